package ru.telvoro.melrinex.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Сущность - категория и список оферт
 */
@Serializable
data class CategoryOffersEntity(
    val category: String,
    val categoryId: Int,
    val offers: List<CategoryOfferEntity>,
) {
    /**
     * Сущность - оферта
     */
    @Serializable
    data class CategoryOfferEntity(
        val promotionId: String,
        val logoUrl: String?,
        val brandName: String,
        val upTo: Boolean,
        val currency: String,
        @Contextual
        val offerValue: BigDecimal,
        val offerType: OfferType,
        val isNew: Boolean,
    )
}
