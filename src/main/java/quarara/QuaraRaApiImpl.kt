/*
 * Implements QuaraRaApi by forwarding each call to a supplied interactor or router, invoking the
 * supplier lambda on every call rather than keeping an instance. Card observing, loading and
 * fetching go to the interactor, while refresh and clearCache go to the router.
 */
package quarara

import ru.telvoro.quarara.QuaraRaApi
import ru.telvoro.quarara.domain.interactor.QuaraRaInteractor
import ru.telvoro.quarara.presentation.navigation.Router

internal class QuaraRaApiImpl(
    private val interactor: () -> QuaraRaInteractor,
    private val router: () -> Router,
) : QuaraRaApi {

    override fun observeCardState() = interactor.invoke().observeCard()

    override fun refresh() {
        router.invoke().retry()
    }

    override suspend fun loadQuaraRa() {
        interactor.invoke().loadCardData()
    }

    /**
     * Unlike loadQuaraRa, this passes back whatever refreshCard returns.
     */
    override suspend fun fetchCard() = interactor.invoke().refreshCard()

    override fun clearCache() {
        router.invoke().navigateHome()
    }
}
