/*
 * Wraps the views of the fragment_feature_matches layout in typed, final fields so callers reach
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind fetches four required children by id and builds the binding only when every one
 * exists. Otherwise it throws a NullPointerException that names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeatureMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showAllImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyCustomTextView showAllText;

  @NonNull
  public final MyCustomConstraintLayout showAllMatchesLayout;

  private FeatureMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showAllImage, @NonNull RecyclerView recyclerView,
      @NonNull MyCustomTextView showAllText,
      @NonNull MyCustomConstraintLayout showAllMatchesLayout) {
    this.rootView = rootView;
    this.showAllImage = showAllImage;
    this.recyclerView = recyclerView;
    this.showAllText = showAllText;
    this.showAllMatchesLayout = showAllMatchesLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root, and the caller must add the
    // root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here: the parent only supplies layout params. The root is
    // added below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feature_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureMatchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first null. If imgShowAll is found but
    // mRecyclerView is not, id still holds R.id.mRecyclerView on leaving the block, so the message
    // names that entry.
    missingId: {
      id = R.id.imgShowAll;
      ImageView showAllImage = ViewBindings.findChildViewById(rootView, id);
      if (showAllImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtShowALl;
      MyCustomTextView showAllText = ViewBindings.findChildViewById(rootView, id);
      if (showAllText == null) {
        break missingId;
      }

      id = R.id.txtShowAllMatches;
      MyCustomConstraintLayout showAllMatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAllMatchesLayout == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FeatureMatchesBinding((ConstraintLayout) rootView, showAllImage, recyclerView,
          showAllText, showAllMatchesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
