/*
 * Decides whether a transfer between two selected accounts needs currency conversion, fetches the
 * rate from the repository, and builds a result with a display symbol and a direction flag.
 * fetchExchangeRate first calls isConversionRequired. It calls resolveCurrencySymbol only when
 * neither currency is RUB and the ids differ, and then calls isDirectRateCloser. A missing account
 * or currency counts as RUB throughout.
 */
package exchangerate

import java.math.BigDecimal
import java.math.RoundingMode

import numbers.isPositive

import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateEntity
import ru.telvoro.a2a.domain.entity.exchangerate.ExchangeRateResultEntity
import ru.telvoro.a2a.domain.interactor.exchangerate.ExchangeRateInteractor
import ru.telvoro.a2a.domain.repo.A2ARepository
import ru.telvoro.a2a.domain.repo.accounts.SelectedAccountUseCase
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.exception.RmException

internal class ExchangeRateInteractorImpl(
    val repository: A2ARepository,
    val sourceAccountUseCase: SelectedAccountUseCase,
    val destinationAccountUseCase: SelectedAccountUseCase
) : ExchangeRateInteractor {

    companion object {
        @JvmField
        val TOLERANCE: BigDecimal = BigDecimal.valueOf(0.01)

        @JvmStatic
        fun isDirectRateCloser(entity: ExchangeRateEntity): Boolean {
            val one = BigDecimal.ONE
            val directRate = one * entity.rate
            val inverseRate = one.divide(entity.rate, RoundingMode.HALF_EVEN)
            val diffDirect = (entity.amountDest - directRate).abs()
            val diffInverse = (entity.amountDest - inverseRate).abs()
            return diffDirect <= diffInverse
        }
    }

    suspend fun fetchExchangeRate(
        amount: Double,
        isAmountInSourceCurrency: Boolean
    ): ExchangeRateResultEntity {
        // Returns before calling the repository when no conversion is needed.
        if (!isConversionRequired()) {
            return ExchangeRateResultEntity.NoExchangeRate
        }

        val sourceCurrencyId = sourceAccountUseCase.account?.currency?.id
            ?: Currency.Name.RUB.id
        val destinationCurrencyId = destinationAccountUseCase.account?.currency?.id
            ?: Currency.Name.RUB.id

        // Only RmException becomes ExchangeRateError; other exceptions reach the caller.
        return try {
            val entity = repository.getExchangeRate(
                amount = amount,
                srcCurrency = sourceCurrencyId,
                dstCurrency = destinationCurrencyId,
                amountInSrcCurrency = isAmountInSourceCurrency
            ) as ExchangeRateEntity
            // If either side is a rouble currency, or the ids are equal, the rouble symbol is used
            // without looking at the amounts.
            val symbol = if (Currency.Factory.isRub(sourceCurrencyId) || Currency.Factory.isRub(destinationCurrencyId)
                || sourceCurrencyId == destinationCurrencyId
            ) {
                Currency.Name.RUB.symbol
            } else {
                resolveCurrencySymbol(entity.amountSource, entity.amountDest, entity.rate)
            }
            ExchangeRateResultEntity.ExchangeRate(
                entity,
                symbol,
                isDirectRateCloser(entity)
            )
        } catch (e: RmException) {
            ExchangeRateResultEntity.ExchangeRateError
        }
    }

    /**
     * Divides amountDest by amountSource to four places, rounding down. If the result is within
     * TOLERANCE of rate, the rate is taken as destination per source and the destination symbol is
     * returned; otherwise the source symbol is returned. For example, 100 source, 1.10 destination
     * and rate 0.011 give 0.0110, which matches, so the destination symbol is returned.
     */
    fun resolveCurrencySymbol(
        amountSource: BigDecimal,
        amountDest: BigDecimal,
        rate: BigDecimal
    ): String {
        // When amountSource is not positive the division is skipped, so a zero amount never
        // becomes a divisor and the source symbol is returned.
        if (amountSource.isPositive()) {
            val calculatedRate = amountDest.divide(
                    amountSource, 4, RoundingMode.DOWN)
            if ((calculatedRate - rate).abs() <= TOLERANCE) {
                return destinationAccountUseCase.account?.currency?.symbol
                    ?: Currency.Name.RUB.symbol
            }
        }
        return sourceAccountUseCase.account?.currency?.symbol
            ?: Currency.Name.RUB.symbol
    }

    fun isConversionRequired(): Boolean {
        val sourceCurrencyId =
            sourceAccountUseCase.account?.currency?.id ?: Currency.Name.RUB.id
        val destinationCurrencyId =
            destinationAccountUseCase.account?.currency?.id ?: Currency.Name.RUB.id

        // This check runs before the inequality, so two ids that both satisfy isRub return false
        // even when they differ.
        if (Currency.Factory.isRub(sourceCurrencyId) && Currency.Factory.isRub(destinationCurrencyId)) {
            return false
        }

        return sourceCurrencyId != destinationCurrencyId
    }

}
