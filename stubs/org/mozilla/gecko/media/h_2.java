// Stand-in for the browser engine's media helper that makes a MediaCodec.CryptoInfo.Pattern.
package org.mozilla.gecko.media;

import android.media.MediaCodec;

public abstract class h_2 {

    public static MediaCodec.CryptoInfo.Pattern a(int encryptBlocks, int skipBlocks) {
        return new MediaCodec.CryptoInfo.Pattern(encryptBlocks, skipBlocks);
    }
}
