/*
 * Shows a list of player stat rows, one per list entry. onCreateViewHolder inflates the stats row
 * into a StatsViewHolder, and onBindViewHolder hands it the model at that position. bind copies
 * the player name, team, value and title into text views and loads the player picture. A tap
 * reports the row's layout position to the OnPlayerClickListener from the constructor.
 */
package app.scores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.StatsOverviewModel;

import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemStatsOverviewBinding;

public final class StatsAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference. Entries must be non-null, because binding checks each one.
     */
    private ArrayList<StatsOverviewModel> items;
    private final Context context;
    private OnPlayerClickListener callback;

    public interface OnPlayerClickListener {
        void onPlayerClick(int position);
    }

    public StatsAdapter(Context context, ArrayList<StatsOverviewModel> items, OnPlayerClickListener callback) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Static accessor so the inner holder can reach the context for image loading.
     */
    public static final Context getContext(StatsAdapter adapter) {
        return adapter.context;
    }

    public final OnPlayerClickListener getCallback() {
        return callback;
    }

    @Override
    public int getItemCount() {
        // Every entry gets a row, unlike the one-card cap in FeatureMatchAdapter.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself. viewType
        // is ignored, as there is one row layout.
        ItemStatsOverviewBinding itemBinding = ItemStatsOverviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026      false\n            )");
        return new StatsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof StatsViewHolder) {
            Object obj = items.get(position);
            // Throws if the entry is null, before any view is touched.
            Intrinsics.checkNotNullExpressionValue(obj, "mArrayList[position]");
            StatsOverviewModel data = (StatsOverviewModel) obj;
            ((StatsViewHolder) holder).bind(data);
        }
    }

    public final class StatsViewHolder extends RecyclerView.ViewHolder {
        private final ItemStatsOverviewBinding binding;

        public StatsViewHolder(ItemStatsOverviewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> handleClick(StatsAdapter.this, StatsViewHolder.this, v));
        }

        private static final void handleClick(StatsAdapter this$0, StatsViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // getLayoutPosition is where the row sits on screen now, which can differ from the
            // adapter position while changes are pending. The listener must read the list with
            // that in mind.
            this$0.getCallback().onPlayerClick(this$1.getLayoutPosition());
        }

        public final void bind(StatsOverviewModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            binding.txtPlayerName.setText(mData.getPlayerName());
            binding.txtTeamName.setText(mData.getTeamName());
            binding.txtRuns.setText(mData.getValue());
            binding.lblPlayerCharacter.setText(mData.getTitle());

            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context = getContext(StatsAdapter.this);
            String playerImage = mData.getPlayerImage();
            int placeholder = R.drawable.ic_player_place;
            AppCompatImageView playerImageView = binding.imgPlayer;
            Intrinsics.checkNotNullExpressionValue(playerImageView, "binding.imgPlayer");
            // Loads the player image by URL, with ic_player_place as the placeholder rather than
            // the team placeholder used for match cards.
            uiHelper.loadImageFromUrl(context, playerImage, placeholder, playerImageView);
        }
    }
}
