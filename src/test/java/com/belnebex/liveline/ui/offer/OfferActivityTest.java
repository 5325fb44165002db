/*
 * Drives OfferActivity under Robolectric against CricketDataServer, which a class-wide hook starts
 * once before any test builds the activity. One test waits for the offer carousel to get its
 * adapter and checks it has three pages with one indicator dot each. It then clicks the first page
 * and that page's share button, and reads the intents the activity started. The other test clears
 * the active network before launch and waits for the no-internet panel. It then restores the saved
 * network and taps retry, expecting the same three offers to load.
 */
package com.belnebex.liveline.ui.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.CricketDataServer;
import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class OfferActivityTest {

    /**
     * Runs once for the class, so the server is already up when the first activity is built in
     * either test.
     */
    @BeforeClass
    public static void server() throws Exception {
        CricketDataServer.start();
    }

    @Test
    public void carouselOpensOfferLinkAndSharesItsImageAsJpeg() throws Exception {
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // The adapter is set only after the offers arrive, so asserting before this wait could
        // read a null adapter.
        waitFor(() -> activity.getBinding().mViewpager.getAdapter() != null);
        assertEquals(3, activity.getBinding().mViewpager.getAdapter().getItemCount());
        // The indicator's first child holds the dots, and its child count has to match the three
        // adapter pages.
        assertEquals(3, ((ViewGroup) activity.getBinding().dotsIndicator.getChildAt(0)).getChildCount());

        // The pager keeps its pages in an inner RecyclerView at child 0, which is what gives
        // access to the bound view holder for position 0.
        RecyclerView pages = (RecyclerView) activity.getBinding().mViewpager.getChildAt(0);
        RecyclerView.ViewHolder first = pages.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the share check below reads the
        // next intent rather than this one again.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().endsWith("/files/offer/1"));

        first.itemView.findViewById(R.id.imgShare).performClick();
        // The share click starts a chooser, and the ACTION_SEND intent itself is carried inside it
        // under EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.cbtf.liveline.fileprovider", image.getAuthority());
        assertTrue(image.getPath(), image.getPath().endsWith(".jpeg"));
    }

    @Test
    public void offlineShowsNoInternetAndRetryLoadsTheOffers() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the same network can be put back before the retry; setting null makes the
        // device look offline when the activity launches.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        OfferActivity activity = Robolectric.buildActivity(OfferActivity.class).setup().get();
        waitFor(() -> activity.getBinding().lyNoInternet.btnRetry.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.error_no_internet), activity.getBinding().lyNoInternet.txtMsg.getText().toString());

        // The network has to be back before the tap, or the retry would take the offline path
        // again.
        shadowOf(cm).setActiveNetworkInfo(online);
        Screens.tap(activity.getBinding().lyNoInternet.btnRetry);
        waitFor(() -> activity.getBinding().mViewpager.getAdapter() != null);
        assertEquals(3, activity.getBinding().mViewpager.getAdapter().getItemCount());
    }
}
