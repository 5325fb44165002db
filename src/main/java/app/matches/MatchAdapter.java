/*
 * Shows a list of matches in a RecyclerView, one row per MatchModel, with null entries drawn as a
 * pagination progress row. getItemViewType maps each entry to a view type, onCreateViewHolder
 * inflates the matching binding, and MatchViewHolder.bind fills team names, scores, images and a
 * status area that depends on the match status. Each row's date header is shown only when its day
 * differs from the row above, so bind reads the shared matches list at the neighbouring position.
 * Row clicks report the adapter position to the OnMatchClickListener.
 */
package app.matches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.MatchModel;

import app.ui.DateUtils;
import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PaginationProgressBinding;
import app.binding.ItemMatchListBinding;

import app.paging.FirstItemHolder;

import kotlin.text.StringsKt;

public final class MatchAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * May hold null entries, which stand for the progress row, and is the caller's list itself
     * rather than a copy.
     */
    private ArrayList matches;
    private OnMatchClickListener listener;

    /**
     * Receives the adapter position of a tapped match row.
     */
    public interface OnMatchClickListener {
        void onMatchClick(int position);
    }

    public MatchAdapter(Context mContext, ArrayList mArrayList, OnMatchClickListener onMatchClickListener) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        Intrinsics.checkNotNullParameter(onMatchClickListener, "callback");
        this.context = mContext;
        this.matches = mArrayList;
        this.listener = onMatchClickListener;
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is a match row and type 3 a progress row, so a list [m1, m2, null] gives 2, 2, 3.
        return this.matches.get(position) != null ? 2 : 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Progress rows are never bound, and a null model leaves the holder as it was created.
        if (holder instanceof MatchViewHolder) {
            MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
            MatchModel matchModel = (MatchModel) this.matches.get(position);
            if (matchModel != null) {
                matchViewHolder.bind(matchModel);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Type 3 gets the progress layout and every other type gets a match row, so both match-row
        // branches build the same holder.
        if (viewType != 2) {
            if (viewType != 3) {
                ItemMatchListBinding itemMatchListBinding = ItemMatchListBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                Intrinsics.checkNotNullExpressionValue(itemMatchListBinding, "inflate(\n               \u2026lse\n                    )");
                return new MatchViewHolder(itemMatchListBinding);
            }
            PaginationProgressBinding paginationProgressBinding = PaginationProgressBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(paginationProgressBinding, "inflate(\n               \u2026lse\n                    )");
            return new FirstItemHolder(paginationProgressBinding);
        } else {
            ItemMatchListBinding itemMatchListBinding2 = ItemMatchListBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(itemMatchListBinding2, "inflate(\n               \u2026lse\n                    )");
            return new MatchViewHolder(itemMatchListBinding2);
        }
    }

    /**
     * Wraps one match row; its click listener is installed once here and reused across rebinds.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        private final ItemMatchListBinding binding;

        public MatchViewHolder(ItemMatchListBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");


            this.binding = binding;
            this.binding.getRoot().setOnClickListener(
                    (View.OnClickListener) ((v) -> {
                        // Reports getBindingAdapterPosition() at click time, not the position at bind time, so the value
                        // stays current after items move.
                        MatchAdapter.this.getListener().onMatchClick(getBindingAdapterPosition());
                    })
            );
        }

        /**
         * Every status branch sets the visibility of txtScore, txtMsg and txtStatus, because a
         * recycled row keeps whatever the previous match left there.
         */
        public final void bind(MatchModel mData) {
            Intrinsics.checkNotNullParameter(mData, "mData");
            this.binding.txtMainDate.setText(
                    DateUtils.INSTANCE.formatUtcDate(
                                    String.valueOf(mData.getMatchTime()),
                                    "dd MMMM yyyy"
                    )
            );

            this.binding.txtTeamA.setText(mData.getTeamAShortName());
            this.binding.txtTeamB.setText(mData.getTeamBShortName());
            this.binding.txtTeamAScore.setText(mData.getTeamAScore());
            this.binding.txtTeamBScore.setText(mData.getTeamBScore());

            this.binding.txtSeriesName.setText(mData.getVenue());
            this.binding.txtSubTitle.setText(mData.getSubTitle() + ",");


            // 2 is Layout.BREAK_STRATEGY_BALANCED, which evens out line lengths when a long result
            // wraps.
            this.binding.txtScore.setBreakStrategy(2);
            // Status is matched ignoring case, so "Completed" and "COMPLETED" both take this
            // branch, and any unrecognised status falls to the last branch.
            if (StringsKt.equals(mData.getStatus(), "completed", true)) {
                this.binding.txtScore.setText(mData.getShortResult());
                this.binding.txtScore.setVisibility(0);
                this.binding.txtMsg.setVisibility(8);
                this.binding.txtStatus.setVisibility(8);

                this.binding.txtScore.setTextColor(
                        ContextCompat.getColor(
                                MatchAdapter.this.context,
                                R.color.color14
                        )
                );

            } else if (StringsKt.equals(mData.getStatus(), "not_started", true)) {
                this.binding.txtScore.setVisibility(0); // a recycled "started" row hid it
                this.binding.txtScore.setText(
                        DateUtils.INSTANCE.formatUtcDate(
                                String.valueOf(mData.getMatchTime()),
                                "dd MMM, hh.mm aa"
                        )
                );

                this.binding.txtScore.setTextColor(
                        ContextCompat.getColor(
                                MatchAdapter.this.context,
                                R.color.color7
                        )
                );

                this.binding.txtMsg.setVisibility(0);
                this.binding.txtStatus.setVisibility(8);

            } else if (StringsKt.equals(mData.getStatus(), "started", true)) {
                // A live match shows its message and status views in place of the score line.
                this.binding.txtScore.setVisibility(8);
                this.binding.txtMsg.setText(mData.getMsg());
                this.binding.txtMsg.setVisibility(0);
                this.binding.txtStatus.setVisibility(0);

            } else {
                // Unknown statuses reuse txtScore to show the message in the result colour.
                this.binding.txtScore.setText(mData.getMsg());
                this.binding.txtScore.setVisibility(View.VISIBLE);

                this.binding.txtScore.setTextColor(
                        ContextCompat.getColor(
                                MatchAdapter.this.context,
                                R.color.color14
                        )
                );

                this.binding.txtStatus.setVisibility(8);
                this.binding.txtMsg.setVisibility(8);
            }

            UiHelper uiHelper = UiHelper.INSTANCE;

            Context staticContext = MatchAdapter.this.context;

            String teamAImage = mData.getTeamAImage();
            // Both team images are given the same placeholder drawable.
            Integer placeholderTeam = R.drawable.ic_team_place;

            AppCompatImageView appCompatImageView = this.binding.imgLeftTeam;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imgLeftTeam");
            uiHelper.loadImageFromUrl(staticContext, teamAImage, placeholderTeam, appCompatImageView);

            Context staticContextB = MatchAdapter.this.context;

            String teamBImage = mData.getTeamBImage();
            Integer placeholderTeamB = R.drawable.ic_team_place;

            AppCompatImageView appCompatImageViewB = this.binding.imgRightTeam;
            Intrinsics.checkNotNullExpressionValue(appCompatImageViewB, "binding.imgRightTeam");
            uiHelper.loadImageFromUrl(staticContextB, teamBImage, placeholderTeamB, appCompatImageViewB);

            // The header logic runs only for a non-empty match time; otherwise the header keeps
            // the text set at the top of bind and its previous visibility.
            CharSequence matchTime = mData.getMatchTime();
            if (matchTime != null && matchTime.length() != 0) {
                String matchTimeVal = mData.getMatchTime();  // matchTime is known non-null here
                Intrinsics.checkNotNull(matchTimeVal);

                DateUtils dateUtils = DateUtils.INSTANCE;
                String formattedDate = dateUtils.formatUtcDate(matchTimeVal, "dd MMMM yyyy");

                // 8 is View.GONE, and a null here later means View.VISIBLE (0).
                Integer phVisibilityValue = 8;
                boolean shouldHide;

                // The layout position finds the row drawn just above this one.
                int position = getLayoutPosition();

                // True for every position except 0, so the first row always shows its header.
                if (position - 1 != -1) {
                    // get the model of previous position
                    MatchModel previousModel = (MatchModel) MatchAdapter.getMatches(MatchAdapter.this).get(position - 1);

                    // A null previous entry gives null, which String.valueOf turns into the text
                    // "null" before formatting.
                    String prevTime = previousModel != null ? previousModel.getMatchTime() : null;

                    String prevFormatted = dateUtils.formatUtcDate(String.valueOf(prevTime), "dd MMMM yyyy");

                    // Rows on the same formatted day hide the header: if rows 3 and 4 format to
                    // the same day, row 4 hides it, and row 3 shows it only if row 2 differs.
                    shouldHide = Intrinsics.areEqual(formattedDate, prevFormatted);
                } else {
                    shouldHide = false;
                }

                binding.txtMainDate.setText(formattedDate);

                if (!shouldHide) {
                    phVisibilityValue = null;
                }


                // Traced: shouldHide true keeps 8 and the header is gone; false sets it to null,
                // giving 0 and a visible header.
                this.binding.txtMainDate.setVisibility(
                    phVisibilityValue != null ? (int) phVisibilityValue : 0
                );
            }
        }
    }

    /**
     * Static accessor that lets MatchViewHolder read the outer list, as the previous-row lookup in
     * bind does.
     */
    public static final ArrayList getMatches(MatchAdapter matchAdapter) {
        return matchAdapter.matches;
    }

    /**
     * Static accessor for the adapter's context.
     */
    public static final Context getContext(MatchAdapter matchAdapter) {
        return matchAdapter.context;
    }

    /**
     * Read by each row's click handler at click time.
     */
    public final OnMatchClickListener getListener() {
        return this.listener;
    }
}
