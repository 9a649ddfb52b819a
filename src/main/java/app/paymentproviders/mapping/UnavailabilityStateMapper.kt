/*
 * Maps a provider's unavailability data to the screen state. The illustration and background
 * colour are fixed, while the title and detail lines come from the input.
 */
package app.paymentproviders.mapping

import app.paymentproviders.impl.PaymentProvidersDrawableRes
import app.resources8.ViennaColorRes
import ru.telvoro.businessmodel.paymentproviders.PaymentProviderUnavailability
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.paymentproviders.presentation.model.ProviderUnavailableState
import app.elneto.IconMapRegistry
import collections.StableList

class UnavailabilityStateMapper : CoreMapper<PaymentProviderUnavailability, ProviderUnavailableState> {
    override fun map(from: PaymentProviderUnavailability): ProviderUnavailableState {
        val icon = PaymentProvidersDrawableRes.paymentproviders_illustration_lamp_and_book
        val color = ViennaColorRes.vienna_pastel_surface_osaka1
        val title = from.title
        // A null subtitle gives no details. Each detail's icon is looked up by name in
        // IconMapRegistry, and a name missing from the map gives a null icon while the description
        // is kept.
        val details = from.subtitle?.map {
            ProviderUnavailableState.Detail(
                IconMapRegistry.iconsByName()[it.icon], it.description
            )
        }.orEmpty()

        return ProviderUnavailableState(
            imageResId = icon,
            imageBackgroundColorId = color,
            title = title,
            details = StableList(details)
        )
    }


}
