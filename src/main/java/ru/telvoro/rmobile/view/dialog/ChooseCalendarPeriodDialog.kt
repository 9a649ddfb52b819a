/*
 * Dialog fragment for picking one day or a date range, from three years before the current month
 * up to today. The selection is kept in two forms. selectedDates holds LocalDate values for the
 * day adapter, and savedDates holds a Date pair for the confirm button's title. Each day tap
 * updates both and re-renders the calendar and the title. An initial range can arrive in the
 * "ARG_DATE" argument. The confirm button is enabled only while a complete range is chosen.
 */
package ru.telvoro.rmobile.view.dialog

import android.graphics.PixelFormat
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.camera.core.e_2
import bindingdelegate.BindingCallbacks
import calendarday.CalendarDayAdapter
import calendarheader.DateHeaderAdapter
import app.common.daterange.DateRange
import events.EventSubject
import legacy.Layouts
import app.legacy.StringResources
import ru.telvoro.rmobile.databinding.FmtChoosePeriodBinding
import ru.telvoro.rmobile.utils.DateFormats
import app.resource.ids.DimenIds
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

 class ChooseCalendarPeriodDialog : AppCompatDialogFragment() {

    /**
     * Non-null only while both ends of the range are chosen; a single-day choice has equal first
     * and second.
     */
    private var savedDates: Pair<Date, Date>? = null
    /**
     * A start with a null end means the first tap is waiting for the second.
     */
    private var selectedDates = DateRange(null, null)
    private val lifecycleSubject = EventSubject.create<Unit>()
    /**
     * Created in onViewCreated; applySelectedDates and handleDayClick need it, so neither may run
     * earlier.
     */
    private lateinit var dayAdapter: CalendarDayAdapter

    private val binding: FmtChoosePeriodBinding by e_2.K(this, FmtChoosePeriodBinding::bind, BindingCallbacks.noOp)

    /**
     * A null range disables the confirm button and shows the generic title. Equal dates use the
     * single-date string, and any other range uses the two-date string.
     */
    private fun updateTitle(date: Pair<Date, Date>?) {
        val title = when {
            date == null -> {
                binding.yesView.setEnabled(false)
                getString(StringResources.date_period)
            }
            date.first == date.second -> {
                binding.yesView.setEnabled(true)
                getString(StringResources.apply_date, DateFormats.longDateFormat.format(date.first.time))
            }
            else -> {
                binding.yesView.setEnabled(true)
                getString(StringResources.apply_date_period, DateFormats.longDateFormat.format(date.first.time),
                    DateFormats.longDateFormat.format(date.second.time))
            }
        }

        // Text after the first line break is shown smaller
        val startSmallerText = title.indexOf('\n')

        // The span is applied only when a line break exists and is not the first character. For
        // "Apply\n5 May", the break is at index 5, so characters 6 to the end are drawn at 0.8
        // size.
        if (startSmallerText > 0) {
            val spannable = SpannableString(title)
            spannable.setSpan(
                RelativeSizeSpan(0.8f),
                startSmallerText + 1,
                title.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.yesView.setTitle(spannable)
        } else {
            binding.yesView.setTitle(title)
        }

    }

    /**
     * The adapter's bounds are updated before binding.calendarView.C0 is called.
     */
    private fun applySelectedDates() {
        dayAdapter.startDate = selectedDates.startDate
        dayAdapter.endDate = selectedDates.endDate
        binding.calendarView.C0()
    }

    private fun handleDayClick(date: LocalDate) {
        val startDate = selectedDates.startDate
        val endDate = selectedDates.endDate
        // An empty or complete range starts over with the tapped day. A tap earlier than the start
        // swaps the ends so the start never follows the end. For example, start 10 March and a tap
        // on 3 March give 3–10 March, and tapping the same day twice gives a one-day range.
        selectedDates = when {
            startDate == null || endDate != null -> DateRange(date, null)
            date < startDate -> DateRange(date, startDate)
            else -> DateRange(startDate, date)
        }
        applySelectedDates()
        val newStartDate = selectedDates.startDate
        val newEndDate = selectedDates.endDate
        // After a third tap only a start is set, so savedDates becomes null and the title goes
        // back to the disabled generic state.
        savedDates = if (newStartDate != null && newEndDate != null) {
            Pair(newStartDate.toDate(), newEndDate.toDate())
        } else {
            null
        }
        updateTitle(savedDates)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(Layouts.fmt_choose_period, container, false)

    override fun onStart() {
        super.onStart()
        // Window parameters are applied only when the dialog has a window and the fragment has a
        // context.
        dialog?.window?.run {
            val layoutParams = WindowManager.LayoutParams()

            this@ChooseCalendarPeriodDialog.context?.resources?.run {
                // The width comes from a dimension resource, and the height wraps the content.
                layoutParams.width = getDimensionPixelSize(DimenIds.ui_choose_item_width)
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER

                layoutParams.format = PixelFormat.TRANSLUCENT

                attributes = layoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is absent, the cast gives null and no initial range is shown.
        savedDates = arguments?.getSerializable("ARG_DATE") as Pair<Date, Date>?
        binding.calendarView.setMonthHeaderBinder(DateHeaderAdapter())

        dayAdapter = CalendarDayAdapter(
            context ?: throw IllegalArgumentException("Required value was null."),
            ::handleDayClick
        )

        // Days after today cannot be chosen; today itself can.
        dayAdapter.isDateEnabled = { date -> !date.isAfter(LocalDate.now()) }
        binding.calendarView.run {
            setDayBinder(dayAdapter)

            val currentMonth = YearMonth.now()
            // The calendar covers three years before the current month through the current month,
            // with weeks starting on Monday.
            val startMonth = YearMonth.now().minusYears(3)
            val firstDayOfWeek = DayOfWeek.MONDAY
            setup(startMonth, currentMonth, firstDayOfWeek)
            D0(currentMonth)
        }

        // Conversion uses the system default zone, matching toDate, so a saved range round-trips
        // to the same days while the zone stays unchanged.
        savedDates?.run {
            selectedDates = selectedDates.copy(
                this.first.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                this.second.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
            )
            applySelectedDates()
        }
        updateTitle(savedDates)

        // The confirm click only dismisses the dialog; this listener passes the range nowhere.
        binding.yesView.setOnClickListener { dismiss() }

    }
}

/**
 * Converts to the instant of local midnight in the system default zone.
 */
private fun LocalDate.toDate(): Date {
    return Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())
}
