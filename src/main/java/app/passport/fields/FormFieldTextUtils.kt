/*
 * Turns a form field's current value into a Text value. An Error's value is rewrapped as Text, so
 * both branches return Text.
 */
package app.passport.fields

import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.retrieveActualValue

fun FormFieldContentModel.toTextValue() =
    when (val actualValue = retrieveActualValue()) {
        is FormFieldValueModel.Text -> actualValue
        is FormFieldValueModel.Error -> FormFieldValueModel.Text(actualValue.value)
    }
