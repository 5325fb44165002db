/*
 * Shows one tournament's player statistics as seven swipeable pages with a matching row of
 * radio-button tabs. Launcher.start passes the tournament id, format, starting stat index and
 * title as intent extras. initViews reads those extras and calls loadStats, which fetches the
 * tournament's stats list by id. On success, buildTabs picks the entry whose format matches,
 * builds the pages and tab ids in the same order, and links pager and tabs. selectCurrentTab then
 * opens the requested page; the pager callback and the radio listener each detach the other while
 * they change it, so neither change loops back.
 */
package com.belnebex.liveline.ui.tournamentstats;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.model.TournamentStatsModel;
import com.belnebex.liveline.ui.base.BaseActivity;

import app.stats.TopBatsmenFragment;
import app.stats.bowling.BowlingStatsFragment;
import app.stats.ui.BestEconomyFragment;
import app.stats.batting.BattingStatsFragment;
import app.tournament.stats.TopSixesFragment;
import app.stats.strikerate.StrikeRateFragment;
import app.cricket.stats.MostWicketsFragment;

import app.binding.TournamentStatsBinding;
import app.network.CricketApiClient;
import app.network.NetworkHelper;
import app.network.ResultCallback;
import app.ui.match.MatchPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TournamentStatsActivity extends BaseActivity<TournamentStatsBinding> {
    /**
     * Read from the "arg_tournament_id" extra and sent to the API under the "tournament_id" key.
     */
    private String tournamentId;
    private String title;

    /**
     * The stats entry whose format equals format; stays null if none matched, and is not reset
     * between loads.
     */
    private TournamentStatsModel selectedModel;
    /**
     * Compared against each entry's getFormat() in buildTabs to pick selectedModel.
     */
    private String format;

    /**
     * Kept in a field so a later buildTabs can unregister it before it registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Fragments in tab order; index i must match the radio id at index i of tabButtonIds.
     */
    private final ArrayList pages = new ArrayList();
    /**
     * Radio ids in page order, used to map a page position to a tab and a checked tab back to a
     * position.
     */
    private final ArrayList tabButtonIds = new ArrayList();
    /**
     * Holds the last successful API result; cleared before each refill so a retry does not add
     * duplicates.
     */
    private ArrayList statsList = new ArrayList();
    /**
     * Starts at -1 but initViews overwrites it with the "arg_statType" extra, which defaults to 0.
     */
    private Integer statType = -1;

    /**
     * Single launcher instance through which callers open this screen.
     */
    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * statType is both the pager index to open and the key selectCurrentTab maps to a tab.
         */
        public final void start(Context context, String tournamentId, String format, int statType, String title) {
            Intent intent = new Intent(context, TournamentStatsActivity.class);
            intent.putExtra("arg_tournament_id", tournamentId);
            intent.putExtra("arg_format", format);
            intent.putExtra("arg_statType", statType);
            intent.putExtra("arg_title", title);
            context.startActivity(intent);
        }
    }

    @Override
    public TournamentStatsBinding createBinding() {
        TournamentStatsBinding binding = TournamentStatsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the binding held by the base class, so createBinding must have produced it before
        // this call.
        setContentView(((TournamentStatsBinding) getBinding()).getRoot());
    }

    @Override
    protected void initViews() {
        // Network callbacks then run against a scope bound to the main thread, where view updates
        // are allowed.
        setScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        this.tournamentId = getIntent().getStringExtra("arg_tournament_id");
        this.format = getIntent().getStringExtra("arg_format");
        this.statType = Integer.valueOf(getIntent().getIntExtra("arg_statType", 0));
        String stringExtra = getIntent().getStringExtra("arg_title");
        this.title = stringExtra;
        // Java string concatenation turns a missing title extra into the text "null" here.
        setToolbar("STATS   " + stringExtra, R.drawable.ic_back2);
        // The request starts before the retry listener is attached; a later retry just calls
        // loadStats again.
        loadStats();
        TournamentStatsActivity activity = this;
        ((TournamentStatsBinding) getBinding()).noInternetLayout.btnRetry.setOnClickListener(view -> onRetryClick(activity, view));
    }

    /**
     * Hides any earlier error, shows the spinner, and requests the stats for tournamentId; the
     * callback decides between the error view and the data view.
     */
    private final void loadStats() {
        // 8 is View.GONE; showRetry false leaves the retry button's own visibility as it was.
        setErrorVisibility(8, false, "");
        RelativeLayout relativeLayout = ((TournamentStatsBinding) getBinding()).progressLayout.progressLayout;
        showProgressView(relativeLayout);
        HashMap map = new HashMap();
        map.put("tournament_id", this.tournamentId);
        new CricketApiClient(getContext()).
                fetchSeries(map, new ResultCallback() {
                    @Override
                    public void onError(Throwable t) {
                        // Each callback path hides the spinner first so it never stays up after a
                        // reply.
                        RelativeLayout progressView = ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).progressLayout.progressLayout;
                        TournamentStatsActivity.this.hideProgressView(progressView);
                        // 0 is View.VISIBLE; this path also makes the retry button visible.
                        TournamentStatsActivity.this.setErrorVisibility(0, true,
                                NetworkHelper.instance.getErrorMessage(TournamentStatsActivity.this.getContext(), t));
                    }

                    @Override
                    public void onMessage(String message) {
                        // A message reply only clears the spinner; neither the error view nor the
                        // data view changes.
                        RelativeLayout progressView = ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).progressLayout.progressLayout;
                        TournamentStatsActivity.this.hideProgressView(progressView);
                    }

                    @Override
                    public void onSuccess(Object t) {
                        handleResponse((Response) t);
                    }

                    // A reply that is not a success only hides the spinner. Otherwise the result
                    // must be a Collection of TournamentStatsModel, since buildTabs casts each
                    // element.
                    public void handleResponse(Response response) {
                        RelativeLayout progressView = ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).progressLayout.progressLayout;
                        TournamentStatsActivity.this.hideProgressView(progressView);
                        if (response.isSuccess()) {
                            TournamentStatsActivity.this.statsList.clear();
                            ArrayList statsList = TournamentStatsActivity.this.statsList;
                            Object result = response.getResult();
                            statsList.addAll((Collection) result);
                            ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).dataLayout.setVisibility(0);
                            TournamentStatsActivity.this.buildTabs();
                            // Must run after buildTabs, because the pages, tab ids and listeners
                            // it relies on exist only from then on.
                            TournamentStatsActivity.this.selectCurrentTab();
                        }
                    }
                });
    }

    private static final void onRetryClick(TournamentStatsActivity activity, View view) {
        activity.loadStats();
    }

    /**
     * Maps statType to a tab: 0 runs, 1 wickets, 5 strike rate, 6 economy; every other value keeps
     * radioRuns. For example, 2 checks radioRuns, then the pager moves to index 2, and
     * onPageSelected re-checks radioSixes with the radio listener detached.
     */
    private final void selectCurrentTab() {
        Integer num = this.statType;
        int tabId = R.id.radioRuns;
        if (num == null || num.intValue() != 0) {
            if (num == null || num.intValue() != 1) {
                if (num == null || num.intValue() != 5) {
                    // The nested tests fall through to the radioRuns default when num is null or
                    // matches no case.
                    if (num != null && num.intValue() == 6) {
                        tabId = R.id.radioEconomy;
                    }
                } else {
                    tabId = R.id.radioStrikeRate;
                }
            } else {
                tabId = R.id.radioWickets;
            }
        }
        ((TournamentStatsBinding) getBinding()).radioGroup.check(tabId);
        ((TournamentStatsBinding) getBinding()).viewPager.setCurrentItem(this.statType.intValue(), true);
    }

    /**
     * Drives the no-internet panel: the layout and its message always take the given visibility
     * and text.
     */
    private final void setErrorVisibility(int visibility, boolean showRetry, String message) {
        ((TournamentStatsBinding) getBinding()).noInternetLayout.layout.setVisibility(visibility);
        ((TournamentStatsBinding) getBinding()).noInternetLayout.txtMsg.setVisibility(visibility);
        ((TournamentStatsBinding) getBinding()).noInternetLayout.txtMsg.setText(message);
        // Without showRetry the button keeps its current visibility, so hiding the panel does not
        // touch it.
        if (showRetry) {
            ((TournamentStatsBinding) getBinding()).noInternetLayout.btnRetry.setVisibility(visibility);
        }
    }

    /**
     * Centres view within the scroll strip. Example: left 300, width 100 gives centre 350; a strip
     * 400 wide scrolls to 350 - 200 = 150.
     */
    private final void scrollToView(HorizontalScrollView scrollView, View view) {
        scrollView.smoothScrollTo((view.getLeft() + (view.getWidth() / 2)) - (scrollView.getWidth() / 2), 0);
    }

    /**
     * Rebuilds every page and tab from statsList, so it can run again after a retry without
     * stacking old pages or callbacks.
     */
    private final void buildTabs() {
        // pick the stats entry that matches the requested format
        Iterable iterable = this.statsList;
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            TournamentStatsModel model = (TournamentStatsModel) it.next();
            if (model != null) {
                String modelFormat = model.getFormat();
                // When several entries share the format, the last one wins, because the loop does
                // not stop at a match.
                if (modelFormat != null && modelFormat.equals(this.format)) {
                    this.selectedModel = model;
                }
            }
            results.add(Unit.INSTANCE);
        }

        // Clearing first keeps exactly seven pages and seven ids after every rebuild.
        this.pages.clear();
        this.tabButtonIds.clear();
        // Removes the callback from an earlier build so one swipe does not fire several updates.
        if (this.pageChangeListener != null) {
            getBinding().viewPager.unregisterOnPageChangeCallback(this.pageChangeListener);
        }

        // Each page gets one list from the selected model, or null when there is no model or the
        // batting or bowling section is missing; the fragments must accept null.
        BattingStatsFragment.Factory factory = BattingStatsFragment.Factory;
        TournamentStatsModel tournamentStatsModel = this.selectedModel;
        TournamentStatsModel.Batting batting;
        ArrayList<TournamentStatsModel.Batting.MostRun> mostRuns;
        if (tournamentStatsModel != null && (batting = tournamentStatsModel.getBatting()) != null) {
            mostRuns = batting.getMostRuns();
        } else {
            mostRuns = null;
        }
        this.pages.add(factory.newInstance(mostRuns));

        MostWicketsFragment.Companion companion = MostWicketsFragment.Companion;
        TournamentStatsModel tournamentStatsModel2 = this.selectedModel;
        TournamentStatsModel.Bowling bowling;
        ArrayList<TournamentStatsModel.Bowling.MostWicket> mostWickets;
        if (tournamentStatsModel2 != null && (bowling = tournamentStatsModel2.getBowling()) != null) {
            mostWickets = bowling.getMostWickets();
        } else {
            mostWickets = null;
        }
        this.pages.add(companion.newInstance(mostWickets));

        TopSixesFragment.Companion companion2 = TopSixesFragment.Companion;
        TournamentStatsModel tournamentStatsModel3 = this.selectedModel;
        TournamentStatsModel.Batting batting2;
        ArrayList<TournamentStatsModel.Batting.MostSixes> mostSixes;
        if (tournamentStatsModel3 != null && (batting2 = tournamentStatsModel3.getBatting()) != null) {
            mostSixes = batting2.getMostSixes();
        } else {
            mostSixes = null;
        }
        this.pages.add(companion2.newInstance(mostSixes));

        TopBatsmenFragment.Factory factory2 = TopBatsmenFragment.Factory;
        TournamentStatsModel tournamentStatsModel4 = this.selectedModel;
        TournamentStatsModel.Batting batting3;
        ArrayList<TournamentStatsModel.Batting.BestBatting> bestBatting;
        if (tournamentStatsModel4 != null && (batting3 = tournamentStatsModel4.getBatting()) != null) {
            bestBatting = batting3.getBestBatting();
        } else {
            bestBatting = null;
        }
        this.pages.add(factory2.newInstance(bestBatting));

        BowlingStatsFragment.Companion factory3 = BowlingStatsFragment.Companion;
        TournamentStatsModel tournamentStatsModel5 = this.selectedModel;
        TournamentStatsModel.Bowling bowling2;
        ArrayList<TournamentStatsModel.Bowling.BestBowling> bestBowling;
        if (tournamentStatsModel5 != null && (bowling2 = tournamentStatsModel5.getBowling()) != null) {
            bestBowling = bowling2.getBestBowling();
        } else {
            bestBowling = null;
        }
        this.pages.add(factory3.newInstance(bestBowling));

        StrikeRateFragment.Companion factory4 = StrikeRateFragment.Companion;
        TournamentStatsModel tournamentStatsModel6 = this.selectedModel;
        TournamentStatsModel.Batting batting4;
        ArrayList<TournamentStatsModel.Batting.BestStrikeRate> bestStrikeRate;
        if (tournamentStatsModel6 != null && (batting4 = tournamentStatsModel6.getBatting()) != null) {
            bestStrikeRate = batting4.getBestStrikeRate();
        } else {
            bestStrikeRate = null;
        }
        this.pages.add(factory4.newInstance(bestStrikeRate));

        BestEconomyFragment.Companion companion3 = BestEconomyFragment.Companion;
        TournamentStatsModel tournamentStatsModel7 = this.selectedModel;
        TournamentStatsModel.Bowling bowling3;
        ArrayList<TournamentStatsModel.Bowling.BestEconomy> bestEconomy;
        if (tournamentStatsModel7 != null && (bowling3 = tournamentStatsModel7.getBowling()) != null) {
            bestEconomy = bowling3.getBestEconomy();
        } else {
            bestEconomy = null;
        }
        this.pages.add(companion3.newInstance(bestEconomy));

        // This order must mirror the seven pages added above: runs, wickets, sixes, best score,
        // figures, strike rate, economy.
        this.tabButtonIds.add(Integer.valueOf(R.id.radioRuns));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioWickets));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioSixes));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioScore));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioFigures));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioStrikeRate));
        this.tabButtonIds.add(Integer.valueOf(R.id.radioEconomy));
        ((TournamentStatsBinding) getBinding()).viewPager.setAdapter(new MatchPagerAdapter(this, this.pages));
        TournamentStatsActivity activity = this;
        // One listener instance, so onPageSelected can detach and then reattach the same object.
        RadioGroup.OnCheckedChangeListener checkedListener = (group, checkedId) -> onTabChecked(activity, group, checkedId);
        // Keeps the tab row in step with swipes: it checks the tab for the new position and
        // scrolls it into the centre.
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // detach the listener so checking the tab does not move the pager again
                ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).radioGroup.setOnCheckedChangeListener(null);
                // Relies on tabButtonIds having an entry for every page position.
                int radioButtonId = ((Number) TournamentStatsActivity.this.tabButtonIds.get(position)).intValue();
                ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).radioGroup.check(radioButtonId);
                TournamentStatsActivity tournamentActivity = TournamentStatsActivity.this;
                HorizontalScrollView horizontalScrollView = ((TournamentStatsBinding) tournamentActivity.getBinding()).horizontalScrollView;
                // Looks up the radio button by id so scrollToView can use its position and width.
                View radioButton = tournamentActivity.findViewById(radioButtonId);
                tournamentActivity.scrollToView(horizontalScrollView, radioButton);
                ((TournamentStatsBinding) TournamentStatsActivity.this.getBinding()).radioGroup.setOnCheckedChangeListener(checkedListener);
            }
        };
        ViewPager2 viewPager2 = ((TournamentStatsBinding) getBinding()).viewPager;
        viewPager2.registerOnPageChangeCallback(this.pageChangeListener);
        ((TournamentStatsBinding) getBinding()).radioGroup.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Handles a tab tap: finds the tab's index in tabButtonIds and moves the pager there with
     * animation, then centres the tapped tab.
     */
    private static final void onTabChecked(TournamentStatsActivity activity, RadioGroup group, int checkedId) {
        ViewPager2 viewPager2 = ((TournamentStatsBinding) activity.getBinding()).viewPager;
        // The page callback is registered around the move so the selection can update the tabs and
        // scroll, and it is unregistered right after the move.
        viewPager2.registerOnPageChangeCallback(activity.pageChangeListener);
        // indexOf matches by value against the boxed ids; an id absent from the list gives -1.
        int indexOf = activity.tabButtonIds.indexOf(checkedId);
        ((TournamentStatsBinding) activity.getBinding()).viewPager.setCurrentItem(indexOf, true);
        ViewPager2 pager = ((TournamentStatsBinding) activity.getBinding()).viewPager;
        pager.unregisterOnPageChangeCallback(activity.pageChangeListener);
        // Scrolls the tapped tab to the centre as well, in the same way onPageSelected does.
        HorizontalScrollView horizontalScrollView = ((TournamentStatsBinding) activity.getBinding()).horizontalScrollView;
        View checkedView = activity.findViewById(checkedId);
        activity.scrollToView(horizontalScrollView, checkedView);
    }
}
