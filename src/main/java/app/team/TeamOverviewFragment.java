/*
 * Team overview screen that requests a team's overview by team ID and fills sections for featured
 * matches, recent form badges, ranked players and per-format stats. initView starts the request
 * and sets up the two RecyclerViews and the format tabs. onSuccess stores the result in
 * teamOverview, and bindOverview copies its lists into the fields that the adapters hold, showing
 * each section only when it has data. The progress view and error overlay are switched around each
 * request, and both the retry button and onRetry send the request again. Taps on matches and
 * players open detail screens.
 */
package app.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.TeamOverviewBinding;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.paging.SimplePaginationController;
import app.ui.ItemSpacingDecoration;
import app.ui.UiHelper;
import kotlin.text.StringsKt;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.model.TeamOverviewModel;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;
import com.belnebex.liveline.ui.player.PlayerInfoActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public final class TeamOverviewFragment extends BaseFragment<TeamOverviewBinding> implements SimplePaginationController.RetryCallback, TeamFeatureMatchAdapter.OnMatchClickListener, PlayerAdapter.OnPlayerClickListener {

    /**
     * Holds newInstance, which packs the team ID and title into the arguments that onCreate reads.
     */
    public static final Companion Companion = new Companion();

    /**
     * Read from the arguments in onCreate; teamId is the only parameter sent with the request.
     */
    private String teamId;
    private String title;

    /**
     * The adapter holds this same list, so it is cleared and refilled, never replaced, for the
     * adapter to see new data.
     */
    private final ArrayList<TeamOverviewModel.FeatureMatch> featureMatches = new ArrayList<>();
    private final ArrayList matchesBuffer = new ArrayList<>();
    /**
     * The performers adapter holds this same list, so it is refilled in place like featureMatches.
     */
    private final ArrayList<TeamOverviewModel.RankingPlayer> rankingPlayers = new ArrayList<>();
    private final ArrayList extraBuffer = new ArrayList<>();
    /**
     * One format name per tab, in the same order as teamOverview's stats, so a tab position
     * indexes both lists.
     */
    private final ArrayList<String> teamStats = new ArrayList<>();
    private TeamFeatureMatchAdapter featureMatchAdapter;
    /**
     * The latest successful result. updateFormBadges and showTeamStat read from it, so it is
     * assigned before bindOverview runs.
     */
    private TeamOverviewModel teamOverview;
    private TeamAdapter mAdapterTournamentPerformers;

    public TeamOverviewFragment() {
        // Required empty public constructor
    }

    @Override
    public TeamOverviewBinding createBinding() {
        return TeamOverviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, teamId stays null and null is sent as team_id.
        if (getArguments() != null) {
            teamId = getArguments().getString("arg_team_id");
            title = getArguments().getString("arg_title");
        }
    }

    @Override
    public void onRetry() {
        loadOverview();
    }

    private void loadOverview() {
        // Passing false leaves the retry button's own visibility untouched while the overlay is
        // hidden.
        showErrorState(View.GONE, false, "");
        showView(getBinding().progress.progressLayout);

        HashMap<String, String> map = new HashMap<>();
        map.put("team_id", teamId);

        new CricketApiClient(requireActivity()).fetchSchedules(map, new ResultCallback<Response<TeamOverviewModel>>() {
            @Override
            public void onError(Throwable t) {
                // A null context means the fragment is detached, and the error text lookup needs a
                // context, so nothing is updated.
                if (getContext() == null) return;
                hideView(getBinding().progress.progressLayout);
                showErrorState(View.VISIBLE, true, NetworkHelper.instance.getErrorMessage(Objects.requireNonNull(getContext()), t));
            }

            @Override
            public void onMessage(String message) {
                hideView(getBinding().progress.progressLayout);
                showErrorState(View.VISIBLE, false, message);
            }

            @Override
            public void onSuccess(Response<TeamOverviewModel> response) {
                hideView(getBinding().progress.progressLayout);
                // A null result shows the response's message in the overlay instead of data.
                if (response.getResult() != null) {
                    teamOverview = response.getResult();
                    bindOverview(Objects.requireNonNull(response.getResult()));
                } else {
                    showErrorState(View.VISIBLE, false, response.getMessage());
                }
            }
        });
    }

    /**
     * state is applied to the overlay and its message, but to the retry button only when isNetwork
     * is true. For example, onError shows the button, while a later onMessage leaves it as it was.
     */
    private void showErrorState(int state, boolean isNetwork, String messageError) {
        getBinding().noInternet.layout.setVisibility(state);
        getBinding().noInternet.txtMsg.setVisibility(state);
        getBinding().noInternet.txtMsg.setText(messageError);
        if (isNetwork)
            getBinding().noInternet.btnRetry.setVisibility(state);
    }

    private void bindOverview(@NonNull TeamOverviewModel featureModel) {

        getBinding().mDataLayout.setVisibility(View.VISIBLE);

        /*--Feature matches---*/
        if (featureModel.getFeatureMatches() != null && !featureModel.getFeatureMatches().isEmpty()) {
            // Only a non-empty list replaces the rows; a null or empty list keeps the previous
            // matches and section visibility.
            featureMatches.clear();
            featureMatches.addAll(featureModel.getFeatureMatches());
            // The adapter is created in initView after loadOverview is called, so this check
            // covers it still being null.
            if (featureMatchAdapter != null) featureMatchAdapter.notifyDataSetChanged();
            getBinding().mFeatureMatchesLayout.setVisibility(View.VISIBLE);
        }

        // Reads teamOverview, which was assigned just before this method was called.
        updateFormBadges();

        if (featureModel.getRankingPlayers() != null && !featureModel.getRankingPlayers().isEmpty()) {
            rankingPlayers.clear();
            rankingPlayers.addAll(featureModel.getRankingPlayers());
            mAdapterTournamentPerformers.notifyDataSetChanged();
            getBinding().mICCRankingLayout.setVisibility(View.VISIBLE);
        }

        if (featureModel.getTeamStats() != null && !featureModel.getTeamStats().isEmpty()) {
            teamStats.clear();
            for (TeamOverviewModel.TeamStat result : featureModel.getTeamStats()) {
                teamStats.add(result.getFormat());
            }

            // One tab is added per format in list order, and the all-caps style is reapplied after
            // each addition so that every tab added so far is styled.
            for (String s : teamStats) {
                getBinding().tabLayout.addTab(getBinding().tabLayout.newTab().setText(s));
                UiHelper.INSTANCE.styleTabsAllCaps(getAppContext(), getBinding().tabLayout);
            }
            // Fills the stats for the first format directly instead of waiting for a tab
            // selection.
            showTeamStat(0);
        }
    }

    private void updateFormBadges() {
        final float radius = getAppContext().getResources().getDimensionPixelSize(R.dimen._8dp);
        // Starts as the loss colour and carries over between badges when a status is neither "l"
        // nor "w".
        int colorCode = ContextCompat.getColor(getAppContext(), R.color.color15);

        ArrayList<TeamOverviewModel.TeamForm.WinResult> winForms = null;
        if (teamOverview != null && teamOverview.getTeamForm() != null) {
            winForms = teamOverview.getTeamForm().getWinResult();
        }

        if (winForms == null || winForms.isEmpty()) {
            getBinding().mTeamFormLayout.setVisibility(View.GONE);
            return;
        }

        getBinding().mTeamFormLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < winForms.size(); i++) {
            final TeamOverviewModel.TeamForm.WinResult result = winForms.get(i);

            // Case-insensitive: "L" gets color15 and "W" gets color16. Any other status keeps the
            // previous badge's colour, so for ["W", "D"] the "D" badge is drawn in color16.
            if (StringsKt.equals(result.getStatus(), "l", true)) {
                colorCode = ContextCompat.getColor(getAppContext(), R.color.color15);
            } else if (StringsKt.equals(result.getStatus(), "w", true)) {
                colorCode = ContextCompat.getColor(getAppContext(), R.color.color16);
            }

            // Only the first five results have badges; later ones are ignored, and with fewer than
            // five results the remaining badges keep their previous content.
            switch (i) {
                case 0:
                    getBinding().txtPollsA1.setText(result.getStatus());
                    getBinding().txtPollsA1.setColor(colorCode, colorCode, radius, radius, radius, radius, 0);
                    break;
                case 1:
                    getBinding().txtPollsA2.setText(result.getStatus());
                    getBinding().txtPollsA2.setColor(colorCode, colorCode, radius, radius, radius, radius, 0);
                    break;
                case 2:
                    getBinding().txtPollsA3.setText(result.getStatus());
                    getBinding().txtPollsA3.setColor(colorCode, colorCode, radius, radius, radius, radius, 0);
                    break;
                case 3:
                    getBinding().txtPollsA4.setText(result.getStatus());
                    getBinding().txtPollsA4.setColor(colorCode, colorCode, radius, radius, radius, radius, 0);
                    break;
                case 4:
                    getBinding().txtPollsA5.setText(result.getStatus());
                    getBinding().txtPollsA5.setColor(colorCode, colorCode, radius, radius, radius, radius, 0);
                    break;
            }
        }
    }

    private void showTeamStat(int position) {
        // Returns when there are no stats or the tab position is past the end of the list.
        if (teamOverview == null || teamOverview.getTeamStats() == null
                || teamOverview.getTeamStats().isEmpty() || position >= teamOverview.getTeamStats().size())
            return;

        final TeamOverviewModel.TeamStat result = teamOverview.getTeamStats().get(position);
        getBinding().txtMatches.setText(String.valueOf(result.getTotalMatch()));
        getBinding().txtWon.setText(result.getWon().toString());
        getBinding().txtLoss.setText(result.getLos().toString());
        // The bar shows wins out of total matches; with 10 matches and won "6" it fills 6 of 10.
        // An empty won string gives 0, and a non-numeric one makes parseInt throw.
        getBinding().progressTeam.setMax(result.getTotalMatch());
        getBinding().progressTeam.setProgress(TextUtils.isEmpty(result.getWon()) ? 0 : Integer.parseInt(result.getWon()));
        getBinding().mTeamStatsLayout.setVisibility(View.VISIBLE);
        // The tab strip is hidden when there is only one format to choose from.
        getBinding().tabLayout.setVisibility(teamStats.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerClick(TeamOverviewModel.RankingPlayer.Player mPlayer) {
        // Players without an ID are not opened.
        if(!TextUtils.isEmpty(mPlayer.getPlayerId()))
            PlayerInfoActivity.Companion.launch(getAppContext(), String.valueOf(mPlayer.getPlayerId()));
    }

    @Override
    public void initView(@NonNull View view) {
        // bindOverview notifies both adapters created below, so the request's result has to arrive
        // after this method finishes.
        loadOverview();
        getBinding().noInternet.btnRetry.setOnClickListener(this::onRetryClick);
        /*--- Set featured matches ----*/
        featureMatchAdapter = new TeamFeatureMatchAdapter(getAppContext(), featureMatches, this);
        getBinding().mRecyclerViewMatch.addItemDecoration(new ItemSpacingDecoration(getBinding().mRecyclerViewMatch.getResources().getDimensionPixelSize(R.dimen.vertical_space), getBinding().mRecyclerViewMatch.getResources().getDimensionPixelSize(R.dimen._zero_dp)));
        getBinding().mRecyclerViewMatch.setAdapter(featureMatchAdapter);
        getBinding().mRecyclerViewMatch.setLayoutManager(new LinearLayoutManager(getAppContext()));

        /*--- Set performers ----*/
        mAdapterTournamentPerformers = new TeamAdapter(getAppContext(), rankingPlayers, UiHelper.INSTANCE.getDisplayMetrics2(getActivity()), this);
        getBinding().mRecyclerViewRanking.addItemDecoration(new ItemSpacingDecoration(getBinding().mRecyclerViewRanking.getResources().getDimensionPixelSize(R.dimen.vertical_space), getBinding().mRecyclerViewRanking.getResources().getDimensionPixelSize(R.dimen._zero_dp)));
        getBinding().mRecyclerViewRanking.setLayoutManager(new LinearLayoutManager(getAppContext(), RecyclerView.VERTICAL, false));
        getBinding().mRecyclerViewRanking.setAdapter(mAdapterTournamentPerformers);

        // A selected tab's position indexes teamOverview's stats directly, which relies on the
        // tabs being added in the same order.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                if (tab != null)
                    showTeamStat(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onRetryClick(View view) {
        loadOverview();
    }

    @Override
    public void onMatchClick(int position) {
        // Taps that resolve to no position, such as during a layout change, are ignored.
        if (position == RecyclerView.NO_POSITION)
            return;

        // The adapter reads this same list, so its position indexes the match that was tapped.
        final TeamOverviewModel.FeatureMatch match = featureMatches.get(position);
        if (match == null)
            return;

        final TeamOverviewModel.FeatureMatch.TeamA teamA = match.getTeamA();
        final TeamOverviewModel.FeatureMatch.TeamB teamB = match.getTeamB();
        // Both team names are needed to open the match screen, so a match missing either team does
        // nothing.
        if (teamA == null || teamB == null)
            return;

        // "started" opens the liveline view, "not_started" opens info, and every other status,
        // including completed, opens the score view.
        String matchType = "score";
        if (StringsKt.equals(match.getStatus(), "started", true)) {
            matchType = "liveline";
        } else if (StringsKt.equals(match.getStatus(), "not_started", true)) {
            matchType = "info";
        }

        MatchInfoActivity.Companion.start(getAppContext(), String.valueOf(match.getId()), teamA.getName(), teamB.getName(), matchType, match.isPointTable());
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Use this instead of the constructor so that onCreate finds the team ID and title in the
         * arguments.
         */
        public TeamOverviewFragment newInstance(@NonNull String mTeamId, @NonNull String mTitle) {
            final TeamOverviewFragment fragment = new TeamOverviewFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("arg_team_id", mTeamId);
            bundle.putString("arg_title", mTitle);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
