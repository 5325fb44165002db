/*
 * Shows best strike rate entries in a RecyclerView, one row per list element, and reports taps
 * through a listener. onCreateViewHolder inflates a row layout for each holder. onBindViewHolder
 * looks up the element at the position and, when it is non-null, has the holder fill in the rank,
 * name, team, rate text and player image. A tap reads the row's current position and passes the
 * element at that position in the shared list to the listener given to the constructor.
 */
package app.stats.strikerate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentStatsModel;

import app.ui.UiHelper;

import app.binding.ItemTournamentStatsBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BestStrikeRateAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Elements are cast to BestStrikeRate when bound or tapped, so any other element type fails
     * with a ClassCastException; null elements are allowed when binding.
     */
    private ArrayList items;
    private OnRateSelectedListener listener;

    /**
     * All three arguments are rejected if null. The list is kept by reference, so the adapter
     * reads whatever the caller's list holds when each row is bound.
     */
    public BestStrikeRateAdapter(Context mContext, ArrayList mArrayList, OnRateSelectedListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        context = mContext;
        items = mArrayList;
        listener = callback;
    }

    public final OnRateSelectedListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof BestStrikeRateViewHolder) {
            // Casting a null element yields null, so the visibility choice below still sees the
            // null.
            TournamentStatsModel.Batting.BestStrikeRate item =
                    (TournamentStatsModel.Batting.BestStrikeRate) items.get(position);
            // Null entries are not bound, and their rows are hidden.
            holder.itemView.setVisibility(item != null ? View.VISIBLE : View.INVISIBLE);
            if (item != null) {
                ((BestStrikeRateViewHolder) holder).bind(item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTournamentStatsBinding binding = ItemTournamentStatsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026lse\n                    )");
        return new BestStrikeRateViewHolder(binding);
    }

    public interface OnRateSelectedListener {
        void onRateSelected(TournamentStatsModel.Batting.BestStrikeRate model);
    }

    public final class BestStrikeRateViewHolder extends RecyclerView.ViewHolder {

        private final ItemTournamentStatsBinding binding;

        public BestStrikeRateViewHolder(ItemTournamentStatsBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The tap handler reads the position when the tap happens instead of capturing it
            // here, because one holder is reused for many rows.
            binding.getRoot().setOnClickListener(v -> onItemClick(BestStrikeRateAdapter.this, this, v));
        }

        private final void onItemClick(BestStrikeRateAdapter adapter, BestStrikeRateViewHolder holder, View v) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            // A holder that is being removed or is not yet laid out reports NO_POSITION; returning
            // here avoids indexing the list with -1.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.getListener().onRateSelected((TournamentStatsModel.Batting.BestStrikeRate) adapter.items.get(position));
        }

        public final void bind(TournamentStatsModel.Batting.BestStrikeRate mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            int position = getAdapterPosition();
            ItemTournamentStatsBinding itemBinding = binding;
            // Ranks are the position plus four: position 0 shows "#4" and position 2 shows "#6".
            itemBinding.txtNumber.setText("#" + (position + 4));
            itemBinding.txtPlayerName.setText(mData.getPlayerName());
            itemBinding.outBy.setText(mData.getTeamName());
            // The helper joins the value and the " S.Rate" suffix using two text sizes read from
            // dimension resources, with each size cast from float pixels to int.
            itemBinding.txtPlayerScore.setText(UiHelper.INSTANCE.makeTwoSizeText(mData.getValue(), " S.Rate", (int) context.getResources().getDimension(R.dimen.txt_18sp), (int) context.getResources().getDimension(R.dimen.txt_13sp)));
            UiHelper uiHelper = UiHelper.INSTANCE;
            Context context2 = context;
            String playerImage = mData.getPlayerImage();
            Integer valueOf = Integer.valueOf(R.drawable.ic_player_place);
            AppCompatImageView imageView = itemBinding.imgPlayer1;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgPlayer1");
            // The placeholder drawable is passed to the image helper along with the image URL.
            uiHelper.loadImageFromUrl(context2, playerImage, valueOf, imageView);
        }
    }
}
