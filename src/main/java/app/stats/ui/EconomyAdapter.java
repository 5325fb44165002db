/*
 * RecyclerView adapter that shows a ranked list of best-economy bowling entries from a
 * caller-owned ArrayList, one ItemTournamentStatsBinding row per entry. onCreateViewHolder
 * inflates a row and an EconomyViewHolder, which sets up the row click. onBindViewHolder hides
 * rows whose entry is null and otherwise lets the holder fill in the rank, name, team, a two-size
 * score text and a player image through UiHelper. On a click the entry is looked up by the
 * holder's current adapter position and passed to the OnEconomyClickListener.
 */
package app.stats.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTournamentStatsBinding;
import app.ui.UiHelper;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel.Bowling.BestEconomy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EconomyAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * The list is kept by reference, not copied, so getItemCount and clicks read its current
     * contents.
     */
    private ArrayList items;
    private EconomyAdapter.OnEconomyClickListener listener;

    /**
     * Static accessors let the inner holder reach the adapter's context and list.
     */
    public static final Context getContext(EconomyAdapter adapter) {
        return adapter.context;
    }

    public static final ArrayList getItems(EconomyAdapter adapter) {
        return adapter.items;
    }

    public EconomyAdapter(Context mContext, ArrayList mArrayList, EconomyAdapter.OnEconomyClickListener callback) {
        // All three arguments must be non-null, or construction throws.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.items = mArrayList;
        this.listener = callback;
    }

    public final EconomyAdapter.OnEconomyClickListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null entry is skipped, so bind never receives null, and its row is hidden.
        if (holder instanceof EconomyAdapter.EconomyViewHolder) {
            BestEconomy item = (BestEconomy) this.items.get(position);
            // INVISIBLE keeps the hidden row's space, so later rows keep the places and ranks
            // their positions give them.
            holder.itemView.setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
            if (item != null) {
                ((EconomyAdapter.EconomyViewHolder) holder).bind(item);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemTournamentStatsBinding binding = ItemTournamentStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …lse\n                    )");
        return new EconomyAdapter.EconomyViewHolder(binding);
    }

    /**
     * Called from a row click with the entry at that row's current adapter position.
     */
    public interface OnEconomyClickListener {
        void onEconomySelected(BestEconomy item);
    }

    public final class EconomyViewHolder extends RecyclerView.ViewHolder {
        private final ItemTournamentStatsBinding binding;

        /**
         * The item is looked up again at click time through holder.getBindingAdapterPosition(), not captured at bind time.
         */
        private static final void handleClick(EconomyAdapter adapter, EconomyViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION comes back when the row is no longer bound or the data changed and no
            // layout has run yet, and the click is then dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.getListener().onEconomySelected((BestEconomy) EconomyAdapter.getItems(adapter).get(position));
        }

        public EconomyViewHolder(ItemTournamentStatsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The listener is set once per holder, so a recycled holder keeps it without setting
            // it again on bind.
            binding.getRoot().setOnClickListener(view -> handleClick(EconomyAdapter.this, this, view));
        }

        public final void bind(BestEconomy mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // Ranks shown in this list start after the top three
            int position = this.getBindingAdapterPosition() + 4;
            // For example, position 0 shows #4 and position 9 shows #13.
            this.binding.txtNumber.setText("#" + position);
            this.binding.txtPlayerName.setText(mData.getPlayerName());
            this.binding.outBy.setText(mData.getTeamName());
            TextView scoreView = this.binding.txtPlayerScore;
            UiHelper uiHelper = UiHelper.INSTANCE;
            String value = mData.getValue();
            String suffix = " Econ";
            // getDimension returns pixels as a float, which is cut to an int before both sizes are
            // passed to makeTwoSizeText.
            int largeSize = (int) EconomyAdapter.getContext(EconomyAdapter.this).getResources().getDimension(R.dimen.txt_18sp);
            int smallSize = (int) EconomyAdapter.getContext(EconomyAdapter.this).getResources().getDimension(R.dimen.txt_13sp);
            scoreView.setText(uiHelper.makeTwoSizeText(value, suffix, largeSize, smallSize));
            Context context = EconomyAdapter.getContext(EconomyAdapter.this);
            String playerImage = mData.getPlayerImage();
            Integer placeholder = R.drawable.ic_player_place;
            AppCompatImageView playerImageView = this.binding.imgPlayer1;
            Intrinsics.checkNotNullExpressionValue(playerImageView, "binding.imgPlayer1");
            // The image is loaded into imgPlayer1 with the adapter's context, and ic_player_place
            // is passed as the placeholder.
            uiHelper.loadImageFromUrl(context, playerImage, placeholder, playerImageView);
        }
    }
}
