/*
 * Implements AlleVoApi by wrapping the four tariff arguments in AlleVoParams and passing them to
 * openTariffDetails on the Router that the RouterProvider returns.
 */
package app.allevo

import app.dependencies.RouterProvider
import ru.telvoro.allevo.AlleVoApi
import ru.telvoro.allevo.presentation.model.AlleVoParams
import ru.telvoro.allevo.presentation.navigation.Router

internal class AlleVoApiImpl(
    private val router: RouterProvider,
) : AlleVoApi {

    /**
     * Each call invokes the provider again and casts its result to Router, which throws
     * ClassCastException if the provider returns another type.
     */
    override fun openTariff(
        tariffId: Long?,
        depositName: String,
        currency: String,
        maskedCba: String,
    ) {
        require(tariffId != null || (depositName != null && currency != null))
        (router() as Router).openTariffDetails(
            AlleVoParams(
                tariffId,
                depositName,
                currency,
                maskedCba,
            ),
        )
    }
}
