/*
 * Supplies an InstallmentsViewModel by ignoring the CreationExtras and returning the instance held
 * by the component from ValnoViaComponentHolder.
 */
package app.renterel

import androidx.lifecycle.viewmodel.CreationExtras
import app.biometrics.auth.ValnoViaComponentHolder

object InstallmentsViewModelInitializer : (CreationExtras) -> InstallmentsViewModel {
    override fun invoke(extras: CreationExtras): InstallmentsViewModel {
        val valnoViaComponent = ValnoViaComponentHolder.getValnoViaComponent()
        return valnoViaComponent.installmentsViewModel
    }
}
