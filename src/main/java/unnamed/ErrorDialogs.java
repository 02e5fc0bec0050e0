/*
 * Shows warning or error alert dialogs. Every dialog has an OK button that only closes it, and a
 * report button is added when a Throwable is given.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public final class ErrorDialogs {
	public static void showError(Context context, int resourceId) {
		// When UiMessages reports the context as unavailable, nothing is shown.
		if (!UiMessages.isUnavailable(context)) {
			showDialog(context, DrawableIds.ic_warning_white_36dp, context.getString(StringRes.warning), context.getString(resourceId), null);
		}
	}
	
	public static void showDialog(Context context, int iconId, String title, String message, Throwable exception) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
			.setIcon(iconId)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, new NoOpClickListener());
		
		// The report button appears only when there is a Throwable to send to the logger.
		if (exception != null) {
			builder.setNegativeButton(StringRes.report, new ReportClickListener(context, exception));
		}
		
		builder.show();
	}
}
