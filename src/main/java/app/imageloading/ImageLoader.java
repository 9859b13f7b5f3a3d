package app.imageloading;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public interface ImageLoader {

    void loadIntoView(ImageView target, ImageRequest request, Drawable placeholder, Drawable error);

    abstract class DefaultImpls {
        // Bits 4 and 8 of the mask mark the placeholder and error drawables as left at their default (null).
        public static void loadIntoView(ImageLoader imageLoader, ImageView target, ImageRequest request, Drawable placeholder, Drawable error, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadIntoView");
            }
            imageLoader.loadIntoView(target, request, (defaultsMask & 4) != 0 ? null : placeholder, (defaultsMask & 8) != 0 ? null : error);
        }
    }
}
