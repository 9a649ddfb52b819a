/*
 * Sends IIA closure analytics events through AmplitudeActions and tags each one with a strategy
 * string kept in the object. trackIiaStatus only stores that string, so it must be called before
 * the two send methods for them to carry it. Both send methods compute the same month count and
 * differ only in event name.
 */
package app.analytics8

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import ru.telvoro.rcapitalstrategyoperations.AmplitudeActions
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyIIAAmplitudeAnalytics

class StrategyIiaAnalytics2(
    private val amplitudeActions: AmplitudeActions
) : StrategyIIAAmplitudeAnalytics {

    private var strategy = ""

    override fun trackIiaStatus(strategy: String) {
        this.strategy = strategy
    }

    /**
     * ChronoUnit.MONTHS counts only whole months between today and startTime and drops any partial
     * month. The result is sent as the string lifetime.
     */
    override fun trackEndDate(startTime: LocalDate) {
        val endTime = LocalDate.now()
        val monthsBetween = ChronoUnit.MONTHS.between(
            endTime, startTime)

        amplitudeActions.sendEvent(
            "broker_iia_closure_started", mapOf(
                "strategy" to strategy,
                "lifetime" to monthsBetween.toString(),
                "screen" to "iia_closure"
            )
        )
    }

    override fun trackStartDate(startTime: LocalDate) {
        val endTime = LocalDate.now()
        val monthsBetween = ChronoUnit.MONTHS.between(
            endTime, startTime)

        amplitudeActions.sendEvent(
            "broker_iia_closure_completed", mapOf(
                "strategy" to strategy,
                "lifetime" to monthsBetween.toString(),
                "screen" to "iia_closure"
            )
        )
    }
}
