/*
 * Adapts three kinds of byte source to java.io.InputStream, chosen by mode: a ByteBuffer, an i_2
 * or a c0_2. For a c0_2, reads take bytes from its p. Only when p holds nothing do they first read
 * up to 8192 bytes from its o into p, and they report end of stream with -1 once that read returns
 * -1. transferTo has its own path for mode 2 that drains p segment by segment into the target
 * stream.
 */
package app.json2

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import okio.BufferedSource
import io2.c0_2
import io2.d0_2
import io2.e0_2
import io2.i_2

// mode: 0 reads a ByteBuffer, 1 reads a buffer, any other value reads a buffered source.
public class SourceInputStream : InputStream {
    public val mode: Int
    public val source: Any

    public override fun read(array: ByteArray, offset: Int, byteCount: Int): Int {
        when (mode) {
            0 -> {
                val buffer = this.source as ByteBuffer
                return if (!buffer.hasRemaining()) {
                    -1
                } else {
                    // Copies at most what remains. For example, asking for 100 bytes with 30 left
                    // returns 30, and the next call returns -1.
                    val intMin = minOf(byteCount, buffer.remaining())
                    buffer.get(array, offset, intMin)
                    intMin
                }
            }
            1 -> {
                return (this.source as i_2).read(array, offset, byteCount)
            }
            else -> {
                val buffer = this.source as c0_2
                val buffer2 = buffer.p
                if (buffer.q) {
                    throw IOException("closed")
                }
                qr.b.e(array.size.toLong(), offset.toLong(), byteCount.toLong())
                // p is refilled only when it is empty, so one call can return fewer bytes than
                // asked even though more are still available from o.
                return if (buffer2.p == 0L && buffer.o.read(buffer2, 8192L) == -1L) {
                    -1
                } else {
                    buffer2.read(array, offset, byteCount)
                }
            }
        }
    }

    @Throws(IOException::class)
    public override fun read(): Int {
        when (mode) {
            0 -> {
                val buffer = this.source as ByteBuffer
                return if (buffer.hasRemaining()) {
                    // Masking maps the signed byte into 0..255, so the byte 0xFF returns 255
                    // rather than -1, which would read as end of stream.
                    buffer.get().toInt() and 0xFF
                } else {
                    -1
                }
            }
            1 -> {
                val buffer3 = this.source as i_2
                return if (buffer3.p > 0L) {
                    buffer3.readByte().toInt() and 0xFF
                } else {
                    -1
                }
            }
            else -> {
                val buffer = this.source as c0_2
                val buffer2 = buffer.p
                return if (buffer.q) {
                    throw IOException("closed")
                } else if (buffer2.p == 0L && buffer.o.read(buffer2, 8192L) == -1L) {
                    -1
                } else {
                    buffer2.readByte().toInt() and 0xFF
                }
            }
        }
    }

    @Throws(IOException::class)
    public override fun close() {
        when (mode) {
            1 -> {
                // A buffer has nothing to close.
            }
            2 -> (this.source as c0_2).close()
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    public override fun available(): Int {
        return when (mode) {
            0 -> (this.source as ByteBuffer).remaining()
            // available returns an Int, so a larger count is clamped. For example, 3,000,000,000
            // held bytes reports 2,147,483,647.
            1 -> minOf((this.source as i_2).p, Int.MAX_VALUE.toLong()).toInt()
            else -> {
                val buffer = this.source as c0_2
                if (buffer.q) {
                    throw IOException("closed")
                }
                // Counts only the bytes already in p without reading from o, so 0 here does not
                // mean end of stream.
                minOf(buffer.p.p, Int.MAX_VALUE.toLong()).toInt()
            }
        }
    }

    public override fun toString(): String {
        return when (mode) {
            1 -> "${this.source as i_2}.inputStream()"
            2 -> "${this.source as c0_2}.inputStream()"
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    public override fun transferTo(out: OutputStream): Long {
        if (mode == 2) {
            val buffer2 = this.source as c0_2
            val buffer = buffer2.p
            if (buffer2.q) {
                throw IOException("closed")
            }
            val initial: Long = 0
            var total = initial
            // Each pass refills p only when it is empty, and the loop stops once o returns -1.
            // total adds the bytes held at the start of each pass, so it equals the number written
            // out.
            while (buffer.p != 0L || buffer2.o.read(buffer, 8192L) != -1L) {
                var remaining = buffer.p
                total += remaining

                // Writes the whole buffer out, recycling every drained segment.
                qr.b.e(buffer.p, 0L, remaining)
                var s0: d0_2? = buffer.o
                while (remaining > 0L) {
                    val segment = s0!!
                    // Each step writes at most the span from b to c of the current segment, then
                    // advances b and lowers p and remaining by the same amount, so p keeps
                    // counting the bytes still unwritten.
                    val size = minOf(remaining, (segment.c - segment.b).toLong()).toInt()
                    out.write(segment.a, segment.b, size)
                    segment.b += size
                    buffer.p -= size
                    remaining -= size

                    // A fully written segment is unlinked: o moves to the segment that a()
                    // returns, and the drained one goes to e0_2.a, so it must not be used
                    // afterwards.
                    if (segment.b == segment.c) {
                        val next = segment.a()
                        buffer.o = next
                        e0_2.a(segment)
                        s0 = next
                    }
                }
            }
            return total
        } else {
            // Modes other than 2 use InputStream's default transferTo, which copies through read.
            return super.transferTo(out)
        }
    }

    public constructor(source: BufferedSource, mode: Int) : super() {
        this.mode = mode
        this.source = source
    }

    public constructor(source: ByteBuffer) : super() {
        this.mode = 0
        this.source = source
    }
}
