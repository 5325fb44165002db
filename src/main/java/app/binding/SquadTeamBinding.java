/*
 * Gives typed access to the item_squad_team layout: four AppCompatImageViews, the MyCustomTextView
 * txtName and a plain View exposed as divider, all under a ConstraintLayout root. inflate takes an
 * explicit parent and attach flag, inflates the layout and delegates to bind. bind resolves the
 * six views in a fixed order and either builds the binding or throws for the first one missing.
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

public final class SquadTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBat;

  @NonNull
  public final AppCompatImageView imgBowl;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final AppCompatImageView imgWkt;

  @NonNull
  public final MyCustomTextView txtName;

  /**
   * Bound from the view with id view; because the field name divider differs from that id, a
   * missing-view error for it names view.
   */
  @NonNull
  public final View divider;

  /**
   * The four AppCompatImageView parameters are interchangeable to the compiler, so their order
   * must stay matched with the call in bind.
   */
  private SquadTeamBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBat,
      @NonNull AppCompatImageView imgBowl, @NonNull AppCompatImageView imgPlayer,
      @NonNull AppCompatImageView imgWkt, @NonNull MyCustomTextView txtName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imgBat = imgBat;
    this.imgBowl = imgBowl;
    this.imgPlayer = imgPlayer;
    this.imgWkt = imgWkt;
    this.txtName = txtName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquadTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_squad_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static SquadTeamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imgBat;
      AppCompatImageView imgBat = ViewBindings.findChildViewById(rootView, id);
      if (imgBat == null) {
        break missingId;
      }

      id = R.id.imgBowl;
      AppCompatImageView imgBowl = ViewBindings.findChildViewById(rootView, id);
      if (imgBowl == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      AppCompatImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.imgWkt;
      AppCompatImageView imgWkt = ViewBindings.findChildViewById(rootView, id);
      if (imgWkt == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This lookup asks only for a plain View, so a view of any class under this id is accepted;
      // only its absence fails.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The local view becomes the divider field. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new SquadTeamBinding((ConstraintLayout) rootView, imgBat, imgBowl, imgPlayer, imgWkt,
          txtName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
