/*
 * Shows a cricket player's profile. It requests the player by the id in the launching intent,
 * fills the header views from the result, builds a three-tab stats pager and shows a horizontal
 * list of recent form. initViews sets up the list and creates the pagination controller, then
 * calls refreshData, which clears state and calls fetchPlayerInfo. The network callback binds the
 * header, sets up the tabs and hands the recent forms to the controller. The recentForms list is
 * shared by the adapter and the controller, and the controller's retry callback leads back into
 * refreshData.
 */
package com.belnebex.liveline.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.RecentFormAdapter;
import app.ui.match.MatchPagerAdapter;

import app.binding.ActivityPlayerInfoBinding;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.PlayerInfoModel;
import com.belnebex.liveline.model.Response;
import com.belnebex.liveline.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

import app.network.CricketApiClient;
import app.network.ResultCallback;

import app.paging.SimplePaginationController;

import com.moengage.inapp.MoEInAppHelper;

import app.ui.DateUtils;
import app.ui.ItemSpacingDecoration;
import app.ui.Logger;
import app.ui.UiHelper;

public final class PlayerInfoActivity extends BaseActivity<ActivityPlayerInfoBinding> implements SimplePaginationController.RetryCallback {

    public static final Companion Companion = new Companion();
    private String playerId;
    private String playerName;
    private RecentFormAdapter adapter;
    private SimplePaginationController helper;
    /**
     * The same list instance goes to the pagination controller in initViews and to every adapter
     * built in refreshData, so it is cleared in place rather than replaced.
     */
    private ArrayList recentForms = new ArrayList<>();
    /**
     * Fragments for the stats pager. addTabs refills it and setupTabs reads it when it creates the
     * pager adapter.
     */
    private final ArrayList tabItems = new ArrayList<>();
    /**
     * Tab titles looked up by pager position in setupTabs. Its three entries line up with the
     * three fragments addTabs adds, so adding a tab needs a matching title here.
     */
    private final String[] formats = {"ODI", "T20I", "Test"};

    /**
     * Sends the player_id request and shows the controller's loading footer until one of the
     * callbacks runs. Both error paths hide the footer again before they report to the controller,
     * and success binds the views through onResponse.
     */
    private void fetchPlayerInfo() {
        SimplePaginationController helper = this.helper;
        if (helper != null) {
            helper.setFooterVisibility(View.VISIBLE);
        }
        HashMap map = new HashMap<>();
        map.put("player_id", playerId);
        new CricketApiClient(getContext()).fetchPlayers(map, new ResultCallback() {
            @Override
            public void onFailure(String message) {
                Logger.INSTANCE.error("send_notification_token1", message);
                SimplePaginationController controller = PlayerInfoActivity.this.getHelper();
                if (controller != null) {
                    controller.setFooterVisibility(View.GONE);
                }
                SimplePaginationController resultController = PlayerInfoActivity.this.getHelper();
                if (resultController != null) {
                    resultController.onPageLoaded(false, null, message);
                }
            }

            @Override
            public void onError(Throwable t) {
                Logger.INSTANCE.error("send_notification_token2", t.toString());
                SimplePaginationController controller = PlayerInfoActivity.this.getHelper();
                if (controller != null) {
                    controller.setFooterVisibility(View.GONE);
                }
                SimplePaginationController errorController = PlayerInfoActivity.this.getHelper();
                if (errorController != null) {
                    errorController.onError(t);
                }
            }

            @Override
            public void onSuccess(Object o) {
                onResponse((Response) o);
            }

            // bindPlayerInfo must run before setupTabs, because setupTabs builds the pager from
            // tabItems, which bindPlayerInfo may have just refilled through addTabs. Any
            // exception, such as a result that is not a PlayerInfoModel, is logged, and the screen
            // stays as far as it had got.
            public void onResponse(Response response) {
                try {
                    PlayerInfoModel result = (PlayerInfoModel) response.getResult();
                    if (result != null) {
                        bindPlayerInfo(result);
                        PlayerInfoActivity.this.setupTabs();
                        SimplePaginationController controller = PlayerInfoActivity.this.getHelper();
                        if (controller != null) {
                            // The controller gets the recent-form collection even when it is null
                            // or empty. The block below only decides whether the last-played
                            // label, the section title and the list are shown.
                            controller.onPageLoaded(response.isSuccess(), result.getRecentForm(), response.getMessage());
                        }
                        Collection<PlayerInfoModel.RecentForm> recentForm = result.getRecentForm();
                        if (recentForm != null && !recentForm.isEmpty()) {
                            // The server date comes in as yyyy-MM-dd and is shown as a day plus a
                            // short month name inside the "Last Played on" text.
                            String lastPlayed = DateUtils.INSTANCE.convertDate(result.getPlayerInfo().getLastPlayed(), "yyyy-MM-dd", "dd MMM");
                            getBinding().txtLastPlay.setText("(Last Played on " + lastPlayed + ")");
                            getBinding().txtLastPlay.setVisibility(View.VISIBLE);
                            getBinding().txtRecentForm.setVisibility(View.VISIBLE);
                            getBinding().mRecyclerView.setVisibility(View.VISIBLE);
                        }
                        getBinding().mDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A reply with no result hides the whole data layout instead of showing
                        // empty fields.
                        getBinding().mDataLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Logger.INSTANCE.logException(e);
                }
            }
        });
    }

    /**
     * Restarts the load. It empties the controller and the shared list, wraps the same list in a
     * fresh adapter and sends the request again. It does nothing until initViews has created the
     * controller, so initViews calls it last; onRetry also comes here.
     */
    private void refreshData() {
        SimplePaginationController helper = this.helper;
        if (helper != null) {
            helper.clear();
            recentForms.clear();
            // Dark mode is read once per refresh and passed to the new adapter when it is created.
            adapter = new RecentFormAdapter(getContext(), recentForms, UiHelper.INSTANCE.isDarkMode(this));
            getBinding().mRecyclerView.setAdapter(adapter);
            fetchPlayerInfo();
        }
    }

    /**
     * Fills the header from getPlayerInfo(). The team row stays hidden unless the teams text is
     * non-empty, and the profile image load is given the player placeholder drawable.
     */
    private void bindPlayerInfo(PlayerInfoModel model) {
        if (model != null) {
            getBinding().txtName.setText(model.getPlayerInfo().getFullName());
            getBinding().txtShortCountryName.setText(model.getPlayerInfo().getCountryCode());
            CharSequence teams = model.getPlayerInfo().getTeams();
            if (teams != null && teams.length() != 0) {
                getBinding().txtTeamPlayed.setText(model.getPlayerInfo().getTeams());
                getBinding().lblTeamPlayed.setVisibility(View.VISIBLE);
                getBinding().conTeamPlayed.setVisibility(View.VISIBLE);
            }
            UiHelper.INSTANCE.loadImageFromUrl(getContext(), model.getPlayerInfo().getPlayerImage(), R.drawable.ic_player_place, getBinding().imgProfile);
            String role = model.getPlayerInfo().getRole();
            int careerTitle;
            // Role text, role icon and career title depend on the player's role; anything unknown is an all-rounder
            switch (role) {
                case "batsman": {
                    CharSequence battingStyle = model.getPlayerInfo().getBattingStyle();
                    // When a style is present it is put in front of the role word: a batting style
                    // of "Left-hand" gives "Left-hand Batsman", and an empty style gives plain
                    // "Batsman". Keepers take their style from bowling style instead.
                    getBinding().txtPlayerType.setText(battingStyle == null || battingStyle.length() == 0
                            ? "Batsman" : model.getPlayerInfo().getBattingStyle() + " Batsman");
                    UiHelper.INSTANCE.loadImage(getContext(), R.drawable.ic_bat_gray, R.drawable.ic_logo_menu, getBinding().imgType);
                    careerTitle = R.string.BattingCareer;
                    break;
                }
                case "keeper": {
                    CharSequence bowlingStyle = model.getPlayerInfo().getBowlingStyle();
                    getBinding().txtPlayerType.setText(bowlingStyle == null || bowlingStyle.length() == 0
                            ? "Keeper" : model.getPlayerInfo().getBowlingStyle() + " Keeper");
                    UiHelper.INSTANCE.loadImage(getContext(), R.drawable.ic_wk_gray, R.drawable.ic_logo_menu, getBinding().imgType);
                    careerTitle = R.string.BattingCareer;
                    break;
                }
                case "bowler": {
                    CharSequence bowlingStyle = model.getPlayerInfo().getBowlingStyle();
                    getBinding().txtPlayerType.setText(bowlingStyle == null || bowlingStyle.length() == 0
                            ? "Bowler" : model.getPlayerInfo().getBowlingStyle() + " Bowler");
                    UiHelper.INSTANCE.loadImage(getContext(), R.drawable.ic_ball_gray, R.drawable.ic_logo_menu, getBinding().imgType);
                    // Only bowlers get the bowling-career title; every other branch sets the
                    // batting-career title.
                    careerTitle = R.string.BowlingCareer;
                    break;
                }
                default: {
                    CharSequence battingStyle = model.getPlayerInfo().getBattingStyle();
                    getBinding().txtPlayerType.setText(battingStyle == null || battingStyle.length() == 0
                            ? "All Rounder" : model.getPlayerInfo().getBattingStyle() + " All Rounder");
                    UiHelper.INSTANCE.loadImage(getContext(), R.drawable.ic_allrounder_gray, R.drawable.ic_logo_menu, getBinding().imgType);
                    careerTitle = R.string.BattingCareer;
                    break;
                }
            }
            getBinding().txtBowlingCareer.setText(getString(careerTitle));
            // Tabs are added only when the stats block that fits the role exists: batting for
            // batsman, keeper and all_rounder, bowling for bowler. Any other role value adds no
            // tabs, so the tab strip, pager and career title stay hidden.
            if ((Objects.equals(model.getPlayerInfo().getRole(), "batsman") || Objects.equals(model.getPlayerInfo().getRole(), "keeper")
                    || Objects.equals(model.getPlayerInfo().getRole(), "all_rounder")) && model.getBatting() != null
                    || Objects.equals(model.getPlayerInfo().getRole(), "bowler") && model.getBowling() != null) {
                addTabs(model);
            }
        }
    }

    /**
     * Replaces tabItems with one fragment per format in the order ODI, T20, TEST, then reveals the
     * tab strip, pager and career title.
     */
    private void addTabs(PlayerInfoModel model) {
        tabItems.clear();
        tabItems.add(PlayerStatsFragment.Companion.newInstance("ODI", model.getPlayerInfo().getRole(), model));
        tabItems.add(PlayerStatsFragment.Companion.newInstance("T20", model.getPlayerInfo().getRole(), model));
        tabItems.add(PlayerStatsFragment.Companion.newInstance("TEST", model.getPlayerInfo().getRole(), model));
        getBinding().tabLayout.setVisibility(View.VISIBLE);
        getBinding().mViewPager.setVisibility(View.VISIBLE);
        getBinding().txtBowlingCareer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        getBinding().imgBack.setOnClickListener(view -> onBackPressed());
        // String.valueOf turns a missing extra into the text "null". playerName is set only when
        // the extra is present, and Companion.launch never adds it.
        playerId = String.valueOf(getIntent().getStringExtra("player_id"));
        if (getIntent().hasExtra("player_name")) {
            playerName = String.valueOf(getIntent().getStringExtra("player_name"));
        }
        RecyclerView recyclerView = getBinding().mRecyclerView;
        int verticalSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen._zero_dp);
        int horizontalSpacing = recyclerView.getResources().getDimensionPixelSize(R.dimen._4dp);
        // Adds the zero vertical and 4dp horizontal item gaps, then lays the recent-form list out
        // horizontally.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(verticalSpacing, horizontalSpacing));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The controller gets the no-internet layout, the shared list, the recycler, the progress
        // layout and this activity as its retry callback. It must exist before refreshData runs,
        // because refreshData returns early when it is null.
        helper = new SimplePaginationController(getContext(), getBinding().noInternet.layout, recentForms,
                getBinding().mRecyclerView, getBinding().progress.progressLayout, this);
        refreshData();
    }

    public final SimplePaginationController getHelper() {
        return helper;
    }

    @Override
    public ActivityPlayerInfoBinding createBinding() {
        return ActivityPlayerInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs after every successful response. It builds a new pager adapter over tabItems and a new
     * mediator that titles each tab from formats by its position.
     */
    public final void setupTabs() {
        getBinding().mViewPager.setAdapter(new MatchPagerAdapter(this, tabItems));
        new TabLayoutMediator(getBinding().tabLayout, getBinding().mViewPager, (tab, position) -> tab.setText(formats[position])).attach();
        UiHelper.INSTANCE.styleTabsNormalCase(getContext(), getBinding().tabLayout);
    }

    @Override
    public void onRetry() {
        refreshData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    @Override
    protected void onStart() {
        // In-app messages are requested before super.onStart. Any exception from the SDK is
        // logged, so the screen still starts.
        try {
            MoEInAppHelper.getInstance().showInApp(this);
        } catch (Exception e) {
            Logger.INSTANCE.logException(e);
        }
        super.onStart();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Puts only player_id into the intent and logs it at error level before starting the
         * activity.
         */
        public static void launch(Context mContext, String playerId) {
            Intent intent = new Intent(mContext, PlayerInfoActivity.class);
            intent.putExtra("player_id", playerId);
            Log.e("Player Id", playerId);
            mContext.startActivity(intent);
        }
    }
}
