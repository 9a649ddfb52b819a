package ru.telvoro.alrazo.widget.input

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.animation8.LineHeightTextWatcher
import app.resources8.StyleAttributes
import app.resources8.ViennaColorIds
import app.resources8.ViennaStyles
import kotlin.math.min

/**
 * An edit text with no background or padding. Its text color comes from the attributes or a
 * default, and its text appearance and baseline offsets come from the given style resource, with a
 * LineHeightTextWatcher receiving those offsets. When selectionConstraints is set, every selection
 * change is clamped into the bounds by calling setSelection. selfSelection stops the nested
 * onSelectionChanged that this call triggers from clamping again.
 */
class ViennaEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaTextViewB1_regular,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The first value is the lower bound and the second the upper bound; null turns clamping off.
     */
    var selectionConstraints: Pair<Int?, Int?>? = null
    var selfSelection = false

    private var baselineToTop: Int = 0
    private var baselineToBottom: Int = 0
    private var baselineWatcher: LineHeightTextWatcher? = null

    init {
        // Инициализация компонента
        val textColorAttr = intArrayOf(android.R.attr.textColor)
        val defaultColor = ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_primary)

        background = null
        setPadding(0, 0, 0, 0)
        context.obtainStyledAttributes(attrs, textColorAttr, defStyleAttr, defStyleRes).apply {
            setTextColor(
                getColor(0, -1).takeIf { it != -1 } ?: defaultColor
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The textCursorDrawable setter exists only from API 29, hence the version check.
                textCursorDrawable = null
            }
            recycle()
        }

        setTextAppearance(defStyleRes)

        // Тянем константы из переданного стиля
        context.obtainStyledAttributes(defStyleRes, StyleAttributes.ViennaTextView).apply {
            baselineToTop = getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToTop, 0)
            baselineToBottom = getDimensionPixelSize(StyleAttributes.ViennaTextView_baselineToBottom, 0)
            baselineWatcher?.let {
                removeTextChangedListener(it)
            }
            // The watcher is kept in a field so it can be removed before a replacement is added.
            baselineWatcher = LineHeightTextWatcher(baselineToTop, baselineToBottom).also(::addTextChangedListener)
            recycle()
        }
    }

    /**
     * Устанавливаем границы выделения курсора
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        selectionConstraints?.let { (minSelection, maxSelection) ->
            if (selfSelection) {
                selfSelection = false
                // This is the nested call caused by setSelection below: it resets the flag and
                // skips both the clamping and super.
                return
            } else {
                selfSelection = true
            }

            when {
                // A range is clamped at both ends; with bounds (2, 5), a selection of 0..8 becomes
                // 2..5.
                selStart == selEnd -> {
                    // A caret goes to the lower bound when one is set; with bounds (2, 5), a caret
                    // at 0 or at 8 moves to 2.
                    val min = min(minSelection ?: selStart, maxSelection ?: selEnd)
                    setSelection(min, min)
                }

                else -> setSelection(
                    if (selStart >= (minSelection ?: 0)) selStart else minSelection ?: 0,
                    if (selEnd <= (maxSelection ?: 0)) selEnd else maxSelection ?: 0,
                )
            }

            selfSelection = false
        }

        // Receives the original, unclamped values.
        super.onSelectionChanged(selStart, selEnd)
    }
}
