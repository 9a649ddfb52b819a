/*
 * Loads the activated widget entity by amount from the repository and publishes the states through
 * lceChannel, which getWidgetState exposes through u_2.f. fetchWidgetData returns early if the
 * first state from lceChannel.a() reports loading. Otherwise it emits a holder wrapping a null
 * success before the request, then a success or failure holder.
 */
package app.meldalia.impl

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import gartero.ui.util.ResultHolder
import kotlin.coroutines.coroutineContext
import ru.telvoro.meldalia.domain.entity.widget.ActivatedMeldaLiaEntity
import ru.telvoro.meldalia.domain.interactor.MeldaLiaWidgetInteractor
import ru.telvoro.meldalia.domain.repo.MeldaLiaRepository
import ru.telvoro.core.utils.lce.simple.SimpleLce
import app.coroutines12.c0_2

internal class MeldaLiaWidgetInteractorImpl(
    private val repo: MeldaLiaRepository,
) : MeldaLiaWidgetInteractor {

    private val refreshMutex = iq.d_2.a()
    private val lceChannel: h2_2<SimpleLce<ActivatedMeldaLiaEntity>> = u_2.b(1, 0, null, 6)

    override fun refresh() {
        lceChannel.c()
    }

    override suspend fun fetchWidgetData(amount: Long) {
        // Only the loading check and the initial emission are guarded by the mutex.
        refreshMutex.a()
        try {
            // Returning here keeps an overlapping call from starting a second request.
            if (lceChannel.a().firstOrNull()?.isLoading() == true) return

            lceChannel.emit(ResultHolder(Result.success(null)))
        } finally {
            refreshMutex.n(null)
        }

        try {
            // The amount argument is used as the id for fetchReplenishmentById.
            val result = repo.fetchReplenishmentById(amount)
            lceChannel.emit(ResultHolder(Result.success(result)))
        } catch (e: Throwable) {
            // The failure holder is emitted only when c0_2.o(coroutineContext) is true; otherwise
            // lceChannel.c() runs if the first state still reports loading.
            if (c0_2.o(coroutineContext)) {
                lceChannel.emit(ResultHolder(Result.failure(SimpleLceException(null, e))))
            } else {
                val loadingState = lceChannel.a().firstOrNull()?.isLoading() ?: false
                if (loadingState) {
                    lceChannel.c()
                }
            }
        }
    }

    override fun getWidgetState(): b2_2<SimpleLce<ActivatedMeldaLiaEntity>> {
        return u_2.f(lceChannel)
    }
}
