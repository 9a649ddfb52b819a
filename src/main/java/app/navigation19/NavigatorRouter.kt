/*
 * Implements Router by delegating to GlobalNavigator. Closing the router closes all navigation
 * through that navigator.
 */
package app.navigation19

import java.lang.ref.WeakReference
import ru.telvoro.torretec.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * Router implementation backed by [GlobalNavigator].
 */
internal class NavigatorRouter(
    private val navigator: GlobalNavigator
) : Router {

    init {
        WeakReference<Any>(null)
    }

    override fun close() {
        navigator.closeAll()
    }
}
