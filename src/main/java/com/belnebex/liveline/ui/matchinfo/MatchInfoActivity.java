/*
 * Shows one match as a header card above a swipeable set of tab pages, with a horizontal strip of
 * radio buttons kept in step with the pager. initViews reads the match id, team names, requested
 * screen and points-table flag from the launching intent. setupViewPager then builds the pages and
 * their tab ids in matching order, and showMatchCard places the header card. The pager and the
 * radio group drive each other through onPageSelected and onTabChecked, and each path also scrolls
 * the strip so the chosen tab sits centred. The Launcher companion writes the same extras that
 * initViews reads back.
 */
package com.belnebex.liveline.ui.matchinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.ui.base.BaseActivity;
import com.belnebex.liveline.ui.matchinfo.live.LiveFragment;

import liveline.ui.commentary.CommentaryFragment;
import app.binding.MatchInfoBinding;
import com.moengage.inapp.MoEInAppHelper;
import app.matchinfo.MatchInfoFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.ui.match.MatchPagerAdapter;
import app.pointstable.PointsTableFragment;
import app.cricket.scorecard.ScorecardFragment;
import kotlin.text.StringsKt;
import tips.TipsFragment;
import app.ui.Logger;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class MatchInfoActivity extends BaseActivity<MatchInfoBinding> {
    /**
     * Shared launcher instance; the marker argument is ignored and only selects the public
     * constructor.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Extra keys written by Launcher.start and read back in initViews; the two team extras are
     * joined into the toolbar title.
     */
    public static final String EXTRA_MATCH_ID = "MatchID";
    public static final String EXTRA_PARAM1 = "TeamA";
    private static final String EXTRA_PARAM2 = "TeamB";
    private static final String EXTRA_PARAM3 = "ScreenType";
    public static final String EXTRA_POINTTABLE = "PointTable";
    private MatchCardFragment matchCardFragment;
    private String matchId;
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    private String pointTable;
    private String screenType;
    private String title;
    /**
     * Pages and the radio ids of their tabs, filled in the same order so that fragments index i is
     * the page for tabIds.get(i); every mapping between pager position and tab relies on this
     * pairing.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<Integer> tabIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    @Override
    protected void initViews() {
        this.matchId = getIntent().getStringExtra(EXTRA_MATCH_ID);
        // A missing team extra is concatenated as the text "null", so an intent carrying only
        // TeamA "IND" gives the title "IND vs null".
        this.title = getIntent().getStringExtra(EXTRA_PARAM1) + " vs " + getIntent().getStringExtra(EXTRA_PARAM2);
        Intent intent = getIntent();
        this.screenType = intent != null ? intent.getStringExtra(EXTRA_PARAM3) : null;
        Intent intent2 = getIntent();
        this.pointTable = intent2 != null ? intent2.getStringExtra(EXTRA_POINTTABLE) : null;
        setScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        setToolbar(String.valueOf(this.title), R.drawable.ic_back2);
        getBinding().appBarLayout.setExpanded(true);
        // The pager is built before the match card, and setupViewPager may already select the
        // requested tab.
        setupViewPager();
        showMatchCard();
    }

    private final void showMatchCard() {
        this.matchCardFragment = MatchCardFragment.FACTORY.newInstance(this.matchId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        MatchCardFragment matchCardFragment = this.matchCardFragment;
        fragmentTransaction.replace(R.id.matchCard, matchCardFragment).commit();
    }

    private final void setupViewPager() {
        this.fragments.add(MatchInfoFragment.Companion.newInstance(this.matchId, this.title));
        this.fragments.add(LiveFragment.Companion.newInstance(this.matchId, this.title));
        this.fragments.add(CommentaryFragment.Companion.newInstance(this.matchId, this.title));
        this.fragments.add(ScorecardFragment.FACTORY.newInstance(this.matchId, this.title));
        // Case-insensitive match, so "TRUE" also enables the points table; null or any other value
        // leaves the page out and its radio button at its layout visibility, while 0 below is
        // View.VISIBLE.
        if (StringsKt.equals(this.pointTable, "true", true)) {
            this.fragments.add(PointsTableFragment.Companion.forMatch(this.matchId));
            getBinding().radioPointtable.setVisibility(0);
        }
        this.fragments.add(TipsFragment.factory.newInstance(this.matchId, this.title));
        this.tabIds.add(Integer.valueOf(R.id.radioInfo));
        this.tabIds.add(Integer.valueOf(R.id.radioLive));
        this.tabIds.add(Integer.valueOf(R.id.radioCommentary));
        this.tabIds.add(Integer.valueOf(R.id.radioScore));
        // Same test as for the page list, so both lists keep the same length and order: with the
        // flag there are six entries and tips sits at index 5, without it five entries with tips
        // at index 4.
        if (StringsKt.equals(this.pointTable, "true", true)) {
            this.tabIds.add(Integer.valueOf(R.id.radioPointtable));
        }
        this.tabIds.add(Integer.valueOf(R.id.radioTips));
        getBinding().viewPager.setAdapter(new MatchPagerAdapter(this, this.fragments));
        // A limit equal to the page count keeps every page alive once created, so switching tabs
        // does not rebuild them.
        getBinding().viewPager.setOffscreenPageLimit(this.tabIds.size());
        final MatchInfoActivity activity = this;
        final RadioGroup.OnCheckedChangeListener onCheckedChangeListener =
                (radioGroup, checkedId) -> onTabChecked(activity, radioGroup, checkedId);
        this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Detach the listener while syncing the checked tab so the change is not fed back to the pager
                MatchInfoActivity.this.getBinding().radioGroup.setOnCheckedChangeListener(null);
                // The pager position indexes tabIds directly, which works only while the two lists
                // stay aligned.
                int tabId = MatchInfoActivity.this.tabIds.get(position);
                MatchInfoActivity.this.getBinding().radioGroup.check(tabId);
                MatchInfoActivity matchInfoActivity = MatchInfoActivity.this;
                HorizontalScrollView horizontalScrollView = matchInfoActivity.getBinding().horizontalScrollView;
                View tab = MatchInfoActivity.this.findViewById(tabId);
                matchInfoActivity.centerTab(horizontalScrollView, tab);
                MatchInfoActivity.this.getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        };
        // Both directions are wired before a starting tab is chosen, so the check made in
        // selectScreenTab reaches onTabChecked and moves the pager.
        getBinding().viewPager.registerOnPageChangeCallback(this.pageChangeListener);
        getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        String type = this.screenType;
        // A null or empty screen type skips the selection, and the pager stays on its first page,
        // the info tab.
        if (type != null && type.length() != 0) {
            selectScreenTab();
        }
    }

    // Checks the tab that matches the requested screen type, falling back to the info tab
    private final void selectScreenTab() {
        String type = this.screenType;
        int tabId = R.id.radioInfo;
        if (type != null) {
            switch (type) {
                case "tips":
                    tabId = R.id.radioTips;
                    break;
                case "score":
                    tabId = R.id.radioScore;
                    break;
                case "commentary":
                    tabId = R.id.radioCommentary;
                    break;
                // Without the points-table flag that page does not exist, so the tab id stays on
                // the info tab.
                case "pointtable":
                    if (StringsKt.equals(this.pointTable, "true", true)) {
                        tabId = R.id.radioPointtable;
                    }
                    break;
                case "liveline":
                    tabId = R.id.radioLive;
                    break;
                // Any unrecognised screen type keeps the info tab.
                default:
                    break;
            }
        }
        // Checking the radio button fires the group listener, which pages the pager to the
        // matching index.
        getBinding().radioGroup.check(tabId);
    }

    /**
     * Turns a checked radio id into its page index and jumps there without animation. The page
     * callback is registered just before the jump and unregistered right after it, so the jump
     * itself runs onPageSelected; the strip is then centred on the checked tab.
     */
    private static final void onTabChecked(MatchInfoActivity activity, RadioGroup group, int checkedId) {
        ViewPager2 viewPager = activity.getBinding().viewPager;
        viewPager.registerOnPageChangeCallback(activity.pageChangeListener);
        int indexOf = activity.tabIds.indexOf(Integer.valueOf(checkedId));
        activity.getBinding().viewPager.setCurrentItem(indexOf, false);
        ViewPager2 viewPager2 = activity.getBinding().viewPager;
        viewPager2.unregisterOnPageChangeCallback(activity.pageChangeListener);
        HorizontalScrollView horizontalScrollView = activity.getBinding().horizontalScrollView;
        View tab = activity.findViewById(checkedId);
        activity.centerTab(horizontalScrollView, tab);
    }

    // Scrolls the tab strip so that the given tab sits in its middle
    private final void centerTab(HorizontalScrollView scrollView, View tab) {
        // Example: a tab at left 600 that is 200 wide has its centre at 700, and in a 400-wide
        // strip the target is 700 - 200 = 500. A first tab 200 wide gives -100, and the scroll
        // view keeps the smooth scroll within its range.
        scrollView.smoothScrollTo((tab.getLeft() + (tab.getWidth() / 2)) - (scrollView.getWidth() / 2), 0);
    }

    public final void expandAppBar() {
        // Public so other code can re-expand the header; the second argument requests the animated
        // expand.
        getBinding().appBarLayout.setExpanded(true, true);
    }

    @Override
    protected void onStart() {
        // The in-app message display is attempted before super.onStart, and any exception is
        // logged so the screen still starts.
        try {
            MoEInAppHelper.getInstance().showInApp(this);
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
        super.onStart();
    }

    @Override
    public MatchInfoBinding createBinding() {
        MatchInfoBinding inflate = MatchInfoBinding.inflate(getLayoutInflater());
        return inflate;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * selectScreenTab recognises the screen types tips, score, commentary, pointtable and
         * liveline; mPointTable must equal "true", ignoring case, for the points-table tab to
         * exist.
         */
        public final void start(Context mContext, String matchId, String teamA, String teamB, String mScreenType, String mPointTable) {
            Intent intent = new Intent(mContext, MatchInfoActivity.class);
            intent.putExtra(MatchInfoActivity.EXTRA_MATCH_ID, matchId);
            intent.putExtra(MatchInfoActivity.EXTRA_PARAM1, teamA);
            intent.putExtra(MatchInfoActivity.EXTRA_PARAM2, teamB);
            intent.putExtra(MatchInfoActivity.EXTRA_PARAM3, mScreenType);
            intent.putExtra(MatchInfoActivity.EXTRA_POINTTABLE, mPointTable);
            mContext.startActivity(intent);
        }
    }
}
