/*
 * Implements CalviRiaApi by forwarding each call to a repository, a router or an analytics event
 * handler. Each of these is fetched by invoking its ComponentPropertyReference at call time, not
 * at construction. The two suspend methods go to the repository; removeCalviRia navigates with the
 * card id, and updateCardSettings pops the router to its root before tracking a button click.
 */
package app.sollevo

import a2a.ComponentPropertyReference
import ru.telvoro.calviria.CalviRiaApi
import ru.telvoro.calviria.domain.repo.CalviRiaRepository
import ru.telvoro.calviria.infrastructure.analytics.CalviRiaEventHandler
import ru.telvoro.calviria.presentation.navigation.Router

internal class CalviRiaApiImpl(
    private val calviRiaRepository: ComponentPropertyReference<CalviRiaRepository>,
    private val router: ComponentPropertyReference<Router>,
    private val eventHandler: ComponentPropertyReference<CalviRiaEventHandler>
) : CalviRiaApi {

    override suspend fun createCalviRia() = calviRiaRepository().fetchRequisites()

    override suspend fun fetchCardDetails(cardId: String?, blocked: Boolean) {
        calviRiaRepository().setCardBlocked(cardId, blocked)
    }

    override fun removeCalviRia(cardId: String) {
        router().navigateTo(cardId)
    }

    override fun updateCardSettings(
        cardId: String,
        productName: String,
        currency: String,
        isEnabled: Boolean
    ) {
        with(router()) {
            popToRoot()
        }
        with(eventHandler()) {
            trackButtonClick(cardId, productName, currency, isEnabled)
        }
    }
}
