/*
 * Binds a list of best-bowling entries into RecyclerView rows and reports taps on them.
 * onCreateViewHolder inflates the same row layout for every view type, onBindViewHolder looks up
 * the entry at the position and hands it to BowlerViewHolder.bind, and a tap goes back through the
 * holder to the listener. The adapter holds the context, the list and the listener, and the inner
 * holder reads all three, which is why it is a non-static inner class.
 */
package app.stats.bowling;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel;

import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ItemTournamentStatsBinding;

public final class TournamentStatsAdapter extends RecyclerView.Adapter {


    private final Context context;
    /**
     * This is the caller's own list, not a copy, so changes the caller makes appear once the
     * adapter is notified. Its size is the row count, and it may hold null entries.
     */
    private ArrayList<TournamentStatsModel.Bowling.BestBowling> bowlers;
    private TournamentStatsAdapter.OnBowlerClickListener listener;

    public interface OnBowlerClickListener {
        void onBowlerClick(TournamentStatsModel.Bowling.BestBowling bestBowling);
    }

    /**
     * Each argument is checked at once and the constructor throws if any is null, so the listener
     * can later be called without a null check.
     */
    public TournamentStatsAdapter(Context mContext,
                                  ArrayList<TournamentStatsModel.Bowling.BestBowling> mArrayList,
                                  TournamentStatsAdapter.OnBowlerClickListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.bowlers = mArrayList;
        this.listener = callback;
    }

    public final TournamentStatsAdapter.OnBowlerClickListener getListener() {
        return listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attachToParent leaves RecyclerView to attach the row, which it
        // requires. viewType is ignored, so every row uses one layout.
        ItemTournamentStatsBinding binding = ItemTournamentStatsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               " +
                "\u2026lse\n                    )");
        return new BowlerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BowlerViewHolder) {
            TournamentStatsModel.Bowling.BestBowling mBowlers = bowlers.get(position);
            // A row for a null entry is not bound, and is hidden.
            holder.itemView.setVisibility(mBowlers != null ? View.VISIBLE : View.INVISIBLE);
            if (mBowlers != null) {
                ((BowlerViewHolder) holder).bind(mBowlers);
            }
        }
    }

    @Override
    public int getItemCount() {
        return bowlers.size();
    }

    public final class BowlerViewHolder extends RecyclerView.ViewHolder {
        private final ItemTournamentStatsBinding binding;

        public BowlerViewHolder(ItemTournamentStatsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The click listener is set once per holder, not on every bind, and it looks up its
            // entry only when tapped. A recycled holder therefore reports the entry at its current
            // position.
            binding.getRoot().setOnClickListener(view -> onItemClick(
                    TournamentStatsAdapter.this, BowlerViewHolder.this, view));
        }

        private static void onItemClick(TournamentStatsAdapter this$0, BowlerViewHolder this$1,
                                        View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // The position is NO_POSITION while the holder is not tied to an item, for example
            // during a removal animation. The tap is dropped then, so the list is never indexed
            // with -1.
            int position = this$1.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            TournamentStatsModel.Bowling.BestBowling bowler = this$0.bowlers.get(position);
            this$0.getListener().onBowlerClick(bowler);
        }

        public void bind(TournamentStatsModel.Bowling.BestBowling mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // The number shown is getBindingAdapterPosition() plus 4, so when getBindingAdapterPosition() returns 0 the label reads "#4".
            int num = (this.getBindingAdapterPosition() + 4);
            binding.txtNumber.setText("#" + num);
            binding.txtPlayerName.setText(mData.getPlayerName());
            binding.outBy.setText(mData.getTeamName());
            // Runs and value are joined as the large part and " R-W" forms the small part, so runs
            // 32 and value 5 give "32 - 5" followed by " R-W". The sp dimensions are read in
            // pixels and truncated to int.
            binding.txtPlayerScore.setText(UiHelper.INSTANCE.makeTwoSizeText(
                    mData.getRuns() + " - " + mData.getValue(), " R-W",
                    (int) context.getResources().getDimension(R.dimen.txt_18sp),
                    (int) context.getResources().getDimension(R.dimen.txt_13sp)
            ));
            // The placeholder drawable is passed to the shared image loader along with the player
            // image URL.
            UiHelper.INSTANCE.loadImageFromUrl(context, mData.getPlayerImage(),
                    R.drawable.ic_player_place,
                    binding.imgPlayer1);
        }
    }
}
