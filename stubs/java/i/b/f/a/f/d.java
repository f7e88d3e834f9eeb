// Stand-in for the VPN SDK's location: its country code.
package i.b.f.a.f;

public class d {
    public final String a_4;

    public d(String code) {
        a_4 = code;
    }
}
