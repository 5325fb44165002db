/*
 * Hosts the auto-scrolling ad slider. newInstance stores a corner radius in the arguments,
 * onCreate reads it back, and initView asks CricketApiClient for the ad list. A non-empty reply
 * builds a BannerPagerAdapter over the ads and starts a five-second auto scroll. An empty reply, a
 * message or an error hides the pager instead. The radius is handed on to each banner page.
 */
package app.banner;

import android.os.Bundle;
import android.view.View;

import com.belnebex.liveline.model.AdsModel;

import java.util.ArrayList;
import java.util.HashMap;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import app.binding.FragmentAdsBinding;

import app.network.ResultCallback;
import app.network.CricketApiClient;

import app.base.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSliderFragment extends BaseFragment<FragmentAdsBinding> {
    private int radius;

    private final ArrayList<AdsModel> items = new ArrayList<>();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * extraData becomes the "RADIUS" argument that onCreate reads and every banner page uses
         * for its corners.
         */
        public final BannerSliderFragment newInstance(int extraData) {
            BannerSliderFragment fragment = new BannerSliderFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("RADIUS", extraData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public void initView(View view) {
        loadAds();
    }

    private final void loadAds() {
        // The request is sent with no parameters.
        HashMap<String, String> obj = new HashMap<>();
        new CricketApiClient(getAppContext()).fetchRankings(obj, new ResultCallback<ArrayList<AdsModel>>() {
            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // A message from the client is treated like a failure: the pager is hidden and no
                // slider is built.
                getBinding().pager.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(ArrayList<AdsModel> response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Only a non-empty list builds the slider, so the adapter never starts with zero
                // pages.
                if (!response.isEmpty()) {
                    setupSlider(response);
                } else {
                    getBinding().pager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable t) {
                Intrinsics.checkNotNullParameter(t, "t");
                getBinding().pager.setVisibility(View.GONE);
            }
        });
    }

    private final void setupSlider(ArrayList<AdsModel> datum) {
        try {
            // The child fragment manager is used because the banner pages are nested inside this
            // fragment's own view.
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(getChildFragmentManager(), datum, radius);
            getBinding().pager.setAdapter(pagerAdapter);
            // Pages change every 5000 ms, that is every 5 seconds.
            getBinding().pager.setInterval(5000);
            getBinding().pager.setDirection(AutoScrollViewPager.Direction.RIGHT);
            getBinding().pager.setCycle(true);
            getBinding().pager.setBorderAnimation(true);
            getBinding().pager.setSlideBorderMode(AutoScrollViewPager.SlideBorderMode.TO_PARENT);
            // Started last, after the adapter and every option above are set.
            getBinding().pager.startAutoScroll();
        } catch (Exception e) {
            // Failures are only printed, and the fragment stays up.
            e.printStackTrace();
        }
    }

    @Override
    public FragmentAdsBinding createBinding() {
        FragmentAdsBinding inflate = FragmentAdsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt falls back to 0 when newInstance was not used, which gives square banner
            // corners.
            radius = arguments.getInt("RADIUS");
        }
    }
}
