/*
 * Shows one tab per player role for a single team. setupTabs makes four PlayerListFragment pages,
 * each given the team id and a role filter, sets them on the pager and links the tab strip to it.
 * The team id comes from the arguments read in onCreate, which runs before initView calls
 * setupTabs.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.BaseFragment;
import app.binding.TeamPlayersBinding;
import app.ui.UiHelper;

public final class TeamFragment extends BaseFragment<TeamPlayersBinding> {

    /**
     * Titles are matched to pages by index, so this array and the order in setupTabs must stay in
     * step. For example, position 3 is titled "A R" and shows the "all_rounder" list.
     */
    private final String[] tabTitles = new String[]{"All", "Bat", "Bowl", "A R"};
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private String teamId;


    private void setupTabs() {
        // Cleared first, so a second call on a recreated view does not add four more pages to the
        // old ones.
        fragments.clear();
        fragments.add(PlayerListFragment.FACTORY.newInstance(teamId, "all"));
        fragments.add(PlayerListFragment.FACTORY.newInstance(teamId, "batsman"));
        fragments.add(PlayerListFragment.FACTORY.newInstance(teamId, "bowler"));
        fragments.add(PlayerListFragment.FACTORY.newInstance(teamId, "all_rounder"));

        TabPagerAdapter mAdapter = new TabPagerAdapter(this, fragments);
        getBinding().mViewPager.setAdapter(mAdapter);
        // Keeps one neighbouring page alive on each side.
        getBinding().mViewPager.setOffscreenPageLimit(1);

        new TabLayoutMediator(getBinding().tabLayout, getBinding().mViewPager, (tab, position) -> tab.setText(tabTitles[position])).attach();

        UiHelper.INSTANCE.styleTabsNormalCase(getAppContext(), getBinding().tabLayout);
    }

    @Override
    public void initView(@NotNull View view) {
        setupTabs();
    }

    @NotNull
    @Override
    public TeamPlayersBinding createBinding() {
        return TeamPlayersBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);

        if (getArguments() != null) {
            // Same key as the one the factory writes.
            teamId = getArguments().getString("arg_team_id");
        }
    }

    @NotNull
    public static final TeamFragment.TeamFragmentFactory FACTORY = new TeamFragment.TeamFragmentFactory();

    public static final class TeamFragmentFactory {
        private TeamFragmentFactory() {

        }

        @NotNull
        public final TeamFragment newInstance(@NotNull String mTournamentId) {
            TeamFragment fragment = new TeamFragment();
            Bundle args = new Bundle();
            args.putString("arg_team_id", mTournamentId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
