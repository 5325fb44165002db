/*
 * Inflates or wraps one quiz option row and gives typed access to its poll image, poll container,
 * option text and team text. inflate never lets the inflater attach the row; it adds the root to
 * the parent itself when asked, then passes it to bind. bind resolves each child by id and returns
 * the binding, or throws on the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class FeedQuizChildBinding implements ViewBinding {
  @NonNull
  private final MyCustomConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final MyCustomConstraintLayout container;

  @NonNull
  public final MyCustomConstraintLayout pollLayout;

  @NonNull
  public final AppCompatImageView pollPercent;

  @NonNull
  public final MyCustomTextView option;

  @NonNull
  public final MyCustomTextView teamShort;

  private FeedQuizChildBinding(@NonNull MyCustomConstraintLayout rootView,
      @NonNull MyCustomConstraintLayout container, @NonNull MyCustomConstraintLayout pollLayout,
      @NonNull AppCompatImageView pollPercent, @NonNull MyCustomTextView option,
      @NonNull MyCustomTextView teamShort) {
    this.rootView = rootView;
    this.container = container;
    this.pollLayout = pollLayout;
    this.pollPercent = pollPercent;
    this.option = option;
    this.teamShort = teamShort;
  }

  @Override
  @NonNull
  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedQuizChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_feed_quiz_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedQuizChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Field names differ from the ids here: pollPercent comes from PollPer1, pollLayout from
      // conPoll1, teamShort from txtLeftSideTeamShort and option from txtOption.
      id = R.id.PollPer1;
      AppCompatImageView pollPercent = ViewBindings.findChildViewById(rootView, id);
      if (pollPercent == null) {
        break missingId;
      }

      id = R.id.conPoll1;
      MyCustomConstraintLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      // A root that is not a MyCustomConstraintLayout fails here with ClassCastException rather
      // than with the missing-id message.
      MyCustomConstraintLayout container = (MyCustomConstraintLayout) rootView;

      id = R.id.txtLeftSideTeamShort;
      MyCustomTextView teamShort = ViewBindings.findChildViewById(rootView, id);
      if (teamShort == null) {
        break missingId;
      }

      id = R.id.txtOption;
      MyCustomTextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      return new FeedQuizChildBinding((MyCustomConstraintLayout) rootView, container, pollLayout,
          pollPercent, option, teamShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
