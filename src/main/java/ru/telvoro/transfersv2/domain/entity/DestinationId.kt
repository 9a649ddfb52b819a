/*
 * Sealed set of destinations a payment or transfer entry can open. Most cases are stateless data
 * objects; only the two common-payment cases carry data about the operation, so `when` checks over
 * this type stay exhaustive.
 */
package ru.telvoro.transfersv2.domain.entity

import androidx.annotation.StringRes

sealed class DestinationId {
    /**
     * titleTes holds an Android string resource ID, so it must be resolved against resources
     * before display.
     */
    data class CommonPayment(val operationId: Int, @StringRes val titleTes: Int) : DestinationId()

    /**
     * Unlike CommonPayment, the display name arrives as a ready string instead of a resource ID.
     */
    data class CommonPaymentV2(val operationId: Int, val name: String) : DestinationId()

    data object Qr : DestinationId()

    data object Swift : DestinationId()

    data object PhoneNumber : DestinationId()

    data object Me2Me : DestinationId()

    data object Mobile : DestinationId()

    data object A2A : DestinationId()

    data object C2C : DestinationId()

    data object A2D : DestinationId()

    data object Fines : DestinationId()

    data object Taxes : DestinationId()

    data object FinesAndTaxes : DestinationId()

    data object Exchange : DestinationId()

    data object AllTransfers : DestinationId()

    data object DoubleHelp : DestinationId()

    data object BrokerageOpen : DestinationId()

    data object BrokerageDeposit : DestinationId()

    data object AllPayments : DestinationId()

    data object TollRoad : DestinationId()
}
