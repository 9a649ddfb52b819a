/*
 * Holds a Router, a Json instance and a deposit analytics handler for a
 * CardlessDepositErrorHandler; router and json are internal, while the analytics handler stays
 * private.
 */
package app.cardless.errorhandler

import kotlinx.serialization.json.Json
import ru.telvoro.cardless.domain.errorhandler.CardlessDepositErrorHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessDepositAnalyticsEventHandler
import ru.telvoro.cardless.presentation.navigation.Router

class CardlessDepositErrorHandlerImpl(
    internal val router: Router,
    internal val json: Json,
    private val analyticsEventHandler: CardlessDepositAnalyticsEventHandler,
) : CardlessDepositErrorHandler
