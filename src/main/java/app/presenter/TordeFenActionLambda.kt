/*
 * Two suspend lambdas that each pass one call to an actions object taken from the view model; the
 * coroutine scope they are given is never used.
 */
package app.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Лямбда, запускающая загрузку данных CyteLix
 */
class TordeFenActionLambda(
    private val viewModel: TordeFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.cyteLixActions.loadCyteLix()
    }
}

/**
 * Лямбда, обновляющая статус через WelteRoActions
 */
class TordeFenCheckLambda(
    private val viewModel: TordeFenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.welteRoActions.refreshStatus()
    }
}
