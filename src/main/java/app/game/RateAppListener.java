package app.game;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class RateAppListener implements android.content.DialogInterface.OnClickListener {

    public final Context context;

    public RateAppListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The click sound plays first, and the dialog is dismissed only after the store page
        // intent has been started.
        SoundManager.instance.playSound(1);

        // ke halaman aplikasi di google play
        this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennovik.koleksikata")));

        dialog.dismiss();
    }
}
