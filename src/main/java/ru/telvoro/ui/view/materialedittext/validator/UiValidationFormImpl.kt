/*
 * Keeps a set of fields, sets itself as each field's focus listener, and validates the fields
 * either all together in validate or one by one when a field loses focus. Focus events go to the
 * added listeners first, then to the suggestion view, then to the validation listener.
 */
package ru.telvoro.ui.view.materialedittext.validator

import android.view.View
import android.view.View.OnFocusChangeListener

import app.suggestions2.SuggestionsFocusListener

import app.ui.validation.Validator

import ru.telvoro.torretec.presentation.ui.customView.TorreTecAddressSuggestionView
import ru.telvoro.ui.view.materialedittext.UiFormEditText

/**
 * @param validationListener - получает результат валидации поля при потере им фокуса
 */
class UiValidationFormImpl (
    private val validationListener: UiValidationForm.ValidationListener?
) : UiValidationForm, OnFocusChangeListener {

    /**
     * A HashSet, so adding a field twice keeps one entry and iteration order is not the order of
     * adding.
     */
    private val fields = HashSet<UiFormEditText>()
    private var addressSuggestionView: TorreTecAddressSuggestionView? = null
    private val focusListeners = mutableListOf<UiValidationForm.FocusListener>()
    /**
     * The view that last gained focus; only its loss of focus triggers validation.
     */
    private var focusedView : View? = null

    /**
     * The focus listener is set inside the loop, so with no validators the field is added but gets
     * no listener from here.
     */
    override fun attachValidators(materialEditText: UiFormEditText, vararg validators: Validator) {
        validators.forEach {
            materialEditText.addValidator(it)
            materialEditText.setOnFocusChangeListener(this)
        }
        fields.add(materialEditText)
    }

    /**
     * The index is ignored.
     */
    override fun attachValidatorsIndexed(materialEditText: UiFormEditText, vararg validators: Validator) {
        validators.forEachIndexed { _, singleValidator ->
            materialEditText.addValidators(singleValidator)
            materialEditText.setOnFocusChangeListener(this)
        }
        fields.add(materialEditText)
    }

    override fun setAddressSuggestionView(view: TorreTecAddressSuggestionView?) {
        addressSuggestionView = view
    }

    override fun addFields(vararg materialEditText: UiFormEditText) {
        materialEditText.toList().let { items ->
            fields.addAll(items)
            items.forEach { item ->
                item.setOnFocusChangeListener(this)
            }
        }
    }

    /**
     * Setting hasInput and calling updateState first makes errors show on fields the user never
     * touched.
     */
    override fun validate(focusFirstInvalid: Boolean): Boolean {
        val invalidItems = mutableListOf<UiFormEditText>()
        fields.forEach { field ->
            field.hasInput = true
            field.updateState()
            if (!field.validate(true)) invalidItems.add(field)
        }
        val isValid = invalidItems.isEmpty()
        if (focusFirstInvalid && !isValid) {
            // Фокус переводится на самое верхнее на экране невалидное поле
            var minY = Int.MAX_VALUE
            var topItem: View? = null
            for (item in invalidItems) {
                val location = intArrayOf(0, 0)
                item.getLocationOnScreen(location)
                // getLocationOnScreen fills [x, y], so last() is y.
                val y = location.last()
                if (y < minY) {
                    topItem = item
                    minY = y
                }
            }
            // Clearing first makes an already focused field lose and regain focus, so focus
            // callbacks run again.
            requireNotNull(topItem).apply {
                clearFocus()
                requestFocus()
            }
            return false
        }
        return isValid
    }

    override fun addFocusListener(listener: SuggestionsFocusListener) {
        focusListeners.add(listener)
    }

    /**
     * Views keep this object as their focus listener, and a later focus loss finds no field and
     * reports true.
     */
    override fun reset() {
        focusListeners.clear()
        fields.clear()
        addressSuggestionView = null
        focusedView = null
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        for (listener in focusListeners) listener.onFocusChanged(v, hasFocus)
        addressSuggestionView?.onFocusChanged(v, hasFocus)
        if (hasFocus) {
            focusedView = v
        }
        else if (focusedView != null && v == focusedView)
            // A view not in fields is reported as valid.
            validationListener?.let { listener ->
                val findField = fields.find { it == v }
                listener.onValidationResult(findField?.validate(true) ?: true)
            }
    }
}
