/*
 * Bundles subscription and payment provider details as a Parcelable through Parcelize. Only
 * providerIconUrl and unavailability may be null.
 */
package ru.telvoro.accruals.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

@Parcelize
data class A3InvoicesInitialParamsEntity(
    val subscriptionId: String,
    val subscriptionName: String,
    val accountNumber: String,
    val providerId: Int,
    val providerName: String,
    val providerIconUrl: String?,
    val unavailability: PaymentProviderUnavailability?
) : Parcelable
