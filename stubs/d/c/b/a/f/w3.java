// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

/** A reward. */
public final class w3 {
    public final int amount;

    public w3(int amount) {
        this.amount = amount;
    }

    public int a() {
        return amount;
    }
}
