package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Base of the ViewPager2 page adapters: a FragmentStateAdapter that pages inside a fragment or an
 * activity.
 */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {

    public BaseFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }
}
