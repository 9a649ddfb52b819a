/*
 * A serializable cashback rate that pairs a rate name with a float amount.
 */
package ru.telvoro.zallelix.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class CashbackCategoryRateEntity(
    val name: CashbackCategoryRateName = CashbackCategoryRateName.UNKNOWN,
    val amount: Float
) {

    internal fun isBasic() = name == CashbackCategoryRateName.BASIC

    internal fun isSubscription() = name == CashbackCategoryRateName.SUBSCRIPTION
}
