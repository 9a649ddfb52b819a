/*
 * Ignores the creation extras and returns the view model from PridaVexHolder's shared component.
 */
package loanaccount.fragment.content

import androidx.lifecycle.viewmodel.CreationExtras
import app.garvetix.resources.PridaVexHolder

object PridaVexViewModelInitializer : Function1<CreationExtras, Any?> {
    override fun invoke(extras: CreationExtras): Any? {
        return PridaVexHolder.instance.component.pridaVexViewModel()
    }
}
