// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

/** The shared rewarded-ad holder. */
public final class iz {
    public static final Object c = new Object();
    public static iz b;
    public b4 a;
}
