/*
 * Card issue or reissue parameters, serializable with kotlinx.serialization.
 */
package ru.telvoro.cardorder.data.network.dto

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.card.CardNameType

/**
 * Nullable fields have no defaults, so every constructor call must pass them, even as null.
 */
@Serializable
data class CardDeliveryParamsDto(
    val account: AccountDto?,
    val delivery: DeliveryDto?,
    val issueType: CardIssueType,
    val isReissue: Boolean,
    val cardType: CardNameType?,
    val product: ProductDto,
)
