/*
 * Lists offers as a paged carousel loaded from the network, with a tap-to-open action and a
 * share-as-image action on each page. initViews starts loadOffers, whose callback fills the shared
 * offers list and builds the pager through initPager on success, or shows the no-data view with a
 * message on failure. The retry button runs the same load again. OfferAdapter reports clicks back
 * through OfferItemListener, and onItemShare chains getItemBitmap, saveBitmapToFile and shareImage
 * to send the page's image through a FileProvider URI.
 */
package com.belnebex.liveline.ui.offer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.OfferModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.base.BaseActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import app.binding.OfferBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.ui.Logger;
import app.ui.SpacingDecoration;
import app.ui.UiHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class OfferActivity extends BaseActivity<OfferBinding> implements OfferAdapter.OfferItemListener {
    public static final Launcher Companion = new Launcher(null);
    public OfferAdapter adapter;
    /**
     * Backing list for the pager; the adapter is given this same list, so positions coming back
     * through the listener index it directly.
     */
    private final ArrayList<OfferModel> offers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    @Override
    protected void initViews() {
        setScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        String string = getString(R.string.offer);
        setToolbar(string, R.drawable.ic_back2);
        loadOffers();
        // Retry repeats the full load, including resetting the empty state and showing progress.
        getBinding().lyNoInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OfferActivity.onRetryClicked(OfferActivity.this, view);
            }
        });
    }

    private static final void onRetryClicked(OfferActivity activity, View view) {
        activity.loadOffers();
    }

    private final void loadOffers() {
        // The request is sent with an empty parameter map.
        HashMap hashMap = new HashMap();
        // 8 is View.GONE, and passing true as isOffline hides the retry button as well before the
        // request starts.
        setEmptyState(8, true, "");
        RelativeLayout relativeLayout = getBinding().lyProgress.progressLayout;
        showProgressView(relativeLayout);
        new CricketApiClient(getContext()).fetchPolls(hashMap, new ResultCallback<Response<? extends ArrayList<OfferModel>>>() {
            @Override
            public void onSuccess(Response<? extends ArrayList<OfferModel>> arrayListResponse) {
                RelativeLayout relativeLayout2 = OfferActivity.this.getBinding().lyProgress.progressLayout;
                OfferActivity.this.hideProgressView(relativeLayout2);
                ArrayList<OfferModel> result = arrayListResponse.getResult();
                // A null or empty result leaves both the pager and the empty-state views hidden,
                // so the screen shows neither pages nor a message.
                if (result != null && !result.isEmpty()) {
                    // Results are appended to whatever the list already holds, and the pager is
                    // built only after the list is filled.
                    OfferActivity.this.offers.addAll(result);
                    OfferActivity.this.initPager();
                }
            }

            @Override
            public void onMessage(String message) {
                Logger.INSTANCE.error("response_offer", String.valueOf(message));
                RelativeLayout relativeLayout2 = OfferActivity.this.getBinding().lyProgress.progressLayout;
                OfferActivity.this.hideProgressView(relativeLayout2);
                // Server-message case: isOffline is false, so the retry button keeps the hidden
                // state set when the load began.
                OfferActivity.this.setEmptyState(0, false, message);
            }

            @Override
            public void onError(Throwable t) {
                RelativeLayout relativeLayout2 = OfferActivity.this.getBinding().lyProgress.progressLayout;
                OfferActivity.this.hideProgressView(relativeLayout2);
                // Failure case: the retry button becomes visible alongside the error text produced
                // by NetworkHelper.
                OfferActivity.this.setEmptyState(0, true, NetworkHelper.instance.getErrorMessage(OfferActivity.this.getContext(), t).toString());
            }
        });
    }

    @Override
    public OfferBinding createBinding() {
        OfferBinding inflate = OfferBinding.inflate(getLayoutInflater());
        return inflate;
    }

    /**
     * viewState is a View visibility value, 0 for visible or 8 for gone; the retry button follows
     * it only when isOffline is true.
     */
    private final void setEmptyState(int viewState, boolean isOffline, String errorText) {
        getBinding().lyNoInternet.imgNoData.setVisibility(viewState);
        getBinding().lyNoInternet.txtMsg.setVisibility(viewState);
        getBinding().lyNoInternet.txtMsg.setText(errorText);
        if (isOffline) {
            getBinding().lyNoInternet.btnRetry.setVisibility(viewState);
        }
    }

    public final OfferAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(OfferAdapter offerAdapter) {
        this.adapter = offerAdapter;
    }

    @Override
    public void onItemClick(int position) {
        // -1 is the position a holder reports when it is not bound to an item, so such clicks are
        // ignored.
        if (position != -1) {
            OfferModel offerModel = this.offers.get(position);
            if (offerModel != null) {
                HashMap hashMap = new HashMap();
                hashMap.put("offer_title", offerModel.getTitle());
                // The click is tracked with the offer title before the link is opened.
                UiHelper.INSTANCE.trackEvent(getContext(), "offer_clicked", hashMap);
                openLink(offerModel.getLink());
            }
        }
    }

    @Override
    public void onItemShare(int position) {
        Bitmap itemBitmap;
        if (position != -1) {
            OfferModel offerModel = this.offers.get(position);
            // Stops without sharing if the page image cannot be captured, for example when that
            // page is not currently laid out.
            if (offerModel != null && (itemBitmap = getItemBitmap(getBinding().mViewpager, position)) != null) {
                Context context = getContext();
                File saveBitmapToFile = saveBitmapToFile(itemBitmap, context);
                if (saveBitmapToFile != null) {
                    String absolutePath = saveBitmapToFile.getAbsolutePath();
                    Context context2 = getContext();
                    shareImage(context2, absolutePath);
                }
            }
        }
    }

    private final void openLink(String link) {
        try {
            // TextUtils.isEmpty also covers null; any failure to start a viewer, such as no app
            // handling the link, is caught and printed.
            if (!TextUtils.isEmpty(link)) {
                if (link.length() > 0) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(link));
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final Bitmap getItemBitmap(ViewPager2 viewPager2, int position) {
        return getAdapter().captureItemBitmap(viewPager2, position);
    }

    private final File saveBitmapToFile(Bitmap bitmap, Context context) {
        try {
            // The millisecond timestamp gives each share its own JPEG in the external cache
            // directory, written at quality 100; on IOException null is returned and the share is
            // skipped.
            File file = new File(context.getExternalCacheDir(), "image_offer" + System.currentTimeMillis() + ".jpeg");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private final void shareImage(Context context, String imagePath) {
        // The URI comes from a FileProvider whose authority is the package name plus
        // ".fileprovider"; flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
        // read the file.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(imagePath));
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uriForFile);
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    private final void initPager() {
        // Called only after offers has been filled; this activity becomes the adapter's click and
        // share listener.
        setAdapter(new OfferAdapter(getContext(), this.offers, this));
        getBinding().mViewpager.setAdapter(getAdapter());
        BaseDotsIndicator baseDotsIndicator = getBinding().dotsIndicator;
        ViewPager2 viewPager2 = getBinding().mViewpager;
        baseDotsIndicator.attachTo(viewPager2);
        // Up to three pages on each side stay attached, so the neighbouring pages pulled in by the
        // transformer are already built.
        getBinding().mViewpager.setOffscreenPageLimit(3);
        // The pull-in distance is the sum of the two dimensions, and the same 26dp dimension also
        // sets the item spacing below.
        final float dimension = getResources().getDimension(R.dimen._26dp) + getResources().getDimension(R.dimen._42dp);
        ViewPager2.PageTransformer pageTransformer = (page, position) -> applyPageTransform(dimension, page, position);
        getBinding().mViewpager.setPageTransformer(pageTransformer);
        SpacingDecoration spacingDecoration = new SpacingDecoration(getContext(), R.dimen._26dp);
        getBinding().mViewpager.addItemDecoration(spacingDecoration);
    }

    // Pulls neighbouring pages toward the centre and shrinks and fades them with their distance from it
    private static final void applyPageTransform(float pageOffset, View page, float position) {
        // Worked numbers: the next page, at position 1, moves left by the full pageOffset, keeps
        // 85% of its height and gets alpha 0.25; at position 0.5 it moves half as far, with scale
        // 0.925 and alpha 0.75. Only the height is scaled.
        page.setTranslationX(-pageOffset * position);
        float one = 1;
        page.setScaleY(one - Math.abs(position) * 0.15F);
        page.setAlpha(one - Math.abs(position) + 0.25F);
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context mContext) {
            // Opens the offer screen with no extras, since the offers are fetched once it starts.
            mContext.startActivity(new Intent(mContext, OfferActivity.class));
        }
    }
}
