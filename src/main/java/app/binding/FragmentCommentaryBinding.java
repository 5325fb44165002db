/*
 * Binds the commentary fragment layout: two RecyclerViews, a team-details container, two text
 * views and two included sub-layouts that get their own bindings. bind walks the ids in a fixed
 * order. For each include it first finds the container view, then delegates to
 * ErrorStateBinding.bind or ProgressViewBinding.bind on it. A failure inside an include therefore
 * surfaces before the remaining outer lookups run. inflate builds the tree from
 * fragment_commentary and feeds it to the same bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class FragmentCommentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentaryList;

  @NonNull
  public final ConstraintLayout layTeamDetails;

  /**
   * A nested binding rather than a view. Its getRoot is the lyNoInternet view, which
   * ErrorStateBinding.bind requires to be a RelativeLayout.
   */
  @NonNull
  public final ErrorStateBinding noInternet;

  @NonNull
  public final RecyclerView oversList;

  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final MyCustomTextView txtFilter;

  @NonNull
  public final MyCustomTextView txtMatch;

  private FragmentCommentaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentaryList, @NonNull ConstraintLayout layTeamDetails,
      @NonNull ErrorStateBinding noInternet, @NonNull RecyclerView oversList,
      @NonNull ProgressViewBinding progress, @NonNull MyCustomTextView txtFilter,
      @NonNull MyCustomTextView txtMatch) {
    this.rootView = rootView;
    this.commentaryList = commentaryList;
    this.layTeamDetails = layTeamDetails;
    this.noInternet = noInternet;
    this.oversList = oversList;
    this.progress = progress;
    this.txtFilter = txtFilter;
    this.txtMatch = txtMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.layTeamDetails;
      ConstraintLayout layTeamDetails = ViewBindings.findChildViewById(rootView, id);
      if (layTeamDetails == null) {
        break missingId;
      }

      // The null check covers only the include's container. The views inside it are checked by
      // ErrorStateBinding.bind, which throws its own missing-id error naming an inner id such as
      // txtTitle.
      id = R.id.lyNoInternet;
      View noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }
      ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(noInternet);

      id = R.id.lyProgress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // This nested bind runs before mRecyclerViewCommentary is looked up, so a broken progress
      // include is reported even when later outer views are missing too.
      ProgressViewBinding progressBinding = ProgressViewBinding.bind(progress);

      // commentaryList and oversList come from mRecyclerViewCommentary and mRecyclerViewOvers.
      // Both are RecyclerViews, so swapping them in the constructor call would still compile and
      // silently mismatch the two lists.
      id = R.id.mRecyclerViewCommentary;
      RecyclerView commentaryList = ViewBindings.findChildViewById(rootView, id);
      if (commentaryList == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewOvers;
      RecyclerView oversList = ViewBindings.findChildViewById(rootView, id);
      if (oversList == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      MyCustomTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtMatch;
      MyCustomTextView txtMatch = ViewBindings.findChildViewById(rootView, id);
      if (txtMatch == null) {
        break missingId;
      }

      return new FragmentCommentaryBinding((ConstraintLayout) rootView, commentaryList,
          layTeamDetails, noInternetBinding, oversList, progressBinding, txtFilter, txtMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
