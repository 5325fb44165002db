/*
 * Holds typed references for the item_team_top_players_performers layout: two inner layouts, an
 * image, a ranking list, five text views and two plain views. inflate creates the tree, and bind
 * resolves all eleven children by id, in the same order as the fields, before the private
 * constructor stores them. The first id that resolves to null ends the lookups, and bind throws a
 * NullPointerException carrying that id's resource name, so callers never receive a partly filled
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class TeamTopPlayersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the constraintLayout2 id, while middleLayout below comes from constraintLayout3.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ImageView statsImage;

  @NonNull
  public final RecyclerView rankingRecyclerView;

  @NonNull
  public final MyCustomTextView groupNameText;

  @NonNull
  public final MyCustomTextView positionText;

  @NonNull
  public final MyCustomTextView position2Text;

  @NonNull
  public final MyCustomTextView positionSuffixText;

  @NonNull
  public final MyCustomTextView teamNameText;

  /**
   * Typed only as View, so any view class with the view3 id is accepted without a cast failure;
   * divider6 works the same way for view6.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final View divider6;

  private TeamTopPlayersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ImageView statsImage, @NonNull RecyclerView rankingRecyclerView,
      @NonNull MyCustomTextView groupNameText, @NonNull MyCustomTextView positionText,
      @NonNull MyCustomTextView position2Text, @NonNull MyCustomTextView positionSuffixText,
      @NonNull MyCustomTextView teamNameText, @NonNull View divider3, @NonNull View divider6) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.statsImage = statsImage;
    this.rankingRecyclerView = rankingRecyclerView;
    this.groupNameText = groupNameText;
    this.positionText = positionText;
    this.position2Text = position2Text;
    this.positionSuffixText = positionSuffixText;
    this.teamNameText = teamNameText;
    this.divider3 = divider3;
    this.divider6 = divider6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTopPlayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters. The addView below does
    // the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_team_top_players_performers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamTopPlayersItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id always holds the id being tried, so the error path names the child whose lookup broke
      // out.
      id = R.id.constraintLayout2;
      // The generic result is cast to ConstraintLayout at assignment, so a same-id view of another
      // class throws ClassCastException here.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.imgStats;
      ImageView statsImage = ViewBindings.findChildViewById(rootView, id);
      if (statsImage == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRanking;
      RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      MyCustomTextView groupNameText = ViewBindings.findChildViewById(rootView, id);
      if (groupNameText == null) {
        break missingId;
      }

      // txtPosition, txtPosition2 and txtPositionSuffix are separate required ids; each needs its
      // own view in the layout.
      id = R.id.txtPosition;
      MyCustomTextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.txtPosition2;
      MyCustomTextView position2Text = ViewBindings.findChildViewById(rootView, id);
      if (position2Text == null) {
        break missingId;
      }

      id = R.id.txtPositionSuffix;
      MyCustomTextView positionSuffixText = ViewBindings.findChildViewById(rootView, id);
      if (positionSuffixText == null) {
        break missingId;
      }

      id = R.id.txtTeamName;
      MyCustomTextView teamNameText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameText == null) {
        break missingId;
      }

      id = R.id.view3;
      // Because these two locals are typed as View, these lookups can fail only by absence, never
      // by type.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.view6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup. A wrong root type therefore surfaces
      // as ClassCastException only once all eleven children were found.
      return new TeamTopPlayersItemBinding((ConstraintLayout) rootView, topLayout, middleLayout,
          statsImage, rankingRecyclerView, groupNameText, positionText, position2Text,
          positionSuffixText, teamNameText, divider3, divider6);
    }
    // For example, a missing view6 yields a message ending in id/view6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
