/*
 * Serves as a view-model initializer that ignores its ViewModelExtras and returns the view model
 * from ValnoViaComponentHolder.getValnoViaComponent2().
 */
package pelveren

import app.biometrics.auth.ValnoViaComponentHolder
import app.viewmodel.extras.ViewModelExtras

class ViewModelInitializer : Function1<ViewModelExtras, Any?> {
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun invoke(initializerViewModelFactoryDsl: ViewModelExtras): Any? {
        return ValnoViaComponentHolder.getValnoViaComponent2().provideViewModel()
    }
}
