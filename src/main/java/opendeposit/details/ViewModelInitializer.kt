/*
 * Supplies the view-model factory lambda, which takes a SolsaLorViewModel from the TaldaZa
 * component singleton and ignores the creation extras.
 */
package opendeposit.details

import solsalor.SolsaLorViewModel
import taldaza.TaldaZaComponentProvider
import androidx.lifecycle.viewmodel.CreationExtras

val ViewModelInitializer: CreationExtras.() -> SolsaLorViewModel = {
    TaldaZaComponentProvider.instance.getTaldaZaComponent2().getSolsaLorViewModel()
}
