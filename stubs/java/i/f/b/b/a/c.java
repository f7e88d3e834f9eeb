// Stand-in for the ads SDK's ad listener: a() is told when a shown ad closed.
package i.f.b.b.a;

public class c {

    public void a() {
    }
}
