/*
 * Holds the display data for one accrual provider detail. It is Parcelable so it can travel in
 * Android bundles, and its sealed RoutingModel holds exactly one of four variants, two of which
 * carry a value.
 */
package ru.telvoro.accruals.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability

/**
 * Only placeholderResId, title and routingModel must be passed; the other three default to null.
 */
@Immutable
@Parcelize
data class AccrualProviderDetailModel(
    @DrawableRes
    val placeholderResId: Int,
    val title: String,
    val routingModel: RoutingModel,
    val description: String? = null,
    val iconUrl: String? = null,
    val unavailability: PaymentProviderUnavailability? = null,
) : Parcelable {

    @Immutable
    @Parcelize
    sealed class RoutingModel : Parcelable {
        data object ByTollRoad : RoutingModel()

        data object ByAddress : RoutingModel()

        /**
         * Variants with a payload are data classes, so instances with equal values compare equal.
         */
        data class ByIdentifier(val type: IdentifierType) : RoutingModel()

        data class ByA3ProviderId(val providerId: Int) : RoutingModel()
    }
}
