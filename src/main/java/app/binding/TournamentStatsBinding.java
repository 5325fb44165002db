/*
 * Binds the activity_tournament_stats layout: a horizontal scroll view, a radio group with seven
 * radio buttons, a view pager, a data layout and three nested bindings for an included layout, a
 * no-internet state and a progress state. bind resolves fourteen ids in a fixed order. It hands
 * the include, lyNoInternet and lyProgress views to their own bind methods and throws naming the
 * first id that is missing. The one-argument inflate delegates to the three-argument form with no
 * parent, and both end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cbtf.liveline.R;

public final class TournamentStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Built by IncludeBinding.bind from the view with id include, not looked up by its own type.
   */
  @NonNull
  public final IncludeBinding includedLayout;

  @NonNull
  public final ErrorStateBinding noInternetLayout;

  @NonNull
  public final ProgressViewBinding progressLayout;

  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final RadioButton economyRadio;

  @NonNull
  public final RadioButton figuresRadio;

  /**
   * The group is found by its own id. bind does not check which buttons sit inside it or how they
   * relate to it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton runsRadio;

  @NonNull
  public final RadioButton scoreRadio;

  @NonNull
  public final RadioButton sixesRadio;

  @NonNull
  public final RadioButton strikeRateRadio;

  @NonNull
  public final RadioButton wicketsRadio;

  @NonNull
  public final ViewPager2 viewPager;

  private TournamentStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull IncludeBinding includedLayout,
      @NonNull ErrorStateBinding noInternetLayout, @NonNull ProgressViewBinding progressLayout,
      @NonNull ConstraintLayout dataLayout, @NonNull RadioButton economyRadio,
      @NonNull RadioButton figuresRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton runsRadio, @NonNull RadioButton scoreRadio,
      @NonNull RadioButton sixesRadio, @NonNull RadioButton strikeRateRadio,
      @NonNull RadioButton wicketsRadio, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.includedLayout = includedLayout;
    this.noInternetLayout = noInternetLayout;
    this.progressLayout = progressLayout;
    this.dataLayout = dataLayout;
    this.economyRadio = economyRadio;
    this.figuresRadio = figuresRadio;
    this.radioGroup = radioGroup;
    this.runsRadio = runsRadio;
    this.scoreRadio = scoreRadio;
    this.sixesRadio = sixesRadio;
    this.strikeRateRadio = strikeRateRadio;
    this.wicketsRadio = wicketsRadio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TournamentStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached. The false flag keeps the addView branch from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TournamentStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, attachToRoot false still lets it supply layout parameters, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.activity_tournament_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TournamentStatsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was not
      // found.
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.include;
      // Checked as a plain View first, so an absent include view is reported by its id before
      // IncludeBinding.bind runs.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly and skips the missing-id
      // message.
      IncludeBinding includedLayout = IncludeBinding.bind(include);

      id = R.id.lyNoInternet;
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Same pattern for the no-internet and progress views: check presence here, then let the
      // nested binding take the view.
      ErrorStateBinding noInternetLayout = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      ProgressViewBinding progressLayout = ProgressViewBinding.bind(lyProgress);

      id = R.id.mDataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.radioEconomy;
      RadioButton economyRadio = ViewBindings.findChildViewById(rootView, id);
      if (economyRadio == null) {
        break missingId;
      }

      id = R.id.radioFigures;
      RadioButton figuresRadio = ViewBindings.findChildViewById(rootView, id);
      if (figuresRadio == null) {
        break missingId;
      }

      // The lookups follow id name order, so the group is checked after radioFigures and before
      // radioRuns. A missing group is reported only when the first two buttons exist.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioRuns;
      RadioButton runsRadio = ViewBindings.findChildViewById(rootView, id);
      if (runsRadio == null) {
        break missingId;
      }

      id = R.id.radioScore;
      RadioButton scoreRadio = ViewBindings.findChildViewById(rootView, id);
      if (scoreRadio == null) {
        break missingId;
      }

      id = R.id.radioSixes;
      RadioButton sixesRadio = ViewBindings.findChildViewById(rootView, id);
      if (sixesRadio == null) {
        break missingId;
      }

      id = R.id.radioStrikeRate;
      RadioButton strikeRateRadio = ViewBindings.findChildViewById(rootView, id);
      if (strikeRateRadio == null) {
        break missingId;
      }

      id = R.id.radioWickets;
      RadioButton wicketsRadio = ViewBindings.findChildViewById(rootView, id);
      if (wicketsRadio == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view with this id that is not a ViewPager2 throws ClassCastException at this assignment.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs after all fourteen lookups, so a non-ConstraintLayout root is detected
      // last.
      return new TournamentStatsBinding((ConstraintLayout) rootView, horizontalScrollView,
          includedLayout, noInternetLayout, progressLayout, dataLayout, economyRadio, figuresRadio,
          radioGroup, runsRadio, scoreRadio, sixesRadio, strikeRateRadio, wicketsRadio, viewPager);
    }
    // Reached only by a break; for example, an absent radioSixes gives a message ending in
    // id/radioSixes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
