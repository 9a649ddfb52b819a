/*
 * Returns view models from TaldaZaComponent without looking at modelClass: caseIndex 0 yields
 * getZalviNixActions, every other value getSuccessScreenActions. Because of the unchecked cast to
 * T, a mismatched request fails only where the result is used.
 */
package app.taldaza.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.taldaza.di.TaldaZaComponent

class AccrualsViewModelFactory(
    @JvmField val component: TaldaZaComponent,
    @JvmField val caseIndex: Int
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        if (caseIndex == 0) {
            return component.getZalviNixActions() as T
        }
        return component.getSuccessScreenActions() as T
    }
}
