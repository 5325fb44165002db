package com.belnebex.liveline.ui.browseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTeamPlayerBinding;

import com.belnebex.liveline.ui.player.PlayerInfoActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.CricketDataServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowsePlayerActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pagesOnScrollSearchListsOnlyMatchingPlayersAndTapOpensProfile() throws Exception {
        BrowsePlayerActivity activity = Robolectric.buildActivity(BrowsePlayerActivity.class).setup().get();
        RecyclerView list = activity.getBinding().playerRecycler;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 51);
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() >= 60);

        activity.getBinding().searchEdit.setText("nair");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            String name = ItemTeamPlayerBinding.bind(list.findViewHolderForAdapterPosition(i).itemView).txtName.getText().toString();
            assertTrue(name, name.endsWith(" Nair"));
        }

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("125", profile.getStringExtra("player_id"));
    }
}
