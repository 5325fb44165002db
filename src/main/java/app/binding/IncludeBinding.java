/*
 * Holds typed references to the views of a toolbar layout whose root is a LinearLayout. Only the
 * static bind method creates instances: it looks up each required child by ID, stops at the first
 * one absent, and either builds an immutable binding or throws naming that ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopBarLogo;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final LinearLayout toolbarMain;

  @NonNull
  public final MyCustomTextView toolbarSubTitle;

  @NonNull
  public final MyCustomTextView toolbarTitle;

  private IncludeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopBarLogo,
      @NonNull Toolbar toolbar1, @NonNull LinearLayout toolbarMain,
      @NonNull MyCustomTextView toolbarSubTitle, @NonNull MyCustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgTopBarLogo = imgTopBarLogo;
    this.toolbar1 = toolbar1;
    this.toolbarMain = toolbarMain;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the ID it tried in id and breaks out of this labeled block, skipping
    // the return so the code below reports that ID. For example, if toolbar_title is absent, the
    // message carries the resource name of R.id.toolbar_title.
    missingId: {
      id = R.id.imgTopBarLogo;
      ImageView imgTopBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by cast. A
      // root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups have passed.
      LinearLayout toolbarMain = (LinearLayout) rootView;

      id = R.id.toolbar_sub_title;
      MyCustomTextView toolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MyCustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeBinding((LinearLayout) rootView, imgTopBarLogo, toolbar1,
          toolbarMain, toolbarSubTitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
