/*
 * Resolves a provider id, fetches that provider's accounts and, for the first one, its limits, and
 * returns either a success bundle with the original form result or a no-account result.
 */
package app.a3payment.interactor

import ru.telvoro.a3payment.domain.entity.A3InitialEntity
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity

internal class AccountLimitsLoader(
    private val params: A3ParamsEntity,
    private val interactor: A3InteractorImpl,
    private val success: A3StepFormEntity.Success
) {

    suspend fun load(): A3InitialEntity {
        // A provider id carried by the payment source wins; otherwise it comes from the meta of
        // the completed form or the form view, and null from both throws.
        val providerId = (params.paymentSource as? A3ParamsEntity.PaymentSource.HasProviderId)
            ?.providerId
            ?: when (success) {
                is A3StepFormEntity.Success.Completed -> {
                    success.completedFormEntity.view.meta?.providerId
                }

                is A3StepFormEntity.Success.Forms -> {
                    success.form.view.meta?.providerId
                }
            }
            ?: throw IllegalArgumentException("Required value was null.")
        val accounts = interactor.a3Repository.fetchAccounts(providerId)
        // Only the first fetched account is used; an empty list ends the load before any limits
        // request.
        val account = accounts.firstOrNull() ?: return A3InitialEntity.NoAccount
        val limits = interactor.a3Repository.fetchLimit(providerId, account.cba)
        return A3InitialEntity.InitialSuccess(account, limits, success, providerId)
    }

}
