/*
 * Runs one step of a scroll. While computeScrollOffset reports more to do, it passes getCurrY to
 * the owner and hands itself to ru.a. Otherwise it calls the owner's other method.
 */
package unnamed;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

final class ScrollRunnable implements Runnable
{
	final bw owner;
	private final CoordinatorLayout layout;
	private final View view;
	
	ScrollRunnable(bw owner, CoordinatorLayout layout, View view) {
		this.owner = owner;
		this.layout = layout;
		this.view = view;
	}
	
	
	@Override
	public final void run() {
		// If view or owner.a is null, nothing runs and nothing is handed on.
		if (view != null && owner.a != null) {
			
			if (owner.a.a.computeScrollOffset()) {
				owner.a_(layout, view, owner.a.a.getCurrY());
				ru.a(view, this);
				
			} else {
				owner.a(layout, view);
			}
		}
	}
}
