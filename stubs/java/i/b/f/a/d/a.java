// Stand-in for the VPN SDK's auth method.
package i.b.f.a.d;

public class a {
    public a(String method) {
    }
}
