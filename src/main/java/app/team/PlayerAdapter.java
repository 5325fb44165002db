/*
 * Shows the players of one ranking group as fixed-width cards, three to a screen width.
 * onCreateViewHolder inflates a card binding, and onBindViewHolder casts the list entry at the
 * position to a Player and hands it to the holder's bind. bind sets the card's width, image, name,
 * rank and role icons. Clicks read the entry back from the same list by the holder's current
 * position and forward it to the listener given at construction.
 */
package app.team;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamOverviewModel;

import app.ui.UiHelper;

import java.util.ArrayList;

import app.binding.ItemTeamOverviewRankingBinding;

public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {

    private final Context context;
    /**
     * Raw list in which every entry must be a Player, because both binding and click handling cast
     * to that type and any other entry would throw ClassCastException.
     */
    private ArrayList items;
    /**
     * Screen metrics from which each bind derives the card width.
     */
    private final DisplayMetrics metrics;
    private OnPlayerClickListener listener;

    public interface OnPlayerClickListener {
        void onPlayerClick(TeamOverviewModel.RankingPlayer.Player player);
    }

    public PlayerAdapter(
            Context mContext,
            ArrayList mArrayList,
            DisplayMetrics metrics,
            OnPlayerClickListener callback
    ) {
        this.context = mContext;
        this.items = mArrayList;
        this.metrics = metrics;
        this.listener = callback;
    }

    public final OnPlayerClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
        if (holder instanceof PlayerViewHolder) {
            TeamOverviewModel.RankingPlayer.Player mData =
                    (TeamOverviewModel.RankingPlayer.Player) items.get(position);
            ((PlayerViewHolder) holder).bind(mData);
        }
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTeamOverviewRankingBinding binding = ItemTeamOverviewRankingBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PlayerViewHolder(binding);
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        private final ItemTeamOverviewRankingBinding binding;

        public PlayerViewHolder(ItemTeamOverviewRankingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(view -> {
                // The position is looked up when the click happens rather than captured at bind,
                // so a moved card reports its current entry. NO_POSITION means the holder is not
                // tied to an entry, for example during removal, and such a click is dropped.
                int pos = getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                listener.onPlayerClick(
                        (TeamOverviewModel.RankingPlayer.Player) items.get(pos)
                );
            });
        }

        public void bind(TeamOverviewModel.RankingPlayer.Player mData) {
            // Horizontal space reserved outside the items, in pixels
            int px = context.getResources().getDimensionPixelSize(R.dimen._70dp);

            // Adjust width of the root view so three items share the screen width
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Integer division floors the width: with widthPixels 1080 and 170 px reserved, (1080
            // - 170) / 3 gives 303 px per card. The params object is changed in place and takes
            // effect at the next layout pass.
            params.width = (metrics.widthPixels - px) / 3;

            // Load player image
            UiHelper.INSTANCE.loadImageFromUrl(
                    context,
                    mData.getPlayerImg(),
                    R.drawable.ic_player_place,
                    binding.imgBatsman
            );

            // Set player name
            binding.txtPlayerName.setText(mData.getPlayerName());

            // Set player rank
            binding.txtPlayerRank.setText(
                    String.format(context.getString(R.string.rank_value), mData.getPlayerRank())
            );

            // Set player role icon
            binding.imgWkt.setVisibility(View.VISIBLE); // a recycled all-rounder row hid it
            // The checks run in this order and the first match wins: a role of "wicketkeeper
            // batsman" gets the bat icon, not the keeper icon. Matching is case-sensitive.
            if (mData.getPlayerRole().contains("batsman")) {
                UiHelper.INSTANCE.loadImage(
                        context,
                        R.drawable.ic_bat,
                        R.drawable.ic_logo_menu,
                        binding.imgWkt
                );
            } else if (mData.getPlayerRole().contains("keeper")) {
                UiHelper.INSTANCE.loadImage(
                        context,
                        R.drawable.ic_wkt,
                        R.drawable.ic_logo_menu,
                        binding.imgWkt
                );
            } else if (mData.getPlayerRole().contains("bowler")) {
                UiHelper.INSTANCE.loadImage(
                        context,
                        R.drawable.ic_ball,
                        R.drawable.ic_logo_menu,
                        binding.imgWkt
                );
            } else {
                // A role containing none of the three keywords shows both the bat and ball icons
                // and hides the single role icon. The return skips the hiding steps below, which
                // would otherwise undo this.
                binding.imgBowl.setVisibility(View.VISIBLE);
                binding.imgWkt.setVisibility(View.GONE);
                binding.imgBat.setVisibility(View.VISIBLE);
                return;
            }

            // Hide bowling and batting icons
            binding.imgBowl.setVisibility(View.GONE);
            binding.imgBat.setVisibility(View.GONE);
        }
    }
}
