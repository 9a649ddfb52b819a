/*
 * Suspend lambda that writes part of a buffer to a file stream, reading the byte count from a
 * shared IntRef when it runs.
 */
package app.filedownload

import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CopyChunkLambda(
    private val stream: FileOutputStream,
    private val bytes: ByteArray,
    private val range: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {

    // Writes the first range.element bytes of the buffer
    override suspend fun invoke(scope: CoroutineScope) = stream.write(bytes, 0, range.element)

}
