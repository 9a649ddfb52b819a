package ru.telvoro.search.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.history.OperationDirectionType
import ru.telvoro.businessmodel.history.OperationStatusType

@Serializable
data class SearchResultsEntity(
    val data: ListEntity<ElementEntity>,
    val details: DetailsEntity
) {

    @Serializable
    data class AmountEntity(
        val text: String,
        val amountType: AmountTypeEntity
    )

    /**
     * Serialized by constant name, so renaming a constant changes the wire format.
     */
    @Serializable
    enum class AmountTypeEntity {
        NEGATIVE,
        POSITIVE,
        NEUTRAL
    }

    /**
     * When decoding, status, direction, link and icon may be absent from the input and then take
     * these defaults; title, amount and timestamp are required.
     */
    @Serializable
    data class TransactionElementEntity(
        val title: String,
        val status: OperationStatusType = OperationStatusType.COMPLETE,
        val amount: AmountEntity,
        val direction: OperationDirectionType = OperationDirectionType.NEUTRAL,
        val timestamp: String,
        val link: String = "",
        val icon: HistoryIcon? = null
    ) : ElementEntity
}
