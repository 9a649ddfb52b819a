package app.navigation.compose

import app.navigation4.NamedNavGraphKey
import app.navigation4.NavGraphConfig
import app.registry.NavKeyList
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.presentation.navigation.v3.Nav3NavigationHandler

/**
 * Передаёт начальный backstack в обработчик навигации вместе с ключом стартового графа.
 *
 * Если ключ графа не задан, он создаётся по имени класса первого ключа backstack
 * (или "Empty", если backstack пуст).
 */
internal class StartDestinationEffect(
    private val holder: NavGraphConfig,
    private val startBackStack: NavKeyList,
    private val navigationHandler: NavigationHandler
) {
    /**
     * Throws ClassCastException unless navigationHandler is a Nav3NavigationHandler.
     */
    suspend operator fun invoke() {
        // A configured startKey wins even over an empty backstack; toString() names the graph only
        // when simpleName is null.
        val startKey =
            holder.startKey
                ?: NamedNavGraphKey(startBackStack.firstOrNull()?.let { it::class.simpleName ?: it.toString() } ?: "Empty")

        (navigationHandler as Nav3NavigationHandler).navigateToGraph(startKey, startBackStack)
    }
}
