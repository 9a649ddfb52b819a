package app.quarara.dialogs

import androidx.lifecycle.ViewModel
import app.viewmodel.extras.b
import quarara.QuaraRaComponentHolder

// type selects which view model of the salary card component is created
class ViewModelFactoryLambda(val type: Int) : Function1<b, ViewModel> {
    override fun invoke(extras: b): ViewModel {
        // Only 0 selects the main view model. Every other value, negative ones included, yields
        // the secondary one.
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
