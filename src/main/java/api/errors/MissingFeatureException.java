/*
 * Unchecked exception for an absent Play services Feature. Its message is built on each getMessage
 * call rather than passed to the superclass.
 */
package api.errors;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public String getMessage() {
        return "Missing " + this.feature;
    }
}
