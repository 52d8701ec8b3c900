// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.f;

import android.os.RemoteException;

/** The rewarded-ad delegate: showing a loaded ad rewards one unit, then closes. */
public class n3 {
    public y3 listener;
    public boolean loaded;

    public void g0(y3 listener) throws RemoteException {
        this.listener = listener;
    }

    public void z3(z3 request) throws RemoteException {
        loaded = true;
    }

    public void H() throws RemoteException {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.a.f0(new w3(1));
                listener.a.y();
            }
        }
    }
}
