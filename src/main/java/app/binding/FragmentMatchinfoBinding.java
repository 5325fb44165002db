/*
 * Holds typed references to the child views of the fragment_matchinfo layout, so callers reach
 * each view as a field instead of searching the tree themselves. Control enters through inflate,
 * which builds a new view tree, or through bind, when a tree already exists; both paths end in
 * bind. bind looks up each required child under the root and stops at the first id it cannot find;
 * otherwise it hands every reference to the private constructor. The two included sub-layouts are
 * wrapped in their own ErrorStateBinding and ProgressViewBinding objects. The references never
 * change after construction, and all of them point into the one tree under the root.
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
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

/**
 * Implements ViewBinding, so the getRoot contract applies. The constructor is private, so
 * instances come only from bind, directly or through either inflate overload.
 */
public final class FragmentMatchinfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the id View1. It is a separate field from the lowercase view1 at the end of the list,
   * and the two differ only in letter case, so using the wrong one compiles but touches a
   * different view.
   */
  @NonNull
  public final View View1;

  @NonNull
  public final MyCustomConstraintLayout conTeamA;

  @NonNull
  public final MyCustomConstraintLayout conTeamB;

  @NonNull
  public final Guideline guideline8;

  /**
   * Declared as a plain ImageView, while most image fields are AppCompatImageView. The lookup
   * result is cast to the declared type, so each field type must match the class used in the
   * layout.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final AppCompatImageView imgDrop;

  @NonNull
  public final AppCompatImageView imgHeadTeamA;

  @NonNull
  public final AppCompatImageView imgHeadTeamB;

  @NonNull
  public final AppCompatImageView imgRain;

  @NonNull
  public final AppCompatImageView imgSeries;

  @NonNull
  public final AppCompatImageView imgTeamA;

  @NonNull
  public final AppCompatImageView imgTeamAMatch;

  @NonNull
  public final AppCompatImageView imgTeamB;

  @NonNull
  public final AppCompatImageView imgTeamBMatch;

  @NonNull
  public final AppCompatImageView imgWeather;

  @NonNull
  public final MyCustomTextView lblWeather;

  /**
   * Not a view but a nested binding, built from the view whose id is lyNoInternet. The field name
   * and the id differ, so the layout has to be searched for lyNoInternet, not for this name.
   */
  @NonNull
  public final ErrorStateBinding noInternetLayout;

  /**
   * Nested binding built from the view with id lyProgress, set up the same way as
   * noInternetLayout.
   */
  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final MyCustomConstraintLayout mConHead;

  /**
   * Declared as MyCustomTextView, unlike the other mCon fields, which are layouts, so only text
   * view members are available on it.
   */
  @NonNull
  public final MyCustomTextView mConMatches;

  @NonNull
  public final MyCustomConstraintLayout mConResult;

  @NonNull
  public final MyCustomConstraintLayout mConSeries;

  @NonNull
  public final MyCustomConstraintLayout mConSeriesImage;

  @NonNull
  public final MyCustomConstraintLayout mConSquad;

  @NonNull
  public final MyCustomConstraintLayout mConTeamA;

  @NonNull
  public final MyCustomConstraintLayout mConTeamB;

  @NonNull
  public final MyCustomConstraintLayout mConWeather;

  /**
   * A plain ConstraintLayout, not the custom layout class used by the neighbouring mCon fields.
   */
  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final MyCustomConstraintLayout mconScore;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayout7;

  @NonNull
  public final MyCustomConstraintLayout myCustomConstraintLayoutInfo3;

  @NonNull
  public final MyCustomTextView myCustomTextView19;

  @NonNull
  public final MyCustomTextView myCustomTextView8;

  @NonNull
  public final MyCustomTextView txtDrop;

  @NonNull
  public final MyCustomTextView txtHeadTeamA;

  @NonNull
  public final MyCustomTextView txtHeadTeamB;

  @NonNull
  public final MyCustomTextView txtLocation;

  /**
   * The poll views A1 to A5 and B1 to B5 are ten separate fields, not an array, so code that
   * updates all of them must name each one.
   */
  @NonNull
  public final MyCustomTextView txtPollsA1;

  @NonNull
  public final MyCustomTextView txtPollsA2;

  @NonNull
  public final MyCustomTextView txtPollsA3;

  @NonNull
  public final MyCustomTextView txtPollsA4;

  @NonNull
  public final MyCustomTextView txtPollsA5;

  @NonNull
  public final MyCustomTextView txtPollsB1;

  @NonNull
  public final MyCustomTextView txtPollsB2;

  @NonNull
  public final MyCustomTextView txtPollsB3;

  @NonNull
  public final MyCustomTextView txtPollsB4;

  @NonNull
  public final MyCustomTextView txtPollsB5;

  @NonNull
  public final MyCustomTextView txtRain;

  @NonNull
  public final MyCustomTextView txtResult;

  @NonNull
  public final MyCustomTextView txtSeriesDate;

  @NonNull
  public final MyCustomTextView txtSquadTeamA;

  @NonNull
  public final MyCustomTextView txtSquadTeamB;

  @NonNull
  public final MyCustomTextView txtTemp;

  @NonNull
  public final MyCustomTextView txtTournamentShortName;

  @NonNull
  public final MyCustomTextView txtUpdatedData;

  @NonNull
  public final MyCustomTextView txtVenue;

  @NonNull
  public final MyCustomTextView txtWeatherData;

  @NonNull
  public final MyCustomTextView txtWinner;

  /**
   * Last view bound. It is distinct from View1 because the ids differ in case.
   */
  @NonNull
  public final View view1;

  /**
   * Parameter order must match the argument order in the constructor call inside bind. Many
   * parameters share a type, so swapping two of them still compiles but silently stores the wrong
   * view in a field.
   */
  private FragmentMatchinfoBinding(@NonNull ConstraintLayout rootView, @NonNull View View1,
      @NonNull MyCustomConstraintLayout conTeamA, @NonNull MyCustomConstraintLayout conTeamB,
      @NonNull Guideline guideline8, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull AppCompatImageView imgDrop, @NonNull AppCompatImageView imgHeadTeamA,
      @NonNull AppCompatImageView imgHeadTeamB, @NonNull AppCompatImageView imgRain,
      @NonNull AppCompatImageView imgSeries, @NonNull AppCompatImageView imgTeamA,
      @NonNull AppCompatImageView imgTeamAMatch, @NonNull AppCompatImageView imgTeamB,
      @NonNull AppCompatImageView imgTeamBMatch, @NonNull AppCompatImageView imgWeather,
      @NonNull MyCustomTextView lblWeather, @NonNull ErrorStateBinding noInternetLayout,
      @NonNull ProgressViewBinding progressLayout, @NonNull MyCustomConstraintLayout mConHead,
      @NonNull MyCustomTextView mConMatches, @NonNull MyCustomConstraintLayout mConResult,
      @NonNull MyCustomConstraintLayout mConSeries,
      @NonNull MyCustomConstraintLayout mConSeriesImage,
      @NonNull MyCustomConstraintLayout mConSquad,
      @NonNull MyCustomConstraintLayout mConTeamA,
      @NonNull MyCustomConstraintLayout mConTeamB,
      @NonNull MyCustomConstraintLayout mConWeather,
      @NonNull ConstraintLayout mDataLayout, @NonNull MyCustomConstraintLayout mconScore,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayout7,
      @NonNull MyCustomConstraintLayout myCustomConstraintLayoutInfo3,
      @NonNull MyCustomTextView myCustomTextView19, @NonNull MyCustomTextView myCustomTextView8,
      @NonNull MyCustomTextView txtDrop, @NonNull MyCustomTextView txtHeadTeamA,
      @NonNull MyCustomTextView txtHeadTeamB, @NonNull MyCustomTextView txtLocation,
      @NonNull MyCustomTextView txtPollsA1, @NonNull MyCustomTextView txtPollsA2,
      @NonNull MyCustomTextView txtPollsA3, @NonNull MyCustomTextView txtPollsA4,
      @NonNull MyCustomTextView txtPollsA5, @NonNull MyCustomTextView txtPollsB1,
      @NonNull MyCustomTextView txtPollsB2, @NonNull MyCustomTextView txtPollsB3,
      @NonNull MyCustomTextView txtPollsB4, @NonNull MyCustomTextView txtPollsB5,
      @NonNull MyCustomTextView txtRain, @NonNull MyCustomTextView txtResult,
      @NonNull MyCustomTextView txtSeriesDate, @NonNull MyCustomTextView txtSquadTeamA,
      @NonNull MyCustomTextView txtSquadTeamB, @NonNull MyCustomTextView txtTemp,
      @NonNull MyCustomTextView txtTournamentShortName, @NonNull MyCustomTextView txtUpdatedData,
      @NonNull MyCustomTextView txtVenue, @NonNull MyCustomTextView txtWeatherData,
      @NonNull MyCustomTextView txtWinner, @NonNull View view1) {
    // Plain assignments with no null checks. Non-null values depend entirely on bind returning
    // early for any absent child before this constructor is called.
    this.rootView = rootView;
    this.View1 = View1;
    this.conTeamA = conTeamA;
    this.conTeamB = conTeamB;
    this.guideline8 = guideline8;
    this.img = img;
    this.img1 = img1;
    this.imgDrop = imgDrop;
    this.imgHeadTeamA = imgHeadTeamA;
    this.imgHeadTeamB = imgHeadTeamB;
    this.imgRain = imgRain;
    this.imgSeries = imgSeries;
    this.imgTeamA = imgTeamA;
    this.imgTeamAMatch = imgTeamAMatch;
    this.imgTeamB = imgTeamB;
    this.imgTeamBMatch = imgTeamBMatch;
    this.imgWeather = imgWeather;
    this.lblWeather = lblWeather;
    // Stores the child binding object itself, so callers reach the included layout's views through
    // this field.
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.mConHead = mConHead;
    this.mConMatches = mConMatches;
    this.mConResult = mConResult;
    this.mConSeries = mConSeries;
    this.mConSeriesImage = mConSeriesImage;
    this.mConSquad = mConSquad;
    this.mConTeamA = mConTeamA;
    this.mConTeamB = mConTeamB;
    this.mConWeather = mConWeather;
    this.mDataLayout = mDataLayout;
    this.mconScore = mconScore;
    this.myCustomConstraintLayout = myCustomConstraintLayout;
    this.myCustomConstraintLayout7 = myCustomConstraintLayout7;
    this.myCustomConstraintLayoutInfo3 = myCustomConstraintLayoutInfo3;
    this.myCustomTextView19 = myCustomTextView19;
    this.myCustomTextView8 = myCustomTextView8;
    this.txtDrop = txtDrop;
    this.txtHeadTeamA = txtHeadTeamA;
    this.txtHeadTeamB = txtHeadTeamB;
    this.txtLocation = txtLocation;
    this.txtPollsA1 = txtPollsA1;
    this.txtPollsA2 = txtPollsA2;
    this.txtPollsA3 = txtPollsA3;
    this.txtPollsA4 = txtPollsA4;
    this.txtPollsA5 = txtPollsA5;
    this.txtPollsB1 = txtPollsB1;
    this.txtPollsB2 = txtPollsB2;
    this.txtPollsB3 = txtPollsB3;
    this.txtPollsB4 = txtPollsB4;
    this.txtPollsB5 = txtPollsB5;
    this.txtRain = txtRain;
    this.txtResult = txtResult;
    this.txtSeriesDate = txtSeriesDate;
    this.txtSquadTeamA = txtSquadTeamA;
    this.txtSquadTeamB = txtSquadTeamB;
    this.txtTemp = txtTemp;
    this.txtTournamentShortName = txtTournamentShortName;
    this.txtUpdatedData = txtUpdatedData;
    this.txtVenue = txtVenue;
    this.txtWeatherData = txtWeatherData;
    this.txtWinner = txtWinner;
    this.view1 = view1;
  }

  /**
   * Returns the same ConstraintLayout that bind received. It is the object to add to or remove
   * from a view hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root then gets no layout params from a parent and is not
   * attached, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentMatchinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Full inflate path. When attachToParent is true, parent must be non-null, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentMatchinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent. A
    // non-null parent is still used to build fitting layout params for that root.
    View root = inflater.inflate(R.layout.fragment_matchinfo, parent, false);
    // Attaches by hand after inflation. The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the fresh tree. If the layout lacks one of the required ids, the NullPointerException
    // from bind surfaces out of inflate.
    return bind(root);
  }

  /**
   * Entry point for a view tree that already exists. Each child found is assigned to its declared
   * type, so bind fails on either an absent id or a view of the wrong class.
   */
  @NonNull
  public static FragmentMatchinfoBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Labeled block. The success path returns from inside it. Any break skips to the statements
    // after the block, so reaching them means some lookup returned null.
    missingId: {
      // id is set before each lookup so that, at a break, it still names the id that failed.
      // Moving an assignment below its lookup would make the error report the previous id instead.
      id = R.id.View1;
      // findChildViewById's return type is inferred from the variable it is assigned to. A view of
      // another class therefore raises a ClassCastException here rather than taking the null path.
      View View1 = ViewBindings.findChildViewById(rootView, id);
      if (View1 == null) {
        break missingId;
      }

      id = R.id.conTeamA;
      MyCustomConstraintLayout conTeamA = ViewBindings.findChildViewById(rootView, id);
      if (conTeamA == null) {
        break missingId;
      }

      id = R.id.conTeamB;
      MyCustomConstraintLayout conTeamB = ViewBindings.findChildViewById(rootView, id);
      if (conTeamB == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgDrop;
      AppCompatImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      id = R.id.imgHeadTeamA;
      AppCompatImageView imgHeadTeamA = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTeamA == null) {
        break missingId;
      }

      id = R.id.imgHeadTeamB;
      AppCompatImageView imgHeadTeamB = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadTeamB == null) {
        break missingId;
      }

      id = R.id.imgRain;
      AppCompatImageView imgRain = ViewBindings.findChildViewById(rootView, id);
      if (imgRain == null) {
        break missingId;
      }

      id = R.id.imgSeries;
      AppCompatImageView imgSeries = ViewBindings.findChildViewById(rootView, id);
      if (imgSeries == null) {
        break missingId;
      }

      id = R.id.imgTeamA;
      AppCompatImageView imgTeamA = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamA == null) {
        break missingId;
      }

      id = R.id.imgTeamAMatch;
      AppCompatImageView imgTeamAMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamAMatch == null) {
        break missingId;
      }

      id = R.id.imgTeamB;
      AppCompatImageView imgTeamB = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamB == null) {
        break missingId;
      }

      id = R.id.imgTeamBMatch;
      AppCompatImageView imgTeamBMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgTeamBMatch == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      AppCompatImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.lblWeather;
      MyCustomTextView lblWeather = ViewBindings.findChildViewById(rootView, id);
      if (lblWeather == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, because only the nested binding built
      // from it is stored.
      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Runs only after lyNoInternet was found, so ErrorStateBinding.bind never receives null from
      // this path.
      ErrorStateBinding noInternetLayout = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // Same pattern as the other nested binding: find the included root first, then wrap it in
      // ProgressViewBinding.
      ProgressViewBinding progressLayout = ProgressViewBinding.bind(lyProgress);

      id = R.id.mConHead;
      MyCustomConstraintLayout mConHead = ViewBindings.findChildViewById(rootView, id);
      if (mConHead == null) {
        break missingId;
      }

      // Assigned to a text view type even though the id begins like the layout ids, matching the
      // field's declared type.
      id = R.id.mConMatches;
      MyCustomTextView mConMatches = ViewBindings.findChildViewById(rootView, id);
      if (mConMatches == null) {
        break missingId;
      }

      id = R.id.mConResult;
      MyCustomConstraintLayout mConResult = ViewBindings.findChildViewById(rootView, id);
      if (mConResult == null) {
        break missingId;
      }

      id = R.id.mConSeries;
      MyCustomConstraintLayout mConSeries = ViewBindings.findChildViewById(rootView, id);
      if (mConSeries == null) {
        break missingId;
      }

      id = R.id.mConSeriesImage;
      MyCustomConstraintLayout mConSeriesImage = ViewBindings.findChildViewById(rootView, id);
      if (mConSeriesImage == null) {
        break missingId;
      }

      id = R.id.mConSquad;
      MyCustomConstraintLayout mConSquad = ViewBindings.findChildViewById(rootView, id);
      if (mConSquad == null) {
        break missingId;
      }

      id = R.id.mConTeamA;
      MyCustomConstraintLayout mConTeamA = ViewBindings.findChildViewById(rootView, id);
      if (mConTeamA == null) {
        break missingId;
      }

      id = R.id.mConTeamB;
      MyCustomConstraintLayout mConTeamB = ViewBindings.findChildViewById(rootView, id);
      if (mConTeamB == null) {
        break missingId;
      }

      id = R.id.mConWeather;
      MyCustomConstraintLayout mConWeather = ViewBindings.findChildViewById(rootView, id);
      if (mConWeather == null) {
        break missingId;
      }

      // A plain ConstraintLayout, so a custom layout class at this id would still bind, as long as
      // it extends ConstraintLayout.
      id = R.id.mDataLayout;
      ConstraintLayout mDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDataLayout == null) {
        break missingId;
      }

      id = R.id.mconScore;
      MyCustomConstraintLayout mconScore = ViewBindings.findChildViewById(rootView, id);
      if (mconScore == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout;
      MyCustomConstraintLayout myCustomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayout7;
      MyCustomConstraintLayout myCustomConstraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayout7 == null) {
        break missingId;
      }

      id = R.id.myCustomConstraintLayoutInfo3;
      MyCustomConstraintLayout myCustomConstraintLayoutInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomConstraintLayoutInfo3 == null) {
        break missingId;
      }

      id = R.id.myCustomTextView19;
      MyCustomTextView myCustomTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextView19 == null) {
        break missingId;
      }

      id = R.id.myCustomTextView8;
      MyCustomTextView myCustomTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (myCustomTextView8 == null) {
        break missingId;
      }

      id = R.id.txtDrop;
      MyCustomTextView txtDrop = ViewBindings.findChildViewById(rootView, id);
      if (txtDrop == null) {
        break missingId;
      }

      id = R.id.txtHeadTeamA;
      MyCustomTextView txtHeadTeamA = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTeamA == null) {
        break missingId;
      }

      id = R.id.txtHeadTeamB;
      MyCustomTextView txtHeadTeamB = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadTeamB == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      MyCustomTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPollsA1;
      MyCustomTextView txtPollsA1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsA1 == null) {
        break missingId;
      }

      id = R.id.txtPollsA2;
      MyCustomTextView txtPollsA2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsA2 == null) {
        break missingId;
      }

      id = R.id.txtPollsA3;
      MyCustomTextView txtPollsA3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsA3 == null) {
        break missingId;
      }

      id = R.id.txtPollsA4;
      MyCustomTextView txtPollsA4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsA4 == null) {
        break missingId;
      }

      id = R.id.txtPollsA5;
      MyCustomTextView txtPollsA5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsA5 == null) {
        break missingId;
      }

      id = R.id.txtPollsB1;
      MyCustomTextView txtPollsB1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsB1 == null) {
        break missingId;
      }

      id = R.id.txtPollsB2;
      MyCustomTextView txtPollsB2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsB2 == null) {
        break missingId;
      }

      id = R.id.txtPollsB3;
      MyCustomTextView txtPollsB3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsB3 == null) {
        break missingId;
      }

      id = R.id.txtPollsB4;
      MyCustomTextView txtPollsB4 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsB4 == null) {
        break missingId;
      }

      id = R.id.txtPollsB5;
      MyCustomTextView txtPollsB5 = ViewBindings.findChildViewById(rootView, id);
      if (txtPollsB5 == null) {
        break missingId;
      }

      id = R.id.txtRain;
      MyCustomTextView txtRain = ViewBindings.findChildViewById(rootView, id);
      if (txtRain == null) {
        break missingId;
      }

      id = R.id.txtResult;
      MyCustomTextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtSeriesDate;
      MyCustomTextView txtSeriesDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSeriesDate == null) {
        break missingId;
      }

      id = R.id.txtSquadTeamA;
      MyCustomTextView txtSquadTeamA = ViewBindings.findChildViewById(rootView, id);
      if (txtSquadTeamA == null) {
        break missingId;
      }

      id = R.id.txtSquadTeamB;
      MyCustomTextView txtSquadTeamB = ViewBindings.findChildViewById(rootView, id);
      if (txtSquadTeamB == null) {
        break missingId;
      }

      id = R.id.txtTemp;
      MyCustomTextView txtTemp = ViewBindings.findChildViewById(rootView, id);
      if (txtTemp == null) {
        break missingId;
      }

      id = R.id.txtTournamentShortName;
      MyCustomTextView txtTournamentShortName = ViewBindings.findChildViewById(rootView, id);
      if (txtTournamentShortName == null) {
        break missingId;
      }

      id = R.id.txtUpdatedData;
      MyCustomTextView txtUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedData == null) {
        break missingId;
      }

      id = R.id.txtVenue;
      MyCustomTextView txtVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtVenue == null) {
        break missingId;
      }

      id = R.id.txtWeatherData;
      MyCustomTextView txtWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherData == null) {
        break missingId;
      }

      id = R.id.txtWinner;
      MyCustomTextView txtWinner = ViewBindings.findChildViewById(rootView, id);
      if (txtWinner == null) {
        break missingId;
      }

      // Final lookup. A new required child needs a lookup block like this one, plus a field, a
      // constructor parameter and an argument in the constructor call below.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast here is where a root that is not a ConstraintLayout fails. The arguments are
      // listed in the constructor's parameter order.
      return new FragmentMatchinfoBinding((ConstraintLayout) rootView, View1, conTeamA, conTeamB,
          guideline8, img, img1, imgDrop, imgHeadTeamA, imgHeadTeamB, imgRain, imgSeries, imgTeamA,
          imgTeamAMatch, imgTeamB, imgTeamBMatch, imgWeather, lblWeather, noInternetLayout,
          progressLayout, mConHead, mConMatches, mConResult, mConSeries, mConSeriesImage, mConSquad,
          mConTeamA, mConTeamB, mConWeather, mDataLayout, mconScore, myCustomConstraintLayout,
          myCustomConstraintLayout7, myCustomConstraintLayoutInfo3, myCustomTextView19,
          myCustomTextView8, txtDrop, txtHeadTeamA, txtHeadTeamB, txtLocation, txtPollsA1,
          txtPollsA2, txtPollsA3, txtPollsA4, txtPollsA5, txtPollsB1, txtPollsB2, txtPollsB3,
          txtPollsB4, txtPollsB5, txtRain, txtResult, txtSeriesDate, txtSquadTeamA, txtSquadTeamB,
          txtTemp, txtTournamentShortName, txtUpdatedData, txtVenue, txtWeatherData, txtWinner,
          view1);
    }
    // Reached only through a break. Example: if the txtRain lookup returns null, id still holds
    // the txtRain id, and getResourceName turns it into a full name ending in id/txtRain.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, because later lookups never run. A caller that catches
    // this sees a NullPointerException whose message names that one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
