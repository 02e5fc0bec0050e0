/*
 * Popup window that hosts a table-based menu. It holds the callbacks and the presenter that the
 * menu listeners call into, and it places a popup against an anchor view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.view.ActionMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TableLayout;

public final class MenuPopupWindow extends PopupWindow {
	TableLayout menuView;
	final Context context;
	PopupMenuCallback menuPresenter;
	ActionMode.Callback menuCallbacks;


	public MenuPopupWindow(Context context) {
		super(context);

		this.context = context;

		// Touches outside the window reach it, and the window takes focus while shown.
		setOutsideTouchable(true);
		setFocusable(true);

		setBackgroundDrawable(new ColorDrawable(0xf0000000));
	}


	/**
	 * The x position puts the popup's right edge at the display's right edge; for example, a width
	 * of 1080 and a popup 400 wide give 680. With an anchor top of 200, a measured height of 100
	 * and a popup height of 300, yPos 0 places the popup at 300. Any other yPos places it at -100,
	 * directly above the anchor.
	 */
	public static void showAnchored(PopupWindow popup, View anchor, WindowManager windowManager, int verticalOffset, int offsetX, int yPos) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		Rect anchorRect = new Rect(location[0], location[1], location[0]  + anchor.getWidth(), location[1] + anchor.getHeight());
		int xPos = windowManager.getDefaultDisplay().getWidth() - popup.getWidth();
		int yOffset = 0;

		// 0 places the popup below the anchor, anything else above it
		if (yPos == 0) {
			yOffset += anchorRect.top + anchor.getMeasuredHeight();
		}
		else {
			yOffset += anchorRect.top - popup.getHeight();
		}

		yOffset += 0;

		popup.showAtLocation(anchor, 0, xPos + 0, yOffset);
	}
}
