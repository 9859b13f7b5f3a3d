package autofill.inline;

import android.service.autofill.FillResponse;

/**
 * Creates a new builder for {@link FillResponse} objects.
 */
public abstract class FillResponses {

    /**
     * Returns a new, empty FillResponse builder on every call.
     */
    public static FillResponse.Builder newBuilder() {
        return new FillResponse.Builder();
    }
}
