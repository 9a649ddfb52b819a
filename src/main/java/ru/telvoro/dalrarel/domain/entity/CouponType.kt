/*
 * Lists the coupon kinds, each tied to a string resource id for its display label.
 */
package ru.telvoro.dalrarel.domain.entity

import androidx.annotation.StringRes
import resources.BrokerQuotesStrings

enum class CouponType(@StringRes val resId: Int) {
    FIXED(BrokerQuotesStrings.dalrarel_details_bond_coupon_fixed_type),
    FLOAT(BrokerQuotesStrings.dalrarel_details_bond_coupon_float_type)
}
