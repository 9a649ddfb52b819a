/*
 * Supplies view models from the main component holder, ignoring the creation extras, and exposes
 * one shared initializer instance for reuse.
 */
package app.flow.transform

import app.mainv2.MainV2ComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelInitializer : (CreationExtras) -> Any {
    override fun invoke(extras: CreationExtras): Any =
        MainV2ComponentHolder.getMainV2Component().provideViewModel()

    companion object {
        val instance = DefaultViewModelInitializer()
    }
}
