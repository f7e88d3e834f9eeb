// Stand-in for the ads SDK's rewarded ad load callback: a(error code) failed, b() loaded.
package i.f.b.b.a.c0;

public abstract class c {

    public abstract void a(int errorCode);

    public abstract void b();
}
