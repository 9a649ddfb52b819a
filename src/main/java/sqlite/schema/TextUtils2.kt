/*
 * Two string helpers: one accepts an exact match or the target inside a single enclosing pair of
 * parentheses, and the other renders a collection as an indented, comma-separated block ending in
 * "}," or, when empty, " }".
 */
package sqlite.schema

/**
 * Returns true if [current] equals [desired] or is [desired] wrapped in one outer pair of parentheses.
 */
internal fun matchesParenthesized(
    current: String,
    desired: String?
): Boolean {
    if (current == desired) return true
    if (current.isEmpty()) return false
    var depth = 0
    for ((i, char) in current.withIndex()) {
        if (i == 0 && char != '(') {
            return false
        }
        when (char) {
            '(' -> depth++
            ')' -> {
                // If depth returns to zero before the last character, the first '(' closed early,
                // so "(a)(b)" fails at index 2.
                depth--
                if (0 == depth && i != current.lastIndex) {
                    return false
                }
            }
        }
    }
    if (depth != 0) return false
    val inner = current.substring(1, current.lastIndex).trim()
    return inner == desired
}

internal fun joinAsBlock(collection: Collection<*>): String {
    if (collection.isEmpty()) {
        return " }"
    }
    return collection.joinToString(",\n", "\n", "\n").prependIndent() +
        "},"
}
