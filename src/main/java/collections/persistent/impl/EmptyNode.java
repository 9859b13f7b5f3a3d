package collections.persistent.impl;

import stdlib.TelemetryLists;

/**
 * Shared singleton node with no values, default policy and empty lists.
 */
final class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(null, null, null, null, Policies.defaultPolicy(), TelemetryLists.emptyList(), TelemetryLists.emptyList(), false, null);
    }
}
