/*
 * Serializable request body that carries a single cashback FAQ type for the cashback help call.
 */
package ru.telvoro.talmevel.data.network.dto

import kotlinx.serialization.Serializable

import ru.telvoro.businessmodel.cashback.CashbackFAQType

@Serializable
class QuestionDetailsRequestDTO(
    val faqType: CashbackFAQType
)
