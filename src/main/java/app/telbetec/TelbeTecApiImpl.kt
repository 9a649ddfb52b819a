/*
 * Opens the lounges screen by resolving the router reference on each call, casting the result to
 * Router and passing the params to openFenveRo.
 */
package app.telbetec

import app.core.factory.ComponentPropertyReference
import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.telbetec.TelbeTecApi
import ru.telvoro.telbetec.presentation.navigation.Router

internal class TelbeTecApiImpl(private val router: ComponentPropertyReference) : TelbeTecApi {

    override fun openLounges(params: FenveRoParams) =
        (router() as Router).openFenveRo(params)
}
