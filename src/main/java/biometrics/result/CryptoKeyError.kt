package biometrics.result

import app.connection.StringUtils

// Uses the exception's message, else its cause's message, else an empty string
data class CryptoKeyError(val exception: Exception?) : NamedValue(
    StringUtils.nonEmptyOrNull(exception?.message) ?: exception?.cause?.message ?: ""
) {

}
