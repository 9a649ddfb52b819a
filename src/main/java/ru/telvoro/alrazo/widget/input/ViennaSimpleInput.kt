/*
 * Deprecated view that wraps a ViennaTextField and configures it from styled attributes,
 * optionally formatting input with a mask or currency watcher and flagging text that fails a
 * regex. At construction, init reads one TypedArray and passes it through the public setters,
 * setMask and applyStyleAttributes before adding the field as its only child. setMask chooses a
 * watcher and hands it to setTextWatcher, which clears the text, swaps the watcher and writes the
 * old text back. inputType and isInputTextCapWords are shared by setInputType, setTextCapWords and
 * setRawInputType, while regex and regexErrorText are read by RegexErrorWatcher on every edit.
 */
package ru.telvoro.alrazo.widget.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.animation8.BaseTextWatcher
import app.animation8.createColorStateList
import app.currencyinput.CurrencyType
import app.currencyinput.CurrencyTextWatcher
import app.currencyinput.MaskedCurrencyWatcher
import app.currencyinput.ViennaMaskChain
import app.mask.MaskTextWatcher
import app.resources8.StyleAttributes
import app.resources8.ViennaStyles
import app.squircle.MaskType
import app.ui.state.getAmexCardMask
import app.ui.state.getCardNumberMask
import app.ui.state.getCardPattern
import app.ui.state.getCompactMask
import app.ui.state.getDashedMask
import app.ui.state.getDottedDateMask
import app.ui.state.getDottedShortMask
import app.ui.state.getGroupedMask
import app.ui.state.getRussianPhoneMask
import app.ui.state.getShortCardMask
import app.ui.state.getSpacedCardMask
import app.ui.state.getSpacedDateMask

@Deprecated("Use compose implementation ru.telvoro.alrazo.compose.widget.simpleInput.ViennaSimpleInput instead")
class ViennaSimpleInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ViennaStyles.ViennaSimpleInputPrimary
) : ViennaBaseInput(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fallback for imeOptions and inputType; an inputType of 0 from the style is treated as
         * unset and leaves the edit text's type untouched.
         */
        private const val DEFAULT_FLAGS = 0
    }

    /**
     * Every icon, text and listener setter here delegates to this field, which init adds as a
     * child only after configuring it.
     */
    override val textField = ViennaTextField(context)

    /**
     * Kept so setTextWatcher can detach the previous formatter before attaching the next, leaving
     * at most one attached.
     */
    private var textWatcher: BaseTextWatcher? = null
    /**
     * Both this and regexErrorText are read by RegexErrorWatcher on each edit, so changing them
     * takes effect on the next keystroke.
     */
    private var regex: Regex? = null
    private var regexErrorText: String? = null

    /**
     * Remembered so later input type changes keep TYPE_TEXT_FLAG_CAP_WORDS ORed onto the base
     * type.
     */
    private var isInputTextCapWords = false

    /**
     * One instance, so setRegex removes exactly the listener it added.
     */
    private val regexWatcher = RegexErrorWatcher(this)

    /**
     * Base type without the cap-words flag; that flag is combined in only when it is written to
     * the field.
     */
    private var inputType: Int = InputType.TYPE_CLASS_TEXT

    init {
        setTextFieldFocusabilityAndClickability(defStyleRes)

        context.obtainStyledAttributes(
            attrs,
            StyleAttributes.ViennaSimpleInput,
            defStyleAttr,
            defStyleRes
        ).run {
            isEnabled = getBoolean(
                StyleAttributes.ViennaSimpleInput_android_enabled,
                true
            )
            maxLength = getInt(
                StyleAttributes.ViennaSimpleInput_android_maxLength,
                -1
            )
            setInputSingleLine(
                getBoolean(
                    StyleAttributes.ViennaSimpleInput_isInputSingleLine,
                    false
                )
            )
            // Runs while inputType still holds TYPE_CLASS_TEXT, because the style's inputType is
            // read further down.
            setTextCapWords(
                getBoolean(
                    StyleAttributes.ViennaSimpleInput_isInputTextCapWords,
                    false
                )
            )
            setHelpText(getString(StyleAttributes.ViennaSimpleInput_inputHelperText))
            setErrorText(getString(StyleAttributes.ViennaSimpleInput_inputErrorText))
            setPlaceholderText(getString(StyleAttributes.ViennaSimpleInput_inputPlaceholderText))
            setImeOptions(
                getInt(
                    StyleAttributes.ViennaSimpleInput_android_imeOptions,
                    DEFAULT_FLAGS
                )
            )
            // -1 when the attribute is absent; the value is passed on as is.
            setRightIcon(
                getResourceId(StyleAttributes.ViennaSimpleInput_inputRightIconSrc, -1)
            )

            val inputTypeFromStyle =
                getInt(StyleAttributes.ViennaSimpleInput_android_inputType, DEFAULT_FLAGS)
            // The style value goes straight to the edit text without the cap-words flag and is not
            // stored in inputType.
            if (inputTypeFromStyle != DEFAULT_FLAGS) {
                textField.editText.setRawInputType(inputTypeFromStyle)
            }

            val maskType = getInt(StyleAttributes.ViennaSimpleInput_viennaMask, -1)
            // Ordinal bounds check: the -1 default or an index past the enum size skips masking,
            // while 0 selects the first MaskType constant.
            if (maskType >= 0 && maskType < MaskType.values().size) {
                setMask(MaskType.values()[maskType])
            }
            // Colors come from the same TypedArray, so this must run before recycle.
            applyStyleAttributes(this)

            recycle()
        }
        addView(textField)
    }

    /**
     * Shared by init and setStyle. Each color falls back to 0 when its attribute is missing, so a
     * style lacking one replaces the earlier color with 0; hasEraseRightIcon instead keeps its
     * current value.
     */
    private fun applyStyleAttributes(typedArray: TypedArray) {
        textField.run {
            hasPlaceholderAnimation = typedArray.getBoolean(
                StyleAttributes.ViennaSimpleInput_inputHasPlaceholderAnimation,
                true
            )

            // Text color state list built from the normal and disabled text colors.
            editText.setTextColor(
                createColorStateList(
                    typedArray.getColor(
                        StyleAttributes.ViennaSimpleInput_viennaSimpleInput_textColor,
                        0
                    ),
                    typedArray.getColor(
                        StyleAttributes.ViennaSimpleInput_viennaSimpleInput_disabledTextColor,
                        0
                    )
                )
            )

            underlineColor = typedArray.getColor(
                StyleAttributes.ViennaSimpleInput_viennaSimpleInput_underlineColor,
                0
            )

            placeholderTextColor = typedArray.getColor(
                StyleAttributes.ViennaSimpleInput_viennaSimpleInput_placeholderTextColor,
                0
            )

            focusedUnderlineColor = typedArray.getColor(
                StyleAttributes.ViennaSimpleInput_viennaSimpleInput_focused_underlineColor,
                0
            )

            helperTextColor = typedArray.getColor(
                StyleAttributes.ViennaSimpleInput_viennaSimpleInput_helperTextColor,
                0
            )

            setRightIconColorTintList(createColorStateList(
                typedArray.getColor(
                    StyleAttributes.ViennaSimpleInput_viennaSimpleInput_rightIconTint,
                    0
                ),
                pressedColor = typedArray.getColor(
                    StyleAttributes.ViennaSimpleInput_viennaSimpleInput_pressed_rightIconTint,
                    0
                )
            ))

            errorTextColor = typedArray.getColor(
                StyleAttributes.ViennaSimpleInput_viennaSimpleInput_errorTextColor,
                0
            )

            eraseIconTintList = createColorStateList(
                typedArray.getColor(
                    StyleAttributes.ViennaSimpleInput_viennaSimpleInput_eraseIconTint,
                    0
                ),
                pressedColor = typedArray.getColor(
                    StyleAttributes.ViennaSimpleInput_viennaSimpleInput_pressed_eraseIconTint,
                    0
                )
            )
            hasEraseRightIcon = typedArray.getBoolean(
                StyleAttributes.ViennaSimpleInput_hasEraseIcon,
                hasEraseRightIcon
            )
        }
    }

    /**
     * Reads only the style resource, with no AttributeSet, and reapplies colors and icon flags;
     * enabled state, mask, input type and texts stay as they are.
     */
    fun setStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(
            style,
            StyleAttributes.ViennaSimpleInput
        ).run {
            applyStyleAttributes(this)

            recycle()
        }
    }

    /**
     * Validates the whole text against the parent's regex after each change and shows or clears
     * the parent's error text.
     */
    internal class RegexErrorWatcher(
        private val parent: ViennaSimpleInput
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            val text = editable?.toString()
            // Help text is cleared on every edit, so any helper line disappears once the user
            // types.
            parent.setHelpText(null)

            if (text == null) {
                parent.setErrorText(null)
                return
            }

            // matches needs the whole string to fit: with regex "\d+", "123" clears the error and
            // "12a" shows regexErrorText. A null regex yields null, not true, so the error is
            // shown.
            if (parent.regex?.matches(text) == true) {
                parent.setErrorText(null)
            } else {
                parent.setErrorText(parent.regexErrorText)
            }
        }
    }

    /**
     * Maps a MaskType to a formatter; currency gets a rouble CurrencyTextWatcher and the rest get
     * a MaskTextWatcher over a mask chain.
     */
    internal fun setMask(maskType: MaskType) {
        if (maskType == MaskType.RU_CURRENCY) {
            setTextWatcher(CurrencyTextWatcher(CurrencyType.RUB))
        } else {
            val viennaMaskChain = when (maskType) {
                MaskType.KBK -> ViennaMaskChain(getCardNumberMask())
                MaskType.UIN -> ViennaMaskChain(getSpacedCardMask())
                MaskType.BANK_BIC -> ViennaMaskChain(getShortCardMask())
                MaskType.ACCOUNT_NUMBER -> ViennaMaskChain(getCardPattern())
                MaskType.ACCOUNT_NUMBER_COMPLEX -> ViennaMaskChain(getAmexCardMask())
                MaskType.RU_PHONE -> ViennaMaskChain(getRussianPhoneMask()).apply {
                    markEdited()
                }
                MaskType.OKTMO -> ViennaMaskChain(getCompactMask())
                MaskType.RU_OKVED -> ViennaMaskChain(getDottedShortMask())
                MaskType.KPP -> ViennaMaskChain(getGroupedMask())
                MaskType.RU_SNILS -> ViennaMaskChain(getDashedMask())
                MaskType.RU_PASSPORT -> ViennaMaskChain(getSpacedDateMask())
                MaskType.RU_DATE -> ViennaMaskChain(getDottedDateMask())
                // Already handled above; present only so the when expression is exhaustive.
                MaskType.RU_CURRENCY -> return
            }
            setTextWatcher(MaskTextWatcher(viennaMaskChain))
        }
    }

    /**
     * Example: TYPE_CLASS_TEXT with cap words enabled is written as TYPE_CLASS_TEXT or
     * TYPE_TEXT_FLAG_CAP_WORDS, while inputType keeps the plain value.
     */
    fun setInputType(type: Int) {
        inputType = type
        textField.setInputType(if (isInputTextCapWords) inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS else inputType)
    }

    fun setLeftIcon(drawable: Drawable?) {
        textField.setLeftIcon(drawable)
    }

    fun setLeftIcon(@DrawableRes iconId: Int) {
        textField.setLeftIcon(iconId)
    }

    fun setRightIcon(@DrawableRes iconId: Int) {
        textField.setRightIcon(iconId)
    }

    fun setOnRightIconClickListener(listener: (() -> Unit)?) {
        textField.setOnRightIconClickListener(listener)
    }

    /**
     * Combines with the stored base type before recording the flag, so calling setInputType later
     * reapplies the same choice.
     */
    fun setTextCapWords(value: Boolean) {
        textField.setInputType(if (value) inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS else inputType)
        isInputTextCapWords = value
    }

    /**
     * Same combination as setInputType, but written as a raw type on the edit text.
     */
    fun setRawInputType(inputType: Int) {
        this.inputType = inputType
        textField.editText.setRawInputType(
            if (isInputTextCapWords) this.inputType or InputType.TYPE_TEXT_FLAG_CAP_WORDS else this.inputType
        )
    }

    /**
     * A non-null pattern replaces the compiled regex and attaches the watcher; null only detaches
     * it and leaves the last regex stored.
     */
    fun setRegex(regex: String?) {
        if (regex != null) {
            this.regex = regex.toRegex()
            textField.addTextChangedListener(regexWatcher)
        } else {
            textField.removeTextChangedListener(regexWatcher)
        }
    }

    fun setRegexErrorText(text: String) {
        regexErrorText = text
    }

    /**
     * Установить маску на поле ввода
     * @param textWatcher необходимая маска
     */
    fun setTextWatcher(textWatcher: BaseTextWatcher) {
        // сбрасываем selection constraints
        textField.editText.selectionConstraints = null

        // Captured before clearing so the value can be reformatted by the new watcher.
        val text = textField.getText()

        // сброс поля ввода для применения новой маски
        textField.setText(null)

        // Removed after the clear, so the old watcher still sees the text emptied.
        this.textWatcher?.let {
            textField.removeTextChangedListener(it)
        }

        when (textWatcher) {
            is MaskedCurrencyWatcher -> {
                // The second element of the watcher's value pair is used as the cursor limit.
                textWatcher.onValueChanged = { adjustCursorPositionForCurrency(it.second) }
            }
            else -> {
                // в ситуации, когда textWatcher не содержит в себе цепочку валидаторов,
                // окно ввода не должно ограничиваться в пределах max cursor position
                textField.editText.selectionConstraints = null
            }
        }

        this.textWatcher = textWatcher
        // The new watcher is attached before the text is restored, so the old value arrives as a
        // fresh edit and is reformatted by it.
        textWatcher?.let {
            textField.addTextChangedListener(it)
        }

        // восстановление старого значения
        textField.setText(text)
    }

    /**
     * Алгоритм расставляет указатель ввода, для ввода значений суммы
     * @param maxPosition максимальная позиция указателя
     */
    private fun adjustCursorPositionForCurrency(maxPosition: Int?) {
        textField.editText.apply {
            // Without a limit or with empty text the cursor is left where it is.
            if (maxPosition == null || text == null || text?.length == 0) return@apply

            // The caret is capped at maxPosition and snapped down to a multiple of three: with
            // maxPosition 10, selectionStart 7 gives 6 and selectionStart 12 gives 9.
            var position = selectionStart.coerceAtMost(maxPosition)
            position -= position % 3

            // Results below zero are clamped to 0, e.g. a limit of -4 becomes -3 after snapping
            // and then 0.
            setSelection(position.coerceAtLeast(0))
        }
    }
}
