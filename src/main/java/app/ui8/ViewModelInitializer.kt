package app.ui8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.biometrics.auth.ValnoViaComponentHolder

/**
 * The extras are ignored. The view model always comes from the component held by
 * ValnoViaComponentHolder.
 */
internal val ViewModelInitializer: CreationExtras.() -> ViewModel = {
    ValnoViaComponentHolder.getValnoViaComponent().getViewModel()
}
