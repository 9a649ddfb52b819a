/*
 * Keeps an integer value behind an edit text and shows it two ways: the plain number while
 * focused, and a caller-supplied text while unfocused. Typed text is parsed into the value through
 * a text watcher, and the value listener hears only real changes made by typing. setValue updates
 * the value and the text without notifying anyone. Focus changes re-render the text through
 * updateText, which also decides whether the watcher is attached.
 */
package ru.telvoro.ui.component.business.loan.loanconfigview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import uikit.R
import theme.R as ThemeR

@Deprecated("Используем дизайн-систему")
class UiNumberPresentationEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeR.attr.editTextStyle,
    defStyleRes: Int = R.style.UiNumberPresentationEditText
) : EditText(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Empty, non-numeric or out-of-range text maps to DEFAULT_VALUE, so an empty string, abc and
     * 99999999999 all read as 0.
     */
    private var currentValue: Int = DEFAULT_VALUE

    private var presentationDelegate: ((Int) -> String)? = null

    private var valueChangedListener: ValueChangedListener? = null

    private var focusChangeListener: OnFocusChangeListener? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            applyText(s, true)
        }
    }

    init {
        // Reads any initial text from XML without notifying. The watcher is not attached here, so
        // typing is parsed only after updateText has run once, through setValue,
        // setPresentationDelegate or a focus change.
        applyText(text!!, notify = false)
        // The base listener is taken for this class's own re-rendering. The override below stores
        // the caller's listener, which this one calls before updating the text.
        super.setOnFocusChangeListener { v, hasFocus ->
            focusChangeListener?.onFocusChange(v, hasFocus)
            updateText()
        }
    }

    private fun applyText(editable: Editable, notify: Boolean) {
        val oldValue = currentValue
        val newValue = editable.toString().toIntOrNull() ?: DEFAULT_VALUE
        // Unchanged values are not reported, so retyping the same number or editing 5 into 05
        // sends nothing.
        if (oldValue != newValue) {
            currentValue = newValue
            if (notify) valueChangedListener?.onValueChanged(newValue)
        }
    }

    fun getValue(): Int = currentValue

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    fun setPresentationDelegate(delegate: (Int) -> String) {
        presentationDelegate = delegate
        updateText()
    }

    fun setValue(value: Int) {
        currentValue = value
        updateText()
    }

    // While unfocused the delegate's text is shown and the value is not parsed back from it
    private fun updateText() {
        val value = currentValue
        val textWatcher = textWatcher
        // The delegate is bypassed while focused. Example: with a delegate that maps 12 to "12
        // months", the field shows 12 for editing and the delegate text once focus leaves.
        val text = presentationDelegate?.takeIf { !isFocused }?.invoke(value)
        if (text != null) {
            removeTextChangedListener(textWatcher)
            setText(text)
        } else {
            // The watcher is detached during setText, so writing the number is neither parsed back
            // nor reported. It is attached again afterwards, with the cursor moved to the end of
            // the number.
            removeTextChangedListener(textWatcher)
            setText(value.toString())
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }

    fun setValueChangedListener(listener: ValueChangedListener?) {
        valueChangedListener = listener
    }

    fun interface ValueChangedListener {
        fun onValueChanged(value: Int)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
