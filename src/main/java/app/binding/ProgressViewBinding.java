/*
 * Binds progress_view_layout, whose RelativeLayout root serves as both getRoot and progressLayout.
 * Other bindings in this package build it from a child view through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cbtf.liveline.R;
import androidx.viewbinding.ViewBinding;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; no child views of the layout are bound.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  private ProgressViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one cast, so a root that is not a RelativeLayout throws
    // ClassCastException before the binding is built.
    RelativeLayout progressLayout = (RelativeLayout) rootView;

    return new ProgressViewBinding((RelativeLayout) rootView, progressLayout);
  }
}
