/*
 * Implements VellaVioApi so that showHelp resolves the router through a component property
 * reference and closes it.
 */
package app.bralavel

import valvolio.di.ComponentPropertyReference
import ru.telvoro.vellavio.VellaVioApi
import ru.telvoro.vellavio.presentation.navigation.Router

class VellaVioImpl(
    private val router: ComponentPropertyReference
) : VellaVioApi {

    override fun showHelp() {
        (router() as Router).close()
    }
}
