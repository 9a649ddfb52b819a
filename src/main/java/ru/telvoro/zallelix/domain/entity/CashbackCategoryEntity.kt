/*
 * Models a cashback category with its image, rates and optional child categories for
 * kotlinx.serialization.
 */
package ru.telvoro.zallelix.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CashbackCategoryEntity(
    val id: String,
    val name: String,
    val offerId: String?,
    val image: CashbackCategoryImageEntity,
    val description: String?,
    val type: CashbackCategoryType = CashbackCategoryType.UNKNOWN,
    val rates: List<CashbackCategoryRateEntity>,
    val childCategories: List<CashbackChildCategoryEntity>?,

    @Transient
    val order: Int = 0,

    @Transient
    val cashbackRateValue: Float? = null,

    @Transient
    val spendAmount: BigDecimal? = null,

    @Transient
    val cashbackAmount: BigDecimal? = null,
)
