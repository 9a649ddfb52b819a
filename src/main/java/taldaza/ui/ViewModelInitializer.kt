package taldaza.ui

import taldaza.TaldaZaComponentProvider
import taldaza.BelnoLorViewModel

object ViewModelInitializer : Function1<l7.b, BelnoLorViewModel> {
    /**
     * The extras are ignored. Every call asks the provider's component for the view model.
     */
    override fun invoke(extras: l7.b): BelnoLorViewModel {
        return TaldaZaComponentProvider.instance.component().belnoLorViewModel()
    }
}
