/*
 * Holds typed references to the views of the item_feed_news layout, so callers reach them without
 * repeated id lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and passes it to bind. bind resolves each required child by id and builds the immutable
 * holder, or throws naming the first id it could not find. Every field is set once in the private
 * constructor, so an instance exists only when all nine lookups succeeded and the root is a
 * MyCustomConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.belnebex.liveline.Views.MyCustomTextView;

public final class FeedNewsItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete layout type
   * instead of plain View.
   */
  @NonNull
  private final MyCustomConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView heartAnimImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final AppCompatImageView teamImage;

  /**
   * Same object as rootView, because bind assigns both from the one root view, so a change through
   * either reference acts on the same layout.
   */
  @NonNull
  public final MyCustomConstraintLayout rootLayout;

  @NonNull
  public final MyCustomTextView shortDescriptionText;

  @NonNull
  public final MyCustomTextView timeText;

  @NonNull
  public final MyCustomTextView titleText;

  private FeedNewsItemBinding(@NonNull MyCustomConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull ImageView heartAnimImage,
      @NonNull ImageView likeImage, @NonNull ImageView offerImage, @NonNull ImageView shareImage,
      @NonNull AppCompatImageView teamImage, @NonNull MyCustomConstraintLayout rootLayout,
      @NonNull MyCustomTextView shortDescriptionText, @NonNull MyCustomTextView timeText,
      @NonNull MyCustomTextView titleText) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.heartAnimImage = heartAnimImage;
    this.likeImage = likeImage;
    this.offerImage = offerImage;
    this.shareImage = shareImage;
    this.teamImage = teamImage;
    this.rootLayout = rootLayout;
    this.shortDescriptionText = shortDescriptionText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // parameters, the single addView below does the attaching, and the returned view is the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_feed_news, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNewsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id always holds the last id tried, so after a break it names exactly the view that was
      // missing.
      id = R.id.imageView5;
      // The generic lookup casts to the declared type at assignment. A view with this id but a
      // different class therefore fails with ClassCastException rather than the missing-view
      // message.
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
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

      id = R.id.imgOffer;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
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

      // The root has no lookup. This cast throws ClassCastException if the layout root is not a
      // MyCustomConstraintLayout, and it does so before the remaining three text views are
      // checked.
      MyCustomConstraintLayout rootLayout = (MyCustomConstraintLayout) rootView;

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

      return new FeedNewsItemBinding((MyCustomConstraintLayout) rootView, imageView5,
          heartAnimImage, likeImage, offerImage, shareImage, teamImage, rootLayout,
          shortDescriptionText, timeText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing txtTime gives a message ending in id/txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
