/*
 * Builds an input cell entirely in code. The constructor creates six child views, chains them with
 * ConstraintLayout params, then reads the GarroVoInput styled attributes through
 * applyStyleAttributes, which fills the color fields and pushes texts, icon, background and tints
 * into the children. After that, each public setter changes one part. setError, setErrorText and
 * setHelperText all end in refreshErrorAndHelper, which picks the error or the helper line,
 * recolors the underline and switches the bottom padding. setText and refreshErrorAndHelper read
 * the color fields, so those colors always come from the last applied style.
 */
package ru.telvoro.alrazo.widget.cell

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.resources8.StyleAttributes
import app.resources8.ViennaDimenIds
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles
import app.carddesign.StrokedGradientDrawable
import ru.telvoro.alrazo.widget.ViennaTextView
import app.animation8.ColorStates

/**
 * Input cell built in code: a placeholder label over a value line, an underline, an error or
 * helper line under it, and an icon at the end of the value line. Colors, texts and styles come
 * from the GarroVoInput attributes.
 */
class GarroVoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.GarroVoInputPrimary,
) : ConstraintLayout(context, attrs, defStyleAttr), ViennaAnimatableCell {

    companion object {
        /**
         * Serves as the fallback for every getColor read and as the "not set" marker that the icon
         * tint list checks for the pressed tint.
         */
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Each child gets a generated id in init so the layout params below can refer to its siblings;
     * none of them is replaced later.
     */
    private val valueView: ViennaTextView
    private val placeholderView: ViennaTextView
    private val underlineView: View
    private val errorView: ViennaTextView
    private val helperView: ViennaTextView
    private val iconView: ImageView

    /**
     * The icon's click listener reads this field at click time, so replacing the callback needs no
     * new listener.
     */
    private var iconClickCallback: (() -> Unit)? = null
    /**
     * These stay zero until applyStyleAttributes runs; setStyle overwrites them all again.
     */
    private var errorUnderlineColor: Int = DEFAULT_ZERO
    private var underlineColor: Int = DEFAULT_ZERO
    private var placeholderColor: Int = DEFAULT_ZERO
    private var textColor: Int = DEFAULT_ZERO
    override var cellBackgroundColor: Int = DEFAULT_ZERO
    override var cellPressedBackgroundColor: Int = DEFAULT_ZERO
    private var iconTint: Int = DEFAULT_ZERO
    private var pressedIconTint: Int = DEFAULT_ZERO

    /**
     * refreshErrorAndHelper uses defaultBottomPadding when neither the error nor the helper line
     * is visible, and errorBottomPadding when one of them is.
     */
    private val defaultBottomPadding: Int
    private val errorBottomPadding: Int

    /**
     * Chooses which of the two lines may show; a line with blank text stays hidden even when
     * chosen.
     */
    private var error: Boolean = false

    private val chevronIconRes: Int = ViennaIconIds.vienna_icon_chevron

    /**
     * The animators are created lazily, on first access, from this cell.
     */
    override val pressedAnimator: Animator by lazy { createPressAnimator(this) }
    override val unPressedAnimator: Animator by lazy { createUnpressAnimator(this) }

    /**
     * Always true; setBackground passes it to setBackgroundIfNeeded.
     */
    private val backgroundAnimated: Boolean = true

    /**
     * Views are created before any addView call because the constraints reference ids of siblings
     * that are added later; attributes are applied last because applyStyleAttributes writes into
     * these children.
     */
    init {
        valueView = ViennaTextView(context).apply {
            id = View.generateViewId()
            ellipsize = TextUtils.TruncateAt.END
        }

        placeholderView = ViennaTextView(context).apply {
            id = View.generateViewId()
            // setText makes the label visible only once a non-blank value is set.
            visibility = View.INVISIBLE
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
        }

        underlineView = View(context).apply {
            id = View.generateViewId()
        }

        errorView = ViennaTextView(context).apply {
            id = View.generateViewId()
            // Stays hidden until refreshErrorAndHelper finds error set and non-blank error text.
            isVisible = false
        }

        helperView = ViennaTextView(context).apply {
            id = View.generateViewId()
        }

        iconView = ImageView(context).apply {
            id = View.generateViewId()
        }

        val horizontalMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s2)
        val topMarginSmall = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s1)
        val underlineTopMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s3)
        val underlineHeight = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_border_width_s)
        val errorTopMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s1)
        defaultBottomPadding = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s6)
        errorBottomPadding = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s4)
        val errorEndMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s6)
        val valueEndMargin = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s2)
        val iconSize = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_layout_size_s6)
        val padding = resources.getDimensionPixelOffset(ViennaDimenIds.vienna_screen_edge_offset)

        isClickable = true
        // Bottom padding is left at 0 here; updateTextViewVisibility replaces it during
        // applyStyleAttributes.
        setPadding(padding, 0, padding, 0)

        addView(
            placeholderView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                topToTop = LayoutParams.PARENT_ID
                startToStart = LayoutParams.PARENT_ID
                // Ending at the value line's end gives the label the same width as the value, so
                // it also stops before the icon column.
                endToEnd = valueView.id
                topMargin = horizontalMargin
            },
        )

        addView(
            valueView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                topToBottom = placeholderView.id
                startToStart = LayoutParams.PARENT_ID
                // The value line ends at the icon's start, plus valueEndMargin, so text never runs
                // under the icon.
                endToStart = iconView.id
                rightMargin = valueEndMargin
                topMargin = topMarginSmall
            },
        )

        addView(
            underlineView,
            LayoutParams(0, underlineHeight).apply {
                topToBottom = valueView.id
                startToStart = LayoutParams.PARENT_ID
                topMargin = underlineTopMargin
            },
        )

        addView(
            errorView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                // The error and helper lines share the same slot under the underline;
                // refreshErrorAndHelper keeps at most one visible.
                topToBottom = underlineView.id
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                rightMargin = errorEndMargin
                topMargin = errorTopMargin
            },
        )

        addView(
            helperView,
            LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                topToBottom = underlineView.id
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topMargin = errorTopMargin
            },
        )

        addView(
            iconView,
            LayoutParams(
                iconSize,
                iconSize
            ).apply {
                endToEnd = LayoutParams.PARENT_ID
                // The icon lines up with the top of the value line, not the label.
                topToTop = valueView.id
            }
        )

        // Values not given in XML fall back to defStyleRes, which defaults to
        // ViennaStyles.GarroVoInputPrimary.
        val array = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.GarroVoInput,
            defStyleAttr,
            defStyleRes,
        )
        applyStyleAttributes(array)
        array.recycle()

        // iconClickCallback is still null here, so the listener is installed but the icon starts
        // non-clickable.
        setOnIconClickListener(iconClickCallback)
    }

    override fun setBackground(background: Drawable?) {
        setBackgroundIfNeeded(this, background, backgroundAnimated) {
            super.setBackground(background)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the underline and icon keep their space and the layout
     * does not shift.
     */
    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        underlineView.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        iconView.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
        updateDisabledBackground(this)
    }

    /**
     * Setting true with blank error text hides both lines: the error line lacks text, and the
     * helper line is not allowed.
     */
    fun setError(value: Boolean) {
        error = value
        refreshErrorAndHelper()
    }

    fun setErrorText(errorText: String?) {
        errorView.text = errorText
        refreshErrorAndHelper()
    }

    /**
     * The flag follows the text: "Wrong code" turns error on; null or "  " turns it off and lets
     * the helper line return.
     */
    fun setErrorTextAndShow(errorText: String?) {
        errorView.text = errorText
        setError(!errorText.isNullOrBlank())
    }

    fun setHelperText(helperText: String?) {
        helperView.text = helperText
        refreshErrorAndHelper()
    }

    /**
     * Leaves visibility unchanged, so an icon hidden by setIcon with a null drawable stays hidden.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        iconView.setImageResource(iconResId)
    }

    fun setIcon(drawable: Drawable?) {
        iconView.apply {
            // A null drawable hides the icon instead of leaving an empty slot.
            isVisible = drawable != null
            setImageDrawable(drawable)
        }
    }

    /**
     * Passing null, the default, keeps the listener but makes the icon non-clickable.
     */
    fun setOnIconClickListener(callback: (() -> Unit)? = null) {
        iconClickCallback = callback
        iconView.apply {
            setOnClickListener {
                iconClickCallback?.invoke()
            }
            isClickable = callback != null
        }
    }

    /**
     * The label is always updated, but the value line takes the new text only when blank; if it
     * still shows an older placeholder copied by setText, it keeps that text until setText runs
     * again.
     */
    fun setPlaceholderText(placeholderText: String?) {
        placeholderView.text = placeholderText
        valueView.run {
            if (text.isNullOrBlank()) {
                text = placeholderText
            }
        }
    }

    /**
     * Only forwards to the interface implementation; the annotation silences the touch-listener
     * lint warning.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPressAnimator(view: View) {
        super.setPressAnimator(view)
    }

    fun setSingleLine(value: Boolean) {
        valueView.isSingleLine = value
    }

    /**
     * Reapplies every GarroVoInput attribute from the given style, so texts, icon, background and
     * colors are all reset to that style's values.
     */
    fun setStyle(@StyleRes styleResId: Int) {
        context.obtainStyledAttributes(styleResId, StyleAttributes.GarroVoInput).run {
            applyStyleAttributes(this)
            recycle()
        }
    }

    /**
     * For example, setText(" ") puts the placeholder text in placeholderColor on the value line
     * and hides the label, while setText("42") shows "42" in textColor with the label above it.
     */
    fun setText(
        input: String?,
    ) {
        with(valueView) {
            if (input.isNullOrBlank()) {
                // An empty value shows the placeholder text in the value line instead
                text = placeholderView.text
                setTextColor(placeholderColor)
                placeholderView.visibility = View.INVISIBLE
            } else {
                text = input
                setTextColor(textColor)
                placeholderView.isVisible = true
            }
        }
    }

    /**
     * The colors are read first because the setErrorText, setHelperText and setText calls below
     * read them through refreshErrorAndHelper and setText.
     */
    private fun applyStyleAttributes(array: TypedArray) {
        errorUnderlineColor = array.getColor(StyleAttributes.GarroVoInput_cellInputErrorUnderlineColor, DEFAULT_ZERO)
        underlineColor = array.getColor(StyleAttributes.GarroVoInput_cellInputUnderlineColor, DEFAULT_ZERO)
        placeholderColor = array.getColor(StyleAttributes.GarroVoInput_cellInputPlaceholderColor, DEFAULT_ZERO)
        textColor = array.getColor(StyleAttributes.GarroVoInput_cellInputTextColor, DEFAULT_ZERO)
        cellBackgroundColor = array.getColor(StyleAttributes.GarroVoInput_cellInputBackgroundColor, DEFAULT_ZERO)
        cellPressedBackgroundColor = array.getColor(StyleAttributes.GarroVoInput_cellInputPressedBackgroundColor, DEFAULT_ZERO)
        iconTint = array.getColor(StyleAttributes.GarroVoInput_cellInputIconTint, DEFAULT_ZERO)
        pressedIconTint = array.getColor(StyleAttributes.GarroVoInput_cellInputPressedIconTint, DEFAULT_ZERO)
        // This call leaves the error flag alone, so error text from a style shows only if error is
        // already true.
        setErrorText(array.getString(StyleAttributes.GarroVoInput_cellInputErrorText))
        setPlaceholderText(array.getString(StyleAttributes.GarroVoInput_cellInputPlaceholderText))
        setHelperText(array.getString(StyleAttributes.GarroVoInput_cellInputHelperText))
        // Runs after setPlaceholderText so a missing value picks up the new placeholder text.
        setText(array.getString(StyleAttributes.GarroVoInput_cellInputText))

        val icon = array.getDrawable(StyleAttributes.GarroVoInput_cellInputIconSrc)
        val isChevronVisible = array.getBoolean(StyleAttributes.GarroVoInput_chevronVisible, true)
        // An explicit icon drawable wins; otherwise the chevron shows unless chevronVisible is
        // false, which defaults to true, and then the icon is hidden.
        when {
            icon != null -> setIcon(icon)
            isChevronVisible -> setIcon(chevronIconRes)
            else -> setIcon((null as Drawable?))
        }

        // A new drawable is built on each apply and goes through the overridden setBackground.
        background = StrokedGradientDrawable().apply {
            setColor(cellBackgroundColor)
        }
        setPressAnimator(this)

        // getResourceId returns 0 when the attribute is missing.
        val textStyleId = array.getResourceId(StyleAttributes.GarroVoInput_cellInputTextStyle, 0)
        valueView.run {
            setStyle(textStyleId)
            setTextColor(placeholderColor)
        }
        // Sample text for the layout editor preview only.
        if (isInEditMode) {
            setText("Input Text")
        }

        val placeholderStyleId = array.getResourceId(StyleAttributes.GarroVoInput_cellInputPlaceholderStyle, 0)
        placeholderView.run {
            setStyle(placeholderStyleId)
            setTextColor(placeholderColor)
            if (isInEditMode) {
                text = "Placeholder`"
            }
        }

        underlineView.setBackgroundColor(underlineColor)

        val errorTextStyleId = array.getResourceId(StyleAttributes.GarroVoInput_cellInputErrorTextStyle, 0)
        val errorTextColor = array.getColor(StyleAttributes.GarroVoInput_cellInputErrorTextColor, DEFAULT_ZERO)
        errorView.run {
            setStyle(errorTextStyleId)
            setTextColor(errorTextColor)
            if (isInEditMode) {
                text = "Error message"
            }
        }

        val helperTextStyleId = array.getResourceId(StyleAttributes.GarroVoInput_cellInputHelperTextStyle, 0)
        val helperTextColor = array.getColor(StyleAttributes.GarroVoInput_cellInputHelperTextColor, DEFAULT_ZERO)
        helperView.run {
            setStyle(helperTextStyleId)
            setTextColor(helperTextColor)
            if (isInEditMode) {
                text = "Hepler text"
            }
        }

        // A missing attribute means single line.
        val isCellInputSingleLine = array.getBoolean(StyleAttributes.GarroVoInput_isCellInputSingleLine, true)
        setSingleLine(isCellInputSingleLine)

        // The pressed state falls back to the normal tint when no pressed tint is set
        iconView.imageTintList = ColorStateList(
            ColorStates.states,
            intArrayOf(
                iconTint,
                iconTint,
                pressedIconTint.takeIf { it != DEFAULT_ZERO } ?: iconTint,
            )
        )
    }

    // Shows either the error or the helper text and tints the underline to match
    private fun refreshErrorAndHelper() {
        // The error line is tried first and then the helper line with the opposite flag; the
        // second call leaves the bottom padding matching both views.
        updateTextViewVisibility(errorView, error)
        updateTextViewVisibility(helperView, !error)
        underlineView.setBackgroundColor(if (error) errorUnderlineColor else underlineColor)
    }

    private fun updateTextViewVisibility(view: ViennaTextView, visible: Boolean) {
        // A line shows only when requested and its text is non-blank.
        view.isVisible = !view.text.isNullOrBlank() && visible
        // Both views are read rather than just the one passed in, so the padding accounts for the
        // other line too.
        if (helperView.isVisible || errorView.isVisible) {
            setPadding(paddingLeft, paddingTop, paddingRight, errorBottomPadding)
        } else {
            setPadding(paddingLeft, paddingTop, paddingRight, defaultBottomPadding)
        }
    }
}
