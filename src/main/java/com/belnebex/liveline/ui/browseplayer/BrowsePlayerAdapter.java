/*
 * Feeds a RecyclerView with player rows from a list of BrowsePlayerModel entries, in which a null
 * entry marks the loading row of a paginated list. The view type is picked per position,
 * onCreateViewHolder inflates either the progress layout or the player row, and only player
 * holders are bound. A tap on a row reports its adapter position to the PlayerClickListener, which
 * reads the player from the same list.
 */
package com.belnebex.liveline.ui.browseplayer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.BrowsePlayerModel;
import com.google.android.material.imageview.ShapeableImageView;

import app.ui.UiHelper;

import java.util.ArrayList;

import app.binding.ItemTeamPlayerBinding;
import app.binding.PaginationProgressBinding;

import app.paging.FirstItemHolder;

public final class BrowsePlayerAdapter extends RecyclerView.Adapter {

    private PlayerClickListener listener;
    private ArrayList<BrowsePlayerModel> items;
    private final Context context;

    public BrowsePlayerAdapter(Context mContext, ArrayList<BrowsePlayerModel> mArrayList,PlayerClickListener callback) {
        this.context = mContext;
        // Keeps the caller's list itself, so the caller adds or removes entries, including the
        // null loading marker, and then notifies the adapter.
        this.items = mArrayList;
        this.listener =  callback;
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(int i) {
        // Example: for [A, B, null] the types are 2, 2, 3 and getItemCount returns 3.
        return items.get(i)==null ? 3 : 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final PlayerClickListener getListener() {
        return this.listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 gets the pagination progress holder; every other type falls through to a player
        // row.
        switch (viewType) {
            case 3: {
                PaginationProgressBinding firstItem = PaginationProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new FirstItemHolder(firstItem);
            }
        }
        ItemTeamPlayerBinding layoutPlayer = ItemTeamPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PlayerViewHolder(layoutPlayer);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p1, int p2) {
        // Loading rows are not bound; their layout stays as inflated.
        if (p1 instanceof PlayerViewHolder) {
            BrowsePlayerModel candidate =
                    this.items.get(p2);
           if (candidate!=null){
               ((PlayerViewHolder) p1).bind(candidate);
           }
        }
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        private final ItemTeamPlayerBinding binding;
        public PlayerViewHolder(ItemTeamPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            PlayerViewHolder holder = this;
            // The click handler is set once per holder, not on each bind, so the position is read
            // at the moment of the tap.
            binding.getRoot().setOnClickListener((view) -> onItemClick(BrowsePlayerAdapter.this,holder,view));
        }

        private static final void onItemClick(BrowsePlayerAdapter this$0,PlayerViewHolder this$1, View view) {
            // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
            // being removed, and that value is passed on unchanged; the listener must not be null.
            this$0.getListener().onPlayerClick(this$1.getBindingAdapterPosition());
        }

        public final void bind(BrowsePlayerModel mData) {
            binding.txtName.setText(mData.getPlayername());
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context= BrowsePlayerAdapter.this.context;
            String playerImage = mData.getPlayerimage();
            // The player placeholder drawable id goes to loadImageFromUrl together with the image
            // URL.
            Integer placeholder = Integer.valueOf(R.drawable.ic_player_place);
            ShapeableImageView imgProfile = binding.imgProfile;
            uiHelper.loadImageFromUrl(context, playerImage, placeholder, imgProfile);
        }
    }

    public interface PlayerClickListener {
        void onPlayerClick(int position);
    }
}
