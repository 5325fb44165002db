/*
 * RecyclerView adapter that shows at most three featured matches from a list as match cards and
 * forwards taps to a callback by adapter position. Every row inflates a MatchCardBinding. bind
 * chooses which of the score, message and status texts are visible from the match status, then
 * fills team codes, scores and images for each team that is present. The list is held by
 * reference, so the owner edits that same list and calls notifyDataSetChanged.
 */
package app.team;

import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MatchCardBinding;
import app.ui.DateUtils;
import app.ui.UiHelper;
import kotlin.text.StringsKt;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.TeamOverviewModel;

import java.util.ArrayList;

public final class TeamFeatureMatchAdapter extends RecyclerView.Adapter {

  private OnMatchClickListener listener;
  private ArrayList<TeamOverviewModel.FeatureMatch> matches;
  private final Context context;

  public TeamFeatureMatchAdapter(Context mContext, ArrayList<TeamOverviewModel.FeatureMatch> mArrayList, OnMatchClickListener callback) {
    this.context = mContext;
    this.matches = mArrayList;
    this.listener = callback;
  }

  public final OnMatchClickListener getListener() {
    return listener;
  }

  @Override
  public int getItemViewType(int position) {
    // Null entries get view type 3 and others get 2. onCreateViewHolder ignores the type, so both
    // kinds use the same card layout.
    return matches.get(position) != null ? 2 : 3;
  }

  @Override
  public int getItemCount() {
    // At most three featured matches are shown.
    return matches.size() > 3 ? 3 : matches.size();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    MatchCardBinding binding = MatchCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new MatchViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof MatchViewHolder) {
      TeamOverviewModel.FeatureMatch data = matches.get(position);
      // A null entry skips bind and leaves the holder's views as they were.
      if (data != null) ((MatchViewHolder) holder).bind(data);
    }
  }

  public interface OnMatchClickListener {
    void onMatchClick(int position);
  }

  public final class MatchViewHolder extends RecyclerView.ViewHolder {
    private final MatchCardBinding binding;

    public MatchViewHolder(@NonNull MatchCardBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The click listener is registered once per holder, and the position is resolved when the
      // tap happens.
      binding.getRoot().setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
      // getAdapterPosition may return RecyclerView.NO_POSITION while the row is being removed or
      // rebound; the value is passed on unchanged for the listener to check.
      getListener().onMatchClick(getAdapterPosition());
    }

    public void bind(TeamOverviewModel.FeatureMatch mData) {
      // A balanced break strategy evens out line lengths when the score or result text wraps.
      binding.scoreText.setBreakStrategy(Layout.BREAK_STRATEGY_BALANCED);
      // Status checks ignore case, so "Completed" and "COMPLETED" also take this branch, which
      // shows only the short result in color14.
      if (StringsKt.equals(mData.getStatus(), "completed", true)) {
        binding.scoreText.setText(mData.getShortResult());
        binding.scoreText.setVisibility(View.VISIBLE);
        binding.messageText.setVisibility(View.GONE);
        binding.statusText.setVisibility(View.GONE);
        binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color14));
      } else if (StringsKt.equals(mData.getStatus(), "not_started", true)) {
        binding.scoreText.setVisibility(View.VISIBLE); // a recycled "started" row hid it
        // The match date is formatted with the pattern "dd MMM, hh.mm aa". messageText is made
        // visible but is not given new text in this branch.
        binding.scoreText.setText(DateUtils.INSTANCE.formatUtcDate(mData.getMatchDate().toString(), "dd MMM, hh.mm aa"));
        binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color7));
        binding.messageText.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.GONE);
      } else if (StringsKt.equals(mData.getStatus(), "started", true)) {
        binding.scoreText.setVisibility(View.GONE);
        binding.messageText.setText(mData.getMsg());
        binding.messageText.setVisibility(View.VISIBLE);
        binding.statusText.setVisibility(View.VISIBLE);
      } else {
        binding.scoreText.setText(mData.getMsg());
        binding.scoreText.setVisibility(View.VISIBLE);
        binding.scoreText.setTextColor(ContextCompat.getColor(context, R.color.color14));
        binding.statusText.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.GONE);
      }

      binding.subtitleText.setText(mData.getSubTitle());
      final TeamOverviewModel.FeatureMatch.TeamA teamA = mData.getTeamA();
      // When a team is null, its code, score and image views keep whatever they last showed.
      if (teamA != null) {
        binding.teamAText.setText(teamA.getCode());
        binding.teamAScoreText.setText(teamA.getScore());
        // ic_team_place is passed as the placeholder drawable for the team image load.
        UiHelper.INSTANCE.loadImageFromUrl(context, teamA.getTeamImg(), R.drawable.ic_team_place, binding.leftTeamImage);
      }

      final TeamOverviewModel.FeatureMatch.TeamB teamB = mData.getTeamB();
      if (teamB != null) {
        binding.teamBText.setText(teamB.getCode());
        binding.teamBScoreText.setText(teamB.getScore());
        UiHelper.INSTANCE.loadImageFromUrl(context, teamB.getTeamImg(), R.drawable.ic_team_place, binding.rightTeamImage);
      }

    }
  }
}
