/*
 * Records prompt interactions as click events under the prompts feature flag, with each public
 * sender passing a fixed category name to one private helper.
 */
package prompts;

import java.util.Map;

import features.FeatureFlag;
import events.EventAction;
import events.EventRecord;
import events.EventRecorder;

public abstract class PromptTelemetry {
    public static final void sendCancelEvent() {
        recordEvent(EventAction.CLICK, "cancel", null, null);
    }

    public static final void sendDisplayEvent() {
        recordEvent(EventAction.CLICK, "display", null, null);
    }

    /**
     * Wraps the arguments and FEATURE_PROMPTS in an EventRecord for EventRecorder; every caller
     * here passes a null label and null extra data.
     */
    private static final void recordEvent(EventAction event, String category, String label, Map extraData) {
        EventRecorder.record(
            new EventRecord(
                FeatureFlag.FEATURE_PROMPTS,
                event,
                category,
                label,
                extraData
            )
        );
    }

    public static final void sendNeverSaveEvent() {
        recordEvent(EventAction.CLICK, "never_save", null, null);
    }

    public static final void sendSaveEvent() {
        recordEvent(EventAction.CLICK, "save", null, null);
    }
}
