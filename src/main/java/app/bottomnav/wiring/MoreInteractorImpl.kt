/*
 * Backs the "more" menu: handleAction starts the four loaders concurrently and suspends until all
 * of them finish, while menuState combines the four observed counters through d_2.B into one
 * total.
 */
package app.bottomnav.wiring

import com.bumptech.glide.d_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import ru.telvoro.bottomnavbar.AppealsActions
import ru.telvoro.bottomnavbar.CertificateActions
import ru.telvoro.bottomnavbar.PelriDorActions
import ru.telvoro.bottomnavbar.TorriRioActions
import ru.telvoro.bottomnavbar.domain.interactor.MoreInteractor

class MoreInteractorImpl(
    private val torriRioActions: TorriRioActions,
    private val certificateActions: CertificateActions,
    private val pelriDorActions: PelriDorActions,
    private val appealsActions: AppealsActions,
) : MoreInteractor {
    override suspend fun handleAction() {
        // withContext over the caller's own context gives the async calls a scope to run in, so
        // the call returns only after all four loads complete; if one fails, the others are
        // cancelled and the failure is rethrown here.
        withContext(coroutineContext) {
            listOf(
                async { torriRioActions.loadTorriRio() },
                async { certificateActions.loadCertificates() },
                async { pelriDorActions.loadPelriDor() },
                async { appealsActions.loadAppeals() },
            ).awaitAll()
        }
    }

    // Sum of the four counters
    override fun menuState() = d_2.B(
        torriRioActions.observeTorriRio(),
        certificateActions.observeCertificates(),
        pelriDorActions.observePelriDor(),
        appealsActions.observeAppeals(),
    ) { initialItemsCount, certificateCount, totalUnreadNoticesForBadging, totalAppealCount ->
        initialItemsCount + certificateCount + totalUnreadNoticesForBadging + totalAppealCount
    }
}
