/*
 * Button handler that plays the click sound, removes every entry from the app's private
 * preferences file, shows a confirmation toast and closes the dialog.
 */
package app.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.zennovik.koleksikata.GameMainMenuActivity;

/**
 * Listener yang dipanggil saat tombol di dialog ditekan.
 */
public class ResetGameListener implements DialogInterface.OnClickListener {

    public final GameMainMenuActivity activity;

    public ResetGameListener(GameMainMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        SoundManager.instance.playSound(1);

        SharedPreferences dictionarySettings = this.activity.getSharedPreferences(
                "#olahkata", Context.MODE_PRIVATE);

        // clear followed by commit removes all keys synchronously, so any read after this line
        // sees no stored values.
        dictionarySettings.edit()
                .clear().commit();

        // set info reset
        Toast.makeText(this.activity, "Game berhasil direset!", Toast.LENGTH_LONG).show();

        dialog.dismiss();
    }
}
