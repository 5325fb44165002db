/*
 * Binds the item_offer layout, whose root is a MyCustomConstraintLayout containing the offer image
 * and a share icon. inflate creates the tree and calls bind, which requires both imgOffer and
 * imgShare and throws, naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOfferBinding implements ViewBinding {
  private final MyCustomConstraintLayout rootView;

  public final ShapeableImageView imgOffer;

  public final AppCompatImageView imgShare;

  private ItemOfferBinding(MyCustomConstraintLayout rootView,
      ShapeableImageView imgOffer, AppCompatImageView imgShare) {
    this.rootView = rootView;
    this.imgOffer = imgOffer;
    this.imgShare = imgShare;
  }

  @Override
  public MyCustomConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; attaching is done
    // by addView below when requested.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With both images missing, the break happens with id still R.id.imgOffer, so only imgOffer is
   * named and imgShare is never looked up.
   */
  public static ItemOfferBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgOffer;
      ShapeableImageView imgOffer = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The root is cast to MyCustomConstraintLayout, so binding a tree with another root type
      // fails here with ClassCastException.
      return new ItemOfferBinding((MyCustomConstraintLayout) rootView, imgOffer, imgShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
