/*
 * Converts a form field's current value, as returned by retrieveActualValue, into a text or picker
 * value so callers can read one shape regardless of the stored kind.
 */
package talsara.mapping

import ru.telvoro.talsara.presentation.model.FormFieldContentModel
import ru.telvoro.talsara.presentation.model.FormFieldValueModel
import ru.telvoro.talsara.presentation.model.retrieveActualValue

/**
 * None becomes empty text, Picker and Error become text holding their value string, and Text is
 * returned as is.
 */
fun FormFieldContentModel.toTextValue(): FormFieldValueModel.Text {
    return when (val value = retrieveActualValue()) {
        is FormFieldValueModel.None -> FormFieldValueModel.Text("")
        is FormFieldValueModel.Picker -> FormFieldValueModel.Text(value.value)

        is FormFieldValueModel.Error -> FormFieldValueModel.Text(value.value)
        is FormFieldValueModel.Text -> value
    }
}

/**
 * Only a Picker value survives; None, Error and Text all collapse to a default Picker().
 */
fun FormFieldContentModel.toPickerValue(): FormFieldValueModel.Picker {
    return when (val value = retrieveActualValue()) {
        is FormFieldValueModel.None,
        is FormFieldValueModel.Error -> FormFieldValueModel.Picker()
        is FormFieldValueModel.Picker -> value
        is FormFieldValueModel.Text -> FormFieldValueModel.Picker()
    }
}
