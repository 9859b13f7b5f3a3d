package feature.addons;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface FeaturedAddonsSource {
    Object getFeaturedAddons(boolean z, Long l, String str, Continuation continuation) throws IOException;

    public static abstract class FeaturedAddonsDefaults {
        /**
         * Bit 0 of i defaults z to true, bit 1 defaults l to null and bit 2 defaults str to null.
         * For example, i = 5 keeps only the caller's l. A non-null obj is rejected.
         */
        public static Object getFeaturedAddons(FeaturedAddonsSource instance, boolean z, Long l, String str, Continuation continuation, int i, Object obj) throws IOException {
            if (obj == null) {
                boolean z2 = true;
                boolean z3 = (i & 1) != 0 ? true : z;
                Long l2 = (i & 2) != 0 ? null : l;
                // z2 starts true and is cleared only when bit 2 is clear, so str is forwarded only
                // in that case.
                if ((i & 4) == 0) {
                    z2 = false;
                }
                return instance.getFeaturedAddons(z3, l2, z2 ? null : str, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeaturedAddons");
        }
    }
}
