/*
 * Tests the split-install classes. The first test routes a fetch through SplitFetcherHolder to a
 * fetcher that reports verification twice and then a failure, with SplitCopyCallback holding the
 * notifier, a downloading session snapshot and a broadcast intent. It expects one broadcast
 * flagged as triggered after verification and one published state carrying the failure code. The
 * second test checks that ModulesToUninstallStore reads and clears its preference set, and how
 * getBaseModuleName treats names containing config.
 */
package play.splitinstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SplitInstallTest {

    @Test
    public void fetchOutcomesRepublishTheSessionAndVerificationRebroadcastsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SessionStateNotifier notifier = new SessionStateNotifier();
        List<SplitInstallSessionStateBase> states = new ArrayList<>();
        // Every state the notifier publishes is collected in states.
        notifier.registerListener((StateUpdatedListener<SplitInstallSessionStateBase>) states::add);
        SplitInstallSessionStateBase downloading = new SessionStateSnapshot(7, 2, 0, 10, 100,
                Arrays.asList("scores"), null, null, null);
        Intent intent = new Intent("split.install.session");

        // the fetcher the app registers reports through the callback
        SplitFetcherHolder.INSTANCE.setFetcher((names, callback) -> {
            callback.onVerified();
            // The repeated onVerified must not produce a second broadcast, since the test expects
            // exactly one.
            callback.onVerified();
            // onFailed(-6) republishes the session with the failure: the snapshot's second value
            // goes from 2 to 6 and its third from 0 to -6, and the rest stay unchanged.
            callback.onFailed(-6);
        });
        SplitFetcherHolder.INSTANCE.getFetcher().fetchModules(Arrays.asList("scores"),
                new SplitCopyCallback(notifier, downloading, intent, app));
        // Runs anything the callback posted to the main looper before the broadcasts and states
        // are counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        assertTrue(shadowOf(app).getBroadcastIntents().get(0)
                .getBooleanExtra("triggered_from_app_after_verification", false));
        assertEquals(1, states.size());
        assertEquals(new SessionStateSnapshot(7, 6, -6, 10, 100, Arrays.asList("scores"), null, null, null),
                states.get(0));
    }

    @Test
    public void uninstallStoreAndModuleNames() {
        // The store is built before the set is written, so getUninstallModules has to read the
        // preferences at the time it is called.
        ModulesToUninstallStore store = new ModulesToUninstallStore(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().getSharedPreferences("playcore_split_install_internal", 0).edit()
                .putStringSet("modules_to_uninstall_if_emulated", new java.util.HashSet<>(Arrays.asList("stats"))).commit();
        assertEquals(java.util.Collections.singleton("stats"), store.getUninstallModules());
        store.clearUninstallModules();
        assertTrue(store.getUninstallModules().isEmpty());
        // "feature.config.en" gives "feature", while "config.en", with nothing before config,
        // gives an empty string.
        assertEquals("feature", SplitInstallInfoProvider.getBaseModuleName("feature.config.en"));
        assertEquals("", SplitInstallInfoProvider.getBaseModuleName("config.en"));
    }
}
