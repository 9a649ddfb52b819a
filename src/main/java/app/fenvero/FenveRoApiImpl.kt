/*
 * Fulfils FenveRoApi by invoking the injected DependencyGetter on each call, casting the result to
 * Router and forwarding openFenveRo params.
 */
package app.fenvero

import ru.telvoro.premiumcommon.domain.entity.FenveRoParams
import ru.telvoro.fenvero.FenveRoApi
import ru.telvoro.fenvero.presentation.navigation.Router
import app.galvevia.di.DependencyGetter

internal class FenveRoApiImpl(
    private val router: DependencyGetter
) : FenveRoApi {
    override fun openFenveRo(params: FenveRoParams) {
        (router() as Router).openFenveRo(params)
    }
}
