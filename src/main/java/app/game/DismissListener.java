/*
 * Closes the dialog on any button press, ignoring which button was clicked.
 */
package app.game;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
