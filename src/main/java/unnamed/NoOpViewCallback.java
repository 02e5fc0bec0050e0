/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(9)
final class NoOpViewCallback implements ViewClickListener {

	@Override
	public final void onClick(View view) {

	}
}
