/*
 * Base task that shows progress on a MainBaseActivity. The bar is set to 0 of 100 and shown before
 * work starts, it follows each progress update, and it is set to 100 of 100 and hidden in
 * onFinally.
 */
package unnamed;

public abstract class ProgressTask<TParams, TResult> extends ProgressTask2<TParams, Integer, TResult> {
	protected MainBaseActivity progress;
	
	
	public ProgressTask(MainBaseActivity progress) {
		super(progress);
		this.progress = progress;
	}
	
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		progress.setProgress(0, 100);
		progress.setProgressVisible(true);
	}

	
	@Override
	protected final void onProgressUpdate(Object[] values) {
		// Progress values arrive as current then maximum; for example, 3 and 10 show 3 of 10.
		Integer[] steps = (Integer[])values;
		progress.setProgress(steps[0], steps[1]);
	}
	

	@Override
	public void onFinally() {
		super.onFinally();
		progress.setProgress(100, 100);
		progress.setProgressVisible(false);
	}
}
