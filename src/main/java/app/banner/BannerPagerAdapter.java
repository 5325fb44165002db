/*
 * Feeds a banner pager. Each position gets a new AdBannerFragment whose arguments carry the ad at
 * that index and the shared corner radius, and the page count is the list size.
 */
package app.banner;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belnebex.liveline.model.AdsModel;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<AdsModel> items;
    private int extraData;

    public BannerPagerAdapter(FragmentManager fm, ArrayList<AdsModel> result, int extraData) {
        super(fm);
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNull(fm);
        // The caller's list is kept by reference, so later changes to it show up in getCount and
        // getItem.
        this.items = result;
        this.extraData = extraData;
    }

    @Override
    public Fragment getItem(int i2) {
        Bundle bundle = new Bundle();
        // The cast needs AdsModel to be Serializable at run time, or it throws ClassCastException.
        bundle.putSerializable("android.intent.extra.TEXT", (Serializable) this.items.get(i2));
        bundle.putInt("EXTRA_DATA", extraData);
        AdBannerFragment recipeFragment = new AdBannerFragment();
        recipeFragment.setArguments(bundle);
        return recipeFragment;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }
}
