/*
 * Wraps the tournament info screen's views in one object. inflate builds
 * R.layout.activity_tournament_info and passes its root to bind. bind resolves a horizontal scroll
 * view, three included sections, a radio group with four buttons and a ViewPager2 before building
 * the binding. The included sections get their own bindings (IncludeBinding, ErrorStateBinding,
 * ProgressViewBinding), so their inner views are reached through those fields. Apart from the
 * extra radioPointTable button, the lookups follow the same order as ActivityTeamInfoBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;

public final class ActivityTournamentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Wraps the view with id include; views inside that section are read through this binding's
   * fields.
   */
  @NonNull
  public final IncludeBinding includeLayout;

  /**
   * Bound from the view with id lyNoInternet; the field name does not match the id.
   */
  @NonNull
  public final ErrorStateBinding noInternetLayout;

  /**
   * Bound from the view with id lyProgress.
   */
  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMatches;

  @NonNull
  public final RadioButton radioOverview;

  /**
   * The one view this binding has beyond the team info binding; it is required, so a layout
   * without it makes bind throw.
   */
  @NonNull
  public final RadioButton radioPointTable;

  @NonNull
  public final RadioButton radioSquad;

  @NonNull
  public final ViewPager2 viewPagerLiveLine;

  private ActivityTournamentInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull IncludeBinding includeLayout,
      @NonNull ErrorStateBinding noInternetLayout, @NonNull ProgressViewBinding progressLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMatches,
      @NonNull RadioButton radioOverview, @NonNull RadioButton radioPointTable,
      @NonNull RadioButton radioSquad, @NonNull ViewPager2 viewPagerLiveLine) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.includeLayout = includeLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.radioGroup = radioGroup;
    this.radioMatches = radioMatches;
    this.radioOverview = radioOverview;
    this.radioPointTable = radioPointTable;
    this.radioSquad = radioSquad;
    this.viewPagerLiveLine = viewPagerLiveLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTournamentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTournamentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root itself, not parent, which is what bind
    // expects; parent only lends layout params. If attachToParent is true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_tournament_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTournamentInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View. IncludeBinding.bind then checks its
      // children and throws its own exception for any that are missing.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeBinding includeLayout = IncludeBinding.bind(include);

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Nested binds run in lookup order, so errors inside include come before errors inside
      // lyNoInternet, which come before those inside lyProgress.
      ErrorStateBinding noInternetLayout = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding progressLayout = ProgressViewBinding.bind(lyProgress);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMatches;
      RadioButton radioMatches = ViewBindings.findChildViewById(rootView, id);
      if (radioMatches == null) {
        break missingId;
      }

      id = R.id.radioOverview;
      RadioButton radioOverview = ViewBindings.findChildViewById(rootView, id);
      if (radioOverview == null) {
        break missingId;
      }

      // Checked after radioOverview and before radioSquad. That order decides which id is reported
      // when several buttons are missing at once: the earliest one is reported.
      id = R.id.radioPointTable;
      RadioButton radioPointTable = ViewBindings.findChildViewById(rootView, id);
      if (radioPointTable == null) {
        break missingId;
      }

      id = R.id.radioSquad;
      RadioButton radioSquad = ViewBindings.findChildViewById(rootView, id);
      if (radioSquad == null) {
        break missingId;
      }

      id = R.id.viewPagerLiveLine;
      ViewPager2 viewPagerLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLiveLine == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. A root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivityTournamentInfoBinding((RelativeLayout) rootView, horizontalScrollView,
          includeLayout, noInternetLayout, progressLayout, radioGroup, radioMatches, radioOverview,
          radioPointTable, radioSquad, viewPagerLiveLine);
    }
    // id is left at the failed lookup's id. For example, if radioPointTable and radioSquad are
    // both absent, the break happens at radioPointTable, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
