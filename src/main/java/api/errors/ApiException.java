/*
 * Checked exception that wraps a Play services Status and hands it back unchanged through
 * getStatus.
 */
package api.errors;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    protected final Status status;

    public ApiException(Status status) {
        // A status with code 7 and no message gives the message "7: ".
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }

    public Status getStatus() {
        return this.status;
    }
}
