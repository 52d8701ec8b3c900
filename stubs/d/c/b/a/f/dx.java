// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

import android.content.Context;

public final class dx {
    public static bx a(Context context, dz request) {
        return new bx();
    }
}
