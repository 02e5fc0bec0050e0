/*
 * Callback interface for a single view click, which receives the View that was clicked.
 */
package unnamed;

import android.view.View;

interface ViewClickListener {

    public abstract void onClick(View view);
}
