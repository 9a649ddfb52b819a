/*
 * Implements PrideNoApi by passing startPayment's parameters unchanged to Router.openPrideNo.
 */
package app.zalmelor

import ru.telvoro.prideno.PrideNoApi
import ru.telvoro.prideno.presentation.model.PrideNoParamsEntity
import ru.telvoro.prideno.presentation.navigation.Router
import transactionhistory.di.ComponentPropertyReference

internal class PrideNoApiImpl(
    private val router: ComponentPropertyReference,
) : PrideNoApi {
    override fun startPayment(prideNoParamsEntity: PrideNoParamsEntity) {
        // The router is obtained by invoking the reference on every call rather than being stored.
        val paymentRouter: Router = router()

        paymentRouter.openPrideNo(
            parameters = prideNoParamsEntity
        )
    }
}
