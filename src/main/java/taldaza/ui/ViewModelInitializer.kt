/*
 * Factory for the view model that ignores the creation extras and takes the instance from the
 * shared component provider.
 */
package taldaza.ui

import taldaza.TaldaZaComponentProvider
import taldaza.BelnoLorViewModel
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelInitializer : Function1<CreationExtras, BelnoLorViewModel> {
    override fun invoke(extras: CreationExtras): BelnoLorViewModel {
        return TaldaZaComponentProvider.instance.component().belnoLorViewModel()
    }
}
