package app.fenrovik.validation

import kotlinx.serialization.Serializable

/**
 * Error details of a failed account opening, decoded from the server's "errorInfo" entry. The
 * repository replaces errorCode with the code of the server exception.
 */
@Serializable
data class ErrorInfoEntity2(
    val title: String? = null,
    val message: String? = null,
    val errorCode: String? = null,
)
