/*
 * Reads mortgage requests from the repository, filtered by request type. One path picks the type
 * from the given request's flow and returns the first draft's application number. The other picks
 * the type from two config flags and returns the matching list.
 */
package app.mortgage.documents

import ru.telvoro.sybeza.ConfigsActions
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestType
import ru.telvoro.sybeza.domain.entity.RequestStatusEntity
import ru.telvoro.sybeza.domain.interaction.MortgageRequestInteractor
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository

class MortgageRequestInteractorImpl(
    private val requestRepository: MortgageRequestRepository,
    private val configsActions: ConfigsActions
) : MortgageRequestInteractor {

    override suspend fun sendMortgageRequest(request: MortgageRequestEntity?): String? {
        // A null request, or any flow other than HOME_EQUITY, falls back to MORTGAGE.
        val type = if (request?.flow == MortgageRequestEntity.FlowEntity.HOME_EQUITY) {
            MortgageRequestType.HOME_EQUITY
        } else {
            MortgageRequestType.MORTGAGE
        }

        val list = requestRepository.getMortgageRequests(type)

        // Only the first draft in repository order is used. Requests with a null status never
        // match, and with no draft the result is null.
        val draft = list.firstOrNull { it.status?.code == RequestStatusEntity.Code.Draft }

        return draft?.appNumber
    }

    override suspend fun observeRequest(): List<MortgageRequestEntity> {
        // Both flags on gives ALL, only debug gives MORTGAGE, and only biometric gives
        // HOME_EQUITY.
        val type = if (configsActions.isDebugEnabled && configsActions.isBiometricEnabled) {
            MortgageRequestType.ALL
        } else if (configsActions.isDebugEnabled && !configsActions.isBiometricEnabled) {
            MortgageRequestType.MORTGAGE
        } else if (!configsActions.isDebugEnabled && configsActions.isBiometricEnabled) {
            MortgageRequestType.HOME_EQUITY
        } else {
            null
        }

        // With both flags off the type is null, so the repository is not queried and an empty list
        // is returned.
        return type?.let { requestRepository.getMortgageRequests(it) } ?: emptyList()
    }
}
