/*
 * Shows a clickable list row with a period label and a right-hand icon, styled like a spinner
 * drop-down item. setPeriod stores the two dates, formats the label and picks the icon. When
 * allowClear is on and both dates are set, the icon becomes a cross with its own tap target;
 * otherwise showChevron restores a passive arrow. Tapping the row hands the stored dates to
 * onChosePeriodClick, and tapping the cross calls onClearClick.
 */
package ru.telvoro.rmobile.view.card

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.legacy.IdRes
import app.legacy.LayoutRes
import app.legacy.StringResources
import app.legacy.StyleableResources
import app.resource.ids.DrawableIds
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.rmobile.utils.DateFormats
import java.util.Calendar
import java.util.Date

/**
 * Элемент списка для выбора периода.
 * Для сохранения единого вида списка используется стиль спиннера
 */
internal class ChoosePeriodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gets whatever setPeriod last stored; either date may be null, including before any setPeriod
     * call.
     */
    var onChosePeriodClick: ((Pair<Date?, Date?>) -> Unit)? = null
    var onClearClick: (() -> Unit)? = null

    /**
     * Only setPeriod assigns these, and the row click listener reads them.
     */
    @JvmField internal var periodStart: Date? = null
    @JvmField internal var periodEnd: Date? = null

    // надо ли показывать крестик вместо стрелки для сброса периода
    var allowClear = false

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).apply {
            // Inflates into this view as parent, so the later findViewById lookups for tv_period
            // and img_right resolve to children of this row.
            inflate(LayoutRes.view_spinner_statement_drop_down, this@ChoosePeriodView)
        }
        if (attrs != null) {
            // allowClear defaults to false when the row is created without XML attributes; recycle
            // returns the TypedArray after reading.
            context.obtainStyledAttributes(attrs, StyleableResources.ChoosePeriodView)
                .apply {
                    allowClear =
                        getBoolean(
                            StyleableResources.ChoosePeriodView_allow_clear,
                            false
                        )
                    recycle()
                }
        }
        setBackgroundResource(DrawableIds.ui_bg_list_item)
        // 48dp
        minimumHeight = (context.resources.displayMetrics.densityDpi / 160.0f * 48.0f).toInt()
        setOnClickListener {
            onChosePeriodClick?.invoke(Pair(periodStart, periodEnd))
        }
    }

    /**
     * The checkmark lasts only until the next setPeriod or showChevron call replaces the image.
     */
    fun setChecked() {
        findViewById<ImageView>(IdRes.img_right).apply {
            setImageResource(ViennaIconIds.vienna_icon_checkmark)
            visibility = View.VISIBLE
        }
    }

    fun setPeriod(fromDate: Date?, toDate: Date?) {
        periodStart = fromDate
        periodEnd = toDate
        // A label with dates and the clear cross both need both dates; a single null shows the
        // placeholder text.
        if (fromDate != null && toDate != null) {
            val calendarStart = Calendar.getInstance()
            val calendarEnd = Calendar.getInstance()
            calendarStart.time = fromDate
            calendarEnd.time = toDate
            // Compared in the default time zone, so 10:00 and 18:00 on the same day show one date
            // instead of a range.
            if (calendarStart[Calendar.YEAR] == calendarEnd[Calendar.YEAR] && calendarStart[Calendar.DAY_OF_YEAR] == calendarEnd[Calendar.DAY_OF_YEAR]) {
                findViewById<TextView>(IdRes.tv_period).text =
                    DateFormats.longDateFormat.format(fromDate)
            } else {
                findViewById<TextView>(IdRes.tv_period).text = resources.getString(
                    StringResources.period_pattern,
                    DateFormats.longDateFormat.format(fromDate),
                    DateFormats.longDateFormat.format(toDate)
                )
            }

            if (allowClear) {
                findViewById<ImageView>(IdRes.img_right).apply {
                    setImageResource(ViennaIconIds.vienna_icon_closecancelx)
                    imageTintList = ColorStateList.valueOf(
                        context.getColor(ViennaColorIds.vienna_text_and_icons_tertiary)
                    )
                    // The icon's own listener takes taps on the cross, so they call onClearClick
                    // instead of the row callback.
                    setOnClickListener {
                        onClearClick?.invoke()
                    }
                    isClickable = true
                    // Resolves the theme's borderless ripple so the cross shows touch feedback.
                    val outValue = TypedValue()
                    context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackgroundBorderless, outValue, true
                    )
                    setBackgroundResource(outValue.resourceId)
                }
            } else {
                showChevron()
            }
        } else {
            findViewById<TextView>(IdRes.tv_period).setText(StringResources.date_period)
            showChevron()
        }
    }

    fun showChevron() {
        findViewById<ImageView>(IdRes.img_right).apply {
            setImageResource(ViennaIconIds.vienna_icon_chevron)
            imageTintList = ColorStateList.valueOf(
                context.getColor(ViennaColorIds.vienna_text_and_icons_tertiary)
            )
            // Undoes the clear-mode setup; with isClickable false and no background, taps on the
            // arrow reach the row.
            setOnClickListener(null)
            isClickable = false
            background = null
        }
    }
}
