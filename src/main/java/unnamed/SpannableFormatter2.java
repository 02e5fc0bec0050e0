/*
 * Formats a CharSequence with java.util.Formatter-style specifiers while keeping its spans: each
 * specifier is replaced in place in a SpannableStringBuilder, and a Spanned argument for %s is
 * inserted as it is, spans included. Other arguments are formatted one at a time with
 * String.format in the default locale.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpannableFormatter2 {

    /**
     * Group 1 is an explicit "n$" index, "<" or empty; group 2 holds the characters before the
     * conversion; group 3 is the conversion, where t or T takes a second letter, as in %tY.
     */
    public static final Pattern FORMAT_PATTERN = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    public static SpannedString format(CharSequence charSequence, Object... args) {

        Locale locale = Locale.getDefault();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        int position = 0;
        int argIndex = -1;
        while (position < spannableStringBuilder.length()) {
            // A new matcher is made on each pass because replace changes the builder's text.
            Matcher matcher = FORMAT_PATTERN.matcher(spannableStringBuilder);
            if (!matcher.find(position)) {
                break;
            }
            int start = matcher.start();
            int end = matcher.end();
            String argSpec = matcher.group(1);
            String flags = matcher.group(2);
            String conversion = matcher.group(3);
            CharSequence string;
            if (conversion.equals("%")) {
                string = "%";
            } else if (conversion.equals("n")) {
                string = "\n";
            } else {
                // an explicit "n$" index does not advance the running index
                int nextIndex;
                // Only sequential specifiers advance argIndex: for "%2$s %s" the first uses
                // args[1] and restores argIndex to -1, so %s then takes args[0]; "<" reuses the
                // last sequential argument.
                if (argSpec.equals("")) {
                    argIndex++;
                    nextIndex = argIndex;
                } else if (argSpec.equals("<")) {
                    nextIndex = argIndex;
                } else {
                    nextIndex = argIndex;
                    argIndex = Integer.parseInt(argSpec.substring(0, argSpec.length() - 1)) - 1;
                }
                Object arg = args[argIndex];
                if (conversion.equals("s") && (arg instanceof Spanned)) {
                    string = (Spanned) arg;
                } else {
                    string = String.format(locale, "%" + flags + conversion, new Object[]{arg});
                }
                argIndex = nextIndex;
            }
            spannableStringBuilder.replace(start, end, string);
            // Scanning resumes after the inserted text, so it is never parsed again: "%d%%" with 5
            // gives "5", then "%", i.e. "5%".
            position = string.length() + start;
        }
        return new SpannedString(spannableStringBuilder);
    }
}
