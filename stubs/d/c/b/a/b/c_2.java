// Stand-in for the ad SDK (not the SDK itself): no network; loads succeed at once.
package d.c.b.a.b;

import d.c.b.a.f.dz;

/** An ad request. */
public final class c_2 {
    public final dz a;

    c_2(dz a) {
        this.a = a;
    }

    /** Its builder. */
    public static final class a {
        public c_2 a() {
            return new c_2(new dz());
        }
    }
}
