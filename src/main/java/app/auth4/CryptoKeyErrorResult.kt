package app.auth4

/**
 * The crypto key could not be used; cause is the exception reported for it, if any.
 */
data class CryptoKeyErrorResult(
    /** Exception behind the key error. */
    val cause: Exception?,
) : Animations2() {
    /**
     * Printed name drops the Result suffix the data class default would show.
     */
    override fun toString(): String = "CryptoKeyError(cause=$cause)"
}
