package app.game;

import android.content.DialogInterface;

/**
 * Closes the dialog with no sound or other effect, whichever button was pressed.
 */
public final class DismissListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
