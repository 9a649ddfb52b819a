/*
 * Builds a deprecated password input view around a ViennaTextField whose right icon toggles
 * between hidden and shown text. The keyboard kind in inputType and the passwordVisible flag
 * together choose the Android input type in applyInputType. That choice is made on each icon click
 * and on each setInputType call. Styling comes from the ViennaInputPassword styleable, applied
 * both at construction and through setStyle by the same applyAttributes.
 */
package ru.telvoro.alrazo.widget.input

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet

import androidx.annotation.StyleRes

import app.squircle.KeyboardType2

import app.resources8.StyleAttributes
import app.resources8.ViennaIconIds
import app.resources8.ViennaStyles

import app.animation8.ColorStates

@Deprecated(
    message = "Use compose implementation " +
      "ru.telvoro.alrazo.compose.widget.inputPassword.ViennaInputPassword instead",
)
class ViennaInputPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViennaBaseInput(context, attrs, defStyleAttr) {
    /**
     * Starts hidden and flips on each right-icon click. setInputType keeps this flag as it is, so
     * switching keyboard kind does not change visibility.
     */
    private var passwordVisible = false
    override val textField: ViennaTextField = ViennaTextField(context)
        .apply {
            setOnRightIconClickListener {
                passwordVisible = !passwordVisible
                applyInputType(this)
            }
        }

    /**
     * It is TEXT before applyAttributes runs in init, and its ordinal is the fallback when the
     * style gives no input type.
     */
    private var inputType: KeyboardType2 = KeyboardType2.TEXT

    init {
        // The default style is fixed to ViennaInputPasswordPrimary rather than taken as a
        // constructor argument.
        setTextFieldFocusabilityAndClickability(ViennaStyles.ViennaInputPasswordPrimary)
        context.obtainStyledAttributes(
            attrs, StyleAttributes.ViennaInputPassword,
            defStyleAttr, ViennaStyles.ViennaInputPasswordPrimary,
        ).run {
            applyAttributes(this)
            recycle()
        }
        addView(textField)
    }

    /**
     * There are four cases. Hidden TEXT uses the password variation, and shown TEXT uses the
     * visible-password variation. Hidden NUMBER uses the number password variation, and shown
     * NUMBER uses the plain number class with no variation.
     */
    private fun applyInputType(editText: ViennaTextField) {
        when (inputType) {
            KeyboardType2.TEXT -> {
                if (passwordVisible) {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                }
            }
            KeyboardType2.NUMBER -> {
                if (passwordVisible) {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER)
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                }
            }
        }
    }

    /**
     * Colors keep their current values and the input type its current ordinal when the style omits
     * them, while the helper, error and placeholder texts become null.
     */
    private fun applyAttributes(array: TypedArray) {
        with(array) {
            isEnabled = getBoolean(
                StyleAttributes.ViennaInputPassword_android_enabled,
                isEnabled,
            )
            helpText = getString(StyleAttributes.ViennaInputPassword_inputHelperText)
            errorText = getString(StyleAttributes.ViennaInputPassword_inputErrorText)
            placeholderText = getString(StyleAttributes.ViennaInputPassword_inputPlaceholderText)

            textField.apply {
                // Qualified with the outer view because inside textField.apply an unqualified
                // setInputType would resolve to the field's own method. The outer setter stores
                // the kind and reapplies it with the current visibility. An index past the last
                // KeyboardType2 entry throws.
                this@ViennaInputPassword.setInputType(
                    KeyboardType2.values()[
                        getInt(
                            StyleAttributes.ViennaInputPassword_inputPasswordInputType,
                            this@ViennaInputPassword.inputType.ordinal,
                        )
                    ]
                )

                // Reset to the closed-eye drawable on every style application.
                setRightIcon(ViennaIconIds.vienna_icon_eye_closed)
                // A missing normal tint yields transparent. The pressed tint falls back to the
                // normal one when it is unset or transparent, so normal N alone gives [N, N, N]
                // and adding pressed P gives [N, N, P].
                getColor(StyleAttributes.ViennaInputPassword_viennaInputPassword_iconTint, Color.TRANSPARENT).also {
                    setRightIconColorTintList(
                        ColorStateList(
                            ColorStates.states,
                            intArrayOf(
                                it,
                                it,
                                getColor(
                                    StyleAttributes.ViennaInputPassword_viennaInputPassword_pressedIconTint,
                                    Color.TRANSPARENT,
                                )
                                .takeIf { color -> color != Color.TRANSPARENT } ?: it
                            )
                        )
                    )
                }

                textColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_textColor,
                    textColor,
                )
                underlineColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_underlineColor,
                    underlineColor,
                )
                placeholderTextColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_placeholderTextColor,
                    placeholderTextColor,
                )
                focusedUnderlineColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_focused_underlineColor,
                    focusedUnderlineColor,
                )
                helperTextColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_helperTextColor,
                    helperTextColor,
                )
                errorTextColor = getColor(
                    StyleAttributes.ViennaInputPassword_viennaInputPassword_errorTextColor,
                    errorTextColor,
                )
            }
        }
    }

    /**
     * Set passwordView style
     * @param styleRes style resource id eg: ViennaInputPasswordPrimary
     *
     */
    fun setStyle(@StyleRes styleRes: Int) {
        // Reads only the given style, with no AttributeSet, and reapplies it over the current
        // state.
        context.obtainStyledAttributes(styleRes, StyleAttributes.ViennaInputPassword).run {
            applyAttributes(this)
            recycle()
        }
    }

    /**
     * Stored first because applyInputType reads the field, then applied at once with the current
     * visibility.
     */
    fun setInputType(inputType: KeyboardType2) {
        this.inputType = inputType
        applyInputType(textField)
    }
}
