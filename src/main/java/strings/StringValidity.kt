package strings

/**
 * True when [value] is present and not empty.
 */
fun isValid(value: String?): Boolean = !value.isNullOrEmpty()
