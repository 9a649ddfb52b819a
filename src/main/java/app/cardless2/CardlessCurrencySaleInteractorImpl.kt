/*
 * Builds the cash-sale limits from a new repository session and the stored sale data.
 * getSaleAmount and getCurrency return null while the repository holds no sale data, and
 * prepareSale uses that stored rate.
 */
package app.cardless2

import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.cardless.domain.entity.LimitsEntity
import ru.telvoro.cardless.domain.interactor.CardlessCurrencySaleInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository
import app.logging2.LogBroadcaster

internal class CardlessCurrencySaleInteractorImpl(
    private val repository: CardlessRepository,
) : CardlessCurrencySaleInteractor {

    override suspend fun sellCurrency(amount: Long) =
        repository.sellCurrency(amount)

    override fun getSaleAmount() = repository.getSaleData()?.exchangeRate

    override fun getCurrency() = repository.getSaleData()?.currency

    override suspend fun prepareSale(): LimitsEntity {
        val dto = repository.createSession()
        val minAmount = dto.minDenomination ?: 1
        val maxAmount = dto.maxWithdrawalAmount ?: Int.MAX_VALUE
        val maxAmountForP2p = dto.monthLimitRemaining?.toBigDecimal()
        val saleAmount = getSaleAmount()
        val minPossible = dto.minDenomination

        // The monthly cap is computed only when the remaining limit, rate and minimum denomination
        // are all present. Otherwise it falls back to Int.MAX_VALUE.
        val limitAmount = if (maxAmountForP2p == null || saleAmount == null || minPossible == null) {
            null
        } else {
            try {
                // For example, a limit of 10000 at rate 75 gives 133.3333. With a minimum
                // denomination of 50, the remainder 33.3333 is subtracted, leaving 100.
                var exchangeAmount = maxAmountForP2p.divide(saleAmount, 4, RoundingMode.HALF_DOWN)
                val limitRemainder = BigDecimal.valueOf(minPossible.toLong())

                val reminder = exchangeAmount.remainder(limitRemainder)
                exchangeAmount = exchangeAmount.subtract(reminder)
                exchangeAmount.toInt()
            } catch (e: ArithmeticException) {
                LogBroadcaster.log()
                null
            }
        } ?: Int.MAX_VALUE

        return LimitsEntity(
            minDenomination = minAmount,
            maxWithdrawalAmount = maxAmount,
            monthLimitRemaining = limitAmount,
            hasAnyAccounts = dto.accounts.isNotEmpty()
        )
    }

}
