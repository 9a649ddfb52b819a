/*
 * Converts the payment providers network DTO into the business entity, keeping the list order and
 * passing total through as totalElements.
 */
package app.paymentproviders.mapping

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.paymentproviders.data.network.dto.PaymentProvidersDto
import ru.telvoro.paymentproviders.presentation.mapper.PaymentProvidersMapper

class PaymentProvidersDtoMapper : PaymentProvidersMapper {
    override fun map(from: PaymentProvidersDto): PaymentProvidersEntity =
        PaymentProvidersEntity(
            content = from.list.map {
                // name and shortName are unwrapped to their inner name value, and providerId is
                // converted to Long. An empty list gives an entity with empty content.
                PaymentProvidersEntity.ProviderEntity(
                    id = it.providerId.toLong(),
                    active = it.active,
                    icon = it.icon,
                    name = it.name.name,
                    shortName = it.shortName.name,
                    description = it.description,
                    newSchemeFlag = it.newSchemeFlag,
                    unavailability = it.unavailability,
                )
            },
            totalElements = from.total
        )
}
