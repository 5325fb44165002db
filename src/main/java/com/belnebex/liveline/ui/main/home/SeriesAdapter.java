/*
 * Shows series tiles in a RecyclerView, sized so that four fit across the width, with a marker on
 * the selected series. The list passed to the constructor is held directly, and updateSeries
 * replaces its contents in place and redraws every tile. Tile width is set twice: from the parent
 * width when a holder is created, then from the screen width in DisplayMetrics on every bind, so
 * the bind value is what shows. A tap reports the holder's binding-adapter position to the click
 * listener.
 */
package com.belnebex.liveline.ui.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.SeriesModel;

import app.ui.UiHelper;
import app.binding.SeriesHomeItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SeriesAdapter extends RecyclerView.Adapter {
    private final Context context;
    private ArrayList series;
    private final DisplayMetrics metrics;
    private SeriesClickListener listener;

    public interface SeriesClickListener {
        void onSeriesClick(int position);
    }

    public static final Context getContext(SeriesAdapter adapter) {
        return adapter.context;
    }

    public static final DisplayMetrics getMetrics(SeriesAdapter adapter) {
        return adapter.metrics;
    }

    public final SeriesClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateSeries(ArrayList matches) {
        Intrinsics.checkNotNullParameter(matches, "matches");
        series.clear();
        series.addAll(matches);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof SeriesViewHolder) {
            SeriesModel matchModel = (SeriesModel) series.get(position);
            if (matchModel != null) {
                ((SeriesViewHolder) holder).bind(matchModel);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        SeriesHomeItemBinding binding = SeriesHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");

        int spacing = context.getResources().getDimensionPixelSize(R.dimen._8dp);
        // Example: a 1000-pixel parent and an _8dp resource of 24 pixels give tiles (1000 - 24) /
        // 4 = 244 pixels wide, with integer division dropping any remainder.
        binding.getRoot().getLayoutParams().width = (parent.getWidth() - spacing) / 4;

        return new SeriesViewHolder(binding);
    }

    public SeriesAdapter(@NonNull Context mContext, @NonNull ArrayList mArrayList, @NonNull DisplayMetrics metrics, @NonNull SeriesClickListener callback) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(metrics, "metrics");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.series = mArrayList;
        this.metrics = metrics;
        this.listener = callback;
    }


    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        private SeriesHomeItemBinding binding;

        public SeriesViewHolder(@NonNull SeriesHomeItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> handleClick(SeriesAdapter.this, this, view));
        }

        private static final void handleClick(SeriesAdapter this$0, SeriesViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // The binding-adapter position indexes the series list even while layout is pending;
            // it is NO_POSITION (-1) if the item has been removed.
            this$0.getListener().onSeriesClick(this$1.getBindingAdapterPosition());
        }

        public final void bind(@NonNull SeriesModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");

            int spacing = SeriesAdapter.getContext(SeriesAdapter.this).getResources().getDimensionPixelSize(R.dimen._45dp);

            // This replaces the width set in onCreateViewHolder. With widthPixels 1080 and a _45dp
            // resource of 135 pixels, each tile is (1080 - 135) / 4 = 236 pixels wide.
            binding.getRoot().getLayoutParams().width = (SeriesAdapter.getMetrics(SeriesAdapter.this).widthPixels - spacing) / 4;
            UiHelper.INSTANCE.loadImageFromUrl(getContext(SeriesAdapter.this), mData.getSeriesImage(), R.drawable.ic_team_place, binding.imageView1);
            binding.seriesName.setText(mData.getShortName());

            View selectionView = binding.selectedImage;
            // 0 is View.VISIBLE. An unselected series gets INVISIBLE rather than GONE, so both
            // markers keep their space and the tile layout does not shift.
            int visible = 0;
            Integer visibility = mData.isSelected() ? visible : null;
            selectionView.setVisibility(visibility != null ? visibility.intValue() : View.INVISIBLE);

            selectionView = binding.selectedShapeImage;
            visibility = mData.isSelected() ? visible : null;
            selectionView.setVisibility(visibility != null ? visibility.intValue() : View.INVISIBLE);
        }
    }
}
