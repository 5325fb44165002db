/*
 * Wraps the fragment_points_table layout as a RecyclerView plus two included layouts held as
 * ErrorStateBinding and ProgressViewBinding. inflate builds the tree and passes its root to bind.
 * bind checks and binds lyNoInternet, then lyProgress, then finds the RecyclerView, and either
 * returns the binding or throws naming the first missing id.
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

public final class PointsTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding noInternet;

  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final RecyclerView pointsTable;

  private PointsTableBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorStateBinding noInternet,
      @NonNull ProgressViewBinding progress, @NonNull RecyclerView pointsTable) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.progress = progress;
    this.pointsTable = pointsTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parent-less form: no layout params come from a parent and the root stays detached.
   */
  @NonNull
  public static PointsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, addView attaches
    // the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_points_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the include id lyNoInternet is checked here, before ErrorStateBinding.bind runs on
      // it. Its contents are that binding's concern.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding noInternet = ErrorStateBinding.bind(lyNoInternet);

      // lyProgress is only looked up after lyNoInternet has been found and bound, so a missing
      // lyNoInternet hides a missing lyProgress from the message.
      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding progress = ProgressViewBinding.bind(lyProgress);

      // Bound from the id mRecyclerViewPointsTable into the field pointsTable; a failure message
      // uses the id's name, not the field's.
      id = R.id.mRecyclerViewPointsTable;
      RecyclerView pointsTable = ViewBindings.findChildViewById(rootView, id);
      if (pointsTable == null) {
        break missingId;
      }

      // The cast runs last; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new PointsTableBinding((ConstraintLayout) rootView, noInternet, progress, pointsTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
