/*
 * Suspend lambda that does one InputStream.read into the buffer and returns the byte count, or -1
 * at end of stream.
 */
package app.filedownload

import java.io.InputStream
import kotlinx.coroutines.CoroutineScope

internal class ReadStreamLambda(
    private val stream: InputStream,
    private val bytes: ByteArray
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope) = stream.read(bytes)

}
