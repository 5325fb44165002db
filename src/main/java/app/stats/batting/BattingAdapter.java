/*
 * RecyclerView adapter that shows batting entries as rows, each inflated from
 * ItemTournamentStatsBinding. onCreateViewHolder makes a PlayerViewHolder for every view type.
 * onBindViewHolder casts the entry at the position to MostRun and fills the row, or hides the row
 * when the entry is null. A tap on a row looks the entry up again by the holder's current position
 * and passes it to the BattingListener given at construction. The list is stored, not copied, so
 * later edits to it must be followed by the adapter's notify calls.
 */
package app.stats.batting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTournamentStatsBinding;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel;

import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BattingAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Raw list in which each element must be a MostRun or null, since binding and clicks cast it
     * and any other type throws ClassCastException.
     */
    private ArrayList items;
    private BattingListener listener;

    public BattingAdapter(Context mContext, ArrayList mArrayList, BattingListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.items = mArrayList;
        this.listener = callback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof PlayerViewHolder) {
            TournamentStatsModel.Batting.MostRun mData = (TournamentStatsModel.Batting.MostRun) items.get(position);
            // A null entry hides the row so a recycled row does not show its previous contents.
            if (mData != null) {
                holder.itemView.setVisibility(View.VISIBLE);
                ((PlayerViewHolder) holder).bind(mData);
            } else {
                holder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root view gets matching layout params.
        ItemTournamentStatsBinding inflate = ItemTournamentStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026lse\n                    )");
        return new PlayerViewHolder(inflate);
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {

        private final ItemTournamentStatsBinding binding;

        public PlayerViewHolder(ItemTournamentStatsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is set once per holder. The entry is resolved at click time, so a
            // recycled holder reports the entry it currently shows.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PlayerViewHolder.onItemClicked$lambda$0(BattingAdapter.this, PlayerViewHolder.this, view);
                }
            });
        }

        private static final void onItemClicked$lambda$0(BattingAdapter this$0, PlayerViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            BattingAdapter.BattingListener battingListener = this$0.getListener();
            int position = this$1.getAdapterPosition();
            // A holder with no position, for example one whose row was just removed, stops here,
            // since get(-1) would throw.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This is null when the list holds a null entry, and the listener receives it as it
            // is.
            TournamentStatsModel.Batting.MostRun mostRun = (TournamentStatsModel.Batting.MostRun) BattingAdapter.getItems(this$0).get(position);
            battingListener.onItemClick(mostRun);
        }

        public final void bind(TournamentStatsModel.Batting.MostRun mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // The label is the adapter position plus 4, so the first row reads "#4" and the third
            // reads "#6".
            int i = getAdapterPosition() + 4;
            StringBuilder sb = new StringBuilder("#");
            sb.append(i);
            this.binding.txtNumber.setText(sb.toString());
            this.binding.txtPlayerName.setText(mData.getPlayerName());
            this.binding.outBy.setText(mData.getTeamName());
            TextView txtPlayerScore = this.binding.txtPlayerScore;
            UiHelper uiHelper = UiHelper.INSTANCE;
            // getDimension returns scaled pixels as a float, which the int cast truncates. The two
            // results are passed as the sizes for the value and for the " Runs" suffix.
            txtPlayerScore.setText(uiHelper.makeTwoSizeText(mData.getValue(), " Runs", (int) BattingAdapter.getContext(BattingAdapter.this).getResources().getDimension(R.dimen.txt_18sp), (int) BattingAdapter.getContext(BattingAdapter.this).getResources().getDimension(R.dimen.txt_13sp)));
            uiHelper.loadImageFromUrl(BattingAdapter.getContext(BattingAdapter.this), mData.getPlayerImage(), Integer.valueOf(R.drawable.ic_player_place), this.binding.imgPlayer1);
        }
    }

    public interface BattingListener {
        void onItemClick(TournamentStatsModel.Batting.MostRun mostRun);
    }

    /**
     * Static accessors that let PlayerViewHolder read the enclosing adapter's private fields.
     */
    public static final Context getContext(BattingAdapter battingAdapter) {
        return battingAdapter.context;
    }

    public static final ArrayList getItems(BattingAdapter battingAdapter) {
        return battingAdapter.items;
    }

    public final BattingListener getListener() {
        return this.listener;
    }
}
