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

import yf.StringUtils;

/**
 * Rows are match cards, and a null entry shows the pagination progress row instead. The list is
 * held by reference, so the caller's changes appear only after the adapter is notified.
 */
public final class MatchListAdapter extends RecyclerView.Adapter {

    private final Context context;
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
        // Type 2 and any unknown type inflate a match card. Only type 3 gives the progress row.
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
        if (holder instanceof MatchViewHolder) {
            // Null entries are progress rows and get nothing bound.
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
            Intrinsics.checkNotNullParameter(binding, "binding");
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> onItemClick(
                    MatchListAdapter.this, MatchViewHolder.this, view));
        }

        /**
         * The listener receives a position rather than a model, so it has to look the item up
         * itself.
         */
        private static void onItemClick(MatchListAdapter this$0, MatchViewHolder this$1,
                                        View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            this$0.getListener().onMatchClick(this$1.k());
        }

        public void bind(MatchModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            // Because of String.valueOf, a null match time becomes the text "null" here. This text
            // is replaced further down whenever the match time is non-empty.
            binding.dateText.setText(DateUtils.INSTANCE.formatUtcDate(
                    String.valueOf(mData.getMatchTime()), "dd MMMM yyyy"));
            binding.dateText.setVisibility(View.VISIBLE);
            binding.teamANameText.setText(mData.getTeamAShortName());
            binding.teamBNameText.setText(mData.getTeamBShortName());
            binding.teamAScoreText.setText(mData.getTeamAScore());
            binding.teamBScoreText.setText(mData.getTeamBScore());
            binding.scoreText.setText(mData.getResult());
            binding.seriesNameText.setText(mData.getTitle());
            binding.subTitleText.setText(mData.getSubTitle() + ",");
            // 2 is Layout.BREAK_STRATEGY_BALANCED.
            binding.scoreText.setBreakStrategy(2);
            // Status is matched ignoring case. Any status other than the three named shows
            // getMsg() in scoreText.
            if (StringUtils.equalsIgnoreCase(mData.getStatus(),
                    "completed", true)) {
                binding.scoreText.setText(mData.getShortResult());
                binding.scoreText.setVisibility(View.VISIBLE);
                binding.messageText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color14));
            } else if (StringUtils.equalsIgnoreCase(mData.getStatus(),
                    "not_started", true)) {
                // Rows that have not started show the match time in scoreText instead of a result.
                binding.scoreText.setText(DateUtils.INSTANCE.formatUtcDate(
                        String.valueOf(mData.getMatchTime()), "dd MMM, hh.mm aa"));
                binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color7));
                binding.messageText.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.GONE);
            } else if (StringUtils.equalsIgnoreCase(mData.getStatus(),
                    "started", true)) {
                binding.scoreText.setVisibility(View.GONE);
                binding.messageText.setText(mData.getMsg());
                binding.messageText.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                binding.scoreText.setText(mData.getMsg());
                binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color14));
                binding.statusText.setVisibility(View.GONE);
                binding.messageText.setVisibility(View.GONE);
            }
            UiHelper.INSTANCE.loadImageFromUrl(context,
                    mData.getTeamAImage(), R.drawable.ic_team_place, binding.imgLeftTeam1);
            UiHelper.INSTANCE.loadImageFromUrl(context,
                    mData.getTeamBImage(), R.drawable.ic_team_place, binding.imgRightTeam1);
            if (!TextUtils.isEmpty(mData.getMatchTime())) {
                String date = mData.getMatchTime();
                Intrinsics.checkNotNull(date);
                String mDate = DateUtils.INSTANCE.formatUtcDate(date, "dd MMMM yyyy");
                // The date header is hidden when the previous item has the same date.
                boolean mLatestDateAdded = false;
                // No comparison is made when l() is 0, so the header stays visible. A null
                // previous entry is passed to the formatter as the string "null".
                if ((this.l() - 1) != -1) {
                    MatchModel previousItem = matches.get((this.l() - 1));
                    String previousDate = DateUtils.INSTANCE.formatUtcDate(
                            String.valueOf(previousItem != null ? previousItem.getMatchTime() : null),
                            "dd MMMM yyyy"
                    );
                    mLatestDateAdded = Intrinsics.areEqual(mDate, previousDate);
                }
                binding.dateText.setText(mDate);
                // The header is set to GONE when the dates match and to VISIBLE otherwise, so a
                // recycled row does not keep a hidden header from its last item.
                Integer visibility = mLatestDateAdded ? View.GONE : null;
                binding.dateText.setVisibility(visibility != null ? visibility.intValue() : View.VISIBLE);
            }
        }
    }

}
