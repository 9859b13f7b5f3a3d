/*
 * Base for handlers that take a JSONObject for one ExtensionDetails, fixed at construction.
 */
package extension;

import engine.ExtensionDetails;
import org.json.JSONObject;

public abstract class JsonHandler {
    private final ExtensionDetails extension;

    public JsonHandler(ExtensionDetails extension) {
        this.extension = extension;
    }

    public abstract void handle(JSONObject json);
}
