/*
 * Supplies a fixed list of fragments as ViewPager2 pages, either for an activity or for a fragment
 * that hosts the pager. createFragment returns the stored instance at the page index and
 * getItemCount is the list size, so the page count never changes after construction.
 */
package app.ui.match;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MatchPagerAdapter extends FragmentStateAdapter {

    /**
     * The list is filled once from the constructor argument. The adapter keeps its own list, so
     * later changes to the caller's list do not change the pages.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public MatchPagerAdapter(FragmentActivity mFragmentActivity, ArrayList<Fragment> mArrayList) {
        super(mFragmentActivity);
        Intrinsics.checkNotNullParameter(mFragmentActivity, "mFragmentActivity");
        Intrinsics.checkNotNullParameter(mArrayList, "mArrayList");
        fragments.clear();
        fragments.addAll(mArrayList);
    }

    /** Pages nested in a fragment (the Fixture tab), kept in that fragment's child fragment manager. */
    public MatchPagerAdapter(Fragment mFragment, ArrayList<Fragment> mArrayList) {
        super(mFragment);
        fragments.addAll(mArrayList);
    }

    @Override
    public Fragment createFragment(int i) {
        // The same fragment object is returned each time for a given index; no new one is created.
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
