/*
 * Encodes a boolean as an immutable one-element list holding a one-byte array: 1 for true, 0 for
 * false.
 */
package media.cea;

import java.util.Collections;
import java.util.List;

public abstract class ByteLists {
    public static List toSingletonByteList(boolean value) {
        return Collections.singletonList(new byte[]{(byte) (value ? 1 : 0)});
    }
}
