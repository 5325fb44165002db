/*
 * Receives the positive, negative and neutral button presses of a dialog.
 */
package app.dialog;

public abstract class  DialogCallback {
       public abstract void  onPositive();
       public abstract void  onNegative();
       public abstract void onNeutral() ;
}
