/*
 * Builds the business subscription model from its network DTO. It copies both notification flags
 * directly and converts each nested list element through the injected identifier and balance
 * mappers.
 */
package ralbevia.mapper

import ru.telvoro.ixvinor.data.network.dto.SubscriptionDto
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.core.mapper.CoreMapper

class SubscriptionMapper(
    private val identifierMapper: IdentifierMapper,
    private val balanceMapper: BalanceMapper,
) : CoreMapper<SubscriptionDto, SubscriptionModel> {

    /**
     * Both lists keep their order and size, and an empty list yields an empty list.
     */
    override fun map(from: SubscriptionDto): SubscriptionModel {
        return SubscriptionModel(
            smsOrPushNotification = from.smsOrPushNotification,
            emailNotification = from.emailNotification,
            details = from.details.map { identifierMapper.map(it) },
            identifierBalances = from.identifierBalances.map { balanceMapper.map(it) }
        )
    }
}
