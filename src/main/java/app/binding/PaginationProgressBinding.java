/*
 * Binds pagination_progress_layout, whose LinearLayout root is the only view exposed. bind just
 * wraps that root, with no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cbtf.liveline.R;
import androidx.viewbinding.ViewBinding;

public final class PaginationProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaginationProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagination_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationProgressBinding bind(@NonNull View rootView) {
    // This explicit check runs despite the annotation: a null root throws NullPointerException
    // with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new PaginationProgressBinding((LinearLayout) rootView);
  }
}
