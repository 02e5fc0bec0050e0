/*
 * Guava function that turns any object into a Spannable of its text, colored with the primary
 * color across its whole length.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import com.google.common.base.Function;

final class SpannableFormatter implements Function {

    final Context context;

    SpannableFormatter(Context context1) {
        context = context1;
    }

    @Override
    public final Object apply(Object obj) {
        // String.valueOf turns a null input into the text "null" rather than throwing.
        Spannable spannable = new SpannableString(String.valueOf(obj));
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, ColorRes.primary)), 0, spannable.length(), 18);
        return spannable;
    }

}
