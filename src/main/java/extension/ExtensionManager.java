/*
 * Declares extension operations: installing by id or by URI, querying, enabling and disabling per
 * ExtensionScope, private-browsing permission, permission updates, update checks and listener
 * registration. Most operations report through success and error Callback2 arguments, and the two
 * install methods also return an InstallTask.
 */
package extension;

import callback.Action;
import callback.Callback2;
import callback.ListCallback;
import engine.InstallTask;

public interface ExtensionManager {
    void checkForUpdates(Extension extension, Callback2 callback, ListCallback listCallback);
    InstallTask installExtension(String id, InstallSource source, Callback2 onSuccess, Callback2 onError);
    void initialize();
    void updatePermissions(Extension extension, Action action, ListCallback callback);
    void registerListener(ExtensionListener listener);
    InstallTask installExtensionFromUri(String uri, String version, Callback2 onSuccess, Callback2 onError);
    void queryExtensions(Callback2 onSuccess, Callback2 onError);
    void enableExtension(Extension extension, ExtensionScope scope, Callback2 onSuccess, Callback2 onError);
    void setAllowedInPrivateBrowsing(Extension extension, boolean isEnabled, Callback2 onSuccess, Callback2 onError);
    void disableExtension(Extension extension, ExtensionScope scope, Callback2 onSuccess, Callback2 onError);
}
