// Stand-in for the ads SDK's object wrapper: carries one object (the showing activity).
package i.f.b.b.c;

public class b<T> {

    public final T a;

    public b(T a) {
        this.a = a;
    }
}
