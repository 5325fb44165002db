/*
 * Gives typed access to the views of the activity_main layout: two frame containers, an included
 * layout, a tab area, and a radio group with four radio buttons. inflate creates the view tree and
 * passes its root to bind. bind looks up each child by id in a fixed order, wraps the included
 * layout in IncludeBinding, and builds the binding through the private constructor. The main field
 * and the private root refer to the same root view. A missing required child makes bind throw a
 * NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final IncludeBinding include;

  @NonNull
  public final ConstraintLayout layTabView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it among the
   * children.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton radioFixture;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHome;

  @NonNull
  public final RadioButton radioMore;

  @NonNull
  public final RadioButton radioShort;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull FrameLayout homeContainer,
      @NonNull IncludeBinding include, @NonNull ConstraintLayout layTabView,
      @NonNull ConstraintLayout main, @NonNull RadioButton radioFixture,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioHome,
      @NonNull RadioButton radioMore, @NonNull RadioButton radioShort) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.homeContainer = homeContainer;
    this.include = include;
    this.layTabView = layTabView;
    this.main = main;
    this.radioFixture = radioFixture;
    this.radioGroup = radioGroup;
    this.radioHome = radioHome;
    this.radioMore = radioMore;
    this.radioShort = radioShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so the inflater only uses parent for layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if that view is missing
    int id;
    // A null lookup breaks out of this block with id holding the id that failed, and the code
    // after it throws. For example, if radioHome and radioShort are both absent, radioHome is
    // checked first and is the one named.
    missingId: {
      id = R.id.adsContainer;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included layout's root goes to IncludeBinding.bind, so its inner views are reached
      // through that binding's fields.
      IncludeBinding binding_include = IncludeBinding.bind(include);

      id = R.id.layTabView;
      ConstraintLayout layTabView = ViewBindings.findChildViewById(rootView, id);
      if (layTabView == null) {
        break missingId;
      }

      // Uses the root itself, so no lookup runs and nothing is reported missing here; the cast
      // needs the layout's root to be a ConstraintLayout or it throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radioFixture;
      RadioButton radioFixture = ViewBindings.findChildViewById(rootView, id);
      if (radioFixture == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHome;
      RadioButton radioHome = ViewBindings.findChildViewById(rootView, id);
      if (radioHome == null) {
        break missingId;
      }

      id = R.id.radioMore;
      RadioButton radioMore = ViewBindings.findChildViewById(rootView, id);
      if (radioMore == null) {
        break missingId;
      }

      id = R.id.radioShort;
      RadioButton radioShort = ViewBindings.findChildViewById(rootView, id);
      if (radioShort == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root object is passed twice, once as
      // the private root and once as main.
      return new ActivityMainBinding((ConstraintLayout) rootView, adsContainer, homeContainer,
          binding_include, layTabView, main, radioFixture, radioGroup, radioHome, radioMore,
          radioShort);
    }
    // Converts the failed id to its resource name so the error points at the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
