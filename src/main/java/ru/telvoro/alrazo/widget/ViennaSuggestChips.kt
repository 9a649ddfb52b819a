/*
 * Shows a horizontally scrolling row of suggestion chips inside a spring-scroll parent. Chip
 * appearance is read from styled attributes into fields. setChips rebuilds the row from
 * SuggestChipModel values, passes this view to each SuggestChipView, and sends a tapped chip's
 * title to the listener. Outside the layout editor, the chip container starts transparent; a
 * posted step then shifts it right by its own width, fades it in and starts a spring animation
 * that is created on first use. In the layout editor no animation runs and three sample chips are
 * shown, the second one disabled.
 */
package ru.telvoro.alrazo.widget

import androidx.dynamicanimation.animation.SpringAnimation
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import app.animation.values.SuggestChipModel
import androidx.core.view.children
import app.animation.values.SuggestChipView
import mortgage.viewmodel.CaseDispatchLambda
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

class ViennaSuggestChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViennaSpringHorizontalScrollView(
    context, attrs, defStyleAttr
) {

    /**
     * This property is initialized before the init block runs, so the entry animation is already
     * queued when the container is added.
     */
    internal val chipsContainer: LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        clipToPadding = false
        clipChildren = false

        if (!isInEditMode) {
            alpha = 0f

            // The animation is posted rather than run here, so the container's width is read after
            // construction instead of while it is still 0.
            post {
                animateChipsIn(this, this@ViennaSuggestChips)
            }
        }
    }
    internal val itemSpacing: Int = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
    internal val smallSpacing: Int = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s2)

    private var onChipClickListener: ((String) -> Unit)? = null
    private var chipOffset: Int = 0
    /**
     * applyAttributes fills these chip appearance values. Dimensions and colors are 0, and the
     * text style is -1, when the style omits them.
     */
    internal var chipBorderRadius: Int = 0
    internal var chipTextColor: Int = 0
    internal var chipBackgroundColor: Int = 0
    internal var chipPressedBackgroundColor: Int = 0
    internal var chipDisableTextColor: Int = 0
    internal var chipDisableBackgroundColor: Int = 0
    internal var chipTextStyle: Int = 0

    /**
     * Built on first access by getChipsContainerSpringAnimation, which casts the value to
     * SpringAnimation.
     */
    private val chipsContainerAnimation = lazy(CaseDispatchLambda(this, 12))

    init {
        val safeAreaInsetSize = resources.getDimensionPixelSize(ViennaDimenIds.vienna_layout_size_s4)
        // Clipping is off here and in the container, so chips drawn outside the bounds, for
        // example while shifted right during the entry, are not cut off.
        setClipChildren(false)
        setClipToPadding(false)
        overScrollMode = OVER_SCROLL_NEVER
        chipsContainer.setPadding(0, 0, 0, safeAreaInsetSize)

        // ViennaSuggestChipsPrimary supplies any values that neither attrs nor defStyleAttr
        // provide.
        context.obtainStyledAttributes(attrs, StyleAttributes.ViennaSuggestChips, defStyleAttr, ViennaStyles.ViennaSuggestChipsPrimary).run {
            applyAttributes(this)
            recycle()
        }

        addView(chipsContainer)
        if (isInEditMode) {
            setChips(
                SuggestChipModel(title = "pikachu", isEnabled = true),
                SuggestChipModel(title = "charmander", isEnabled = false),
                SuggestChipModel(title = "bulbasaur", isEnabled = true)
            )
        }
    }

    fun applyAttributes(attributes: TypedArray) {
        chipBorderRadius = attributes.getDimensionPixelSize(StyleAttributes.ViennaSuggestChips_suggestChipsItemBorderRadius, DEFAULT_VALUE)
        attributes.getDimensionPixelSize(StyleAttributes.ViennaSuggestChips_suggestChipsItemBorderWidth, DEFAULT_VALUE)
        attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemBorderColor, DEFAULT_VALUE)
        chipOffset = attributes.getDimensionPixelSize(StyleAttributes.ViennaSuggestChips_suggestChipsItemOffset, DEFAULT_VALUE)
        chipTextColor = attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemTextColor, DEFAULT_VALUE)
        chipTextStyle = attributes.getResourceId(StyleAttributes.ViennaSuggestChips_suggestChipsItemTextStyle, -1)
        chipBackgroundColor = attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemBackgroundColor, DEFAULT_VALUE)
        chipPressedBackgroundColor = attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsPressedBackgroundColor, DEFAULT_VALUE)
        chipDisableTextColor = attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemDisableTextColor, DEFAULT_VALUE)
        chipDisableBackgroundColor = attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemDisableBackgroundColor, DEFAULT_VALUE)

        attributes.getColor(StyleAttributes.ViennaSuggestChips_suggestChipsItemDisableBorderColor, DEFAULT_VALUE)
    }

    /**
     * Replaces all chips, so an empty call clears the row. Every chip except the first gets
     * chipOffset as its start margin; three chips with an 8 px offset get 0, 8 and 8. The listener
     * is read at tap time, so one set later still applies, and chips with equal titles report the
     * same string.
     */
    fun setChips(vararg chips: SuggestChipModel) {
        chipsContainer.removeAllViews()
        chips.forEachIndexed { index, chip ->
            val view = SuggestChipView(this, context, chip.title, chip.isEnabled).apply {
                setOnClickListener { onChipClickListener?.invoke(chip.title) }
            }
            chipsContainer.addView(view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index != 0) {
                    marginStart = chipOffset
                }
            })
        }
    }

    /**
     * Because this is posted, it reaches only the chips present when the runnable runs. Chips
     * built later by setChips take their enabled state from their model.
     */
    override fun setEnabled(enabled: Boolean) {
        chipsContainer.post {
            chipsContainer.children.forEach { view ->
                view.isEnabled = enabled
            }
        }
    }

    fun setOnChipClickListener(callback: (String) -> Unit) {
        onChipClickListener = callback
    }

    fun setStyle(@StyleRes styleRes: Int) {
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaSuggestChips).run {
            applyAttributes(this)
            recycle()
        }
    }

    private fun getChipsContainerSpringAnimation(): SpringAnimation = chipsContainerAnimation.value as SpringAnimation

    companion object {
        const val DEFAULT_VALUE = 0

        // Slides the chips in from the right edge while fading them in.
        @JvmStatic
        fun animateChipsIn(chipsContainer: LinearLayout, chips: ViennaSuggestChips) {

            // The width is read at the moment the posted runnable runs.
            chipsContainer.translationX = chipsContainer.width.toFloat()

            // The fade waits 150 ms and then lasts 300 ms.
            chipsContainer.animate()
                .alpha(1f)
                .setStartDelay(150)
                .setDuration(300)
                .start()

            chips.getChipsContainerSpringAnimation()
                .start()
        }
    }
}
