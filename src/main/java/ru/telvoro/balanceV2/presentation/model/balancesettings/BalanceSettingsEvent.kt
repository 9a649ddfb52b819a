/*
 * User actions on the balance settings screen, each a view event; only a product click carries
 * data, its cell id naming the product.
 */
package ru.telvoro.balanceV2.presentation.model.balancesettings

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BalanceSettingsEvent : CoreViewEvent {

    data object BackClick : BalanceSettingsEvent

    data object HideAmounts : BalanceSettingsEvent

    data object RetryClick : BalanceSettingsEvent

    data object SaveClick : BalanceSettingsEvent

    data class ProductClick(val productCellId: BalanceSettingsProductCellId) : BalanceSettingsEvent

    data object HideDecimals : BalanceSettingsEvent
}
