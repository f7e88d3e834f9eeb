// Stand-in for the ads SDK's rewarded ad callback (the project overrides nothing).
package i.f.b.b.a.c0;

public class b {
}
