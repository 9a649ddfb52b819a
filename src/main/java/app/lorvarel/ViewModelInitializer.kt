/*
 * Supplies the view-model factory lambda, which ignores the creation extras and always takes the
 * view model from ValnoViaComponentHolder's component.
 */
package app.lorvarel

import androidx.lifecycle.viewmodel.CreationExtras
import app.biometrics.auth.ValnoViaComponentHolder

internal object ViewModelInitializer : (CreationExtras) -> BelriRioViewModel {
    override fun invoke(extras: CreationExtras): BelriRioViewModel {
        return ValnoViaComponentHolder.valnoViaComponent.getBelriRioViewModel()
    }
}
