package collections.persistent.impl;

import geometry.Bounds;

final class Policies {
    /**
     * Every call returns this one instance; Bounds has only val fields.
     */
    private static final Bounds DEFAULT = new Bounds(0, 0, 0, 0);

    /**
     * The bounds of a group that takes no space.
     */
    static Bounds defaultPolicy() {
        return DEFAULT;
    }
}
