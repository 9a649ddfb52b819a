package app.lanroria.licenses

import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent

/**
 * The "activity is not licensed" checkbox changed; a checked box clears the license list.
 */
data class ActivityNotLicensedChanged(
  val isChecked: Boolean
) : LicensesEvent
