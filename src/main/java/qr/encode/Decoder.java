/*
 * Decodes a QR symbol from a DecoderInput. A BitMatrixParser reads the version, error-correction
 * level and codewords, and DataBlock.split divides the codewords into blocks. Each block is
 * Reed-Solomon corrected in place, and its data bytes are joined and handed to
 * DecodedBitStreamParser. The per-block correction counts are summed into the result's ECC count.
 * If the first pass throws, the public decode resets the parser, turns swapping on, mirrors it and
 * tries once more; if that also fails, it rethrows the first pass's exception.
 */
package qr.encode;

import core.DecodeFailure;
import core.ValidationException;
import common.DecoderInput;
import common.DecoderResult;
import com.google.zxing.qrcode.decoder.Version;
import reedsolomon.GaloisField;
import reedsolomon.ReedSolomonDecoder;
import reedsolomon.ReedSolomonException;

import java.util.Map;

public final class Decoder {
    /**
     * Works over the QR code Galois field; this one decoder instance is reused for every block.
     */
    private final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GaloisField.QR_CODE_FIELD);

    /**
     * Corrects one block in place; bytes holds data codewords followed by check codewords, and any
     * Reed-Solomon failure is turned into a DecodeFailure.
     */
    private int correctErrors(byte[] bytes, int numDataCodewords) {
        int[] ints = new int[bytes.length];
        for(int i = 0; i < ints.length; i++)
            ints[i] = bytes[i] & 0xFF;
        int corrected;
        try {
            // The second argument is the count of entries past numDataCodewords; the return value
            // feeds the ECC count.
            corrected = rsDecoder.decode(ints, bytes.length - numDataCodewords);
        } catch (ReedSolomonException e) {
            throw DecodeFailure.create();
        }
        // Only the first numDataCodewords values are copied back into the block.
        for(int i = 0; i < numDataCodewords; i++) {
            bytes[i] = (byte)ints[i];
        }
        return corrected;
    }

    /**
     * Joins each block's first getLength bytes in split order, then decodes the bit stream.
     */
    private DecoderResult decode(BitMatrixParser parser, Map hintMap) {
        Version version = parser.getVersion();
        ErrorCorrectionLevel ecLevel = parser.getParams().getEcLevel();
        DataBlock[] splitBlocks = DataBlock.split(parser.readCodewords(), version, ecLevel);
        // The lengths of the data in all blocks are summed first so the joined buffer is sized
        // exactly.
        int blockLenSum = 0;
        for(DataBlock block : splitBlocks) {
            blockLenSum += block.getLength();
        }
        byte[] finalBytes = new byte[blockLenSum];
        int eccSum = 0;
        int idx = 0;
        for(DataBlock block : splitBlocks) {
            byte[] blockBytes = block.getBytes();
            int blockLen = block.getLength();
            eccSum += correctErrors(blockBytes, blockLen);
            for(int i = 0; i < blockLen; i++) {
                finalBytes[idx] = blockBytes[i];
                idx += 1;
            }
        }
        DecoderResult result = DecodedBitStreamParser.decode(finalBytes, version, ecLevel, hintMap);
        result.setEccCount(eccSum);
        return result;
    }

    public DecoderResult decode(DecoderInput input, Map hints) {
        ValidationException validationException = null;
        DecodeFailure decodeFailure = null;
        BitMatrixParser parser = new BitMatrixParser(input);
        try {
            return decode(parser, hints);
        } catch (ValidationException e) {
            validationException = e;
        } catch (DecodeFailure e) {
            decodeFailure = e;
        }
        // One retry with swapping on; the getter results are discarded, so they run only for their
        // effect before mirror.
        try {
            parser.reset();
            parser.setSwapEnabled(true);
            parser.getVersion();
            parser.getParams();
            parser.mirror();
            DecoderResult result = decode(parser, hints);
            result.setPatternSwapper(new PatternSwapper(true));
            return result;
        } catch (ValidationException | DecodeFailure e) {
            // The first pass's exception wins, so callers see why the unmirrored read failed.
            if(validationException != null)
                throw validationException;
            else
                throw decodeFailure;
        }
    }
}
