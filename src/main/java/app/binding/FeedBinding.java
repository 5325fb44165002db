/*
 * Binds the fragment_feed layout: a RecyclerView plus two child views, each wrapped in its own
 * binding type so their inner views are reached through nested fields. inflate builds the tree and
 * defers to bind. bind resolves the children in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id lyNoInternet; its inner fields come from ErrorStateBinding.bind.
   */
  @NonNull
  public final ErrorStateBinding noInternetBinding;

  /**
   * Wraps lyProgress. ProgressViewBinding.bind casts that view to RelativeLayout, so it must be
   * one.
   */
  @NonNull
  public final ProgressViewBinding progressBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private FeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding noInternetBinding, @NonNull ProgressViewBinding progressBinding,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.noInternetBinding = noInternetBinding;
    this.progressBinding = progressBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // This runs before lyProgress is even looked up, so anything ErrorStateBinding.bind throws
      // stops the whole bind at this point.
      ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // A lyProgress that is not a RelativeLayout fails inside this call with ClassCastException
      // rather than the missing-id error.
      ProgressViewBinding progressBinding = ProgressViewBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedBinding((ConstraintLayout) rootView, noInternetBinding, progressBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
