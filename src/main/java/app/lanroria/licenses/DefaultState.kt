/*
 * Immutable state for the licenses list screen: a flag marking the activity as unlicensed, the
 * current licenses and a loading flag, with a short toString.
 */
package app.lanroria.licenses

import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesState

data class DefaultState(
  val activityNotLicensed: Boolean,
  val licensesList: List<FullFormEntity.Organization.Licenses>,
  val isLoading: Boolean
) : LicensesState {

  override fun toString(): String =
    "Default(activityNotLicensed=$activityNotLicensed, licensesList=$licensesList, isLoading=$isLoading)"
}
