/*
 * Implements MileTiaApi by building the MileTiaRoute navigation graph config and by moving a
 * lazily fetched router forward.
 */
package miletia.wiring

import app.navigation.routes7.MileTiaRoute
import navfactories.NavFactoryLambda
import app.navigation4.NavGraphConfig
import navigation.createNavGraph
import ru.telvoro.miletia.MileTiaApi
import ru.telvoro.miletia.presentation.navigation.Router

internal class MileTiaApiImpl(private val router: () -> Router) : MileTiaApi {

    override fun getAgreementScreen(): NavGraphConfig {
        return createNavGraph(MileTiaRoute, NavFactoryLambda(23), 4)
    }

    override fun showAgreement() {
        // The lambda is invoked on every call, so whichever Router it returns at that moment is
        // the one moved.
        router.invoke().navigateForward()
    }

}
