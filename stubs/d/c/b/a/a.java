// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a;

import android.util.Log;

public final class a {
    public static void x0(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
