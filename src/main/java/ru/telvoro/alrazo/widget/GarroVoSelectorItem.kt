/*
 * Builds a checkable list cell in code: a title and an optional subtitle stacked on the start
 * side, and a selector icon pinned to the end, inside a ConstraintLayout with a stroked gradient
 * background. The constructor reads the style attributes once, keeps the two texts, and passes the
 * TypedArray to applyAttributes, which sets the colors, styles the children, adds them with
 * constraints and wires clicks. setStyle reruns that same pass on the same child views. Checked
 * state lives only in the selector icon, and a click on the cell toggles it. The press animators
 * are built lazily from the two background colors and recolor the background drawable.
 */
package ru.telvoro.alrazo.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import ru.telvoro.alrazo.widget.cell.ViennaAnimatableCell
import app.animation8.ColorStates
import app.carddesign.StrokedGradientDrawable
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaStyles

@Deprecated(
    message = "Use compose implementation " +
            "ru.telvoro.alrazo.compose.widget.selectable.selector.item.GarroVoSelectorItem " +
            "instead"
)
class GarroVoSelectorItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.GarroVoSelectorItemPrimary
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable,
    ViennaAnimatableCell {

    /**
     * Captured once in init from the constructor attributes and applied again by every
     * applyAttributes pass, so setStyle restores this text instead of reading it from the new
     * style.
     */
    private val titleText: String?
    private val subTitleText: String?

    @JvmField
    var titleColor = DEFAULT_VALUE

    @JvmField
    var subTitleColor = DEFAULT_VALUE

    /**
     * Used as the middle entry of both text ColorStateLists.
     */
    @JvmField
    var disabledTextColor = DEFAULT_VALUE

    /**
     * DEFAULT_VALUE (0) is a fully transparent color, and it is also what any color missing from
     * the style resolves to.
     */
    override var cellBackgroundColor = DEFAULT_VALUE

    override var cellPressedBackgroundColor = DEFAULT_VALUE

    /**
     * Ids are generated at construction, before the views are added, so applyAttributes can
     * constrain each child to a sibling that is not yet in the layout.
     */
    val titleView = ViennaTextView(context).also { it.id = View.generateViewId() }
    val subTitleView = ViennaTextView(context).also { it.id = View.generateViewId() }
    val selectorIcon = ViennaSelectorIcon(context).also { it.id = View.generateViewId() }

    /**
     * Used both as the cell's top and bottom padding and as the gap between the title and the
     * selector icon.
     */
    private val iconMargin = context.resources.getDimensionPixelSize(
        ViennaDimenIds.vienna_layout_size_s4
    )

    // Animates the cell background from the idle color to the pressed color
    private val pressedAnimatorLazy: Lazy<Animator> = lazy {
        // lazy defers reading the colors until the first access, by which point init has filled
        // them from the style. Each interpolated ARGB value goes straight into the background, and
        // nothing happens if the background is not a StrokedGradientDrawable.
        ValueAnimator.ofArgb(cellBackgroundColor, cellPressedBackgroundColor).apply {
            addUpdateListener {
                (background as? StrokedGradientDrawable)?.setColor(it.animatedValue as Int)
            }
        }
    }

    // Animates the cell background back from the pressed color to the idle color
    private val unPressedAnimatorLazy: Lazy<Animator> = lazy {
        // Same construction as the pressed animator with the endpoints swapped, so running both in
        // turn leaves the drawable at cellBackgroundColor.
        ValueAnimator.ofArgb(cellPressedBackgroundColor, cellBackgroundColor).apply {
            addUpdateListener {
                (background as? StrokedGradientDrawable)?.setColor(it.animatedValue as Int)
            }
        }
    }

    init {
        val horizontalPadding =
            resources.getDimensionPixelSize(ViennaDimenIds.vienna_screen_edge_offset)

        clipToPadding = false
        isClickable = true
        setPadding(horizontalPadding, iconMargin, horizontalPadding, iconMargin)

        val a = context.obtainStyledAttributes(
            attrs, StyleAttributes.GarroVoSelectorItem, defStyleAttr, defStyleRes
        )
        // Both strings must be assigned before applyAttributes, which passes them to setTitle and
        // setSubtitle. A missing attribute yields null, which hides the subtitle.
        titleText =
            a.getString(StyleAttributes.GarroVoSelectorItem_cellSelectorTitle)
        subTitleText =
            a.getString(StyleAttributes.GarroVoSelectorItem_cellSelectorSubtitle)
        applyAttributes(a)
        // The TypedArray is recycled only after applyAttributes has read every value from it.
        a.recycle()
    }

    override fun isChecked(): Boolean =
        selectorIcon.isChecked

    override fun toggle() =
        selectorIcon.toggle()

    /**
     * .let { } turns the apply result into Unit, so the expression body matches the void return of
     * Checkable.setChecked.
     */
    override fun setChecked(checked: Boolean) =
        selectorIcon.apply { isChecked = checked }.let { }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        titleView.isEnabled = enabled
        subTitleView.isEnabled = enabled
        selectorIcon.isEnabled = enabled
        // Each child takes the enabled flag first, which moves its text color through its
        // ColorStateList. The cell itself is then passed to the ViennaAnimatableCell helper.
        updateDisabledBackground(this)
    }

    /**
     * Only delegates to the ViennaAnimatableCell implementation. The annotation suppresses the
     * ClickableViewAccessibility lint check for that call.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    /**
     * removeAllViews is needed because applyAttributes adds the same view instances again, and
     * adding a view that still has a parent throws. Checked and enabled are saved first and
     * restored afterwards, so they override the new style's android:checked and android:enabled.
     * For example, a disabled, checked item stays disabled and checked.
     */
    fun setStyle(@StyleRes styleRes: Int) {
        val a = context.obtainStyledAttributes(styleRes, StyleAttributes.GarroVoSelectorItem)
        val wasChecked = isChecked
        val wasEnabled = isEnabled
        removeAllViews()
        applyAttributes(a)
        setChecked(wasChecked)
        setEnabled(wasEnabled)
        a.recycle()
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /**
     * A null or empty subtitle is set to GONE, so the packed chain collapses and the title centers
     * vertically on its own.
     */
    fun setSubtitle(subTitle: String?) {
        subTitleView.also {
            it.text = subTitle
            it.visibility =
                if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override val pressedAnimator: Animator
        get() = pressedAnimatorLazy.value

    override val unPressedAnimator: Animator
        get() = unPressedAnimatorLazy.value

    /**
     * Runs from init and setStyle and assumes the cell has no children, because it adds the title,
     * subtitle and icon each time.
     */
    private fun applyAttributes(a: TypedArray) {
        val colorStates = ColorStates.states

        cellBackgroundColor = (
            a.getColor(
                StyleAttributes.GarroVoSelectorItem_cellSelectorBackgroundColor,
                DEFAULT_VALUE
            )
        )
        cellPressedBackgroundColor = (
            a.getColor(
                StyleAttributes.GarroVoSelectorItem_cellSelectorPressedBackgroundColor,
                DEFAULT_VALUE
            )
        )

        titleColor = a.getColor(
            StyleAttributes.GarroVoSelectorItem_cellSelectorTitleColor, DEFAULT_VALUE
        )
        subTitleColor = a.getColor(
            StyleAttributes.GarroVoSelectorItem_cellSelectorSubTitleColor, DEFAULT_VALUE
        )
        disabledTextColor = a.getColor(
            StyleAttributes.GarroVoSelectorItem_cellSelectorDisabledTextColor, DEFAULT_VALUE
        )

        val titleStyle =
            a.getResourceId(StyleAttributes.GarroVoSelectorItem_cellSelectorTitleStyle, 0)
        titleView.setStyle(titleStyle)
        // The three colors pair in order with the three entries of ColorStates.states, and only
        // the middle one differs, taking disabledTextColor.
        titleView.setTextColor(
            ColorStateList(
                colorStates, intArrayOf(titleColor, disabledTextColor, titleColor)
            )
        )

        // Width 0 means match constraints, so the title spans from the parent start to the icon's
        // start less iconMargin. Title and subtitle are constrained to each other and to the
        // parent's top and bottom, forming a vertical chain whose style is read from its head, the
        // title. CHAIN_PACKED keeps the pair together, and the 0.5 bias centers it.
        val titleLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToTop = subTitleView.id
            endToStart = selectorIcon.id
            rightMargin = iconMargin

            verticalBias = 0.5f
            verticalChainStyle = LayoutParams.CHAIN_PACKED
        }
        addView(titleView, titleLayoutParams)

        val subTitleStyle =
            a.getResourceId(StyleAttributes.GarroVoSelectorItem_cellSelectorSubTitleStyle, 0)
        subTitleView.setStyle(subTitleStyle)
        subTitleView.setTextColor(
            ColorStateList(
                colorStates, intArrayOf(subTitleColor, disabledTextColor, subTitleColor)
            )
        )

        // Ending where the title ends keeps the subtitle clear of the icon without its own
        // constraint to it.
        val subTitleLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToBottom = titleView.id
            endToEnd = titleView.id
            bottomToBottom = LayoutParams.PARENT_ID
        }
        addView(subTitleView, subTitleLayoutParams)

        selectorIcon.also {
            it.setStyle(
                a.getResourceId(StyleAttributes.GarroVoSelectorItem_cellSelectorSelectorStyle, 0)
            )
            // The style's android:checked sets the initial state, and setStyle later replaces it
            // with the saved value.
            it.isChecked =
                a.getBoolean(StyleAttributes.GarroVoSelectorItem_android_checked, false)
            it.setOnCheckedChangeListener { _ ->
                updateDisabledBackground(this)
            }
        }

        // A new drawable is created on every pass and filled with getCellBackgroundColor(), and
        // the press animators then recolor this drawable.
        background =
            StrokedGradientDrawable().apply {
                setColor(getCellBackgroundColor())
            }
        setPressAnimator(this)
        setOnClickListener { toggle() }

        // With top and bottom both constrained, a bias of 0.0 keeps the icon at the top whenever
        // the cell is taller than the icon, for example when the title wraps onto two lines.
        addView(
            selectorIcon,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                    verticalBias = 0.0f
                }
        )

        // Enabled is applied after all children are added, and it defaults to true when the style
        // omits it.
        setEnabled(
            a.getBoolean(StyleAttributes.GarroVoSelectorItem_android_enabled, true)
        )

        setTitle(titleText)
        setSubtitle(subTitleText)
        setOnClickListener { toggle() }

        // In the layout editor, placeholder texts replace the attribute texts so the preview shows
        // both lines.
        if (isInEditMode) {
            setTitle("Title")
            setSubtitle("Subtitle")
        }
    }

    companion object {

        /**
         * Zero serves both as the fallback for every color lookup and as a fully transparent
         * color.
         */
        const val DEFAULT_VALUE = 0
    }
}
