/*
 * Gives typed access to the fragment_tips layout under a ConstraintLayout root. It holds a
 * ConstraintLayout layoutJoin, two MyCustomTextViews, a RecyclerView, and two included layouts
 * wrapped in ErrorStateBinding and ProgressViewBinding. Callers inflate the layout through inflate
 * or hand an existing root to bind. bind resolves the children in a fixed order and builds the
 * binding only if every one is present; otherwise it throws naming the first one absent.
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
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutJoin;

  /**
   * Holds the binding over the lyNoInternet view, not the view itself; TeamPlayersBinding keeps
   * the same field with the same wrapper type.
   */
  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerViewTips;

  @NonNull
  public final MyCustomTextView txtJoinChannel;

  @NonNull
  public final MyCustomTextView txtMsgJoinChannel;

  private TipsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutJoin,
      @NonNull ErrorStateBinding lyNoInternet, @NonNull ProgressViewBinding lyProgress,
      @NonNull RecyclerView mRecyclerViewTips, @NonNull MyCustomTextView txtJoinChannel,
      @NonNull MyCustomTextView txtMsgJoinChannel) {
    this.rootView = rootView;
    this.layoutJoin = layoutJoin;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerViewTips = mRecyclerViewTips;
    this.txtJoinChannel = txtJoinChannel;
    this.txtMsgJoinChannel = txtMsgJoinChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tips, parent, false);
    // Only a true attachToParent reaches addView, which then requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // layoutJoin is searched first, so when it and later views are all missing, the message
      // names layoutJoin alone.
      id = R.id.layoutJoin;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, so an exception from
      // ErrorStateBinding.bind leaves this method before lyProgress or the views after it are
      // searched.
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mRecyclerViewTips;
      RecyclerView mRecyclerViewTips = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTips == null) {
        break missingId;
      }

      id = R.id.txtJoinChannel;
      MyCustomTextView txtJoinChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinChannel == null) {
        break missingId;
      }

      id = R.id.txtMsgJoinChannel;
      MyCustomTextView txtMsgJoinChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgJoinChannel == null) {
        break missingId;
      }

      // Arguments follow constructor order, and txtJoinChannel and txtMsgJoinChannel share a type,
      // so swapping them would compile but cross the fields. The root cast runs last and needs a
      // ConstraintLayout.
      return new TipsBinding((ConstraintLayout) rootView, layoutJoin, binding_lyNoInternet,
          binding_lyProgress, mRecyclerViewTips, txtJoinChannel, txtMsgJoinChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
