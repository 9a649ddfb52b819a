/*
 * Models the result of a request to change a digital ruble account status: success carrying an
 * envelope string, or an error with a code and optional text.
 */
package ru.telvoro.zalvinix.domain.entity

import kotlinx.serialization.Serializable

/**
 * Entity статуса запроса на изменение статуса счета цифрового рубля
 */
@Serializable
sealed class BraviTroAccountStatusChangeEntity {

    data class Success(val cbdcEnvelope: String) : BraviTroAccountStatusChangeEntity()

    /**
     * Every field has a default, so Error() alone means an unknown operation error with no title
     * or details.
     */
    data class Error(
        val code: Code = Code.DR_OPERATION_UNKNOWN,
        val title: String? = null,
        val details: String? = null
    ) : BraviTroAccountStatusChangeEntity() {
        enum class Code {
            DR_OPERATION_ERROR_DETAILS,
            DR_OPERATION_REJECTED_DETAILS,
            DR_OPERATION_TIMEOUT_DETAILS,
            DR_OPERATION_UNKNOWN,
        }
    }
}
