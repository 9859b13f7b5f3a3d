package mozilla.appservices.remotetabs

/**
 * The open tabs of one synced client, as TabsStoreInterface.getAll lists them.
 */
class ClientRemoteTabs
