/*
 * Binds the fragment_fixture layout: a ViewPager2, a RadioGroup, four RadioButtons, the layout
 * around them, and two child views bound through ErrorStateBinding and ProgressViewBinding.
 * inflate builds the tree and hands the root to bind. bind looks up nine children in a fixed order
 * and binds each nested view as soon as it is found. It returns a binding only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FixtureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout radioGroupsLayout;

  /**
   * Nested binding for lyNoInternet, built inside bind once that view is found.
   */
  @NonNull
  public final ErrorStateBinding noInternetBinding;

  @NonNull
  public final ProgressViewBinding progressBinding;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RadioButton allRadioButton;

  /**
   * The group and the four buttons are each found separately under the root; bind does not check
   * that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupView;

  @NonNull
  public final RadioButton odiRadioButton;

  @NonNull
  public final RadioButton testRadioButton;

  @NonNull
  public final RadioButton twentyRadioButton;

  private FixtureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout radioGroupsLayout, @NonNull ErrorStateBinding noInternetBinding,
      @NonNull ProgressViewBinding progressBinding, @NonNull ViewPager2 viewPager,
      @NonNull RadioButton allRadioButton, @NonNull RadioGroup radioGroupView,
      @NonNull RadioButton odiRadioButton, @NonNull RadioButton testRadioButton,
      @NonNull RadioButton twentyRadioButton) {
    this.rootView = rootView;
    this.radioGroupsLayout = radioGroupsLayout;
    this.noInternetBinding = noInternetBinding;
    this.progressBinding = progressBinding;
    this.viewPager = viewPager;
    this.allRadioButton = allRadioButton;
    this.radioGroupView = radioGroupView;
    this.odiRadioButton = odiRadioButton;
    this.testRadioButton = testRadioButton;
    this.twentyRadioButton = twentyRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the root's layout params here. When attachToParent is true, addView below
    // attaches the root, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_fixture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FixtureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order matters for the error. With layRadioGroups, lyNoInternet and lyProgress present but
    // mViewPager absent, both nested bindings are already built when id, now R.id.mViewPager, is
    // used for the message.
    missingId: {
      id = R.id.layRadioGroups;
      ConstraintLayout layRadioGroups = ViewBindings.findChildViewById(rootView, id);
      if (layRadioGroups == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // ProgressViewBinding.bind casts lyProgress to RelativeLayout, so a different view type
      // there throws ClassCastException instead of the missing-id error.
      ProgressViewBinding progressBinding = ProgressViewBinding.bind(lyProgress);

      id = R.id.mViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.radioAll;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioOdi;
      RadioButton radioOdi = ViewBindings.findChildViewById(rootView, id);
      if (radioOdi == null) {
        break missingId;
      }

      id = R.id.radioTest;
      RadioButton radioTest = ViewBindings.findChildViewById(rootView, id);
      if (radioTest == null) {
        break missingId;
      }

      id = R.id.radioTwenty;
      RadioButton radioTwenty = ViewBindings.findChildViewById(rootView, id);
      if (radioTwenty == null) {
        break missingId;
      }

      // Local names follow the layout ids, and the constructor maps them to fields in parameter
      // order, so radioOdi becomes odiRadioButton and radioTwenty becomes twentyRadioButton.
      return new FixtureBinding((ConstraintLayout) rootView, layRadioGroups, noInternetBinding,
          progressBinding, viewPager, radioAll, radioGroup, radioOdi, radioTest, radioTwenty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
