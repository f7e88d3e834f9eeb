// Stand-in for AndroidX's FragmentManager type; k_2 does the work.
package h.m.a;

public abstract class j_2 {
}
