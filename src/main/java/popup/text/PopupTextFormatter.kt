/*
 * Replaces placeholder tokens in popup text with time-dependent phrases. `@tmday` becomes a
 * remaining-days phrase, and `@welcomehour` becomes a greeting for the current hour. Both methods
 * read the clock from `currentTimeProvider`. Each returns the input unchanged when its token is
 * absent.
 */
package popup.text

import android.content.Context
import mainpopup.MainPopupIntResources
import mainpopup.MainPopupStringResources
import ru.telvoro.mainpopup.domain.repo.PopupRepository
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime

class PopupTextFormatter internal constructor(
    internal val context: Context,
    internal val repository: PopupRepository,
    private val currentTimeProvider: CurrentTimeProvider,
) {

    /**
     * A null `to` is treated as now, which gives `d = 0` and the "very little" text. The plural
     * form is used only when the month part is 0 and the day part is 2..10, or 1 with at least 24
     * hours left. Example: now Jan 1 10:00 and `to` Jan 2 09:00 gives `d = 1` but 23h, so "very
     * little"; `to` Jan 2 11:00 gives 25h, so one day. A past `to` or more than 10 days also gives
     * "very little".
     */
    fun replaceDayCountPlaceholder(input: String, to: LocalDateTime?): String {
        if (!input.contains("@tmday")) {
            return input
        }
        val subtitle: String
        // Now is taken in Moscow time whatever the device zone is, unlike the greeting below.
        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeProvider.currentTimeMillis()), ZoneId.of("Europe/Moscow")).toLocalDateTime()
        val duration = Duration.between(now, to ?: now)
        val p = Period.between(now.toLocalDate(), (to ?: now).toLocalDate())
        val d = p.days
        val vlday = d == 1 && duration.toHours() >= 24
        subtitle = if (p.months == 0 && (d in 2..10 || vlday)) {
            // `d` serves both as the plural quantity and as the format argument.
            context.resources.getQuantityString(MainPopupIntResources.mainpopup_tmday, d, d)
        } else {
            context.getString(MainPopupStringResources.mainpopup_very_little)
        }
        return input.replace("@tmday", subtitle)
    }

    fun replaceGreetingPlaceholder(input: String): String {
        if (!input.contains("@welcomehour")) {
            return input
        }
        // The hour comes from the device's default zone. Hours 18..23 and 0..3 all fall to the
        // evening greeting; for example, 03:00 gives evening.
        val hour = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTimeProvider.currentTimeMillis()), ZoneId.systemDefault()).hour
        val greeting = when (hour) {
            in 4..11 -> context.getString(MainPopupStringResources.mainpopup_good_morning)
            in 12..17 -> context.getString(MainPopupStringResources.mainpopup_good_afternon)
            else -> context.getString(MainPopupStringResources.mainpopup_good_evening)
        }
        return input.replace("@welcomehour", greeting)
    }

}
