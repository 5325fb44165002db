/*
 * Gives typed access to the views of the item_home_series_performers layout, so callers use fields
 * instead of looking each child up by id themselves. A caller gets an instance from inflate, which
 * builds the view tree and passes its root to bind, or calls bind directly on a view tree it
 * already has. bind finds sixty children under the root, in a fixed order, and passes them with
 * the root to the private constructor, which stores each one in a final field. Nothing in the
 * object changes after it is built, and getRoot returns the same root it was built from. If a
 * required child is absent, no instance is made and bind throws a NullPointerException naming the
 * first missing id.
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
 * Each instance is tied to one inflated view tree. To show the layout again, for example in
 * another list row, inflate or bind a new tree to get a new instance; the fields cannot be pointed
 * at other views.
 */
public final class ItemHomeSeriesPerformersBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so the root can only be read. It is the
   * ConstraintLayout that bind casts its argument to, so it is the top of the tree that every
   * public field below sits in.
   */
  private final ConstraintLayout rootView;

  /**
   * Plain ConstraintLayout containers of the layout. The field type must match the class the
   * layout declares for each id, because bind assigns each lookup to a variable of that type.
   */
  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final ConstraintLayout constraintLayout4;

  public final ConstraintLayout constraintLayout41;

  public final ConstraintLayout constraintLayout42;

  /**
   * These three containers are MyCustomConstraintLayout, not plain ConstraintLayout, so the cast
   * in bind only succeeds if the layout declares that custom class for these ids.
   */
  public final MyCustomConstraintLayout constraintLayout44;

  public final MyCustomConstraintLayout constraintLayout441;

  public final MyCustomConstraintLayout constraintLayout442;

  public final ConstraintLayout constraintLayout5;

  /**
   * ImageViews, found by id like the other children; this class sets no images on them and leaves
   * their content to the caller.
   */
  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView6;

  public final ImageView imgAllRounder;

  public final ImageView imgBatsman;

  public final ImageView imgBowler;

  public final ImageView imgStats;

  /**
   * The constraint Barrier is a View, so bind finds and stores it like any other child even though
   * it draws nothing.
   */
  public final Barrier mBarrier;

  /**
   * Despite the different naming, these are the same MyCustomConstraintLayout type as
   * constraintLayout44, constraintLayout441 and constraintLayout442.
   */
  public final MyCustomConstraintLayout myCustomConstraintLayout3;

  public final MyCustomConstraintLayout myCustomConstraintLayout4;

  public final MyCustomConstraintLayout myCustomConstraintLayout5;

  /**
   * Text views of the custom MyCustomTextView type. This class only holds them; reading and
   * setting their text is left to the code that owns the binding.
   */
  public final MyCustomTextView txtAllRounderMatches;

  public final MyCustomTextView txtAllRounderName;

  public final MyCustomTextView txtAllRounderRun;

  public final MyCustomTextView txtAllRounderWicket;

  public final MyCustomTextView txtBatsmanMatches;

  public final MyCustomTextView txtBatsmanName;

  public final MyCustomTextView txtBatsmanRuns;

  public final MyCustomTextView txtBatsmanStrikeRate;

  public final MyCustomTextView txtBowlerEchonomy;

  public final MyCustomTextView txtBowlerEchonomyTitle;

  public final MyCustomTextView txtBowlerMaidenOverTitle;

  public final MyCustomTextView txtBowlerMatches;

  public final MyCustomTextView txtBowlerName;

  public final MyCustomTextView txtBowlerWicket;

  /**
   * Fields keep the ids of the layout exactly as spelled there, so renaming an id in the layout
   * changes the field name and breaks callers that use it.
   */
  public final MyCustomTextView txtGroupName;

  public final MyCustomTextView txtMatches1;

  public final MyCustomTextView txtMatches2;

  public final MyCustomTextView txtMatches3;

  public final MyCustomTextView txtMatchesPlayed;

  public final MyCustomTextView txtNetRunRate;

  public final MyCustomTextView txtPoints;

  public final MyCustomTextView txtPosition;

  public final MyCustomTextView txtPosition2;

  public final MyCustomTextView txtTeamName;

  public final MyCustomTextView txtTeamName10;

  public final MyCustomTextView txtTeamName102;

  public final MyCustomTextView txtTeamName12;

  public final MyCustomTextView txtTeamName16;

  public final MyCustomTextView txtTeamName18;

  public final MyCustomTextView txtTeamName2;

  public final MyCustomTextView txtTeamName3;

  public final MyCustomTextView txtTeamName4;

  public final MyCustomTextView txtTeamName5;

  public final MyCustomTextView txtTeamName7;

  /**
   * Plain Views, typed only as View, so bind accepts any view class for these ids.
   */
  public final View view3;

  public final View view6;

  public final View view7;

  public final View view71;

  public final View view72;

  /**
   * Private, so the only ways to build an instance are inflate and bind, both of which go through
   * the lookup and null checks first. Every argument is marked NonNull because bind returns early
   * with an exception before it could pass a null.
   */
  private ItemHomeSeriesPerformersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout41, @NonNull ConstraintLayout constraintLayout42,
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
      @NonNull MyCustomTextView txtBowlerMaidenOverTitle, @NonNull MyCustomTextView txtBowlerMatches,
      @NonNull MyCustomTextView txtBowlerName, @NonNull MyCustomTextView txtBowlerWicket,
      @NonNull MyCustomTextView txtGroupName, @NonNull MyCustomTextView txtMatches1,
      @NonNull MyCustomTextView txtMatches2, @NonNull MyCustomTextView txtMatches3,
      @NonNull MyCustomTextView txtMatchesPlayed, @NonNull MyCustomTextView txtNetRunRate,
      @NonNull MyCustomTextView txtPoints, @NonNull MyCustomTextView txtPosition,
      @NonNull MyCustomTextView txtPosition2, @NonNull MyCustomTextView txtTeamName,
      @NonNull MyCustomTextView txtTeamName10, @NonNull MyCustomTextView txtTeamName102,
      @NonNull MyCustomTextView txtTeamName12, @NonNull MyCustomTextView txtTeamName16,
      @NonNull MyCustomTextView txtTeamName18, @NonNull MyCustomTextView txtTeamName2,
      @NonNull MyCustomTextView txtTeamName3, @NonNull MyCustomTextView txtTeamName4,
      @NonNull MyCustomTextView txtTeamName5, @NonNull MyCustomTextView txtTeamName7,
      @NonNull View view3, @NonNull View view6, @NonNull View view7, @NonNull View view71,
      @NonNull View view72) {
    // Plain assignments with no checks or copies; the fields hold the same view objects that bind
    // found, so changes made through a field show in the inflated tree.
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
    this.txtMatches1 = txtMatches1;
    this.txtMatches2 = txtMatches2;
    this.txtMatches3 = txtMatches3;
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
    this.view3 = view3;
    this.view6 = view6;
    this.view7 = view7;
    this.view71 = view71;
    this.view72 = view72;
  }

  /**
   * Meets the ViewBinding contract by returning the stored root, typed more narrowly as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new view tree for the layout and binds it. parent may be null only when
   * attachToParent is false; with attachToParent true, parent.addView is called on it.
   */
  @NonNull
  public static ItemHomeSeriesPerformersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; parent
    // is passed only so the inflater can use it when creating the root's layout parameters.
    View root = inflater.inflate(R.layout.item_home_series_performers, parent, false);
    // Attaching is done by hand here instead of by the inflater, so the returned root is the
    // inflated view itself in both cases; that is the view bind expects to cast and search.
    if (attachToParent) {
      // Adds root as the last child of parent. This happens before bind runs, so if bind then
      // throws for a missing id the new view stays attached to parent.
      parent.addView(root);
    }
    // Hands the fresh tree to bind, so inflate and bind share one lookup path and the same failure
    // on a missing id.
    return bind(root);
  }

  /**
   * Works on a view tree made elsewhere, for example by another inflater. rootView must be a
   * ConstraintLayout, since the final step casts it. Each child must exist under it with a
   * matching class; a wrong class gives a ClassCastException at that lookup instead of the
   * missing-id message.
   */
  @NonNull
  public static ItemHomeSeriesPerformersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block holds every lookup and the return. The only way to leave it without
    // returning is break missingId, so the code after the block runs only on failure, with id
    // still holding the id that failed.
    missingId: {
      // id is assigned before each lookup, not after, so when a lookup fails and control breaks
      // out, id names that view and not the one checked before it.
      id = R.id.constraintLayout2;
      // ViewBindings.findChildViewById searches the views under rootView for this id. Its result
      // is generic, so the assignment to a ConstraintLayout variable is where the class is
      // checked.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. Breaking here skips
      // every later lookup, so only the first gap is reported: if both imageView3 and txtPoints
      // were missing, the message would name imageView3, because it comes first in this sequence.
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

      id = R.id.constraintLayout44;
      // The variable type here is MyCustomConstraintLayout, so the view with this id must be that
      // class or a subclass of it; a plain ConstraintLayout under this id passes no null check and
      // fails with a ClassCastException instead.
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

      id = R.id.mBarrier;
      // The Barrier is checked for null like the other children, so a layout without this helper
      // cannot be bound.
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

      id = R.id.txtMatches1;
      MyCustomTextView txtMatches1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMatches1 == null) {
        break missingId;
      }

      id = R.id.txtMatches2;
      MyCustomTextView txtMatches2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMatches2 == null) {
        break missingId;
      }

      id = R.id.txtMatches3;
      MyCustomTextView txtMatches3 = ViewBindings.findChildViewById(rootView, id);
      if (txtMatches3 == null) {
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

      id = R.id.view3;
      // For the View-typed lookups any view class passes the cast; only a missing id stops the
      // binding here.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view71;
      View view71 = ViewBindings.findChildViewById(rootView, id);
      if (view71 == null) {
        break missingId;
      }

      // view72 is the last lookup, so the error message can name it only if all fifty-nine lookups
      // before it succeeded.
      id = R.id.view72;
      View view72 = ViewBindings.findChildViewById(rootView, id);
      if (view72 == null) {
        break missingId;
      }

      // Reached only when all sixty lookups found a view. The cast of rootView to ConstraintLayout
      // happens here, after the children were found, so a tree with every id present but some
      // other root class gets a ClassCastException, not the missing-id exception.
      return new ItemHomeSeriesPerformersBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintLayout3, constraintLayout4, constraintLayout41, constraintLayout42,
          constraintLayout44, constraintLayout441, constraintLayout442, constraintLayout5, imageView2,
          imageView3, imageView4, imageView6, imgAllRounder, imgBatsman, imgBowler, imgStats,
          mBarrier, myCustomConstraintLayout3, myCustomConstraintLayout4, myCustomConstraintLayout5,
          txtAllRounderMatches, txtAllRounderName, txtAllRounderRun, txtAllRounderWicket,
          txtBatsmanMatches, txtBatsmanName, txtBatsmanRuns, txtBatsmanStrikeRate, txtBowlerEchonomy,
          txtBowlerEchonomyTitle, txtBowlerMaidenOverTitle, txtBowlerMatches, txtBowlerName,
          txtBowlerWicket, txtGroupName, txtMatches1, txtMatches2, txtMatches3, txtMatchesPlayed,
          txtNetRunRate, txtPoints, txtPosition, txtPosition2, txtTeamName, txtTeamName10,
          txtTeamName102, txtTeamName12, txtTeamName16, txtTeamName18, txtTeamName2, txtTeamName3,
          txtTeamName4, txtTeamName5, txtTeamName7, view3, view6, view7, view71, view72);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message shows the layout id instead of a bare number. The lookup needs
    // rootView's Resources, which is why it is done here and not kept during the search.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never get a binding
    // with empty fields; any caller that wants to go on without these views has to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
