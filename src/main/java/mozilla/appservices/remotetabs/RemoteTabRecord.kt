package mozilla.appservices.remotetabs

/**
 * One local tab, as TabsStoreInterface.setLocalTabs takes them.
 */
class RemoteTabRecord
