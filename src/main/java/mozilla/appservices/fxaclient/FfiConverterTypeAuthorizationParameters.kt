/*
 * Serializes the parameters for authorizing a code with the session token: client id, list of
 * scopes, then state. Each part is framed by its own converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeAuthorizationParameters : FfiConverterRustBuffer<AuthorizationParameters> {
    override fun read(buf: ByteBuffer): AuthorizationParameters {
        return AuthorizationParameters(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: AuthorizationParameters) = (
            FfiConverterString.allocationSize(value.clientId) +
            FfiConverterSequenceString.allocationSize(value.scope) +
            FfiConverterString.allocationSize(value.state)
    )

    /**
     * The order here must match read, which passes the values positionally to the constructor.
     */
    override fun write(value: AuthorizationParameters, buf: ByteBuffer) {
            FfiConverterString.write(value.clientId, buf)
            FfiConverterSequenceString.write(value.scope, buf)
            FfiConverterString.write(value.state, buf)
    }
}
