/*
 * Relays each loadBanners call as a Unit signal to collectors of observeBanners; the flow has no
 * replay or buffer, so emit suspends until current collectors take the signal, and a signal sent
 * with no collectors is lost.
 */
package app.transactions.banners

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.telvoro.dorlevan.domain.interactor.TransactionBannersInteractor

internal class TransactionBannersInteractorImpl : TransactionBannersInteractor {

    private val bannerEvents = MutableSharedFlow<Unit>()

    override fun observeBanners(): SharedFlow<Unit> {
        return bannerEvents.asSharedFlow()
    }

    override suspend fun loadBanners() {
        bannerEvents.emit(Unit)
    }
}
