/*
 * Shows a team's detail screen: a ViewPager2 of overview, match list and squad fragments, each
 * built from the team id and name passed in the launch intent, kept in step with a RadioGroup tab
 * strip inside a HorizontalScrollView. fragments and tabIds are filled in the same order, so pager
 * position i belongs to radio id tabIds[i]. A swipe runs pageChangeListener, which checks and
 * centres the matching tab with the radio listener detached. A tap runs onTabChecked, which moves
 * the pager and centres the tab.
 */
package com.belnebex.liveline.ui.teamInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.ui.base.BaseActivity;

import app.binding.ActivityTeamInfoBinding;
import app.matches.MatchListFragment;
import app.player.ui.TeamFragment;
import app.team.TeamOverviewFragment;
import com.moengage.inapp.MoEInAppHelper;
import app.ui.match.MatchPagerAdapter;
import app.ui.Logger;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TeamInfoActivity extends BaseActivity<ActivityTeamInfoBinding> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }


        /**
         * The extra keys must match the ones initViews reads back; the title becomes the toolbar
         * title.
         */
        public static void launch(Context mContext, String mTeamId, String mTitle) {
            Intent intent = new Intent(mContext, TeamInfoActivity.class);
            intent.putExtra("team_id", mTeamId);
            intent.putExtra("team_name", mTitle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Stays null until setupViewPager builds it, and onTabChecked reads it, so tab taps are only
     * handled after that setup.
     */
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String teamId = "";
    private String teamName = "";
    /**
     * Radio button ids held in pager order, so they map position to tab and, through indexOf, tab
     * back to position.
     */
    private final ArrayList<Integer> tabIds = new ArrayList<>();


    // Scrolls so that the given tab sits in the middle of the scroll view.
    private  void scrollToCenter(HorizontalScrollView horizontalScrollView, View activeTab) {
        // The target is the tab's centre minus half the visible width. A tab at left 300 and width
        // 100 in a 400-wide scroll view gives 300 + 50 - 200 = 150.
        horizontalScrollView.smoothScrollTo((activeTab.getLeft() + (activeTab.getWidth() / 2)) - (horizontalScrollView.getWidth() / 2), 0);
    }


    @Override
    protected void initViews() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so these fields never hold null.
        String value = String.valueOf(getIntent().getStringExtra("team_id"));
        teamId = value;
        String name = String.valueOf(getIntent().getStringExtra("team_name"));
        teamName = name;
        setScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        setToolbar(name, R.drawable.ic_back2);
        // Must run after teamId and teamName are set, because the fragments are created from them.
        setupViewPager();
    }

    @Override
    public ActivityTeamInfoBinding createBinding() {
        ActivityTeamInfoBinding binding = ActivityTeamInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    private final void setupViewPager() {

        // The add order fixes pager positions 0 to 2 and must match the tabIds order below.
        fragments.add(TeamOverviewFragment.Companion.newInstance(teamId, teamName));
        fragments.add(MatchListFragment.Companion.newInstance(teamId));
        fragments.add(TeamFragment.FACTORY.newInstance(teamId));


        tabIds.add(Integer.valueOf(R.id.radioOverview));
        tabIds.add(Integer.valueOf(R.id.radioMatches));
        tabIds.add(Integer.valueOf(R.id.radioSquad));

        getBinding().viewPagerLiveLine.setAdapter(new MatchPagerAdapter(this, fragments));
        // Keeps one page on each side of the current one alive.
        getBinding().viewPagerLiveLine.setOffscreenPageLimit(1);
        // Kept in a local so the page callback can detach it and then reattach the same instance.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                TeamInfoActivity.onTabChecked(TeamInfoActivity.this, radioGroup, checkedId);
            }
        };
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Detach the listener so checking the radio button doesn't move the pager again.
                getBinding().radioGroup.setOnCheckedChangeListener(null);
                // position indexes tabIds directly, so tabIds needs one entry for every adapter
                // page.
                int radioButtonId = tabIds.get(position);
                getBinding().radioGroup.check(radioButtonId);
                TeamInfoActivity activity = TeamInfoActivity.this;
                HorizontalScrollView horizontalScrollView = activity.getBinding().horizontalScrollView;
                View radioButton = TeamInfoActivity.this.findViewById(radioButtonId);
                activity.scrollToCenter(horizontalScrollView, radioButton);
                // Reattached only after check() has run, so the programmatic check does not reach
                // onTabChecked.
                getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        };
        getBinding().viewPagerLiveLine.registerOnPageChangeCallback(pageChangeListener);
        getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private static final void onTabChecked(TeamInfoActivity activity, RadioGroup radioGroup, int checkedId) {
        activity.getBinding().viewPagerLiveLine.registerOnPageChangeCallback(activity.pageChangeListener);
        // indexOf turns the checked id back into a pager position. For example, R.id.radioSquad
        // gives 2.
        activity.getBinding().viewPagerLiveLine.setCurrentItem(activity.tabIds.indexOf(Integer.valueOf(checkedId)), true);
        activity.getBinding().viewPagerLiveLine.unregisterOnPageChangeCallback(activity.pageChangeListener);
        HorizontalScrollView horizontalScrollView = activity.getBinding().horizontalScrollView;
        View checkedView = activity.findViewById(checkedId);
        activity.scrollToCenter(horizontalScrollView, checkedView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is the binding's root, so every getBinding() view used above is the one
        // on screen.
        setContentView(getBinding().getRoot());
    }

    @Override
    protected void onStart() {
        try {
            // Runs before super.onStart(). Any exception from the in-app helper is only logged, so
            // the screen still starts.
            MoEInAppHelper.getInstance().showInApp(this);
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
        super.onStart();
    }
}
