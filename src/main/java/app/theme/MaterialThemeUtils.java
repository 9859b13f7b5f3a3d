/*
 * Gives a view a Context that carries its material theme overlay. When the attributes resolve a
 * non-zero overlay, the context is wrapped in a ContextThemeWrapper for it, and any theme set in
 * the attributes is then forced on top.
 */
package app.theme;

import animation.res.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class MaterialThemeUtils {
    private static final int[] themeAttrs = {android.R.attr.theme, AttrIds.theme};
    private static final int[] materialOverlayAttrs = {AttrIds.materialThemeOverlay};

    private static int readThemeId(Context context, AttributeSet attributeSet) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int androidThemeId = attributes.getResourceId(0, 0);
        int appThemeId = attributes.getResourceId(1, 0);
        attributes.recycle();
        // The platform theme attribute wins when it is non-zero; a result of 0 means neither
        // attribute is set.
        return androidThemeId == 0 ? appThemeId : androidThemeId;
    }

    private static int readMaterialOverlayId(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, materialOverlayAttrs, defStyleAttr, defStyleRes);
        int resourceId = attributes.getResourceId(0, 0);
        attributes.recycle();
        return resourceId;
    }

    public static Context wrapWithTheme(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int materialOverlayId = readMaterialOverlayId(context, attributeSet, defStyleAttr, defStyleRes);
        // Returning the context unchanged when it is already wrapped with this overlay stops
        // repeated calls from stacking wrappers.
        boolean alreadyThemed = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == materialOverlayId;
        if (materialOverlayId == 0 || alreadyThemed) {
            return context;
        }
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, materialOverlayId);
        // The theme is read from the original context. applyStyle with force true lets its values
        // replace the overlay's.
        int themeId = readThemeId(context, attributeSet);
        if (themeId != 0) {
            themedContext.getTheme().applyStyle(themeId, true);
        }
        return themedContext;
    }
}
