/*
 * Base for text inputs that wrap an inner text field, which each subclass supplies through the
 * abstract textField property. Almost every property and method simply forwards to that field, so
 * this class adds little input behavior of its own. Its own logic is state saving: the text, error
 * flag, help text and error text go into a Bundle next to the parent view state. On restore, they
 * are put back into the field before the parent state is handed to FrameLayout.
 */
package ru.telvoro.alrazo.widget.input

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import app.animation8.BaseTextWatcher
import app.sybeza.bindings.ViennaTextFieldFocusRunnable

/**
 * Базовый класс для полей ввода текста
 */
abstract class ViennaBaseInput @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ViennaInput {

    /**
     * Текстовое поле
     */
    internal abstract val textField: ViennaTextField

    /**
     * Текст, отображаемый в компоненте. Используется для получения и выставления текста.
     */
    open var text: CharSequence?
        get() = textField.getText()
        set(value) {
            textField.setText(value)
        }

    /**
     * Выставлять возможность перехода в режим отображения ошибки при вводе данных
     */
    open fun setError(value: Boolean) {
        textField.setError(value)
    }

    /**
     * Выставлять текст под полем ввода
     */
    open fun setErrorText(errorText: String?) {
        textField.setErrorText(errorText)
    }

    open fun setErrorTextAndShow(errorText: String?) {
        textField.setErrorTextAndShow(errorText)
    }

    /**
     * Установить подсказку в поле ввода
     */
    open fun setPlaceholderText(placeholderText: String?) {
        textField.setPlaceholderText(placeholderText)
    }

    open fun setHelpText(helpText: String?) {
        textField.setHelpText(helpText)
    }

    open fun setHelpTextShow(helpText: String?) {
        textField.setHelpTextShow(helpText)
    }

    /**
     * The key listener goes to the inner field rather than to this container, so key events are
     * reported while the field has focus.
     */
    override fun setOnKeyListener(onKeyListener: View.OnKeyListener) {
        textField.setOnKeyListener(onKeyListener)
    }

    open fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        textField.setOnEditorActionListener(listener)
    }

    open fun setImeOptions(imeOptions: Int) {
        textField.setImeOptions(imeOptions)
    }

    open fun setSelection(index: Int) {
        textField.setSelection(index)
    }

    open fun setSelection(start: Int, stop: Int) {
        textField.setSelection(start, stop)
    }

    /**
     * Сделать поле однострочным
     */
    open fun setInputSingleLine(value: Boolean) {
        // Posted to the field's message queue, so the change is applied later on the UI thread
        // rather than within this call.
        textField.post {
            textField.setInputSingleLine(value)
        }
    }

    /**
     * Установить бэк, который будет вызван при смене между фокусом и без фокуса на поле
     */
    open fun setOnFocusChangedListener(callback: ((hasFocus: Boolean) -> Unit)?) {
        textField.setOnFocusChangedListener(callback)
    }

    open var maxLength: Int
        get() = textField.getMaxLength()
        set(maxLength) {
            textField.setMaxLength(maxLength)
        }

    override fun setEnabled(enabled: Boolean) {
        // super is not called, so only the inner field changes its enabled state and the container
        // keeps its own.
        textField.isEnabled = enabled
    }

    @SuppressLint("ResourceType")
    fun setTextFieldFocusabilityAndClickability(@StyleRes defStyleRes: Int) {
        // Indexes 0 and 1 below follow the order of focusableClickableAttrs. Each attribute that
        // is not set keeps the edit text's current value.
        val a = context.obtainStyledAttributes(
            attrs, focusableClickableAttrs, defStyleAttr, defStyleRes
        )
        textField.editText.isFocusable = a.getBoolean(0, textField.editText.isFocusable)
        textField.editText.isClickable = a.getBoolean(1, textField.editText.isClickable)
        a.recycle()
    }

    open var hasPlaceholderAnimation: Boolean
        get() = textField.hasPlaceholderAnimation
        set(hasAnimatedPlaceholder) {
            textField.hasPlaceholderAnimation = hasAnimatedPlaceholder
        }

    open var filters: Array<InputFilter?>
        get() = textField.getFilters()
        set(filters) {
            textField.setFilters(filters)
        }

    fun addTextWatcher(watcher: BaseTextWatcher) {
        textField.editText.addTextChangedListener(watcher)
    }

    fun relayoutTextField() {
        // As with setInputSingleLine, the work runs later from the field's message queue.
        textField.post(ViennaTextFieldFocusRunnable(textField))
    }

    /**
     * Final, so the Bundle layout written here always matches what onRestoreInstanceState reads.
     */
    final override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // The parent state is keyed by this view's id, so the id must be the same at restore time,
        // or the parent receives null.
        bundle.putParcelable(id.toString(), super.onSaveInstanceState())

        val textField = textField

        // A null text is stored as a null string and restored as null.
        bundle.putString(TEXT_BUNDLE, textField.text?.toString())
        bundle.putBoolean(ERROR_STATE_BUNDLE, textField.inErrorState)
        bundle.putString(HELPER_TEXT_BUNDLE, textField.helpText)
        bundle.putString(ERROR_TEXT_BUNDLE, textField.errorText)

        return bundle
    }

    final override fun onRestoreInstanceState(_state: Parcelable?) {
        var state = _state
        if (state is Bundle) {
            val textField = textField

            // Restores the fields in the order text, error flag, help text, error text, writing
            // directly to the inner field.
            textField.text = state.getString(TEXT_BUNDLE)
            textField.setError(state.getBoolean(ERROR_STATE_BUNDLE))
            textField.setHelpText(state.getString(HELPER_TEXT_BUNDLE))
            textField.setErrorText(state.getString(ERROR_TEXT_BUNDLE))

            // Unwraps the nested parent state so FrameLayout receives the format it wrote. A state
            // that is not a Bundle is passed through unchanged.
            state = state.getParcelable(id.toString())
        }

        super.onRestoreInstanceState(state)
    }

    companion object {
        /**
         * Order matters: index 0 is focusable and index 1 is clickable when read in
         * setTextFieldFocusabilityAndClickability.
         */
        private val focusableClickableAttrs = intArrayOf(
            android.R.attr.focusable, android.R.attr.clickable
        )

        private const val TEXT_BUNDLE = "TEXT_BUNDLE"
        private const val ERROR_STATE_BUNDLE = "ERROR_STATE_BUNDLE"
        private const val HELPER_TEXT_BUNDLE = "HELPER_TEXT_BUNDLE"
        private const val ERROR_TEXT_BUNDLE = "ERROR_TEXT_BUNDLE"
    }
}
