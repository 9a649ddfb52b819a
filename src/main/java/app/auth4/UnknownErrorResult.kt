package app.auth4

/**
 * An unknown error occurred.
 */
data class UnknownErrorResult(
    /** Error message. */
    val message: String,
) : Animations2() {
    /**
     * Printed name drops the Result suffix the data class default would show.
     */
    override fun toString(): String = "UnknownError(message=$message)"
}
