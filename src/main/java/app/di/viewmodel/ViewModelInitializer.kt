package app.di.viewmodel

import app.tortezo.di.TorteZoComponentHolder

object ViewModelInitializer : (l7.b) -> Any {

    /**
     * The extras are ignored; every call asks TorteZoComponentHolder for the view model.
     */
    override fun invoke(extras: l7.b): Any =
        TorteZoComponentHolder.INSTANCE.getTorteZoComponent2().torteZoViewModel()
}
