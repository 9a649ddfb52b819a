/*
 * Defines a form that holds UiFormEditText fields with their validators, validates them together
 * and passes field focus changes to listeners and to an address suggestion view. Fields and
 * validators are registered first, then validate is called, and reset drops the registration.
 */
package ru.telvoro.ui.view.materialedittext.validator

import android.view.View

import app.suggestions2.SuggestionsFocusListener

import app.ui.validation.Validator

import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.ui.view.materialedittext.UiFormEditText

/**
 * Форма, проверяющая набор полей [UiFormEditText] их валидаторами
 */
interface UiValidationForm {
fun addFields(vararg materialEditText: UiFormEditText)
fun attachValidators(materialEditText: UiFormEditText, vararg validators: Validator)
fun attachValidatorsIndexed(materialEditText: UiFormEditText, vararg validators: Validator)

/**
 * Подсказки ввода адреса, которым передаются изменения фокуса полей формы
 */
fun setAddressSuggestionView(view: TorreTecAddressSuggestionView?)
/**
 * Returns true only when the whole form passes.
 */
fun validate(focusFirstInvalid: Boolean): Boolean
fun reset()
fun addFocusListener(listener: SuggestionsFocusListener)

interface ValidationListener {
    fun onValidationResult(isValid: Boolean)
}

interface FocusListener {
    fun onFocusChanged(view: View, hasFocus: Boolean)
}
}
