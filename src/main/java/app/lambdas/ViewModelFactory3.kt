/*
 * Creates one of two view models from the component returned by TalsaRaComponentHolder.create() on
 * each call. Label 0 gives the passport-data view model, and any other label gives the
 * personal-data one; the creation extras are ignored.
 */
package app.lambdas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.productorder.TalsaRaComponentHolder

// label selects which view model the component creates
class ViewModelFactory3(val label: Int) : (CreationExtras) -> ViewModel {
    companion object {
        val primary = ViewModelFactory3(0)
        val secondary = ViewModelFactory3(1)
    }

    override fun invoke(extras: CreationExtras): ViewModel = when (label) {
        0 -> TalsaRaComponentHolder.create().createPassportDataViewModel()
        else -> TalsaRaComponentHolder.create().createPersonalDataViewModel()
    }
}
