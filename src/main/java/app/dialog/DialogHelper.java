/*
 * Shows an alert dialog from plain arguments through DialogBuilder, and fills in defaults for a
 * missing title and positive label. Button presses go to an optional DialogCallback, and a null
 * callback means the presses do nothing beyond the dialog's own handling. A null context is logged
 * and no dialog is shown. showMessage is a shortcut for a message with an OK button and nothing
 * else.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.ui.Logger;

import com.cbtf.liveline.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DialogHelper {
   /**
    * The class has a single shared instance because the constructor is private; callers use
    * DialogHelper.instance.
    */
   public static final DialogHelper instance = new DialogHelper();

   /**
    * All three click helpers ignore the dialog and the button index and only forward to the
    * callback when one was given.
    */
   private static final void positiveClick(DialogCallback callback, DialogInterface dialog, int which) {
      if (callback != null) {
         callback.onPositive();
      }

   }

   private static final void negativeClick(DialogCallback callback, DialogInterface dialog, int which) {
      if (callback != null) {
         callback.onNegative();
      }

   }

   private static final void neutralClick(DialogCallback callback, DialogInterface dialog, int which) {
      if (callback != null) {
         callback.onNeutral();
      }

   }

   public final void show(final Context context, Object message, String title,
                          String positiveText,
                          String negativeText, String neutralText, boolean isCancelable, final DialogCallback callback) {
      // With no context there is nothing to build the dialog on, so the request is logged as an
      // error and dropped.
      if (context == null) {
         Logger logger2 = Logger.INSTANCE;
         String simpleName = this.getClass().getSimpleName();
         Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
         String TAG = simpleName;
         logger2.error(TAG, "Not able to show dialog because of null context");
      } else {
         DialogBuilder builder = new DialogBuilder(context);
            // The app name is the title unless a non-blank title is given. For example, a title of
            // "  " gives the app name, and "Result" gives "Result".
            String titleText = context.getString(R.string.app_name);
            if (title != null && !StringsKt.isBlank(title)) {
               titleText = null;
            }

            if (titleText == null) {
               Intrinsics.checkNotNull(title);
               titleText = title;
            }

            Intrinsics.checkNotNullExpressionValue(titleText, "mContext.getString(R.str…               ?: title!!");
            builder.withTitle(titleText);
            // A null message shows a dialog with a title and buttons only. A non-null message must
            // be a string resource id, a String or a CharSequence, or withMessage throws.
            if (message != null) {
               builder.withMessage(message);
            }

         // The positive button is always added; its label is the localized "ok" string unless
         // positiveText is non-blank.
         String okText = context.getString(R.string.ok);
         String positiveLabel = null;
         if (positiveText == null || StringsKt.isBlank(positiveText)) {
            positiveLabel = okText;
         }

         if (positiveLabel == null) {
            Intrinsics.checkNotNull(positiveText);
            positiveLabel = positiveText;
         }

         Intrinsics.checkNotNullExpressionValue(positiveLabel, "mContext.getString(R.str…        ?: positiveText!!");
         DialogInterface.OnClickListener positiveListener = (dialogInterface, i) -> positiveClick(callback, dialogInterface, i);
         builder.withPositiveButton(positiveLabel, positiveListener);

            // Negative and neutral buttons appear only when their text is non-null. A blank string
            // still adds a button, unlike the blank check used for the title and the positive
            // label.
            if (negativeText != null) {
               builder.withNegativeButton(negativeText, (dialogInterface, i) -> negativeClick(callback, dialogInterface, i));
            }

            if (neutralText != null) {
               builder.withNeutralButton(neutralText, (dialogInterface, i) -> neutralClick(callback, dialogInterface, i));
            }

            builder.withCancelable(isCancelable);
            builder.show();

      }
   }

   /**
    * Shows a non-cancelable dialog with the default title and a single OK button, with no
    * callback.
    */
   public final void showMessage(Context context, String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      show(context, message, (String)null, (String)null, (String)null, (String)              null, false,  (DialogCallback)null);
   }

   private DialogHelper() {
   }
}
