/*
 * Builds a platform accessibility CollectionItemInfo from a cell's row index, row span, column
 * index, column span and heading flag, passing them to the constructor in that order.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CollectionItemFactory {
    public static AccessibilityNodeInfo.CollectionItemInfo createCollectionItemInfo(
        int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading) {
        return new AccessibilityNodeInfo.CollectionItemInfo(
            rowIndex,
            rowSpan,
            columnIndex,
            columnSpan,
            heading
        );
    }
}
