/*
 * Loads transaction history for optional amount, merchant and date conditions and returns its
 * cashback filters minus those coded UNKNOWN; a CbaNotFoundException propagates to the caller,
 * while any other exception is logged and becomes an empty list.
 */
package app.transactions.banners

import app.logging2.LogBroadcaster
import java.time.LocalDate
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto.CashbackFilter
import ru.telvoro.dorlevan.data.network.dto.CashbackFiltersResponseDto.CashbackFilterCode
import ru.telvoro.dorlevan.domain.interactor.CashbackFiltersInteractor
import ru.telvoro.dorlevan.domain.repo.TransactionHistoryRepository
import ru.telvoro.dorlevan.infrastructure.exception.CbaNotFoundException

internal class CashbackFiltersInteractorImpl(
    private val transactionHistoryRepository: TransactionHistoryRepository
) : CashbackFiltersInteractor {

    override suspend fun filterCashbacks(
        amountCondition: Long?,
        merchantCondition: Long?,
        dateCondition: LocalDate?
    ): List<CashbackFilter> {
        // If every returned filter is UNKNOWN, the result is an empty list, the same as on a
        // failure.
        return try {
            transactionHistoryRepository.loadHistory(amountCondition, merchantCondition, dateCondition)
                .filters
                .filter { it.code != CashbackFilterCode.UNKNOWN }
        } catch (e: CbaNotFoundException) {
            LogBroadcaster.e("cba not found")
            // Rethrown after logging; this clause must stay ahead of the generic Exception catch,
            // which would otherwise turn this failure into an empty list.
            throw e
        } catch (e: Exception) {
            // any other failure yields no filters
            LogBroadcaster.e("cannot load cashback filters: ${e.message}")
            emptyList()
        }
    }
}
