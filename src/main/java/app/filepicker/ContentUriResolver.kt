/*
 * Finds a readable file name for a content URI. getFileName parses the string and delegates to
 * getDisplayName, which reads the display-name column of the first row from the context's content
 * resolver and otherwise uses the URI's last path segment.
 */
package app.filepicker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import ru.telvoro.valnovia.infrastructure.helper.uri.UriHelper

class ContentUriResolver(internal val context: Context): UriHelper {
    fun getFileName(uriString: String): String? {
        return getDisplayName(Uri.parse(uriString))
    }

    // Falls back to the last path segment when the provider has no display name
    fun getDisplayName(uri: Uri): String? {
        var result: String? = null
        // query can return null, in which case the block is skipped, and use closes the cursor
        // afterwards.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // getColumnIndex returns -1 when the provider does not expose the display-name
                // column.
                if (idx != -1) {
                    result = cursor.getString(idx)
                }
            }
        }
        // Null only when the provider gives no name and the URI has no path segments.
        return result ?: uri.lastPathSegment
    }
}
