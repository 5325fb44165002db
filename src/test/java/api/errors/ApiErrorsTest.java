/*
 * Checks the messages of API errors: an ApiException's message is its status code, a colon and the
 * status message, and a MissingFeatureException names the feature.
 */
package api.errors;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiErrorsTest {
    @Test
    public void failedTaskCarriesStatusAndMissingFeatureMessages() {
        // Tasks.forException returns a task that has already failed, so getException hands back
        // the exception at once.
        Exception failure = Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, "offline"))).getException();
        assertEquals("7: offline", failure.getMessage());
        assertEquals(CommonStatusCodes.NETWORK_ERROR, ((ApiException) failure).getStatus().getStatusCode());
        // With no status message, nothing follows the colon and the space.
        assertEquals("10: ", new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR)).getMessage());

        Feature feature = new Feature("telemetry", 1L);
        // The message is "Missing " followed by the feature's toString.
        assertEquals("Missing " + feature, new MissingFeatureException(feature).getMessage());
    }
}
