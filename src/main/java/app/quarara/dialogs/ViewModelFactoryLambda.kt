/*
 * Creates the component's view models on demand, selecting the main one for type 0 and the
 * secondary one for any other value.
 */
package app.quarara.dialogs

import androidx.lifecycle.ViewModel
import quarara.QuaraRaComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

// type selects which view model of the salary card component is created
class ViewModelFactoryLambda(val type: Int) : Function1<CreationExtras, ViewModel> {
    /**
     * The extras are ignored, and the component is fetched from its holder on every invoke.
     */
    override fun invoke(extras: CreationExtras): ViewModel {
        val viewModelFactory = when (type) {
            0 -> QuaraRaComponentHolder.getComponent().mainViewModel()
            else -> QuaraRaComponentHolder.getComponent().secondaryViewModel()
        }
        return viewModelFactory
    }

    companion object {
        val mainFactory = ViewModelFactoryLambda(0)
        val secondaryFactory = ViewModelFactoryLambda(1)
    }
}
