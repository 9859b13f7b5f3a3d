/*
 * Declares a remote tabs store: setting local tabs, reading every client's tabs, registering for
 * sync and supplying a bridged engine. COMPANION is an empty singleton.
 */
package mozilla.appservices.remotetabs;

import java.util.List;

public interface TabsStoreInterface {
    public static final Companion COMPANION = Companion.INSTANCE;

    TabsBridgedEngine bridgedEngine();

    List<ClientRemoteTabs> getAll();

    void registerWithSyncManager();

    void setLocalTabs(List<RemoteTabRecord> tabs);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
