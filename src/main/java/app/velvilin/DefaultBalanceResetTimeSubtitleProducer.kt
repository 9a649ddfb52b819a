/*
 * Builds the limits subtitle by taking the start of the current date in the Europe/Moscow zone,
 * formatting that instant as a time in the clock's zone, and inserting it into a localized string.
 */
package app.velvilin

import app.capture.timeFormatter
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.zaldemex.presentation.mapper.BalanceResetTimeSubtitleProducer
import zaldemex.ZaldeMexIds

class DefaultBalanceResetTimeSubtitleProducer(
    private val resourceManager: ResourceManager,
    private val clock: Clock
) : BalanceResetTimeSubtitleProducer {

    /**
     * The date itself comes from the clock's zone; with a UTC clock, for example, Moscow midnight
     * is formatted as 21:00.
     */
    override fun run(): String {
        // Limits reset at Moscow midnight, shown in the clock's own zone
        val formattedUpdateTime = timeFormatter.format(
            LocalDate.now(clock)
                .atStartOfDay(ZoneId.of("Europe/Moscow"))
                .withZoneSameInstant(clock.zone)
        )
        return resourceManager.getFormattedString(
            ZaldeMexIds.transfer_limits_subtitle,
            formattedUpdateTime
        )
    }
}
