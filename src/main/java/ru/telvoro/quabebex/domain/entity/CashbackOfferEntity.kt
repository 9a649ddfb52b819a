package ru.telvoro.quabebex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Модель, используемая для Информации о повышенной скидке к предложению
 *
 * @param promotionId - идентификатор акции
 * @param logoUrl - ссылка для логотипа бренда
 * @param brandName - наименование организации-партнера
 * @param isNew - признак "new" (новое)
 * @param upTo - признак "cashBack до"
 * @param currency - обозначение валюты
 * @param popularOfferImage - ссылка для логотипа особого предложения
 * @param offerValue - значение скидки
 * @param offerType - тип предложения
 */
@Serializable
data class CashbackOfferEntity(
    val promotionId: String,
    val logoUrl: String?,
    val brandName: String,
    val priority: Long,
    val upTo: Boolean,
    val currency: String,
    @Contextual val offerValue: BigDecimal,
    val offerType: OfferType,
    val popularOfferImage: String?,
    val isNew: Boolean,
)
