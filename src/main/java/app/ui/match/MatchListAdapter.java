/*
 * Shows a paged list of matches in a RecyclerView and turns a null list entry into a pagination
 * progress row. getItemViewType picks type 3 for a null entry and 2 otherwise. onCreateViewHolder
 * inflates the progress layout into a FirstItemHolder for type 3 and the match layout for any
 * other type, and onBindViewHolder fills only match rows. Each match row shows teams, scores and a
 * line that depends on status, and it hides its date header when the row above has the same
 * formatted day. Taps report only the adapter position, and the listener must resolve the match
 * from the list it passed in.
 */
package app.ui.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.MatchModel;

import app.ui.DateUtils;
import app.ui.UiHelper;

import app.binding.ItemMatchListBinding;
import app.binding.PaginationProgressBinding;

import app.paging.FirstItemHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MatchListAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * This list is held by reference, not copied. MatchViewHolder.bind also reads it to compare a
     * row with the one before it.
     */
    private ArrayList<MatchModel> matches;
    private MatchListAdapter.OnMatchClickListener listener;

    public interface OnMatchClickListener {
        void onMatchClick(int position);
    }

    public MatchListAdapter(Context mContext, ArrayList<MatchModel> mArrayList,
                            MatchListAdapter.OnMatchClickListener callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.matches = mArrayList;
        this.listener = callback;
    }

    public final MatchListAdapter.OnMatchClickListener getListener() {
        return listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Unknown types fall through to the match layout, so only type 3 produces the progress
        // row.
        if (viewType == 2) {
            ItemMatchListBinding binding = ItemMatchListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               " +
                    "\u2026lse\n                    )");
            return new MatchViewHolder(binding);
        } else if (viewType == 3) {
            PaginationProgressBinding binding = PaginationProgressBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               " +
                    "\u2026lse\n                    )");
            return new FirstItemHolder(binding);
        } else {
            ItemMatchListBinding binding = ItemMatchListBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               " +
                    "\u2026lse\n                    )");
            return new MatchViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Progress rows get no data. The null check matters only if a match holder is given a null
        // entry, and getItemViewType otherwise routes null entries to the progress type.
        if (holder instanceof MatchViewHolder) {
            MatchModel mMatch = matches.get(position);
            if (mMatch != null) {
                ((MatchViewHolder) holder).bind(mMatch);
            }
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the loading row.
        return matches.get(position) == null ? 3 : 2;
    }

    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        private final ItemMatchListBinding binding;

        public MatchViewHolder(ItemMatchListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> onItemClick(
                    MatchListAdapter.this, MatchViewHolder.this, view));
        }

        private static void onItemClick(MatchListAdapter this$0, MatchViewHolder this$1,
                                        View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // The raw adapter position is passed on, so the listener looks up the match itself in
            // the shared list.
            this$0.getListener().onMatchClick(this$1.getBindingAdapterPosition());
        }

        public void bind(MatchModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // The date header first gets a default text and is made visible. The block at the end
            // of bind may replace or hide it, and when the match time is empty these defaults
            // stay.
            binding.txtMainDate.setText(DateUtils.INSTANCE.formatUtcDate(
                    String.valueOf(mData.getMatchTime()), "dd MMMM yyyy"));
            binding.txtMainDate.setVisibility(View.VISIBLE);
            binding.txtTeamA.setText(mData.getTeamAShortName());
            binding.txtTeamB.setText(mData.getTeamBShortName());
            binding.txtTeamAScore.setText(mData.getTeamAScore());
            binding.txtTeamBScore.setText(mData.getTeamBScore());
            binding.txtScore.setText(mData.getResult());
            binding.txtSeriesName.setText(mData.getTitle());
            binding.txtSubTitle.setText(mData.getSubTitle() + ",");
            binding.txtScore.setBreakStrategy(2);
            // Status is compared ignoring case, so "Completed" and "COMPLETED" both take the
            // completed branch. Any other value, null included, takes the last branch.
            if (StringsKt.equals(mData.getStatus(),
                    "completed", true)) {
                // Every branch sets the visibility of all three status views, because holders are
                // recycled and would otherwise keep the state of the match bound before.
                binding.txtScore.setText(mData.getShortResult());
                binding.txtScore.setVisibility(View.VISIBLE);
                binding.txtMsg.setVisibility(View.GONE);
                binding.txtStatus.setVisibility(View.GONE);
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color14));
            } else if (StringsKt.equals(mData.getStatus(),
                    "not_started", true)) {
                // For a match not yet started, the score line shows the start time with hours and
                // minutes instead. The message line is cleared but kept visible.
                binding.txtScore.setText(DateUtils.INSTANCE.formatUtcDate(
                        String.valueOf(mData.getMatchTime()), "dd MMM, hh.mm aa"));
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color7));
                binding.txtScore.setVisibility(View.VISIBLE);
                binding.txtMsg.setText("");
                binding.txtMsg.setVisibility(View.VISIBLE);
                binding.txtStatus.setVisibility(View.GONE);
            } else if (StringsKt.equals(mData.getStatus(),
                    "started", true)) {
                // For a live match the score line is hidden, and the message and status views
                // carry the information.
                binding.txtScore.setVisibility(View.GONE);
                binding.txtMsg.setText(mData.getMsg());
                binding.txtMsg.setVisibility(View.VISIBLE);
                binding.txtStatus.setVisibility(View.VISIBLE);
            } else {
                // Any other status puts the message text in the score line, using the same color
                // as completed matches.
                binding.txtScore.setText(mData.getMsg());
                binding.txtScore.setVisibility(View.VISIBLE);
                binding.txtScore.setTextColor(ContextCompat.getColor(context, R.color.color14));
                binding.txtStatus.setVisibility(View.GONE);
                binding.txtMsg.setVisibility(View.GONE);
            }
            UiHelper.INSTANCE.loadImageFromUrl(context,
                    mData.getTeamAImage(), R.drawable.ic_team_place, binding.imgLeftTeam);
            UiHelper.INSTANCE.loadImageFromUrl(context,
                    mData.getTeamBImage(), R.drawable.ic_team_place, binding.imgRightTeam);
            if (!TextUtils.isEmpty(mData.getMatchTime())) {
                String date = mData.getMatchTime();
                Intrinsics.checkNotNull(date);
                String mDate = DateUtils.INSTANCE.formatUtcDate(date, "dd MMMM yyyy");
                // The date header is hidden when the previous item has the same date.
                boolean mLatestDateAdded = false;
                // Only rows after the first have a previous row to compare, so the first row
                // always shows its header. The layout position is used, so the comparison is
                // against the row drawn directly above.
                if ((this.getLayoutPosition() - 1) != -1) {
                    MatchModel previousItem = matches.get((this.getLayoutPosition() - 1));
                    // A null previous entry, such as the progress row, is formatted from the text
                    // "null", so the header stays visible unless that result equals mDate.
                    String previousDate = DateUtils.INSTANCE.formatUtcDate(
                            String.valueOf(previousItem != null ? previousItem.getMatchTime() : null),
                            "dd MMMM yyyy"
                    );
                    mLatestDateAdded = Intrinsics.areEqual(mDate, previousDate);
                }
                binding.txtMainDate.setText(mDate);
                // For example, two consecutive matches on the same day format to the same text, so
                // the second gets GONE, while a match on the next day gets VISIBLE.
                Integer visibility = mLatestDateAdded ? View.GONE : null;
                binding.txtMainDate.setVisibility(visibility != null ? visibility.intValue() : View.VISIBLE);
            }
        }
    }

}
