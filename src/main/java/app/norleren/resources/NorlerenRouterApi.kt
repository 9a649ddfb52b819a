/*
 * Starts Norleren navigation. initialize gets the router by invoking the DependencyGetter, treats
 * the result as a Router and opens the categories screen.
 */
package app.norleren.resources

import app.galvevia.di.DependencyGetter
import ru.telvoro.norleren.NorlerenApi
import ru.telvoro.norleren.presentation.navigation.Router

/**
 * Реализация NorlerenApi.
 *
 * Делегирует управление навигацией через router.
 */
class NorlerenRouterApi(
    private val router: DependencyGetter,
 ) : NorlerenApi {

    override fun initialize() {
        val norlerenRouter = router() as Router
        norlerenRouter.navigateToCategories()
    }
}
