package app.animation.values

import android.content.Context
import android.content.res.ColorStateList
import android.widget.Checkable
import android.widget.LinearLayout
import ru.telvoro.alrazo.widget.ViennaTabs
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * One tab of a [ViennaTabs] row: the title in the tabs' text style, coloured with the tabs' text,
 * checked and disabled colours. Every tab but the first is spaced from the one before it by the
 * tabs' item spacing.
 */
class TabView(
    tabs: ViennaTabs,
    context: Context,
    title: String,
    val index: Int,
) : ViennaTextView(context), Checkable {

    private var checkedState = false

    init {
        if (tabs.textStyleResId != -1) {
            setStyle(tabs.textStyleResId)
        }
        // Set after the style, so the tabs' colours win over a colour the text style carries.
        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(),
                ),
                intArrayOf(tabs.disabledTextColor, tabs.checkedTextColor, tabs.textColor),
            )
        )
        text = title
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            if (index != 0) {
                marginStart = tabs.itemSpacing
            }
        }
    }

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        if (checkedState != checked) {
            checkedState = checked
            // The text colour follows the checked state through the drawable state.
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checkedState)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (checkedState) {
            mergeDrawableStates(states, intArrayOf(android.R.attr.state_checked))
        }
        return states
    }
}
