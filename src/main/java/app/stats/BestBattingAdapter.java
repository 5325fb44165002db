/*
 * Shows batting stats entries as ranked rows in a RecyclerView and reports taps back to a
 * callback. onCreateViewHolder inflates one row binding per holder. onBindViewHolder either fills
 * the row through BattingViewHolder.bind or, for a null entry, resets its text and image. The
 * displayed ranks start at 4 and are computed from the row's position. The inner holder reaches
 * the adapter's list and context through the static accessors getItems and getContext, and its
 * click handler looks up the entry at the tapped position before calling onBattingClick.
 */
package app.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel;

import app.binding.ItemTournamentStatsBinding;
import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BestBattingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    private final Context context;
    /**
     * This is the caller's list as passed in; it may hold null entries, which are shown as cleared
     * rows.
     */
    @NotNull
    private ArrayList<TournamentStatsModel.Batting.BestBatting> items;
    @NotNull
    private OnBattingClickListener listener;

    /**
     * The untyped list is stored as the typed items list, so its entries are cast to BestBatting
     * when read.
     */
    public BestBattingAdapter(@NotNull Context mContext, @NotNull ArrayList mArrayList, @NotNull OnBattingClickListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");

        items = mArrayList;
        listener = callback;
        context = mContext;
    }

    /**
     * These static accessors take the adapter explicitly; the holder uses them to read the list
     * and context of its enclosing adapter.
     */
    public static final ArrayList<TournamentStatsModel.Batting.BestBatting> getItems(BestBattingAdapter adapter) {
        return adapter.items;
    }

    public static final Context getContext(BestBattingAdapter adapter) {
        return adapter.context;
    }

    public final OnBattingClickListener getListener() {
        return listener;
    }

    public int getItemCount() {
        return items.size();
    }

    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof BattingViewHolder) {
            BestBattingAdapter.BattingViewHolder battingHolder = (BestBattingAdapter.BattingViewHolder) holder;
            TournamentStatsModel.Batting.BestBatting batting = (TournamentStatsModel.Batting.BestBatting) items.get(position);

            // A null entry is never bound; its row is cleared so it keeps nothing a previous bind
            // set on that holder.
            if (batting != null) {
                battingHolder.bind(batting);
            } else {
                // The rank is the bind position plus 4, the same offset bind applies, so position
                // 0 shows #4.
                battingHolder.binding.txtNumber.setText("#" + (position + 4));
                battingHolder.binding.txtPlayerName.setText("");
                battingHolder.binding.outBy.setText("");
                battingHolder.binding.txtPlayerScore.setText("");
                // This placeholder is the same drawable that bind passes to the image loader.
                battingHolder.binding.imgPlayer1.setImageResource(R.drawable.ic_player_place);
            }
        }
    }

    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // The row is inflated with the parent's context and attachToParent false, since
        // RecyclerView attaches the row itself.
        ItemTournamentStatsBinding binding =
                ItemTournamentStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
        return new BestBattingAdapter.BattingViewHolder(binding);
    }

    /**
     * The callback receives the tapped entry itself, not its position.
     */
    public interface OnBattingClickListener {
        void onBattingClick(TournamentStatsModel.Batting.BestBatting data);
    }

    public final class BattingViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ItemTournamentStatsBinding binding;

        public BattingViewHolder(@NotNull ItemTournamentStatsBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            BattingViewHolder viewHolder = BattingViewHolder.this;
            // The click handler is registered once per holder and reads the current adapter
            // position when tapped, so it follows the holder as it is recycled.
            binding.getRoot().setOnClickListener(v -> onItemClick(BestBattingAdapter.this, viewHolder, v));
        }

        private static final void onItemClick(BestBattingAdapter outer, BattingViewHolder viewHolder, View it) {
            Intrinsics.checkNotNullParameter(outer, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "this$1");
            BestBattingAdapter.OnBattingClickListener clickListener = outer.getListener();
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the row is being removed or the data is
            // changing; such taps are dropped instead of indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The entry is passed on as stored, so a null entry reaches onBattingClick as null.
            TournamentStatsModel.Batting.BestBatting item = (TournamentStatsModel.Batting.BestBatting)BestBattingAdapter.getItems(outer).get(position);

            clickListener.onBattingClick(item);
        }

        // Rank numbering continues after the top three players
        public final void bind(@NotNull TournamentStatsModel.Batting.BestBatting mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // The rank uses getAdapterPosition rather than a bind parameter: index 0 shows #4 and
            // index 6 shows #10.
            this.binding.txtNumber.setText((CharSequence)("#" + (this.getAdapterPosition() + 4)));
            this.binding.txtPlayerName.setText((CharSequence)mData.getPlayerName());
            this.binding.outBy.setText((CharSequence)mData.getTeamName());
            TextView scoreView = this.binding.txtPlayerScore;
            UiHelper uiHelper = UiHelper.INSTANCE;
            String runs = mData.getRuns();
            // getDimension returns pixels as a float, which is truncated to int here. The 18sp and
            // 13sp sizes go to makeTwoSizeText together with the runs value and the " Runs"
            // suffix.
            int largeTextSize = (int)BestBattingAdapter.getContext(BestBattingAdapter.this).getResources().getDimension(R.dimen.txt_18sp);
            scoreView.setText( uiHelper.makeTwoSizeText(runs, " Runs", largeTextSize
                    , (int)BestBattingAdapter.getContext(BestBattingAdapter.this).getResources().getDimension(R.dimen.txt_13sp)));
            Context imageContext = BestBattingAdapter.getContext(BestBattingAdapter.this);
            String playerImage = mData.getPlayerImage();
            // The placeholder resource is passed to loadImageFromUrl along with the image URL from
            // the entry and the target view.
            Integer placeholderId = R.drawable.ic_player_place;
            AppCompatImageView imgPlayer = this.binding.imgPlayer1;
            Intrinsics.checkNotNullExpressionValue(imgPlayer, "binding.imgPlayer1");
            uiHelper.loadImageFromUrl(imageContext, playerImage, placeholderId, imgPlayer);
        }
    }
}
