/*
 * Wraps the view tree of the activity_match_info layout in an object whose final fields point at
 * its app bar, toolbar texts, radio buttons, match card, pager and two included overlay layouts.
 * Either inflate overload builds the tree from that layout and hands its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves every required child in
 * a fixed order and wraps the two included layouts in ErrorStateBinding and ProgressViewBinding.
 * An instance is created only when every lookup succeeds, so a returned binding never holds a null
 * view reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is set once there
 * and refers to a view inside the bound tree.
 */
public final class MatchInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgTopBarLogo;

  /**
   * Nested binding rather than a plain View, so callers reach the views inside the lyNoInternet
   * include through its own fields.
   */
  @NonNull
  public final ErrorStateBinding noInternet;

  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final FrameLayout matchCard;

  @NonNull
  public final RadioButton radioCommentary;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioInfo;

  @NonNull
  public final RadioButton radioLive;

  @NonNull
  public final RadioButton radioPointtable;

  @NonNull
  public final RadioButton radioScore;

  @NonNull
  public final RadioButton radioTips;

  /**
   * Bound from the layout id toolbar1, not toolbar, so renaming the field and renaming the layout
   * id are separate changes.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyCustomTextView toolbarSubTitle;

  @NonNull
  public final MyCustomTextView toolbarTitle;

  /**
   * Bound from the layout id viewPagerLiveLine.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private MatchInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imgTopBarLogo,
      @NonNull ErrorStateBinding noInternet, @NonNull ProgressViewBinding progress,
      @NonNull FrameLayout matchCard, @NonNull RadioButton radioCommentary,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioInfo,
      @NonNull RadioButton radioLive, @NonNull RadioButton radioPointtable,
      @NonNull RadioButton radioScore, @NonNull RadioButton radioTips, @NonNull Toolbar toolbar,
      @NonNull MyCustomTextView toolbarSubTitle, @NonNull MyCustomTextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.imgTopBarLogo = imgTopBarLogo;
    this.noInternet = noInternet;
    this.progress = progress;
    this.matchCard = matchCard;
    this.radioCommentary = radioCommentary;
    this.radioGroup = radioGroup;
    this.radioInfo = radioInfo;
    this.radioLive = radioLive;
    this.radioPointtable = radioPointtable;
    this.radioScore = radioScore;
    this.radioTips = radioTips;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static MatchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below. id always
    // holds the id of the last lookup attempted, so the exception names the first missing view in
    // this order. For example, if radioLive is absent but every earlier view exists, id is left as
    // R.id.radioLive when the break happens and the message ends with that id's resource name.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, so rootView's own id is never matched
      // here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imgTopBarLogo;
      ImageView imgTopBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBarLogo == null) {
        break missingId;
      }

      // Only the presence of lyNoInternet is checked here. Its contents are left to
      // ErrorStateBinding.bind, which receives this view as its root.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding noInternet = ErrorStateBinding.bind(lyNoInternet);

      // Same pattern as lyNoInternet: the include id is checked, then ProgressViewBinding.bind takes
      // over.
      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding progress = ProgressViewBinding.bind(lyProgress);

      id = R.id.matchCard;
      FrameLayout matchCard = ViewBindings.findChildViewById(rootView, id);
      if (matchCard == null) {
        break missingId;
      }

      id = R.id.radioCommentary;
      RadioButton radioCommentary = ViewBindings.findChildViewById(rootView, id);
      if (radioCommentary == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioInfo;
      RadioButton radioInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioInfo == null) {
        break missingId;
      }

      id = R.id.radioLive;
      RadioButton radioLive = ViewBindings.findChildViewById(rootView, id);
      if (radioLive == null) {
        break missingId;
      }

      id = R.id.radioPointtable;
      RadioButton radioPointtable = ViewBindings.findChildViewById(rootView, id);
      if (radioPointtable == null) {
        break missingId;
      }

      id = R.id.radioScore;
      RadioButton radioScore = ViewBindings.findChildViewById(rootView, id);
      if (radioScore == null) {
        break missingId;
      }

      id = R.id.radioTips;
      RadioButton radioTips = ViewBindings.findChildViewById(rootView, id);
      if (radioTips == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar_sub_title;
      MyCustomTextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MyCustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerLiveLine;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a
      // CoordinatorLayout then fails with ClassCastException instead of the missing-view
      // exception.
      return new MatchInfoBinding((CoordinatorLayout) rootView, appBarLayout, horizontalScrollView,
          imgTopBarLogo, noInternet, progress, matchCard, radioCommentary, radioGroup, radioInfo,
          radioLive, radioPointtable, radioScore, radioTips, toolbar1, toolbarSubTitle, toolbarTitle,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
