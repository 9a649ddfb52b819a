/*
 * Exposes the content behind a Uri as a request body. The type comes from the resolver, and the
 * length comes from the size column for content Uris or else from the asset file descriptor. The
 * bytes are streamed from the resolver's input stream into the sink.
 */
package app.content

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.net.Uri
import app.logging2.a_2
import okio.BufferedSink
import io2.b
import vq.c0_2
import vq.d0_2
import vq.r0_2
import java.io.FileNotFoundException
import java.io.IOException

class UriRequestBody(
    private val resolver: ContentResolver,
    private val uri: Uri,
) : r0_2() {
    /**
     * Null when the resolver reports no MIME type for the uri.
     */
    override fun contentType(): d0_2? =
        resolver
            .getType(uri)
            ?.let { c0_2.b(it) }

    // The size column is tried first; if it gives nothing, the file descriptor length is used.
    override fun contentLength(): Long =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // A null cursor, an empty result or a missing _size column yields null or -1, and both
            // fall through to the descriptor.
            resolver
                .query(uri, null, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        cursor
                            .getColumnIndex("_size")
                            .takeIf { it != -1 }
                            ?.let(cursor::getLong)
                            ?: -1L
                    } else {
                        -1L
                    }
                }
        } else {
            // Other schemes skip the query and go straight to the descriptor.
            null
        }?.takeIf { it != -1L } ?: run {
            try {
                resolver.openAssetFileDescriptor(uri, "r")
            } catch (e: FileNotFoundException) {
                // A missing file is swallowed here, so the length ends up as -1 instead of
                // throwing.
                a_2.d()
                null
            }?.use(AssetFileDescriptor::getLength)
        } ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val inputStream = resolver.openInputStream(uri)

        if (inputStream != null) {
            b.i(inputStream).use { sink.l0(it) }
        } else {
            // A null stream is turned into an IOException rather than an empty body.
            throw IOException("Couldn't open content URI for reading")
        }
    }
}
