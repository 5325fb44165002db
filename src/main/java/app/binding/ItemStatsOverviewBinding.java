/*
 * Holds the views of one card from R.layout.item_stats_overview. bind resolves eight required
 * children: three MyCustomConstraintLayout, one AppCompatImageView and four MyCustomTextView. It
 * then wraps them with the ConstraintLayout root. Every id in this layout ends in 1 and the field
 * names drop it, so bind is the only place that maps each id to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemStatsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id conStat1.
   */
  @NonNull
  public final MyCustomConstraintLayout conStat;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final MyCustomTextView lblPlayerCharacter;

  /**
   * Found by id myCustomConstraint1; this is a different view from myCustomConstraintLayout below.
   */
  @NonNull
  public final MyCustomConstraintLayout myCustomConstraint;

  /**
   * Found by id myCustomConstraintLayout1.
   */
  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout;

  @NonNull
  public final MyCustomTextView txtPlayerName;

  @NonNull
  public final MyCustomTextView txtRuns;

  @NonNull
  public final MyCustomTextView txtTeamName;

  private ItemStatsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout conStat, @NonNull AppCompatImageView imgPlayer,
      @NonNull MyCustomTextView lblPlayerCharacter,
      @NonNull MyCustomConstraintLayout myCustomConstraint,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout,
      @NonNull MyCustomTextView txtPlayerName, @NonNull MyCustomTextView txtRuns,
      @NonNull MyCustomTextView txtTeamName) {
    this.rootView = rootView;
    this.conStat = conStat;
    this.imgPlayer = imgPlayer;
    this.lblPlayerCharacter = lblPlayerCharacter;
    this.myCustomConstraint = myCustomConstraint;
    this.myCustomConstraintLayout = myCustomConstraintLayout;
    this.txtPlayerName = txtPlayerName;
    this.txtRuns = txtRuns;
    this.txtTeamName = txtTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the inflater return the card's own root for bind. parent is dereferenced only
    // when attachToParent is true, and it must not be null then.
    View root = inflater.inflate(R.layout.item_stats_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsOverviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each R.id here carries the trailing 1 that the local names lack. If an id is renamed in
      // the layout, the matching reference must change here or the code will not compile.
      id = R.id.conStat1;
      MyCustomConstraintLayout conStat = ViewBindings.findChildViewById(rootView, id);
      if (conStat == null) {
        break missingId;
      }

      id = R.id.imgPlayer1;
      AppCompatImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.lblPlayerCharacter1;
      MyCustomTextView lblPlayerCharacter = ViewBindings.findChildViewById(rootView, id);
      if (lblPlayerCharacter == null) {
        break missingId;
      }

      id = R.id.myCustomConstraint1;
      // Each lookup's result is checked against its local variable's type. A view of a class that
      // is not a MyCustomConstraintLayout (or a subclass) under this id throws ClassCastException
      // instead of taking the missing-view path.
      MyCustomConstraintLayout myCustomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraint == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout1;
      MyCustomConstraintLayout myCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.txtPlayerName1;
      MyCustomTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtRuns1;
      MyCustomTextView txtRuns = ViewBindings.findChildViewById(rootView, id);
      if (txtRuns == null) {
        break missingId;
      }

      id = R.id.txtTeamName1;
      MyCustomTextView txtTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName == null) {
        break missingId;
      }

      // All eight lookups succeeded. The card's root must be a ConstraintLayout or this cast
      // throws.
      return new ItemStatsOverviewBinding((ConstraintLayout) rootView, conStat, imgPlayer,
          lblPlayerCharacter, myCustomConstraint, myCustomConstraintLayout, txtPlayerName, txtRuns,
          txtTeamName);
    }
    // The message uses the id, not the field name. For example, a missing txtRuns1 leaves id at
    // R.id.txtRuns1, so the message reports txtRuns1 rather than txtRuns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
