/*
 * Animation update listener whose hook does nothing, so every update is ignored.
 */
package unnamed;

class EmptyCallback implements ViewPropertyAnimatorUpdateListener {
	@Override
	public void onUpdate(ViewPropertyAnimatorWrapper animation) {
		
	}
}
