/*
 * Dismisses the clicked dialog whatever button was pressed; the activity argument is not stored.
 */
package app.game;

import android.content.DialogInterface;

import com.zennovik.koleksikata.GameMainMenuActivity;

public class ActivityDismissListener implements DialogInterface.OnClickListener {

	public ActivityDismissListener(GameMainMenuActivity activity) { 
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
