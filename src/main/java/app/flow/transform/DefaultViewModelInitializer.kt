package app.flow.transform

import app.mainv2.MainV2ComponentHolder
import app.viewmodel.extras.ViewModelExtras

/**
 * Ignores the extras and gets a view model from the MainV2 component on every call.
 */
class DefaultViewModelInitializer : (ViewModelExtras) -> Any {
    override fun invoke(extras: ViewModelExtras): Any =
        MainV2ComponentHolder.getMainV2Component().provideViewModel()

    companion object {
        val instance = DefaultViewModelInitializer()
    }
}
