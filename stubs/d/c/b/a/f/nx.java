// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

import android.content.Context;

public final class nx {
    public final hx factory;
    public final Context context;
    public final e80 adapterCreator;

    public nx(hx factory, Context context, e80 adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adapterCreator = adapterCreator;
    }

    n3 a() {
        return new n3();
    }
}
