/*
 * Renders scorecard wicket rows in a RecyclerView over a list owned by the caller.
 * onCreateViewHolder inflates one row binding per holder, onBindViewHolder hands the wicket at
 * that position to the holder's bind, and each holder forwards row clicks to the listener given in
 * the constructor. The adapter reads the list directly, so whoever changes it must call
 * notifyDataSetChanged, as ScorecardFragment does.
 */
package app.cricket.scorecard;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMatchscoreWicketBinding;

import com.belnebex.liveline.model.MatchScoreModel;

import java.util.ArrayList;

public final class WicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The same list instance the fragment clears and refills, and both getItemCount and the click
     * handler index into it.
     */
    private final ArrayList<MatchScoreModel.Wicket> mArrayList;
    /**
     * Called from handleClick with no null check, so a listener must be supplied.
     */
    private OnWicketClickListener callBack;

    public interface OnWicketClickListener {
        void onWicketClick(MatchScoreModel.Wicket wicket);
    }

    /**
     * Holds one row binding. Its click listener is set once at creation and looks up the wicket
     * from the holder's current position at click time, so a recycled row reports the item it now
     * shows.
     */
    public final class WicketViewHolder extends RecyclerView.ViewHolder {
        private final ItemMatchscoreWicketBinding binding;

        public WicketViewHolder(ItemMatchscoreWicketBinding itemMatchscoreWicketBinding) {
            super(itemMatchscoreWicketBinding.getRoot());
            this.binding = itemMatchscoreWicketBinding;
            itemMatchscoreWicketBinding.getRoot().setOnClickListener(view -> handleClick(view));
        }

        /**
         * With five wickets, only the row at position 4 hides its divider. After
         * notifyDataSetChanged every row is rebound, so the divider follows the new last row. An
         * exception while setting the texts is logged and leaves the row partly bound.
         */
        public final void bind(MatchScoreModel.Wicket wicket) {
            try {
                // A null field is shown as empty text, so no field keeps what the recycled view held.
                this.binding.txtPlayerName.setText(wicket.getPlayerName() == null ? "" : wicket.getPlayerName().toString());
                this.binding.txtOver.setText(wicket.getOvers() == null ? "" : wicket.getOvers().toString());
                this.binding.txtScore.setText(wicket.getScore() == null ? "" : wicket.getScore().toString());
                // The last row has no divider below it
                if (getBindingAdapterPosition() == WicketAdapter.this.getItemCount() - 1) {
                    this.binding.divider.setVisibility(8);
                } else {
                    this.binding.divider.setVisibility(0);
                }
            } catch (Exception exc) {
                Log.e(" Exception ", "" + exc.getMessage());
            }
        }

        /**
         * -1 is RecyclerView.NO_POSITION, which is returned after the holder's item was removed or
         * while adapter changes await a new layout.
         */
        private void handleClick(View view) {
            // Clicks are ignored while getBindingAdapterPosition() returns -1.
            if (getBindingAdapterPosition() != -1) {
                getCallback().onWicketClick(mArrayList.get(getBindingAdapterPosition()));
            }
        }
    }

    public WicketAdapter(Context context, ArrayList<MatchScoreModel.Wicket> arrayList, OnWicketClickListener onWicketClickListener) {
        this.context = context;
        this.mArrayList = arrayList;
        this.callBack = onWicketClickListener;
    }

    public final OnWicketClickListener getCallback() {
        return this.callBack;
    }

    @Override
    public int getItemCount() {
        return this.mArrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only WicketViewHolder instances, and any other holder type is
        // skipped.
        if (holder instanceof WicketViewHolder) {
            ArrayList<MatchScoreModel.Wicket> arrayList = this.mArrayList;
            ((WicketViewHolder) holder).bind(arrayList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent.
        // The parent is still passed so its layout params apply to the row.
        ItemMatchscoreWicketBinding itemMatchscoreWicketBindingInflate = ItemMatchscoreWicketBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new WicketViewHolder(itemMatchscoreWicketBindingInflate);
    }
}
