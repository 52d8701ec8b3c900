// Stand-in for the activity library's activity base (not the library itself): a plain
// android.app.Activity with the two members the app calls.
package c.b.c;

import android.app.ActionBar;

public class h extends android.app.Activity {

    /** The platform's back: the activity's own onBackPressed override is passed by. */
    public final class BackDispatcher {
        /**
         * Unlike the library's dispatcher, this one runs no registered callbacks before falling
         * back.
         */
        public void onBackPressed() {
            h.super.onBackPressed();
        }
    }

    private final BackDispatcher backDispatcher = new BackDispatcher();

    public BackDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /** The action bar, or null when the theme has none. */
    public a q() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new u(bar);
    }
}
