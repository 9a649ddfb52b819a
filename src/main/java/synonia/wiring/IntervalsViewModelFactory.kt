/*
 * Supplies a view model by kind: 0 takes the SynoNia settings API, any other kind the RenviNor
 * component's view model.
 */
package synonia.wiring

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.norrator.impl.SynoNiaComponentHolder
import renvinor.RenviNorLocator

class IntervalsViewModelFactory(private val kind: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (kind) {
            // modelClass is ignored and the cast to T is unchecked, so a wrong type fails only
            // where the caller uses it.
            0 -> SynoNiaComponentHolder.instance.component.getSettingsApi() as T
            else -> RenviNorLocator.instance.component.viewModel() as T
        }
    }

}
