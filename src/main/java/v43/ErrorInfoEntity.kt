/*
 * Serializable holder for an error's title, subtitle and code, encoded under a fixed serial name.
 */
package v43

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.fenrovik.infrastructure.exception.FenroVikValidationExceptionV2.ErrorInfoEntity")
data class ErrorInfoEntity(
    val title: String? = null,
    val subtitle: String? = null,
    val errorCode: String? = null,
)
