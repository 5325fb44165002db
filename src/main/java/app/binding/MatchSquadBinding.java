/*
 * Binds the match_squad_dialog layout: two RecyclerViews, custom layouts and text views, two
 * divider views, an expand-collapse indicator, and two child views bound through ErrorStateBinding
 * and ProgressViewBinding. bind resolves thirteen children by id in a fixed order and binds each
 * nested view as soon as it is found. It also exposes the root both through getRoot and as
 * rootLayout. Any absent child ends the lookup with a NullPointerException naming its id, so a
 * binding either holds every view or is never built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchSquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id expandCollapseIndicator and typed as AppCompatImageView, so the view there
   * must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView expandCollapseIndicator;

  @NonNull
  public final ErrorStateBinding noInternetBinding;

  @NonNull
  public final ProgressViewBinding progressBinding;

  @NonNull
  public final MyCustomConstraintLayout benchLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from the id mRecyclerViewBench, while recyclerView comes from mRecyclerView.
   */
  @NonNull
  public final RecyclerView benchRecyclerView;

  @NonNull
  public final MyCustomConstraintLayout scoreLayout;

  /**
   * Bound from the ids myCustomTextView2 and myCustomTextView3 respectively.
   */
  @NonNull
  public final MyCustomTextView customTextViewTwo;

  @NonNull
  public final MyCustomTextView customTextViewThree;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MyCustomTextView titleText;

  /**
   * dividerView comes from viewDivider and secondDividerView from viewDivider1. Both are plain
   * View, so any view class with those ids is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View secondDividerView;

  private MatchSquadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView expandCollapseIndicator,
      @NonNull ErrorStateBinding noInternetBinding, @NonNull ProgressViewBinding progressBinding,
      @NonNull MyCustomConstraintLayout benchLayout, @NonNull ConstraintLayout dataLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView benchRecyclerView,
      @NonNull MyCustomConstraintLayout scoreLayout, @NonNull MyCustomTextView customTextViewTwo,
      @NonNull MyCustomTextView customTextViewThree, @NonNull ConstraintLayout rootLayout,
      @NonNull MyCustomTextView titleText, @NonNull View dividerView,
      @NonNull View secondDividerView) {
    this.rootView = rootView;
    this.expandCollapseIndicator = expandCollapseIndicator;
    this.noInternetBinding = noInternetBinding;
    this.progressBinding = progressBinding;
    this.benchLayout = benchLayout;
    this.dataLayout = dataLayout;
    this.recyclerView = recyclerView;
    this.benchRecyclerView = benchRecyclerView;
    this.scoreLayout = scoreLayout;
    this.customTextViewTwo = customTextViewTwo;
    this.customTextViewThree = customTextViewThree;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.secondDividerView = secondDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. The parent is used for
    // layout params only and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.match_squad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchSquadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // An example of the ordering: suppose every view up to mScoreLayout exists but
    // myCustomTextView2 does not. Both nested bindings are then already built, id holds
    // R.id.myCustomTextView2 on leaving the block, and the exception names it.
    missingId: {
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
      ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // A lyProgress that is not a RelativeLayout fails inside this call with ClassCastException,
      // before the remaining ten lookups run.
      ProgressViewBinding progressBinding = ProgressViewBinding.bind(lyProgress);

      id = R.id.mBenchLayout;
      MyCustomConstraintLayout benchLayout = ViewBindings.findChildViewById(rootView, id);
      if (benchLayout == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBench;
      RecyclerView recyclerViewBench = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBench == null) {
        break missingId;
      }

      id = R.id.mScoreLayout;
      MyCustomConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.myCustomTextView2;
      MyCustomTextView customTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewTwo == null) {
        break missingId;
      }

      id = R.id.myCustomTextView3;
      MyCustomTextView customTextViewThree = ViewBindings.findChildViewById(rootView, id);
      if (customTextViewThree == null) {
        break missingId;
      }

      // This cast sits between the text-view lookups, so a non-ConstraintLayout root throws
      // ClassCastException before txtTitle and the dividers are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      MyCustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, so recyclerViewBench and viewDivider1
      // land in benchRecyclerView and secondDividerView.
      return new MatchSquadBinding((ConstraintLayout) rootView, expandCollapseIndicator,
          noInternetBinding, progressBinding, benchLayout, dataLayout, recyclerView,
          recyclerViewBench, scoreLayout, customTextViewTwo, customTextViewThree, rootLayout,
          titleText, viewDivider, viewDivider1);
    }
    // The lookup leaves id set to the failing view, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
