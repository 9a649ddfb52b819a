package text

/**
 * Maximum number of lines of a text that depends on how many lines the title above it takes.
 */
fun interface TextMaxLines {
    fun maxLines(titleLines: Int): Int
}
