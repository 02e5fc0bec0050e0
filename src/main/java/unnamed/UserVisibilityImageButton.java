/*
 * Image button that records the last visibility set through setVisibility. Internal calls with
 * isUserAction false change visibility without touching that record.
 */
package unnamed;

import android.widget.ImageButton;

public class UserVisibilityImageButton extends ImageButton {
    /**
     * Starts at 0, which is View.VISIBLE, until a user-level visibility is set.
     */
    private int userSetVisibility;

    final void setVisibilityInternal(int visibility, boolean isUserAction) {
        super.setVisibility(visibility);
        if (isUserAction) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        setVisibilityInternal(visibility, true);
    }

    protected UserVisibilityImageButton() {
        super(null);
    }
}
