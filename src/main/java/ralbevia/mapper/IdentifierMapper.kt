/*
 * Copies a network identifier DTO into the business identifier model field by field. Identifier,
 * type, id, state and count pass through unchanged, so nulls and values carry over as received.
 */
package ralbevia.mapper

import ru.telvoro.ixvinor.data.network.dto.SubscriptionDto
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.core.mapper.CoreMapper

class IdentifierMapper : CoreMapper<SubscriptionDto.IdentifierDto, SubscriptionModel.IdentifierModel> {
    override fun map(from: SubscriptionDto.IdentifierDto): SubscriptionModel.IdentifierModel {
        return SubscriptionModel.IdentifierModel(
            identifier = from.identifier,
            type = from.type,
            id = from.id,
            state = from.state,
            count = from.count
        )
    }
}
