/*
 * applyTint forwards to a private helper. The helper resolves tintResId into a ColorStateList
 * through the button's own context and sets it as the image tint. A value of -1 leaves the
 * button's current tint unchanged.
 */
package ui.tint;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

public abstract class ImageButtonTints {
    public static final void applyTint(AppCompatImageButton appCompatImageButton, int tintResId) {
        applyTintList(appCompatImageButton, tintResId);
    }

    private static final void applyTintList(AppCompatImageButton appCompatImageButton, int tintResId) {
        // -1 stands for "no tint resource"
        if (tintResId != -1) {
            appCompatImageButton.setImageTintList(ContextCompat.getColorStateList(appCompatImageButton.getContext(), tintResId));
        }
    }
}
