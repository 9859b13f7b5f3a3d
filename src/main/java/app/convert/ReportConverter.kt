/*
 * Encodes a Report as sixteen fields in declaration order: three longs, ten ints, a Boolean in
 * fourteenth place, one more int, and a last field through OptionalConverter. allocationSize, read
 * and write list the converters in the same sequence. Adding, removing or reordering a field
 * therefore means changing all three together; otherwise read misinterprets every field after the
 * change.
 */
package app.convert

import java.nio.ByteBuffer

object ReportConverter : FfiConverter<Report, RustBuffer> {
    override fun allocationSize(value: Report): ULong =
    value.let {
        var acc = LongConverter.allocationSize(it.first)
        acc += LongConverter.allocationSize(it.second)
        acc += LongConverter.allocationSize(it.third)
        acc += IntConverter.allocationSize(it.fourth)
        acc += IntConverter.allocationSize(it.fifth)
        acc += IntConverter.allocationSize(it.sixth)
        acc += IntConverter.allocationSize(it.seventh)
        acc += IntConverter.allocationSize(it.eighth)
        acc += IntConverter.allocationSize(it.ninth)
        acc += IntConverter.allocationSize(it.tenth)
        acc += IntConverter.allocationSize(it.eleventh)
        acc += IntConverter.allocationSize(it.twelfth)
        acc += IntConverter.allocationSize(it.thirteenth)
        // This field is named flag rather than by position, but in the layout it still sits
        // between the thirteenth and fifteenth ints.
        acc += BooleanConverter.allocationSize(it.flag)
        acc += IntConverter.allocationSize(it.fifteenth)
        acc += OptionalConverter.allocationSize(it.sixteenth)
        acc
    }
    /**
     * Arguments map by position to the Report constructor, so its parameter order must match this
     * read order.
     */
    override fun read(buf: ByteBuffer): Report =
        Report(
            LongConverter.read(buf),
            LongConverter.read(buf),
            LongConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            IntConverter.read(buf),
            BooleanConverter.read(buf),
            IntConverter.read(buf),
            OptionalConverter.read(buf)
        )
    
    override fun write(value: Report, buf: ByteBuffer) {
        value.also {
          LongConverter.write(it.first, buf)
          LongConverter.write(it.second, buf)
          LongConverter.write(it.third, buf)
          IntConverter.write(it.fourth, buf)
          IntConverter.write(it.fifth, buf)
          IntConverter.write(it.sixth, buf)
          IntConverter.write(it.seventh, buf)
          IntConverter.write(it.eighth, buf)
          IntConverter.write(it.ninth, buf)
          IntConverter.write(it.tenth, buf)
          IntConverter.write(it.eleventh, buf)
          IntConverter.write(it.twelfth, buf)
          IntConverter.write(it.thirteenth, buf)
          BooleanConverter.write(it.flag, buf)
          IntConverter.write(it.fifteenth, buf)
          // The sixteenth field goes last, matching its place in read and allocationSize.
          OptionalConverter.write(it.sixteenth, buf)
      }
    }
}
