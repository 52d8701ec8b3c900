/*
 * Shares a fixed store link with a fixed message by creating a new ShareHelper on the held
 * activity every time share is called.
 */
package app.game;

import android.app.Activity;

import app.game.share.ShareHelper;

/**
 * Shares the app's store link through the system share chooser.
 */
public class ShareManager {
    public final Activity activity;

    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    public void share() {
        new ShareHelper(activity).share("https://play.google.com/store/apps/details?id=com.zennovik.koleksikata", "Ayo main Koleksi Kata!");
    }
}
