/*
 * Gives typed access to the item_squad_child layout: the AppCompatImageViews imgNext and imgTeam
 * and the MyCustomTextView txtName under a ConstraintLayout root. Only the three-argument inflate
 * exists, so callers always state the parent and whether to attach. It inflates the layout and
 * delegates to bind, which finds the three views or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SquadChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgTeam;

  @NonNull
  public final MyCustomTextView txtName;

  private SquadChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgNext, @NonNull AppCompatImageView imgTeam,
      @NonNull MyCustomTextView txtName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.imgTeam = imgTeam;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent shape the root's layout params without attaching it.
    // Attaching, when requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_squad_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If imgNext exists but imgTeam does not, id stays R.id.imgTeam at the break, txtName is never
   * looked up, and the message names imgTeam.
   */
  @NonNull
  public static SquadChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      AppCompatImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new SquadChildBinding((ConstraintLayout) rootView, imgNext, imgTeam, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
