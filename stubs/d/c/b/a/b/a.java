// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b;

/** The ad listener: f() loaded, b(int) failed, a() closed. */
public abstract class a {
    public void a() { }
    public void b(int errorCode) { }
    public void e() { }
    public void f() { }
    public void h() { }
    public void X() { }
}
