/*
 * Adds the delivery meeting to the device calendar. It first checks the read and write calendar
 * permissions and asks for both if either is missing. It then reads the in-work delivery details
 * and delivery date from the view model, and stops quietly if any of them is absent. With
 * permission granted, it builds start and end instants from the date and hours, inserts an event
 * into a chosen calendar, shows a success notification and marks the calendar state Added. Without
 * permission, nothing is inserted or shown.
 */
package app.address

import android.Manifest
import android.content.ContentValues
import android.provider.CalendarContract
import app.device.DeviceContextHelper
import app.productorder.ProductOrderStrings
import app.notifications.core.showTopNotification
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.talsara.infrastructure.permission.PermissionChecker
import ru.telvoro.talsara.presentation.model.ApplicationStatusModel
import ru.telvoro.talsara.presentation.model.state.ApplicationStatusState

/**
 * Requests the calendar permissions if needed and adds the delivery meeting
 * to the primary (or first visible) device calendar.
 */
internal class AddToCalendarLambda(
    private val viewModel: ApplicationStatusViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val permissionChecker = viewModel.permissionChecker
        // Both permissions must already be granted to skip the request; one granted and one denied
        // still triggers a request for both.
        val hasPermissions =
            permissionChecker.checkPermission(Manifest.permission.WRITE_CALENDAR) == PermissionChecker.PermissionStatus.GRANTED &&
                permissionChecker.checkPermission(Manifest.permission.READ_CALENDAR) == PermissionChecker.PermissionStatus.GRANTED

        // The request runs before the state and delivery data are checked, so the dialog can
        // appear even when the method later returns without adding anything.
        val permissionsGranted = if (!hasPermissions) {
            val result = permissionChecker.requestPermissions(
                arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            )
            result == PermissionChecker.PermissionStatus.GRANTED
        } else {
            true
        }

        // Expects stateData to be a Status, the state LoadApplicationStatusLambda sets after a
        // successful load; any model other than the in-work one ends the call here.
        val status = (viewModel.stateData as ApplicationStatusState.Status)
            .model as? ApplicationStatusModel.ApplicationInWorkModel
            ?: return
        val details = status.deliveryDetails ?: return
        val deliveryDate = viewModel.deliveryInfoRepository.deliveryInfo.date ?: return

        // The notification and the Added state are only set after the insert call returns.
        if (permissionsGranted) {
            addToCalendar(details = details, deliveryDate = deliveryDate)

            viewModel.notificationInteractor.showTopNotification(
                message = viewModel.resourceManager
                    .getString(ProductOrderStrings.talsara_application_status_stub_success_add_event_to_calendar),
                colors = TopNotification.Colors.Positive,
            )
            // Keeps the rest of the Status state and only switches calendarState.
            viewModel.updateState {
                (this as ApplicationStatusState.Status).copy(
                    calendarState = ApplicationStatusState.Status.CalendarState.Added,
                )
            }
        }
    }

    private fun addToCalendar(
        details: ApplicationStatusModel.ApplicationInWorkModel.DeliveryDetails,
        deliveryDate: String,
    ) {
        val address = details.address
        // requireNotNull throws IllegalArgumentException when the delivery time or either bound is
        // null, so the calendar work needs both hours.
        val dates = getTimePeriod(
            deliveryDate = deliveryDate,
            timeTo = requireNotNull(details.time?.timeTo),
            timeFrom = requireNotNull(details.time?.timeFrom),
        )

        val dtStart = dates.from.toMillis()
        val dtEnd = dates.to.toMillis()

        viewModel.calendarManager.addEventToCalendar(
            dtStart = dtStart,
            dtEnd = dtEnd,
            eventLocation = address,
        )
    }

    /**
     * The date must match yyyy-MM-dd and each time must be a bare two-digit hour; for example
     * timeFrom "10" and timeTo "14" give 10:00 to 14:00 on that date. Both ends share the same
     * date.
     */
    private fun getTimePeriod(deliveryDate: String, timeFrom: String, timeTo: String): TimePeriod {
        val date = LocalDate.parse(deliveryDate, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT))

        val timePattern = DateTimeFormatter.ofPattern("HH")
        val parsedTimeTo = LocalTime.parse(timeTo, timePattern)
        val parsedTimeFrom = LocalTime.parse(timeFrom, timePattern)

        return TimePeriod(
            from = LocalDateTime.of(date, parsedTimeFrom),
            to = LocalDateTime.of(date, parsedTimeTo),
        )
    }

    // region Calendar Event Helper

    private fun LocalDateTime.toMillis(): Long =
        atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Picks the calendar in two tries: first visible primary calendars, then any visible one, each
     * ordered by ascending _ID so the lowest ID wins.
     */
    private fun DeviceContextHelper.addEventToCalendar(
        dtStart: Long,
        dtEnd: Long,
        eventLocation: String,
    ) {
        val calendarProjection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        val calendarID = context.contentResolver
            .query(
                CalendarContract.Calendars.CONTENT_URI,
                calendarProjection,
                "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
                null,
                "${CalendarContract.Calendars._ID} ASC",
            )
            .let { plainCursor ->
                // No primary calendar: fall back to any visible one
                plainCursor?.takeIf { it.count <= 0 }
                    ?.let {
                        // Runs only when the primary query returned a cursor with no rows; if this
                        // query gives null, the empty first cursor is kept and the ID ends up as
                        // 0.
                        context.contentResolver
                            .query(
                                CalendarContract.Calendars.CONTENT_URI,
                                calendarProjection,
                                "${CalendarContract.Calendars.VISIBLE} = 1",
                                null,
                                "${CalendarContract.Calendars._ID} ASC",
                            )
                    } ?: plainCursor
            }
            .let { plainCursor ->
                plainCursor
                    ?.takeIf { it.moveToFirst() }
                    ?.let {
                        // Reads the _ID column, the first entry of the projection, as text and
                        // converts it to Long.
                        val index = it.getColumnIndex(calendarProjection.firstOrNull())
                        val id: Long = it.getString(index).toLong()

                        it.close()

                        id
                    }
                    ?: 0L
            }

        // Start and end are epoch milliseconds in the system zone, and the event time zone is the
        // same default zone, so the stored times match the local hours.
        val calendarEvent = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, dtStart)
            put(CalendarContract.Events.DTEND, dtEnd)
            put(CalendarContract.Events.TITLE, context.getString(ProductOrderStrings.talsara_calendar_event_title))
            put(CalendarContract.Events.DESCRIPTION, context.getString(ProductOrderStrings.talsara_calendar_event_description))
            put(CalendarContract.Events.CALENDAR_ID, calendarID)
            put(CalendarContract.Events.EVENT_LOCATION, eventLocation)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }

        // Writes the event through the calendar provider; the returned URI is not used.
        context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, calendarEvent)
    }

    // endregion

    private class TimePeriod(
        val from: LocalDateTime,
        val to: LocalDateTime,
    )
}
