// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

public final class bx {
}
