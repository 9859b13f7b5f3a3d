/*
 * Builds an autofill FillResponse from a context, the request data and an inline presentation
 * spec.
 */
package autofill.inline;

import android.content.Context;
import android.service.autofill.FillResponse;
import android.widget.inline.InlinePresentationSpec;

import autofill.AutofillRequestData;

public interface InlineFillResponder {
    FillResponse createResponse(Context context, AutofillRequestData request, InlinePresentationSpec spec);
}
