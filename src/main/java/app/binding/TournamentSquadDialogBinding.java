/*
 * Binds the tournament_squad_dialog layout: a ConstraintLayout root with an indicator image, a
 * TabLayout, a ViewPager2, a title and two included state layouts. inflate creates the tree, and
 * bind resolves each part by ID in order. bind wraps the includes in their own bindings and throws
 * on the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TournamentSquadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView expandCollapseIndicator;

  /**
   * This is the same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyCustomTextView txtTitle;

  /**
   * The constructor takes mViewPager before constraintLayout, unlike the field order, so bind must
   * pass arguments in this order. Each assignment below is by name.
   */
  private TournamentSquadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandCollapseIndicator,
      @NonNull ErrorStateBinding lyNoInternet, @NonNull ProgressViewBinding lyProgress,
      @NonNull ViewPager2 mViewPager, @NonNull ConstraintLayout constraintLayout,
      @NonNull TabLayout tabLayout, @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.expandCollapseIndicator = expandCollapseIndicator;
    this.constraintLayout = constraintLayout;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentSquadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that breaking out of the block leaves the failing ID for
      // the error message. For example, with tabLayout absent, the message names tabLayout.
      id = R.id.expandCollapseIndicator;
      AppCompatImageView expandCollapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIndicator == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The include is bound before the later lookups. A view missing inside it throws from
      // ErrorStateBinding before tabLayout or txtTitle are checked.
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root is cast after mViewPager is found. A root of another type throws
      // ClassCastException here, before tabLayout and txtTitle are looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new TournamentSquadDialogBinding(constraintLayout, expandCollapseIndicator,
          binding_lyNoInternet, binding_lyProgress, mViewPager, constraintLayout, tabLayout,
          txtTitle);
    }
    // getResourceName resolves id to its resource name for the message. If these resources do not
    // know the ID, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TournamentSquadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the binding wraps the inflated root
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tournament_squad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
