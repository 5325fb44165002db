/*
 * Binds one pager page holding paired A and B team views (image, container, score text and short
 * text for each), plus further text views, a guideline, images and plain views. inflate builds the
 * page from item_viewpager and calls bind. bind finds seventeen children by id, takes the root
 * itself as layout, and only then constructs the instance, throwing on the first absent id. The
 * binding keeps no state beyond these references to the single tree it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Bound from id guideline5, not guideline. A Guideline is a positioning helper for
   * ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final ImageView imgSeparator;

  @NonNull
  public final ShapeableImageView imgTeamA;

  @NonNull
  public final ShapeableImageView imgTeamB;

  @NonNull
  public final ConstraintLayout layTeamA;

  @NonNull
  public final ConstraintLayout layTeamB;

  /**
   * Same object as rootView: bind fills it from the root cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MyCustomTextView txtMatchStatus;

  @NonNull
  public final MyCustomTextView txtResult;

  @NonNull
  public final MyCustomTextView txtScoreA;

  @NonNull
  public final MyCustomTextView txtScoreB;

  @NonNull
  public final MyCustomTextView txtSeriesName;

  @NonNull
  public final MyCustomTextView txtSubTitle;

  @NonNull
  public final MyCustomTextView txtTeamAShort;

  @NonNull
  public final MyCustomTextView txtTeamBShort;

  /**
   * Typed only as View, so the binding does not require a particular widget class for view4.
   */
  @NonNull
  public final View view4;

  private ViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image1, @NonNull ImageView imgSeparator,
      @NonNull ShapeableImageView imgTeamA, @NonNull ShapeableImageView imgTeamB,
      @NonNull ConstraintLayout layTeamA, @NonNull ConstraintLayout layTeamB,
      @NonNull ConstraintLayout layout, @NonNull MyCustomTextView txtMatchStatus,
      @NonNull MyCustomTextView txtResult, @NonNull MyCustomTextView txtScoreA,
      @NonNull MyCustomTextView txtScoreB, @NonNull MyCustomTextView txtSeriesName,
      @NonNull MyCustomTextView txtSubTitle, @NonNull MyCustomTextView txtTeamAShort,
      @NonNull MyCustomTextView txtTeamBShort, @NonNull View view4) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.guideline = guideline;
    this.image1 = image1;
    this.imgSeparator = imgSeparator;
    this.imgTeamA = imgTeamA;
    this.imgTeamB = imgTeamB;
    this.layTeamA = layTeamA;
    this.layTeamB = layTeamB;
    this.layout = layout;
    this.txtMatchStatus = txtMatchStatus;
    this.txtResult = txtResult;
    this.txtScoreA = txtScoreA;
    this.txtScoreB = txtScoreB;
    this.txtSeriesName = txtSeriesName;
    this.txtSubTitle = txtSubTitle;
    this.txtTeamAShort = txtTeamAShort;
    this.txtTeamBShort = txtTeamBShort;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater. A true
    // flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Order matters for diagnostics: if imgTeamB and txtScoreA are both absent, id last holds
      // R.id.imgTeamB when the block breaks, so that name is reported.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // The id and the field name differ here; renaming the field does not change which view is
      // found.
      id = R.id.guideline5;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imgSeparator;
      ImageView imgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (imgSeparator == null) {
        break missingId;
      }

      id = R.id.imgTeamA;
      ShapeableImageView imgTeamA = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamA == null) {
        break missingId;
      }

      id = R.id.imgTeamB;
      ShapeableImageView imgTeamB = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamB == null) {
        break missingId;
      }

      id = R.id.layTeamA;
      ConstraintLayout layTeamA = ViewBindings.findChildViewById(rootView, id);
      if (layTeamA == null) {
        break missingId;
      }

      id = R.id.layTeamB;
      ConstraintLayout layTeamB = ViewBindings.findChildViewById(rootView, id);
      if (layTeamB == null) {
        break missingId;
      }

      // This cast runs after eight successful lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-id message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.txtMatchStatus;
      MyCustomTextView txtMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchStatus == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtScoreA;
      MyCustomTextView txtScoreA = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreA == null) {
        break missingId;
      }

      id = R.id.txtScoreB;
      MyCustomTextView txtScoreB = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreB == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      MyCustomTextView txtSeriesName = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesName == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      MyCustomTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTeamAShort;
      MyCustomTextView txtTeamAShort = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamAShort == null) {
        break missingId;
      }

      id = R.id.txtTeamBShort;
      MyCustomTextView txtTeamBShort = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamBShort == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's nineteen parameters. Several share a type, so
      // swapping txtScoreA and txtScoreB, for example, would compile and bind the wrong views.
      return new ViewPagerItemBinding((ConstraintLayout) rootView, constraintLayout7, guideline,
          image1, imgSeparator, imgTeamA, imgTeamB, layTeamA, layTeamB, layout, txtMatchStatus,
          txtResult, txtScoreA, txtScoreB, txtSeriesName, txtSubTitle, txtTeamAShort,
          txtTeamBShort, view4);
    }
    // Resolves the saved int to a resource name of the form package:id/name. If the id has no
    // entry, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
