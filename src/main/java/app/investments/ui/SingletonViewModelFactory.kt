package app.investments.ui

import accountclose.AccountCloseComponentHolder
import app.viewmodel.extras.b

/**
 * Фабрика ViewModel
 */
internal object SingletonViewModelFactory : (b) -> Any {
    /**
     * Ignores extras and returns the view model from getSydeTiaComponent().
     */
    override fun invoke(extras: b): Any =
        AccountCloseComponentHolder.instance
            .getSydeTiaComponent()
            .getViewModel()
}
