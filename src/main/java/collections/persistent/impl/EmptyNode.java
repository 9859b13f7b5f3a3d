/*
 * Provides one shared empty Node, built through a private constructor. The Node constructor gets
 * null in four places, Policies.defaultPolicy(), two empty lists and false.
 */
package collections.persistent.impl;

import kotlin.collections.CollectionsKt;

final class EmptyNode extends Node {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
        super(null, null, null, null, Policies.defaultPolicy(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, null);
    }
}
