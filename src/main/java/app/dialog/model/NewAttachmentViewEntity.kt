/*
 * Holds an attachment's URI, path, base name and extension, each of which must be assigned before
 * it is first read.
 */
package app.dialog.model

import android.net.Uri

class NewAttachmentViewEntity() {
    lateinit var uri: Uri
    lateinit var path: String
    lateinit var baseName: String
    lateinit var extension: String

    /**
     * Equality and hash use only base name and extension, so two instances named report.pdf at
     * different paths compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NewAttachmentViewEntity

        if (baseName != other.baseName) return false
        if (extension != other.extension) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseName.hashCode()
        result = 31 * result + extension.hashCode()
        return result
    }

    override fun toString(): String {
        return "$baseName.$extension -- $path"
    }
}
