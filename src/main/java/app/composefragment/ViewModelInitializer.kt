package app.composefragment

import garronia.res.GarroNiaComponentProvider
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelInitializer : Function1<CreationExtras, Any> {
    /**
     * The extras are never read. The view model always comes from the GarroNia
     * component.
     */
    override fun invoke(extras: CreationExtras): Any {
        return GarroNiaComponentProvider.instance.getComponent().provideViewModel()
    }
}
