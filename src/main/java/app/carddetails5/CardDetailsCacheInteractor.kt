/*
 * Turns the products cache into the card-details interactor: observeCard wraps what the cache
 * emits for a card in successful ResultHolder values, and reset invalidates that same cache.
 */
package app.carddetails5

import app.flow.u_2
import gartero.ui.util.ResultHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan
import ru.telvoro.ccdetails.di.MainProductsCacheActions
import ru.telvoro.ccdetails.domain.interactor.CardDetailsInteractor

class CardDetailsCacheInteractor(
    private val cacheActions: MainProductsCacheActions
) : CardDetailsInteractor {

    override fun observeCard(cardId: Long): Flow<Any?> {
        // обёртка вокруг кэша
        val source = cacheActions.observeProducts(cardId)
        // scan emits its seed first, so collectors get a success holding null before any cached
        // value; the accumulator is ignored, so each later item is the latest cache value wrapped
        // as success.
        return u_2.n(
            source.scan(ResultHolder(Result.success(null))) { _, value ->
                ResultHolder(Result.success(value))
            }
        )
    }

    override fun reset() {
        cacheActions.invalidate()
    }
}
