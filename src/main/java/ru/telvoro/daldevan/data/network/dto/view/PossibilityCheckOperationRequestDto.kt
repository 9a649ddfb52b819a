/*
 * Describes a kotlinx-serializable request body carrying an operation type, an amount, optional
 * schedule fields and receiver identifiers.
 */
package ru.telvoro.daldevan.data.network.dto.view

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property is written under the key "setId", and amount needs a contextual BigDecimal
 * serializer registered in the Json serializers module, or encoding fails.
 */
@Serializable
data class PossibilityCheckOperationRequestDto(
    val envelope: String,

    @SerialName("setId")
    val id: String,

    val operationType: OperationType,

    @Contextual
    val amount: BigDecimal,

    val oneTimeDate: Long?,
    val dayOfMonth: String?,
    val endOfMonth: Boolean?,

    val receiverClientId: String,
    val receiverWalletId: String
) {

    /**
     * Constants are encoded by their names.
     */
    enum class OperationType {
        CHANGE_AMOUNT, CHANGE_DATE, CHANGE_PERIOD, CANCEL
    }
}
