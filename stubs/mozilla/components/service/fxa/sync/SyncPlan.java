// Stand-in for the sync plan type of the maker's account-sync component, which can't be had here:
// a type only, handed to SyncConnection.syncCollections by its caller.
package mozilla.components.service.fxa.sync;

public interface SyncPlan {
}
