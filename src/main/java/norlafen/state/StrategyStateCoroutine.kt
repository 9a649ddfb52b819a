/*
 * Loading first shows LoadingScreenState and then calls loadStrategy, while reloading keeps the
 * current screen.
 */
package norlafen.state

suspend fun StrategyViewModel.loadStrategyCoroutine() {
    stateData = (stateData as StrategyState).copy(screenState = LoadingScreenState)
    loadStrategy()
}

suspend fun StrategyViewModel.reloadStrategyCoroutine() {
    loadStrategy()
}
