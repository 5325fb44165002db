/*
 * Shows a list of PlayerModel entries as RecyclerView rows, one SquadTeamBinding per row, and
 * keeps the list object it was given rather than a copy. onCreateViewHolder inflates a row and
 * wraps it in a PlayerViewHolder, which registers its click handler once. onBindViewHolder casts
 * the entry at a position and hands it to bind, which fills in the name, image and role icon. A
 * tap reads the holder's current adapter position at that moment and passes the entry there to the
 * PlayerClickListener given at construction.
 */
package app.squad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.PlayerModel;

import app.binding.SquadTeamBinding;
import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerListAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Raw list: each entry is cast to PlayerModel when bound or clicked, so an element of another
     * type throws ClassCastException at that point. Null entries are accepted and produce a hidden
     * row.
     */
    private  ArrayList players;
    private PlayerClickListener callback;
    /**
     * Receives the entry of a tapped row, read by position when the tap happens.
     */
    public interface PlayerClickListener {
        public void onPlayerClick(PlayerModel mData);
    }

    /**
     * Intrinsics checks each argument and throws on null before any field is set.
     */
    public PlayerListAdapter(Context mContext, ArrayList mArrayList, PlayerClickListener callBack) {
        super();
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.context = mContext;
        this.players = mArrayList;
        this.callback = callBack;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row root's layout params are resolved against it.
        SquadTeamBinding binding = SquadTeamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new PlayerViewHolder(binding);
    }

    public final PlayerClickListener getCallback(){
        return this.callback;
    }

    /**
     * Holders of any type other than PlayerViewHolder are left untouched.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof PlayerViewHolder) {
            final PlayerModel PlayerModel = (PlayerModel) players.get(i);
            // A null entry is not bound, and its row is hidden so it shows nothing it last showed.
            viewHolder.itemView.setVisibility(PlayerModel != null ? View.VISIBLE : View.INVISIBLE);
            if (PlayerModel != null) {
                ((PlayerViewHolder) viewHolder).bind(PlayerModel);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null entries are counted too; each takes an invisible row that still occupies its space.
        return players.size();
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {

        private final SquadTeamBinding binding;

        public PlayerViewHolder(SquadTeamBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            // Set once when the holder is created, not on each bind, so the clicked entry is
            // looked up by position at tap time instead of being captured here.
            binding.getRoot().setOnClickListener((v) -> PlayerViewHolder.handleItemClick(PlayerListAdapter.this, this, v));

        }


        /**
         * getAdapterPosition returns NO_POSITION when the row no longer maps to an adapter item,
         * such as while it is being removed, and such taps are dropped.
         */
        private static final void handleItemClick(PlayerListAdapter adapter, PlayerViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.getCallback().onPlayerClick((PlayerModel) adapter.players.get(position));
        }

        /**
         * mData must be non-null because Intrinsics throws otherwise, which is why
         * onBindViewHolder skips null entries.
         */
        public final void bind( PlayerModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");


            binding.txtName.setText(mData.getPlayername());

            UiHelper.INSTANCE.loadImageFromUrl(
                    context,
                    mData.getPlayerimage(),
                    R.drawable.ic_player_place,
                    binding.imgPlayer);

                // Roles match as exact, case-sensitive strings. The three known roles put their
                // icon in imgWkt and hide the bat and bowl icons.
                // A recycled all-rounder row has imgWkt hidden, so it is shown again first.
                binding.imgWkt.setVisibility(View.VISIBLE);
                if(mData.getRole().equals("batsman")) {

                    UiHelper.INSTANCE.loadImage(context,
                            R.drawable.ic_bat_gray,
                            R.drawable.ic_logo_menu,
                            binding.imgWkt);
                    binding.imgBowl.setVisibility(View.GONE);
                    binding.imgBat.setVisibility(View.GONE);
                }else  if(mData.getRole().equals("keeper")) {

                    UiHelper.INSTANCE.loadImage(context,
                            R.drawable.ic_wk_gray,
                            R.drawable.ic_logo_menu,
                            binding.imgWkt);
                    binding.imgBowl.setVisibility(View.GONE);
                    binding.imgBat.setVisibility(View.GONE);
                }else  if(mData.getRole().equals("bowler")) {

                    UiHelper.INSTANCE.loadImage(context,
                            R.drawable.ic_ball_gray,
                            R.drawable.ic_logo_menu,
                            binding.imgWkt);

                    binding.imgBowl.setVisibility(View.GONE);
                    binding.imgBat.setVisibility(View.GONE);
                }else{
                    binding.imgBowl.setVisibility(View.VISIBLE);
                    binding.imgWkt.setVisibility(View.GONE);
                    binding.imgBat.setVisibility(View.VISIBLE);
                }


        }




    }

}
