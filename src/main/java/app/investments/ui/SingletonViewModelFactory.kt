package app.investments.ui

import accountclose.AccountCloseComponentHolder
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Фабрика ViewModel
 */
internal object SingletonViewModelFactory : (CreationExtras) -> Any {
    /**
     * Ignores extras and returns the view model from getSydeTiaComponent().
     */
    override fun invoke(extras: CreationExtras): Any =
        AccountCloseComponentHolder.instance
            .getSydeTiaComponent()
            .getViewModel()
}
