/*
 * Builds a plain-text ACTION_SEND intent whose text is the message, a space, then the URL, and
 * starts it inside the system chooser on the held activity. For example, msg "Hi" and url "u" give
 * the text "Hi u".
 */
package app.game.share;

import android.app.Activity;
import android.content.Intent;

import d.b.k0.e;

/**
 * Shares a message and a link through the system share chooser.
 */
public class ShareHelper {
    public final Activity activity;
    public ShareCallback callback;
    public final e callbackManager = new e();

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void share(String url, String msg) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, msg + " " + url);
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
