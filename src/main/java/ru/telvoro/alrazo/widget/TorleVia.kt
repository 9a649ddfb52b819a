/*
 * Builds a deprecated button from a skeleton-capable container that holds a centred spinner and a
 * one-line title. Construction adds both children, then applyAttributes reads the TorleVia
 * attributes into colour fields, builds a StrokedGradientDrawable, sizes it, wraps it in a shadow
 * drawable and installs a StateListAnimator whose colour animators repaint that drawable when the
 * button is pressed or its enabled state changes. setStyle runs the same attribute pass from a
 * style resource, while setButtonColorsAndSize and setTitleTextColor change the fields directly.
 * isLoading swaps the title for the spinner, stops clicks, and is kept in saved state through a
 * Bundle.
 */
package ru.telvoro.alrazo.widget

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.animation8.ColorStates
import app.animation8.DualSpringAnimator
import android.graphics.Color
import app.animation8.ViewPressAnimator
import app.carddesign.StrokedGradientDrawable
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles
import ru.telvoro.alrazo.skeleton.ViennaSkeletonFrameLayout
import ui.shadow.ViennaShadowDrawable
import app.squircle.ButtonSize
import app.squircle.LoaderSize

/**
 * Deprecated view-based button: a skeleton-capable container holding a centred spinner and a
 * single-line title, styled from the TorleVia attributes with TorleViaAccent as the
 * default style.
 */
@SuppressLint("DiscouragedApi")
@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.TorleVia instead")
class TorleVia @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.TorleViaAccent,
) : ViennaSkeletonFrameLayout(context, attrs, defStyleAttr) {

    //region Private Properties
    private var borderWidth: Int = defaultValue
    @ColorInt
    private var borderColor: Int = defaultValue
    @ColorInt
    private var disabledBorderColor: Int = defaultValue
    @ColorInt
    private var backgroundColor: Int = defaultValue
    @ColorInt
    private var pressedBackgroundColor: Int = defaultValue
    @ColorInt
    private var textColor: Int = defaultValue
    @ColorInt
    private var disabledTextColor: Int = defaultValue
    @ColorInt
    private var disabledBackgroundColor: Int = defaultValue
    /**
     * lateinit: first assigned in applyAttributes. setButtonSize, the hasShadow setter and the
     * colour animators all read it, so using any of them before that assignment throws.
     */
    private lateinit var buttonBackgroundDrawable: StrokedGradientDrawable
    /**
     * Declared above spinner so it already holds L when the spinner initializer passes it to
     * setSizeType, because property initializers run in declaration order.
     */
    private var spinnerSize: LoaderSize = LoaderSize.L
    private var buttonSize: ButtonSize = ButtonSize.M
    private val spinner: ViennaSpinner = ViennaSpinner(context).apply {
        id = generateViewId()
        setSizeType(spinnerSize)
    }
    private val titleView: ViennaTextView = ViennaTextView(context).apply {
        id = generateViewId()
        // Takes its pressed and enabled state from this view, so the title's ColorStateList
        // follows the button's enabled state.
        isDuplicateParentStateEnabled = true
        gravity = Gravity.CENTER_VERTICAL
        textAlignment = TEXT_ALIGNMENT_CENTER
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.END
    }
    private val shadowStyle: Int = ViennaStyles.ViennaShadowXl
    /**
     * Stays -1 until applyAttributes reads buttonSpinnerStyle. setEnabled hands it to the spinner
     * whenever the button is enabled.
     */
    private var enabledSpinnerStyle: Int = -1
    private val disabledSpinnerStyle: Int = ViennaStyles.ViennaSpinnerSeattle60
    private val pressAnimator: ViewPressAnimator = ViewPressAnimator(this, 0.95f)
    //endregion

    init {
        // Android dispatches saved state only to views that have an id, so isLoading survives
        // recreation only when this button has one.
        isSaveEnabled = true
        clipToOutline = false
        isClickable = true
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
        // The spinner gets centred wrap-content params. The title is added with the container's
        // default params and centres its text through its own gravity and alignment.
        addView(spinner, params)
        addView(titleView)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleAttributes.TorleVia,
            defStyleAttr,
            defStyleRes
        )
        // Runs after both children are added, because setTitle writes to titleView and
        // setButtonSize resizes the spinner.
        applyAttributes(typedArray)
        typedArray.recycle()
    }

    //region Public Properties
    var hasShadow: Boolean = false
        set(isShadowEnabled) {
            // Every assignment, even of the same value, rebuilds the background as a
            // ViennaShadowDrawable around the current buttonBackgroundDrawable. When the shadow is
            // off, -1 is passed as the shadow style.
            field = isShadowEnabled
            background = ViennaShadowDrawable(
                drawable = buttonBackgroundDrawable,
                context = context,
                shadowStyle = if (isShadowEnabled) shadowStyle else -1
            )
        }
    var isLoading: Boolean = false
        set(value) {
            field = value
            // With clickability off, onTouchEvent also skips the press animation while loading.
            isClickable = !value
            // INVISIBLE rather than GONE keeps the title's space, so the button keeps its size
            // while the spinner shows. The spinner is GONE when idle.
            titleView.visibility = if (value) View.INVISIBLE else View.VISIBLE
            spinner.visibility = if (value) View.VISIBLE else View.GONE
        }
    //endregion

    //region Private Methods
    private fun setButtonSize(newButtonSize: ButtonSize) {
        with(resources) {
            // Padding, text style, spinner size and corner radius all come from resource ids
            // carried by the ButtonSize.
            val horizontal = getDimensionPixelSize(newButtonSize.paddingHorizontal)
            val vertical = getDimensionPixelSize(newButtonSize.paddingVertical)
            setPadding(horizontal, vertical, horizontal, vertical)
            titleView.setStyle(newButtonSize.textStyle)
            // Rebuilt from the textColor and disabledTextColor fields, so a colour set through
            // setTitleTextColor persists across size changes. The first and third slots hold the
            // same colour, so only the state matched by the second entry of ColorStates.states
            // shows disabledTextColor.
            titleView.setTextColor(
                ColorStateList(
                    ColorStates.states,
                    intArrayOf(textColor, disabledTextColor, textColor)
                )
            )
            // spinnerSize on ButtonSize is an index into LoaderSize.values(), and an index outside
            // that array throws.
            setButtonSpinnerSize(LoaderSize.values()[newButtonSize.spinnerSize])
            val radius = getDimensionPixelSize(newButtonSize.borderRadius).toFloat()
            // The drawable is mutated before its radius changes, so the new corner does not reach
            // other drawables sharing its constant state.
            buttonBackgroundDrawable = (buttonBackgroundDrawable.mutate() as StrokedGradientDrawable).apply {
                cornerRadius = radius
            }
            setSkeletonBorderRadii(radius)
        }
        buttonSize = newButtonSize
    }

    private fun setButtonSpinnerSize(newSpinnerSize: LoaderSize) {
        spinner.setSizeType(newSpinnerSize)
        spinnerSize = newSpinnerSize
    }

    private fun updateButtonBackgroundColor(animator: ValueAnimator) {
        // The animated value is an Int colour produced by the ARGB evaluator, and it is passed to
        // the drawable's setColor.
        buttonBackgroundDrawable.setColor(animator.animatedValue as Int)
    }

    /**
     * The listener is a bound reference that reads the buttonBackgroundDrawable field on each
     * frame, so it repaints whichever drawable the field holds during the animation, not the one
     * present at creation. Each animation lasts 300 ms.
     */
    fun createColorAnimator(@ColorInt from: Int, @ColorInt to: Int): ValueAnimator =
        ValueAnimator.ofArgb(from, to).apply {
            duration = 300
            addUpdateListener(::updateButtonBackgroundColor)
        }

    fun createBackgroundDrawable(
        @ColorInt colorBorder: Int,
        @ColorInt colorBorderDisabled: Int,
        @ColorInt colorBackground: Int,
        @ColorInt colorBackgroundDisabled: Int,
    ): StrokedGradientDrawable = StrokedGradientDrawable().apply {
        // A borderWidth of zero, the default when the attribute is missing, leaves the drawable
        // with no stroke.
        if (borderWidth != 0) {
            setStroke(
                borderWidth, ColorStateList(
                    ColorStates.states,
                    intArrayOf(
                        colorBorder,
                        colorBorderDisabled,
                        colorBorder
                    )
                )
            )
        }
        setColor(
            ColorStateList(
                ColorStates.states,
                intArrayOf(
                    colorBackground,
                    colorBackgroundDisabled,
                    colorBackground
                )
            )
        )
    }
    //endregion

    //region Protected Methods
    final override fun getAccessibilityClassName(): CharSequence =
        Button::class.java.name

    /**
     * Pending press and spring animations are cancelled so they stop driving a detached view. The
     * casts throw if ViewPressAnimator returns other animator types.
     */
    final override fun onDetachedFromWindow() {
        (pressAnimator.animator as ObjectAnimator).cancel()
        val firstSpringAnimator = pressAnimator.firstSpringAnimator as DualSpringAnimator
        firstSpringAnimator.scaleXSpring.cancel()
        firstSpringAnimator.scaleYSpring.cancel()
        val secondSpringAnimator = pressAnimator.secondSpringAnimator as DualSpringAnimator
        secondSpringAnimator.scaleXSpring.cancel()
        secondSpringAnimator.scaleYSpring.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The super state is stored under the view id as a string key, next to the loading flag.
     * onRestoreInstanceState reads the same key, so the id must be unchanged at restore.
     */
    final override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable(id.toString(), super.onSaveInstanceState())
        putBoolean(IS_LOADING_BUNDLE_KEY, isLoading)
    }

    final override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(
            if (state is Bundle) {
                // isLoading is restored before the super state. A state that is not a Bundle
                // passes straight to super.
                isLoading = state.getBoolean(IS_LOADING_BUNDLE_KEY)
                state.getParcelable(id.toString())
            } else {
                state
            }
        )
    }

    final override fun onTouchEvent(event: MotionEvent): Boolean {
        // The press animation runs only while the button is enabled and clickable, so disabled or
        // loading buttons do not animate. Returning super's result keeps normal click handling.
        if (isEnabled && isClickable) {
            pressAnimator.handleTouch(event)
        }
        return super.onTouchEvent(event)
    }

    fun applyAttributes(typedArray: TypedArray) {
        // Some attributes fall back to their current value when a style omits them: skeleton,
        // title, enabled, size, shadow and loading. Colours and border width fall back to 0, which
        // is a fully transparent colour, and the background falls back to Color.TRANSPARENT. For
        // example, a style without buttonPressedBackgroundColor sets the pressed colour to 0.
        setSkeleton(
            typedArray.getBoolean(StyleAttributes.TorleVia_isSkeleton, isSkeleton)
        )
        setTitle(
            typedArray.getString(StyleAttributes.TorleVia_buttonTitle)
                ?: titleView.text?.toString()
        )
        disabledTextColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonDisableTextColor,
            defaultValue
        )
        textColor = typedArray.getColor(StyleAttributes.TorleVia_buttonTextColor, defaultValue)
        borderWidth = typedArray.getDimensionPixelSize(
            StyleAttributes.TorleVia_buttonBorderWidth,
            defaultValue
        )
        borderColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonBorderColor,
            defaultValue
        )
        disabledBorderColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonDisableBorderColor,
            defaultValue
        )
        // Read before isEnabled below, so the overridden setEnabled gives the spinner the style
        // just read and not the previous one.
        enabledSpinnerStyle = typedArray.getResourceId(
            StyleAttributes.TorleVia_buttonSpinnerStyle,
            -1
        )   // default spinner style
        isEnabled = typedArray.getBoolean(
            StyleAttributes.TorleVia_isButtonEnabled,
            isEnabled
        )
        backgroundColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonBackgroundColor,
            Color.TRANSPARENT
        )
        pressedBackgroundColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonPressedBackgroundColor,
            defaultValue
        )
        disabledBackgroundColor = typedArray.getColor(
            StyleAttributes.TorleVia_buttonDisableBackgroundColor,
            defaultValue
        )
        // Built before setButtonSize, which mutates and rounds the drawable, and before hasShadow,
        // which wraps it.
        buttonBackgroundDrawable = createBackgroundDrawable(
            colorBorder = borderColor,
            colorBorderDisabled = disabledBorderColor,
            colorBackground = backgroundColor,
            colorBackgroundDisabled = disabledBackgroundColor
        )
        // torleViaSize is read as an ordinal into ButtonSize.entries and defaults to the current
        // size, which is M at first. An out-of-range value throws.
        setButtonSize(
            ButtonSize.entries.run {
                this[
                    typedArray.getInt(
                        StyleAttributes.TorleVia_torleViaSize,
                        buttonSize.ordinal
                    )
                ]
            }
        )
        hasShadow = typedArray.getBoolean(
            StyleAttributes.TorleVia_buttonHasShadow,
            hasShadow
        )
        isLoading = typedArray.getBoolean(
            StyleAttributes.TorleVia_isButtonLoading,
            isLoading
        )
        // Rebuilt after the colours are read, so the animators capture the new background, pressed
        // and disabled colours.
        updateStateListAnimator()
        // Layout previews show placeholder text when no title is set.
        if (isInEditMode && titleView.text.isNullOrEmpty()) {
            titleView.text = "Button"
        }
    }
    //endregion

    //region Methods
    fun setSize(size: ButtonSize) = setButtonSize(size)

    internal fun setButtonColorsAndSize(
        @ColorInt buttonBorderColor: Int = borderColor,
        @ColorInt buttonDisableBorderColor: Int = disabledBorderColor,
        @ColorInt buttonBackgroundColor: Int = backgroundColor,
        @ColorInt buttonDisableBackgroundColor: Int = disabledBackgroundColor,
        newButtonSize: ButtonSize,
    ) {
        borderColor = buttonBorderColor
        disabledBorderColor = buttonDisableBorderColor
        backgroundColor = buttonBackgroundColor
        disabledBackgroundColor = buttonDisableBackgroundColor
        buttonBackgroundDrawable = createBackgroundDrawable(
            buttonBorderColor,
            buttonDisableBorderColor,
            buttonBackgroundColor,
            buttonDisableBackgroundColor
        )
        setButtonSize(newButtonSize)
        // Assigns the plain drawable as the background, which replaces any shadow wrapper from
        // hasShadow until hasShadow is assigned again. pressedBackgroundColor is left unchanged.
        background = buttonBackgroundDrawable
        updateStateListAnimator()
    }

    fun updateStateListAnimator() {
        // The animators capture the colour values at this moment, so later colour changes need
        // another call. States are matched in the order they are added. An enabled, unpressed
        // button animates from the pressed colour back to the background colour. A disabled button
        // animates from background to disabled. A pressed, enabled button animates from background
        // to pressed, for example backgroundColor to pressedBackgroundColor over 300 ms.
        stateListAnimator = StateListAnimator().apply {
            addState(
                intArrayOf(-android.R.attr.state_pressed, android.R.attr.state_enabled),
                createColorAnimator(pressedBackgroundColor, backgroundColor)
            )
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                createColorAnimator(backgroundColor, disabledBackgroundColor)
            )
            addState(
                intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
                createColorAnimator(backgroundColor, pressedBackgroundColor)
            )
        }
    }

    fun setStyle(@StyleRes styleRes: Int) {
        // Reads attributes from the given style only, so any attribute the style omits takes the
        // fallbacks in applyAttributes.
        context.obtainStyledAttributes(
            styleRes,
            StyleAttributes.TorleVia
        ).apply {
            applyAttributes(this)
            recycle()
        }
        invalidate()
    }

    internal fun setTextStyle(@StyleRes textStyleRes: Int) {
        titleView.setStyle(textStyleRes)
    }

    internal fun setTitleTextColor(@ColorInt textColor: Int) {
        // Stored so that the next setButtonSize rebuilds the title colours with it.
        this.textColor = textColor
        titleView.setTextColor(
            ColorStateList(
                ColorStates.states, intArrayOf(
                    textColor,
                    disabledTextColor,
                    textColor
                )
            )
        )
    }

    fun setInfinityAnimationEnabled(enabled: Boolean) {
        spinner.setInfinityAnimationEnabled(enabled)
    }

    fun setTitle(@StringRes titleRes: Int) {
        // A resource id of 0 clears the title instead of looking up a string.
        titleView.text = if (titleRes != 0) resources.getString(titleRes) else null
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    final override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Called by applyAttributes as well as by clients. The spinner gets enabledSpinnerStyle,
        // which is -1 if the attribute never set it, or the fixed disabled style.
        val spinnerStyle = if (enabled) {
            enabledSpinnerStyle
        } else {
            disabledSpinnerStyle
        }
        spinner.setStyle(spinnerStyle)
    }
    //endregion

    companion object {
        /**
         * Serves as the fallback for colours and dimensions and as the initial value of the colour
         * fields. As a colour, 0 is fully transparent.
         */
        private const val defaultValue = 0
        private const val IS_LOADING_BUNDLE_KEY = "IS_LOADING"
    }
}
