package app.game;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares the app's store link through the system share chooser.
 */
public class ShareManager {
    public final Activity activity;

    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Koleksi Kata");
        intent.putExtra(Intent.EXTRA_TEXT, "Ayo main Koleksi Kata : https://play.google.com/store/apps/details?id=com.zennovik.koleksikata");
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
