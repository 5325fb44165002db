/*
 * Gives typed access to the views of one item_pointstable layout: a team image, a qualify image, a
 * header, a title row, a divider, and text views for the team name and six other values. Only the
 * three-argument inflate is offered, so the caller always decides the parent and whether to
 * attach. inflate passes the new root to bind, which checks the children in a fixed order. bind
 * then either builds the binding through the private constructor or throws a NullPointerException
 * naming the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class ItemPointstableBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it for a list or container to hold.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up, so it can
   * never be the reported missing view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView imgQualify;

  @NonNull
  public final AppCompatImageView imgTeam;

  @NonNull
  public final MyCustomConstraintLayout layHeader;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final MyCustomTextView teamLoss;

  @NonNull
  public final MyCustomTextView teamNRR;

  @NonNull
  public final MyCustomTextView teamName;

  @NonNull
  public final MyCustomTextView teamNrs;

  @NonNull
  public final MyCustomTextView teamPlay;

  @NonNull
  public final MyCustomTextView teamPoints;

  @NonNull
  public final MyCustomTextView teamWins;

  @NonNull
  public final View view1;

  private ItemPointstableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatImageView imgQualify, @NonNull AppCompatImageView imgTeam,
      @NonNull MyCustomConstraintLayout layHeader, @NonNull LinearLayout linTitle,
      @NonNull MyCustomTextView teamLoss, @NonNull MyCustomTextView teamNRR,
      @NonNull MyCustomTextView teamName, @NonNull MyCustomTextView teamNrs,
      @NonNull MyCustomTextView teamPlay, @NonNull MyCustomTextView teamPoints,
      @NonNull MyCustomTextView teamWins, @NonNull View view1) {
    this.rootView = rootView;
    this.container = container;
    this.imgQualify = imgQualify;
    this.imgTeam = imgTeam;
    this.layHeader = layHeader;
    this.linTitle = linTitle;
    this.teamLoss = teamLoss;
    this.teamNRR = teamNRR;
    this.teamName = teamName;
    this.teamNrs = teamNrs;
    this.teamPlay = teamPlay;
    this.teamPoints = teamPoints;
    this.teamWins = teamWins;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointstableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that parent, while false keeps the
    // inflater from attaching it; attaching is done next only when requested.
    View root = inflater.inflate(R.layout.item_pointstable, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointstableBinding bind(@NonNull View rootView) {
    // id of the view being looked up; reported if that view is missing
    int id;
    // A null lookup breaks out of this block with id holding the failed id, and the code after it
    // throws. For example, if teamName and teamWins are both absent, teamName is checked first and
    // is the one named.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, and id is still unassigned at that point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.imgQualify;
      AppCompatImageView imgQualify = ViewBindings.findChildViewById(rootView, id);
      if (imgQualify == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      AppCompatImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.layHeader;
      MyCustomConstraintLayout layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.linTitle;
      // linTitle is also a LinearLayout but is found among the children, unlike container, which
      // is the root itself.
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.teamLoss;
      MyCustomTextView teamLoss = ViewBindings.findChildViewById(rootView, id);
      if (teamLoss == null) {
        break missingId;
      }

      id = R.id.teamNRR;
      MyCustomTextView teamNRR = ViewBindings.findChildViewById(rootView, id);
      if (teamNRR == null) {
        break missingId;
      }

      id = R.id.teamName;
      MyCustomTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamNrs;
      MyCustomTextView teamNrs = ViewBindings.findChildViewById(rootView, id);
      if (teamNrs == null) {
        break missingId;
      }

      id = R.id.teamPlay;
      MyCustomTextView teamPlay = ViewBindings.findChildViewById(rootView, id);
      if (teamPlay == null) {
        break missingId;
      }

      id = R.id.teamPoints;
      MyCustomTextView teamPoints = ViewBindings.findChildViewById(rootView, id);
      if (teamPoints == null) {
        break missingId;
      }

      id = R.id.teamWins;
      MyCustomTextView teamWins = ViewBindings.findChildViewById(rootView, id);
      if (teamWins == null) {
        break missingId;
      }

      id = R.id.view1;
      // The divider is typed as plain View, so only the base View API is available for it.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root object is passed twice, as the
      // private root and as container.
      return new ItemPointstableBinding((LinearLayout) rootView, container, imgQualify, imgTeam,
          layHeader, linTitle, teamLoss, teamNRR, teamName, teamNrs, teamPlay, teamPoints, teamWins,
          view1);
    }
    // Turns the failed id into its full resource name so the exception says which view the row
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
