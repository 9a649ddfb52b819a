/*
 * Copies a DepositDetailsEntity into a TaldeTroEntity under the caller's id, keeping the product
 * name, linked account cba, balance and the four limits.
 */
package app.bridge3

import ru.telvoro.depositdetails.domain.entity.DepositDetailsEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroEntity

object TaldeTroMapper {
    @JvmStatic
    fun toTaldeTro(id: Long, depositDetails: DepositDetailsEntity): TaldeTroEntity {
        // Arguments are positional, so each must stay where the TaldeTroEntity, BalanceEntity and
        // LimitsEntity constructors expect it.
        return TaldeTroEntity(
            id,
            depositDetails.productName,
            depositDetails.linkedAccountCba,
            TaldeTroEntity.BalanceEntity(
                depositDetails.balance.amount,
                depositDetails.balance.currency
            ),
            TaldeTroEntity.LimitsEntity(
                depositDetails.limits.maxDepositSum,
                depositDetails.limits.minBalance,
                depositDetails.limits.minReplenishmentSum,
                depositDetails.limits.maxReplenishmentSum,
            )
        )
    }
}
