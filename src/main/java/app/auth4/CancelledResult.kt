package app.auth4

/**
 * The authentication flow was cancelled.
 */
data class CancelledResult(
    val rootType: String,
) : Animations2() {
    /**
     * Printed name drops the Result suffix the data class default would show.
     */
    override fun toString(): String = "Cancelled(rootType=$rootType)"
}
