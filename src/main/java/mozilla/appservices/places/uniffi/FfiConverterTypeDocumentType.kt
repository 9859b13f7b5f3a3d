/*
 * Encodes DocumentType as a 4-byte tag equal to its ordinal plus one, so the first constant is 1.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypeDocumentType: FfiConverterRustBuffer<DocumentType> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0, or one past the last constant, falls outside the array and is rethrown as a
        // RuntimeException.
        DocumentType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: DocumentType) = 4UL

    override fun write(value: DocumentType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
