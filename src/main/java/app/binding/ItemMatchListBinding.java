/*
 * Binds the views of the item_matchlist layout, whose root is a ConstraintLayout, into public
 * final fields. inflate creates the view tree and passes it to bind. bind resolves nineteen child
 * views by ID in a fixed order and either returns a binding or throws on the first ID not found.
 * The fields never change after construction, so one binding stays tied to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMatchListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline7;

  /**
   * Filled from the view with ID imgLeftTeam1, not imgLeftTeam. Renaming that ID in the layout
   * means changing the lookup in bind, not this field.
   */
  @NonNull
  public final AppCompatImageView imgLeftTeam;

  /**
   * Likewise looked up under imgRightTeam1.
   */
  @NonNull
  public final AppCompatImageView imgRightTeam;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout1;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout114;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout124;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout22;

  @NonNull
  public final ImageView seprator;

  @NonNull
  public final MyCustomTextView txtMainDate;

  @NonNull
  public final MyCustomTextView txtMsg;

  @NonNull
  public final MyCustomTextView txtScore;

  @NonNull
  public final MyCustomTextView txtSeriesName;

  @NonNull
  public final MyCustomTextView txtStatus;

  @NonNull
  public final MyCustomTextView txtSubTitle;

  @NonNull
  public final MyCustomTextView txtTeamA;

  @NonNull
  public final MyCustomTextView txtTeamAScore;

  @NonNull
  public final MyCustomTextView txtTeamB;

  @NonNull
  public final MyCustomTextView txtTeamBScore;

  @NonNull
  public final View view;

  /**
   * Stores each argument unchanged. bind is the only caller and has already null-checked every
   * view, which the NonNull annotations rely on.
   */
  private ItemMatchListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline7,
      @NonNull AppCompatImageView imgLeftTeam, @NonNull AppCompatImageView imgRightTeam,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout1,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout114,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout124,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout22, @NonNull ImageView seprator,
      @NonNull MyCustomTextView txtMainDate, @NonNull MyCustomTextView txtMsg,
      @NonNull MyCustomTextView txtScore, @NonNull MyCustomTextView txtSeriesName,
      @NonNull MyCustomTextView txtStatus, @NonNull MyCustomTextView txtSubTitle,
      @NonNull MyCustomTextView txtTeamA, @NonNull MyCustomTextView txtTeamAScore,
      @NonNull MyCustomTextView txtTeamB, @NonNull MyCustomTextView txtTeamBScore,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.imgLeftTeam = imgLeftTeam;
    this.imgRightTeam = imgRightTeam;
    this.myCustomConstraintLayout1 = myCustomConstraintLayout1;
    this.myCustomConstraintLayout114 = myCustomConstraintLayout114;
    this.myCustomConstraintLayout124 = myCustomConstraintLayout124;
    this.myCustomConstraintLayout22 = myCustomConstraintLayout22;
    this.seprator = seprator;
    this.txtMainDate = txtMainDate;
    this.txtMsg = txtMsg;
    this.txtScore = txtScore;
    this.txtSeriesName = txtSeriesName;
    this.txtStatus = txtStatus;
    this.txtSubTitle = txtSubTitle;
    this.txtTeamA = txtTeamA;
    this.txtTeamAScore = txtTeamAScore;
    this.txtTeamB = txtTeamB;
    this.txtTeamBScore = txtTeamBScore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search so that, when a lookup returns null and breaks out, the
    // code after this block knows which view was missing. Lookups run in field order, so only the
    // first absent view is reported. For example, with both txtMsg and view missing, the message
    // names txtMsg.
    missingId: {
      id = R.id.guideline7;
      // findChildViewById returns null when no descendant of rootView has the ID. It also returns
      // null when rootView is not a ViewGroup, which sends a bare View to the missing-ID error on
      // this first lookup.
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imgLeftTeam1;
      // The result is cast to the declared type on assignment. A view with the right ID but
      // another class throws ClassCastException instead of reaching the missing-ID path.
      AppCompatImageView imgLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftTeam == null) {
        break missingId;
      }

      id = R.id.imgRightTeam1;
      AppCompatImageView imgRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTeam == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout1;
      MyCustomConstraintLayout myCustomConstraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout1 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout114;
      MyCustomConstraintLayout myCustomConstraintLayout114 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout114 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout124;
      MyCustomConstraintLayout myCustomConstraintLayout124 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout124 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout22;
      MyCustomConstraintLayout myCustomConstraintLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout22 == null) {
        break missingId;
      }

      id = R.id.seprator;
      ImageView seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.txtMainDate;
      MyCustomTextView txtMainDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMainDate == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      MyCustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtScore;
      MyCustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      MyCustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      MyCustomTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTeamA;
      MyCustomTextView txtTeamA = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamA == null) {
        break missingId;
      }

      id = R.id.txtTeamAScore;
      MyCustomTextView txtTeamAScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamAScore == null) {
        break missingId;
      }

      id = R.id.txtTeamB;
      MyCustomTextView txtTeamB = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamB == null) {
        break missingId;
      }

      id = R.id.txtTeamBScore;
      MyCustomTextView txtTeamBScore = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamBScore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemMatchListBinding((ConstraintLayout) rootView, guideline7, imgLeftTeam,
          imgRightTeam, myCustomConstraintLayout1, myCustomConstraintLayout114,
          myCustomConstraintLayout124, myCustomConstraintLayout22, seprator, txtMainDate, txtMsg,
          txtScore, txtSeriesName, txtStatus, txtSubTitle, txtTeamA, txtTeamAScore, txtTeamB,
          txtTeamBScore, view);
    }
    // Reached only through break. getResourceName turns the numeric ID into its resource name for
    // the message, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout parameters to the new
    // root. Adding the root by hand afterwards keeps it as the inflated result, whereas attaching
    // through the inflater would return parent.
    View root = inflater.inflate(R.layout.item_matchlist, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if it throws, the root stays attached to parent.
    return bind(root);
  }
}
