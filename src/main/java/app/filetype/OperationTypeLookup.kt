/*
 * Returns the first FileType2 whose textRepr equals the lowercased text, otherwise UNKNOWN.
 */
package app.filetype

class OperationTypeLookup {
    companion object {
        @JvmStatic
        fun findByText(text: String): FileType2 {
            val cleaned = text.lowercase()
            return FileType2.entries.firstOrNull { it.textRepr == cleaned } ?: FileType2.UNKNOWN
        }
    }
}
