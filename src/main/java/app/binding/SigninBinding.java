/*
 * Gives typed access to the activity_signin layout: three MaterialButtons and three TextViews
 * under a ConstraintLayout root. inflate inflates the layout, adds it to parent on request and
 * delegates to bind. bind finds the six views in declaration order and returns an instance only if
 * all of them exist; the first missing one ends the search with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cbtf.liveline.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGoogle;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final TextView lblOr;

  @NonNull
  public final TextView lblPrivacy;

  @NonNull
  public final TextView lblSignin;

  /**
   * btnFacebook, btnGoogle and btnSkip share a type, as do the three labels, so the argument order
   * here must match the call in bind; a swap compiles but crosses fields.
   */
  private SigninBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnFacebook,
      @NonNull MaterialButton btnGoogle, @NonNull MaterialButton btnSkip, @NonNull TextView lblOr,
      @NonNull TextView lblPrivacy, @NonNull TextView lblSignin) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSkip = btnSkip;
    this.lblOr = lblOr;
    this.lblPrivacy = lblPrivacy;
    this.lblSignin = lblSignin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if btnFacebook and btnGoogle are found but btnSkip is not, the break leaves id
   * equal to R.id.btnSkip. lblOr and the views after it are never searched, and the exception
   * message ends in btnSkip's resource name.
   */
  @NonNull
  public static SigninBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btnFacebook;
      MaterialButton btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnGoogle;
      MaterialButton btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.lblOr;
      TextView lblOr = ViewBindings.findChildViewById(rootView, id);
      if (lblOr == null) {
        break missingId;
      }

      id = R.id.lblPrivacy;
      TextView lblPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivacy == null) {
        break missingId;
      }

      id = R.id.lblSignin;
      TextView lblSignin = ViewBindings.findChildViewById(rootView, id);
      if (lblSignin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is checked only after all six lookups
      // succeed.
      return new SigninBinding((ConstraintLayout) rootView, btnFacebook, btnGoogle, btnSkip, lblOr,
          lblPrivacy, lblSignin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
