/*
 * Holds the views of one block from R.layout.item_commentary_over. bind finds a RecyclerView, two
 * MyCustomTextView children and a plain View under the ConstraintLayout root, and inflate passes
 * bind a freshly built tree. The RecyclerView field gives each block its own nested list for the
 * caller to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemCommentaryOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A list nested inside this block; it gets no adapter or layout manager here, so the caller must
   * set them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyCustomTextView txtOver;

  @NonNull
  public final MyCustomTextView txtOverTotalRuns;

  /**
   * Typed as plain View, so any view class with id view8 satisfies the lookup.
   */
  @NonNull
  public final View view8;

  private ItemCommentaryOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MyCustomTextView txtOver,
      @NonNull MyCustomTextView txtOverTotalRuns, @NonNull View view8) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtOver = txtOver;
    this.txtOverTotalRuns = txtOverTotalRuns;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentaryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the block's own root for bind. If attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_commentary_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentaryOverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtOver;
      MyCustomTextView txtOver = ViewBindings.findChildViewById(rootView, id);
      if (txtOver == null) {
        break missingId;
      }

      id = R.id.txtOverTotalRuns;
      MyCustomTextView txtOverTotalRuns = ViewBindings.findChildViewById(rootView, id);
      if (txtOverTotalRuns == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only if all four lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new ItemCommentaryOverBinding((ConstraintLayout) rootView, recyclerView, txtOver,
          txtOverTotalRuns, view8);
    }
    // For instance, with only view8 missing, the first three lookups pass, id ends as R.id.view8,
    // and the message names view8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
