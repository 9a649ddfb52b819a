package app.lanroria.licenses

import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent

/**
 * The "indefinitely" (no expiration date) checkbox of the license editor changed.
 */
data class IndefiniteChanged(
  val isChecked: Boolean
) : LicensesEvent
