/*
 * Declares the callbacks an extension host implements to hear of extension lifecycle changes
 * (install, enable, disable, update, load and removal), port connections and disconnections,
 * browser-action changes and popup requests.
 */
package extension;

import callback.Callback2;
import engine.ExtensionDetails;

import java.util.List;

public interface ExtensionListener {
    void onInstalled(Extension extension, ExtensionDetails details, boolean allowed, String message);
    void onUninstalled(Extension extension);
    void onEnabled(Extension extension);
    /**
     * Carries both the current and the updated extension together with the permission list and an
     * onPermissionsGranted callback.
     */
    void onUpdated(Extension extension, Extension updatedExtension, List permissions, Callback2 onPermissionsGranted);
    void onPermissionsRequested(Extension extension, List permissions, Callback2 onPermissionsGranted);
    void onInitialized();
    void onDisabled(Extension extension);
    void onLoaded(Extension extension);
    void onUnloaded(Extension extension);
    void onPortConnected(Extension extension, Port port);
    void onPortDisconnected(Extension extension, Port port);
    /**
     * The only method here that returns a value: implementers return ExtensionDetails for the
     * given extension and port.
     */
    ExtensionDetails resolveBrowserAction(Extension extension, ExtensionDetails extensionDetails, Port port);
    void onActionChanged(Extension extension, BrowserAction action);
    void onPopupRequested(Extension extension, Callback2 callback);
    void onExtensionRemoved(Extension extension);
    void onExtensionListUpdated();
}
