/*
 * Source that is at end of input from the first read, because read always returns -1 and close
 * does nothing.
 */
package app.filesystem

import okio.Buffer
import okio.Timeout
import okio.Source

internal object EmptySource: Source {
    override fun read(sink: Buffer, byteCount: Long): Long {
        return -1L
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}
