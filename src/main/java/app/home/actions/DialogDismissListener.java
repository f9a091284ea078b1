/*
 * Closes the dialog on any button click without checking which button was pressed, so one instance
 * can serve every button of a dialog.
 */
package app.home.actions;

import android.content.DialogInterface;

import com.torletor.yedegar.ui.view.home.HomeActivity;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		boolean resumed = HomeActivity.isResumed;
		dialogInterface.dismiss();
	}
}
