/*
 * Implements CyleViaApi by handing each call to one dependency. deactivateDelivery suspends on the
 * repository, and sendFeedback passes the card id and optional feedback type to the router's
 * openFeedback. Each Dependency is invoked inside the call, not at construction.
 */
package app.cylevia.api

import injection.Dependency
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.cylevia.CyleViaApi
import ru.telvoro.cylevia.domain.repo.CyleViaRepository
import ru.telvoro.cylevia.presentation.navigation.Router

class CyleViaApiImpl(
    private val router: Dependency<Router>,
    private val repository: Dependency<CyleViaRepository>
) : CyleViaApi {
    override suspend fun deactivateDelivery(cardId: Long) {
        repository().deactivateDelivery(cardId)
    }

    override fun sendFeedback(cardId: Long, feedbackType: FeedbackWidgetType?) {
        return router().openFeedback(cardId, feedbackType)
    }
}
