package ru.telvoro.melrinex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Сущность "Предложение партнёра"
 *
 */
@Serializable
data class OfferEntity(
    val id: String, // идентификатор
    @Contextual val standartAmount: BigDecimal? = null, //сумма кэшбека по акции для уровня Standart
    @Contextual val goldAmount: BigDecimal? = null,     //сумма кэшбека по акции для уровня Gold
    @Contextual val privateAmount: BigDecimal? = null,  //сумма кэшбека по акции для уровня Private
    @Contextual val premiumAmount: BigDecimal? = null,  //сумма кэшбека по акции для уровня Premium
    val currency: String, // валюта кэшбека
    val terms: String? = null, // условия получения кэшбека
    val image: String? = null, // изображение
    val imageApp: String? = null, // изображение
    val title: String, // название предложения
    val offerType: String, // тип предложения
    val startDate: Long, // дата начала действия предложения
    val endDate: Long, // дата окончания действия предложения
    val partner: PartnerEntity, // Информация о партнёре
    val comment: String? = null, // описание предложения
    val promoRulePdf: String? = null,
) {
    /**
     * Сущность "Информация о партнёре"
     */
    @Serializable
    data class PartnerEntity(
        val logo: String, // url логотипа
        val about: String? = null // о партнёре
    )
}
