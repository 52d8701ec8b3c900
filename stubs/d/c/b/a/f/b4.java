// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

import android.content.Context;

/** The rewarded ad. */
public final class b4 {
    public final Object c = new Object();
    public final n3 a_4;
    public final Context b;

    public b4(Context b, n3 a_4) {
        this.b = b;
        this.a_4 = a_4;
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        synchronized (c) {
            return a_4 != null && a_4.loaded;
        }
    }
}
