/*
 * Binds the item_grouped_pointstable layout: a ConstraintLayout root holding a RecyclerView and a
 * text view found by the id txtGroupName. The three-argument inflate builds the tree and passes it
 * to bind. bind requires both children and throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupedPointsTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView pointsTableRecyclerView;

  @NonNull
  public final MyCustomTextView groupNameText;

  private GroupedPointsTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView pointsTableRecyclerView,
      @NonNull MyCustomTextView groupNameText) {
    this.rootView = rootView;
    this.layout = layout;
    this.pointsTableRecyclerView = pointsTableRecyclerView;
    this.groupNameText = groupNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupedPointsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grouped_pointstable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupedPointsTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before either child is checked. id is not yet assigned here, but no break can occur before
      // the first lookup sets it.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.mRecyclerViewPointsTable;
      RecyclerView pointsTableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pointsTableRecyclerView == null) {
        break missingId;
      }

      // Reached only when mRecyclerViewPointsTable was found, so a layout missing both children
      // reports the RecyclerView id.
      id = R.id.txtGroupName;
      MyCustomTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      return new GroupedPointsTableBinding((ConstraintLayout) rootView, layout,
          pointsTableRecyclerView, groupNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
