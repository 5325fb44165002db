/*
 * Holds the views of one row from R.layout.item_team_player. bind finds a ShapeableImageView and a
 * MyCustomTextView under the ConstraintLayout root and stores them together, and inflate passes
 * bind a freshly built tree.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTeamPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * From the Material Components library. The view with id imgProfile must be a ShapeableImageView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final MyCustomTextView txtName;

  private ItemTeamPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgProfile, @NonNull MyCustomTextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own root for bind. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_team_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTeamPlayerBinding((ConstraintLayout) rootView, imgProfile, txtName);
    }
    // With imgProfile present but txtName absent, id is R.id.txtName here and the message names
    // txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
