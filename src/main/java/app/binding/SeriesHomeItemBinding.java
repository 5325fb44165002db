/*
 * Wraps the item_series_home layout: an ImageView, an AppCompatImageView, a ShapeableImageView and
 * a text view under a ConstraintLayout root. inflate creates the tree with the given parent for
 * layout params and attaches it only on request. bind then resolves the four ids in order,
 * returning the binding only if all are found and throwing with the first missing id otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class SeriesHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  /**
   * Bound from the id imgSelected; selectedShapeImage below comes from imgSelected1.
   */
  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final ShapeableImageView selectedShapeImage;

  @NonNull
  public final MyCustomTextView seriesName;

  private SeriesHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull AppCompatImageView selectedImage, @NonNull ShapeableImageView selectedShapeImage,
      @NonNull MyCustomTextView seriesName) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.selectedImage = selectedImage;
    this.selectedShapeImage = selectedShapeImage;
    this.seriesName = seriesName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_series_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id set to the id just tried, so only the first
    // missing view in this order is named.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      AppCompatImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.imgSelected1;
      // The view with id imgSelected1 must be a ShapeableImageView; a view of another class fails
      // this assignment with ClassCastException instead of the missing-view exception.
      ShapeableImageView selectedShapeImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedShapeImage == null) {
        break missingId;
      }

      id = R.id.txtSeriesName;
      // Bound from the id txtSeriesName into the field seriesName.
      MyCustomTextView seriesName = ViewBindings.findChildViewById(rootView, id);
      if (seriesName == null) {
        break missingId;
      }

      return new SeriesHomeItemBinding((ConstraintLayout) rootView, imageView1, selectedImage,
          selectedShapeImage, seriesName);
    }
    // Reached only through a break; the numeric id is converted back to its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
