/*
 * Binds each day cell of a month calendar. It shows the day number, hides days that belong to
 * neighbouring months, marks today, makes only dates accepted by isDateEnabled clickable, and
 * styles the cell by how it relates to startDate and endDate. The caller sets those three
 * properties, and bind reads them each time a cell is bound, so changes appear only after cells
 * are rebound. bind looks up the child views, wraps them in a OneClickFormHolder and picks a
 * selection state. applyDayStyle then sets the range-background visibility, the background tint
 * and the text color.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package calendar2

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.animation.AmountCalculator
import app.sylefen.bindings.DispatchingClickListener
import app.resource.ids.ViewIds
import binding.OneClickFormHolder
import c2c.transfer.ReferenceDispatcher
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import app.resources8.ViennaColorIds
import viewlookup.ViewLookup
import java.time.DayOfWeek
import java.time.LocalDate
import ru.telvoro.alrazo.widget.ViennaTextView

internal class CalendarDayBinder(context: Context, val clickListener: ReferenceDispatcher) :
    DayBinder<AmountCalculator> {

    /**
     * Bounds of the selected range, either of which may be null; with only startDate set, just
     * that one day is highlighted.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    /**
     * Decides which dates get a click listener and the normal text color; by default every date is
     * accepted.
     */
    var isDateEnabled: (LocalDate) -> Boolean = {
        true
    }

    override fun create(view: View): AmountCalculator = AmountCalculator(1, view)

    /**
     * Colors and tints are resolved once, from the context given at construction, and reused on
     * every bind.
     */
    private val defaultTextColor = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)
    private val selectedTextColor =
        ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_opposite_primary)
    private val disabledTextColor = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_disabled)

    /**
     * getColorStateList can return null, so these tints are nullable and are assigned as they are.
     */
    private val transparentTint: ColorStateList? =
        ContextCompat.getColorStateList(context, ViennaColorIds.vienna_technical_transparent)
    private val includedTint: ColorStateList? =
        ContextCompat.getColorStateList(context, ViennaColorIds.vienna_background_alt_secondary)
    private val selectedTint: ColorStateList? =
        ContextCompat.getColorStateList(context, ViennaColorIds.vienna_background_opposite)

    override fun bind(container: AmountCalculator, day: CalendarDay) {
        val root = container.root

        // Throws with the resource name when a child is absent, so a cell layout lacking any of
        // these views fails on its first bind.
        fun requireView(id: Int): View = ViewLookup.findChildView(id, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val currentDayIndicator = requireView(ViewIds.currentDayIndicator)
        val dayLayout = requireView(ViewIds.dayLayout) as ConstraintLayout
        val dayTextView = requireView(ViewIds.dayTextView) as ViennaTextView
        val rangeEndBackgroundView = requireView(ViewIds.rangeEndBackgroundView)
        val rangeStartBackgroundView = requireView(ViewIds.rangeStartBackgroundView)
        // The cell's root view must be a ConstraintLayout, or this cast throws.
        val layout = root as ConstraintLayout
        val holder = OneClickFormHolder(
            layout,
            currentDayIndicator,
            dayLayout,
            dayTextView,
            rangeEndBackgroundView,
            rangeStartBackgroundView,
            3
        )
        val date = day.date

        dayTextView.text = date.dayOfMonth.toString()
        // Days from adjacent months become INVISIBLE rather than GONE, so they still take up their
        // grid slot.
        layout.visibility = if (day.owner == DayOwner.THIS_MONTH) View.VISIBLE else View.INVISIBLE

        // Clips the day background to its outline so the tint follows the drawable's shape.
        dayLayout.clipToOutline = true

        val isEnabled = isDateEnabled(date)

        if (isEnabled) {
            dayLayout.setOnClickListener(DispatchingClickListener(15, this, day))
        } else {
            // Disabled dates are only made non-clickable and get no listener here.
            dayLayout.isClickable = false
        }

        // Compared against today's date in the system default zone, on every bind.
        currentDayIndicator.visibility =
            if (date == LocalDate.now()) View.VISIBLE else View.GONE

        // Copying the properties into local vals lets the null checks below smart-cast start and
        // end for the comparisons.
        val (start, end) = startDate to endDate

        val isSelected = { date == start }

        // Strictly between the bounds: with start on the 10th and end on the 14th, only the 11th
        // to the 13th are Included.
        val isInRange = { start != null && end != null && date > start && date < end }

        // Фон диапазона не продолжается через начало/конец недели и месяца
        when {
            // The start branch comes first, so a date equal to both start and end is styled as the
            // start.
            isSelected() -> {
                // The start day shows the rangeEnd background only when an end exists and the day
                // is not a Sunday or the month's last day; a start on Sunday the 7th shows none.
                applyDayStyle(
                    holder = holder,
                    isEnabled = isEnabled,
                    state = SelectionState.Selected,
                    isRangeStart = false,
                    isRangeEnd = end != null &&
                            date.dayOfWeek != DayOfWeek.SUNDAY &&
                            date.dayOfMonth != date.lengthOfMonth()
                )
                dayLayout.backgroundTintList = selectedTint
            }
            // When end is null this never matches, because date is never null.
            date == end -> {
                // The end day shows the rangeStart background only when a start exists and the day
                // is not a Monday or the 1st.
                applyDayStyle(
                    holder = holder,
                    isEnabled = isEnabled,
                    state = SelectionState.Selected,
                    isRangeStart = start != null &&
                            date.dayOfWeek != DayOfWeek.MONDAY &&
                            date.dayOfMonth != 1,
                    isRangeEnd = false
                )
                dayLayout.backgroundTintList = selectedTint
            }
            isInRange() -> {
                // In-range days show both backgrounds except at row or month edges; Monday the
                // 15th inside a range shows only the rangeEnd background.
                applyDayStyle(
                    holder = holder,
                    isEnabled = isEnabled,
                    state = SelectionState.Included,
                    isRangeStart = date.dayOfWeek != DayOfWeek.MONDAY && date.dayOfMonth != 1,
                    isRangeEnd = date.dayOfWeek != DayOfWeek.SUNDAY && date.dayOfMonth != date.lengthOfMonth()
                )
            }
            else -> {
                // Resets the cell to the Default state with no range backgrounds, clearing styling
                // left from a previous date.
                applyDayStyle(
                    holder = holder,
                    isEnabled = isEnabled
                )
            }
        }
    }

    /**
     * Применяет стиль к дню календаря в зависимости от состояния.
     *
     * @param holder OneClickFormHolder, содержащий представления дня.
     * @param isEnabled Доступен ли день для взаимодействия.
     * @param state Состояние выбора дня.
     * @param isRangeStart Показывать ли фон диапазона со стороны начала.
     * @param isRangeEnd Показывать ли фон диапазона со стороны конца.
     */
    private fun applyDayStyle(
        holder: OneClickFormHolder,
        isEnabled: Boolean,
        state: SelectionState = SelectionState.Default,
        isRangeStart: Boolean = false,
        isRangeEnd: Boolean = false
    ) {
        // Both visibilities are set on every call, so a reused cell loses backgrounds from its
        // earlier date.
        holder.rangeStartBackgroundView.visibility = if (isRangeStart) View.VISIBLE else View.GONE
        holder.rangeEndBackgroundView.visibility = if (isRangeEnd) View.VISIBLE else View.GONE

        (holder.dayLayout as ConstraintLayout).backgroundTintList = when (state) {
            SelectionState.Selected -> selectedTint
            SelectionState.Included -> includedTint
            SelectionState.Default -> transparentTint
        }

        (holder.dayTextView as ViennaTextView).setTextColor(
            when {
                // Selected takes priority over disabled, so a disabled start or end date still
                // gets the opposite-primary text color.
                state == SelectionState.Selected -> selectedTextColor
                !isEnabled -> disabledTextColor
                else -> defaultTextColor
            }
        )
    }
}
