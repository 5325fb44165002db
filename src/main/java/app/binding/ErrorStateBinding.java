/*
 * Wraps an already inflated error-state view tree and exposes its retry button, image, message and
 * title views as typed fields. Only bind builds an instance: it resolves each child by id and
 * casts the root to RelativeLayout. It then either returns a fully populated binding or throws
 * naming the first id it could not find. getRoot hands back the same root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cbtf.liveline.R;

public final class ErrorStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgNoData;

  /**
   * Refers to the same RelativeLayout object as rootView; bind fills both from one root view
   * rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ErrorStateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgNoData, @NonNull RelativeLayout layout, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgNoData = imgNoData;
    this.layout = layout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgNoData;
      ImageView imgNoData = ViewBindings.findChildViewById(rootView, id);
      if (imgNoData == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, and only after the
      // button and image lookups have succeeded.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ErrorStateBinding((RelativeLayout) rootView, btnRetry, imgNoData, layout, txtMsg,
          txtTitle);
    }
    // If only txtMsg is absent, id still holds R.id.txtMsg when the block breaks, so the message
    // ends with that view's package:id/txtMsg resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
