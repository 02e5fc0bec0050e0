package unnamed;

/**
 * Drives the activity's progress bar from task progress. Each update is a (current, max) pair, and
 * onFinally hides the bar again.
 */
public abstract class ProgressTask<TParams, TResult> extends ProgressTask2<TParams, Integer, TResult> {
	protected BaseActivity progress;
	
	
	public ProgressTask(BaseActivity progress) {
		super(progress);
		this.progress = progress;
	}
	
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		
		progress.updateProgress(0, 100);
		progress.setProgressVisible(true);
	}

	
	@Override
	protected final void onProgressUpdate(Object[] values) {
		// values must hold at least two Integers: the current step first, then the maximum.
		Integer[] steps = (Integer[])values;
		progress.updateProgress(steps[0], steps[1]);
	}
	

	@Override
	public void onFinally() {
		super.onFinally();
		progress.updateProgress(100, 100);
		progress.setProgressVisible(false);
	}
}
