package feature.addons;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface FeaturedAddonsSource {
    Object getFeaturedAddons(boolean z, Long l, String str, Continuation continuation) throws IOException;

    public static abstract class FeaturedAddonsDefaults {
        /**
         * Bit 0 of mask defaults z to true, bit 1 defaults l to null and bit 2 defaults str to null.
         * For example, mask = 5 keeps only the caller's l. A non-null marker is rejected.
         */
        public static Object getFeaturedAddons(FeaturedAddonsSource instance, boolean z, Long l, String str, Continuation continuation, int mask, Object marker) throws IOException {
            if (marker == null) {
                boolean strOmitted = true;
                boolean zOrDefault = (mask & 1) != 0 ? true : z;
                Long lOrDefault = (mask & 2) != 0 ? null : l;
                // strOmitted starts true and is cleared only when bit 2 is clear, so str is forwarded only
                // in that case.
                if ((mask & 4) == 0) {
                    strOmitted = false;
                }
                return instance.getFeaturedAddons(zOrDefault, lOrDefault, strOmitted ? null : str, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeaturedAddons");
        }
    }
}
