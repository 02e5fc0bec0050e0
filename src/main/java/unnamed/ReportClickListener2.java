/*
 * Report button handler of the inline error view: shows a sending-report message, then passes the
 * stored error to LogFacade.log; the view is used only for its context.
 */
package unnamed;

import android.view.View;

final class ReportClickListener2 implements View.OnClickListener {
    final View view;
    final Throwable error;

    ReportClickListener2(View view, Throwable th) {
        this.view = view;
        this.error = th;
    }

    @Override
    public final void onClick(View v) {
        UiMessages.showMessage(this.view.getContext(), Integer.valueOf(StringRes.sending_report));
        LogFacade.log(this.error);
    }
}
