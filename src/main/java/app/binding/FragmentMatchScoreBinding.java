/*
 * Holds direct references to the views of the fragment_match_score layout, so callers skip
 * repeated id lookups. A caller gets an instance in one of two ways: from inflate, which builds
 * the layout and then hands it to bind, or by calling bind on a view tree it already has. bind
 * looks up each required id under the root in a fixed order and wraps the two included layouts,
 * lyNoInternet and lyProgress, in their own binding objects. Only after every lookup succeeds does
 * it call the private constructor, so every view field of a returned instance is non-null. If any
 * lookup comes back empty, bind throws instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMatchScoreBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to ConstraintLayout in bind; getRoot hands this to whatever
   * needs the whole tree.
   */
  private final ConstraintLayout rootView;

  public final RadioButton button1;

  public final RadioButton button2;

  public final RadioButton button3;

  public final RadioButton button4;

  public final HorizontalScrollView horizontalScrollView;

  public final LinearLayout layoutWicket;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout16;

  public final LinearLayout linearLayout17;

  /**
   * Holds the binding object built from the included error layout rather than the included view
   * itself, so its children are reached through that object.
   */
  public final ErrorStateBinding lyNoInternet;

  /**
   * Likewise a nested binding, built from the included progress layout.
   */
  public final ProgressViewBinding lyProgress;

  public final MyCustomConstraintLayout mBowlerLayout;

  public final ConstraintLayout mDataLayout;

  public final RecyclerView mRecyclerView;

  public final RecyclerView mRecyclerViewBowler;

  public final RecyclerView mRecyclerViewWicket;

  public final MyCustomConstraintLayout mScoreLayout;

  public final MyCustomConstraintLayout mWicketLayout;

  public final RadioGroup radioGroup;

  public final MyCustomTextView txtResult;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the
   * constructor itself checks nothing and just stores each argument.
   */
  private FragmentMatchScoreBinding(ConstraintLayout rootView,
      RadioButton button1, RadioButton button2, RadioButton button3,
      RadioButton button4, HorizontalScrollView horizontalScrollView,
      LinearLayout layoutWicket, LinearLayout linearLayout,
      LinearLayout linearLayout16, LinearLayout linearLayout17,
      ErrorStateBinding lyNoInternet, ProgressViewBinding lyProgress,
      MyCustomConstraintLayout mBowlerLayout, ConstraintLayout mDataLayout,
      RecyclerView mRecyclerView, RecyclerView mRecyclerViewBowler,
      RecyclerView mRecyclerViewWicket,
      MyCustomConstraintLayout mScoreLayout,
      MyCustomConstraintLayout mWicketLayout, RadioGroup radioGroup,
      MyCustomTextView txtResult) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutWicket = layoutWicket;
    this.linearLayout = linearLayout;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.lyNoInternet = lyNoInternet;
    this.lyProgress = lyProgress;
    this.mBowlerLayout = mBowlerLayout;
    this.mDataLayout = mDataLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewBowler = mRecyclerViewBowler;
    this.mRecyclerViewWicket = mRecyclerViewWicket;
    this.mScoreLayout = mScoreLayout;
    this.mWicketLayout = mWicketLayout;
    this.radioGroup = radioGroup;
    this.txtResult = txtResult;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a parent, and because
   * attachToParent is false the null parent is never touched.
   */
  public static FragmentMatchScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMatchScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the new root and bind would then search the wrong tree; the parent is still
    // passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_match_score, parent, false);
    // Attaching by hand keeps root as the inflated view; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is this layout's root; rootView is cast to
   * ConstraintLayout only after all lookups pass, so a different root type then fails with
   * ClassCastException.
   */
  public static FragmentMatchScoreBinding bind(View rootView) {
    int id;
    // Each step stores the id in id before searching, so a break out of this labeled block leaves
    // id naming the first view that could not be found. Example: if button1 through button4 are
    // present but horizontalScrollView is absent, id holds R.id.horizontalScrollView at the break
    // and the message names that resource. Lookups run in this fixed order, so with several views
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.button1;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // the view with this id has another class, which bypasses the missing-id message.
      RadioButton button1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RadioButton button2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      RadioButton button3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      RadioButton button4 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutWicket;
      LinearLayout layoutWicket = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWicket == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.linearLayout17;
      LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout17 == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // The included layout is found as a plain View and then handed to ErrorStateBinding.bind,
      // which binds the views inside it; the lookup for lyProgress does not start until that call
      // returns.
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

      id = R.id.mBowlerLayout;
      MyCustomConstraintLayout mBowlerLayout = (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBowlerLayout == null) {
        break missingId;
      }

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBowler;
      RecyclerView mRecyclerViewBowler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBowler == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewWicket;
      RecyclerView mRecyclerViewWicket = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewWicket == null) {
        break missingId;
      }

      id = R.id.mScoreLayout;
      MyCustomConstraintLayout mScoreLayout = (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mScoreLayout == null) {
        break missingId;
      }

      id = R.id.mWicketLayout;
      MyCustomConstraintLayout mWicketLayout = (MyCustomConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mWicketLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = (MyCustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned a view. The argument order must match the
      // constructor's parameter order, since several adjacent parameters share a type and a swap
      // would still compile.
      return new FragmentMatchScoreBinding((ConstraintLayout) rootView, button1, button2, button3,
          button4, horizontalScrollView, layoutWicket, linearLayout, linearLayout16, linearLayout17,
          binding_lyNoInternet, binding_lyProgress, mBowlerLayout, mDataLayout, mRecyclerView,
          mRecyclerViewBowler, mRecyclerViewWicket, mScoreLayout, mWicketLayout, radioGroup,
          txtResult);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended, so the exception states exactly which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
