/*
 * Binds one batting row of the item_matchscore_batting layout: a LinearLayout root holding a
 * divider and six text views. inflate builds the row without attaching it, optionally adds it to
 * parent, and hands it to bind. bind looks up each child by ID and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchScoreBattingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Field names differ from layout IDs here: outByText comes from outBy, playerFoursText from
   * txtPlayerFours, playerNameTxt from txtPlayerName, playerScoreSR from txtPlayerSR,
   * playerScoreTxt from txtPlayerScore and playerSixesText from txtPlayerSix. A layout ID change
   * must therefore be matched in bind.
   */
  @NonNull
  public final MyCustomTextView outByText;

  @NonNull
  public final MyCustomTextView playerFoursText;

  @NonNull
  public final MyCustomTextView playerNameTxt;

  @NonNull
  public final MyCustomTextView playerScoreSR;

  @NonNull
  public final MyCustomTextView playerScoreTxt;

  @NonNull
  public final MyCustomTextView playerSixesText;

  private ItemMatchScoreBattingBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull MyCustomTextView outByText, @NonNull MyCustomTextView playerFoursText,
      @NonNull MyCustomTextView playerNameTxt, @NonNull MyCustomTextView playerScoreSR,
      @NonNull MyCustomTextView playerScoreTxt, @NonNull MyCustomTextView playerSixesText) {
    this.rootView = rootView;
    this.divider = divider;
    this.outByText = outByText;
    this.playerFoursText = playerFoursText;
    this.playerNameTxt = playerNameTxt;
    this.playerScoreSR = playerScoreSR;
    this.playerScoreTxt = playerScoreTxt;
    this.playerSixesText = playerSixesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchScoreBattingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, outBy, txtPlayerFours, txtPlayerName, txtPlayerSR,
    // txtPlayerScore, txtPlayerSix. id holds the last ID tried, so a row lacking both txtPlayerSR
    // and txtPlayerSix reports txtPlayerSR.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.outBy;
      MyCustomTextView outByText = ViewBindings.findChildViewById(rootView, id);
      if (outByText == null) {
        break missingId;
      }

      id = R.id.txtPlayerFours;
      MyCustomTextView playerFoursText = ViewBindings.findChildViewById(rootView, id);
      if (playerFoursText == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      MyCustomTextView playerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerNameTxt == null) {
        break missingId;
      }

      id = R.id.txtPlayerSR;
      MyCustomTextView playerScoreSR = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreSR == null) {
        break missingId;
      }

      id = R.id.txtPlayerScore;
      MyCustomTextView playerScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreTxt == null) {
        break missingId;
      }

      id = R.id.txtPlayerSix;
      MyCustomTextView playerSixesText = ViewBindings.findChildViewById(rootView, id);
      if (playerSixesText == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // LinearLayout throws ClassCastException instead of the missing-ID error.
      return new ItemMatchScoreBattingBinding((LinearLayout) rootView, divider, outByText,
          playerFoursText, playerNameTxt, playerScoreSR, playerScoreTxt, playerSixesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMatchScoreBattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_matchscore_batting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
