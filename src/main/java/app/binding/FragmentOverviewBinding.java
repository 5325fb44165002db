/*
 * Binds the fragment_overview layout to typed fields. These cover labels and values for series,
 * format and duration, two RecyclerViews, a TabLayout, several section layouts, an ads container,
 * divider views, and the included error-state and progress layouts. inflate builds the tree and
 * forwards its root to bind, which resolves twenty-five children by id in a fixed order and wraps
 * the two includes in their own bindings. All results go to the private constructor, which sets
 * every final field once. If any required child is absent, bind throws a NullPointerException with
 * that child's resource name instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOverviewBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  /**
   * A Guideline only positions other views inside the constraint layout, but it is still a
   * required lookup, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MyCustomTextView lblDuration;

  @NonNull
  public final MyCustomTextView lblFeatureMatches;

  @NonNull
  public final MyCustomTextView lblFormat;

  @NonNull
  public final MyCustomTextView lblSeries;

  @NonNull
  public final MyCustomTextView lblShowAll;

  @NonNull
  public final MyCustomTextView lblStats;

  @NonNull
  public final MyCustomTextView lblStats2;

  @NonNull
  public final MyCustomTextView lblViewAll;

  @NonNull
  public final MyCustomTextView lblViewAllMatch;

  /**
   * Held as the included error-state layout's binding, so its inner views are reached through
   * ErrorStateBinding's fields rather than new lookups.
   */
  @NonNull
  public final ErrorStateBinding lyNoInternet;

  /**
   * Held as the included progress layout's binding, so its inner views are reached through
   * ProgressViewBinding's fields.
   */
  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final ConstraintLayout mFeatureMatchesLayout;

  @NonNull
  public final ConstraintLayout mOverViewInfoLayout;

  @NonNull
  public final RecyclerView mRecyclerViewMatch;

  @NonNull
  public final RecyclerView mRecyclerViewStats;

  @NonNull
  public final ConstraintLayout mSeriesInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyCustomTextView txtDuration;

  @NonNull
  public final MyCustomTextView txtFormat;

  @NonNull
  public final MyCustomTextView txtSeries;

  /**
   * Typed as plain View, so callers get only the base View API for it and for view2.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline2,
      @NonNull MyCustomTextView lblDuration, @NonNull MyCustomTextView lblFeatureMatches,
      @NonNull MyCustomTextView lblFormat, @NonNull MyCustomTextView lblSeries,
      @NonNull MyCustomTextView lblShowAll, @NonNull MyCustomTextView lblStats,
      @NonNull MyCustomTextView lblStats2, @NonNull MyCustomTextView lblViewAll,
      @NonNull MyCustomTextView lblViewAllMatch, @NonNull ErrorStateBinding lyNoInternet,
      @NonNull ProgressViewBinding lyProgress, @NonNull ConstraintLayout mDataLayout,
      @NonNull ConstraintLayout mFeatureMatchesLayout,
      @NonNull ConstraintLayout mOverViewInfoLayout, @NonNull RecyclerView mRecyclerViewMatch,
      @NonNull RecyclerView mRecyclerViewStats, @NonNull ConstraintLayout mSeriesInfo,
      @NonNull TabLayout tabLayout, @NonNull MyCustomTextView txtDuration,
      @NonNull MyCustomTextView txtFormat, @NonNull MyCustomTextView txtSeries,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline2 = guideline2;
    this.lblDuration = lblDuration;
    this.lblFeatureMatches = lblFeatureMatches;
    this.lblFormat = lblFormat;
    this.lblSeries = lblSeries;
    this.lblShowAll = lblShowAll;
    this.lblStats = lblStats;
    this.lblStats2 = lblStats2;
    this.lblViewAll = lblViewAll;
    this.lblViewAllMatch = lblViewAllMatch;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mDataLayout = mDataLayout;
    this.mFeatureMatchesLayout = mFeatureMatchesLayout;
    this.mOverViewInfoLayout = mOverViewInfoLayout;
    this.mRecyclerViewMatch = mRecyclerViewMatch;
    this.mRecyclerViewStats = mRecyclerViewStats;
    this.mSeriesInfo = mSeriesInfo;
    this.tabLayout = tabLayout;
    this.txtDuration = txtDuration;
    this.txtFormat = txtFormat;
    this.txtSeries = txtSeries;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching; attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if that view is missing
    int id;
    // Every lookup that returns null breaks out of this labeled block with id still holding the id
    // it searched for, so the throw after the block names exactly that view. Because the lookups
    // run in this fixed order, only the first absent view is reported. For example, if lblStats
    // and txtFormat are both missing, lblStats is checked earlier, its name is reported, and
    // txtFormat is never looked up.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lblDuration;
      MyCustomTextView lblDuration = ViewBindings.findChildViewById(rootView, id);
      if (lblDuration == null) {
        break missingId;
      }

      id = R.id.lblFeatureMatches;
      MyCustomTextView lblFeatureMatches = ViewBindings.findChildViewById(rootView, id);
      if (lblFeatureMatches == null) {
        break missingId;
      }

      id = R.id.lblFormat;
      MyCustomTextView lblFormat = ViewBindings.findChildViewById(rootView, id);
      if (lblFormat == null) {
        break missingId;
      }

      id = R.id.lblSeries;
      MyCustomTextView lblSeries = ViewBindings.findChildViewById(rootView, id);
      if (lblSeries == null) {
        break missingId;
      }

      id = R.id.lblShowAll;
      MyCustomTextView lblShowAll = ViewBindings.findChildViewById(rootView, id);
      if (lblShowAll == null) {
        break missingId;
      }

      id = R.id.lblStats;
      MyCustomTextView lblStats = ViewBindings.findChildViewById(rootView, id);
      if (lblStats == null) {
        break missingId;
      }

      id = R.id.lblStats2;
      MyCustomTextView lblStats2 = ViewBindings.findChildViewById(rootView, id);
      if (lblStats2 == null) {
        break missingId;
      }

      id = R.id.lblViewAll;
      MyCustomTextView lblViewAll = ViewBindings.findChildViewById(rootView, id);
      if (lblViewAll == null) {
        break missingId;
      }

      id = R.id.lblViewAllMatch;
      MyCustomTextView lblViewAllMatch = ViewBindings.findChildViewById(rootView, id);
      if (lblViewAllMatch == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The include's root view is bound by its own binding class right after its null check,
      // before the remaining lookups continue.
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // Same pattern for the progress include: the found root is wrapped in ProgressViewBinding
      // and only the wrapper is kept.
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mFeatureMatchesLayout;
      ConstraintLayout mFeatureMatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFeatureMatchesLayout == null) {
        break missingId;
      }

      id = R.id.mOverViewInfoLayout;
      ConstraintLayout mOverViewInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOverViewInfoLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMatch;
      RecyclerView mRecyclerViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMatch == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewStats;
      RecyclerView mRecyclerViewStats = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewStats == null) {
        break missingId;
      }

      id = R.id.mSeriesInfo;
      ConstraintLayout mSeriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (mSeriesInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material components library; the lookup only checks that the view
      // is present, and no tabs are added here.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      MyCustomTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtFormat;
      MyCustomTextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
        break missingId;
      }

      id = R.id.txtSeries;
      MyCustomTextView txtSeries = ViewBindings.findChildViewById(rootView, id);
      if (txtSeries == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Last required lookup; getting past its check means all twenty-five children were found.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise; argument order must match the constructor's parameter list exactly.
      return new FragmentOverviewBinding((ConstraintLayout) rootView, adsContainer, guideline2,
          lblDuration, lblFeatureMatches, lblFormat, lblSeries, lblShowAll, lblStats, lblStats2,
          lblViewAll, lblViewAllMatch, binding_lyNoInternet, binding_lyProgress, mDataLayout,
          mFeatureMatchesLayout, mOverViewInfoLayout, mRecyclerViewMatch, mRecyclerViewStats,
          mSeriesInfo, tabLayout, txtDuration, txtFormat, txtSeries, view1, view2);
    }
    // Resolves the failed id to its resource name so the exception message says which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
