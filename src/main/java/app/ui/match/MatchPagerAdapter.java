package app.ui.match;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import o4.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages come from a copy of the list made at construction, so later changes to the caller's list
 * do not change the pages.
 */
public final class MatchPagerAdapter extends FragmentStateAdapter {

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public MatchPagerAdapter(FragmentActivity mFragmentActivity, ArrayList<Fragment> mArrayList) {
        super(mFragmentActivity);
        Intrinsics.checkNotNullParameter(mFragmentActivity, "mFragmentActivity");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        fragments.clear();
        fragments.addAll(mArrayList);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
