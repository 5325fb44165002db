/*
 * Wraps the item_feed_polls_child layout in a holder of typed view references. inflate builds the
 * tree and hands it to bind. bind looks up five children by id and casts the root to
 * MyCustomConstraintLayout, and only if every step succeeds does it call the private constructor.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class FeedPollsChildItemBinding implements ViewBinding {
  @NonNull
  private final MyCustomConstraintLayout rootView;

  @NonNull
  public final MyCustomTextView pollPercentText;

  @NonNull
  public final MyCustomConstraintLayout pollLayout;

  @NonNull
  public final ConstraintLayout pollsLayout;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final MyCustomConstraintLayout container;

  @NonNull
  public final MyCustomTextView leftTeamText;

  private FeedPollsChildItemBinding(@NonNull MyCustomConstraintLayout rootView,
      @NonNull MyCustomTextView pollPercentText, @NonNull MyCustomConstraintLayout pollLayout,
      @NonNull ConstraintLayout pollsLayout, @NonNull Guideline guideline,
      @NonNull MyCustomConstraintLayout container, @NonNull MyCustomTextView leftTeamText) {
    this.rootView = rootView;
    this.pollPercentText = pollPercentText;
    this.pollLayout = pollLayout;
    this.pollsLayout = pollsLayout;
    this.guideline = guideline;
    this.container = container;
    this.leftTeamText = leftTeamText;
  }

  @Override
  @NonNull
  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPollsChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes layout parameters. Attaching happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_polls_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPollsChildItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so the error path after a break reports the one that
      // returned null.
      id = R.id.PollPer1;
      // A view with this id but another class fails at this assignment with ClassCastException,
      // not with the missing-view message.
      MyCustomTextView pollPercentText = ViewBindings.findChildViewById(rootView, id);
      if (pollPercentText == null) {
        break missingId;
      }

      id = R.id.conPoll1;
      MyCustomConstraintLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      id = R.id.conPolls;
      ConstraintLayout pollsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollsLayout == null) {
        break missingId;
      }

      id = R.id.guid1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs before the txtLeftSideTeamShort lookup, so a wrong root type is reported as
      // ClassCastException even if that text view is also absent.
      MyCustomConstraintLayout container = (MyCustomConstraintLayout) rootView;

      id = R.id.txtLeftSideTeamShort;
      MyCustomTextView leftTeamText = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamText == null) {
        break missingId;
      }

      return new FeedPollsChildItemBinding((MyCustomConstraintLayout) rootView, pollPercentText,
          pollLayout, pollsLayout, guideline, container, leftTeamText);
    }
    // Reached only by a break. The numeric id becomes its resource name, for example one ending in
    // id/guid1 when the guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
