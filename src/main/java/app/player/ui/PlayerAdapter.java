/*
 * Shows a team's players in a RecyclerView that mixes player rows with a progress row, where a
 * null entry in the list marks the progress position. getItemViewType picks the layout from that
 * null check, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills only
 * player rows. Each player row sends taps to the ItemClickListener with its adapter position. The
 * list is held by reference, so the owner's in-place changes show up here once the adapter is
 * notified.
 */
package app.player.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamPlayerModel;

import app.binding.PaginationProgressBinding;
import app.binding.SquadTeamBinding;
import app.paging.FirstItemHolder;
import app.ui.UiHelper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 2;
    public static final int VIEW_TYPE_PROGRESS = 3;
    /**
     * Used by bind for image loading; the item view's own context is not used.
     */
    private final Context context;
    private ArrayList<TeamPlayerModel> players;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public PlayerAdapter(@NotNull Context mContext, @NotNull ArrayList<TeamPlayerModel> mArrayList, @NonNull ItemClickListener callback) {
        this.context = mContext;
        // Kept by reference, not copied, so the owner and this adapter see the same entries.
        this.players = mArrayList;
        this.listener = callback;
    }

    public final ItemClickListener getListener() {
        return listener;
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        private final SquadTeamBinding binding;

        public PlayerViewHolder(@NotNull SquadTeamBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            final PlayerViewHolder holder = this;

            // The position is read at tap time, so it follows later moves. It is -1
            // (RecyclerView.NO_POSITION) when the row is not bound, and the listener has to check
            // for that.
            binding.getRoot().setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        }

        public final void bind(TeamPlayerModel mData) {
            binding.txtName.setText(mData.getPlayerName());

            UiHelper uiHelper = UiHelper.INSTANCE;
            Context mContext = context;

            String mImgPlayerUrl = mData.getPlayerImg();

            int mImgPlaceHolder = R.drawable.ic_player_place;

            AppCompatImageView imgPlayer = binding.imgPlayer;

            uiHelper.loadImageFromUrl(mContext, mImgPlayerUrl, mImgPlaceHolder, imgPlayer);


            binding.imgWkt.setVisibility(View.VISIBLE); // a recycled all-rounder row hid it
            // Each of the three named roles puts its own icon in imgWkt and hides the bat and bowl
            // icons. Any other role, for example "all_rounder", shows bat and bowl and hides
            // imgWkt. Together with the line above, every branch sets all three icons, so a
            // recycled row never keeps the previous player's icons.
            if (mData.getPlayerRole().equals("batsman")) {
                uiHelper.loadImage(context, R.drawable.ic_bat_gray, R.drawable.ic_logo_menu, binding.imgWkt);

                binding.imgBowl.setVisibility(View.GONE);
                binding.imgBat.setVisibility(View.GONE);
            } else if (mData.getPlayerRole().equals("keeper")) {
                uiHelper.loadImage(context, R.drawable.ic_wk_gray, R.drawable.ic_logo_menu, binding.imgWkt);

                binding.imgBowl.setVisibility(View.GONE);
                binding.imgBat.setVisibility(View.GONE);
            } else if (mData.getPlayerRole().equals("bowler")) {
                uiHelper.loadImage(context, R.drawable.ic_ball_gray, R.drawable.ic_logo_menu, binding.imgWkt);

                binding.imgBowl.setVisibility(View.GONE);
                binding.imgBat.setVisibility(View.GONE);
            } else {
                binding.imgBowl.setVisibility(View.VISIBLE);
                binding.imgWkt.setVisibility(View.GONE);
                binding.imgBat.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the pagination progress row.
        return players.get(position) == null ? VIEW_TYPE_PROGRESS : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder mHolder, int mPosition) {
        if (mHolder instanceof PlayerAdapter.PlayerViewHolder) {

            TeamPlayerModel data = players.get(mPosition);
            // Only player holders are bound; a progress holder needs no data.
            if (data != null) {
                ((PlayerAdapter.PlayerViewHolder) mHolder).bind(data);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PROGRESS:
                return new FirstItemHolder(PaginationProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case VIEW_TYPE_ITEM:
            // Any unknown view type falls back to a player row.
            default:
                SquadTeamBinding binding = SquadTeamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PlayerViewHolder(binding);
        }
    }
}
