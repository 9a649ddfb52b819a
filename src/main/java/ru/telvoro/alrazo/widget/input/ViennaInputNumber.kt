/*
 * Builds a deprecated numeric input view around a ViennaTextField, styled from the
 * ViennaInputNumber styleable set both at construction and through setStyle, with both paths
 * running applyAttributes. A mask chosen in the style, or set later, becomes a text watcher that
 * setTextWatcher installs; only one watcher stays attached at a time. Right-icon clicks go through
 * rightIconClickCallback, which is read at click time, so setOnRightIconClickListener works
 * whether it is called before or after the icon is set.
 */
package ru.telvoro.alrazo.widget.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import app.currencyinput.CurrencyType
import app.currencyinput.CurrencyTextWatcher
import app.currencyinput.MaskedCurrencyWatcher
import app.currencyinput.ViennaMaskChain

import app.squircle.MaskType

import app.mask.MaskTextWatcher

import maskpresets.amexCardMask
import maskpresets.cardNumberMask
import maskpresets.cardPattern
import maskpresets.compactMask
import maskpresets.dashedMask
import maskpresets.dottedDateMask
import maskpresets.dottedShortMask
import maskpresets.groupedMask
import maskpresets.russianPhoneMask
import maskpresets.shortCardMask
import maskpresets.spacedCardMask
import maskpresets.spacedDateMask

import app.resources8.StyleAttributes
import app.resources8.ViennaStyles

import app.animation8.ColorStates
import app.animation8.BaseTextWatcher

/**
 * Input field with a numeric keyboard
 */
@Deprecated(
    message = "Use compose implementation of SimpleInput " +
            "ru.telvoro.alrazo.compose.widget.simpleInput.ViennaSimpleInput instead",
)
class ViennaInputNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = ViennaStyles.ViennaInputNumberPrimary,
) : ViennaBaseInput(context, attrs, defStyleAttr) {
    /**
     * setRawInputType changes only the content type reported to the keyboard and leaves the edit
     * text's key listener and other state untouched.
     */
    override val textField: ViennaTextField = ViennaTextField(context).
        apply { editText.setRawInputType(InputType.TYPE_CLASS_NUMBER) }
    /**
     * Read at click time by the listener installed in setRightIcon. applyAttributes resets it to
     * null whenever the erase icon is enabled, and that includes every setStyle call made after a
     * listener was set.
     */
    internal var rightIconClickCallback: (() -> Unit)? = null

    /**
     * The watcher currently attached to textField, kept so setTextWatcher can detach it before
     * adding a replacement. It is null until a mask or watcher is set.
     */
    private var watcher: BaseTextWatcher? = null

    /**
     * The value 0 means the style gave no tint, and setRightIcon then uses pressedEraseIconTint
     * for the third state.
     */
    @ColorInt
    private var eraseIconTint = 0

    /**
     * The value 0 means the style gave no tint, and the erase-icon tint list then repeats
     * eraseIconTint for the pressed state.
     */
    @ColorInt
    private var pressedEraseIconTint = 0

    /**
     * Attributes are resolved from the XML set, then defStyleAttr, then defStyleRes, which
     * defaults to ViennaInputNumberPrimary. textField is added as a child only after it is
     * configured.
     */
    init {
        setTextFieldFocusabilityAndClickability(defStyleRes)
        context.obtainStyledAttributes(
            attrs, StyleAttributes.ViennaInputNumber,
            defStyleAttr, defStyleRes,
        ).run {
            applyAttributes(this)
            recycle()
        }
        addView(textField)
    }

    /**
     * Shared by init and setStyle. Enabled state, maxLength, colors and tints fall back to their
     * current values, so a style that omits them leaves them unchanged. The helper, error and
     * placeholder texts become null, imeOptions becomes 0 and the right icon is removed when
     * absent. The two tint fields are loaded before the icon steps that read them.
     */
    private fun applyAttributes(array: TypedArray) {
        with(array) {
            isEnabled = getBoolean(
                StyleAttributes.ViennaInputNumber_android_enabled,
                isEnabled,
            )
            maxLength = getInt(
                StyleAttributes.ViennaInputNumber_android_maxLength,
                maxLength,
            )


            inputSingleLine = true

            helpText = getString(StyleAttributes.ViennaInputNumber_inputHelperText)
            errorText = getString(StyleAttributes.ViennaInputNumber_inputErrorText)
            placeholderText = getString(StyleAttributes.ViennaInputNumber_inputPlaceholderText)

            // A missing attribute yields -1, which skips masking and keeps any current watcher.
            // Otherwise the value indexes MaskType by ordinal, and an index past the last entry
            // throws.
            getInt(StyleAttributes.ViennaInputNumber_viennaMask, -1).takeIf { i -> i >= 0 }?.let { index ->
                setMask(MaskType.values()[index])
            }

            imeOptions = getInt(
                StyleAttributes.ViennaInputNumber_android_imeOptions,
                0,
            )
            eraseIconTint = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_eraseIconTint,
                eraseIconTint,
            )

            pressedEraseIconTint = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_pressed_eraseIconTint,
                pressedEraseIconTint,
            )

            val hasEraseRightIcon = getBoolean(StyleAttributes.ViennaInputNumber_hasEraseIcon, true)
            // With eraseIconTint A and pressedEraseIconTint 0, the list is [A, A, A]. With
            // pressedEraseIconTint B, it is [A, A, B], where the third entry pairs with the third
            // state in ColorStates.states.
            if(hasEraseRightIcon) {
                textField.setRightIconColorTintList(
                    ColorStateList(
                        ColorStates.states,
                        intArrayOf(
                            eraseIconTint,
                            eraseIconTint,
                            if (pressedEraseIconTint == 0)
                                eraseIconTint else pressedEraseIconTint
                        )
                    )
                )
                rightIconClickCallback = null
            }
            textField.hasEraseRightIcon = hasEraseRightIcon

            // Runs after the erase tint, so a style that gives inputRightIconSrc replaces that
            // tint list with the one built in setRightIcon. A value of -1 removes the click
            // listener.
            setRightIcon(getResourceId(StyleAttributes.ViennaInputNumber_inputRightIconSrc, -1))

            hasPlaceholderAnimation = getBoolean(
                StyleAttributes.ViennaInputNumber_inputHasPlaceholderAnimation, true
            )
            textField.textColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_textColor,
                textField.textColor,
            )
            textField.underlineColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_underlineColor,
                textField.underlineColor,
            )
            textField.placeholderTextColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_placeholderTextColor,
                textField.placeholderTextColor,
            )
            textField.focusedUnderlineColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_focused_underlineColor,
                textField.focusedUnderlineColor,
            )
            textField.helperTextColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_helperTextColor,
                textField.helperTextColor,
            )
            textField.errorTextColor = getColor(
                StyleAttributes.ViennaInputNumber_viennaInputNumber_errorTextColor,
                textField.errorTextColor,
            )
        }
    }

    /**
     * RU_CURRENCY maps to a ruble CurrencyTextWatcher, and every other type maps to a
     * MaskTextWatcher over a ViennaMaskChain of a preset. Every branch goes through
     * setTextWatcher, so a new mask replaces the previous watcher and reformats the current text.
     */
    @Deprecated("use setTextWatcher instead")
    fun setMask(maskType: MaskType) {
        when (maskType) {
            MaskType.RU_PHONE -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(russianPhoneMask()).apply { markEdited() }))
            }
            MaskType.RU_PASSPORT -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(spacedDateMask())))
            }
            MaskType.RU_SNILS -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(dashedMask())))
            }
            MaskType.RU_OKVED -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(dottedShortMask())))
            }
            MaskType.RU_CURRENCY -> {
                setTextWatcher(CurrencyTextWatcher(CurrencyType.RUB))
            }
            MaskType.RU_DATE -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(dottedDateMask())))
            }
            MaskType.ACCOUNT_NUMBER -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(cardPattern())))
            }
            MaskType.ACCOUNT_NUMBER_COMPLEX -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(amexCardMask())))
            }
            MaskType.BANK_BIC -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(shortCardMask())))
            }
            MaskType.UIN -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(spacedCardMask())))
            }
            MaskType.KBK -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(cardNumberMask())))
            }
            MaskType.OKTMO -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(compactMask())))
            }
            MaskType.KPP -> {
                setTextWatcher(MaskTextWatcher(ViennaMaskChain(groupedMask())))
            }
        }
    }

    fun setOnRightIconClickListener(callback: () -> Unit) {
        this.rightIconClickCallback = callback
    }

    /**
     * For a real id, the first two states take pressedEraseIconTint and the third takes
     * eraseIconTint, or pressedEraseIconTint when eraseIconTint is 0. For example, pressed P with
     * erase 0 gives [P, P, P].
     */
    fun setRightIcon(@DrawableRes id: Int) {
        if (id != -1) {
            textField.setRightIconColorTintList(
                ColorStateList(
                    ColorStates.states,
                    intArrayOf(
                        pressedEraseIconTint,
                        pressedEraseIconTint,
                        if (eraseIconTint == 0)
                            pressedEraseIconTint else eraseIconTint
                    )
                )
            )
            textField.setOnRightIconClickListener { rightIconClickCallback?.invoke() }
        } else {
            textField.setOnRightIconClickListener(null)
        }
        textField.setRightIcon(id)
    }

    fun setSelectionConstraints(constraints: Pair<Int, Int>) {
        textField.editText.setSelectionConstraints(constraints)
    }


    /**
     * Set inputNumber style
     * @param styleRes style resource id eg: ViennaInputNumberPrimary
     *
     */
    fun setStyle(@StyleRes styleRes: Int) {
        // Only the given style is read, with no AttributeSet or default style attribute, and its
        // values are applied over the current state.
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaInputNumber).run {
            applyAttributes(this)
            recycle()
        }
    }

    /**
     * The text is saved and cleared while the old watcher is still attached, then restored once
     * the new watcher is in place. This makes the existing content pass through the new watcher
     * rather than keep the old formatting. A MaskedCurrencyWatcher also gets
     * setSelectionConstraints as its onValueChanged.
     */
    fun setTextWatcher(textWatcher: BaseTextWatcher) {
        val text = textField.text
        textField.text = null
        watcher?.let {
            textField.removeTextChangedListener(it)
        }
        if (textWatcher is MaskedCurrencyWatcher) {
            textWatcher.onValueChanged = ::setSelectionConstraints
        }
        watcher = textWatcher
        textField.addTextChangedListener(textWatcher)

        textField.text = text
    }
}
