/*
 * Lists the kinds of offer, each tied to an Android string resource id for its display name.
 */
package ru.telvoro.melrinex.domain.entity

import androidx.annotation.StringRes
import melrinex.ui.StringIds
import kotlinx.serialization.Serializable

/**
 * Constants are encoded by their names, so renaming one changes the serialized value.
 */
@Serializable
enum class OfferType(
    @StringRes val nameRes: Int
) {
    DISCOUNT(StringIds.melrinex_mapper_discount_only_offer),
    CASHBACK(StringIds.melrinex_mapper_cashback_only_offer),
    GIFT(StringIds.melrinex_mapper_present_offer)
}
