/*
 * Feeds a RecyclerView with team rows from a list of TeamModel entries, where a null entry marks
 * the pagination loading row. getItemViewType picks the row kind per position, onCreateViewHolder
 * inflates the progress layout or the shared team/player row, and only team holders receive data.
 * A tap reports the row's adapter position to the TeamClickListener, which looks the team up in
 * the same list.
 */
package com.belnebex.liveline.ui.browseteam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.UiHelper;

import java.util.ArrayList;

import app.binding.ItemTeamPlayerBinding;
import app.binding.PaginationProgressBinding;

import app.paging.FirstItemHolder;

public final class BrowseTeamAdapter extends RecyclerView.Adapter {

    private TeamClickListener listener;
    private ArrayList<TeamModel> items;
    private final Context context;

    public BrowseTeamAdapter(Context mContext, ArrayList<TeamModel> mArrayList, TeamClickListener callback) {
        this.context = mContext;
        // The list is held by reference, so changes the caller makes show up here once the adapter
        // is notified.
        this.items = mArrayList;
        this.listener =  callback;
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int i) {
        // Example: for [T1, null] the types are 2 then 3, with an item count of 2.
        return items.get(i)==null ? 3 : 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final TeamClickListener getListener() {
        return this.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 3 maps to the progress holder; any other type builds a team row.
        switch (viewType) {
            case 3: {
                PaginationProgressBinding firstItem = PaginationProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FirstItemHolder(firstItem);
            }
        }
        ItemTeamPlayerBinding layoutPlayer = ItemTeamPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TeamViewHolder(layoutPlayer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p1, int p2) {
        // The progress holder is skipped, so the null marker is never read as a team.
        if (p1 instanceof TeamViewHolder) {
            TeamModel candidate =
                    this.items.get(p2);
           if (candidate!=null){
               ((TeamViewHolder) p1).bind(candidate);
           }
        }
    }

    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        private final ItemTeamPlayerBinding binding;
        public TeamViewHolder(ItemTeamPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            TeamViewHolder holder = this;
            // Registered once when the holder is created; the position is looked up when the tap
            // happens.
            binding.getRoot().setOnClickListener((view) -> onItemClick(BrowseTeamAdapter.this,holder,view));
        }

        private static final void onItemClick(BrowseTeamAdapter this$0,TeamViewHolder this$1, View view) {
            // During removal animations the position can be RecyclerView.NO_POSITION (-1), which
            // reaches onTeamClick as is; a null listener would throw here.
            this$0.getListener().onTeamClick(this$1.getBindingAdapterPosition());
        }

        public final void bind(TeamModel mData) {
            binding.txtName.setText(mData.getTeamname());
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context= BrowseTeamAdapter.this.context;
            // The team banner, not a portrait, fills the same image view the player row uses, with
            // the team placeholder drawable.
            String playerImage = mData.getTeambanner();
            Integer placeholder = Integer.valueOf(R.drawable.ic_team_place);
            ShapeableImageView imgProfile = binding.imgProfile;
            uiHelper.loadImageFromUrl(context, playerImage, placeholder, imgProfile);
        }
    }

    public interface TeamClickListener {
        void onTeamClick(int position);
    }
}
