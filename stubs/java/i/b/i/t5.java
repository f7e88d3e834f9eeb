// Stand-in for the VPN SDK's VPN interface (implemented by k3).
package i.b.i;

public interface t5 {
}
