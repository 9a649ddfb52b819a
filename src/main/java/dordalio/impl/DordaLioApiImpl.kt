/*
 * Implements DordaLioApi by forwarding each request to a Router obtained from the property
 * reference at call time.
 */
package dordalio.impl

import app.evbeto.DependencyPropertyReference

import ru.telvoro.dordalio.DordaLioApi
import ru.telvoro.dordalio.presentation.navigation.Router
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.SubscriptionModel

internal class DordaLioApiImpl(
    private val router: DependencyPropertyReference
) : DordaLioApi {

    /**
     * Each call invokes the reference again and casts the result; a value that is not a Router
     * throws ClassCastException.
     */
    override fun addIdentifier(data: IdentifierModel, entryPoint: String) {
        (router.invoke() as Router).openAddIdentifier(data, entryPoint)
    }

    override fun addSubscription(data: SubscriptionModel) {
        (router.invoke() as Router).openIdentifierTypeSelection(data)
    }
}
