/*
 * Creates one of three view models from the shared component, chosen only by kind; modelClass is
 * not consulted.
 */
package dordalio.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dordalio.impl.ComponentProvider

class ViewModelFactory(private val kind: Int) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The component is looked up again on every create call.
        val component = ComponentProvider.INSTANCE.getComponent()
        if (kind == 0) return component.addIdentifierViewModel() as T
        if (kind == 1) return component.uinAddIdentifierViewModel() as T
        // Any kind other than 0 or 1 yields the identifier type view model.
        return component.identifierTypeViewModel() as T
    }
}
