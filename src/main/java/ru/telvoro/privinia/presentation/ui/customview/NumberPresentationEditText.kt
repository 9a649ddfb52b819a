package ru.telvoro.privinia.presentation.ui.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import app.openloan.resources.PriviNiaStyles
import theme.R.attr as ThemeAttrs

/**
 * Кастомный [EditText], редактирующий [Int]-значение.
 *
 * Отображение текста переключается в зависимости от фокуса:
 *  - **фокус есть** → пользователь видит чистое значение `"12"` (удобно для редактирования);
 *  - **фокуса нет** → если задан [presentationDelegate], в поле подставляется строка с помощью
 *    делегата; иначе — просто `"12"`.
 *
 * Состояние хранится в [value]; синхронизируется с текстом поля через [TextWatcher].
 *
 * @param context [Context] для инфлейта
 * @param attrs   [AttributeSet]
 * @param defStyleAttr [Int]
 * @param defStyleRes  [Int]
 */
class NumberPresentationEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeAttrs.editTextStyle,
    defStyleRes: Int = PriviNiaStyles.NumberPresentationEditText,
) : EditText(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Текущее значение [Int] из поля.
     */
    private var value: Int = 0

    /**
     * Делегат отображения значения в поле, когда фокус на нём отсутствует.
     * Если `null` — в non-focused режиме показываем [value].toString().
     */
    private var presentationDelegate: ((Int) -> String)? = null

    /**
     * Подписан на изменение значения [value].
     */
    private var valueChangedListener: ValueChangedListener? = null

    /**
     * Внешний слушатель фокуса, вызывается после обновления текста поля.
     */
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Подписан на изменение текста
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reparses the whole field text, not just the changed range, so value always matches
            // what is currently typed.
            syncValueFrom(text, notifyListener = true)
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    init {
        // Picks up any initial text without notifying, so a starting value never reaches a
        // listener as a change.
        syncValueFrom(text, notifyListener = false)

        // Registered on super so the text switch always runs. The external listener is called
        // afterwards and sees the updated text.
        super.setOnFocusChangeListener(OnFocusChangeListener { v, hasFocus ->
            updateText()
            focusChangeListener?.onFocusChange(v, hasFocus)
        })
    }

    /**
     * Only stores the external listener and keeps the internal handler. Passing null clears just
     * the external one.
     */
    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    /**
     * Устанавливает делегат, производящий отображаемый текст из нового [value]-значения.
     */
    fun setPresentationDelegate(delegate: (Int) -> String) {
        presentationDelegate = delegate
        updateText()
    }

    /**
     * Из ссылки на [currentText] достраивает значение [value].
     */
    private fun syncValueFrom(
        currentText: Editable,
        notifyListener: Boolean,
    ) {
        // Empty, non-numeric or out-of-Int text, e.g. "" or "99999999999", becomes 0.
        val newValue = currentText
            .toString()
            .toIntOrNull()
            ?: 0

        // The listener fires only when the parsed number actually differs, so "012" after "12"
        // stays silent.
        if (newValue != value) {
            value = newValue
            if (notifyListener) {
                valueChangedListener?.onValueChanged(value)
            }
        }
    }

    /**
     * Обновляет текст поля по [value] с учётом фокуса и [presentationDelegate].
     */
    private fun updateText() {
        // The delegate applies only without focus. While editing, the raw number is always shown.
        val delegate = presentationDelegate
            .takeUnless { isFocused }

        if (delegate != null) {
            // The watcher is not re-added here, so formatted text like a delegate's "12 мес." is
            // never parsed back into value. It stays detached until the plain-number branch runs.
            removeTextChangedListener(textWatcher)
            setText(delegate(value))
        } else {
            removeTextChangedListener(textWatcher)
            setText(value.toString())
            // Puts the caret after the last digit so typing continues at the end.
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * Текущее значение [value].
     */
    fun getValue(): Int = value

    /**
     * Устанавливает значение [value] и обновляет текст поля через [updateText] в зависимости от состояния фокуса.
     */
    fun setValue(value: Int) {
        // This never calls valueChangedListener. Programmatic sets are not reported as changes.
        this.value = value
        updateText()
    }

    /**
     * Устанавливает/сбрасывает слушатель изменения значения [value].
     */
    fun setValueChangedListener(listener: ValueChangedListener?) {
        valueChangedListener = listener
    }

    /**
     * Владелец этого класса сможет слушать значения изменения значение [value].
     */
    fun interface ValueChangedListener {

        /**
         * Изменилось значение значения [value].
         *
         * @param value новое значение [value]
         */
        fun onValueChanged(value: Int)
    }
}
