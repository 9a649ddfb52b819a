package app.auth4

/**
 * Password decryption succeeded.
 */
data class DecryptPasswordSuccessResult(
    /** Decrypted password. */
    val password: String,
) : Animations2() {
    /**
     * Printed name drops the Result suffix the data class default would show.
     */
    override fun toString(): String = "DecryptPasswordSuccess(password=$password)"
}
