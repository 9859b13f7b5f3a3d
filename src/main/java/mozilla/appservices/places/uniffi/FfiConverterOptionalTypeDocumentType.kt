/*
 * Encodes a nullable DocumentType as a flag byte and, when present, its 4-byte tag, so a value
 * takes 1 or 5 bytes.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeDocumentType: FfiConverterRustBuffer<DocumentType?> {
    override fun read(buf: ByteBuffer): DocumentType? {
        // Any flag other than 0 means present; a tag outside the enum then throws from the enum
        // converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeDocumentType.read(buf)
    }

    override fun allocationSize(value: DocumentType?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeDocumentType.allocationSize(value)
        }
    }

    override fun write(value: DocumentType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeDocumentType.write(value, buf)
        }
    }
}
