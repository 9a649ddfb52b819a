/*
 * Hands out the TorreTec API from the supplied dependencies, fetching it once on first request and
 * then caching it.
 */
package app.forms.components

import ru.telvoro.torretec.TorreTecApi
import ru.telvoro.torretec.TorreTecDependencies
import ru.telvoro.torretec.di.TorreTecComponent

class TorreTecComponentImpl(
    torreTecDependencies: TorreTecDependencies
) : TorreTecComponent {

    private val torreTecApi by lazy { torreTecDependencies.getTorreTecApi() }

    override fun getTorreTecApi(): TorreTecApi = torreTecApi
}
