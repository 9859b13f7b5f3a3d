package mozilla.appservices.remotetabs

/**
 * The tabs engine that a sync manager drives, as TabsStoreInterface.bridgedEngine hands it out.
 */
class TabsBridgedEngine
