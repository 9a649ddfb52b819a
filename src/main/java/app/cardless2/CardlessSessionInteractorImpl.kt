/*
 * Opens an ATM session by fetching rates and mapping them to AtmInfoEntity. As a side effect, it
 * stores the sale rate and currency in the repository, where getSaleData later returns them.
 */
package app.cardless2

import ru.telvoro.cardless.domain.entity.AtmInfoEntity
import ru.telvoro.cardless.domain.entity.CurrencySaleData
import ru.telvoro.cardless.domain.interactor.CardlessSessionInteractor
import ru.telvoro.cardless.domain.repo.CardlessRepository
import cardless.mapper.AtmInfoMapper

internal class CardlessSessionInteractorImpl(
    private val repository: CardlessRepository,
    private val atmInfoMapper: AtmInfoMapper,
) : CardlessSessionInteractor {

    override fun storeSessionId(sessionId: String) {
        repository.saveSessionId(sessionId)
    }

    override suspend fun createSession(): AtmInfoEntity {
        val atmInfo = repository.fetchRates()
        return atmInfoMapper.map(atmInfo).apply {
            // When the mapped result has no currency sale, nothing is saved, and any previously
            // stored sale data stays as it was.
            currencySale?.let { data ->
                repository.saveSaleData(CurrencySaleData(data.exchangeRate, data.currency))
            }
        }
    }

}
