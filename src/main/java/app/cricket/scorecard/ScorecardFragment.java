/*
 * Shows a match scorecard split into up to four innings tabs, each with batting, bowling and
 * wicket lists. onCreate reads the match id and team name from the arguments set by
 * Companion.newInstance. initView wires three RecyclerViews to adapters over this fragment's own
 * lists, and loadScorecard runs on every onResume and on retry. A successful response fills
 * innings, labels one radio button per innings and binds the first, and checking another tab
 * rebinds the three lists from the stored innings. A message or error result hides the progress
 * view and shows the status layout instead, and only an error shows the retry button.
 */
package app.cricket.scorecard;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.FragmentMatchScoreBinding;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.ui.UiHelper;

import com.belnebex.liveline.model.MatchScoreModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.matchinfo.MatchInfoActivity;
import com.belnebex.liveline.ui.player.PlayerInfoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Serves as the click listener for all three adapters: batsman and bowler rows open the player
 * screen, and wicket rows do nothing.
 */
public final class ScorecardFragment extends BaseFragment<FragmentMatchScoreBinding>
        implements BatsmanAdapter.OnBatsmanClickListener, BowlerAdapter.OnBowlerClickListener, WicketAdapter.OnWicketClickListener {

    /**
     * Created in initView and null before that, which is why bindInnings and hideSection check it
     * before notifying.
     */
    @Nullable
    private BatsmanAdapter batsmanAdapter;

    @Nullable
    private BowlerAdapter bowlerAdapter;
    @Nullable
    private String matchId;
    @Nullable
    private String teamName;

    @Nullable
    private WicketAdapter wicketAdapter;
    /**
     * Backing lists passed by reference to the adapters in initView. They are final and are only
     * cleared and refilled, so each adapter keeps reading the same list and sees new rows after
     * notifyDataSetChanged.
     */
    @NotNull
    private final ArrayList<MatchScoreModel.Batsman> batsmen = new ArrayList<>();
    @NotNull
    private final ArrayList<MatchScoreModel.Bowler> bowlers = new ArrayList<>();
    @NotNull
    private final ArrayList<MatchScoreModel.Wicket> wickets = new ArrayList<>();
    /**
     * Innings from the latest non-empty response, in response order, where index 0 to 3 matches
     * button1 to button4. Entries past index 3 are kept here but get no tab.
     */
    @NotNull
    private final ArrayList<MatchScoreModel> innings = new ArrayList<>();
    /**
     * Static entry point, used as FACTORY.newInstance(...), that builds the fragment with its
     * arguments.
     */
    @NotNull
    public static final Companion FACTORY = new Companion();

    /**
     * Bound to the retry button in initView and reloads with the same match id.
     */
    private void onRefreshClick(View view) {
        loadScorecard();
    }

    // Shows the innings that belongs to the checked tab
    private void onInningsChecked(RadioGroup group, int checkedId) {
        // With two innings stored, checking button3 gives position 2, which fails the size check
        // below and leaves the shown lists unchanged.
        int position;
        if (checkedId == getBinding().button1.getId()) {
            position = 0;
        } else if (checkedId == getBinding().button2.getId()) {
            position = 1;
        } else if (checkedId == getBinding().button3.getId()) {
            position = 2;
        } else if (checkedId == getBinding().button4.getId()) {
            position = 3;
        } else {
            return;
        }
        // A tab with no innings at its index, as before the first successful response, does
        // nothing.
        if (position >= innings.size()) {
            return;
        }
        bindInnings(innings.get(position));
    }

    /**
     * Requests the scorecard for matchId under the key "MatchId" and routes the outcome to one of
     * three callbacks.
     */
    private final void loadScorecard() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("MatchId", this.matchId);
        // The full-screen progress view appears only while nothing has loaded yet, so later
        // reloads keep the current scorecard on screen until the response arrives.
        if (this.innings.isEmpty()) {
            RelativeLayout progressView = getBinding().lyProgress.progressLayout;
            showView(progressView);
        }
        // Hides the status image, text and retry button.
        updateStatus(View.GONE, true, "");
        new CricketApiClient(getAppContext()).fetchVideos(hashMap, new ResultCallback() {
            @Override
            public void onMessage(@NotNull String str) {
                RelativeLayout relativeLayout = getBinding().lyProgress.progressLayout;
                hideView(relativeLayout);
                updateStatus(0, false, str);
                // The host activity is cast to MatchInfoActivity, and its app bar is expanded when
                // the activity is present.
                MatchInfoActivity activity = (MatchInfoActivity) getActivity();
                if (activity != null) {
                    activity.expandAppBar();
                }
            }

            @Override
            public void onError(@NotNull Throwable t) {
                RelativeLayout relativeLayout = getBinding().lyProgress.progressLayout;
                hideView(relativeLayout);
                // 8 is View.GONE. The data area, all four tabs and the result text are hidden, so
                // only the error remains on screen.
                getBinding().mDataLayout.setVisibility(8);
                getBinding().button1.setVisibility(8);
                getBinding().button2.setVisibility(8);
                getBinding().button3.setVisibility(8);
                getBinding().button4.setVisibility(8);
                getBinding().txtResult.setVisibility(8);
                // Here true makes the retry button visible along with the error text built from
                // the throwable.
                updateStatus(0, true, NetworkHelper.getErrorMessage(getAppContext(), t).toString());
            }

            @Override
            public void onSuccess(Object obj) {
                handleResponse((Response) obj);
            }

            public void handleResponse(@NotNull Response response) {
                bindResponse(response);
            }

        });
    }

    /**
     * Sets the no-data image and message to the same visibility and text. The retry button changes
     * only when showRetry is true, so with false it keeps its last state: GONE once loadScorecard
     * has started, and VISIBLE after an error.
     */
    private final void updateStatus(int visibility, boolean showRetry, String message) {
        getBinding().lyNoInternet.imgNoData.setVisibility(visibility);
        getBinding().lyNoInternet.txtMsg.setVisibility(visibility);
        getBinding().lyNoInternet.txtMsg.setText(message);
        if (showRetry) {
            getBinding().lyNoInternet.btnRetry.setVisibility(visibility);
        }
    }

    /**
     * A non-empty result replaces innings, labels one tab per innings and shows the data layout. A
     * null or empty result shows the response message instead. Any exception thrown while binding,
     * including a failed cast of the result, hides the progress view and shows that exception's
     * message.
     */
    private final void bindResponse(Response response) {
        try {
            Collection list = (Collection) response.getResult();
            if (list != null && !list.isEmpty()) {
                innings.clear();
                innings.addAll((Collection) response.getResult());
                // The result is walked a second time to label the tabs. Only indexes 0 to 3 have
                // buttons, and index 0 is also checked and bound so the first innings is on screen
                // at once.
                Iterable it = (ArrayList) response.getResult();
                if (it != null) {
                    Iterator iterator = it.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int i2 = index + 1;
                        MatchScoreModel matchScoreModel = (MatchScoreModel) element;
                        getBinding().txtResult.setVisibility(8);
                        // The label is the team short name followed directly by the team runs with
                        // no separator, so "IND" and "245/6" give "IND245/6".
                        String title = "" + (matchScoreModel != null ? matchScoreModel.getTeamShortName() : null)
                                + (matchScoreModel != null ? matchScoreModel.getTeamRuns() : null);
                        if (index == 0) {
                            getBinding().button1.setText(title);
                            getBinding().button1.setChecked(true);
                            getBinding().button1.setVisibility(0);
                            bindInnings(matchScoreModel);
                        } else if (index == 1) {
                            getBinding().button2.setText(title);
                            getBinding().button2.setVisibility(0);
                        } else if (index == 2) {
                            getBinding().button3.setText(title);
                            getBinding().button3.setVisibility(0);
                        } else if (index == 3) {
                            getBinding().button4.setText(title);
                            getBinding().button4.setVisibility(0);
                        }
                        index = i2;
                    }
                }
                // 0 is View.VISIBLE. The data layout is revealed only after the tabs and the first
                // innings have been bound.
                getBinding().mDataLayout.setVisibility(0);
                RelativeLayout relativeLayout = getBinding().lyProgress.progressLayout;
                hideView(relativeLayout);
                return;
            }
            RelativeLayout relativeLayout2 = getBinding().lyProgress.progressLayout;
            hideView(relativeLayout2);
            updateStatus(0, false, response.getMessage());
        } catch (Exception e2) {
            RelativeLayout relativeLayout3 = getBinding().lyProgress.progressLayout;
            hideView(relativeLayout3);
            updateStatus(0, false, String.valueOf(e2.getMessage()));
        }
    }

    /**
     * A section is refilled and shown only when this innings has rows for it. Otherwise that
     * section is emptied and hidden.
     */
    private final void bindInnings(MatchScoreModel matchScoreModel) {
        // A null model, a null batsman list and an empty batsman list all take the hide branch
        // below.
        if (matchScoreModel != null && matchScoreModel.getBatsman() != null && !matchScoreModel.getBatsman().isEmpty()) {
            this.batsmen.clear();
            this.batsmen.addAll(matchScoreModel.getBatsman());
            BatsmanAdapter batsmanAdapter = this.batsmanAdapter;
            if (batsmanAdapter != null) {
                batsmanAdapter.notifyDataSetChanged();
            }
            getBinding().mScoreLayout.setVisibility(0);
        } else {
            hideSection(this.batsmen, this.batsmanAdapter, getBinding().mScoreLayout);
        }
        // The bowler and wicket sections follow the same rule independently, so one innings can
        // show some sections and hide others.
        if (matchScoreModel != null && matchScoreModel.getBowler() != null && !matchScoreModel.getBowler().isEmpty()) {
            this.bowlers.clear();
            this.bowlers.addAll(matchScoreModel.getBowler());
            BowlerAdapter bowlerAdapter = this.bowlerAdapter;
            if (bowlerAdapter != null) {
                bowlerAdapter.notifyDataSetChanged();
            }
            getBinding().mBowlerLayout.setVisibility(0);
        } else {
            hideSection(this.bowlers, this.bowlerAdapter, getBinding().mBowlerLayout);
        }
        if (matchScoreModel != null && matchScoreModel.getWickets() != null && !matchScoreModel.getWickets().isEmpty()) {
            this.wickets.clear();
            this.wickets.addAll(matchScoreModel.getWickets());
            WicketAdapter wicketAdapter = this.wicketAdapter;
            if (wicketAdapter != null) {
                wicketAdapter.notifyDataSetChanged();
            }
            getBinding().mWicketLayout.setVisibility(0);
        } else {
            hideSection(this.wickets, this.wicketAdapter, getBinding().mWicketLayout);
        }
    }

    /** Empties a section that this innings has no rows for and hides it. */
    private void hideSection(ArrayList<?> rows, RecyclerView.Adapter<?> adapter, View section) {
        // Clearing the shared list before notifying makes the adapter report zero rows, so a
        // hidden section holds none of an earlier innings' rows.
        rows.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        section.setVisibility(View.GONE);
    }

    @Override
    public void initView(@NotNull View view) {
        HashMap map = new HashMap();
        map.put("match_id", String.valueOf(this.matchId));
        map.put("team_name_vs", String.valueOf(this.teamName));
        UiHelper.INSTANCE.trackEvent(getAppContext(), "scorecard_clicked", map);
        getBinding().lyNoInternet.btnRetry.setOnClickListener(view2 -> onRefreshClick(view2));
        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        // The adapter receives the fragment's own batsmen list, which bindInnings later fills in
        // place.
        BatsmanAdapter batsmanAdapter = new BatsmanAdapter(getAppContext(), this.batsmen, this);
        this.batsmanAdapter = batsmanAdapter;
        getBinding().mRecyclerView.setLayoutManager(layoutManager);
        getBinding().mRecyclerView.setAdapter(batsmanAdapter);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getAppContext());
        BowlerAdapter bowlerAdapter = new BowlerAdapter(getAppContext(), this.bowlers, this);
        this.bowlerAdapter = bowlerAdapter;
        getBinding().mRecyclerViewBowler.setLayoutManager(layoutManager1);
        getBinding().mRecyclerViewBowler.setAdapter(bowlerAdapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getAppContext());
        WicketAdapter wicketAdapter = new WicketAdapter(getAppContext(), this.wickets, this);
        this.wicketAdapter = wicketAdapter;
        getBinding().mRecyclerViewWicket.setLayoutManager(layoutManager2);
        getBinding().mRecyclerViewWicket.setAdapter(wicketAdapter);
        getBinding().radioGroup.setOnCheckedChangeListener((radioGroup, i2) -> onInningsChecked(radioGroup, i2));
    }

    @Override
    public void onBatsmanClicked(@NotNull MatchScoreModel.Batsman batsman) {
        // The batsman's player id is converted with String.valueOf before the player screen is
        // launched.
        PlayerInfoActivity.Companion.launch(getAppContext(), String.valueOf(batsman.getPlayerId()));
    }

    @Override
    public void onWicketClick(@NotNull MatchScoreModel.Wicket wicket) {
        // Wicket rows open nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.matchId = arguments.getString("param1");
            this.teamName = arguments.getString("param2");
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning to the screen refreshes the score.
        super.onResume();
        loadScorecard();
    }

    @Override
    public void onBowlerClicked(@NotNull MatchScoreModel.Bowler bowler) {
        // Bowler rows pass getId rather than a player-id getter to the same player screen.
        PlayerInfoActivity.Companion.launch(getAppContext(), String.valueOf(bowler.getId()));
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final ScorecardFragment newInstance(@Nullable String param1, @Nullable String param2) {
            ScorecardFragment fragment = new ScorecardFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    @NotNull
    public FragmentMatchScoreBinding createBinding() {
        FragmentMatchScoreBinding fragmentMatchScoreBinding = FragmentMatchScoreBinding.inflate(getLayoutInflater());
        return fragmentMatchScoreBinding;
    }
}
