// Stand-in for the in-app update library's task success listener.
package i.f.b.d.a.h;

public interface b {

    void a(Object result);
}
