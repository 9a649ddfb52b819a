/*
 * Serializable model of one transaction record for kotlinx.serialization, with date, title,
 * amount, a nullable operation reference, an optional logo and key-value technical details.
 */
package ru.telvoro.valvorio.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.AmountEntity

@Serializable
data class TortaniaTransactionDto(
    val date: String,
    val operationSubtype: String = "",
    val title: String,
    val operationAmount: OperationAmountDto,
    val activeOperation: ActiveOperationDto?,
    val logo: Logo? = null,
    val techDetails: List<TechnicalDetailDto>? = null,
) {
    @Serializable
    data class OperationAmountDto(
        val amount: AmountEntity
    )

    @Serializable
    data class TechnicalDetailDto(
        val key: String,
        val value: String,
    )

    @Serializable
    data class ActiveOperationDto(
        val id: Long = 0,
        val uuid: String? = null,
        val typeId: Int? = null,
    )

    @Serializable
    data class Logo(
        val type: Type = Type.UNKNOWN,
        val value: String = "",
    ) {
        enum class Type { URL, DS, INITIALS, UNKNOWN }
    }
}
