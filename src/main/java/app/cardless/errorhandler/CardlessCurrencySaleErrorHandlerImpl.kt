/*
 * Implements CardlessCurrencySaleErrorHandler, with a router, a Json instance and a currency-sale
 * analytics event handler supplied as private constructor properties.
 */
package app.cardless.errorhandler

import kotlinx.serialization.json.Json
import ru.telvoro.cardless.domain.errorhandler.CardlessCurrencySaleErrorHandler
import ru.telvoro.cardless.infrastructure.analytics.CardlessCurrencySaleAnalyticsEventHandler
import ru.telvoro.cardless.presentation.navigation.Router

internal class CardlessCurrencySaleErrorHandlerImpl(
    private val router: Router,
    private val json: Json,
    private val analyticsEventHandler: CardlessCurrencySaleAnalyticsEventHandler
) : CardlessCurrencySaleErrorHandler
