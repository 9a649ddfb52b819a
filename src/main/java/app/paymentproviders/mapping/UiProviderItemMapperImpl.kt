/*
 * Turns one provider entity into a UI provider item and builds the icon address from the API base
 * URL.
 */
package app.paymentproviders.mapping

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.paymentproviders.ApiUrlProvider
import ru.telvoro.paymentproviders.presentation.mapper.UiProviderItemMapper
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem

class UiProviderItemMapperImpl(private val apiUrlProvider: ApiUrlProvider) : UiProviderItemMapper {
    /**
     * id is narrowed with toInt. iconUrl is plain string concatenation, so base A and icon b.png
     * give A/import/provider_icons/b.png.
     */
    override fun map(from: PaymentProvidersEntity.ProviderEntity): UiProviderItem.Provider =
        UiProviderItem.Provider(
            id = from.id.toInt(),
            name = from.name,
            shortName = from.shortName,
            description = from.description,
            iconUrl = apiUrlProvider.apiUrl + "/import/provider_icons/" + from.icon,
            newSchemeFlag = from.newSchemeFlag,
            unavailability = from.unavailability,
        )
}
