/*
 * Gives typed access to the fragment_team_players layout under a ConstraintLayout root. It holds a
 * ViewPager2, a TabLayout, and two included layouts wrapped in ErrorStateBinding and
 * ProgressViewBinding. inflate inflates the layout, attaches it on request and delegates to bind,
 * which resolves the children in a fixed order and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeamPlayersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Refers to the same object as the root returned by getRoot; bind fills it from rootView instead
   * of a lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  private TeamPlayersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding lyNoInternet, @NonNull ProgressViewBinding lyProgress,
      @NonNull ViewPager2 mViewPager, @NonNull ConstraintLayout layout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mViewPager = mViewPager;
    this.layout = layout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      // The included layout is found as a plain View first, so its absence can be reported by id
      // before ErrorStateBinding.bind is ever called on it.
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // Each wrapper is built as soon as its view is found, so an exception from
      // ErrorStateBinding.bind or ProgressViewBinding.bind leaves this method before mViewPager
      // and tabLayout are checked.
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Taken from rootView rather than looked up, so it cannot fail as missing and does not
      // change id. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before tabLayout is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TeamPlayersBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mViewPager, layout, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
