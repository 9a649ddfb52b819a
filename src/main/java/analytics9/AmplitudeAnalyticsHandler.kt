/*
 * Implements AmplitudeAnalyticsEventHandler and exposes the AmplitudeActions it was given as a
 * public property.
 */
package analytics9

import ru.telvoro.paymentproviders.AmplitudeActions
import ru.telvoro.paymentproviders.infrastructure.analytics.AmplitudeAnalyticsEventHandler

class AmplitudeAnalyticsHandler(val amplitudeActions: AmplitudeActions) :
    AmplitudeAnalyticsEventHandler
