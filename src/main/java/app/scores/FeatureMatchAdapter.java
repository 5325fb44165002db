/*
 * Lists featured matches as cards, but getItemCount caps the list at its first entry.
 * onCreateViewHolder always builds a FeatureMatchViewHolder. Its bind picks which of the score,
 * message and status views show, based on the match status, and fills in team codes, scores and
 * logos. A tap on a card reports its adapter position to the OnItemClickListener given to the
 * constructor, and the caller looks up the match itself. The holder reaches the adapter's context
 * through the static getContext accessor.
 */
package app.scores;

import android.content.Context;
import android.graphics.text.LineBreaker;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TournamentOverView;

import app.ui.DateUtils;
import app.ui.UiHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.binding.MatchCardBinding;

public final class FeatureMatchAdapter extends RecyclerView.Adapter {
    /**
     * May hold null entries; those get view type 3 and are skipped when binding.
     */
    private ArrayList<TournamentOverView.FeatureMatch> items;
    private final Context context;
    private OnItemClickListener callback;

    /**
     * Receives only the position, not the match, so the listener must index its own copy of the
     * list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public FeatureMatchAdapter(Context context, ArrayList<TournamentOverView.FeatureMatch> items, OnItemClickListener callback) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(items, "mArrayList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Static accessor the inner holder uses to reach the adapter's context for colors and image
     * loading.
     */
    public static final Context getContext(FeatureMatchAdapter adapter) {
        return adapter.context;
    }

    public final OnItemClickListener getCallback() {
        return callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated against the parent with attachToParent false, since RecyclerView attaches the
        // row itself. The view type is ignored, so types 2 and 3 get the same card.
        MatchCardBinding itemBinding = MatchCardBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n               \u2026      false\n            )");
        return new FeatureMatchViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof FeatureMatchViewHolder) {
            TournamentOverView.FeatureMatch match = items.get(i);
            // A null entry leaves the holder unchanged.
            if (match != null) {
                ((FeatureMatchViewHolder) holder).bind(match);
            }
        }
    }

    // Only the first featured match is shown
    @Override
    public int getItemCount() {
        // Sizes 0 and 1 pass through; any larger size, say 4, becomes 1.
        return (items.size() <= 1) ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry gives 3 and a match gives 2. Because of the count cap, only position 0 is
        // ever asked for.
        if (items.get(i) == null) {
            return 3;
        }
        return 2;
    }

    public final class FeatureMatchViewHolder extends RecyclerView.ViewHolder {
        private final MatchCardBinding binding;

        public FeatureMatchViewHolder(MatchCardBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> handleClick(FeatureMatchAdapter.this, FeatureMatchViewHolder.this, v));
        }

        private static final void handleClick(FeatureMatchAdapter this$0, FeatureMatchViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // getAdapterPosition can be NO_POSITION (-1) while an update is pending, and that
            // value is passed on as is.
            this$0.getCallback().onItemClick(this$1.getAdapterPosition());
        }

        public final void bind(TournamentOverView.FeatureMatch featureMatch) {
            Intrinsics.checkNotNullParameter(featureMatch, "mData");

            // Balanced breaking evens out line lengths when a long result wraps in scoreText.
            binding.scoreText.setBreakStrategy(LineBreaker.BREAK_STRATEGY_BALANCED);

            // Status is matched ignoring case, so "Completed" or "COMPLETED" also take this
            // branch. Each branch sets the visibility of scoreText, messageText and statusText, so
            // a recycled card never keeps views from its previous status; any new branch must do
            // the same.
            if (StringsKt.equals(featureMatch.getStatus(), "completed", true)) {
                binding.scoreText.setText(featureMatch.getShortResult());
                binding.scoreText.setVisibility(View.VISIBLE);
                binding.messageText.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
                TextView textView = binding.scoreText;
                FeatureMatchAdapter featureMatchAdapter1 = FeatureMatchAdapter.this;
                textView.setTextColor(ContextCompat.getColor(getContext(featureMatchAdapter1), R.color.color14));
            } else if (StringsKt.equals(featureMatch.getStatus(), "not_started", true)) {
                binding.scoreText.setVisibility(View.VISIBLE); // a recycled "started" row hid it
                // The match date's string form is handed to DateUtils with this pattern, and the
                // formatted time replaces the score. messageText keeps its current text here; only
                // its visibility changes.
                binding.scoreText.setText(DateUtils.INSTANCE.formatUtcDate(featureMatch.getMatchDate().toString(), "dd MMM, hh.mm aa"));
                TextView textView = binding.scoreText;
                FeatureMatchAdapter featureMatchAdapter1 = FeatureMatchAdapter.this;
                textView.setTextColor(ContextCompat.getColor(getContext(featureMatchAdapter1), R.color.color7));
                binding.messageText.setVisibility(View.VISIBLE);
                View view = binding.statusText;
                view.setVisibility(View.GONE);
            } else if (StringsKt.equals(featureMatch.getStatus(), "started", true)) {
                // A live match hides scoreText and shows its message with the status view.
                // scoreText's color is not set here, since the view is hidden.
                binding.scoreText.setVisibility(View.GONE);
                binding.messageText.setText(featureMatch.getMsg());
                binding.messageText.setVisibility(View.VISIBLE);
                binding.statusText.setVisibility(View.VISIBLE);
            } else {
                // Any other status, including null, shows the match message in scoreText, styled
                // like a completed result.
                binding.scoreText.setText(featureMatch.getMsg());
                binding.scoreText.setVisibility(View.VISIBLE);
                TextView textView = binding.scoreText;
                FeatureMatchAdapter featureMatchAdapter1 = FeatureMatchAdapter.this;
                textView.setTextColor(ContextCompat.getColor(getContext(featureMatchAdapter1), R.color.color14));
                binding.statusText.setVisibility(View.GONE);
                View view = binding.messageText;
                view.setVisibility(View.GONE);
            }

            // The subtitle is set for every status.
            binding.subtitleText.setText(featureMatch.getSubTitle());

            TournamentOverView.FeatureMatch.Team teamA = featureMatch.getTeamA();
            // Team views are filled only when the team is present; a missing team leaves those
            // views as they were.
            if (teamA != null) {
                binding.teamAText.setText(teamA.getCode());
                binding.teamAScoreText.setText(teamA.getScore());

                UiHelper uiHelper = UiHelper.INSTANCE;
                Context context = getContext(FeatureMatchAdapter.this);
                String teamImg = teamA.getTeamImg();
                int placeholder = R.drawable.ic_team_place;
                AppCompatImageView imgLeftTeam1 = binding.leftTeamImage;
                Intrinsics.checkNotNullExpressionValue(imgLeftTeam1, "binding.leftTeamImage");
                // Loads the logo by URL, with ic_team_place as the placeholder image.
                uiHelper.loadImageFromUrl(context, teamImg, placeholder, imgLeftTeam1);
            }

            TournamentOverView.FeatureMatch.Team teamB = featureMatch.getTeamB();
            // Same steps as team A, filling the right-side views.
            if (teamB != null) {
                binding.teamBText.setText(teamB.getCode());
                binding.teamBScoreText.setText(teamB.getScore());

                UiHelper uiHelper = UiHelper.INSTANCE;
                Context context = getContext(FeatureMatchAdapter.this);
                String teamImg = teamB.getTeamImg();
                int placeholder = R.drawable.ic_team_place;
                AppCompatImageView imgRightTeam1 = binding.rightTeamImage;
                Intrinsics.checkNotNullExpressionValue(imgRightTeam1, "binding.rightTeamImage");
                uiHelper.loadImageFromUrl(context, teamImg, placeholder, imgRightTeam1);
            }
        }
    }
}
