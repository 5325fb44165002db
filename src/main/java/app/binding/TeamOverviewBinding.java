/*
 * Binds the fragment_team_overview layout and exposes its containers, labels, counters, two lists,
 * tab strip, progress bar, five poll text views and two included sub-layouts as fields. A caller
 * gets an instance from inflate, which builds the tree and passes it to bind, or calls bind on a
 * tree it already has. bind resolves thirty ids in a fixed order and wraps the two included
 * layouts in their own bindings. It throws on the first absent id, so every field of a returned
 * instance is non-null and fixed for the object's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.tabs.TabLayout;

public final class TeamOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the cast in bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout rather than a constraint layout, so children added to it stack within its frame
   * instead of following constraints.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final ConstraintLayout layMatchesCount;

  /**
   * Uses the custom constraint layout class, unlike the plain ConstraintLayout fields, so any
   * behaviour that class adds applies only to this container.
   */
  @NonNull
  public final MyCustomConstraintLayout layTeamStats;

  @NonNull
  public final MyCustomTextView lblFeatureMatches;

  @NonNull
  public final MyCustomTextView lblICCRanking;

  @NonNull
  public final MyCustomTextView lblLoss;

  @NonNull
  public final MyCustomTextView lblMatches;

  @NonNull
  public final MyCustomTextView lblTeamForm;

  @NonNull
  public final MyCustomTextView lblTeamStats;

  @NonNull
  public final MyCustomTextView lblWon;

  /**
   * Wraps the sub-tree found under lyNoInternet; because the field name differs from the id, a
   * missing-view error will say lyNoInternet.
   */
  @NonNull
  public final ErrorStateBinding noInternet;

  /**
   * Wraps the lyProgress include; it is separate from progressTeam, which is a plain ProgressBar
   * found directly in this layout.
   */
  @NonNull
  public final ProgressViewBinding progress;

  @NonNull
  public final ConstraintLayout mDataLayout;

  @NonNull
  public final ConstraintLayout mFeatureMatchesLayout;

  @NonNull
  public final ConstraintLayout mICCRankingLayout;

  /**
   * One of two independent lists, looked up under separate ids; each needs its own adapter and
   * layout manager before it shows anything.
   */
  @NonNull
  public final RecyclerView mRecyclerViewMatch;

  @NonNull
  public final RecyclerView mRecyclerViewRanking;

  @NonNull
  public final ConstraintLayout mTeamFormLayout;

  @NonNull
  public final ConstraintLayout mTeamStatsLayout;

  @NonNull
  public final ProgressBar progressTeam;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MyCustomTextView txtLoss;

  @NonNull
  public final MyCustomTextView txtMatches;

  /**
   * First of five parallel text views, A1 to A5, each looked up on its own; all five are required
   * for bind to succeed.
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
  public final MyCustomTextView txtWon;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Thirty-one parameters: the root, then the fields in the order bind resolves them. Many share a
   * type, for example six ConstraintLayouts and many text views, so a swapped pair would compile
   * but bind views to the wrong fields.
   */
  private TeamOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull ConstraintLayout layMatchesCount,
      @NonNull MyCustomConstraintLayout layTeamStats, @NonNull MyCustomTextView lblFeatureMatches,
      @NonNull MyCustomTextView lblICCRanking, @NonNull MyCustomTextView lblLoss,
      @NonNull MyCustomTextView lblMatches, @NonNull MyCustomTextView lblTeamForm,
      @NonNull MyCustomTextView lblTeamStats, @NonNull MyCustomTextView lblWon,
      @NonNull ErrorStateBinding noInternet, @NonNull ProgressViewBinding progress,
      @NonNull ConstraintLayout mDataLayout, @NonNull ConstraintLayout mFeatureMatchesLayout,
      @NonNull ConstraintLayout mICCRankingLayout, @NonNull RecyclerView mRecyclerViewMatch,
      @NonNull RecyclerView mRecyclerViewRanking, @NonNull ConstraintLayout mTeamFormLayout,
      @NonNull ConstraintLayout mTeamStatsLayout, @NonNull ProgressBar progressTeam,
      @NonNull TabLayout tabLayout, @NonNull MyCustomTextView txtLoss,
      @NonNull MyCustomTextView txtMatches, @NonNull MyCustomTextView txtPollsA1,
      @NonNull MyCustomTextView txtPollsA2, @NonNull MyCustomTextView txtPollsA3,
      @NonNull MyCustomTextView txtPollsA4, @NonNull MyCustomTextView txtPollsA5,
      @NonNull MyCustomTextView txtWon, @NonNull View view1) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.layMatchesCount = layMatchesCount;
    this.layTeamStats = layTeamStats;
    this.lblFeatureMatches = lblFeatureMatches;
    this.lblICCRanking = lblICCRanking;
    this.lblLoss = lblLoss;
    this.lblMatches = lblMatches;
    this.lblTeamForm = lblTeamForm;
    this.lblTeamStats = lblTeamStats;
    this.lblWon = lblWon;
    this.noInternet = noInternet;
    this.progress = progress;
    this.mDataLayout = mDataLayout;
    this.mFeatureMatchesLayout = mFeatureMatchesLayout;
    this.mICCRankingLayout = mICCRankingLayout;
    this.mRecyclerViewMatch = mRecyclerViewMatch;
    this.mRecyclerViewRanking = mRecyclerViewRanking;
    this.mTeamFormLayout = mTeamFormLayout;
    this.mTeamStatsLayout = mTeamStatsLayout;
    this.progressTeam = progressTeam;
    this.tabLayout = tabLayout;
    this.txtLoss = txtLoss;
    this.txtMatches = txtMatches;
    this.txtPollsA1 = txtPollsA1;
    this.txtPollsA2 = txtPollsA2;
    this.txtPollsA3 = txtPollsA3;
    this.txtPollsA4 = txtPollsA4;
    this.txtPollsA5 = txtPollsA5;
    this.txtWon = txtWon;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout attributes on the root element are not resolved against a
   * container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static TeamOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root even when a parent is supplied; the
    // addView step below does the attaching, so bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.fragment_team_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamOverviewBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds exactly the id whose view was not
    // found.
    int id;
    // Any null lookup breaks out of this block, skipping the remaining lookups and the
    // constructor. For example, if lblLoss and txtWon were both absent, only lblLoss would be
    // reported, because it is checked sixth and txtWon twenty-ninth.
    missingId: {
      id = R.id.adsContainer;
      // Assigning the result to FrameLayout casts it; a view of another class under this id would
      // raise ClassCastException rather than the missing-view error.
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.layMatchesCount;
      ConstraintLayout layMatchesCount = ViewBindings.findChildViewById(rootView, id);
      if (layMatchesCount == null) {
        break missingId;
      }

      id = R.id.layTeamStats;
      MyCustomConstraintLayout layTeamStats = ViewBindings.findChildViewById(rootView, id);
      if (layTeamStats == null) {
        break missingId;
      }

      id = R.id.lblFeatureMatches;
      MyCustomTextView lblFeatureMatches = ViewBindings.findChildViewById(rootView, id);
      if (lblFeatureMatches == null) {
        break missingId;
      }

      id = R.id.lblICCRanking;
      MyCustomTextView lblICCRanking = ViewBindings.findChildViewById(rootView, id);
      if (lblICCRanking == null) {
        break missingId;
      }

      id = R.id.lblLoss;
      MyCustomTextView lblLoss = ViewBindings.findChildViewById(rootView, id);
      if (lblLoss == null) {
        break missingId;
      }

      id = R.id.lblMatches;
      MyCustomTextView lblMatches = ViewBindings.findChildViewById(rootView, id);
      if (lblMatches == null) {
        break missingId;
      }

      id = R.id.lblTeamForm;
      MyCustomTextView lblTeamForm = ViewBindings.findChildViewById(rootView, id);
      if (lblTeamForm == null) {
        break missingId;
      }

      id = R.id.lblTeamStats;
      MyCustomTextView lblTeamStats = ViewBindings.findChildViewById(rootView, id);
      if (lblTeamStats == null) {
        break missingId;
      }

      id = R.id.lblWon;
      MyCustomTextView lblWon = ViewBindings.findChildViewById(rootView, id);
      if (lblWon == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // The include is located as a plain View, and ErrorStateBinding.bind runs only after the
      // null check, so it always receives a real sub-tree.
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      ErrorStateBinding binding_lyNoInternet = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      // Same pattern as lyNoInternet: find the included root, check it, then wrap it in
      // ProgressViewBinding.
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

      id = R.id.mFeatureMatchesLayout;
      ConstraintLayout mFeatureMatchesLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFeatureMatchesLayout == null) {
        break missingId;
      }

      id = R.id.mICCRankingLayout;
      ConstraintLayout mICCRankingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mICCRankingLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMatch;
      RecyclerView mRecyclerViewMatch = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMatch == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRanking;
      RecyclerView mRecyclerViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRanking == null) {
        break missingId;
      }

      id = R.id.mTeamFormLayout;
      ConstraintLayout mTeamFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTeamFormLayout == null) {
        break missingId;
      }

      id = R.id.mTeamStatsLayout;
      ConstraintLayout mTeamStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTeamStatsLayout == null) {
        break missingId;
      }

      id = R.id.progressTeam;
      // Looked up directly and kept as a ProgressBar, unlike lyProgress, which is wrapped in its
      // own binding.
      ProgressBar progressTeam = ViewBindings.findChildViewById(rootView, id);
      if (progressTeam == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtLoss;
      MyCustomTextView txtLoss = ViewBindings.findChildViewById(rootView, id);
      if (txtLoss == null) {
        break missingId;
      }

      id = R.id.txtMatches;
      MyCustomTextView txtMatches = ViewBindings.findChildViewById(rootView, id);
      if (txtMatches == null) {
        break missingId;
      }

      // The poll views are checked in order A1 through A5, so if several are missing, the error
      // names the lowest-numbered one.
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

      id = R.id.txtWon;
      MyCustomTextView txtWon = ViewBindings.findChildViewById(rootView, id);
      if (txtWon == null) {
        break missingId;
      }

      id = R.id.view1;
      // Last lookup; if it fails after all twenty-nine others succeeded, the message names view1.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed; the root is cast to ConstraintLayout here,
      // and the argument order must match the constructor.
      return new TeamOverviewBinding((ConstraintLayout) rootView, adsContainer, layMatchesCount,
          layTeamStats, lblFeatureMatches, lblICCRanking, lblLoss, lblMatches, lblTeamForm,
          lblTeamStats, lblWon, binding_lyNoInternet, binding_lyProgress, mDataLayout,
          mFeatureMatchesLayout, mICCRankingLayout, mRecyclerViewMatch, mRecyclerViewRanking,
          mTeamFormLayout, mTeamStatsLayout, progressTeam, tabLayout, txtLoss, txtMatches,
          txtPollsA1, txtPollsA2, txtPollsA3, txtPollsA4, txtPollsA5, txtWon, view1);
    }
    // getResourceName turns the failing numeric id into a readable package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a required view; a partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
