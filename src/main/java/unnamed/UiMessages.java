/*
 * Shows messages and errors as toasts, snackbars, an inline error view or an error dialog. Each
 * entry point first checks that the context or view is present and, for an Activity, not
 * finishing, and does nothing otherwise. Error titles and messages come from two shared helpers,
 * which use connection text for NetworkException and the root cause message for any other
 * throwable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import com.google.common.collect.FluentIterable;

public final class UiMessages {
    public static void showMessage(Context context, Integer messageId) {
        if (!isUnavailable(context)) {
            // Delegates with an empty argument array, so the string is formatted with no
            // arguments.
            showFormattedMessage(context, messageId, new String[0]);
        }
    }

    public static void showFormattedMessage(Context context, Integer messageId, String... arguments) {
        if (!isUnavailable(context)) {
            String formatString = context.getString(messageId.intValue());
            // Each argument is mapped to a Spanned by SpannableFormatter, then SpannableFormatter2
            // fills them into the resource string.
            Spanned[] fileBrowserArguments = (Spanned[]) FluentIterable.from(arguments).transform(new SpannableFormatter(context)).toArray(Spanned.class);
            // 1 is Toast.LENGTH_LONG.
            Toast toast = Toast.makeText(context, SpannableFormatter2.format(formatString, (Object[]) fileBrowserArguments), 1);
            // Some hosts give a toast no view (Android 11 and later, for an app that targets them).
            if (toast.getView() != null) {
                toast.getView().setBackgroundResource(DrawableIds.dialog_background);
            }
            toast.show();
        }
    }

    public static void showError(Context context, Throwable e) {
        if (!isUnavailable(context)) {
            ErrorDialogs.showDialog(context, android.R.drawable.ic_dialog_alert, errorTitle(context, e), errorMessage(context, e), e);
        }
    }

    public static void showSnackbar(View view, String message) {
        if (!isViewUnavailable(view)) {
            // 3000 is a custom duration in milliseconds, used in place of a LENGTH_ constant.
            Snackbar show = Snackbar.make(view, message, 3000);
            int stringId = StringRes.details;
            // The Details action receives the view and the full message through
            // WarningClickListener.
            View.OnClickListener listener = new WarningClickListener(view, message);
            show.setAction(stringId, listener);
            show.getView().setBackgroundResource(DrawableIds.dialog_background);
            show.show();
        }
    }

    public static void showErrorView(View parent, Throwable e, View.OnClickListener listener) {
        if (!isViewUnavailable(parent)) {
            Context context = parent.getContext();
            String title = errorTitle(context, e);
            String message = errorMessage(context, e);
            View view = parent.findViewById(ViewIds.message_layout_view);
            // When the parent has no message_layout_view, the error falls back to the dialog form.
            if (view == null) {
                showError(parent.getContext(), e);
            } else {
                ((TextView) view.findViewById(ViewIds.title)).setText(title);
                ((TextView) view.findViewById(ViewIds.message)).setText(message);
                // Retry hides the error view first, then runs the caller's listener.
                view.findViewById(ViewIds.button_retry).setOnClickListener(new HideAndClickListener(view, listener));
                view.findViewById(ViewIds.button_report).setOnClickListener(new ReportClickListener2(view, e));
                // The view is made visible only after its texts and listeners are set.
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    static boolean isUnavailable(Context context) {
        // A context that is not an Activity fails this check only when it is null.
        return context == null || ((context instanceof Activity) && ((Activity) context).isFinishing());
    }

    private static boolean isViewUnavailable(View view) {
        return view == null || isUnavailable(view.getContext());
    }

    private static String errorTitle(Context context, Throwable e) {
        // NetworkException gets the connection title, and any other throwable gets the generic
        // error title.
        return e instanceof NetworkException ? context.getString(StringRes.error_connect_title) : context.getString(StringRes.error);
    }

    private static String errorMessage(Context context, Throwable e) {
        // The connect message takes the network_location string as its format argument.
        return e instanceof NetworkException ? context.getString(StringRes.error_connect_message, context.getString(StringRes.network_location)) : ExceptionMessages.getRootMessage(e);
    }
}
