/*
 * Launches an operation by calling the router supplier on each launch and casting the result to
 * Router.
 */
package cardless.impl

import ru.telvoro.cardless.CardlessApi
import ru.telvoro.cardless.presentation.navigation.Router

class CardlessApiImpl(
    val router: () -> Any?,
) : CardlessApi {
    override fun launch(sessionId: String, isEnabled: Boolean) {
        (router.invoke() as Router)
            .openOperation(sessionId, isEnabled)
    }
}
