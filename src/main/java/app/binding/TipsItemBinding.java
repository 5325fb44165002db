/*
 * Wraps the item_tips layout and exposes its tip text view and divider. bind looks up both by id,
 * txtTips first, and throws naming whichever is missing; inflate builds the tree from the layout
 * and delegates to bind.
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

public final class TipsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView tipsText;

  /**
   * Declared as View, so any view class with the viewDivider id is accepted.
   */
  @NonNull
  public final View divider;

  private TipsItemBinding(@NonNull ConstraintLayout rootView, @NonNull MyCustomTextView tipsText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.tipsText = tipsText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; the addView below attaches, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.txtTips;
      MyCustomTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException once both children exist.
      return new TipsItemBinding((ConstraintLayout) rootView, tipsText, divider);
    }
    // Reached only by a break; id names the missing view, for example txtTips when the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
