/*
 * Wraps the item_projected_score layout: a divider and two text views under a ConstraintLayout
 * root. Only the three-argument inflate is offered, so callers always pass a parent, which may be
 * null, and the attach flag. bind then looks up the three ids in order and throws naming the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ProjectedScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider5;

  @NonNull
  public final MyCustomTextView lblRunRate;

  @NonNull
  public final MyCustomTextView txtScore;

  private ProjectedScoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull MyCustomTextView lblRunRate,
      @NonNull MyCustomTextView txtScore) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.lblRunRate = lblRunRate;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectedScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because the inflater is told not to attach. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_projected_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectedScoreItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the id just tried. For example, if divider5
    // exists but lblRunRate does not, the message names lblRunRate and txtScore is never searched
    // for.
    missingId: {
      id = R.id.divider5;
      // Plain View, so any view class carrying the id divider5 passes.
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.lblRunRate;
      MyCustomTextView lblRunRate = ViewBindings.findChildViewById(rootView, id);
      if (lblRunRate == null) {
        break missingId;
      }

      id = R.id.txtScore;
      MyCustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of another class fails with
      // ClassCastException.
      return new ProjectedScoreItemBinding((ConstraintLayout) rootView, divider5, lblRunRate,
          txtScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
