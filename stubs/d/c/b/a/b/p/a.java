// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b.p;

import d.c.b.a.f.w3;

/** The rewarded-ad listener: f0 rewarded, y() closed. */
public interface a {
    void e0(int errorCode);
    void f0(w3 reward);
    void k();
    void l();
    void u();
    void w();
    void y();
}
