/*
 * Sink that accepts and throws away every write, without timeouts, and whose flush and close do
 * nothing.
 */
package app.filesystem

import okio.Buffer
import okio.Timeout
import okio.Sink

internal object DiscardingSink : Sink {
    override fun timeout() = Timeout.NONE
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }
    override fun flush() {}
    override fun close() {}
}
