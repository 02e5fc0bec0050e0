/*
 * Runs a foreground service that drives a remote media player from an ongoing notification.
 * Intents reach onStartCommand from the notification buttons (each a PendingIntent back to this
 * service), the screen and connectivity receivers, and the start and stop playback intents built
 * at the bottom. Those intents start or stop the service, pick the device, or issue play, pause,
 * previous, next and close calls. setDeviceId swaps the DeviceServiceManager in setPlayer, which
 * disposes the old device, playlist and state streams and opens new ones whose subscribers write
 * back through the static accessors. Both RemoteViews are changed in place and reach the screen
 * only when refreshNotification rebuilds and posts the notification while serviceStarted is true.
 */
package na.remote.client.mediaplayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BaseService;
import unnamed.ConnectivityReceiver;
import unnamed.DefaultTransformer;
import unnamed.DeviceBundles;
import unnamed.DeviceRegistry;
import unnamed.DeviceServiceManager;
import unnamed.DrawableIds;
import unnamed.ExceptionMessages;
import unnamed.ImageLoader;
import unnamed.ListChangeListener;
import unnamed.ListChangedType;
import unnamed.LayoutIds;
import unnamed.MediaItem;
import unnamed.MediaItemUtils;
import unnamed.PlaybackUtils;
import unnamed.PlayerState;
import unnamed.ProgressTask;
import unnamed.ProgressTask2;
import unnamed.RxHelpers;
import unnamed.ScreenStateReceiver;
import unnamed.ServiceLocator;
import unnamed.ServiceException;
import unnamed.ServiceState;
import unnamed.StringRes;
import unnamed.TaskListener;
import unnamed.ViewIds;
import unnamed.BaseDeviceActivity;
import unnamed.PlaylistLoader;
import unnamed.CurrentItemLoader;
import unnamed.AlbumArtLoader;
import unnamed.PlaylistSubscriber;
import unnamed.PlaylistSource;
import unnamed.StateSubscriber;
import unnamed.StateSource;
import unnamed.ItemAddedTask;
import unnamed.ServiceErrorHandler;
import unnamed.Transformer;
import unnamed.CloseSubscriber;
import unnamed.CloseSource;
import unnamed.CloseErrorHandler;
import unnamed.PrevSource;
import unnamed.NextSource;
import unnamed.PauseSubscriber;
import unnamed.PauseStep;
import unnamed.PauseSource;
import unnamed.PlaySubscriber;
import unnamed.PlayStep;
import unnamed.PlaySource;
import unnamed.DeviceSource;
import unnamed.DeviceSubscriber;
import unnamed.StartSubscriber;
import unnamed.StartSource;
import unnamed.ScreenReceiver;
import unnamed.ConnectivityListener;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.SerialDisposable;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import io.reactivex.Observer;
import io.reactivex.internal.functions.Functions;

/**
 * Serves as its own Observer for counting running streams, as the listener for the device list,
 * and as the TaskListener for the background loaders.
 */
public class MediaPlayerService extends BaseService implements Observer, ListChangeListener, TaskListener {

    private static final String logTag = MediaPlayerService.class.getSimpleName();
    /**
     * The same id is used by startForeground, notify and cancel, so each refresh replaces the one
     * foreground notification instead of adding another.
     */
    private static final int notificationId = 101;
    /**
     * Used as the request code for every PendingIntent; because those intents differ only in their
     * action, the system still keeps them apart as separate PendingIntents.
     */
    private static final int appUid = android.os.Process.myUid();


    /**
     * Starts at 0 and is set to -1 when the device is dropped; only values above zero ever create
     * a player.
     */
    private int deviceId;
    /**
     * Makes startService and shutdown run once each per start, and gates the notification button
     * actions and refreshNotification.
     */
    private boolean serviceStarted;
    /**
     * Number of tasks and streams currently running; it is changed only inside the synchronized
     * onStarted and onFinished.
     */
    int referenceCount;

    /**
     * Last state passed to updatePlayerState; playOrPause reads it to choose between pause, play
     * and start.
     */
    private PlayerState playerState = PlayerState.UNDEFINED;
    private DeviceServiceManager player;
    private DeviceRegistry device;
    /**
     * Album art URIs last handed to the art loader; updateAlbumArt compares against it to skip
     * reloading the same art.
     */
    private List<String> albumArtUris = new ArrayList<>();

    private NotificationCompat.Builder notificationBuilder;
    private RemoteViews notificationView;
    private RemoteViews notificationBigView;
    private MediaItem currentItem;
    private ImageLoader imageLoader;

    /**
     * A single thread runs the playlist, current item, album art and item added loaders one at a
     * time, in the order they are submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Setting a new disposable on a SerialDisposable disposes the one it held, so set(null)
     * cancels that stream and setting a new one replaces it.
     */
    SerialDisposable deviceSubscription = new SerialDisposable();
    SerialDisposable playlistSubscription = new SerialDisposable();
    SerialDisposable stateSubscription = new SerialDisposable();

    private ScreenStateReceiver screenReceiver = new ScreenReceiver(this);
    private ConnectivityReceiver connectivityReceiver = new ConnectivityListener(this);

    @Override
    public void onCreate() {
        super.onCreate();

        // Cancelling first discards any matching PendingIntent the system still holds, so the ones
        // created below are new tokens.
        createPendingIntent("na.remote.client.action.PREV").cancel();
        createPendingIntent("na.remote.client.action.PLAY").cancel();
        createPendingIntent("na.remote.client.action.PAUSE").cancel();
        createPendingIntent("na.remote.client.action.NEXT").cancel();
        createPendingIntent("na.remote.client.action.CLOSE").cancel();
        createPendingIntent("na.remote.client.action.START_ACTIVITY").cancel();

        // Create the notification view.
        notificationView = new RemoteViews(getPackageName(), LayoutIds.mediaplayer_notification_view);
        // The compact view has no previous button; only the big view below gets PREV.
        notificationView.setOnClickPendingIntent(ViewIds.buttonPlay, createPendingIntent("na.remote.client.action.PLAY"));
        notificationView.setOnClickPendingIntent(ViewIds.buttonPause, createPendingIntent("na.remote.client.action.PAUSE"));
        notificationView.setOnClickPendingIntent(ViewIds.buttonNext, createPendingIntent("na.remote.client.action.NEXT"));
        notificationView.setOnClickPendingIntent(ViewIds.buttonExit, createPendingIntent("na.remote.client.action.CLOSE"));

        // Create the big notification view (API 16 and above.)
        notificationBigView = new RemoteViews(getPackageName(), LayoutIds.mediaplayer_notification_big_view);
        notificationBigView.setOnClickPendingIntent(ViewIds.buttonPrev, createPendingIntent("na.remote.client.action.PREV"));
        notificationBigView.setOnClickPendingIntent(ViewIds.buttonPlay, createPendingIntent("na.remote.client.action.PLAY"));
        notificationBigView.setOnClickPendingIntent(ViewIds.buttonPause, createPendingIntent("na.remote.client.action.PAUSE"));
        notificationBigView.setOnClickPendingIntent(ViewIds.buttonNext, createPendingIntent("na.remote.client.action.NEXT"));
        notificationBigView.setOnClickPendingIntent(ViewIds.buttonExit, createPendingIntent("na.remote.client.action.CLOSE"));

        // Create the notification builder.
        notificationBuilder = new NotificationCompat.Builder(this);
        NotificationCompat.Builder builder = notificationBuilder
                .setContentTitle(getString(StringRes.app_name))
                .setSmallIcon(getNotificationIcon());
        // An ongoing notification cannot be swiped away; the exit button's CLOSE action is the way
        // out.
        builder.setOngoing(true);
        builder.setContent(notificationView);
        // Tapping the body sends START_ACTIVITY back to this service, which opens
        // MediaPlayerActivity for the current deviceId.
        builder.setContentIntent(createPendingIntent("na.remote.client.action.START_ACTIVITY"));

        // From API 14 on, the small icon resource is also decoded and scaled to 128 by 128 pixels
        // without filtering to serve as the large icon.
        if (Build.VERSION.SDK_INT > 13) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getNotificationIcon());
            notificationBuilder.setLargeIcon(Bitmap.createScaledBitmap(bitmap, 128, 128, false));
        }

        // Built on the application context and handed out to helpers through getImageLoader.
        imageLoader = new ImageLoader(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // shutdown runs first so receivers are unregistered and the foreground notification is
        // removed while the service is still alive. After that the executor refuses new loaders,
        // but tasks already queued still run.
        shutdown();
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * Dispatches on the intent action. Every path returns START_NOT_STICKY, so the system does not
     * recreate the service with a null intent after killing it.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            String format = "intent was null, flags=%d bits=%s";
            String.format(format, flags, Integer.toBinaryString(flags));
            return Service.START_NOT_STICKY;
        }

        String action = intent.getAction();

        if (null == action) {
            String format = "action was null, flags=%d bits=%s";
            String.format(format, flags, Integer.toBinaryString(flags));
            return Service.START_NOT_STICKY;
        }

        String debugInfo = "Received '%s' intent action.";
        String.format(debugInfo, action);

        // Brings the service up without choosing a device; a later START_PLAYBACK or an ITEMADDED
        // event supplies one.
        if ("na.remote.client.action.START_SERVICE".equals(action)) {
            // Start the service.
            startService();
        }
        else if ("na.remote.client.action.STOP_SERVICE".equals(action)) {
            shutdown();
        }
        else if ("na.remote.client.action.START_PLAYBACK".equals(action)) {
            // startService must come first, because setDeviceId leads to setPlayer and
            // refreshNotification, which posts nothing unless serviceStarted is already true.
            startService();
            setDeviceId(DeviceBundles.getDeviceId(intent.getExtras()));
        } else if ("na.remote.client.action.STOP_PLAYBACK".equals(action)) {
            // A stop request for a device other than the current one is ignored.
            if (deviceId == DeviceBundles.getDeviceId(intent.getExtras())) {
                shutdown();
            }
        } else if ("na.remote.client.action.CLOSE".equals(action)) {
            // The notification actions below do nothing unless the service is started.
            if (serviceStarted) {
                // CLOSE runs CloseSource as a counted task with no elements. Completion goes to
                // CloseSubscriber, which is passed in the onComplete slot, and failures go to
                // CloseErrorHandler.
                RxHelpers.fromRunnable(new CloseSource(this))
                        .compose(new DefaultTransformer())
                        .compose(subscriptionTransformer())
                        .subscribe(Functions.emptyConsumer(), new CloseSubscriber(this), new CloseErrorHandler(this));
            }
        } else if ("na.remote.client.action.PLAY".equals(action)) {
            // PLAY and PAUSE both go to playOrPause, which acts on the stored playerState rather
            // than on which button was pressed.
            if (serviceStarted) {
                playOrPause();
            }
        } else if ("na.remote.client.action.PAUSE".equals(action)) {
            if (serviceStarted) {
                playOrPause();
            }
        } else if ("na.remote.client.action.PREV".equals(action)) {
            if (serviceStarted) {
                // PREV and NEXT only run the player call; their errors go to the notification
                // through ServiceErrorHandler.
                RxHelpers.fromRunnable(new PrevSource(this))
                        .compose(actionTransformer())
                        .subscribe(Functions.emptyConsumer(), createErrorHandler());
            }
        } else if ("na.remote.client.action.NEXT".equals(action)) {
            if (serviceStarted) {
                RxHelpers.fromRunnable(new NextSource(this))
                        .compose(actionTransformer())
                        .subscribe(Functions.emptyConsumer(), createErrorHandler());
            }
        } else if ("na.remote.client.action.START_ACTIVITY".equals(action)) {
            Intent newIntent = MediaPlayerActivity.createIntent(this, deviceId);
            // NEW_TASK is required to start an activity from a service context.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            assert serviceStarted;
            if (serviceStarted) {
                // Screen off drops the player, which disposes its three streams and resets it, but
                // keeps deviceId so screen on can rebuild it.
                setPlayer((DeviceServiceManager) null);
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            assert serviceStarted;
            if (serviceStarted) {
                assert deviceId > 0;
                // A new DeviceServiceManager is a different instance from the current one, so
                // setPlayer resubscribes all streams and reloads the playlist for the same device.
                setPlayer(deviceId > 0 ? new DeviceServiceManager(deviceId) : (DeviceServiceManager) null);
            }
        } else if ("na.remote.client.action.WIFI_CONNECTED".equals(action)) {
            assert serviceStarted;
            if (serviceStarted) {
                // After Wi-Fi reconnects, the playlist is reloaded for the current player.
                loadPlaylist();
            }
        }

        return Service.START_NOT_STICKY;
    }

    private void playOrPause() {
        // Three cases: an active state pauses and a paused state resumes, each running its step
        // and then its subscriber. Any other state goes to StartSource, whose result is handled by
        // StartSubscriber.
        if (PlaybackUtils.isActiveState(playerState)) {
            Observable.fromCallable(new PauseSource(this))
                    .compose(actionTransformer())
                    .flatMap(new PauseStep(this))
                    .doOnNext(new PauseSubscriber(this))
                    .subscribe(Functions.emptyConsumer(), createErrorHandler());
        } else if (PlaybackUtils.isPausedState(playerState)) {
            Observable.fromCallable(new PlaySource(this))
                    .compose(actionTransformer())
                    .flatMap(new PlayStep(this))
                    .doOnNext(new PlaySubscriber(this))
                    .subscribe(Functions.emptyConsumer(), createErrorHandler());
        } else {
            Observable.fromCallable(new StartSource(this))
                    .compose(actionTransformer())
                    .subscribe(new StartSubscriber(this), createErrorHandler());
        }
    }

    /**
     * A player call: runs on the io scheduler, is answered on the main thread and counts as a
     * running task while it lasts.
     */
    private <T> ObservableTransformer<T, T> actionTransformer() {
        // An anonymous class keeps the method generic, so one helper wraps any element type.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.compose(new DefaultTransformer()).compose(subscriptionTransformer());
            }
        };
    }

    /**
     * A stream of the player: counts as a running task while it lasts, so the notification shows
     * its progress bar.
     */
    private <T> ObservableTransformer<T, T> subscriptionTransformer() {
        return RxHelpers.singleTransformer(this);
    }

    /**
     * Each call gets a new ServiceErrorHandler bound to this service.
     */
    private Consumer<? super Throwable> createErrorHandler() {
        return new ServiceErrorHandler(this);
    }

    @Override
    public final synchronized void onStarted(ProgressTask2 task) {
        // Only the step from 0 to 1 shows the progress bar and reposts. For example, two streams
        // starting take the count to 1 and then 2 with a single refresh; the bar hides again only
        // when the count drops back to 0.
        referenceCount++;
        if (referenceCount == 1) {
            setProgressVisible(true);
            refreshNotification();
        }
    }

    @Override
    public final synchronized void onFailed(Exception e) {
        // A failed task replaces the notification text with the error.
        handleError(e);
    }

    @Override
    public final synchronized void onFinished(ProgressTask2 task) {
        // Mirrors onStarted: only the step from 1 to 0 hides the bar and reposts.
        referenceCount--;
        if (referenceCount == 0) {
            setProgressVisible(false);
            this.refreshNotification();
        }
    }

    /**
     * Elements are handled by each stream's own subscriber; as Observer, the service only tracks
     * when streams start and end.
     */
    @Override
    public final void onNext(Object o) {

    }

    @Override
    public final void onError(Throwable e) {
        // onError and onComplete both end one counted task, balancing the onStarted call made in
        // onSubscribe.
        this.onFinished((ProgressTask) null);
    }

    @Override
    public final void onComplete() {
        this.onFinished((ProgressTask) null);
    }

    @Override
    public final void onSubscribe(Disposable caller) {
        onStarted((ProgressTask) null);
    }

    @Override
    public final void onListChanged(ListChangedType listChangedType, Integer oldIndex, Integer newIndex, Integer oldItem, Integer newItem) {
        String format = "deviceListChanged(%s, oldIndex:%d, newIndex:%d, oldItem:%d, newItem:%d)";
        String.format(format, listChangedType, oldIndex, newIndex, oldItem, newItem);

        // RESET drops the device. ITEMADDED loads the new device only when none is selected
        // (deviceId 0 or -1). ITEMDELETED drops the device only when the deleted id is the current
        // one.
        switch (listChangedType) {
            case RESET:
                setDeviceId(-1);
                break;
            case ITEMADDED:
                if (this.deviceId <= 0) {
                    (new ItemAddedTask(this, this)).executeOnExecutor(this.executor, new Integer[]{newItem});
                }
                break;
            case ITEMDELETED:
                if (oldItem.intValue() == this.deviceId) {
                    setDeviceId(-1);
                }
        }

    }

    /**
     * Order matters: the flag is set before the views are reset and the foreground notification is
     * built, then the receivers are registered and a new DeviceRegistry starts listening for
     * device list changes.
     */
    private void startService() {
        if (!serviceStarted) {
            // Tells stateSubject observers the service has started, before any other step runs.
            stateSubject.onNext(ServiceState.STARTED);

            serviceStarted = true;
            resetViews();

            startForeground(notificationId, buildNotification());

            IntentFilter screenFilter = new IntentFilter();
            screenFilter.addAction(Intent.ACTION_SCREEN_ON);
            screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
            registerReceiver(screenReceiver, screenFilter);

            connectivityReceiver.register(this);

            setDevice(new DeviceRegistry());

            // The streaming server serves the phone's files to renderers while the player runs.
            ServiceLocator.INSTANCE.getInstance(Transformer.class).reset();
        }
    }

    /**
     * Reverses startService. The flag is cleared first, so no refresh during the teardown reposts
     * the notification; STOPPED is published last.
     */
    private void shutdown() {
        if (serviceStarted) {
            serviceStarted = false;
            setDeviceId(-1);
            setDevice(null);
            unregisterReceiver(connectivityReceiver);
            unregisterReceiver(screenReceiver);
            stopForeground(true);
            ServiceLocator.INSTANCE.getInstance(NotificationManager.class).cancel(notificationId);
            stopSelf();

            stateSubject.onNext(ServiceState.STOPPED);
        }
    }

    /**
     * Restores the idle look. Clearing albumArtUris means the next updateAlbumArt never matches
     * the stored list and always loads new art.
     */
    private void resetViews() {
        // Reset notification views.
        albumArtUris = new ArrayList<>();
        setCoverResource(DrawableIds.ic_launcher);
        setBigCoverResource(DrawableIds.ic_launcher);

        currentItem = null;

        setTitleText(getString(StringRes.app_name));
        setSubtitleText("");

        setArtistText("");
        setAlbumText("");

        setPlayPauseVisible(true);
        setProgressVisible(false);
    }

    private PendingIntent createPendingIntent(String action) {
        // Every PendingIntent targets this service with FLAG_UPDATE_CURRENT, so re-creating one
        // for the same action updates the existing token.
        return PendingIntent.getService(this, appUid, createIntent(this, action), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private Notification buildNotification() {
        Notification notification = notificationBuilder.build();
        // The custom views are set on the built Notification directly; the big view is attached
        // only on API 16 and above.
        notification.contentView = notificationView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notification.bigContentView = notificationBigView;
        }
        return notification;
    }

    private void refreshNotification() {
        // Posting only while started keeps callbacks that arrive after shutdown from bringing the
        // notification back.
        if (serviceStarted) {
            ServiceLocator.INSTANCE.getInstance(NotificationManager.class).notify(notificationId, buildNotification());
        }
    }

    private void loadPlaylist() {
        (new PlaylistLoader(this, this)).executeOnExecutor(this.executor, new Void[0]);
    }

    private void loadCurrentItem() {
        (new CurrentItemLoader(this, this)).executeOnExecutor(this.executor, new Void[0]);
    }

    private void setProgressVisible(final boolean visible) {
        // Only changes the views; the caller must call refreshNotification for the change to show.
        notificationView.setViewVisibility(ViewIds.progressBar, visible ? View.VISIBLE : View.GONE);
        notificationBigView.setViewVisibility(ViewIds.progressBar, visible ? View.VISIBLE : View.GONE);
    }

    private void setPlayer(DeviceServiceManager newPlayer) {
        // Compares by identity, so passing the current instance does nothing. The old player's
        // streams are disposed before it is reset so none of them call back during the reset.
        if (player != newPlayer) {
            if (player != null) {
                stateSubscription.set(null);
                playlistSubscription.set(null);
                deviceSubscription.set(null);
                player.reset();
            }

            player = newPlayer;

            if (player != null) {
                // The new player starts from blank views. Each of its three streams counts as a
                // running task, and the playlist load is queued last.
                resetViews();
                refreshNotification();

                deviceSubscription.set(Observable.create(new DeviceSource(this))
                        .compose(new DefaultTransformer())
                        .compose(subscriptionTransformer())
                        .subscribe(new DeviceSubscriber(this), createErrorHandler()));

                playlistSubscription.set(Observable.create(new PlaylistSource(this))
                        .compose(new DefaultTransformer())
                        .compose(subscriptionTransformer())
                        .subscribe(new PlaylistSubscriber(this), createErrorHandler()));

                stateSubscription.set(Observable.create(new StateSource(this))
                        .compose(new DefaultTransformer())
                        .compose(subscriptionTransformer())
                        .subscribe(new StateSubscriber(this), createErrorHandler()));

                loadPlaylist();
            }
        }
    }

    private void setDevice(DeviceRegistry newDevice) {

        // The old registry is unsubscribed from the device list before it is reset. A
        // ServiceException on unsubscribe or subscribe does not stop the field from being
        // switched.
        if (device != newDevice) {
            if (device != null) {
                try {
                    device.getDeviceList().unsubscribe(this);
                } catch (ServiceException e) {
                    e.getMessage();
                }
                device.reset();
            }

            device = newDevice;

            if (device != null) {
                try {
                    device.getDeviceList().subscribe(this);
                } catch (ServiceException e) {
                    e.getMessage();
                }
            }
        }

    }

    private void setCoverResource(final int drawableResId) {
        notificationView.setImageViewResource(ViewIds.cover, drawableResId);
    }

    private void setBigCoverResource(final int drawableResId) {
        notificationBigView.setImageViewResource(ViewIds.cover, drawableResId);
    }

    private void setTitleText(final String text) {
        notificationView.setTextViewText(ViewIds.title, text);
        // A null or empty title hides the view. The text also becomes the builder's content title
        // for the next build.
        notificationView.setViewVisibility(ViewIds.title, Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);

        notificationBigView.setTextViewText(ViewIds.title, text);
        notificationBigView.setViewVisibility(ViewIds.title, Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);

        notificationBuilder.setContentTitle(text);
    }

    private void setSubtitleText(final String text) {
        // The subtitle exists only in the compact view, while artist and album exist only in the
        // big view.
        notificationView.setTextViewText(ViewIds.subtitle, text);
        notificationView.setViewVisibility(ViewIds.subtitle, Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setArtistText(final String text) {
        notificationBigView.setTextViewText(ViewIds.artist, text);
        notificationBigView.setViewVisibility(ViewIds.artist, Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setAlbumText(final String text) {
        notificationBigView.setTextViewText(ViewIds.album, text);
        notificationBigView.setViewVisibility(ViewIds.album, Strings.isNullOrEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void setPlayPauseVisible(final boolean state) {
        // Exactly one of play and pause is visible in each view: true shows play, false shows
        // pause.
        notificationView.setViewVisibility(ViewIds.buttonPlay, state ? View.VISIBLE : View.GONE);
        notificationView.setViewVisibility(ViewIds.buttonPause, state ? View.GONE : View.VISIBLE);

        notificationBigView.setViewVisibility(ViewIds.buttonPlay, state ? View.VISIBLE : View.GONE);
        notificationBigView.setViewVisibility(ViewIds.buttonPause, state ? View.GONE : View.VISIBLE);
    }

    private void handleError(final Throwable e) {
        // The root cause message appears as the compact subtitle and the big view's artist line,
        // under an error title; currentItem is cleared and the progress bar is hidden.
        String message = ExceptionMessages.getRootMessage(e);

        currentItem = null;

        setTitleText(getString(StringRes.error));
        setSubtitleText(message);
        setArtistText(message);
        setAlbumText("");
        setProgressVisible(false);
        refreshNotification();
    }

    public final void setDeviceId(int deviceId) {
        String.format("setDeviceId(%d)", deviceId);
        // The same id does nothing, so a repeated START_PLAYBACK keeps the running streams. An id
        // of 0 or below, such as -1, sets a null player.
        if (this.deviceId != deviceId) {
            this.deviceId = deviceId;
            this.setPlayer(this.deviceId > 0 ? new DeviceServiceManager(this.deviceId) : (DeviceServiceManager) null);
        }

    }

    /**
     * The static accessors below let the loaders, subscribers and handlers read and change this
     * service's private state.
     */
    public static ImageLoader getImageLoader(MediaPlayerService arg) {
        return arg.imageLoader;
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * Returns the item it stores, so callers can chain the assignment.
     */
    public static MediaItem setCurrentItem(MediaPlayerService arg, MediaItem item) {
        arg.currentItem = item;
        return item;
    }

    public static DeviceServiceManager getPlayer(MediaPlayerService arg) {
        return arg.player;
    }

    public static void refreshNotificationOf(MediaPlayerService arg) {
        arg.refreshNotification();
    }

    /**
     * Sets the compact view's cover; setRemoteCoverImage sets the big view's. Neither one reposts
     * the notification.
     */
    public static void setCoverImage(MediaPlayerService arg, Bitmap bitmap) {
        arg.notificationView.setImageViewBitmap(ViewIds.cover, bitmap);
    }

    public static void setRemoteCoverImage(MediaPlayerService arg, Bitmap bitmap) {
        arg.notificationBigView.setImageViewBitmap(ViewIds.cover, bitmap);
    }

    public static void updateAlbumArt(MediaPlayerService arg, MediaItem item) {
        List<String> uris = item.getAlbumArtUrisList();
        // Skips only when the list is non-empty and equal element by element to the stored one. An
        // item with no art therefore always resets the covers to its type icons and runs the
        // loader with an empty list.
        if (!uris.isEmpty() && Objects.equal(arg.albumArtUris, uris)) {
            return;
        } else {
            arg.albumArtUris = uris;
            // The covers first show the item's type icons and are repainted after AlbumArtLoader
            // finishes on the executor.
            arg.setCoverResource(MediaItemUtils.getMediaIconRes(item));
            arg.setBigCoverResource(MediaItemUtils.getMediaImageRes(item));
            arg.refreshNotification();
            AlbumArtLoader loader = new AlbumArtLoader(arg, arg);
            loader.executeOnExecutor(arg.executor, new List[]{uris});
        }
    }

    public static void setSubtitle(MediaPlayerService arg, String text) {
        arg.setSubtitleText(text);
    }

    public static void setArtist(MediaPlayerService arg, String text) {
        arg.setArtistText(text);
    }

    public static void setAlbum(MediaPlayerService arg, String text) {
        arg.setAlbumText(text);
    }

    public static void setTitle(MediaPlayerService arg, String text) {
        arg.setTitleText(text);
    }

    public static void setPlayPauseVisible(MediaPlayerService arg, boolean state) {
        arg.setPlayPauseVisible(state);
    }

    public static void showError(MediaPlayerService arg, Throwable error) {
        arg.handleError(error);
    }

    public static int getDeviceId(MediaPlayerService arg) {
        return arg.deviceId;
    }

    public static MediaItem getCurrentItem(MediaPlayerService arg) {
        return arg.currentItem;
    }

    public static void updatePlayerState(MediaPlayerService service, PlayerState state) {
        String format = "onMediaPlayerStateChanged(%s)";
        String.format(format, state);

        // PLAYING and BUFFERING show the pause button and reload the current item; STOPPED and
        // every other state show play.
        switch (state) {
            case PLAYING:
                service.setPlayPauseVisible(false);
                service.loadCurrentItem();
                break;
            case BUFFERING:
                service.setPlayPauseVisible(false);
                service.loadCurrentItem();
                break;
            case STOPPED:
                service.setPlayPauseVisible(true);
                break;
            default:
                service.setPlayPauseVisible(true);
        }

        service.refreshNotification();
        // The state is stored after the refresh; playOrPause reads it on the next PLAY or PAUSE.
        service.playerState = state;
    }

    public static void shutdownService(MediaPlayerService arg) {
        arg.shutdown();
    }

    private static int getNotificationIcon() {
        // From Lollipop on, a separate notification icon is used instead of the launcher icon.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? DrawableIds.ic_notification : DrawableIds.ic_launcher;
    }

    private static Intent createIntent(Context context, String action) {
        // An explicit intent to this service, so only the action tells commands apart.
        Intent intent = new Intent(context, MediaPlayerService.class);
        intent.setAction(action);
        return intent;
    }

    public static Intent createStartPlaybackIntent(Context context, int deviceId) {
        Intent intent = createIntent(context, "na.remote.client.action.START_PLAYBACK");
        // The extras carry the device id that onStartCommand reads back with
        // DeviceBundles.getDeviceId.
        Bundle b = BaseDeviceActivity.createExtras(deviceId);
        intent.putExtras(b);
        return intent;
    }

    public static Intent createStopPlaybackIntent(Context context, int deviceId) {
        // Built the same way as the start intent; the service stops only when this id matches its
        // current device.
        Intent intent = createIntent(context, "na.remote.client.action.STOP_PLAYBACK");
        Bundle b = BaseDeviceActivity.createExtras(deviceId);
        intent.putExtras(b);
        return intent;
    }
}
