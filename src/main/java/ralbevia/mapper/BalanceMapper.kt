/*
 * Converts a network balance DTO into the business balance model by copying its type and balance
 * fields one to one, with no conversion.
 */
package ralbevia.mapper

import ru.telvoro.ixvinor.data.network.dto.SubscriptionDto
import ru.telvoro.businessmodel.accruals.SubscriptionModel
import ru.telvoro.core.mapper.CoreMapper

class BalanceMapper : CoreMapper<SubscriptionDto.BalanceDto, SubscriptionModel.BalanceModel> {
    override fun map(from: SubscriptionDto.BalanceDto): SubscriptionModel.BalanceModel {
        return SubscriptionModel.BalanceModel(
            type = from.type,
            balance = from.balance
        )
    }
}
