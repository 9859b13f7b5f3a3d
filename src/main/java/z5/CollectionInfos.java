/*
 * Builds an accessibility collection description by passing row count, column count and the
 * hierarchical flag straight to the platform constructor.
 */
package z5;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CollectionInfos {
    public static AccessibilityNodeInfo.CollectionInfo create(int rowCount, int columnCount, boolean hierarchical) {
        return new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical);
    }
}
