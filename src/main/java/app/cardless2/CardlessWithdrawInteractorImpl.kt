/*
 * Forwards cash withdrawals to the repository and turns the repository's loaded limits into a
 * LimitsEntity. Missing limits get defaults.
 */
package app.cardless2

import ru.telvoro.cardless.domain.entity.LimitsEntity
import ru.telvoro.cardless.domain.interactor.CardlessWithdrawInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository

internal class CardlessWithdrawInteractorImpl(
    private val repository: CardlessRepository,
) : CardlessWithdrawInteractor {

    override suspend fun withdrawCash(amount: Long) =
        repository.withdrawCash(amount)

    override suspend fun loadWithdrawLimits(): LimitsEntity {
        val accountsData = repository.loadLimits()
        val minAmount = accountsData.minDenomination
        val maxAmount = accountsData.maxWithdrawalAmount
        val limitAmount = accountsData.monthLimitRemaining

        return LimitsEntity(
            minAmount = minAmount ?: 100, // заглушка, 100 - минимальная сумма
            maxAmount = maxAmount ?: Int.MAX_VALUE,
            p2pMaxAmount = limitAmount ?: Int.MAX_VALUE,
            isP2pAfter = accountsData.accounts.isNotEmpty()
        )
    }

}
