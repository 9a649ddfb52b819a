package strings

/**
 * Joins three pieces in order; a null piece shows up in the result as the text "null", as string
 * templates print it.
 */
fun concat3(first: String?, second: String?, third: String?): String = first + second + third
