/*
 * Holds typed references to the views of the winprobability_dialog layout, including two included
 * layouts bound through ErrorStateBinding and ProgressViewBinding. inflate creates the tree with
 * the given parent and passes its root to bind. bind resolves twenty-three ids in a fixed order
 * and stores the root itself as the root field. It builds the object only when every lookup
 * succeeds. The first id not found stops the process and is reported by name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WinProbabilityDialogBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as the public root field.
   */
  private final ConstraintLayout rootView;

  public final MyCustomTextView TestTeamA1;

  public final MyCustomTextView TestTeamB1;

  public final ConstraintLayout constraintLayout101;

  public final ConstraintLayout constraintLayout111;

  public final AppCompatImageView expandCollapseIndicator;

  public final ShapeableImageView imgTeamA;

  public final ShapeableImageView imgTeamB;

  public final MyCustomConstraintLayout laySession;

  public final MyCustomConstraintLayout layTeamDetails;

  /**
   * Binding object for the included error layout, not the included view; its inner views are
   * reached through it.
   */
  public final ErrorStateBinding lyNoInternet;

  /**
   * Binding object for the included progress layout, built the same way.
   */
  public final ProgressViewBinding lyProgress;

  public final ProgressBar progressTeam;

  public final RadioGroup radioGroup;

  public final RadioButton radioNumber;

  public final RadioButton radioWin;

  /**
   * Not looked up by id: bind assigns the root view itself, so root and getRoot() refer to one
   * ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final MyCustomTextView txtCancel;

  public final MyCustomTextView txtDetail;

  public final MyCustomTextView txtSessionA;

  public final MyCustomTextView txtSessionB;

  public final MyCustomTextView txtTeamAPer;

  public final MyCustomTextView txtTeamBPer;

  public final MyCustomTextView txtWinPer;

  /**
   * Declared as a plain View, so bind applies no cast to it and any view class with this id is
   * accepted.
   */
  public final View view1;

  /**
   * Private, so every instance comes from bind with each view argument already checked non-null;
   * root and rootView receive the same object.
   */
  private WinProbabilityDialogBinding(ConstraintLayout rootView,
      MyCustomTextView TestTeamA1, MyCustomTextView TestTeamB1,
      ConstraintLayout constraintLayout101, ConstraintLayout constraintLayout111,
      AppCompatImageView expandCollapseIndicator, ShapeableImageView imgTeamA,
      ShapeableImageView imgTeamB, MyCustomConstraintLayout laySession,
      MyCustomConstraintLayout layTeamDetails, ErrorStateBinding lyNoInternet,
      ProgressViewBinding lyProgress, ProgressBar progressTeam,
      RadioGroup radioGroup, RadioButton radioNumber,
      RadioButton radioWin, ConstraintLayout root,
      MyCustomTextView txtCancel, MyCustomTextView txtDetail,
      MyCustomTextView txtSessionA, MyCustomTextView txtSessionB,
      MyCustomTextView txtTeamAPer, MyCustomTextView txtTeamBPer,
      MyCustomTextView txtWinPer, View view1) {
    this.rootView = rootView;
    this.TestTeamA1 = TestTeamA1;
    this.TestTeamB1 = TestTeamB1;
    this.constraintLayout101 = constraintLayout101;
    this.constraintLayout111 = constraintLayout111;
    this.expandCollapseIndicator = expandCollapseIndicator;
    this.imgTeamA = imgTeamA;
    this.imgTeamB = imgTeamB;
    this.laySession = laySession;
    this.layTeamDetails = layTeamDetails;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.progressTeam = progressTeam;
    this.radioGroup = radioGroup;
    this.radioNumber = radioNumber;
    this.radioWin = radioWin;
    this.root = root;
    this.txtCancel = txtCancel;
    this.txtDetail = txtDetail;
    this.txtSessionA = txtSessionA;
    this.txtSessionB = txtSessionB;
    this.txtTeamAPer = txtTeamAPer;
    this.txtTeamBPer = txtTeamBPer;
    this.txtWinPer = txtWinPer;
    this.view1 = view1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists; with attachToParent true, parent must be non-null because
   * addView is called on it.
   */
  public static WinProbabilityDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the dialog's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.winprobability_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an existing tree; ids are resolved against the views below rootView, and the root must
   * be a ConstraintLayout or the casts further down throw ClassCastException.
   */
  public static WinProbabilityDialogBinding bind(View rootView) {
    int id;
    // Before each lookup id is overwritten, so the break leaves it naming the failed view.
    // Example: with TestTeamA1 through radioWin all found and txtCancel absent, id is
    // R.id.txtCancel at the break, and the message names txtCancel even though the root cast just
    // above it had already run.
    missingId: {
      id = R.id.TestTeamA1;
      MyCustomTextView TestTeamA1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamA1 == null) {
        break missingId;
      }

      id = R.id.TestTeamB1;
      MyCustomTextView TestTeamB1 = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (TestTeamB1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout101;
      ConstraintLayout constraintLayout101 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout101 == null) {
        break missingId;
      }

      id = R.id.constraintLayout111;
      ConstraintLayout constraintLayout111 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout111 == null) {
        break missingId;
      }

      id = R.id.expandCollapseIndicator;
      // The cast fails with ClassCastException if the view with this id has another class, and
      // that failure does not go through the missing-id path.
      AppCompatImageView expandCollapseIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseIndicator == null) {
        break missingId;
      }

      id = R.id.imgTeamA;
      ShapeableImageView imgTeamA = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTeamA == null) {
        break missingId;
      }

      id = R.id.imgTeamB;
      ShapeableImageView imgTeamB = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTeamB == null) {
        break missingId;
      }

      id = R.id.laySession;
      MyCustomConstraintLayout laySession = (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (laySession == null) {
        break missingId;
      }

      id = R.id.layTeamDetails;
      MyCustomConstraintLayout layTeamDetails = (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layTeamDetails == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // Found as a plain View, then wrapped by ErrorStateBinding.bind so that the dialog reaches
      // the error layout's children through that binding.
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

      id = R.id.progressTeam;
      ProgressBar progressTeam = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressTeam == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNumber;
      RadioButton radioNumber = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioNumber == null) {
        break missingId;
      }

      id = R.id.radioWin;
      RadioButton radioWin = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioWin == null) {
        break missingId;
      }

      // The root is cast here without a lookup or an id assignment, so it can never trigger the
      // missing-id path; if rootView is not a ConstraintLayout, ClassCastException is thrown
      // before txtCancel is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtCancel;
      MyCustomTextView txtCancel = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      MyCustomTextView txtDetail = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtSessionA;
      MyCustomTextView txtSessionA = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionA == null) {
        break missingId;
      }

      id = R.id.txtSessionB;
      MyCustomTextView txtSessionB = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSessionB == null) {
        break missingId;
      }

      id = R.id.txtTeamAPer;
      MyCustomTextView txtTeamAPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTeamAPer == null) {
        break missingId;
      }

      id = R.id.txtTeamBPer;
      MyCustomTextView txtTeamBPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTeamBPer == null) {
        break missingId;
      }

      id = R.id.txtWinPer;
      MyCustomTextView txtWinPer = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWinPer == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup; if only view1 is missing, all earlier views and both include bindings have
      // already been resolved and are discarded when the exception is thrown.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments are positional and many neighbours share MyCustomTextView, so reordering them
      // here would compile but wire text views to the wrong fields.
      return new WinProbabilityDialogBinding((ConstraintLayout) rootView, TestTeamA1, TestTeamB1,
          constraintLayout101, constraintLayout111, expandCollapseIndicator, imgTeamA, imgTeamB,
          laySession, layTeamDetails, binding_lyNoInternet, binding_lyProgress, progressTeam,
          radioGroup, radioNumber, radioWin, root, txtCancel, txtDetail, txtSessionA, txtSessionB,
          txtTeamAPer, txtTeamBPer, txtWinPer, view1);
    }
    // getResourceName converts the stored id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
