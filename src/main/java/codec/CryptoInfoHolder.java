package codec;

import media.MediaUtils;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Keeps every setting twice: in the public fields and in the platform CryptoInfo. Both are written
 * only by configure, so the two copies stay in step.
 */
public final class CryptoInfoHolder {

    public byte[] iv;

    public byte[] key;
    public int mode;
    public int numSubSamples;

    public int[] numBytesOfClearData = null;

    public int[] numBytesOfEncryptedData = null;
    public int encryptedBlocks = 0;
    public int clearBlocks = 0;
    private final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    /**
     * Exists only on SDK 24 and above and is null below that. configure tests the same SDK
     * condition before using it, so both checks must change together.
     */
    private final PatternHolderV24 patternHolder =
            MediaUtils.SDK_INT >= Build.VERSION_CODES.N ? new PatternHolderV24(cryptoInfo) : null;



    private static final class PatternHolderV24 {
        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolderV24(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        /**
         * The same Pattern object is updated and set again on every call, so the CryptoInfo always
         * carries the latest block counts.
         */
        private void updatePatternNonSecure(int blocksToEncrypt, int blocksToSkip) {
            pattern.set(blocksToEncrypt, blocksToSkip);
            cryptoInfo.setPattern(pattern);
        }
    }

    /**
     * Return the {@link android.media.MediaCodec.CryptoInfo} instance that backs this holder.
     *
     * @return The {@link android.media.MediaCodec.CryptoInfo} instance that backs this holder.
     */
    public MediaCodec.CryptoInfo getCryptoInfo() {
        return cryptoInfo;
    }

    /**
     * Return the current crypto information; this is the same instance as {@link #getCryptoInfo()}.
     *
     * @return The {@link android.media.MediaCodec.CryptoInfo} instance that backs this holder.
     */
    public MediaCodec.CryptoInfo getCryptoInfoCopy() {
        // No copy is made, so a later configure call changes what an earlier caller holds.
        return getCryptoInfo();
    }

    /**
     * Re-configures the crypto info.
     *
     * @param numSubSamples           Number of subSamples.
     * @param numBytesOfClearData     Length of clear portion in each subSample.
     * @param numBytesOfEncryptedData Length of encryption portion in each subSample.
     * @param key                     Encryption key.
     * @param iv                      Encryption IV.
     * @param mode                    Encryption mode.
     * @param encryptedBlocks         In pattern encryption mode, encrypted blocks.
     * @param clearBlocks             In pattern encryption mode, clear blocks.
     */
    public void configure(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode,
            int encryptedBlocks,
            int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        cryptoInfo.numSubSamples = numSubSamples;
        // The arrays, key and iv are shared by reference, not copied. Changing them afterwards
        // changes the CryptoInfo as well.
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        // Below SDK 24 the block counts are kept only in the fields and never reach the
        // CryptoInfo.
        if (MediaUtils.SDK_INT >= Build.VERSION_CODES.N) {
            patternHolder.updatePatternNonSecure(encryptedBlocks, clearBlocks);
        }
    }
}
