/*
 * Models a verification outcome as a closed, serializable choice: Success carries a nullable
 * status, while Fail carries a failure type and a title.
 */
package ru.telvoro.garronia.domain.entity.verification

import kotlinx.serialization.Serializable
import ru.telvoro.garronia.domain.entity.common.FailType

@Serializable
sealed class VerificationResultEntity {

    @Serializable
    data class Success(
        val status: VerificationStatusType?
    ) : VerificationResultEntity()

    /**
     * Leaving type out gives FailType.UNKNOWN, but an explicit null is still accepted.
     */
    @Serializable
    data class Fail(
        /**
         * Тип ошибки состояния.
         */
        val type: FailType? = FailType.UNKNOWN,
        /**
         * Заголовок ошибки состояния.
         */
        val title: String,
    ) : VerificationResultEntity()
}
