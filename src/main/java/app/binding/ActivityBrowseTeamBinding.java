/*
 * Holds typed references to the views of the activity_browse_team layout, so callers can use them
 * without doing their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id and wraps the included toolbar, error-state and
 * progress layouts in their own bindings. It then hands everything to the private constructor,
 * whose final fields keep the views found at that moment. If a required view is absent, bind
 * throws a NullPointerException naming that view's resource instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomEditText;

public final class ActivityBrowseTeamBinding implements ViewBinding {
  /**
   * The same object that bind received and cast to ConstraintLayout; getRoot returns it for the
   * caller to set as content or attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomEditText edtSearch;

  /**
   * Kept as the included layout's binding rather than a raw view, so the toolbar's own children
   * are reached through ToolbarCoordinatorBinding's fields.
   */
  @NonNull
  public final ToolbarCoordinatorBinding include;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final RecyclerView mRecyclerViewBrowseTeam;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout8;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityBrowseTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomEditText edtSearch, @NonNull ToolbarCoordinatorBinding include,
      @NonNull ConstraintLayout layoutData, @NonNull ErrorStateBinding lyNoInternet,
      @NonNull ProgressViewBinding lyProgress, @NonNull RecyclerView mRecyclerViewBrowseTeam,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout8,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.include = include;
    this.layoutData = layoutData;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mRecyclerViewBrowseTeam = mRecyclerViewBrowseTeam;
    this.myCustomConstraintLayout8 = myCustomConstraintLayout8;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is neither attached anywhere
    // nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching it, which the next step does by hand when asked.
    View root = inflater.inflate(R.layout.activity_browse_team, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a caller asking to attach must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseTeamBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if that view is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for, so the throw after the block reports that view. The lookups run in a fixed
    // order, so when edtSearch and progressBar are both absent only edtSearch is reported and the
    // later lookups never run.
    missingId: {
      id = R.id.edtSearch;
      MyCustomEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, whose fields then expose the
      // views inside the toolbar layout.
      ToolbarCoordinatorBinding binding_include = ToolbarCoordinatorBinding.bind(include);

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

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

      id = R.id.mRecyclerViewBrowseTeam;
      RecyclerView mRecyclerViewBrowseTeam = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBrowseTeam == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout8;
      MyCustomConstraintLayout myCustomConstraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout8 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the cast assumes the layout's root is
      // a ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityBrowseTeamBinding((ConstraintLayout) rootView, edtSearch, binding_include,
          layoutData, binding_lyNoInternet, binding_lyProgress, mRecyclerViewBrowseTeam,
          myCustomConstraintLayout8, progressBar);
    }
    // Turns the id of the missing view into its full resource name so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
