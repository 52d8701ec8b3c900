// Stand-in for the activity library's window action bar (not the library itself), on the
// platform's action bar.
package c.b.c;

import android.app.ActionBar;

public class u extends a {
    /** Hidden by the app. */
    public boolean q;
    public final ActionBar bar;

    public u(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the bar as q says. */
    public void g(boolean fromSystem) {
        if (q) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}
