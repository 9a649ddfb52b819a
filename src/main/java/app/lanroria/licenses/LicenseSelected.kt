/*
 * Event carrying the existing license that the user chose to edit from the list.
 */
package app.lanroria.licenses

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent

data class LicenseSelected(
  val license: FullFormEntity.Organization.Licenses,
) : LicensesEvent
