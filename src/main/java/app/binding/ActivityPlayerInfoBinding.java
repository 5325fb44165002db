/*
 * Holds typed references to the views of the activity_player_info layout, so callers reach each
 * widget without doing their own lookups. A caller gets an instance from inflate, which builds the
 * view tree and passes it to bind, or calls bind directly on a tree it already has. bind looks up
 * each required child by id and wraps the two included sub-layouts in their own binding objects.
 * If an id cannot be found, bind throws, so a returned instance never holds a null field. All
 * fields are set once in the private constructor and are never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPlayerInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the root it is given to
   * ConstraintLayout, so the layout's top element has to be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyCustomConstraintLayout conTeamPlayed;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCountry;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final MyCustomTextView lblTeamPlayed;

  /**
   * Wraps the sub-tree found under the id lyNoInternet, stored under a different field name; a
   * missing-view error for it will therefore name lyNoInternet, not noInternet.
   */
  @NonNull
  public final ErrorStateBinding noInternet;

  /**
   * Wraps the sub-tree found under lyProgress; as with noInternet, the field name differs from the
   * id that error messages report.
   */
  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyCustomTextView txtBowlingCareer;

  @NonNull
  public final MyCustomTextView txtLastPlay;

  @NonNull
  public final MyCustomTextView txtName;

  @NonNull
  public final MyCustomTextView txtPlayerType;

  @NonNull
  public final MyCustomTextView txtRecentForm;

  @NonNull
  public final MyCustomTextView txtShortCountryName;

  @NonNull
  public final MyCustomTextView txtTeamPlayed;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * parameter order must match the call at the end of bind exactly, because several parameters
   * share a type and a swap would still compile.
   */
  private ActivityPlayerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout conTeamPlayed, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgCountry, @NonNull AppCompatImageView imgProfile,
      @NonNull AppCompatImageView imgType, @NonNull MyCustomTextView lblTeamPlayed,
      @NonNull ErrorStateBinding noInternet, @NonNull ProgressViewBinding progress,
      @NonNull ConstraintLayout mDataLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull ViewPager2 mViewPager, @NonNull TabLayout tabLayout,
      @NonNull MyCustomTextView txtBowlingCareer, @NonNull MyCustomTextView txtLastPlay,
      @NonNull MyCustomTextView txtName, @NonNull MyCustomTextView txtPlayerType,
      @NonNull MyCustomTextView txtRecentForm, @NonNull MyCustomTextView txtShortCountryName,
      @NonNull MyCustomTextView txtTeamPlayed, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.conTeamPlayed = conTeamPlayed;
    this.imgBack = imgBack;
    this.imgCountry = imgCountry;
    this.imgProfile = imgProfile;
    this.imgType = imgType;
    this.lblTeamPlayed = lblTeamPlayed;
    this.noInternet = noInternet;
    this.progress = progress;
    this.mDataLayout = mDataLayout;
    this.mRecyclerView = mRecyclerView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
    this.txtBowlingCareer = txtBowlingCareer;
    this.txtLastPlay = txtLastPlay;
    this.txtName = txtName;
    this.txtPlayerType = txtPlayerType;
    this.txtRecentForm = txtRecentForm;
    this.txtShortCountryName = txtShortCountryName;
    this.txtTeamPlayed = txtTeamPlayed;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same view object that was passed to bind, so attaching or displaying it affects
   * the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the root element are not resolved against any
   * container, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only supplies layout parameters and
    // the call returns the inflated root rather than the parent; attaching happens in the next
    // step, and bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labelled block: the first null lookup breaks out, skipping the remaining lookups and the
    // constructor call. Lookups run in the listed order, so only the first missing view is
    // reported; if both imgBack and txtName were absent, the message would name imgBack.
    missingId: {
      id = R.id.conTeamPlayed;
      // The found view is assigned to the declared widget class, so a view of another class under
      // this id would raise ClassCastException here instead of the missing-view message.
      MyCustomConstraintLayout conTeamPlayed = ViewBindings.findChildViewById(rootView, id);
      if (conTeamPlayed == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      AppCompatImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.lblTeamPlayed;
      MyCustomTextView lblTeamPlayed = ViewBindings.findChildViewById(rootView, id);
      if (lblTeamPlayed == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // The included layout is found as a plain View and is wrapped only after the null check, so
      // ErrorStateBinding.bind always receives a real sub-tree to search.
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

      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtBowlingCareer;
      MyCustomTextView txtBowlingCareer = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlingCareer == null) {
        break missingId;
      }

      id = R.id.txtLastPlay;
      MyCustomTextView txtLastPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtLastPlay == null) {
        break missingId;
      }

      id = R.id.txtName;
      MyCustomTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPlayerType;
      MyCustomTextView txtPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayerType == null) {
        break missingId;
      }

      id = R.id.txtRecentForm;
      MyCustomTextView txtRecentForm = ViewBindings.findChildViewById(rootView, id);
      if (txtRecentForm == null) {
        break missingId;
      }

      id = R.id.txtShortCountryName;
      MyCustomTextView txtShortCountryName = ViewBindings.findChildViewById(rootView, id);
      if (txtShortCountryName == null) {
        break missingId;
      }

      id = R.id.txtTeamPlayed;
      MyCustomTextView txtTeamPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamPlayed == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of the root is what requires the
      // layout's top element to be a ConstraintLayout.
      return new ActivityPlayerInfoBinding((ConstraintLayout) rootView, conTeamPlayed, imgBack, imgCountry,
          imgProfile, imgType, lblTeamPlayed, binding_lyNoInternet, binding_lyProgress, mDataLayout,
          mRecyclerView, mViewPager, tabLayout, txtBowlingCareer, txtLastPlay, txtName,
          txtPlayerType, txtRecentForm, txtShortCountryName, txtTeamPlayed, viewDivider);
    }
    // Converts the numeric id into its package:type/entry resource name so the message is
    // readable; the local variable can share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object; the failure surfaces at the point where the layout is first inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
