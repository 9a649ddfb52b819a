/*
 * Streams the content behind an Android content Uri as an HTTP request body with the given media
 * type string. writeTo copies the stream into the sink in chunks of up to 2048 bytes through a
 * buffer field shared across calls, and it counts how many times it has run. The total size comes
 * lazily from the file descriptor's statSize on first use and is then cached.
 */
package app.reporting

import android.content.ContentResolver
import android.net.Uri
import http.MediaType2
import http.MediaTypeParser
import app.logging2.LoggerHolder
import okio.BufferedSink
import java.io.FileNotFoundException

class UriRequestBody(
    private val contextResolver: ContentResolver,
    internal val uri: Uri,
    private val contentType: String
) : MediaType2() {
    private val buffer = ByteArray(2048)
    private var writeCount = 0;

    private val contentLength = lazy {
        // Throws IllegalArgumentException if the resolver returns no descriptor, and because it is
        // first read inside the copy loop, an empty stream never triggers it.
        contextResolver.openFileDescriptor(uri, "r")?.use { it.statSize }
            ?: throw IllegalArgumentException("Input file doesn't exist")
    }

    override fun contentType() = MediaTypeParser.parse(contentType)

    override fun writeTo(sink: BufferedSink) {
        var contentLengthRead = 0L
        var lastUpdateProgress = 0.0

        writeCount++

        try {
            contextResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            LoggerHolder.logWarn(e.toString())
            // A missing file is logged and gives an empty body, so nothing is written and no
            // exception reaches the caller.
            null
        }?.use { inputStream ->
            var bytes = inputStream.read(buffer)
            while (bytes != -1) {
                contentLengthRead += bytes

                sink.write(buffer, 0, bytes)
                bytes = inputStream.read(buffer)

                // For example, after 1024 of 4096 bytes this gives 25.0, and it is recomputed
                // after each chunk.
                val uploadProgress = contentLengthRead.toDouble() / contentLength.value * 100.0
                // Progress steps count only from the second writeTo call, and each step must gain
                // more than 1 percent or reach 100.
                if (writeCount > 1 && (uploadProgress - lastUpdateProgress > 1.0 || uploadProgress >= 100)) {
                    lastUpdateProgress = uploadProgress
                }
            }
        }
    }
}
