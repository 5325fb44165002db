/*
 * Gives typed access to one row of tournament statistics: a divider view, a player image and five
 * custom text views under a LinearLayout root. inflate creates the row from item_tournament_stats
 * without letting the inflater attach it, adds it to the parent only on request, and passes it to
 * bind. bind resolves all seven children by id and either returns the binding or throws naming the
 * first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemTournamentStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgPlayer1;

  @NonNull
  public final MyCustomTextView outBy;

  @NonNull
  public final MyCustomTextView txtNumber;

  @NonNull
  public final MyCustomTextView txtPlayerFours;

  @NonNull
  public final MyCustomTextView txtPlayerName;

  @NonNull
  public final MyCustomTextView txtPlayerScore;

  private ItemTournamentStatsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView imgPlayer1, @NonNull MyCustomTextView outBy,
      @NonNull MyCustomTextView txtNumber, @NonNull MyCustomTextView txtPlayerFours,
      @NonNull MyCustomTextView txtPlayerName, @NonNull MyCustomTextView txtPlayerScore) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgPlayer1 = imgPlayer1;
    this.outBy = outBy;
    this.txtNumber = txtNumber;
    this.txtPlayerFours = txtPlayerFours;
    this.txtPlayerName = txtPlayerName;
    this.txtPlayerScore = txtPlayerScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTournamentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attachment is
    // left to the branch below. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_tournament_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTournamentStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in the order divider, imgPlayer1, outBy, txtNumber, txtPlayerFours,
      // txtPlayerName, txtPlayerScore. For example, if outBy and txtPlayerName are both missing,
      // the thrown message names outBy.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgPlayer1;
      AppCompatImageView imgPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer1 == null) {
        break missingId;
      }

      id = R.id.outBy;
      MyCustomTextView outBy = ViewBindings.findChildViewById(rootView, id);
      if (outBy == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      MyCustomTextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtPlayerFours;
      MyCustomTextView txtPlayerFours = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerFours == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      MyCustomTextView txtPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtPlayerScore;
      MyCustomTextView txtPlayerScore = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerScore == null) {
        break missingId;
      }

      // The root is not also exposed as a public field. This LinearLayout cast throws
      // ClassCastException if the root has another type, and only after all seven lookups
      // succeeded.
      return new ItemTournamentStatsBinding((LinearLayout) rootView, divider, imgPlayer1, outBy,
          txtNumber, txtPlayerFours, txtPlayerName, txtPlayerScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
