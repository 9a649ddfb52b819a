/*
 * Implements SollaBexApi: each start call invokes the delegate to obtain a Router and opens the
 * setup screen.
 */
package app.bravitro.create

import outline.DiPropertyDelegate
import ru.telvoro.sollabex.SollaBexApi
import ru.telvoro.sollabex.presentation.navigation.Router

internal class SollaBexNavigator(
    private val router: DiPropertyDelegate<Router>,
) : SollaBexApi {

    override fun start() {
        router().openSetup()
    }
}
