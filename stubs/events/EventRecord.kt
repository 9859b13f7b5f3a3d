// Stand-in for the browser components' fact: what happened, in which feature.
package events

import features.FeatureFlag

data class EventRecord(
    val feature: FeatureFlag,
    val event: EventAction,
    val category: String,
    val label: String?,
    val extraData: Map<*, *>?
)
