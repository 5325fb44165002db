/*
 * Binds the activity_offer layout: a ViewPager2 with its dots indicator, plus three included
 * sub-layouts that are each wrapped in their own binding. inflate creates the tree and forwards it
 * to bind. bind resolves the five ids in a fixed order and throws on the first one that is absent,
 * so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Wraps the sub-tree found under the id include; this object holds the binding rather than the
   * raw view.
   */
  @NonNull
  public final IncludeBinding include;

  /**
   * Field name matches the id here, unlike the layouts that store these same sub-layout bindings
   * under noInternet and progress.
   */
  @NonNull
  public final ErrorStateBinding lyNoInternet;

  @NonNull
  public final ProgressViewBinding lyProgress;

  @NonNull
  public final ViewPager2 mViewpager;

  private OfferBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator,
      @NonNull IncludeBinding include, @NonNull ErrorStateBinding lyNoInternet,
      @NonNull ProgressViewBinding lyProgress, @NonNull ViewPager2 mViewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.include = include;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mViewpager = mViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates activity_offer; a given parent only supplies layout parameters, because attaching
    // is done separately afterwards.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id in the layout is dots_indicator, with an underscore, so a missing-view error names
      // dots_indicator rather than the field name dotsIndicator.
      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and wrapped only after the null check, so IncludeBinding.bind
      // never receives null.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeBinding binding_include = IncludeBinding.bind(include);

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

      id = R.id.mViewpager;
      ViewPager2 mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: indicator, the three included bindings, then the
      // pager; the three bindings have different types, so a swap among them would not compile.
      return new OfferBinding((ConstraintLayout) rootView, dotsIndicator, binding_include,
          binding_lyNoInternet, binding_lyProgress, mViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of whichever of the five lookups failed first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
