// Stand-in for the in-app update factory: f gives the update manager.
package i.f.b.d.a.a;

public class t {

    public final h_2 f;

    public t(h_2 module) {
        f = module;
    }
}
