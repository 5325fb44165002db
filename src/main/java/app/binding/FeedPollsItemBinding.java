/*
 * Binds the item_feed_polls layout: text, image and list views, plus two nested bindings for a
 * no-internet state and a progress state. bind walks the required ids in a fixed order and wraps
 * the lyNoInternet and lyProgress views with ErrorStateBinding.bind and ProgressViewBinding.bind.
 * It stops at the first missing id by jumping out of the labeled block to the error path. The
 * private constructor runs only when all thirteen lookups, both nested binds and the root cast
 * succeed, so each field found by lookup is non-null on any instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class FeedPollsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pollsLayout;

  /**
   * Bound from the imageView5 id, so it holds whatever view carries that id in this layout.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final AppCompatImageView teamImage;

  @NonNull
  public final MyCustomTextView countText;

  /**
   * Built by ErrorStateBinding.bind from the view with id lyNoInternet, not looked up by its own
   * type.
   */
  @NonNull
  public final ErrorStateBinding noInternetBinding;

  @NonNull
  public final ProgressViewBinding progressBinding;

  @NonNull
  public final RecyclerView pollRecyclerView;

  /**
   * Same object as rootView; bind casts the root once for this field and again when calling the
   * constructor.
   */
  @NonNull
  public final ConstraintLayout pollsContainer;

  @NonNull
  public final MyCustomTextView leftTeamText;

  @NonNull
  public final MyCustomTextView descriptionText;

  @NonNull
  public final MyCustomTextView timeText;

  @NonNull
  public final MyCustomTextView titleText;

  private FeedPollsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pollsLayout, @NonNull ImageView topImage,
      @NonNull ImageView likeImage, @NonNull ImageView shareImage,
      @NonNull AppCompatImageView teamImage, @NonNull MyCustomTextView countText,
      @NonNull ErrorStateBinding noInternetBinding, @NonNull ProgressViewBinding progressBinding,
      @NonNull RecyclerView pollRecyclerView, @NonNull ConstraintLayout pollsContainer,
      @NonNull MyCustomTextView leftTeamText, @NonNull MyCustomTextView descriptionText,
      @NonNull MyCustomTextView timeText, @NonNull MyCustomTextView titleText) {
    this.rootView = rootView;
    this.pollsLayout = pollsLayout;
    this.topImage = topImage;
    this.likeImage = likeImage;
    this.shareImage = shareImage;
    this.teamImage = teamImage;
    this.countText = countText;
    this.noInternetBinding = noInternetBinding;
    this.progressBinding = progressBinding;
    this.pollRecyclerView = pollRecyclerView;
    this.pollsContainer = pollsContainer;
    this.leftTeamText = leftTeamText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPollsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.item_feed_polls, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPollsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id records the lookup in progress, which is what the error path reports after any break.
      id = R.id.conPolls;
      ConstraintLayout pollsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollsLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      AppCompatImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.lblCount;
      MyCustomTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.lyNoInternet;
      // Looked up as a plain View because only the nested binding needs its type. A missing view
      // is reported here, before ErrorStateBinding.bind is called.
      View lyNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (lyNoInternet == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged and skips
      // the missing-id message below.
      ErrorStateBinding noInternetBinding = ErrorStateBinding.bind(lyNoInternet);

      id = R.id.lyProgress;
      View lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }
      // Same pattern as the no-internet view: presence is checked here, then the nested binding
      // handles the view's inner structure.
      ProgressViewBinding progressBinding = ProgressViewBinding.bind(lyProgress);

      id = R.id.mRecyclerViewPoll;
      RecyclerView pollRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pollRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This happens before the
      // four text views after it are checked.
      ConstraintLayout pollsContainer = (ConstraintLayout) rootView;

      id = R.id.txtLeftSideTeamShort2;
      MyCustomTextView leftTeamText = ViewBindings.findChildViewById(rootView, id);
      if (leftTeamText == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      MyCustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MyCustomTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FeedPollsItemBinding((ConstraintLayout) rootView, pollsLayout, topImage,
          likeImage, shareImage, teamImage, countText, noInternetBinding, progressBinding,
          pollRecyclerView, pollsContainer, leftTeamText, descriptionText, timeText, titleText);
    }
    // Reached only by a break; the message carries the resource name of the id that was last
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
