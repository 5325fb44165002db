package com.belnebex.liveline;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.CricketDataServer;
import stubs.server.LiveScoreServer;

/**
 * The start command (README): {@code mvn -B -q test -Dtest=StartApp}. Starts the REST and socket
 * stand-ins, starts the app from its launcher under Robolectric, follows Splash to MainActivity,
 * prints the text the screen shows and saves target/screenshots/home.png. Its helpers start the app
 * the same way for the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity main = launchMain(null);
        idleUntil(() -> found(main, "Today") && found(main, "More stats"), 10);
        idle(Duration.ofSeconds(1));
        System.out.println("[start] on screen: " + main.getClass().getSimpleName());
        for (String line : texts(main.getWindow().getDecorView())) System.out.println("[start]   " + line);
        System.out.println("[start] screenshot: " + screenshot(main, "home"));
    }

    /** Stand-ins up, process lifecycle on, the launcher activity started and followed to the screen it opens. */
    public static Activity launchMain(String screenType) throws Exception {
        return startMain(screenType).get();
    }

    public static ActivityController<? extends Activity> startMain(String screenType) throws Exception {
        CricketDataServer.start();
        LiveScoreServer.start();
        resetProcess();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.cbtf.liveline.androidx-startup");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher activity", launch);
        ActivityController<? extends Activity> splashController = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Activity splash = splashController.get();
        System.out.println("[start] launcher: " + splash.getClass().getSimpleName());
        idle(Duration.ofMillis(1100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("splash starts the main screen", next);
        if (screenType != null) next.putExtra("ScreenType", screenType);
        ActivityController<? extends Activity> main = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        if (splash.isFinishing()) splashController.pause().stop().destroy();
        return main;
    }

    /**
     * Robolectric keeps AndroidX singletons from test to test: the process lifecycle goes back to a
     * stopped process (closing an earlier test's socket) and androidx.startup initializes it again.
     * Tests that start the app call this when they end too.
     */
    public static void resetProcess() throws Exception {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        if (registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) registry.setCurrentState(Lifecycle.State.CREATED);
        for (String counter : new String[]{"startedCounter", "resumedCounter"}) field(ProcessLifecycleOwner.class, counter).set(owner, 0);
        for (String sent : new String[]{"pauseSent", "stopSent"}) field(ProcessLifecycleOwner.class, sent).set(owner, true);
        field(AppInitializer.class, "sInstance").set(null, null);
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Runs the main looper (network replies arrive on it) until the condition holds or the seconds pass. */
    public static boolean idleUntil(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            idle(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The texts of the shown TextViews, in screen order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static boolean found(Activity a, String part) {
        for (String t : texts(a.getWindow().getDecorView())) if (t.contains(part)) return true;
        return false;
    }

    public static File screenshot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("liveline.screenshots", "target/screenshots"));
        dir.mkdirs();
        File f = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
