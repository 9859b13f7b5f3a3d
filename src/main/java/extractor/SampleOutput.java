package extractor;

import codec.CryptoInfoHolder;
import util.ParsableBuffer;

/**
 * Receives the samples of one track: first their bytes, then their metadata.
 */
public interface SampleOutput {

    /**
     * Consumes {@code length} bytes from {@code data}, starting at its position.
     */
    void sampleData(ParsableBuffer data, int length);

    /**
     * Ends a sample whose {@code size} bytes were the last ones passed to {@link #sampleData}, less
     * {@code offset}; {@code cryptoData} is null when the sample is not encrypted.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfoHolder cryptoData);
}
