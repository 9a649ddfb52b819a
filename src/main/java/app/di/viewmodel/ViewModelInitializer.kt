package app.di.viewmodel

import app.tortezo.di.TorteZoComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelInitializer : (CreationExtras) -> Any {

    /**
     * The extras are ignored; every call asks TorteZoComponentHolder for the view model
     * (NoReissueNeededViewModel, which ArgumentsFragmentContent keys it by).
     */
    override fun invoke(extras: CreationExtras): Any =
        TorteZoComponentHolder.INSTANCE.getTorteZoComponent2().alternativeRouter()
}
