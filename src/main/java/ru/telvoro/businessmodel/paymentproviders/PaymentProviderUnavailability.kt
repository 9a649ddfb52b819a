/*
 * A payment provider's unavailability message, made of a title and optional detail lines, each
 * with an optional icon.
 */
package ru.telvoro.businessmodel.paymentproviders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * subtitle defaults to an empty list but may also be null, so readers must handle both.
 */
@Parcelize
@Serializable
data class PaymentProviderUnavailability(
    val title: String,
    val subtitle: List<Detail>? = emptyList(),
) : Parcelable {

    @Parcelize
    @Serializable
    data class Detail(
        val description: String,
        val icon: String? = null,
    ) : Parcelable
}
