/*
 * Runs validation on a tracked form field when it loses focus. Binding or registering a field adds
 * it to editTexts and sets this object as its focus listener. onFocusChange remembers the view
 * that last gained focus, and when that same view loses focus it calls validate(true) on it.
 */
package app.validation

import android.view.View

import app.ui.validation.Validator
import app.ixtario.ui.AppHelper

import ru.telvoro.ui.view.materialedittext.UiFormEditText

class ValidationFocusListener(listener: AppHelper) : View.OnFocusChangeListener {
    var focusedView: View? = null
    val editTexts = HashSet<UiFormEditText>()

    fun bindValidators(materialEditText: UiFormEditText, vararg validators: Validator) {
        // The listener is set inside this loop, so a field bound with no validators is added to
        // editTexts but never gets this listener.
        validators.forEach { _v ->
            materialEditText.addValidator(_v)
            materialEditText.onFocusChangeListener = this
        }
        editTexts.add(materialEditText)
    }

    fun registerFields(vararg materialEditText: UiFormEditText) {
        editTexts.addAll(materialEditText)
        materialEditText.forEach { _m ->
            _m.onFocusChangeListener = this
        }
    }

    fun bindValidatorsIndexed(materialEditText: UiFormEditText, vararg validators: Validator) {
        validators.indices.forEach {
            materialEditText.addValidators(validators[it])
            materialEditText.onFocusChangeListener = this
        }
        editTexts.add(materialEditText)
    }

    override fun onFocusChange(v: View, isFocused: Boolean) {
        if (isFocused) {
            this.focusedView = v
            return
        }
        val focused = focusedView
        if (focused != null && v == focused) {
            editTexts.find { it == v }?.validate(true)
        }
    }
}
