// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

public final class y3 {
    public final d.c.b.a.b.p.a a;

    public y3(d.c.b.a.b.p.a a) {
        this.a = a;
    }
}
