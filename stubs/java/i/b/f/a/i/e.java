// Stand-in for the VPN SDK's login result.
package i.b.f.a.i;

public class e {
}
