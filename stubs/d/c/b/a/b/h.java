// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b;

import android.content.Context;

/** The interstitial: showing it closes it at once. */
public class h {
    public final Context context;
    public String adUnitId;
    public a listener;
    public boolean loaded;

    public h(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(a listener) {
        this.listener = listener;
    }

    public void b(c_2 request) {
        loaded = true;
        if (listener != null) {
            listener.f();
        }
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.a();
            }
        }
    }
}
