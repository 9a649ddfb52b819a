/*
 * Turns a payment provider entity into an operator row for the UI. Id, names and the scheme flag
 * are copied as they are, while the icon goes through ProviderIconMapper so a bare icon path gains
 * the API base URL.
 */
package prideno.mapper2

import ru.telvoro.businessmodel.paymentproviders.PaymentProvidersEntity
import ru.telvoro.prideno.presentation.mapper.UiOperatorMapper
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

class OperatorItemMapper(
    private val providerIconMapper: ProviderIconMapper,
) : UiOperatorMapper {

    override fun map(from: PaymentProvidersEntity.ProviderEntity): UiOperatorItem.Operator {
        val id = from.id
        val name = from.name
        val shortName = from.shortName
        val newSchemeFlag = from.newSchemeFlag
        val icon = providerIconMapper.resolveIconUrl(from.icon)
        return UiOperatorItem.Operator(
            id = id ,
            name = name ,
            shortName = shortName,
            iconUrl = icon,
            newSchemeFlag = newSchemeFlag
        )
    }
}
