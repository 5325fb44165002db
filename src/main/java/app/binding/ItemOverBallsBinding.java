/*
 * View binding for a layout with a ConstraintLayout root and a single required MyCustomTextView
 * child. inflate builds the view tree unattached, optionally adds it to the parent, then passes it
 * to bind, which looks up the child by ID and wraps both in the binding, or throws if the child is
 * absent.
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

public final class ItemOverBallsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView textFirstBallScore;

  private ItemOverBallsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomTextView textFirstBallScore) {
    this.rootView = rootView;
    this.textFirstBallScore = textFirstBallScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverBallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the layout root and not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_over_balls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverBallsBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view was not found.
    int id;
    missingId: {
      id = R.id.textFirstBallScore;
      MyCustomTextView textFirstBallScore = ViewBindings.findChildViewById(rootView, id);
      if (textFirstBallScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemOverBallsBinding((ConstraintLayout) rootView, textFirstBallScore);
    }
    // id still holds the ID whose lookup failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
