/*
 * Encodes a Slot as six ints, first through sixth, with allocationSize, read and write each
 * walking the fields in that one order.
 */
package app.convert

import java.nio.ByteBuffer

object SlotConverter : FfiConverter<Slot, RustBuffer> {
    /**
     * All six terms come from IntConverter, so the total is six times its per-int size.
     */
    override fun allocationSize(value: Slot): ULong =
        value.let {
            var acc = IntConverter.allocationSize(it.first)
            acc += IntConverter.allocationSize(it.second)
            acc += IntConverter.allocationSize(it.third)
            acc += IntConverter.allocationSize(it.fourth)
            acc += IntConverter.allocationSize(it.fifth)
            acc += IntConverter.allocationSize(it.sixth)
            acc
        }
    /**
     * The six reads fill the constructor left to right, so buf advances by one int per argument in
     * field order.
     */
    override fun read(buf: ByteBuffer) =
        Slot(
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf)
        )
    override fun write(value: Slot, buf: ByteBuffer) {
        value.also {
            IntConverter.write(it.first, buf)
            IntConverter.write(it.second, buf)
            IntConverter.write(it.third, buf)
            IntConverter.write(it.fourth, buf)
            IntConverter.write(it.fifth, buf)
            IntConverter.write(it.sixth, buf)
        }
    }
}
