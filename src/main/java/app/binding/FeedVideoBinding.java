/*
 * Holds typed references to the views of the item_feed_video layout: a media3 PlayerView, seven
 * image views, three text views and an inner ConstraintLayout. Only the three-argument inflate
 * exists, so callers always choose a parent and whether to attach. bind finds twelve children by
 * id in a fixed order and exposes the root itself under two names. It throws a
 * NullPointerException naming the first absent id.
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
import androidx.media3.ui.PlayerView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView heartAnimImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView playPauseImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Declared as AppCompatImageView, so the view with id imgTeam must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView teamImage;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Same object as rootView, exposed as a public field because getRoot is otherwise the only route
   * to it.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final MyCustomTextView shortDescriptionText;

  @NonNull
  public final MyCustomTextView timeText;

  @NonNull
  public final MyCustomTextView titleText;

  /**
   * The binding only holds this view; it does not create or attach a player.
   */
  @NonNull
  public final PlayerView videoPlayerView;

  private FeedVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoLayout, @NonNull ImageView imageView,
      @NonNull ImageView heartAnimImage, @NonNull ImageView likeImage,
      @NonNull ImageView playPauseImage, @NonNull ImageView shareImage,
      @NonNull AppCompatImageView teamImage, @NonNull ImageView thumbnailImage,
      @NonNull ConstraintLayout rootContainer, @NonNull MyCustomTextView shortDescriptionText,
      @NonNull MyCustomTextView timeText, @NonNull MyCustomTextView titleText,
      @NonNull PlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoLayout = videoLayout;
    this.imageView = imageView;
    this.heartAnimImage = heartAnimImage;
    this.likeImage = likeImage;
    this.playPauseImage = playPauseImage;
    this.shareImage = shareImage;
    this.teamImage = teamImage;
    this.thumbnailImage = thumbnailImage;
    this.rootContainer = rootContainer;
    this.shortDescriptionText = shortDescriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent, but attachment waits for the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The twelve lookups stop at the first null. For a layout that has conVideoview but lacks
    // imageView5, id is R.id.imageView5 when control leaves the block, and the thrown message
    // carries that resource name.
    missingId: {
      id = R.id.conVideoview;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgHeartAnim;
      ImageView heartAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (heartAnimImage == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.imgPlayPause;
      ImageView playPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (playPauseImage == null) {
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

      id = R.id.imgThumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // This cast sits between the image and text lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before the text views are checked, not a missing-id
      // error.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.txtShortDescription;
      MyCustomTextView shortDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (shortDescriptionText == null) {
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

      id = R.id.videoPlayerView;
      PlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, cast twice.
      return new FeedVideoBinding((ConstraintLayout) rootView, videoLayout, imageView,
          heartAnimImage, likeImage, playPauseImage, shareImage, teamImage, thumbnailImage,
          rootContainer, shortDescriptionText, timeText, titleText, videoPlayerView);
    }
    // getResourceName renders the int id as its package:type/entry name, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
