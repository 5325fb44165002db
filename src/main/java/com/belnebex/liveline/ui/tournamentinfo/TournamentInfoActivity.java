/*
 * Shows a series screen: a ViewPager2 of four fragments (overview, BrineZaFragment, squad, points
 * table), each built from the series id and name passed in the launch intent, kept in step with a
 * RadioGroup tab strip inside a HorizontalScrollView. fragments and tabIds are filled in the same
 * order, so pager position i belongs to radio id tabIds[i]. A swipe runs pageChangeListener, which
 * checks and centres the matching tab with the radio listener detached. A tap runs onTabChecked,
 * which moves the pager and centres the tab. initViews also records a browse_series_clicked event
 * carrying the series name.
 */
package com.belnebex.liveline.ui.tournamentinfo;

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

import app.binding.ActivityTournamentInfoBinding;
import app.scores.TournamentOverviewFragment;
import app.pointstable.PointsTableFragment;
import brineza.BrineZaFragment;
import squad.ui.SquadFragment;
import com.moengage.inapp.MoEInAppHelper;
import app.ui.match.MatchPagerAdapter;

import app.ui.Logger;
import app.ui.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class TournamentInfoActivity extends BaseActivity<ActivityTournamentInfoBinding> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }


        /**
         * The three extra keys must match the ones initViews reads back. The title and date become
         * the toolbar title and subtitle.
         */
        public static void launch(Context mContext, String mTournamentId, String mTitle, String mDate) {
            Intent intent = new Intent(mContext, TournamentInfoActivity.class);
            intent.putExtra("series_id", mTournamentId);
            intent.putExtra("series_name", mTitle);
            intent.putExtra("series_date", mDate);
            mContext.startActivity(intent);
        }
    }

    /**
     * Stays null until setupViewPager builds it, and onTabChecked reads it, so tab taps are only
     * handled after that setup.
     */
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String seriesId = "";
    private String seriesName = "";
    private String seriesDate = "";
    /**
     * Radio button ids held in pager order, so they map position to tab and, through indexOf, tab
     * back to position.
     */
    private final ArrayList<Integer> tabIds = new ArrayList<>();



    // Scrolls so that the given tab sits in the middle of the scroll view.
    private  void scrollToCenter(HorizontalScrollView horizontalScrollView, View activeTab) {
        // A tab at left 50 and width 100 in a 400-wide scroll view gives 50 + 50 - 200 = -100.
        // HorizontalScrollView clamps such targets to its scroll range, so the strip stays at its
        // start.
        horizontalScrollView.smoothScrollTo((activeTab.getLeft() + (activeTab.getWidth() / 2)) - (horizontalScrollView.getWidth() / 2), 0);
    }


    @Override
    protected void initViews() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so these fields never hold null.
        String value = String.valueOf(getIntent().getStringExtra("series_id"));
        seriesId = value;
        String name = String.valueOf(getIntent().getStringExtra("series_name"));
        seriesName = name;
        String value2 = String.valueOf(getIntent().getStringExtra("series_date"));
        seriesDate = value2;
        setScope(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        // The series name becomes the title and the date the subtitle.
        setToolbarWithSubtitle(name, value2, R.drawable.ic_back2);

        // Must run after seriesId and seriesName are set, because every fragment is created from
        // them.
        setupViewPager();
        // The event carries a single parameter, the series name, and is sent each time initViews
        // runs.
        HashMap params =new HashMap<String, String>();
        params.put("series_name",String.valueOf(seriesName));
        UiHelper.INSTANCE.trackEvent(getContext(), "browse_series_clicked",params);


    }

    @Override
    public ActivityTournamentInfoBinding createBinding() {
        ActivityTournamentInfoBinding binding = ActivityTournamentInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    private final void setupViewPager() {

        // The add order fixes pager positions 0 to 3. tabIds below follows the same order, so
        // radioMatches belongs to BrineZaFragment at position 1.
        fragments.add(TournamentOverviewFragment.Companion.newInstance(String.valueOf(seriesId), String.valueOf(seriesName)));
        fragments.add(BrineZaFragment.FACTORY.newInstance(String.valueOf(seriesId)));
        fragments.add(SquadFragment.FACTORY.newInstance(String.valueOf(seriesId)));
        fragments.add(PointsTableFragment.Companion.forTournament(String.valueOf(seriesId)));

        tabIds.add(Integer.valueOf(R.id.radioOverview));
        tabIds.add(Integer.valueOf(R.id.radioMatches));
        tabIds.add(Integer.valueOf(R.id.radioSquad));
        tabIds.add(Integer.valueOf(R.id.radioPointTable));
        getBinding().viewPagerLiveLine.setAdapter(new MatchPagerAdapter(this, fragments));
        // With four pages and a limit of 4, every page stays alive, so switching tabs does not
        // recreate fragments.
        getBinding().viewPagerLiveLine.setOffscreenPageLimit(tabIds.size());
        // Kept in a local so the page callback can detach it and then reattach the same instance.
        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                TournamentInfoActivity.onTabChecked(TournamentInfoActivity.this, radioGroup, checkedId);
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
                TournamentInfoActivity activity = TournamentInfoActivity.this;
                HorizontalScrollView horizontalScrollView = activity.getBinding().horizontalScrollView;
                View radioButton = TournamentInfoActivity.this.findViewById(radioButtonId);
                activity.scrollToCenter(horizontalScrollView, radioButton);
                // Reattached only after check() has run, so the programmatic check does not reach
                // onTabChecked.
                getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        };
        getBinding().viewPagerLiveLine.registerOnPageChangeCallback(pageChangeListener);
        getBinding().radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private static final void onTabChecked(TournamentInfoActivity activity, RadioGroup radioGroup, int checkedId) {
        activity.getBinding().viewPagerLiveLine.registerOnPageChangeCallback(activity.pageChangeListener);
        // indexOf turns the checked id back into a pager position. For example,
        // R.id.radioPointTable gives 3.
        activity.getBinding().viewPagerLiveLine.setCurrentItem(activity.tabIds.indexOf(Integer.valueOf(checkedId)), true);
        activity.getBinding().viewPagerLiveLine.unregisterOnPageChangeCallback(activity.pageChangeListener);
        HorizontalScrollView horizontalScrollView = activity.getBinding().horizontalScrollView;
        View checkedView = activity.findViewById(checkedId);
        activity.scrollToCenter(horizontalScrollView, checkedView);
    }

    /**
     * Lets other code jump to the matches tab. setChecked fires the group's listener, which
     * already moves the pager through onTabChecked, and setCurrentItem(1) then targets that same
     * page. The index 1 must stay paired with radioMatches in tabIds.
     */
    public final void selectMatchesTab() {
        getBinding().radioMatches.setChecked(true);
        getBinding().viewPagerLiveLine.setCurrentItem(1, true);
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
