// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b;

import android.content.Context;
import android.view.View;

/** The banner: a grey strip once loaded. */
public class e extends View {
    public String adUnitId;
    public d_2 adSize;
    public a listener;

    public e(Context context) {
        super(context);
        setBackgroundColor(0xffcccccc);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size that the code asks for (d_2.j) is a 50 dp strip, not all the room offered.
        setMeasuredDimension(getDefaultSize(0, widthSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(a listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener's f() at once and sends no request, whereas the SDK loads asynchronously
     * and reports later.
     */
    public void a(c_2 request) {
        if (listener != null) {
            listener.f();
        }
    }
}
