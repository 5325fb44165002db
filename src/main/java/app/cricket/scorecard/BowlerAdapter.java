/*
 * Shows bowlers in a RecyclerView, one row per entry of the list given to the constructor.
 * onCreateViewHolder inflates a BowlerBinding and wraps it in a BowlerViewHolder. onBindViewHolder
 * casts the entry and, when it is not null, calls bind to fill in name, overs, maidens, runs,
 * wickets, economy and the divider. The adapter keeps the caller's list object itself, and each
 * holder's click handler reads the entry at its current position from that list and passes it to
 * the listener.
 */
package app.cricket.scorecard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belnebex.liveline.model.MatchScoreModel;

import app.ui.Logger;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s4.BowlerBinding;

public final class BowlerAdapter extends RecyclerView.Adapter {
    @Nullable
    private final Context context;
    @NotNull
    private final ArrayList bowlers;
    @NotNull
    private BowlerAdapter.OnBowlerClickListener listener;

    public BowlerAdapter(@Nullable Context context, @NotNull ArrayList mArrayList, @NotNull BowlerAdapter.OnBowlerClickListener callBack) {
        super();
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.context = context;
        this.bowlers = mArrayList;
        this.listener = callBack;
    }

    /**
     * Static accessor so that the static handleClick can reach the list of a given adapter.
     */
    public static final ArrayList getBowlers(BowlerAdapter adapter) {
        return adapter.bowlers;
    }

    public final OnBowlerClickListener getListener() {
        return this.listener;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BowlerBinding binding = BowlerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new BowlerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BowlerViewHolder) {
            // A null entry skips bind, so a recycled holder keeps the previous bowler's text.
            MatchScoreModel.Bowler bowler = (MatchScoreModel.Bowler) this.bowlers.get(position);
            if (bowler != null) {
                BowlerViewHolder bowlerHolder = (BowlerViewHolder) holder;
                bowlerHolder.bind(bowler);
            }


        }
    }

    @Override
    public int getItemCount() {
        return this.bowlers.size();
    }

    public interface OnBowlerClickListener {
        void onBowlerClicked(MatchScoreModel.Bowler bowler);
    }

    public final class BowlerViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final BowlerBinding binding;

        public BowlerViewHolder(@NotNull BowlerBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The lambda captures both the holder and its adapter, so a click always reads the
            // adapter that created this holder.
            binding.getRoot().setOnClickListener((view) -> {
                handleClick(BowlerViewHolder.this, BowlerAdapter.this, view);
            });
        }

        public final void bind(@NotNull MatchScoreModel.Bowler mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");

            try {
                this.binding.txtPlayerName.setText(mData.getPlayerName().toString());
                this.binding.txtOver.setText(mData.getOvers().toString());
                this.binding.txtMaiden.setText(mData.getMaiden().toString());
                // Runs are turned into text with String.valueOf, while the other fields are shown
                // from their getters.
                this.binding.txtRuns.setText(String.valueOf(mData.getRuns()));
                this.binding.txtPlayerWicket.setText(mData.getWickets());
                this.binding.txtPlayerEC.setText(mData.getEconomy());
                // Hides the divider under the last row only, so the list ends without a trailing
                // line.
                if (getBindingAdapterPosition() == BowlerAdapter.this.getItemCount() - 1) {
                    View divider = this.binding.divider;
                    divider.setVisibility(View.GONE);
                } else {
                    View divider = this.binding.divider;
                    divider.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.INSTANCE.logException(e);
            }

        }


        private static final void handleClick(BowlerViewHolder holder, BowlerAdapter adapter, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(adapter, "this$1");
            // -1 is RecyclerView's NO_POSITION, reported when the holder has been removed or its
            // position is not yet known; clicks then do nothing.
            if (holder.getBindingAdapterPosition() != -1) {
                BowlerAdapter.OnBowlerClickListener clickListener = adapter.getListener();
                Object bowler = BowlerAdapter.getBowlers(adapter).get(holder.getBindingAdapterPosition());
                Intrinsics.checkNotNull(bowler);
                clickListener.onBowlerClicked((MatchScoreModel.Bowler) bowler);
            }

        }
    }
}
