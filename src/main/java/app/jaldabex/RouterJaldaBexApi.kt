/*
 * Implements JaldaBexApi by navigating a Router to the requested entry point.
 */
package app.jaldabex

import app.galvevia.di.DependencyGetter
import ru.telvoro.jaldabex.JaldaBexApi
import ru.telvoro.jaldabex.presentation.navigation.Router

class RouterJaldaBexApi(
    val router: DependencyGetter
) : JaldaBexApi {
    override fun openScreen(entryPoint: String) {
        // Resolved on every call, never cached; the cast throws if the getter returns anything but
        // a Router.
        val _router = router() as Router
        _router.navigateTo(entryPoint)
    }
}
