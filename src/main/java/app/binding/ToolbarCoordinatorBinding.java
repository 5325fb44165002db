/*
 * Binds a toolbar layout whose root is a CoordinatorLayout, exposing the logo image, the Toolbar
 * and its title text as fields. Only bind creates instances: it looks up the three children by ID,
 * takes the root itself as mainCoordinate, and throws naming the first ID it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cbtf.liveline.R;
import com.belnebex.liveline.Views.MyCustomTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCoordinatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgTopBarLogo;

  @NonNull
  public final CoordinatorLayout mainCoordinate;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final MyCustomTextView toolbarTitle;

  /**
   * Arguments come in the order logo, toolbar, root, title, which differs from the field order.
   * bind passes the same object for rootView and mainCoordinate.
   */
  private ToolbarCoordinatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imgTopBarLogo, @NonNull Toolbar toolbar1,
      @NonNull CoordinatorLayout mainCoordinate, @NonNull MyCustomTextView toolbarTitle) {
    this.rootView = rootView;
    this.imgTopBarLogo = imgTopBarLogo;
    this.mainCoordinate = mainCoordinate;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCoordinatorBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast rather than looked up because findChildViewById searches only
      // descendants. This cast throws ClassCastException for any other root type.
      CoordinatorLayout mainCoordinate = (CoordinatorLayout) rootView;

      id = R.id.toolbar_title;
      MyCustomTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarCoordinatorBinding((CoordinatorLayout) rootView, imgTopBarLogo,
          toolbar1, mainCoordinate, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
