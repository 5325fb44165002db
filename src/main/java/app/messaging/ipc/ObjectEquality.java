/*
 * True for identical references, including two nulls, and false when only first is null; otherwise
 * first.equals(second) decides.
 */
package app.messaging.ipc;

public abstract class ObjectEquality {
    public static boolean equal(Object first, Object second) {
        boolean result = true;
        if (first != second) {
            if (first != null) {
                result = first.equals(second);
            } else {
                result = false;
            }
        }

        return result;
    }
}
