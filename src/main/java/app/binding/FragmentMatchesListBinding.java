/*
 * Gives typed access to the views of fragment_matches_list, which has three required children: an
 * error include, a progress include and a RecyclerView. Callers either inflate it, which creates
 * the tree and delegates to bind, or call bind on an existing tree. bind resolves the ids in order
 * and constructs the object only after every one is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchesListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ErrorStateBinding lyNoInternet;

  public final ProgressViewBinding lyProgress;

  public final RecyclerView mRecyclerView;

  private FragmentMatchesListBinding(ConstraintLayout rootView,
      ErrorStateBinding lyNoInternet, ProgressViewBinding lyProgress,
      RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so no parent layout params apply and addView
   * is never reached.
   */
  public static FragmentMatchesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMatchesListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the new root itself; attaching, when asked,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_matches_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Includes are bound eagerly: ErrorStateBinding.bind runs before lyProgress is even looked up,
   * so a missing lyProgress is reported only after the error include was bound.
   */
  public static FragmentMatchesListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after the lookups, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new FragmentMatchesListBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
