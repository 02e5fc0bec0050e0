package na.remote.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ActivityFeature;
import unnamed.ConnectionRetryMapper;
import unnamed.DeviceDiscoveryMapper;
import unnamed.DeviceListFactory;
import unnamed.DeviceListFactoryFallback;
import unnamed.LayoutIds;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import unnamed.Logger;
import unnamed.MediaPlayerLauncher;
import unnamed.RemoteApplication;
import unnamed.ServiceLocator;
import unnamed.SplashErrorHandler;
import unnamed.SplashNavigationCallback;

/**
 * The launcher. It hands its creation, results and destruction to the bound ActivityFeature (the
 * trial and purchase gate), and goes on only when the gate allows it: then it searches devices and
 * opens the saved output device's player or the device list.
 */
public class SplashScreenActivity extends RxAppCompatActivity {
    private ActivityFeature feature;

    public static Intent createIntent(Context context) {
        return new Intent(context, SplashScreenActivity.class);
    }

    public static Logger getLogger() {
        return ServiceLocator.INSTANCE.getInstance(Logger.class);
    }

    /**
     * Goes on past the gate: on the first pass the device discovery services are started on a new
     * registry and the registry is built again once they run; a retry builds it again at once. Then
     * the saved output device is looked up and its player or the device list opens.
     */
    public static void proceed(final SplashScreenActivity activity, boolean retry, boolean search) {
        Observable<Object> registry = Observable.fromCallable(new DeviceListFactoryFallback(activity));
        if (search && !retry) {
            registry = Observable.fromCallable(new DeviceListFactory(activity))
                    .flatMap(new DeviceDiscoveryMapper(activity))
                    .flatMap(started -> Observable.fromCallable(new DeviceListFactoryFallback(activity)));
        }
        ((RemoteApplication) activity.getApplication()).initialized = true;
        registry.flatMap(new ConnectionRetryMapper(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaPlayerLauncher(activity), new SplashErrorHandler(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splash_screen);
        feature = ServiceLocator.INSTANCE.getInstance(ActivityFeature.class);
        feature.onCreate(this, savedInstanceState, new SplashNavigationCallback(this, feature));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!feature.onActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        feature.onDestroy(this);
        super.onDestroy();
    }
}
