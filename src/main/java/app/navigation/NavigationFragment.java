/*
 * Shows a menu screen as a RecyclerView list and turns taps into navigation. initView rebuilds the
 * menuItems list, using null entries as group separators. It then hands that same list, with this
 * fragment as the click listener, to a new NavigationAdapter. On a tap, the adapter calls
 * onMenuClick with the row position, which looks the entry up in menuItems and branches on its
 * menu id to start an activity, open a web page or start the rate flow. Instances come from
 * FACTORY.newInstance, which attaches an empty arguments bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cbtf.liveline.R;
import com.belnebex.liveline.model.NavigationDrawerModel;
import com.belnebex.liveline.ui.browseplayer.BrowsePlayerActivity;
import com.belnebex.liveline.ui.browseteam.BrowseTeamActivity;
import com.belnebex.liveline.ui.offer.OfferActivity;
import com.belnebex.liveline.ui.setting.SettingActivity;
import com.belnebex.liveline.ui.webView.WebViewActivity;

import app.base.BaseFragment;
import app.binding.MoreBinding;
import app.ui.ItemSpacingDecoration;
import app.ui.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NavigationFragment extends BaseFragment<MoreBinding> implements NavigationAdapter.OnMenuClickListener {

    @NotNull
    public static final NavigationFragment.Factory FACTORY = new NavigationFragment.Factory((DefaultConstructorMarker)null);
    /**
     * The adapter shares this list by reference, so the positions onMenuClick receives index the
     * same entries the adapter rendered, nulls included.
     */
    @NotNull
    private final ArrayList menuItems = new ArrayList();
    private NavigationAdapter adapter;

    // A null entry is rendered as a blank separator between menu groups
    private final void populateMenuItems() {
        // The first constructor argument is the menu id that onMenuClick branches on; ids 1 to 7
        // each have a branch there.
        this.menuItems.add(new NavigationDrawerModel(1, R.string.browse_team, R.drawable.ic_drawer_series));
        this.menuItems.add(new NavigationDrawerModel(2, R.string.browse_players, R.drawable.ic_drawer_player));
        this.menuItems.add(null);
        this.menuItems.add(new NavigationDrawerModel(3, R.string.offer, R.drawable.ic_drawer_offer));
        this.menuItems.add(null);
        this.menuItems.add(new NavigationDrawerModel(4, R.string.settings, R.drawable.ic_drawer_setting));
        this.menuItems.add(new NavigationDrawerModel(5, R.string.terms_of_Use, R.drawable.ic_drawer_terms_and_privacy));
        this.menuItems.add(new NavigationDrawerModel(6, R.string.privacy_policy, R.drawable.ic_drawer_terms_and_privacy));
        this.menuItems.add(new NavigationDrawerModel(7, R.string.rate_us, R.drawable.ic_drawer_rate));
    }

    @Override
    public void initView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // populateMenuItems appends, so the list is cleared first to keep the menu and its
        // separators from repeating when the view is recreated.
        this.menuItems.clear();
        populateMenuItems();

        ((MoreBinding)this.getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this.getAppContext()));
        // These are the pixel sizes of the 1dp and zero-dp dimensions, passed to the spacing
        // decoration.
        int size1dp = this.getResources().getDimensionPixelSize(R.dimen._1dp);
        int sizeZeroDp = this.getResources().getDimensionPixelSize(R.dimen._zero_dp);

        ((MoreBinding)this.getBinding()).recyclerView.addItemDecoration(new ItemSpacingDecoration(size1dp, sizeZeroDp));
        // A new adapter is made on every initView call, and it stores the menuItems reference
        // itself.
        this.adapter = new NavigationAdapter(this.getAppContext(), this.menuItems, this);
        ((MoreBinding)this.getBinding()).recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onMenuClick(int position) {
        // A null entry yields a null menuId, which reaches the final branch and returns without
        // doing anything.
        NavigationDrawerModel model = (NavigationDrawerModel)this.menuItems.get(position);
        Integer menuId = model != null ? model.getMenuId() : null;
        String url;
        WebViewActivity.Launcher launcher;
        // Ids 1 and 2 record an analytics event with an empty parameter map before starting their
        // browse screen, whose title comes from a string resource.
        if (menuId != null && menuId == 2) {
            UiHelper.INSTANCE.trackEvent(this.getAppContext(), "browse_player_clicked", new HashMap());
            BrowsePlayerActivity.Companion.start(this.getAppContext(), this.getString(R.string.Players));
        } else if (menuId != null && menuId == 1) {
            UiHelper.INSTANCE.trackEvent(this.getAppContext(), "team_list_clicked", new HashMap());
            BrowseTeamActivity.Companion.launch(this.getAppContext(), this.getString(R.string.teams));
        } else {
            if (menuId != null&& menuId == 3)
             {
                 OfferActivity.Companion.start(this.getAppContext());
            } else if (menuId != null && menuId == 4) {
                SettingActivity.Companion.launch(this.getAppContext());
            } else if (menuId != null && menuId == 5) {
                // Ids 5 and 6 open the web view activity on fixed pages; only the privacy page
                // takes its title from a string resource.
                url = "https://sportsapp.example/terms_condition_black";
                launcher = WebViewActivity.Launcher;

                launcher.start(this.getAppContext(), url, "Terms & Conditions", false, false);
            } else if (menuId != null && menuId == 6) {
                url = "https://sportsapp.example/privacy_policy_black";
                launcher = WebViewActivity.Launcher;
                launcher.start(this.getAppContext(), url, this.getString(R.string.privacy_policy), false, false);
            } else {
                // No id, or any id other than 7, ends here; only id 7 starts the rate flow.
                if (menuId == null || menuId != 7) {
                    return;
                }

                UiHelper.INSTANCE.rateApp(this.getAppContext());
            }
        }

    }

    @Override
    @NotNull
    public MoreBinding createBinding() {
        MoreBinding binding = MoreBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    public static final class Factory {
        @NotNull
        public final NavigationFragment newInstance() {
            NavigationFragment fragment = new NavigationFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        private Factory() {
        }

        /**
         * The marker argument only gives access to the private constructor; FACTORY is built
         * through it with null.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
