/*
 * Holds the views of one commentary row. inflate builds R.layout.item_commentary, and bind finds a
 * Barrier and three MyCustomTextView children and wraps them with the ConstraintLayout root. Only
 * the three-argument inflate exists, so every caller has to pick a parent and say whether to
 * attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemCommentaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id barrier2, so the field name and the id differ.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MyCustomTextView txtBall;

  /**
   * Found by id txtBallCommentray. Renaming that id in the layout means changing the R.id
   * reference in bind, or it will not compile.
   */
  @NonNull
  public final MyCustomTextView txtBallCommentary;

  @NonNull
  public final MyCustomTextView txtBallResult;

  private ItemCommentaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull MyCustomTextView txtBall, @NonNull MyCustomTextView txtBallCommentary,
      @NonNull MyCustomTextView txtBallResult) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.txtBall = txtBall;
    this.txtBallCommentary = txtBallCommentary;
    this.txtBallResult = txtBallResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root rather than parent, which bind casts.
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_commentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The Barrier is required like the visible views, so removing it from the layout makes bind
      // throw.
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.txtBall;
      MyCustomTextView txtBall = ViewBindings.findChildViewById(rootView, id);
      if (txtBall == null) {
        break missingId;
      }

      id = R.id.txtBallCommentray;
      MyCustomTextView txtBallCommentary = ViewBindings.findChildViewById(rootView, id);
      if (txtBallCommentary == null) {
        break missingId;
      }

      id = R.id.txtBallResult;
      MyCustomTextView txtBallResult = ViewBindings.findChildViewById(rootView, id);
      if (txtBallResult == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCommentaryBinding((ConstraintLayout) rootView, barrier, txtBall,
          txtBallCommentary, txtBallResult);
    }
    // For example, if txtBall is absent, id is R.id.txtBall at the break, the message names
    // txtBall, and the two text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
