/*
 * On a button press, plays the click sound, stores a "dontshowagain" flag through the supplied
 * editor, then closes the dialog.
 */
package app.game;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * Listener yang dipanggil saat tombol di dialog ditekan.
 */
public final class DontShowAgainListener implements DialogInterface.OnClickListener {

    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SoundManager.instance.playSound(1);

        // With a null editor the dialog still closes, but no flag is saved.
        if (this.editor != null) {
            this.editor.putBoolean("dontshowagain", true);
            // commit writes synchronously, so the flag is on disk before the dialog goes away.
            this.editor.commit();
        }

        dialog.dismiss();
    }
}
