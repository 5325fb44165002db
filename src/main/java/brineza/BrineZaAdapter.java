/*
 * Shows a list of match fixtures in a RecyclerView: a null entry in the list becomes a loading
 * row, and every other entry becomes a fixture card. The list given to the constructor is kept by
 * reference, so the owner can append or clear entries and the adapter reads them when it binds a
 * row. Each card gets team names, scores, team images and a score line chosen by match status. It
 * hides its date header when the row before it formats to the same day. Taps go to the listener
 * with the row's adapter position.
 */
package brineza;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.BrineZaModel;

import app.ui.DateUtils;
import app.ui.UiHelper;

import java.util.ArrayList;

import app.binding.PaginationProgressBinding;
import app.binding.ItemMatchListBinding;

import app.paging.FirstItemHolder;

public final class BrineZaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_LOADING = 3;

    private final Context context;
    /**
     * Assigned directly from the constructor argument, so any change the owner makes to that list
     * is what getItemCount and bind see.
     */
    private ArrayList<BrineZaModel> items;

    private OnItemClickListener listener;

    public BrineZaAdapter(Context mContext, ArrayList<BrineZaModel> mArrayList, OnItemClickListener callback) {
        context = mContext;
        items = mArrayList;
        listener = callback;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final OnItemClickListener getListener() {
        return listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row
        return items.get(position) == null ? TYPE_LOADING : TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only fixture holders are bound here; loading rows get nothing from this method.
        if (holder instanceof FixtureViewHolder) {
            BrineZaModel object = items.get(position);
            if (object != null) {
                ((FixtureViewHolder) holder).bind(object);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Any view type other than TYPE_LOADING falls through to the fixture layout, so an
        // unexpected type still gets a fixture card.
        switch (i) {
            case TYPE_NORMAL:
                ItemMatchListBinding binding = ItemMatchListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new FixtureViewHolder(binding);
            case TYPE_LOADING:
                PaginationProgressBinding  paginationBinding =
                        PaginationProgressBinding .inflate(
                                LayoutInflater.from(parent.getContext()), parent, false
                        );
                return new FirstItemHolder(paginationBinding );
            default:
                ItemMatchListBinding binding1 = ItemMatchListBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new FixtureViewHolder(binding1);
        }
    }

    public final class FixtureViewHolder extends RecyclerView.ViewHolder {
        private final ItemMatchListBinding binding;

        public FixtureViewHolder(ItemMatchListBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the row has no current
            // position, so the listener must accept that value.
            itemView.getRoot().setOnClickListener(view -> getListener().onItemClick(getAdapterPosition()));
        }

        public void bind(BrineZaModel mData) {

            binding.txtMainDate.setText(DateUtils.INSTANCE.formatUtcDate(mData.getMatchTime().toString(), "dd MMMM yyyy"));
            binding.txtMainDate.setVisibility(View.VISIBLE);
            binding.txtTeamA.setText(mData.getTeamAShortName());
            binding.txtTeamB.setText(mData.getTeamBShortName());
            binding.txtTeamAScore.setText(mData.getTeamAScore());
            binding.txtTeamBScore.setText(mData.getTeamBScore());
            binding.txtScore.setText(mData.getResult());
            binding.txtSeriesName.setText(mData.getTitle());
            // A comma is appended after the subtitle even when the subtitle is empty.
            binding.txtSubTitle.setText(mData.getSubTitle() +",");

            binding.txtScore.setBreakStrategy(LineBreaker.BREAK_STRATEGY_BALANCED);

            // Each of the three branches overwrites txtScore, so the result text set above is
            // always replaced. A completed match shows the short result. A not_started match shows
            // its start time and makes txtMsg visible. Any other status shows the message text.
            if ("completed".equalsIgnoreCase(mData.getStatus())) {
                binding.txtScore.setText(mData.getShortResult());
                binding.txtMsg.setVisibility(View.GONE);
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color14));
            } else if ("not_started".equalsIgnoreCase(mData.getStatus())) {
                binding.txtScore.setText(DateUtils.INSTANCE.formatUtcDate(mData.getMatchTime().toString(), "dd MMM, hh.mm aa"));
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color7));
                binding.txtMsg.setVisibility(View.VISIBLE);
            } else {
                binding.txtScore.setText(mData.getMsg());
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color14));
                binding.txtMsg.setVisibility(View.GONE);
            }
            // The image address is the base URL joined directly to each team's image path, with
            // ic_team_place passed as the placeholder argument.
            UiHelper.INSTANCE.loadImageFromUrl(
                    context,
                    mData.getImgeURL() + mData.getTeamAImage(),
                    R.drawable.ic_team_place,
                    binding.imgLeftTeam
            );
            UiHelper.INSTANCE.loadImageFromUrl(
                    context,
                    mData.getImgeURL() + mData.getTeamBImage(),
                    R.drawable.ic_team_place,
                    binding.imgRightTeam
            );
            // Replaces the header set at the start of bind with the same formatted date; only its
            // visibility depends on the row above.
            if (!TextUtils.isEmpty(mData.getMatchTime())) {
                String currentDate = DateUtils.INSTANCE.formatUtcDate(mData.getMatchTime(), "dd MMMM yyyy");

                // The date header is hidden when the previous fixture falls on the same day
                boolean isSameAsPrevious = false;
                // Position 0 has no predecessor, so its header stays visible. Example: if rows 3
                // and 4 format to the same day, row 4 hides its header, while row 3 keeps its
                // header unless row 2 is also on that day.
                if (getBindingAdapterPosition() - 1 != -1) {
                    BrineZaModel previous = items.get(getBindingAdapterPosition() - 1);
                    // A null previous entry, such as a loading row, is passed to the formatter as
                    // the text null rather than as a date.
                    String previousDate = DateUtils.INSTANCE.formatUtcDate(String.valueOf(previous != null ? previous.getMatchTime() : null), "dd MMMM yyyy");
                    isSameAsPrevious = currentDate.equals(previousDate);
                }

                binding.txtMainDate.setText(currentDate);
                binding.txtMainDate.setVisibility(isSameAsPrevious ? View.GONE : View.VISIBLE);
            }
        }

    }

}
