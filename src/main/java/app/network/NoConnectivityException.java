/*
 * Marks a request stopped for lack of network; getErrorMessage recognizes it by its type.
 */
package app.network;

import java.io.IOException;

public final class NoConnectivityException extends IOException {
    @Override
    public String getLocalizedMessage() {
        return "No connectivity exception";
    }
}
