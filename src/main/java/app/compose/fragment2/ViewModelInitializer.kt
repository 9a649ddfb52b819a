/*
 * Supplies view models to a CreationExtras-based factory by taking them from the second TorteZo
 * component, ignoring the extras.
 */
package app.compose.fragment2

import androidx.lifecycle.viewmodel.CreationExtras
import app.tortezo.di.TorteZoComponentHolder

object ViewModelInitializer : (CreationExtras) -> Any {
    override operator fun invoke(extras: CreationExtras): Any =
        TorteZoComponentHolder.getTorteZoComponent2().getViewModel()
}
