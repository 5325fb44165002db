package com.belnebex.liveline.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.PlayerInfoBinding;
import app.binding.PlayerFormBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubs.server.CricketDataServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerInfoActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void profileShowsInfoRecentFormAndCareerTabs() throws Exception {
        Intent started = new Intent(RuntimeEnvironment.getApplication(), PlayerInfoActivity.class).putExtra("player_id", "101");
        PlayerInfoActivity activity = Robolectric.buildActivity(PlayerInfoActivity.class, started).setup().get();
        waitFor(() -> activity.getBinding().txtName.length() > 0);
        assertEquals(View.VISIBLE, activity.getBinding().mDataLayout.getVisibility());

        assertEquals("Arjun Nair", activity.getBinding().txtName.getText().toString());
        assertEquals("Right-hand bat Batsman", activity.getBinding().txtPlayerType.getText().toString());
        assertTrue(activity.getBinding().mRecyclerView.getAdapter().getItemCount() > 0);
        activity.getBinding().mRecyclerView.measure(0, 0);
        activity.getBinding().mRecyclerView.layout(0, 0, 1000, 200);
        PlayerFormBinding form = PlayerFormBinding.bind(activity.getBinding().mRecyclerView.getChildAt(0));
        assertTrue(form.ratioText.getText().toString(), form.ratioText.getText().toString().matches("\\d+\\(\\d+\\)"));
        assertTrue(form.versusText.getText().toString().startsWith("vs "));

        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals("T20I", activity.getBinding().tabLayout.getTabAt(1).getText().toString());
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        Fragment odi = activity.getSupportFragmentManager().findFragmentByTag("f0");
        PlayerInfoBinding stats = PlayerInfoBinding.bind(odi.getView());
        assertEquals("21", stats.lblMatches.getText().toString());
        assertEquals("1892", stats.lblWicket.getText().toString());
    }
}
