package qr.encode;

import core.EncodeFailure;
import core.ValidationException;
import common.EncodeInput;
import common.EncodeResult;
import com.google.zxing.qrcode.decoder.Version;
import reedsolomon.GaloisField;
import reedsolomon.ReedSolomonEncoder;
import reedsolomon.ReedSolomonException;

import java.util.Map;

public final class Encoder {
    private final ReedSolomonEncoder coder = new ReedSolomonEncoder(GaloisField.QR_CODE_FIELD);

    private int encodeBlock(byte[] bytes, int startIdx) {
        int[] ints = new int[bytes.length];
        for(int i = 0; i < ints.length; i++)
            ints[i] = bytes[i] & 0xFF;
        int corrected;
        try {
            // The second argument is the count of entries past startIdx; the return value feeds
            // the ECC count.
            corrected = coder.encode(ints, bytes.length - startIdx);
        } catch (ReedSolomonException e) {
            throw EncodeFailure.create();
        }
        // Only the first startIdx values are copied back into the block.
        for(int i = 0; i < startIdx; i++) {
            bytes[i] = (byte)ints[i];
        }
        return corrected;
    }

    /**
     * Joins each block's first getLength bytes in split order, then builds the matrix.
     */
    private EncodeResult encodeMatrix(EncodeRequest req, Map hintMap) {
        Version version = req.getVersion();
        ErrorCorrectionLevel ecLevel = req.getParams().getEcLevel();
        EncodeBlock[] splitBlocks = EncodeBlock.split(req.getDataBytes(), version, ecLevel);
        int blockLenSum = 0;
        for(EncodeBlock block : splitBlocks) {
            blockLenSum += block.getLength();
        }
        byte[] finalBytes = new byte[blockLenSum];
        int eccSum = 0;
        int idx = 0;
        for(EncodeBlock block : splitBlocks) {
            byte[] blockBytes = block.getBytes();
            int blockLen = block.getLength();
            eccSum += encodeBlock(blockBytes, blockLen);
            for(int i = 0; i < blockLen; i++) {
                finalBytes[idx] = blockBytes[i];
                idx += 1;
            }
        }
        EncodeResult result = MatrixBuilder.build(finalBytes, version, ecLevel, hintMap);
        result.setEccCount(eccSum);
        return result;
    }

    public EncodeResult encode(EncodeInput param1, Map param2) {
        ValidationException dataBytesException = null;
        EncodeFailure zxingException = null;
        EncodeRequest req = new EncodeRequest(param1);
        try {
            return encodeMatrix(req, param2);
        } catch (ValidationException e) {
            dataBytesException = e;
        } catch (EncodeFailure e) {
            zxingException = e;
        }
        // One retry with swapping on; the getter results are discarded, so they run only for their
        // effect before buildMatrix.
        try {
            req.reset();
            req.setSwapEnabled(true);
            req.getVersion();
            req.getParams();
            req.buildMatrix();
            EncodeResult result = encodeMatrix(req, param2);
            result.setPatternSwapper(new PatternSwapper(true));
            return result;
        } catch (ValidationException | EncodeFailure e) {
            // Rethrow the first attempt's failure, preferring a ValidationException.
            if(dataBytesException != null)
                throw dataBytesException;
            else
                throw zxingException;
        }
    }
}
