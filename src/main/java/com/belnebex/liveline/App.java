/*
 * Keeps a Socket.IO connection open while the app is visible, rebroadcasting score events as
 * Android intents, and sets up push messaging and analytics at startup. onCreate subscribes
 * Firebase topics first, which initialises the Firebase app, then configures MoEngage (install
 * status and the push token) and AppsFlyer. It then registers a process lifecycle observer: each
 * ON_START builds and connects a new socket in the socket field, and each ON_STOP detaches the
 * score listeners and disconnects it. The MoEngage instance lives in a static field reached
 * through Companion, which throws if it is read before initMoEngage has set it.
 */
package com.belnebex.liveline;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appsflyer.AppsFlyerLib;
import com.cbtf.liveline.R;
import com.belnebex.liveline.model.LiveScoreModel;
import com.belnebex.liveline.ui.splash.SplashActivity;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.AppStatus;
import com.moengage.firebase.MoEFireBaseHelper;

import analytics.AnalyticsManager;
import app.network.EnvironmentConfig;
import app.network.Environment;
import app.network.NetworkHelper;
import app.ui.Logger;
import app.ui.PreferencesManager;
import app.ui.UiHelper;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

public final class App extends Application {

    public static final Companion Companion = new Companion(null);
    private static Context instance;
    public static MoEngage moEngage;
    /**
     * Log tag shared by the three connection-state handlers below.
     */
    private final String tag = App.class.getSimpleName();
    /**
     * Replaced on every ON_START; null until the first start or while every socket creation has
     * failed.
     */
    private Socket socket;

    /**
     * Connection-state handlers log only; they change no state and do not reconnect.
     */
    private static final void onSocketConnected(App app, Object[] args) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Logger logger2 = Logger.INSTANCE;
        String str = app.tag;
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        logger2.error(str, "Connected..");
    }

    private static final void onSocketConnectError(App app, Object[] args) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Logger logger2 = Logger.INSTANCE;
        String str = app.tag;
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        logger2.error(str, "Connect Error..");
    }

    private static final void onSocketDisconnected(App app, Object[] args) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Logger logger2 = Logger.INSTANCE;
        String str = app.tag;
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        logger2.error(str, "Disconnected..");
    }

    // Parses the live score payload and forwards it as a broadcast.
    private static final void broadcastScore(App app, Object[] args) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        try {
            // args[0] must be a JSON object matching LiveScoreModel; an event with no arguments or
            // unparsable JSON throws, is printed, and no broadcast is sent.
            LiveScoreModel jsonData = (LiveScoreModel) new Gson().fromJson(args[0].toString(), LiveScoreModel.class);
            if (jsonData != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.ACTION_SCORE");
                // Receivers get only the nested jsonData value, not the whole payload.
                intent.putExtra("android.intent.extra.TEXT", jsonData.getJsonData());
                app.sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Forwards the raw fastest score payload as a broadcast.
    private static final void broadcastFastestScore(App app, Object[] args) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        try {
            // Unlike live-score, the payload is passed on raw with no parsing; an empty string
            // such as "" sends nothing.
            String payload = args[0].toString();
            if (payload == null || payload.length() == 0) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.ACTION_SCORE_FASTEST");
            intent.putExtra("android.intent.extra.TEXT", payload);
            app.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void startSocket() {
        PreferencesManager preferencesManager = new PreferencesManager(this);
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        // A logged-in user connects with userId and guid, e.g. "userId=42&guid=<guid>"; anyone
        // else connects with the guid alone.
        String query = preferencesManager.isUserLoggedIn() ? "userId=" + preferencesManager.getUserId() + "&guid=" + NetworkHelper.instance.getGuid(EnvironmentConfig.instance.getEnvironment()) : "guid=" + NetworkHelper.instance.getGuid(EnvironmentConfig.instance.getEnvironment());
        options.query = query;
        Logger logger2 = Logger.INSTANCE;
        NetworkHelper networkHelper = NetworkHelper.instance;
        EnvironmentConfig environmentConfig = EnvironmentConfig.instance;
        logger2.error("socket", networkHelper.getSocketHost(environmentConfig.getEnvironment()));
        try {
            // If the host URI is malformed the exception is logged and the field keeps its
            // previous value, so a socket from an earlier start may be reused below.
            this.socket = IO.socket(networkHelper.getSocketHost(environmentConfig.getEnvironment()), options);
        } catch (URISyntaxException e) {
            Logger.INSTANCE.logException(e);
        }
        final App app = this;
        Socket currentSocket = this.socket;
        if (currentSocket != null) {
            // Socket.on returns the emitter itself, so the five handlers are chained onto the same
            // socket; the null checks only stop the chain early.
            Emitter connectEmitter = currentSocket.on("connect", args -> onSocketConnected(app, args));
            if (connectEmitter != null) {
                Emitter connectErrorEmitter = connectEmitter.on("connect_error", args -> onSocketConnectError(app, args));
                if (connectErrorEmitter != null) {
                    Emitter disconnectEmitter = connectErrorEmitter.on("disconnect", args -> onSocketDisconnected(app, args));
                    if (disconnectEmitter != null) {
                        Emitter liveScoreEmitter = disconnectEmitter.on("live-score", args -> broadcastScore(app, args));
                        if (liveScoreEmitter != null) {
                            liveScoreEmitter.on("cbtf-score", args -> broadcastFastestScore(app, args));
                        }
                    }
                }
            }
        }
        Socket socketToConnect = this.socket;
        if (socketToConnect != null) {
            // Connects asynchronously; the handlers above fire later on the socket's own threads.
            socketToConnect.connect();
        }
    }

    /**
     * Only the two score listeners are removed before disconnecting, so a disconnect event still
     * reaches its logging handler.
     */
    private final void stopSocket() {
        Socket liveScoreSocket = this.socket;
        if (liveScoreSocket != null) {
            liveScoreSocket.off("live-score");
        }
        Socket fastestScoreSocket = this.socket;
        if (fastestScoreSocket != null) {
            fastestScoreSocket.off("cbtf-score");
        }
        Socket socketToDisconnect = this.socket;
        if (socketToDisconnect != null) {
            socketToDisconnect.disconnect();
        }
    }

    private final PackageInfo getInstallInfo(PackageManager packageManager, int flags) throws PackageManager.NameNotFoundException {
        // From API 33 (Android 13) the int-flags overload is deprecated, so flags are wrapped in
        // PackageInfoFlags; older devices use the int overload. Both throw NameNotFoundException
        // if the package is not found.
        if (Build.VERSION.SDK_INT >= 33) {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), PackageManager.PackageInfoFlags.of(flags));
            Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n            getPackage\u2026lags.toLong()))\n        }");
            return packageInfo;
        }
        PackageInfo packageInfo2 = packageManager.getPackageInfo(getPackageName(), flags);
        Intrinsics.checkNotNullExpressionValue(packageInfo2, "{\n            @Suppress(\u2026ageName, flags)\n        }");
        return packageInfo2;
    }

    private final void initAppsFlyer() {
        // Starts attribution tracking with the application context; init must come before start.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, this);
        AppsFlyerLib.getInstance().start(this);
    }

    /**
     * Configures MoEngage, sets the analytics user id and install status, then hands MoEngage the
     * FCM token once Firebase returns it.
     */
    private final void initMoEngage() {
        AnalyticsManager.Companion companion = AnalyticsManager.Companion;
        companion.getInstance(this).setPlatform("Moengage");
        Set hashSet = new HashSet();
        // This set of activity classes is passed to InAppConfig.
        hashSet.add(SplashActivity.class);
        Companion.setMoEngage(new MoEngage.Builder(this, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_1).configureLogs(new LogConfig(5, false)).configureNotificationMetaData(new NotificationConfig(R.drawable.ic_stat_name, R.drawable.ic_stat_name, R.color.md_theme_light_primary, true, true, true)).configureFcm(new FcmConfig(false)).configureInApps(new InAppConfig(hashSet)).build());
        // The built instance is stored in App.moEngage first, so Companion.getMoEngage succeeds
        // here and anywhere after this point.
        MoEngage.initialiseDefaultInstance(Companion.getMoEngage());
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AnalyticsManager analyticsManager = companion.getInstance(applicationContext);
        UiHelper uiHelper = UiHelper.INSTANCE;
        Context applicationContext1 = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "applicationContext");
        // Analytics user id is the device's Android ID, not the logged-in user id. A host without
        // a device id (Robolectric) sets none.
        String androidId = uiHelper.getAndroidId(applicationContext1);
        if (androidId != null) {
            analyticsManager.setUserId(androidId);
        }
        // Runs after the default instance is initialised, since it reports through MoEngage.
        recordInstallTime();
        final App app = this;
        // The token arrives asynchronously, after onCreate has returned; no Firebase app, no token.
        if (FirebaseApp.getApps(this).isEmpty()) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> onFcmTokenReceived(app, task));
    }

    private static final void onFcmTokenReceived(App app, Task task) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed token fetch is ignored silently; MoEngage then has no token from this path.
        if (task.isSuccessful()) {
            Logger logger2 = Logger.INSTANCE;
            Object token = task.getResult();
            Intrinsics.checkNotNullExpressionValue(token, "it.result");
            logger2.error("New Token", (String) token);
            // Logs the token stored under the FCM preference key beside the new one, for
            // comparison only; the stored value is not updated here.
            logger2.error("New Token Pref", String.valueOf(new PreferencesManager(app).getStringPref(PreferencesManager.Companion.getFcmTokenKey())));
            MoEFireBaseHelper tokenReceiver = MoEFireBaseHelper.getInstance();
            Context applicationContext = app.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            Object token2 = task.getResult();
            Intrinsics.checkNotNullExpressionValue(token2, "it.result");
            tokenReceiver.passPushToken(applicationContext, (String) token2);
        }
    }

    // Keeps the live socket open only while the app is in the foreground.
    private static final void onLifecycleEvent(App app, LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        // Process-wide events: ON_START when the first activity becomes visible, ON_STOP when the
        // last one stops, so brief activity switches do not reconnect.
        switch (event) {
            case ON_STOP:
                Logger.INSTANCE.error("ON_STOP", "ON_STOP");
                app.stopSocket();
                break;
            case ON_START:
                Logger.INSTANCE.error("ON_START", "ON_START");
                app.startSocket();
                break;
            default:
                break;
        }
    }

    /**
     * Subscribes the device to the shared "all" topic and to one environment-specific topic.
     */
    private final void subscribeTopics() {
        // Runs before any FirebaseMessaging call in this class. Without the google-services
        // settings (e.g. under Robolectric) there is no Firebase app, and topics are skipped.
        if (FirebaseApp.initializeApp(this) == null) {
            return;
        }
        Task allTopicTask = FirebaseMessaging.getInstance().subscribeToTopic("all");
        Function1 noOpVoidCallback = NoOpVoidCallback.INSTANCE;
        // The success result is discarded through the shared no-op callback.
        allTopicTask.addOnSuccessListener(obj -> invokeCallback(noOpVoidCallback, obj));
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // Production subscribes to "GUID20220118052948_android"; any other environment gets
        // "GUID20220118052948_staging_android".
        String guidTopic = EnvironmentConfig.instance.getEnvironment() == Environment.PRODUCTION ? "GUID20220118052948" : null;
        messaging.subscribeToTopic((guidTopic == null ? "GUID20220118052948_staging" : guidTopic) + "_android").addOnCompleteListener(task -> onTopicSubscribed(task));
    }

    /**
     * Adapts a Kotlin Function1 to a Play Services success listener.
     */
    private static final void invokeCallback(Function1 callback, Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }

    /**
     * Completion is accepted whether or not the subscription succeeded; failures are not reported.
     */
    private static final void onTopicSubscribed(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
    }

    private final void recordInstallTime() {
        try {
            PackageManager packageManager = getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
            long firstInstallTime = getInstallInfo(packageManager, 0).firstInstallTime;
            PackageManager packageManager2 = getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager2, "packageManager");
            // A fresh install has equal first-install and last-update times, giving INSTALL; once
            // the app is updated lastUpdateTime is later, giving UPDATE.
            AppStatus appStatus = firstInstallTime == getInstallInfo(packageManager2, 0).lastUpdateTime ? AppStatus.INSTALL : AppStatus.UPDATE;
            MoEAnalyticsHelper.INSTANCE.setAppStatus(this, appStatus);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters: subscribeTopics initialises Firebase before initMoEngage checks for a
        // Firebase app and requests the token.
        subscribeTopics();
        initMoEngage();
        initAppsFlyer();
        instance = this;
        final App app = this;
        LifecycleEventObserver observer = (owner, event) -> onLifecycleEvent(app, owner, event);
        // Registering after the setup above means the first ON_START, and so the first socket,
        // arrives only once MoEngage and AppsFlyer are set up.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(observer);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final MoEngage getMoEngage() {
            MoEngage moEngage = App.moEngage;
            if (moEngage != null) {
                return moEngage;
            }
            // Throws UninitializedPropertyAccessException, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("moEngage");
            return null;
        }

        public final void setMoEngage(MoEngage moEngage) {
            Intrinsics.checkNotNullParameter(moEngage, "<set-?>");
            App.moEngage = moEngage;
        }
    }
}
