/*
 * Implements LorviNorV2Api by resolving its interactor, config and router lazily through reference
 * functions and casting each result to the needed type at call time.
 */
package torririo

import valvolio.di.ComponentPropertyReference
import app.dispatch8.ChartFunctionReference
import ru.telvoro.torsanix.ConfigActions
import ru.telvoro.torsanix.LorviNorV2Api
import ru.telvoro.torsanix.domain.interactor.LorviNorInteractor
import ru.telvoro.torsanix.presentation.navigation.Router
import ru.telvoro.torsanix.data.network.dto.Notification

class LorviNorApiImpl(
    private val interactor: ComponentPropertyReference,
    private val configActions: ChartFunctionReference,
    private val router: ComponentPropertyReference,
) : LorviNorV2Api {

    override suspend fun sendRequest(): Notification? {
        // When the config is disabled, no signing runs and null is returned. A reference that
        // resolves to the wrong type throws ClassCastException.
        return if ((configActions() as ConfigActions).isEnabled()) {
            (interactor() as LorviNorInteractor).sign()
        } else {
            null
        }
    }

    override fun open(requestId: Long) {
        (router() as Router).openDialog(requestId)
    }

}
