/*
 * Reduces a form field's resolved value to a Text value model and throws for value types that
 * carry no text.
 */
package lansaria.mapping

import ru.telvoro.lansaria.presentation.model.FormFieldContentModel
import ru.telvoro.lansaria.presentation.model.FormFieldValueModel
import ru.telvoro.lansaria.presentation.model.retrieveActualValue

internal fun FormFieldContentModel.asTextValue() : FormFieldValueModel.Text {
    return when (val actualValue = retrieveActualValue()) {
        is FormFieldValueModel.Error -> {
            // Only the error's value is carried over into a plain Text.
            FormFieldValueModel.Text(value = actualValue.value)
        }
        is FormFieldValueModel.None -> {
            // A field with no value gives empty text rather than null.
            FormFieldValueModel.Text(value = "")
        }

        is FormFieldValueModel.Text -> {
            // An existing Text value is returned as it is, with no new object.
            actualValue
        }

        else -> throw IllegalArgumentException("Can't get field text for this field value model type")
    }
}
