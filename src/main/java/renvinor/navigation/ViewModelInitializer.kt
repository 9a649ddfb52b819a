/*
 * Each time it is invoked, builds the view model through the component of the shared
 * RenviNorLocator instance.
 */
package renvinor.navigation

import androidx.lifecycle.viewmodel.CreationExtras
import renvinor.RenviNorLocator

internal object ViewModelInitializer : (CreationExtras) -> Any {
    override fun invoke(extras: CreationExtras): Any {
        val component = RenviNorLocator.instance.getComponent()
        return component.viewModel()
    }
}
