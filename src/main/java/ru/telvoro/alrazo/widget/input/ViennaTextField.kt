/*
 * Builds a text input from a floating placeholder label, a ViennaEditText, optional left and right
 * icons, an underline and a helper or error line, and creates and constrains all of them in init.
 * Most setters pass the value to the inner edit text and also keep it in a field, so the matching
 * getter returns what was last set. The inErrorState flag picks the text and color that
 * updateHelperText shows and the underline color that getUnderlineViewAnimator animates toward.
 * setError animates between states while the view is attached and applies them at once when it is
 * not. Set the error or help text before calling setError, as setErrorTextAndShow and
 * setHelpTextShow do, so the transition shows the new text.
 */
package ru.telvoro.alrazo.widget.input

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.sylefen.bindings.DispatchingClickListener
import drawables.Drawables
import app.ui.dispatch.FocusDispatchListener
import ru.telvoro.alrazo.R
import ru.telvoro.alrazo.widget.ViennaTextView
import app.sybeza.bindings.FieldAnimatorListener
import app.sybeza.bindings.FocusClearOnDoneListener
import app.sybeza.bindings.ViennaTextFieldAnimatorListener
import app.sybeza.bindings.ViennaTextFieldFocusRunnable
import app.textinput.MultiModeTextWatcher

class ViennaTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViennaInput {

    companion object {
        const val defaultState = 0

        @JvmStatic
        fun startUnderlineAnimation(ani: ViennaTextField) {
            ani.getUnderlineViewAnimator().start()
        }
    }

    private val placeholderView: ViennaTextView
    internal val editText: ViennaEditText
    private val rightIconView: ImageView
    private val leftIconView: ImageView
    private val underlineAnimator: ValueAnimator
    private val eraseIconWatcher: MultiModeTextWatcher
    internal val helperTextView: ViennaTextView
    internal val underlineView: View
    /**
     * Height of the resting underline in pixels. It is the divisor for the focused scale factor,
     * and the underline view is laid out at this height.
     */
    private val inputUnderlineHeight: Int
    /**
     * The placeholder's resting downward offset: 28dp converted with the system display metrics.
     * The placeholder starts at this translationY, and translationY 0 puts it at its top position.
     */
    private val placeholderOffsetY: Float
    private val focusedUnderlineHeight: Float
    private val iconSize: Int
    private val iconOffset: Int
    /**
     * Ratio of the placeholder's selected text size to its initial text size. For example, 12px /
     * 16px gives 0.75.
     */
    private val placeholderScale: Float
    /**
     * Horizontal shift applied to the placeholder while a left icon is shown. It is iconSize +
     * iconOffset, or 0 with no icon.
     */
    private var leftIconTranslation = 0f

    override fun getText(): CharSequence? {
        return editText.text
    }

    var errorText: String? = null
        private set

    /**
     * The helper line is updated here only when it currently shows error text and no transition
     * set has started.
     */
    override fun setErrorText(errorText: String?) {
        this.errorText = errorText
        if (inErrorState && (transitionAnimatorSet == null || !transitionAnimatorSet!!.isStarted)) updateHelperText()
    }

    var helpText: String? = null
        private set

    /**
     * The help text shows at once only outside the error state and when no transition set has
     * started.
     */
    override fun setHelpText(helpText: String?) {
        this.helpText = helpText
        if (!inErrorState && (transitionAnimatorSet == null || !transitionAnimatorSet!!.isStarted)) updateHelperText()
    }

    var errorTextColor: Int = 0
    var helperTextColor: Int = 0

    var errorUnderlineColor: Int = 0
    internal val clearIconDrawable: Drawable?
    internal var eraseIconTintList: ColorStateList? = null

    var focusedUnderlineColor: Int = 0

    private var rightIconDrawable: Drawable? = null
    private var rightIconTintList: ColorStateList? = null

    private var transitionAnimatorSet: AnimatorSet? = null

    internal var inErrorState = false
    private var placeholderAnimationEnabled = false

    internal var rightIconClickCallback: (() -> Unit)? = null
    private var focusChangedCallback: ((Boolean) -> Unit)? = null

    override fun getFilters(): Array<InputFilter> = editText.filters

    override fun getHasPlaceholderAnimation() = placeholderAnimationEnabled

    override fun getMaxLength() = maxLength

    fun getTextColor() = textColor

    fun getTransformationMethod() = transformationMethod

    fun getUnderlineColor() = underlineColor

    fun getInputType() = inputType

    fun getPlaceholderTextColor() = placeholderTextColor

    fun getHasEraseRightIcon() = hasEraseRightIcon

    // Shows the clear icon while the focused field has text, otherwise restores the configured right icon.
    fun updateRightIcon() {
        // The clear icon replaces the image but leaves rightIconDrawable untouched, so the
        // fallback call below restores the configured icon and its tint.
        if (hasEraseRightIcon) {
            if (!editText.text.isNullOrEmpty() && editText.hasFocus()) {
                rightIconView.apply {
                    visibility = View.VISIBLE
                    imageTintList = eraseIconTintList
                    setImageDrawable(clearIconDrawable)
                }
                return
            }
        }
        setRightIcon(rightIconDrawable)
    }

    /**
     * The underline animator is ended rather than played, so no 250 ms transition is shown. A
     * disabled field always targets underlineColor.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
        rightIconView.isEnabled = enabled
        getUnderlineViewAnimator().end()
    }

    fun setEraseIconTintList(colorStateList: ColorStateList) {
        eraseIconTintList = colorStateList
    }

    /**
     * isSameState is true when the helper line's color already matches the requested state,
     * meaning the error color for true and the helper color for false.
     */
    override fun setError(newState: Boolean) {
        val isSameState = newState &&
                helperTextView.currentTextColor == errorTextColor ||
                !newState && helperTextView.currentTextColor == helperTextColor

        // True when the requested state differs from the current inErrorState.
        val isSameAiState = inErrorState != newState

        // A non-null handler means the view is attached. Any running transition is cancelled
        // before a new one starts, so two transitions never overlap.
        if (isSameAiState && handler != null) {
            inErrorState = newState
            transitionAnimatorSet?.cancel()
            // If the helper color must change, a delayed set runs the fading underline animation
            // and the underline color and scale animation together. Otherwise only the underline
            // is animated, after the fade animator is stopped.
            if (!isSameState) {
                val transitionAnimatorSet = getErrorStateTransitionAnimatorSet()
                transitionAnimatorSet.start()
                this.transitionAnimatorSet = transitionAnimatorSet
            } else {
                underlineAnimator.cancel()
                getUnderlineViewAnimator().start()
            }
        }

        // When the view is detached, the helper text and the underline end values are applied at
        // once instead of animated.
        inErrorState = newState
        if (handler == null) {
            updateHelperText()
            getUnderlineViewAnimator().end()
        }
    }

    override fun setErrorTextAndShow(errorText: String?) {
        setErrorText(errorText)
        setError(true)
    }

    override fun setFilters(inputFilters: Array<out InputFilter>) {
        editText.filters = inputFilters
    }

    fun setHasEraseRightIcon(hasEraseIcon: Boolean) {
        // The watcher is always removed first, so calling this with true twice never adds it
        // twice.
        editText.removeTextChangedListener(eraseIconWatcher)
        if (hasEraseIcon) {
            editText.addTextChangedListener(eraseIconWatcher)
        }
        hasEraseRightIcon = hasEraseIcon
    }

    override fun setHasPlaceholderAnimation(newHasPlaceholderAnimation: Boolean) {
        // INVISIBLE rather than GONE keeps the placeholder's height. The edit text is constrained
        // below it, so the layout does not shift.
        placeholderView.visibility = if (newHasPlaceholderAnimation) View.VISIBLE else View.INVISIBLE
        if (!newHasPlaceholderAnimation) {
            // With animation off, the placeholder text and color become the edit text's hint
            // instead.
            editText.hint = placeholderView.text
            editText.setHintTextColor(placeholderView.currentTextColor)
        } else {
            editText.hint = null
            // With existing text, the placeholder is moved to its top, full-scale position,
            // because the text would otherwise overlap it.
            if (!getText().isNullOrEmpty()) {
                placeholderView.apply {
                    translationY = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
            }
        }
        placeholderAnimationEnabled = newHasPlaceholderAnimation
    }

    override fun setHelpTextShow(helpText: String?) {
        setHelpText(helpText)
        setError(false)
    }

    override fun setImeOptions(newImeOptions: Int) {
        editText.imeOptions = newImeOptions
    }

    override fun setInputSingleLine(newIsSingleLine: Boolean) {
        editText.isSingleLine = newIsSingleLine
    }

    /**
     * Changing inputType can change the edit text's typeface and cursor, so both are saved first
     * and restored after.
     */
    fun setInputType(newInputType: Int) {
        val oldInput = editText.typeface
        val start = editText.selectionStart

        inputType = newInputType
        editText.inputType = newInputType
        editText.typeface = oldInput
        editText.setSelection(start)
    }

    fun setLeftIcon(@DrawableRes resId: Int) {
        // -1 means no icon and hides the left icon view.
        setLeftIcon(if (resId != -1) Drawables.getDrawable(context, resId) else null)
    }

    private var inputType = EditorInfo.TYPE_NULL
    private var maxLength = -1
    private var transformationMethod: TransformationMethod? = null
    override fun setMaxLength(newMaxLength: Int) {
        // Any existing LengthFilter is removed and other filters are kept in order, so at most one
        // length limit is ever set.
        val filters = getFilters().filter { it !is InputFilter.LengthFilter }

        val newFilters = filters.toTypedArray()

        // For example, with [A, LengthFilter(10)] and newMaxLength 5 the result is [A,
        // LengthFilter(5)]. With -1 it is just [A].
        setFilters(
            if (newMaxLength > -1) {
                newFilters + InputFilter.LengthFilter(newMaxLength)
            } else {
                newFilters
            }
        )
        maxLength = newMaxLength
    }

    override fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    override fun setOnFocusChangedListener(listener: ((isHasFocus: Boolean) -> Unit)?) {
        focusChangedCallback = listener
    }

    fun setOnRightIconClickListener(listener: (() -> Unit)?) {
        rightIconClickCallback = listener
    }

    override fun setPlaceholderText(text: String?) {
        placeholderView.text = text
    }

    internal var placeholderTextColor = 0
    fun setPlaceholderTextColor(newColor: Int) {
        placeholderView.setTextColor(newColor)
        placeholderTextColor = newColor
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        // -1 means no icon and hides the right icon view.
        setRightIcon(if (resId != -1) Drawables.getDrawable(context, resId) else null)
    }

    fun setRightIconColorTintList(colorStateList: ColorStateList) {
        rightIconTintList = colorStateList
    }

    override fun setSelection(index: Int) {
        editText.setSelection(index)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun removeTextChangedListener(watcher: TextWatcher) {
        editText.removeTextChangedListener(watcher)
    }

    override fun setText(text: CharSequence?) {
        with(editText) {
            // Nothing happens when both the current and the new text are empty or null.
            if (!this@with.text.isNullOrEmpty() || text != null) {
                // Text is compared as strings, with null counting as empty, so an equal value does
                // not reset the cursor. After a change the cursor goes to the end of the text.
                if (this@with.text.toString() != text?.toString().orEmpty()) {
                    try {
                        setText(text)
                        setSelection(this@with.text?.length ?: 0)
                    } catch (ignored: Exception) {
                    }
                }

                // Any non-empty text moves the placeholder to its top position at scale 1, so it
                // sits above the text.
                if (!this@ViennaTextField.getText().isNullOrEmpty()) {
                    placeholderView.apply {
                        translationY = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }
                }
            }
        }
    }

    internal var hasEraseRightIcon = false
    internal var textColor = 0

    fun setTextColor(newTextColor: Int) {
        editText.setTextColor(newTextColor)
        textColor = newTextColor
    }

    fun setTransformationMethod(newTransformationMethod: TransformationMethod?) {
        transformationMethod = newTransformationMethod
        editText.transformationMethod = newTransformationMethod
    }

    internal var underlineColor = 0
    fun setUnderlineColor(newUnderlineColor: Int) {
        underlineColor = newUnderlineColor
        underlineView.setBackgroundColor(newUnderlineColor)
    }

    /**
     * The text and color both follow inErrorState. The line is GONE when the chosen text is null
     * or empty, and then the underline's goneBottomMargin applies.
     */
    fun updateHelperText() {
        val text = if (inErrorState) errorText else helpText
        helperTextView.apply {
            this.text = text
            setTextColor(if (inErrorState) errorTextColor else helperTextColor)
            visibility = if (this.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * The 500 ms startDelay holds both animators back. underlineAnimator runs 1 to 0 and back, 250
     * ms each way, alongside the 250 ms color and scale animator.
     */
    private fun getErrorStateTransitionAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            startDelay = 500L
            playTogether(underlineAnimator, getUnderlineViewAnimator())
        }
    }

    /**
     * Start values are read from the view when this is called, so each call gives a fresh animator
     * that runs from wherever the underline is now. The cast relies on the background always being
     * set through setBackgroundColor.
     */
    private fun getUnderlineViewAnimator(): Animator {
        val currentColor = (underlineView.background as ColorDrawable).color
        // Disabled wins over error, and error wins over focus. For example, an enabled, focused
        // field in error targets errorUnderlineColor.
        val targetColor = when {
            !isEnabled -> underlineColor
            inErrorState -> errorUnderlineColor
            editText.isFocused -> focusedUnderlineColor
            else -> underlineColor
        }
        // Height depends only on focus, even in error or disabled. For example, a 2px focused
        // height over a 1px resting height gives scaleY 2.
        val targetScaleY = if (editText.isFocused) {
            focusedUnderlineHeight / inputUnderlineHeight.toFloat()
        } else {
            1f
        }

        return AnimatorSet().apply {
            duration = 250L
            val colorAnimator = ValueAnimator.ofArgb(currentColor, targetColor).apply {
                addUpdateListener(ViennaTextFieldAnimatorListener(this@ViennaTextField, 0))
            }
            val scaleAnimator = ValueAnimator.ofFloat(underlineView.scaleY, targetScaleY).apply {
                addUpdateListener(ViennaTextFieldAnimatorListener(this@ViennaTextField, 1))
            }
            playTogether(colorAnimator, scaleAnimator)
        }
    }

    fun setLeftIcon(drawable: Drawable?) {
        // The translation is recomputed only when the icon changes between shown and hidden.
        // Replacing one drawable with another keeps the current shift.
        val hadLeftIcon = leftIconView.visibility == View.VISIBLE

        leftIconView.apply {
            visibility = if (drawable != null) View.VISIBLE else View.GONE
            setImageDrawable(drawable)
        }

        val isLeftIconVisible = leftIconView.visibility == View.VISIBLE

        if (hadLeftIcon != isLeftIconVisible) {
            // For example, iconSize 24 and iconOffset 8 give 32, and the placeholder then moves to
            // translationX -32.
            leftIconTranslation = if (leftIconView.visibility == View.VISIBLE) {
                (iconSize + iconOffset).toFloat()
            } else {
                0f
            }

            // The shift is applied only when this container itself reports focus. Otherwise
            // leftIconTranslation is only stored.
            if (isFocused) {
                placeholderView.translationX = -leftIconTranslation
            }
        }
    }

    fun setRightIcon(iconDrawable: Drawable?) {
        // Stored as the configured icon that updateRightIcon falls back to after the clear icon. A
        // null drawable hides the view.
        rightIconDrawable = iconDrawable
        val iconVisibility = if (iconDrawable == null) View.GONE else View.VISIBLE

        rightIconView.apply {
            visibility = iconVisibility
            imageTintList = rightIconTintList
            setImageDrawable(iconDrawable)
        }
    }

    override fun setSelection(start: Int, stop: Int) {
        editText.setSelection(start, stop)
    }

    init {
        val minTextFieldHeight = resources.getDimensionPixelSize(
            R.dimen.viennaTextField_minHeight)
        val textFieldPaddingTop = resources.getDimensionPixelSize(
            R.dimen.viennaTextField_paddingTop)
        val textFieldVerticalSpacing = resources.getDimensionPixelSize(
            R.dimen.viennaTextField_verticalSpacing)
        val textFieldPaddingBottom = resources.getDimensionPixelSize(
            R.dimen.viennaTextField_paddingBottom)
        inputUnderlineHeight = resources.getDimensionPixelSize(
            R.dimen.viennaTextField_inputUnderlineHeight)
        // Icons are placed this far below the placeholder, so they line up with the input line
        // rather than the label.
        val focusedInputUnderlineHeight = inputUnderlineHeight + textFieldVerticalSpacing
        val placeholderOffsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            28f, Resources.getSystem().displayMetrics)

        this.focusedUnderlineHeight = resources.getDimension(R.dimen.viennaTextField_focused_inputUnderlineHeight)
        this.placeholderOffsetY = placeholderOffsetY
        this.iconSize = resources.getDimensionPixelSize(R.dimen.viennaTextField_iconSize)
        this.iconOffset =
            resources.getDimensionPixelSize(R.dimen.viennaTextField_iconOffsetStartEnd)

        val selectedPlaceholderTextAppearance = R.style.viennaTextField_placeholderUpdatedStyle
        val initPlaceholderTextAppearance = R.style.viennaTextField_placeholderInitStyle

        // A missing textSize falls back to 1, which keeps placeholderScale from dividing by zero.
        // Each typed array is recycled right after reading.
        val selectedPlaceholderSize = with(context.obtainStyledAttributes(selectedPlaceholderTextAppearance,
                intArrayOf(android.R.attr.textSize))) {
            val res = getDimensionPixelSize(0, 1)
            recycle()
            res
        }

        val initPlaceholderSize = with(context.obtainStyledAttributes(initPlaceholderTextAppearance,
            intArrayOf(android.R.attr.textSize))) {
            val res = getDimensionPixelSize(0, 1)
            recycle()
            res
        }

        this.placeholderScale = selectedPlaceholderSize / initPlaceholderSize.toFloat()

        val iconDrawable = Drawables.getDrawable(context, R.drawable.vienna_icon_clear_filled)

        clearIconDrawable = iconDrawable

        // Icon views are iconSize + iconOffset wide, and the offset becomes padding on the side
        // facing the text. For example, 24 + 8 gives a 32px-wide view with a 24px drawable area.
        val rightIconWidth = iconSize + iconOffset
        val iconSize = iconSize
        val iconStartOffset = iconOffset

        // The pivot is the top-left corner, so scaling keeps the label anchored at its start edge.
        // The label starts shifted down by placeholderOffsetY.
        val placeholderView = ViennaTextView(context = context, defStyleRes = R.style.viennaTextField_placeholderUpdatedStyle).apply {
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.viennaTextField_placeholderTextColor))
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            text = "here will be your placeholder"
            pivotX = 0f
            pivotY = 0f
            translationY = placeholderOffsetY
        }

        val editText = ViennaEditText(context = context, defStyleRes = R.style.viennaTextField_inputStyle).apply {
            id = View.generateViewId()
            setTextColor(ContextCompat.getColor(context, R.color.viennaTextField_inputTextColor))
            inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
            onFocusChangeListener = FocusDispatchListener(this@ViennaTextField, 4)
            setOnEditorActionListener(FocusClearOnDoneListener())
        }

        val rightIconView = ImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_CENTER
            isVisible = false
        }

        val leftIconView = ImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_CENTER
            isVisible = false
        }

        this.placeholderView = placeholderView
        this.editText = editText
        this.rightIconView = rightIconView
        this.leftIconView = leftIconView

        // Repeating once in REVERSE mode makes the value go 1 to 0 and back to 1, taking 500 ms in
        // total.
        underlineAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 250L
            repeatCount = 1
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener(ViennaTextFieldAnimatorListener(this@ViennaTextField, 2))
            addListener(FieldAnimatorListener(this@ViennaTextField, 0))
            addListener(FieldAnimatorListener(this@ViennaTextField, 1))
        }

        eraseIconWatcher = MultiModeTextWatcher(this, 3)

        // The default colors are cached here, so the getters report the resource colors before any
        // setter runs.
        with(context) {
            textColor = ContextCompat.getColor(this, R.color.viennaTextField_inputTextColor)
            placeholderTextColor = ContextCompat.getColor(this, R.color.viennaTextField_placeholderTextColor)
            errorTextColor = ContextCompat.getColor(this, R.color.viennaTextField_helperOrErrorTextErrorColor)
            helperTextColor = ContextCompat.getColor(this, R.color.viennaTextField_helperOrErrorTextColor)
        }

        helperTextView =
            ViennaTextView(
                context = context, defStyleRes = R.style.viennaTextField_helperOrErrorTextStyle).apply {
                id = View.generateViewId()
                setTextColor(helperTextColor)
            }

        val inputUnderlineColor = ContextCompat.getColor(context, R.color.viennaTextField_inputUnderlineColor)

        underlineColor = inputUnderlineColor
        underlineView = View(context).apply {
            id = View.generateViewId()
            setBackgroundColor(inputUnderlineColor)
        }

        focusedUnderlineColor = ContextCompat.getColor(context, R.color.viennaTextField_focused_inputUnderlineColor)
        // The error underline uses the same color resource as the error text.
        errorUnderlineColor = ContextCompat.getColor(context, R.color.viennaTextField_helperOrErrorTextErrorColor)
        placeholderAnimationEnabled = true
        maxLength = -1
        // Both are read back from the edit text after it is configured, so the getters match its
        // real defaults.
        transformationMethod = editText.transformationMethod
        inputType = editText.inputType

        minHeight = minTextFieldHeight

        // Every view has a generated id before these params reference it. The placeholder and the
        // edit text fill the width between the two icons, with zero width meaning match
        // constraints.
        val placeHolderViewLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            topToTop = LayoutParams.PARENT_ID
            startToEnd = leftIconView.id
            endToStart = rightIconView.id
            topMargin = textFieldPaddingTop
        }
        placeholderView.layoutParams = placeHolderViewLayoutParams

        val editTextLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToEnd = leftIconView.id
            endToStart = rightIconView.id
            topToBottom = placeholderView.id
            topMargin = textFieldVerticalSpacing
        }
        editText.layoutParams = editTextLayoutParams

        val rightIconViewLayoutParams = LayoutParams(rightIconWidth, iconSize).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = placeholderView.id
            topMargin = focusedInputUnderlineHeight
        }
        rightIconView.setPadding(iconStartOffset, 0, 0, 0)
        rightIconView.layoutParams = rightIconViewLayoutParams
        rightIconView.setOnClickListener(DispatchingClickListener(10, rightIconView, this))

        val leftIconViewLayoutParams = LayoutParams(rightIconWidth, iconSize).apply {
            startToStart = LayoutParams.PARENT_ID
            topToBottom = placeholderView.id
            topMargin = focusedInputUnderlineHeight
        }
        leftIconView.setPadding(0, 0, iconStartOffset, 0)
        leftIconView.layoutParams = leftIconViewLayoutParams

        // The underline sits between the edit text and the helper line and spans the full width.
        // Its scaleY is what the focus animation changes.
        val underlineViewLayoutParams = LayoutParams(0, inputUnderlineHeight).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToBottom = editText.id
            topMargin = underlineView.resources.getDimensionPixelSize(R.dimen.viennaTextField_offsetFromInputToUnderline)
            bottomToTop = helperTextView.id
            bottomMargin = textFieldVerticalSpacing
            // Bottom margin used while the helper text is hidden.
            goneBottomMargin = underlineView.resources.getDimensionPixelSize(R.dimen.vienna_layout_size_s6)
        }
        underlineView.layoutParams = underlineViewLayoutParams

        val helperTextViewLayoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            bottomMargin = textFieldPaddingBottom
        }
        helperTextView.layoutParams = helperTextViewLayoutParams

        addView(placeholderView)
        addView(editText)
        addView(rightIconView)
        addView(leftIconView)
        addView(underlineView)
        addView(helperTextView)

        // View.post queues the runnable until the view is attached, so it runs after the children
        // above are added.
        post(ViennaTextFieldFocusRunnable(this, 1))
    }
}
