// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

import android.content.Context;

/** Builds the rewarded-ad delegate. */
public final class hx {
    public static n3 a(Context context, boolean bound, nx creator) {
        return creator.a();
    }
}
