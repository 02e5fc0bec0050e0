/*
 * ViewAction whose hide first writes the stored text through setText on the layout's b member,
 * then makes the view INVISIBLE, which keeps its layout space.
 */
package unnamed;

import android.support.design.widget.TextInputLayout;
import android.view.View;

public final class HideTextAction extends ViewAction {

    final TextInputLayout textInputLayout;
    final CharSequence text;

    public HideTextAction(TextInputLayout textInputLayout, CharSequence text) {
        this.textInputLayout = textInputLayout;
        this.text = text;
    }

    @Override
    public void hide(View view) {
        textInputLayout.b.setText(text);
        view.setVisibility(View.INVISIBLE);
    }

}
