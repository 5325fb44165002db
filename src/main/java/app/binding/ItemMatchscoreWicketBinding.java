/*
 * Binds one row of the item_matchscore_wicket layout: a LinearLayout root holding a divider and
 * three text views. Only the three-argument inflate is offered, so a caller always states the
 * parent and whether to attach. bind checks divider, txtOver, txtPlayerName and txtScore in that
 * order. If one is absent, it throws, naming the first such id, before any object is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchscoreWicketBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Kept as a plain View since only its presence is checked, not its type, so no cast can fail for
   * it.
   */
  public final View divider;

  public final MyCustomTextView txtOver;

  public final MyCustomTextView txtPlayerName;

  public final MyCustomTextView txtScore;

  private ItemMatchscoreWicketBinding(LinearLayout rootView, View divider,
      MyCustomTextView txtOver, MyCustomTextView txtPlayerName,
      MyCustomTextView txtScore) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtOver = txtOver;
    this.txtPlayerName = txtPlayerName;
    this.txtScore = txtScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMatchscoreWicketBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, which bind needs; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_matchscore_wicket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With several ids absent, only the earliest in lookup order reaches the message; for example,
   * missing txtOver and txtScore reports txtOver.
   */
  public static ItemMatchscoreWicketBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtOver;
      MyCustomTextView txtOver = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOver == null) {
        break missingId;
      }

      id = R.id.txtPlayerName;
      MyCustomTextView txtPlayerName = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerName == null) {
        break missingId;
      }

      id = R.id.txtScore;
      MyCustomTextView txtScore = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after the four lookups succeed.
      return new ItemMatchscoreWicketBinding((LinearLayout) rootView, divider, txtOver,
          txtPlayerName, txtScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
