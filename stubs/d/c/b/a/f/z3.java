// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

/** A rewarded-ad load request for an ad unit. */
public final class z3 {
    public final bx a;
    public final String b;

    public z3(bx a, String b) {
        this.a = a;
        this.b = b;
    }
}
