/*
 * Models the entries of a payment providers list as one sealed type, so a `when` over an item can
 * cover every variant without an else branch. Provider carries data supplied per provider, while
 * the other classes are fixed entries whose title and icon default to resource ids that callers
 * may override.
 */
package ru.telvoro.paymentproviders.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import providerstrings.ProviderStrings

import app.resources8.ViennaIconIds

import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

sealed interface UiProviderItem {

    /**
     * Equality compares all seven fields, so a change in any of them, including description or
     * unavailability, gives an unequal item.
     */
    data class Provider(
        val id: Int,
        val name: String,
        val shortName: String,
        val description: String?,
        val iconUrl: String,
        val newSchemeFlag: Boolean,
        val unavailability: PaymentProviderUnavailability?,
    ) : UiProviderItem

    data class Header(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_popular_companies,
    ) : UiProviderItem

    /**
     * Like the four classes after it, this needs no arguments: PaymentByEls() takes the default
     * string and drawable ids.
     */
    data class PaymentByEls(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_single_personal_account,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_invoice_2,
    ) : UiProviderItem

    data class PaymentByDetails(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_pay_by_details,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_invoice_1,
    ) : UiProviderItem

    data class QrScanner(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_pay_by_qr,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_code_qr,
    ) : UiProviderItem

    data class TollRoad(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_pay_by_car_number,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_route_3,
    ) : UiProviderItem

    data class PaymentByAddress(
        @StringRes val titleResId: Int = ProviderStrings.payment_providers_pay_by_address,
        @DrawableRes val iconResId: Int = ViennaIconIds.vienna_icon_home,
    ) : UiProviderItem

    /**
     * As a data object it has one instance and no fields.
     */
    data object SearchTips : UiProviderItem
}
