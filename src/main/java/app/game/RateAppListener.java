package app.game;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateAppListener implements DialogInterface.OnClickListener {

    public final Context context;

    public RateAppListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click sound plays first, and the dialog is dismissed after the store page intent,
        // also when no app can open it.
        SoundManager.instance.playSound(1);

        // ke halaman aplikasi di google play
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennovik.koleksikata")));
        } catch (ActivityNotFoundException ex) {
            // no store app on this device
        }

        dialog.dismiss();
    }
}
