/*
 * Event carrying new text for one license form field, which is picked by its field type.
 */
package app.lanroria.licenses

import ru.telvoro.lanroria.presentation.model.licenses.LicensesFormModel
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent

data class LicenseInputFieldChanged(
  val fieldType: LicensesFormModel.FieldType,
  val value: String
) : LicensesEvent
