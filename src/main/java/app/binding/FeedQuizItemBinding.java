/*
 * Holds typed references to the views of one quiz feed item: five image views, five custom text
 * views, a poll container and a nested RecyclerView. inflate creates the tree from item_feed_quiz
 * with attachment deferred, optionally adds it to the parent, and hands it to bind. bind looks up
 * twelve children by id in a fixed order. It returns an instance only when every one is present;
 * otherwise it throws naming the first absent id. container and getRoot resolve to the same root
 * object.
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

public final class FeedQuizItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns it the root cast to ConstraintLayout, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout conPolls;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgHeartAnim;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final AppCompatImageView imgTeam;

  @NonNull
  public final MyCustomTextView lblCount;

  /**
   * The nested RecyclerView is only located here; this binding sets no adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView mRecyclerViewQuiz;

  @NonNull
  public final MyCustomTextView txtLeftSideTeamShort2;

  @NonNull
  public final MyCustomTextView txtShortDescription;

  @NonNull
  public final MyCustomTextView txtTime;

  @NonNull
  public final MyCustomTextView txtTitle;

  private FeedQuizItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout conPolls,
      @NonNull ImageView imageView5, @NonNull ImageView imgHeartAnim, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull AppCompatImageView imgTeam,
      @NonNull MyCustomTextView lblCount, @NonNull RecyclerView mRecyclerViewQuiz,
      @NonNull MyCustomTextView txtLeftSideTeamShort2,
      @NonNull MyCustomTextView txtShortDescription, @NonNull MyCustomTextView txtTime,
      @NonNull MyCustomTextView txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.conPolls = conPolls;
    this.imageView5 = imageView5;
    this.imgHeartAnim = imgHeartAnim;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.imgTeam = imgTeam;
    this.lblCount = lblCount;
    this.mRecyclerViewQuiz = mRecyclerViewQuiz;
    this.txtLeftSideTeamShort2 = txtLeftSideTeamShort2;
    this.txtShortDescription = txtShortDescription;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedQuizItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are absent: if imgLike and
      // txtTime are both missing, the error names imgLike because its check runs first.
      id = R.id.conPolls;
      ConstraintLayout conPolls = ViewBindings.findChildViewById(rootView, id);
      if (conPolls == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imgHeartAnim;
      ImageView imgHeartAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartAnim == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTeam;
      AppCompatImageView imgTeam = ViewBindings.findChildViewById(rootView, id);
      if (imgTeam == null) {
        break missingId;
      }

      id = R.id.lblCount;
      MyCustomTextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewQuiz;
      RecyclerView mRecyclerViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewQuiz == null) {
        break missingId;
      }

      // This cast sits between the RecyclerView and text lookups, so a root of the wrong type
      // throws ClassCastException only after the first eight children were found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.txtLeftSideTeamShort2;
      MyCustomTextView txtLeftSideTeamShort2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftSideTeamShort2 == null) {
        break missingId;
      }

      id = R.id.txtShortDescription;
      MyCustomTextView txtShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDescription == null) {
        break missingId;
      }

      id = R.id.txtTime;
      MyCustomTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MyCustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast a second time here for the private rootView field; both casts yield the
      // same object.
      return new FeedQuizItemBinding((ConstraintLayout) rootView, container, conPolls, imageView5,
          imgHeartAnim, imgLike, imgShare, imgTeam, lblCount, mRecyclerViewQuiz,
          txtLeftSideTeamShort2, txtShortDescription, txtTime, txtTitle);
    }
    // getResourceName turns the saved int id into a package:id/name string for the message. The
    // exception is a NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
