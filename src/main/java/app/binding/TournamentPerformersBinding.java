/*
 * Gives typed, non-null references to the views of the item_home_tournament_performers layout, so
 * callers never look children up by ID themselves. A caller either calls inflate, which builds the
 * layout from XML and hands the new root to bind, or calls bind directly on a view tree it already
 * inflated. bind resolves each child by resource ID in a fixed order and, only when all of them
 * are found, passes them to the private constructor, which stores them in final fields. getRoot
 * later returns the same root for placing on screen. A binding holds no other state, so it stays
 * valid for as long as its view tree is in use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field points into
 * the single view tree under the root passed to bind.
 */
public final class TournamentPerformersBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires. bind
   * casts the root to ConstraintLayout, so the layout's outermost element has to be one, or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each container field is declared with the class that bind expects under its ID. If the layout
   * changes an element to a class not assignable to this type, the assignment in bind throws
   * ClassCastException instead of producing null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout41;

  @NonNull
  public final ConstraintLayout constraintLayout42;

  /**
   * Fields of type MyCustomConstraintLayout must stay in step with the locals of the same type in
   * bind, because the type of each lookup comes from that local's declaration.
   */
  @NonNull
  public final MyCustomConstraintLayout constraintLayout44;

  @NonNull
  public final MyCustomConstraintLayout constraintLayout441;

  @NonNull
  public final MyCustomConstraintLayout constraintLayout442;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The image fields, both the numbered ones and the img ones, are plain ImageView references.
   * Callers set their drawables directly, and the binding never touches them after construction.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgAllRounder;

  @NonNull
  public final ImageView imgBatsman;

  @NonNull
  public final ImageView imgBowler;

  @NonNull
  public final ImageView imgStats;

  /**
   * A ConstraintLayout helper that takes its position from the edge of the views it references. It
   * is required like any visible child, so it must keep the mBarrier ID in the layout.
   */
  @NonNull
  public final Barrier mBarrier;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout3;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout4;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout5;

  /**
   * Text fields are MyCustomTextView rather than a plain TextView. Names such as txtBowlerEchonomy
   * match the layout IDs exactly, so a spelling change in the XML must be copied here, in the
   * constructor and in bind.
   */
  @NonNull
  public final MyCustomTextView txtAllRounderMatches;

  @NonNull
  public final MyCustomTextView txtAllRounderName;

  @NonNull
  public final MyCustomTextView txtAllRounderRun;

  @NonNull
  public final MyCustomTextView txtAllRounderWicket;

  @NonNull
  public final MyCustomTextView txtBatsmanMatches;

  @NonNull
  public final MyCustomTextView txtBatsmanName;

  @NonNull
  public final MyCustomTextView txtBatsmanRuns;

  @NonNull
  public final MyCustomTextView txtBatsmanStrikeRate;

  @NonNull
  public final MyCustomTextView txtBowlerEchonomy;

  @NonNull
  public final MyCustomTextView txtBowlerEchonomyTitle;

  @NonNull
  public final MyCustomTextView txtBowlerMaidenOverTitle;

  @NonNull
  public final MyCustomTextView txtBowlerMatches;

  @NonNull
  public final MyCustomTextView txtBowlerName;

  @NonNull
  public final MyCustomTextView txtBowlerWicket;

  @NonNull
  public final MyCustomTextView txtGroupName;

  @NonNull
  public final MyCustomTextView txtMatchesPlayed;

  @NonNull
  public final MyCustomTextView txtNetRunRate;

  @NonNull
  public final MyCustomTextView txtPoints;

  @NonNull
  public final MyCustomTextView txtPosition;

  @NonNull
  public final MyCustomTextView txtPosition2;

  /**
   * The numbered txtTeamName fields each map to the ID with the same suffix. bind looks each one
   * up on its own, so the suffix is only part of the name.
   */
  @NonNull
  public final MyCustomTextView txtTeamName;

  @NonNull
  public final MyCustomTextView txtTeamName10;

  @NonNull
  public final MyCustomTextView txtTeamName102;

  @NonNull
  public final MyCustomTextView txtTeamName12;

  @NonNull
  public final MyCustomTextView txtTeamName16;

  @NonNull
  public final MyCustomTextView txtTeamName18;

  @NonNull
  public final MyCustomTextView txtTeamName2;

  @NonNull
  public final MyCustomTextView txtTeamName3;

  @NonNull
  public final MyCustomTextView txtTeamName4;

  @NonNull
  public final MyCustomTextView txtTeamName5;

  @NonNull
  public final MyCustomTextView txtTeamName7;

  /**
   * Unlike every other field, the separator fields do not share their layout IDs. bind finds
   * separatorView3 under R.id.view3, separatorView71 under R.id.view71 and so on, so renaming
   * either side needs that pairing updated in bind.
   */
  @NonNull
  public final View separatorView3;

  @NonNull
  public final View separatorView6;

  @NonNull
  public final View separatorView7;

  @NonNull
  public final View separatorView71;

  @NonNull
  public final View separatorView72;

  /**
   * Private, so a binding exists only after bind has found every view. It takes every view by
   * position, and many parameters share a type, so swapping two same-typed arguments in the call
   * from bind would compile yet wire fields to the wrong views.
   */
  private TournamentPerformersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout41,
      @NonNull ConstraintLayout constraintLayout42,
      @NonNull MyCustomConstraintLayout constraintLayout44,
      @NonNull MyCustomConstraintLayout constraintLayout441,
      @NonNull MyCustomConstraintLayout constraintLayout442,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView6,
      @NonNull ImageView imgAllRounder, @NonNull ImageView imgBatsman, @NonNull ImageView imgBowler,
      @NonNull ImageView imgStats, @NonNull Barrier mBarrier,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout3,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout4,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout5,
      @NonNull MyCustomTextView txtAllRounderMatches, @NonNull MyCustomTextView txtAllRounderName,
      @NonNull MyCustomTextView txtAllRounderRun, @NonNull MyCustomTextView txtAllRounderWicket,
      @NonNull MyCustomTextView txtBatsmanMatches, @NonNull MyCustomTextView txtBatsmanName,
      @NonNull MyCustomTextView txtBatsmanRuns, @NonNull MyCustomTextView txtBatsmanStrikeRate,
      @NonNull MyCustomTextView txtBowlerEchonomy, @NonNull MyCustomTextView txtBowlerEchonomyTitle,
      @NonNull MyCustomTextView txtBowlerMaidenOverTitle,
      @NonNull MyCustomTextView txtBowlerMatches, @NonNull MyCustomTextView txtBowlerName,
      @NonNull MyCustomTextView txtBowlerWicket, @NonNull MyCustomTextView txtGroupName,
      @NonNull MyCustomTextView txtMatchesPlayed, @NonNull MyCustomTextView txtNetRunRate,
      @NonNull MyCustomTextView txtPoints, @NonNull MyCustomTextView txtPosition,
      @NonNull MyCustomTextView txtPosition2, @NonNull MyCustomTextView txtTeamName,
      @NonNull MyCustomTextView txtTeamName10, @NonNull MyCustomTextView txtTeamName102,
      @NonNull MyCustomTextView txtTeamName12, @NonNull MyCustomTextView txtTeamName16,
      @NonNull MyCustomTextView txtTeamName18, @NonNull MyCustomTextView txtTeamName2,
      @NonNull MyCustomTextView txtTeamName3, @NonNull MyCustomTextView txtTeamName4,
      @NonNull MyCustomTextView txtTeamName5, @NonNull MyCustomTextView txtTeamName7,
      @NonNull View separatorView3, @NonNull View separatorView6, @NonNull View separatorView7,
      @NonNull View separatorView71, @NonNull View separatorView72) {
    // Each argument is copied into its final field without any check. The non-null guarantee comes
    // from the null tests in bind, not from this constructor.
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout41 = constraintLayout41;
    this.constraintLayout42 = constraintLayout42;
    this.constraintLayout44 = constraintLayout44;
    this.constraintLayout441 = constraintLayout441;
    this.constraintLayout442 = constraintLayout442;
    this.constraintLayout5 = constraintLayout5;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imgAllRounder = imgAllRounder;
    this.imgBatsman = imgBatsman;
    this.imgBowler = imgBowler;
    this.imgStats = imgStats;
    this.mBarrier = mBarrier;
    this.myCustomConstraintLayout3 = myCustomConstraintLayout3;
    this.myCustomConstraintLayout4 = myCustomConstraintLayout4;
    this.myCustomConstraintLayout5 = myCustomConstraintLayout5;
    this.txtAllRounderMatches = txtAllRounderMatches;
    this.txtAllRounderName = txtAllRounderName;
    this.txtAllRounderRun = txtAllRounderRun;
    this.txtAllRounderWicket = txtAllRounderWicket;
    this.txtBatsmanMatches = txtBatsmanMatches;
    this.txtBatsmanName = txtBatsmanName;
    this.txtBatsmanRuns = txtBatsmanRuns;
    this.txtBatsmanStrikeRate = txtBatsmanStrikeRate;
    this.txtBowlerEchonomy = txtBowlerEchonomy;
    this.txtBowlerEchonomyTitle = txtBowlerEchonomyTitle;
    this.txtBowlerMaidenOverTitle = txtBowlerMaidenOverTitle;
    this.txtBowlerMatches = txtBowlerMatches;
    this.txtBowlerName = txtBowlerName;
    this.txtBowlerWicket = txtBowlerWicket;
    this.txtGroupName = txtGroupName;
    this.txtMatchesPlayed = txtMatchesPlayed;
    this.txtNetRunRate = txtNetRunRate;
    this.txtPoints = txtPoints;
    this.txtPosition = txtPosition;
    this.txtPosition2 = txtPosition2;
    this.txtTeamName = txtTeamName;
    this.txtTeamName10 = txtTeamName10;
    this.txtTeamName102 = txtTeamName102;
    this.txtTeamName12 = txtTeamName12;
    this.txtTeamName16 = txtTeamName16;
    this.txtTeamName18 = txtTeamName18;
    this.txtTeamName2 = txtTeamName2;
    this.txtTeamName3 = txtTeamName3;
    this.txtTeamName4 = txtTeamName4;
    this.txtTeamName5 = txtTeamName5;
    this.txtTeamName7 = txtTeamName7;
    this.separatorView3 = separatorView3;
    this.separatorView6 = separatorView6;
    this.separatorView7 = separatorView7;
    this.separatorView71 = separatorView71;
    this.separatorView72 = separatorView72;
  }

  /**
   * Returns the outermost layout view, the one given to bind. This is the view a caller adds to a
   * container, while the public fields reach its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the new root is then added with parent.addView.
   */
  @NonNull
  public static TournamentPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching
    // inside inflate would make it return the parent instead of the layout root, and bind needs
    // the root itself. Passing parent still lets the root's layout parameters be built for that
    // parent's type.
    View root = inflater.inflate(R.layout.item_home_tournament_performers, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation has finished, and addView puts the root at the end
      // of the parent's children.
      parent.addView(root);
    }
    // bind runs on the tree that was just inflated, so a missing-ID failure here means the layout
    // XML and this class disagree.
    return bind(root);
  }

  /**
   * Resolves the children of a view tree that is already inflated, including one not built by
   * inflate, as long as it comes from this layout. Returns a binding or throws, never null.
   */
  @NonNull
  public static TournamentPerformersBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the lookup and is reported by ID.
    int id;
    // The labeled block sends every failed lookup to one shared error path through break, instead
    // of repeating the throw after each search. Success leaves through the return at the end of
    // the block, so the code after the block runs only on failure.
    missingId: {
      // The id variable is written before each search. Its value at any break is therefore exactly
      // the ID that came back null, which is the ID the error message after the block reports.
      id = R.id.constraintLayout2;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the ID. Its result is cast to the declared type of the local.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout41;
      ConstraintLayout constraintLayout41 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout41 == null) {
        break missingId;
      }

      id = R.id.constraintLayout42;
      ConstraintLayout constraintLayout42 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout42 == null) {
        break missingId;
      }

      // From here through constraintLayout442, the expected class is MyCustomConstraintLayout.
      // Changing the view's class means changing this local, the field and the constructor
      // parameter together.
      id = R.id.constraintLayout44;
      MyCustomConstraintLayout constraintLayout44 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout44 == null) {
        break missingId;
      }

      id = R.id.constraintLayout441;
      MyCustomConstraintLayout constraintLayout441 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout441 == null) {
        break missingId;
      }

      id = R.id.constraintLayout442;
      MyCustomConstraintLayout constraintLayout442 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout442 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgAllRounder;
      ImageView imgAllRounder = ViewBindings.findChildViewById(rootView, id);
      if (imgAllRounder == null) {
        break missingId;
      }

      id = R.id.imgBatsman;
      ImageView imgBatsman = ViewBindings.findChildViewById(rootView, id);
      if (imgBatsman == null) {
        break missingId;
      }

      id = R.id.imgBowler;
      ImageView imgBowler = ViewBindings.findChildViewById(rootView, id);
      if (imgBowler == null) {
        break missingId;
      }

      id = R.id.imgStats;
      ImageView imgStats = ViewBindings.findChildViewById(rootView, id);
      if (imgStats == null) {
        break missingId;
      }

      // The barrier is found the same way as the visible views. Removing it from the layout makes
      // every bind fail with its ID in the message.
      id = R.id.mBarrier;
      Barrier mBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mBarrier == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout3;
      MyCustomConstraintLayout myCustomConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout3 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout4;
      MyCustomConstraintLayout myCustomConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout4 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout5;
      MyCustomConstraintLayout myCustomConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout5 == null) {
        break missingId;
      }

      // A plain TextView under one of these text IDs would pass the null test, but the assignment
      // to a MyCustomTextView local would then fail with ClassCastException.
      id = R.id.txtAllRounderMatches;
      MyCustomTextView txtAllRounderMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRounderMatches == null) {
        break missingId;
      }

      id = R.id.txtAllRounderName;
      MyCustomTextView txtAllRounderName = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRounderName == null) {
        break missingId;
      }

      id = R.id.txtAllRounderRun;
      MyCustomTextView txtAllRounderRun = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRounderRun == null) {
        break missingId;
      }

      id = R.id.txtAllRounderWicket;
      MyCustomTextView txtAllRounderWicket = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRounderWicket == null) {
        break missingId;
      }

      id = R.id.txtBatsmanMatches;
      MyCustomTextView txtBatsmanMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtBatsmanMatches == null) {
        break missingId;
      }

      id = R.id.txtBatsmanName;
      MyCustomTextView txtBatsmanName = ViewBindings.findChildViewById(rootView, id);
      if (txtBatsmanName == null) {
        break missingId;
      }

      id = R.id.txtBatsmanRuns;
      MyCustomTextView txtBatsmanRuns = ViewBindings.findChildViewById(rootView, id);
      if (txtBatsmanRuns == null) {
        break missingId;
      }

      id = R.id.txtBatsmanStrikeRate;
      MyCustomTextView txtBatsmanStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtBatsmanStrikeRate == null) {
        break missingId;
      }

      // The lookup uses the generated constant, so an ID renamed in the XML without updating this
      // code fails at compile time rather than at run time.
      id = R.id.txtBowlerEchonomy;
      MyCustomTextView txtBowlerEchonomy = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerEchonomy == null) {
        break missingId;
      }

      id = R.id.txtBowlerEchonomyTitle;
      MyCustomTextView txtBowlerEchonomyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerEchonomyTitle == null) {
        break missingId;
      }

      id = R.id.txtBowlerMaidenOverTitle;
      MyCustomTextView txtBowlerMaidenOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerMaidenOverTitle == null) {
        break missingId;
      }

      id = R.id.txtBowlerMatches;
      MyCustomTextView txtBowlerMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerMatches == null) {
        break missingId;
      }

      id = R.id.txtBowlerName;
      MyCustomTextView txtBowlerName = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerName == null) {
        break missingId;
      }

      id = R.id.txtBowlerWicket;
      MyCustomTextView txtBowlerWicket = ViewBindings.findChildViewById(rootView, id);
      if (txtBowlerWicket == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      MyCustomTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtMatchesPlayed;
      MyCustomTextView txtMatchesPlayed = ViewBindings.findChildViewById(rootView, id);
      if (txtMatchesPlayed == null) {
        break missingId;
      }

      id = R.id.txtNetRunRate;
      MyCustomTextView txtNetRunRate = ViewBindings.findChildViewById(rootView, id);
      if (txtNetRunRate == null) {
        break missingId;
      }

      id = R.id.txtPoints;
      MyCustomTextView txtPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtPoints == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      MyCustomTextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtPosition2;
      MyCustomTextView txtPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition2 == null) {
        break missingId;
      }

      id = R.id.txtTeamName;
      MyCustomTextView txtTeamName = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName == null) {
        break missingId;
      }

      id = R.id.txtTeamName10;
      MyCustomTextView txtTeamName10 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName10 == null) {
        break missingId;
      }

      id = R.id.txtTeamName102;
      MyCustomTextView txtTeamName102 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName102 == null) {
        break missingId;
      }

      id = R.id.txtTeamName12;
      MyCustomTextView txtTeamName12 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName12 == null) {
        break missingId;
      }

      id = R.id.txtTeamName16;
      MyCustomTextView txtTeamName16 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName16 == null) {
        break missingId;
      }

      id = R.id.txtTeamName18;
      MyCustomTextView txtTeamName18 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName18 == null) {
        break missingId;
      }

      id = R.id.txtTeamName2;
      MyCustomTextView txtTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName2 == null) {
        break missingId;
      }

      id = R.id.txtTeamName3;
      MyCustomTextView txtTeamName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName3 == null) {
        break missingId;
      }

      id = R.id.txtTeamName4;
      MyCustomTextView txtTeamName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName4 == null) {
        break missingId;
      }

      id = R.id.txtTeamName5;
      MyCustomTextView txtTeamName5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName5 == null) {
        break missingId;
      }

      id = R.id.txtTeamName7;
      MyCustomTextView txtTeamName7 = ViewBindings.findChildViewById(rootView, id);
      if (txtTeamName7 == null) {
        break missingId;
      }

      // Naming switches here. The IDs are view3, view6, view7, view71 and view72, while each
      // local, and the field it fills, is called separatorView with the same suffix.
      id = R.id.view3;
      View separatorView3 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View separatorView6 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View separatorView7 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView7 == null) {
        break missingId;
      }

      id = R.id.view71;
      View separatorView71 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView71 == null) {
        break missingId;
      }

      // This is the last of 57 lookups. The order only decides which ID is reported when several
      // are absent: if both view6 and view72 are missing, the message names view6, because the
      // block exits at the first null.
      id = R.id.view72;
      View separatorView72 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView72 == null) {
        break missingId;
      }

      // Reached only when all 57 lookups found a view. The cast of rootView happens only here, so
      // a root of another class fails after every child was found, with ClassCastException rather
      // than the missing-ID error.
      return new TournamentPerformersBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, constraintLayout4, constraintLayout41, constraintLayout42,
          constraintLayout44, constraintLayout441, constraintLayout442, constraintLayout5, imageView2,
          imageView3, imageView4, imageView6, imgAllRounder, imgBatsman, imgBowler, imgStats,
          mBarrier, myCustomConstraintLayout3, myCustomConstraintLayout4, myCustomConstraintLayout5,
          txtAllRounderMatches, txtAllRounderName, txtAllRounderRun, txtAllRounderWicket,
          txtBatsmanMatches, txtBatsmanName, txtBatsmanRuns, txtBatsmanStrikeRate, txtBowlerEchonomy,
          txtBowlerEchonomyTitle, txtBowlerMaidenOverTitle, txtBowlerMatches, txtBowlerName,
          txtBowlerWicket, txtGroupName, txtMatchesPlayed, txtNetRunRate, txtPoints, txtPosition,
          txtPosition2, txtTeamName, txtTeamName10, txtTeamName102, txtTeamName12, txtTeamName16,
          txtTeamName18, txtTeamName2, txtTeamName3, txtTeamName4, txtTeamName5, txtTeamName7,
          separatorView3, separatorView6, separatorView7, separatorView71, separatorView72);
    }
    // getResourceName turns the numeric ID into its full resource name, made of package, type and
    // entry, so the message names the missing view instead of a bare number. It throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at the bind or inflate call rather than at the first use of a field,
    // since a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
