/*
 * Carries a failure message as an Animations2 result, printed as AuthFailed(message=...).
 */
package app.auth4

/**
 * Authentication failed.
 */
data class AuthFailedResult(
    /** Failure message. */
    val message: String,
) : Animations2() {
    override fun toString(): String = "AuthFailed(message=$message)"
}
