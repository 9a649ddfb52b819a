/*
 * Adapts three kinds of byte destination to java.io.OutputStream, chosen by the mode fixed at
 * construction: a ByteBuffer, an i_2 or a b0_2. Each call casts the stored sink to the type its
 * mode implies, so a sink whose type does not match its mode fails with ClassCastException on
 * first use.
 */
package app.json2

import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import okio.BufferedSink
import io2.b0_2
import io2.i_2

// mode: 0 writes to a ByteBuffer, 1 writes to a buffer, any other value writes to a buffered sink.
public class SinkOutputStream : OutputStream {
    public val mode: Int
    public val sink: Any

    public override fun write(array: ByteArray, offset: Int, byteCount: Int) {
        when (mode) {
            // ByteBuffer.put throws BufferOverflowException when fewer than byteCount bytes
            // remain, and in that case nothing is written.
            0 -> (this.sink as ByteBuffer).put(array, offset, byteCount)
            1 -> (this.sink as i_2).write(array, offset, byteCount)
            else -> {
                val buffer = this.sink as b0_2
                // When the sink's q flag is set, the write is refused with IOException("closed")
                // before any bytes are copied.
                if (buffer.q) {
                    throw IOException("closed")
                }
                buffer.p.write(array, offset, byteCount)
                // m() follows every write, including a single byte.
                buffer.m()
            }
        }
    }

    @Throws(IOException::class)
    public override fun write(b: Int) {
        when (mode) {
            0 -> (this.sink as ByteBuffer).put(b.toByte())
            1 -> (this.sink as i_2).m0(b)
            else -> {
                val buffer = this.sink as b0_2
                if (buffer.q) {
                    throw IOException("closed")
                }
                buffer.p.m0(b.toByte().toInt())
                buffer.m()
            }
        }
    }

    @Throws(IOException::class)
    public override fun flush() {
        when (mode) {
            1 -> {
                // A buffer has nothing to flush.
            }
            2 -> {
                val buffer = this.sink as b0_2
                // Flush is skipped while q is set, so flushing after that point does not throw,
                // unlike write.
                if (!buffer.q) {
                    buffer.flush()
                }
            }
            else -> super.flush()
        }
    }

    @Throws(IOException::class)
    public override fun close() {
        when (mode) {
            1 -> {
                // A buffer has nothing to close.
            }
            2 -> (this.sink as b0_2).close()
            else -> super.close()
        }
    }

    public override fun toString(): String {
        return when (mode) {
            1 -> "${this.sink as i_2}.outputStream()"
            2 -> "${this.sink as b0_2}.outputStream()"
            else -> super.toString()
        }
    }

    /**
     * The mode is stored as given with no check, so the caller must pair it with the sink: 1 for
     * an i_2 and 2 for a b0_2.
     */
    public constructor(sink: BufferedSink, mode: Int) : super() {
        this.mode = mode
        this.sink = sink
    }

    public constructor(sink: ByteBuffer) : super() {
        this.mode = 0
        this.sink = sink
    }
}
