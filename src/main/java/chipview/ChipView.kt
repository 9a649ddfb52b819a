package chipview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.animation8.ColorStates
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.alrazo.widget.ViennaTextView

/**
 * Chip of [ViennaChips]: a title over a description, checkable, drawn with the colors and sizes of
 * its [owner].
 */
class ChipView(
    val owner: ViennaChips,
    context: Context,
    titleText: String,
    descriptionText: String,
    isEnabled: Boolean,
    val index: Int,
) : LinearLayout(context), Checkable {

    val title = ViennaTextView(context, defStyleRes = owner.itemTextStyle)

    val description = ViennaTextView(context, defStyleRes = owner.itemDescriptionStyle)

    private val chipBackground = StrokedGradientDrawable()

    private var checked = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isClickable = true

        title.run {
            gravity = Gravity.CENTER
            text = titleText
            // The text colors follow the chip's enabled and checked state.
            isDuplicateParentStateEnabled = true
            setTextColor(
                ColorStateList(
                    ColorStates.checkableStates,
                    intArrayOf(
                        owner.disabledItemTextColor,
                        owner.disabledItemTextColor,
                        owner.itemTextColor,
                        owner.checkedItemTextColor
                    )
                )
            )
        }

        description.run {
            gravity = Gravity.CENTER
            text = descriptionText
            isDuplicateParentStateEnabled = true
            visibility = if (descriptionText.isEmpty()) View.GONE else View.VISIBLE
            setTextColor(
                ColorStateList(
                    ColorStates.checkableStates,
                    intArrayOf(
                        owner.disabledItemDescriptionColor,
                        owner.disabledItemDescriptionColor,
                        owner.itemDescriptionColor,
                        owner.checkedItemDescriptionColor,
                    )
                )
            )
        }

        setPadding(
            owner.itemPaddingStartEnd,
            owner.itemVerticalPadding,
            owner.itemPaddingStartEnd,
            owner.itemVerticalPadding,
        )

        addView(title)
        addView(description)
        background = chipBackground
        this.isEnabled = isEnabled
        updateAppearance()
    }

    /**
     * Changes the chip's LinearLayout params in place and applies them again.
     */
    fun updateChipLayoutParams(block: LayoutParams.() -> Unit) {
        val params = (layoutParams as? LayoutParams) ?: return
        params.block()
        layoutParams = params
    }

    /**
     * Redraws the background from the owner's current colors, radius and border width for the
     * chip's enabled and checked state.
     */
    fun updateAppearance() {
        chipBackground.cornerRadius = owner.itemBorderRadius.toFloat()
        val fillColor: Int
        val borderColor: Int
        when {
            !isEnabled -> {
                fillColor = owner.disabledItemBackgroundColor
                borderColor = owner.disabledItemBorderColor
            }
            checked -> {
                fillColor = owner.checkedItemBackgroundColor
                borderColor = owner.checkedItemBorderColor
            }
            else -> {
                fillColor = owner.itemBackgroundColor
                borderColor = owner.itemBorderColor
            }
        }
        chipBackground.setColor(fillColor)
        chipBackground.setStroke(owner.itemBorderWidth, borderColor)
    }

    /**
     * In multi-select mode, or when the owner allows unchecking in single-select mode, a click
     * toggles the chip; otherwise it only checks it. The check happens before the click listener
     * runs, so the listener sees the new state.
     */
    override fun performClick(): Boolean {
        if (owner.multiSelect || owner.isUncheckableInSingleSelectMode) {
            toggle()
        } else {
            isChecked = true
        }
        return super.performClick()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateAppearance()
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        updateAppearance()
    }

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val states = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            mergeDrawableStates(states, intArrayOf(android.R.attr.state_checked))
        }
        return states
    }
}
