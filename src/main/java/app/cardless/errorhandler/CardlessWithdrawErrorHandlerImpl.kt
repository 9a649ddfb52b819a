/*
 * Holds a Router, a Json instance and a withdrawal analytics handler for a
 * CardlessWithdrawErrorHandler, all internal so code in the same module can reach them.
 */
package app.cardless.errorhandler

import kotlinx.serialization.json.Json
import ru.telvoro.cardless.domain.errorhandler.CardlessWithdrawErrorHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessWithdrawalAnalyticsEventHandler
import ru.telvoro.cardless.presentation.navigation.Router

class CardlessWithdrawErrorHandlerImpl(
    internal val router: Router,
    internal val json: Json,
    internal val analyticsEventHandler: CardlessWithdrawalAnalyticsEventHandler,
) : CardlessWithdrawErrorHandler
