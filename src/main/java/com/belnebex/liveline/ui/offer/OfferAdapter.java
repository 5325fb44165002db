/*
 * Binds offer entries to carousel pages, each page showing the offer image loaded from its URL.
 * Share taps and whole-page taps go back to an OfferItemListener along with the holder's current
 * position. The list passed in is held by reference, so those positions index the caller's own
 * list. captureItemBitmap lets the caller render a laid-out page's image into a bitmap for
 * sharing.
 */
package com.belnebex.liveline.ui.offer;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.OfferModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.binding.ItemOfferBinding;
import app.ui.UiHelper;

import java.util.ArrayList;

public final class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Same list object the caller passed in; item count and binding read it directly.
     */
    private ArrayList<OfferModel> offers;
    private OfferItemListener listener;

    public interface OfferItemListener {
        void onItemClick(int position);

        void onItemShare(int position);
    }

    public OfferAdapter(Context mContext, ArrayList<OfferModel> mArrayList, OfferItemListener callback) {
        this.context = mContext;
        this.offers = mArrayList;
        this.listener = callback;
    }

    public final OfferItemListener getListener() {
        return this.listener;
    }

    // Renders the offer image of the page at the given position into a bitmap, or null if it is not laid out
    public final Bitmap captureItemBitmap(ViewPager2 mViewpager, int position) {
        RecyclerView.Adapter recyclerViewAdapter = mViewpager.getAdapter();
        if (position >= 0) {
            Integer itemCount = recyclerViewAdapter != null ? Integer.valueOf(recyclerViewAdapter.getItemCount()) : null;
            if (position < itemCount.intValue()) {
                // ViewPager2 shows its pages through an internal RecyclerView at child index 0, so
                // the holder is looked up there; it is null when that page is not currently laid
                // out.
                View child = mViewpager.getChildAt(0);
                RecyclerView adapterRecyclerView = child instanceof RecyclerView ? (RecyclerView) child : null;
                RecyclerView.ViewHolder currentItemHolder = adapterRecyclerView != null ? adapterRecyclerView.findViewHolderForAdapterPosition(position) : null;
                View itemView = currentItemHolder != null ? currentItemHolder.itemView : null;
                ImageView imageView = itemView != null ? (ImageView) itemView.findViewById(R.id.imgOffer) : null;
                if (imageView != null) {
                    imageView.setDrawingCacheEnabled(true);
                    // 1073741824 is MeasureSpec.EXACTLY, so the image is measured and laid out at
                    // its current size, from the origin, before it is drawn into the cache.
                    imageView.measure(View.MeasureSpec.makeMeasureSpec(imageView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(imageView.getHeight(), 1073741824));
                    imageView.layout(0, 0, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
                    imageView.buildDrawingCache(true);
                    // The copy is taken before the cache is disabled, because disabling the
                    // drawing cache discards it.
                    Bitmap bitmapCopy = Bitmap.createBitmap(imageView.getDrawingCache());
                    imageView.setDrawingCacheEnabled(false);
                    return bitmapCopy;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return this.offers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OfferViewHolder) {
            OfferModel offerModel = this.offers.get(position);
            // Null entries are not bound.
            if (offerModel != null) {
                ((OfferViewHolder) holder).bind(offerModel);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOfferBinding inflate = ItemOfferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OfferViewHolder(inflate);
    }

    public final class OfferViewHolder extends RecyclerView.ViewHolder {
        private final ItemOfferBinding binding;

        public OfferViewHolder(ItemOfferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            final OfferAdapter offerAdapter = OfferAdapter.this;
            // Listeners are attached once per holder and read the position at click time, since
            // holders are reused for other items; an unbound holder reports -1, which
            // OfferActivity ignores.
            binding.imgShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OfferAdapter.OfferItemListener listener = offerAdapter.getListener();
                    OfferViewHolder offerViewHolder = OfferViewHolder.this;
                    listener.onItemShare(offerViewHolder.getBindingAdapterPosition());
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OfferAdapter.OfferItemListener listener = offerAdapter.getListener();
                    OfferViewHolder offerViewHolder = OfferViewHolder.this;
                    listener.onItemClick(offerViewHolder.getBindingAdapterPosition());
                }
            });
        }

        public final void bind(OfferModel mData) {
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context = OfferAdapter.this.context;
            String image = mData.getImage();
            int placeholderRes = R.drawable.ic_logo_menu;
            ShapeableImageView shapeableImageView = this.binding.imgOffer;
            // ic_logo_menu is passed as the placeholder drawable for the image load.
            uiHelper.loadImageFromUrl(context, image, Integer.valueOf(placeholderRes), shapeableImageView);
        }
    }
}
