package biometrics.result

/**
 * Equality and hashing depend only on the message string.
 */
data class PermanentLockout(
    override val message: String
) : NamedValue(message)
