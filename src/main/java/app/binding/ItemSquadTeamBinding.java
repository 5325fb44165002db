/*
 * Binds the fragment_item_squad_team layout: a ConstraintLayout root with a RecyclerView and two
 * included layouts for the error and progress states. For each include, bind finds the included
 * root by ID and wraps it in that layout's own binding. Callers then reach its views through
 * lyNoInternet and lyProgress rather than through a plain View.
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

/**
 * A view binding class for the layout @layout/fragment_item_squad_team.
 */
public final class ItemSquadTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemSquadTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorStateBinding lyNoInternet, @NonNull ProgressViewBinding lyProgress,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // The found View is not stored; only the nested binding built from it is kept. That binding
      // is built before lyProgress or mRecyclerView are looked up.
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding binding_lyProgress = ProgressViewBinding.bind(lyProgress);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemSquadTeamBinding((ConstraintLayout) rootView, binding_lyNoInternet,
          binding_lyProgress, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSquadTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquadTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added by hand with
    // addView.
    View root = inflater.inflate(R.layout.fragment_item_squad_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
