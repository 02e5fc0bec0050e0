/*
 * Handles the dialog's report button: it shows a "sending report" message and passes the Throwable
 * to LogFacade.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class ReportClickListener implements DialogInterface.OnClickListener {
	final Context context;
	final Throwable exception;
	
	
	ReportClickListener(Context context, Throwable exception) {
		this.context = context;
		this.exception = exception;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The message is shown before logging starts.
		UiMessages.showMessage(context, Integer.valueOf(StringRes.sending_report));
		LogFacade.log(exception);
	}
}
