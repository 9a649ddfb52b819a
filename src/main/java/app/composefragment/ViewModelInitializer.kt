package app.composefragment

import garronia.res.GarroNiaComponentProvider

object ViewModelInitializer : Function1<l7.b, Any> {
    /**
     * The extras are never read. The view model always comes from the GarroNia
     * component.
     */
    override fun invoke(extras: l7.b): Any {
        return GarroNiaComponentProvider.instance.getComponent().provideViewModel()
    }
}
