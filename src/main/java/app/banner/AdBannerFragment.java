/*
 * Shows one advertisement banner. onCreate reads the ad model and a corner radius from the
 * arguments. onCreateView rounds the image's corners and loads the ad picture. A tap on the image
 * logs an analytics event, then opens the ad's link in whatever app handles a VIEW intent. The
 * arguments must be set before onCreate runs, because the ad and the radius are read only there.
 */
package app.banner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.AdsModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.HashMap;

import app.binding.AdsBinding;

import app.base.BaseFragment;

import app.ui.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdBannerFragment extends BaseFragment<AdsBinding> {
    /**
     * Null when no arguments were given; then no image loads and a tap opens nothing.
     */
    private AdsModel ad;
    /**
     * Corner radius applied to every corner of the image; it stays 0, giving square corners, when
     * the argument is absent.
     */
    private int radius;

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both keys must match the ones BannerPagerAdapter writes into the bundle, or the ad
            // and radius come back null and 0.
            ad = (AdsModel) arguments.getSerializable("android.intent.extra.TEXT");
            radius = arguments.getInt("EXTRA_DATA", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        // Registered before the try block, so taps still work if styling or image loading throws.
        getBinding().imgAds.setOnClickListener(v -> onAdClick(this, v));
        try {
            // Corner family 0 with the configured radius on every corner
            getBinding().imgAds.setShapeAppearanceModel(getBinding().imgAds.getShapeAppearanceModel()
                    .toBuilder()
                    .setAllCorners(0, radius)
                    .build());
            // Loading is skipped when there is no ad or no image URL, and the view keeps what the
            // layout gives it.
            if (ad != null && ad.getAdImage() != null){
                UiHelper uiHelper = UiHelper.INSTANCE;
                Context appContext = getAppContext();
                String adImage = ad != null ? ad.getAdImage() : null;
                int i2 = R.drawable.ic_team_place;
                ShapeableImageView shapeableImageView = getBinding().imgAds;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "mBinding.imgAds");
                uiHelper.loadImageFromUrl(appContext, adImage, i2, shapeableImageView);
            }
        } catch (Exception e) {
            // Errors are only printed; the root is still returned, so the page shows without its
            // image.
            e.printStackTrace();
        }
        return root;
    }

    private static final void onAdClick(AdBannerFragment adBannerFragment, View view) {
        Intrinsics.checkNotNullParameter(adBannerFragment, "this$0");
        String adImageLink = adBannerFragment.ad != null ? adBannerFragment.ad.getAdImageLink() : null;
        adBannerFragment.openLink(adImageLink);
    }

    private final void openLink(String str) {
        Boolean bool;
        // Logged before the link is checked, so taps on ads without a link are counted too.
        UiHelper.INSTANCE.trackEvent(getAppContext(), "add_banner_clicked", new HashMap<>());
        try {
            // TextUtils.isEmpty is true for both null and "", so only a non-empty link goes on to
            // the intent.
            if (!TextUtils.isEmpty(str)) {
                if (str != null) {
                    bool = Boolean.valueOf(str.length() > 0);
                } else {
                    bool = null;
                }
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(str));
                    // With no app able to handle the URI, startActivity throws
                    // ActivityNotFoundException, and requireActivity throws when the fragment is
                    // detached; both land in the catch and are only printed.
                    requireActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AdsBinding createBinding() {
        AdsBinding inflate = AdsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
