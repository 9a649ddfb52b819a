/*
 * Turns an EditText into a numeric code field whose text is the prefix, then the entered digits,
 * then '●' fillers up to codeLength. applyAttributes runs at construction and from setStyle. It
 * reads length, prefix, type and colors, installs the watcher for the type, and rebuilds the mask,
 * which clears the entered code. setCode, setCodeLength and setPrefix also rebuild the text, while
 * setType only swaps watchers. onSelectionChanged keeps the caret just after the last digit, and
 * onKeyDown handles delete by removing the character before the caret.
 */
package ru.telvoro.alrazo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatEditText
import app.animation.values.CodeInputWatcher
import java.io.IOException
import options.CodeInputType
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles
import app.animation8.MaskedDotsSpan

@Deprecated(
    message = "Use compose implementation " +
            "ru.telvoro.alrazo.compose.widget.codeInput.ViennaCodeInput instead"
)
class ViennaCodeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, android.R.attr.editTextStyle) {

    /**
     * 22.5 dp is converted with the system display metrics, not the context's, and truncated to
     * whole pixels.
     */
    private val dotDrawable =
        MaskedDotsSpan(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                DOT_SIZE,
                Resources.getSystem().displayMetrics
            )
                .toInt()
        )

    /**
     * Возвращает введенный код
     */
    var enteredCode = ""
        /**
         * Only updateMask, which clears it, and setCode change this value.
         */
        private set

    private var onCodeEnteredListener: ((String) -> Unit)? = null
    private lateinit var pattern: String
    private var dotTextColor = 0
    private var codeTextColor = 0
    private lateinit var type: CodeInputType
    private var codeLength = 0
    private var prefix = ""

    private val standardWatcher = CodeInputWatcher(this, 0)
    private val passwordWatcher = CodeInputWatcher(this, 1)

    init {
        background = null
        isCursorVisible = false
        isSingleLine = true
        inputType = InputType.TYPE_CLASS_NUMBER
        gravity = Gravity.CENTER
        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaCodeInput,
            defStyleAttr,
            ViennaStyles.ViennaCodeInputPrimary
        ).run {
            applyAttributes()
            recycle()
        }
    }

    private fun updateTextWatcher() {
        val watcher = when (type) {
            CodeInputType.STANDARD -> standardWatcher
            CodeInputType.PASSWORD -> passwordWatcher
        }
        // Removing both before adding keeps exactly one watcher attached, however often the type
        // is applied.
        removeTextChangedListener(standardWatcher)
        removeTextChangedListener(passwordWatcher)
        addTextChangedListener(watcher)
    }

    private fun TypedArray.applyAttributes() {
        setTextAppearance(
            getResourceId(
                StyleAttributes.ViennaCodeInput_codeInputCodeTextStyle, -1
            )
        )
        dotTextColor = getColor(StyleAttributes.ViennaCodeInput_codeInputDotTextColor, -1)
        codeTextColor = getColor(StyleAttributes.ViennaCodeInput_codeInputCodeTextColor, -1)
        getColor(StyleAttributes.ViennaCodeInput_codeInputPasswordDotTextColor, -1)
        codeLength = getInt(StyleAttributes.ViennaCodeInput_codeInputCodeLength, DEFAULT_CODE_LENGTH)
        prefix = getString(StyleAttributes.ViennaCodeInput_codeInputPrefix) ?: ""
        // A missing attribute (-1) and an index past the enum both fall back to STANDARD.
        type = CodeInputType.values().getOrNull(
            getInt(StyleAttributes.ViennaCodeInput_codeInputType, -1)
        ) ?: CodeInputType.STANDARD
        // The watcher is installed before updateMask, so the watcher for the new type already sees
        // the setText there.
        updateTextWatcher()
        updateMask()
    }

    private fun updateMask() {
        enteredCode = ""
        // codeLength 4 with prefix "A-" gives the text "A-●●●●".
        pattern = (0 until codeLength).map { '●' }.joinToString("")
        setText(prefix + pattern)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent) = if (keyCode == KeyEvent.KEYCODE_DEL) {
        // The single character before the caret is removed and the event is consumed, bypassing
        // default delete handling.
        editableText.delete(selectionStart - 1, selectionStart)
        true
    } else super.onKeyDown(keyCode, event)

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        text?.run {
            // Scans back from the end to the last digit: in "A-12●●" that is index 3, so the caret
            // goes to 4. A digit inside the prefix counts too.
            var index = length - 1
            while (index >= 0 && !this[index].isDigit()) {
                index--
            }
            if (index != -1) {
                setSelection(index + 1)
                return
            }
        }
        // With no digit at all, the caret sits at the very end.
        setSelection(length())
    }

    /**
     * Заполнить поля введенным кодом
     * @param code Код
     */
    @SuppressLint("SetTextI18n")
    @Throws(IOException::class)
    fun setCode(code: String) {
        // Non-digits are dropped, and a result longer than codeLength leaves the text and
        // enteredCode unchanged. With codeLength 4, "1a2" shows prefix + "12●●".
        val result = code.filter { it.isDigit() }
        if (result.length <= codeLength) {
            // It is assigned before setText, so it already holds the new digits when setText
            // notifies the installed watcher.
            enteredCode = result
            val dots =
                (result.length until codeLength).map { '●' }.joinToString("")
            setText(prefix + result + dots)
        }
    }

    /**
     * Установить длину кода
     * @param newLength Длина кода
     */
    fun setCodeLength(newLength: Int) {
        codeLength = newLength
        // Rebuilding the mask discards any entered code.
        updateMask()
    }

    /**
     * Установить обработчик ввода кода
     * @param cb Обработчик
     */
    fun setOnCodeEnteredListener(cb: (String) -> Unit) {
        onCodeEnteredListener = cb
    }

    /**
     * Установить префикс
     * @param prefixResId id строкового ресурса
     */
    fun setPrefix(@StringRes prefixResId: Int) = setPrefix(resources.getString(prefixResId))

    /**
     * Установить стиль
     * @param styleResId Стиль
     */
    fun setStyle(@StyleRes styleResId: Int) {
        context.obtainStyledAttributes(
            styleResId,
            StyleAttributes.ViennaCodeInput
        ).run {
            applyAttributes()
            recycle()
        }
    }

    /**
     * Установить способ ввода
     * @param type Способ ввода
     */
    fun setType(type: CodeInputType) {
        this.type = type
        // The displayed text and the entered code are left as they are.
        updateTextWatcher()
    }

    /**
     * Установить префикс
     * @param prefix Префикс
     */
    fun setPrefix(prefix: String) {
        this.prefix = prefix
        updateMask()
    }

    private companion object {
        const val DOT_SIZE = 22.5f
        const val DEFAULT_CODE_LENGTH = 4
    }
}
