/*
 * Form field adding a required-field rule and a Validator list to MaterialEditText validation.
 * validate combines the required rule with base validation and stores the result in valid. Once
 * text has appeared it sets hasInput, and only if the result passed does it run the validators,
 * showing the first failing message as helper text.
 */
package ru.telvoro.ui.view.materialedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R.attr as AttrIds
import app.resource.ids.StringIds
import app.ui.validation.Validator

@Deprecated("Используем дизайн-систему")
open class UiFormEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  style: Int = AttrIds.editTextStyle
) : MaterialEditText(context, attrs, style) {
  var valid = false

  var validators: ArrayList<Validator>? = null

  internal var hasInput = false

  var errorTextAlwaysShown = false

  var required: Boolean = true
    set(value) {
      field = value
      updateState()
    }

  override fun validate(showError: Boolean): Boolean {
    val length = text?.length ?: 0
    if (!errorTextAlwaysShown) {
      error = null
    }
    var res = true

    //Проверка на обязательность
    if (required && hasInput && text.isNullOrBlank()) {
      error = resources.getString(StringIds.ui_field_required)
      res = false
    } else if (!required || hasInput) {
      res = super.validate(showError)
    } else {
      res = length != 0 && super.validate(showError)
    }
    valid = res
    // Set after the checks, so the required message appears only on later validations.
    if (length != 0) hasInput = true
    var hasError: Boolean
    // Validator failures change helper text only; valid and the return value stay as computed
    // above.
    if (res && validators != null) {
      hasError = false
      val isEmpty = (text.isNullOrEmpty())
      for (validator in requireNotNull(validators)) {
        if (!validator.isValid(text.toString(), isEmpty)) {
          hasError = true
          helperText = validator.errorMessage
          break
        }
      }
      setHelperTextAlwaysShown(hasError)
      if (!hasError) {
        helperText = ""
      }
    }
    return valid
  }

  /**
   * Creates the list lazily and appends, keeping duplicates.
   */
  fun addValidators(vararg validators: Validator) {
    if (this.validators == null) {
      this.validators = arrayListOf()
    }
    this.validators?.addAll(validators)
  }
}
