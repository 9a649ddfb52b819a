/*
 * Builds the view model from the ZalviNix component of the shared BraviTroComponentHolder
 * instance, ignoring the CreationExtras.
 */
package app.garrovan

import androidx.lifecycle.viewmodel.CreationExtras
import app.brametro.BraviTroComponentHolder

internal object ZalnoTecFactory : (CreationExtras) -> Any {
    override fun invoke(extras: CreationExtras): Any {
        return BraviTroComponentHolder.instance.getZalviNixComponent().zalviNixViewModel()
    }
}
