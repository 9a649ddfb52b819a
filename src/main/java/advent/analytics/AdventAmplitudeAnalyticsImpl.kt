/*
 * Turns advent-calendar screen events into analytics events, each sent once through
 * AmplitudeActions.sendEvent as a fixed event name plus a property map built with buildMap. The
 * class keeps no state of its own; it reads the injected session storage whenever an event needs
 * the cached availability entity. Methods that take a nullable calendar name pass it through
 * resolveCalendarName, so the session's cached name fills the gap when the caller gives none.
 * logStateChanged is the only method that derives a value, classifying the current prize's
 * progress into a status before sending.
 */
package advent.analytics

import app.advent.session.AdventSessionStorage
import ru.telvoro.advent.AmplitudeActions
import ru.telvoro.advent.infrastructure.analytics.AdventAmplitudeAnalytics
import ru.telvoro.advent.presentation.model.AdventDayModel
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.advent.presentation.model.AdventState

/**
 * sessionCache is read on each call rather than captured, so an availability entity cached later
 * still shows up in later events.
 */
class AdventAmplitudeAnalyticsImpl(
    val amplitudeActions: AmplitudeActions,
    val sessionCache: AdventSessionStorage,
) : AdventAmplitudeAnalytics {

    override fun logDayOpened(
        week: Int,
        day: Int,
        calendarName: String?,
    ) {
        val properties = buildMap {
            put("current_week", week)
            put("current_day", day)
            // resolveCalendarName never returns null, so calendar_name is always present in the
            // map, at worst as an empty string.
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_Banner_Read", properties)
    }

    override fun logDayClosed(
        week: Int,
        day: Int,
        calendarName: String?,
    ) {
        val properties = buildMap {
            put("current_week", week)
            put("current_day", day)
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_List_Click", properties)
    }

    override fun logProgress(
        week: Int,
        day: Int,
        calendarName: String?,
        weekNumber: Int,
        dayNumber: Int,
    ) {
        val properties = buildMap {
            put("current_week", week)
            put("current_day", day)
            put("week_number", weekNumber)
            put("day_number", dayNumber)
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_Card_Read", properties)
    }

    override fun logAnswer(
        week: Int,
        day: Int,
        calendarName: String?,
        read: Boolean,
    ) {
        val properties = buildMap {
            put("current_week", week)
            put("current_day", day)
            // The caller's read flag is passed through unchanged; logDayViewed sends the same key
            // from the day model instead.
            put("read", read)
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_Banner_Click", properties)
    }

    override fun logScreenOpened() {
        val properties = buildMap {
            // With no cached availability entity, advent_visible falls back to false and
            // calendar_name to an empty string; these screen events take no caller-supplied name
            // at all.
            put("advent_visible", sessionCache.adventAvailabilityEntity?.adventVisible ?: false)
            put("calendar_name", sessionCache.adventAvailabilityEntity?.calendarName.orEmpty())
        }
        amplitudeActions.sendEvent("Advent_Calendar_AB_Test", properties)
    }

    override fun logScreenClosed() {
        val properties = buildMap {
            put("calendar_name", sessionCache.adventAvailabilityEntity?.calendarName.orEmpty())
        }
        amplitudeActions.sendEvent("Advent_Calendar_Tooltip", properties)
    }

    override fun logLinkClicked(
        calendarName: String?,
        entryPoint: String,
    ) {
        val properties = buildMap {
            put("entry_point", entryPoint)
            // error_reason is a fixed string, so every call reports the not-found case whatever
            // the entry point is.
            put("error_reason", "advent calendar not found")
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_Error", properties)
    }

    override fun logDayViewed(
        calendarName: String?,
        day: AdventDayModel.FullDayModel,
    ) {
        val properties = buildMap {
            put("current_week", day.currentWeek)
            put("current_day", day.currentDay)
            put("week_number", day.weekNumber)
            put("day_number", day.numberInCalendar)
            // read here reflects the day model's shown flag.
            put("read", day.shown)
            put("calendar_name", resolveCalendarName(calendarName))
        }
        amplitudeActions.sendEvent("Advent_Calendar_Card_Click", properties)
    }

    override fun logTipsOpened() {
        val properties = buildMap {
            put("calendar_name", sessionCache.adventAvailabilityEntity?.calendarName.orEmpty())
        }

        amplitudeActions.sendEvent("Advent_Calendar_Stories", properties)
    }

    override fun logStateChanged(
        calendarName: String?,
        entryPoint: String,
        state: AdventState.Data,
    ) {
        // Takes the first prize flagged isCurrent; a null prizes container and an empty list both
        // give null, which maps to NONE below.
        val currentPrize = state.prizes?.prizes.orEmpty().firstOrNull { it.isCurrent }
        val currentWeek = state.banner.currentWeekNumber
        val currentDay = state.banner.currentDayNumber
        // A current prize without progress counts as completed
        val processStatus =
            when {
                currentPrize == null -> ProcessStatus.NONE
                currentPrize.progress == null -> ProcessStatus.COMPLETED
                // Segmented progress is compared against 7 segments: 5 gives IN_PROGRESS and 7
                // gives PRE_COMPLETED, while a value above 7 matches no branch and reaches else.
                currentPrize.progress is AdventPrizeModel.Progress.Segmented &&
                        currentPrize.progress.progress < 7
                    -> ProcessStatus.IN_PROGRESS

                currentPrize.progress is AdventPrizeModel.Progress.Segmented &&
                        currentPrize.progress.progress == 7
                    -> ProcessStatus.PRE_COMPLETED

                // Line progress is a fraction compared against 1f: 0.4f gives IN_PROGRESS and
                // exactly 1f gives PRE_COMPLETED; a value above 1f reaches else.
                currentPrize.progress is AdventPrizeModel.Progress.Line &&
                        currentPrize.progress.progress < 1f
                    -> ProcessStatus.IN_PROGRESS

                currentPrize.progress is AdventPrizeModel.Progress.Line &&
                        currentPrize.progress.progress == 1f
                    -> ProcessStatus.PRE_COMPLETED

                else -> ProcessStatus.NONE
            }
        // Counts every prize, not only the current one, and is zero when the container is null or
        // empty.
        val prizesCount = state.prizes?.prizes.orEmpty().size

        val properties = buildMap {
            put("entry_point", entryPoint)
            put("current_week", currentWeek)
            put("current_day", currentDay)
            // Sends the status's value property rather than the enum constant itself.
            put("progress_widget", processStatus.value)
            put("progress_widget_count", prizesCount)
            put("calendar_name", resolveCalendarName(calendarName))
        }

        amplitudeActions.sendEvent("Advent_Calendar_Opened", properties)
    }

    override fun logStoryOpened(
        weekNumber: Int,
        calendarName: String?,
        type: String?,
    ) {
        val properties = buildMap {
            put("calendar_name", resolveCalendarName(calendarName))
            put("week_number", weekNumber)
            // The type key is left out entirely when type is null, whereas calendar_name is always
            // sent.
            type?.let {
                put("type", it)
            }
        }

        amplitudeActions.sendEvent("Advent_Calendar_Received_Prize", properties)
    }

    // Falls back to the calendar name cached for the session, or an empty string
    fun resolveCalendarName(calendarName: String?): String =
        calendarName ?: sessionCache.adventAvailabilityEntity?.calendarName.orEmpty()
}
