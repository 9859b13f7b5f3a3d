/*
 * split takes the block counts and sizes from zxing's tables for the version and level, then fills
 * the blocks in interleaved order: data codeword i of each block in turn, then error correction
 * codeword i of each. getBytes returns the block's own array, with data first and error correction
 * codewords after getLength bytes.
 */
package qr.encode;

import com.google.zxing.qrcode.decoder.Version;

/** One error correction block of a symbol: its data codewords followed by its EC codewords. */
final class DataBlock {
    private final int length;
    private final byte[] bytes;

    private DataBlock(int length, int ecLength) {
        this.length = length;
        this.bytes = new byte[length + ecLength];
    }

    /** Splits the interleaved codewords of a symbol into its blocks. */
    static DataBlock[] split(byte[] codewords, Version version, ErrorCorrectionLevel ecLevel) {
        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(
                com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(ecLevel.name()));
        int ecLength = ecBlocks.getECCodewordsPerBlock();
        DataBlock[] blocks = new DataBlock[ecBlocks.getNumBlocks()];
        int count = 0;
        int maxLength = 0;
        for(Version.ECB ecb : ecBlocks.getECBlocks()) {
            for(int i = 0; i < ecb.getCount(); i++) {
                blocks[count++] = new DataBlock(ecb.getDataCodewords(), ecLength);
            }
            maxLength = Math.max(maxLength, ecb.getDataCodewords());
        }
        int offset = 0;
        for(int i = 0; i < maxLength; i++) {
            for(DataBlock block : blocks) {
                // Shorter blocks run out first; with data lengths 15 and 16, the sixteenth round
                // reads only into the longer blocks.
                if(i < block.length) block.bytes[i] = codewords[offset++];
            }
        }
        for(int i = 0; i < ecLength; i++) {
            for(DataBlock block : blocks) {
                block.bytes[block.length + i] = codewords[offset++];
            }
        }
        return blocks;
    }

    byte[] getBytes() {
        return bytes;
    }

    /** The number of data codewords. */
    int getLength() {
        return length;
    }
}
