/*
 * Wraps the item_squad layout, resolving its RecyclerView and format text view once so that
 * callers can reuse the references. inflate builds the tree and forwards it to bind, which throws
 * and names the first id it cannot find.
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

public final class ItemSquadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MyCustomTextView txtFormat;

  private ItemSquadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull MyCustomTextView txtFormat) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.txtFormat = txtFormat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then attached by hand, so bind receives the item's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtFormat;
      MyCustomTextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast requires the item's top element to be a
      // ConstraintLayout.
      return new ItemSquadBinding((ConstraintLayout) rootView, mRecyclerView, txtFormat);
    }
    // If only txtFormat is absent, id was last set to txtFormat's id, so the message names
    // txtFormat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
