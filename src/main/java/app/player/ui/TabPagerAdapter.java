/*
 * Serves a fixed list of fragments as pager pages. The list is copied when the adapter is built,
 * so later changes to the caller's list change neither the page count nor the page order.
 */
package app.player.ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.adapter.BaseFragmentAdapter;

public final class TabPagerAdapter extends BaseFragmentAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabPagerAdapter(Fragment fragmentManager, ArrayList<Fragment> mArrayList) {
        super(fragmentManager);
        this.fragments.clear();
        this.fragments.addAll(mArrayList);
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
