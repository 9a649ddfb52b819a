/*
 * Fetches the first step form for the params and maps the outcome to an initial entity: success
 * continues into account and limit loading, and each error kind becomes its matching initial error
 * result.
 */
package app.a3payment.interactor

import kotlinx.coroutines.coroutineScope
import ru.telvoro.a3payment.domain.entity.A3InitialEntity
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity

internal class InitialEntityLoader(
    private val interactor: A3InteractorImpl,
    private val params: A3ParamsEntity,
) {

    suspend fun load(): A3InitialEntity {
        return when (val it = interactor.a3Repository.fetchFirstStepForm(params)) {
            is A3StepFormEntity.Success -> coroutineScope {
                // The loader runs inside coroutineScope, which returns only after that load
                // finishes.
                AccountLimitsLoader(params, interactor, it).load()
            }

            is A3StepFormEntity.Error.InvoicePaid -> A3InitialEntity.InvoiceAlreadyPaid(it.title, it.subtitle)
            is A3StepFormEntity.Error.ClientServerError -> {
                A3InitialEntity.InitialServerError(it.message)
            }

            is A3StepFormEntity.Error.ProviderUnavailableError -> A3InitialEntity.ProviderUnavailable(it.unavailability)
        }
    }

}
