/*
 * Holds the views of one row from R.layout.item_team_overview_ranking. bind finds ten required
 * children under the ConstraintLayout root: one ConstraintLayout, two MyCustomConstraintLayout,
 * four images, two MyCustomTextView and a plain View. Each field shares its id's name, and the
 * lookup order matches the constructor's parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemTeamOverviewRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout, while constraintLayout44 below is a MyCustomConstraintLayout. Each
   * lookup is checked against its local variable's type, so a layout that swaps their classes
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final MyCustomConstraintLayout constraintLayout44;

  @NonNull
  public final AppCompatImageView imgBat;

  /**
   * A plain ImageView, while imgBat, imgBowl and imgWkt are AppCompatImageView. Each field's type
   * must be the layout view's class or a superclass of it.
   */
  @NonNull
  public final ImageView imgBatsman;

  @NonNull
  public final AppCompatImageView imgBowl;

  @NonNull
  public final AppCompatImageView imgWkt;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout4;

  @NonNull
  public final MyCustomTextView txtPlayerName;

  @NonNull
  public final MyCustomTextView txtPlayerRank;

  /**
   * Typed as plain View, so any view class with id view7 is accepted.
   */
  @NonNull
  public final View view7;

  private ItemTeamOverviewRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull MyCustomConstraintLayout constraintLayout44, @NonNull AppCompatImageView imgBat,
      @NonNull ImageView imgBatsman, @NonNull AppCompatImageView imgBowl,
      @NonNull AppCompatImageView imgWkt,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout4,
      @NonNull MyCustomTextView txtPlayerName, @NonNull MyCustomTextView txtPlayerRank,
      @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout44 = constraintLayout44;
    this.imgBat = imgBat;
    this.imgBatsman = imgBatsman;
    this.imgBowl = imgBowl;
    this.imgWkt = imgWkt;
    this.myCustomConstraintLayout4 = myCustomConstraintLayout4;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerRank = txtPlayerRank;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamOverviewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the row's own root, not parent. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_team_overview_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamOverviewRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order; the first absent id stops the sequence, and later ids are
      // never checked.
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout44;
      MyCustomConstraintLayout constraintLayout44 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout44 == null) {
        break missingId;
      }

      id = R.id.imgBat;
      AppCompatImageView imgBat = ViewBindings.findChildViewById(rootView, id);
      if (imgBat == null) {
        break missingId;
      }

      id = R.id.imgBatsman;
      ImageView imgBatsman = ViewBindings.findChildViewById(rootView, id);
      if (imgBatsman == null) {
        break missingId;
      }

      id = R.id.imgBowl;
      AppCompatImageView imgBowl = ViewBindings.findChildViewById(rootView, id);
      if (imgBowl == null) {
        break missingId;
      }

      id = R.id.imgWkt;
      AppCompatImageView imgWkt = ViewBindings.findChildViewById(rootView, id);
      if (imgWkt == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout4;
      MyCustomConstraintLayout myCustomConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      MyCustomTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtPlayerRank;
      MyCustomTextView txtPlayerRank = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerRank == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type, so swapping two of
      // them would still compile but would put views in the wrong fields. The root must be a
      // ConstraintLayout for the cast.
      return new ItemTeamOverviewRankingBinding((ConstraintLayout) rootView, constraintLayout4,
          constraintLayout44, imgBat, imgBatsman, imgBowl, imgWkt, myCustomConstraintLayout4,
          txtPlayerName, txtPlayerRank, view7);
    }
    // For example, if imgBowl is missing, constraintLayout4 through imgBatsman are found, id is
    // R.id.imgBowl at the break, and the message names imgBowl; imgWkt and later views go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
