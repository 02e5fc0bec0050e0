/*
 * Adds TextInputLayout details to accessibility data after the superclass has filled it in. Events
 * get the text from layout.g_2.n appended and the simple class name set. Node info gets the class
 * name and the same text, plus layout field a and the text of field b, each passed through uz.a
 * calls.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class TextInputLayoutAccessibilityDelegate extends ou {
  final TextInputLayout layout;

  public TextInputLayoutAccessibilityDelegate(TextInputLayout textInputLayout) {
    this.layout = textInputLayout;
  }

  @Override
  public final void b(View view, AccessibilityEvent accessibilityEvent) {
    super.b(view, accessibilityEvent);
    // The text is appended only when non-empty, so a null value or "" adds nothing to the event.
    CharSequence hintText = this.layout.g_2.n;
    if (!TextUtils.isEmpty(hintText)) {
      accessibilityEvent.getText().add(hintText);
    }

  }

  @Override
  public final void a(View view, AccessibilityEvent accessibilityEvent) {
    super.a(view, accessibilityEvent);
    accessibilityEvent.setClassName(TextInputLayout.class.getSimpleName());
  }

  @Override
  public final void a(View view, uz nodeInfo) {
    super.a(view, nodeInfo);
    nodeInfo.a(TextInputLayout.class.getSimpleName());
    CharSequence hintText = this.layout.g_2.n;
    if (!TextUtils.isEmpty(hintText)) {
      uz.a.e(nodeInfo.b, hintText);
    }

    if (this.layout.a != null) {
      uz.a.d(nodeInfo.b, this.layout.a);
    }

    // Stays null when field b is null, and TextUtils.isEmpty treats null as empty, so both error
    // calls below are skipped in that case.
    CharSequence error = null;
    if (this.layout.b != null) {
      error = this.layout.b.getText();
    }

    if (!TextUtils.isEmpty(error)) {
      uz.a.l(nodeInfo.b, true);
      uz.a.a(nodeInfo.b, error);
    }

  }
}
