package ru.telvoro.ui.view.materialedittext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import app.ui.validation.Validator

/**
 * Edit text with validators and a helper text drawn under the input. The error of a failed
 * validator goes to [setError]; the helper text is drawn while the field has focus, or always once
 * [setHelperTextAlwaysShown] is on.
 */
open class MaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val validatorList = ArrayList<Validator>()

    private var outerFocusChangeListener: OnFocusChangeListener? = null

    private var helperTextAlwaysShown = false

    private val helperPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    /** When false, losing focus does not validate the field. */
    var validationEnabled = true

    /** When true, every change of the text validates the field. */
    var autoValidate = false

    /** The label of the field; shown as its hint. */
    var floatingLabelText: CharSequence?
        get() = hint
        set(value) {
            hint = value
        }

    /** Colour of the text while an error is shown: the theme's colorError, red without one. */
    var errorColor: Int = TypedValue().let { value ->
        if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorError, value, true)) value.data else Color.RED
    }

    var helperText: CharSequence? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        super.setOnFocusChangeListener { view, hasFocus -> handleFocusChange(this, view, hasFocus) }
        doAfterTextChanged { if (autoValidate) validate(true) }
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        outerFocusChangeListener = listener
    }

    override fun getOnFocusChangeListener(): OnFocusChangeListener? = outerFocusChangeListener

    fun setHelperTextAlwaysShown(shown: Boolean) {
        helperTextAlwaysShown = shown
        invalidate()
    }

    fun addValidator(validator: Validator): MaterialEditText {
        validatorList.add(validator)
        return this
    }

    /** True when every validator accepts the current text; shows nothing. */
    fun isValid(): Boolean {
        val current = text ?: ""
        return validatorList.all { it.isValid(current, current.isEmpty()) }
    }

    /**
     * Runs the validators in order. The first failure puts its message into the error when
     * [showError] is set; when all pass the error is cleared.
     */
    open fun validate(showError: Boolean): Boolean {
        val current = text ?: ""
        for (validator in validatorList) {
            if (!validator.isValid(current, current.isEmpty())) {
                if (showError) error = validator.errorMessage
                return false
            }
        }
        if (showError) error = null
        return true
    }

    /** Validates and shows the error of the first failed validator. */
    open fun validate(): Boolean = validate(true)

    /** Redraws the field for its current settings. */
    fun updateState() {
        refreshDrawableState()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val helper = helperText
        if (helper.isNullOrEmpty() || !(helperTextAlwaysShown || hasFocus())) return
        helperPaint.textSize = textSize * HELPER_TEXT_SCALE
        helperPaint.color = currentHintTextColor
        canvas.drawText(
            helper, 0, helper.length,
            (scrollX + paddingLeft).toFloat(),
            (scrollY + height - paddingBottom / 2).toFloat(),
            helperPaint
        )
    }

    companion object {
        private const val HELPER_TEXT_SCALE = 0.75f

        /** Validates [editText] when it loses focus, then passes the change to its own listener. */
        @JvmStatic
        fun handleFocusChange(editText: MaterialEditText, view: View, hasFocus: Boolean) {
            if (!hasFocus && editText.validationEnabled) {
                editText.validate(true)
            }
            editText.invalidate()
            editText.outerFocusChangeListener?.onFocusChange(view, hasFocus)
        }
    }
}
