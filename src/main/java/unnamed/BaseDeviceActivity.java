/*
 * Base screen for one device: it reads device, service and object ids from its launch Intent, owns
 * a DeviceServiceManager for that device, and turns swipes reported by SwipeDetector into section
 * changes. dispatchTouchEvent feeds each touch to the detector and forwards only what the detector
 * does not claim. onCreate builds the detector and manager, and onDestroy resets the manager.
 * onNewIntent restarts the screen when the ids change, and onResume closes it when the device is
 * no longer listed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseDeviceActivity extends MainBaseActivity implements SwipeListener {
	private static final String TAG = BaseDeviceActivity.class.getSimpleName();
	
	private SwipeDetector touchHandler;
	private DeviceServiceManager service;


	/**
	 * Builds a launch Intent that carries only the device id. REORDER_TO_FRONT brings an already
	 * running instance of cls forward, and that instance then receives the Intent through
	 * onNewIntent.
	 */
	protected static Intent newIntent(Context context, Class<? extends BaseDeviceActivity> cls, int deviceId) {
		return new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtras(createExtras(deviceId));
	}


	/**
	 * A missing object id reads as an empty string, so onNewIntent can compare ids with equals.
	 */
	private static String getObjectId(Bundle bundle) {
		String objectId = bundle.getString("object_id");
		return (objectId == null) ? "" : objectId;
	}


	public static Bundle createExtras(int deviceId) {
		Bundle bundle = new Bundle();
		DeviceBundles.putDeviceId(bundle, deviceId);

		return bundle;
	}

	
	/**
	 * Tracks a gesture by the detector's finger count. For example, with a count of 2, the second
	 * finger going down records the start point. Moving both fingers records the end point and
	 * sets touchMoved, and lifting the last finger calls detectSwipe. getX and getY read the first
	 * pointer.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean result = false;
		SwipeDetector detector = touchHandler;
		int pointerCount = event.getPointerCount();

		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_UP:
				result = detector.detectSwipe();
				break;
			case MotionEvent.ACTION_MOVE:
				if (pointerCount == detector.fingerCount) {
					int x = (int) event.getX();
					int y = (int) event.getY();
					if (detector.touchDown) {
						detector.endPoint.x = x;
						detector.endPoint.y = y;
						detector.touchMoved = true;
						result = true;
					}
					break;
				}
				// A move with a different finger count is still consumed once a tracked move has
				// happened, so views below do not see the rest of the gesture.
				result = detector.touchMoved;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (pointerCount == detector.fingerCount) {
					int x = (int) event.getX();
					int y = (int) event.getY();
					detector.startPoint.x = x;
					detector.startPoint.y = y;
					detector.touchDown = true;
					result = true;
					break;
				}
				// A POINTER_DOWN with any other finger count makes the detector judge what it has
				// collected so far.
				result = detector.detectSwipe();
				break;
			default:
				break;
		}

		return (!result) ? super.dispatchTouchEvent(event) : true;
	}

	
	/**
	 * Recreates the manager on demand, for example after onDestroy has reset and cleared it. It is
	 * synchronized so that concurrent callers share one instance.
	 */
	public final synchronized DeviceServiceManager getService() {
		if (service == null) {
			service = new DeviceServiceManager(getDeviceIdExtra());
		}

		return service;
	}


	protected final int getDeviceIdExtra() {
		return DeviceBundles.getDeviceId(getIntent().getExtras());
	}


	protected final int getServiceId() {
		return DeviceBundles.getServiceId(getIntent().getExtras());
	}
	
	
	public final String getObjectIdExtra() {
		return getObjectId(getIntent().getExtras());
	}


	/**
	 * The device to reopen with when the launched device is gone. A negative value, as returned
	 * here, closes the screen without reopening it.
	 */
	protected int getDefaultDeviceId() {
		return -1;
	}


	@Override
	public final boolean onSwipeRight() {
		openSection(InterfaceType.KEYPAD, getDeviceIdExtra());
		
		return true;
	}

	@Override
	public final boolean onSwipeLeft() {
		openSection(InterfaceType.SERVICETYPE_PLAYLIST, getDeviceIdExtra());
		
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// If the Activity is finishing, we can skip creating the stuff only needed in
		// a running app.
		if (!isFinishing()) {
			touchHandler = new SwipeDetector(2, this, getResources().getDisplayMetrics().density);
			service = new DeviceServiceManager(getDeviceIdExtra());
		}
	}
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		if (service != null) {
			service.reset();
			service = null;
		}
	}
	

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// getIntent() still returns the launch Intent because it is not replaced here. Any change
		// in device, service or object id therefore restarts the screen, with animations
		// suppressed around finish, instead of reusing state tied to the old ids.
		if (DeviceBundles.getDeviceId(intent.getExtras()) != getDeviceIdExtra() ||
			DeviceBundles.getServiceId(intent.getExtras()) != getServiceId() ||
			!getObjectId(intent.getExtras()).equals(getObjectIdExtra())) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			overridePendingTransition(0, 0);
			finish();
			overridePendingTransition(0, 0);
			startActivity(intent);
		}
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
		
		if (!isFinishing()) {
			int deviceId = getDeviceIdExtra();
			
			// When the device is not listed, the screen finishes. A subclass whose default id is
			// zero or more reopens it with a copy of the Intent that carries the replaced device
			// id.
			if (!hasDevice(deviceId)) {
				finish();

				int defaultDeviceId = getDefaultDeviceId();
				
				if (defaultDeviceId >= 0) {
					Intent intent = new Intent(getIntent());
					Bundle extras = intent.getExtras();
					DeviceBundles.putDeviceId(extras, defaultDeviceId);
					intent.putExtras(extras);
					startActivity(intent);
				}
			}
		}
	}
	
	
	/**
	 * Blocks the caller while the device registry is read on the io scheduler. An error, or a
	 * stream with no item, counts as present, so only a confirmed absence closes the screen.
	 */
	private boolean hasDevice(int deviceId) {
		return (Boolean) RxHelpers.fromCallable(new DeviceDataCallable(this), new DeviceFilter(this, deviceId))
			.subscribeOn(Schedulers.io()).onErrorReturnItem(Boolean.valueOf(true)).blockingFirst(Boolean.valueOf(true));
	}
}
