/*
 * Converts a mobile provider DTO into a payment provider entity, widening the provider id to Long
 * and unwrapping name and short name to their plain name text.
 */
package prideno.mapper

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.prideno.data.mapper.PaymentProviderMapper
import ru.telvoro.prideno.data.network.dto.MobileProviderItemDto

class ProviderMapper : PaymentProviderMapper {

    override fun map(from: MobileProviderItemDto?): PaymentProvidersEntity.ProviderEntity {
        // Throws for null input.
        from as MobileProviderItemDto
        // Arguments are positional, and the sixth is always null, so that entity field is never
        // filled from the DTO.
        return PaymentProvidersEntity.ProviderEntity(
            from.providerId.toLong(),
            from.active,
            from.icon,
            from.name.name,
            from.shortName.name,
            null,
            from.newSchemeFlag,
            from.unavailability,
        )
    }

}
