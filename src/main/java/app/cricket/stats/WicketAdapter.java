/*
 * Shows bowling entries in a RecyclerView, one tournament-stats row each, and forwards row taps to
 * a WicketClickListener. onCreateViewHolder inflates the row binding. onBindViewHolder hides null
 * entries and calls the holder's bind for the others. Each holder looks up its list position at
 * tap time to choose the entry it passes to the callback. The inner holder reads the adapter's
 * context and list through the static accessors.
 */
package app.cricket.stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel;

import app.binding.ItemTournamentStatsBinding;
import app.ui.UiHelper;

import java.util.ArrayList;

public final class WicketAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, not a copy, so the row count and tapped entries follow
     * whatever the list holds when they are read.
     */
    private ArrayList wickets;
    private final Context context;
    private WicketAdapter.WicketClickListener listener;

    public WicketAdapter(Context mContext, ArrayList mArrayList, WicketAdapter.WicketClickListener callback) {
        super();
        this.context = mContext;
        this.wickets = mArrayList;
        this.listener = callback;
    }

    public static final ArrayList getWickets(WicketAdapter adapter) {
        return adapter.wickets;
    }

    public static final Context getContext(WicketAdapter adapter) {
        return adapter.context;
    }

    public final WicketAdapter.WicketClickListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.wickets.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder p0, int p1) {
        if (p0 instanceof WicketViewHolder) {
            // Every list element must be a MostWicket or this cast throws; a null entry's row is
            // hidden.
            TournamentStatsModel.Bowling.MostWicket data = (TournamentStatsModel.Bowling.MostWicket)wickets.get(p1);
            // INVISIBLE, not GONE, keeps the row's space, so a null entry still fills its slot and
            // the rows after it keep their rank numbers.
            p0.itemView.setVisibility(data != null ? View.VISIBLE : View.INVISIBLE);
            if (data != null) {
                ((WicketViewHolder)p0).bind(data);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
        ItemTournamentStatsBinding binding;
        binding = ItemTournamentStatsBinding.inflate(LayoutInflater.from(p0.getContext()), p0, false);

        return new WicketViewHolder(binding);
    }

    public interface WicketClickListener {
        void onWicketClick(TournamentStatsModel.Bowling.MostWicket data);
    }

    public final class WicketViewHolder extends RecyclerView.ViewHolder {
       private final ItemTournamentStatsBinding binding;

        public WicketViewHolder(ItemTournamentStatsBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            final WicketAdapter.WicketViewHolder viewHolder = this;

            // The tap handler is attached once per holder and reads the position only when tapped,
            // so a recycled holder reports the entry it currently shows.
            binding.getRoot().setOnClickListener(v -> handleClick(WicketAdapter.this, viewHolder, v));
        }

        private final void handleClick(WicketAdapter adapter,
                                       WicketAdapter.WicketViewHolder holder,
                                       View view) {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder has no adapter position at that moment, for example
            // while it is being removed, so the tap is dropped rather than indexing the list with
            // -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.getListener().onWicketClick((TournamentStatsModel.Bowling.MostWicket)WicketAdapter.getWickets(adapter).get(position));
        }

        public final void bind(TournamentStatsModel.Bowling.MostWicket mData) {
            // Ranks shown in this list start at #4
            this.binding.txtNumber.setText("#" + (getBindingAdapterPosition() + 4));
            this.binding.txtPlayerName.setText(mData.getPlayerName());
            this.binding.outBy.setText(mData.getTeamName());
            UiHelper uiHelper = UiHelper.INSTANCE;

            // getDimension returns pixels as a float, which is truncated to int here before being
            // passed as the two text sizes for the value and the " Wickets" suffix.
            this.binding.txtPlayerScore.setText(uiHelper.makeTwoSizeText(mData.getValue(), " Wickets", (int)WicketAdapter.getContext(WicketAdapter.this).getResources().getDimension(R.dimen.txt_18sp), (int)WicketAdapter.getContext(WicketAdapter.this).getResources().getDimension(R.dimen.txt_13sp)));
            uiHelper = UiHelper.INSTANCE;
            Context context = WicketAdapter.getContext(WicketAdapter.this);
            String playerImage = mData.getPlayerImage();
            Integer placeholder = R.drawable.ic_player_place;
            AppCompatImageView playerImageView = this.binding.imgPlayer1;
            uiHelper.loadImageFromUrl(context, playerImage, placeholder, playerImageView);
        }
    }
}
