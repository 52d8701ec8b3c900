/*
 * Keeps the activity it was given and, when no screenshot could be made, shows a long toast on
 * that activity saying so.
 */
package app.game;

import android.app.Activity;
import android.widget.Toast;

/**
 * Holds the activity whose screen is shared, and tells the player when no screenshot was made.
 */
public class ScreenshotHelper {
    public final Activity activity;

    public ScreenshotHelper(Activity activity) {
        this.activity = activity;
    }

    public void onCaptureFailed() {
        Toast.makeText(activity, "Screenshot gagal dibuat!", Toast.LENGTH_LONG).show();
    }
}
