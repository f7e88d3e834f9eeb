// Stand-in for the in-app update options: the update type (1 immediate).
package i.f.b.d.a.a;

public class c {

    final int type;

    private c(int type) {
        this.type = type;
    }

    public static c a(int type) {
        return new c(type);
    }
}
