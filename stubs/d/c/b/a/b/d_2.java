// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b;

/** An ad size. */
public final class d_2 {
    public static final d_2 j = new d_2();
}
