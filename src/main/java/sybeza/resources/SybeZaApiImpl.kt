/*
 * Implements SybeZaApi by forwarding each call either to the Router, which opens a screen built
 * from the arguments, or to the repository or interactor for data work. Dependencies arrive as
 * lambdas that are invoked on every call, so each one is obtained only when a method that uses it
 * runs. The routing methods wrap their string arguments into request entities. Some suspend
 * methods return the repository or interactor result, while others await it and discard it.
 */
package sybeza.resources

import entrypoint.toFlowEntity
import ru.telvoro.sybeza.SybeZaApi
import ru.telvoro.sybeza.domain.entity.RalleVanRequestEntity
import ru.telvoro.sybeza.domain.entity.GeneralRequestEntity
import ru.telvoro.sybeza.domain.entity.LoanNotificationRequestEntity
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.deal.DealInfoRequestEntity
import ru.telvoro.sybeza.domain.interaction.MortgageRequestInteractor
import ru.telvoro.sybeza.domain.repo.MortgageRequestRepository
import ru.telvoro.sybeza.presentation.navigation.Router

/**
 * Each lambda is called again on every use; whether it yields the same instance each time depends
 * on the lambda supplied.
 */
internal class SybeZaApiImpl(
    private val router: () -> Router,
    private val mortgageRequestInteractor: () -> MortgageRequestInteractor,
    private val requestRepository: () -> MortgageRequestRepository,
) : SybeZaApi {

    override fun clearSession(dealNumber: String) {
        router.invoke().openRalleVan(RalleVanRequestEntity(dealNumber))
    }

    /**
     * Awaits the repository call and discards whatever it returns.
     */
    override suspend fun fetchDocuments(loanNumber: String?) {
        requestRepository.invoke().getRequestDetails(loanNumber)
    }

    override fun updateStatus(dealNumber: String, type: String) {
        router.invoke().openLoanNotification(
            LoanNotificationRequestEntity(
                loanNumber = dealNumber,
                // An unknown value leaves the notification type empty
                type = LoanNotificationRequestEntity.NotificationType.values().firstOrNull { it.value == type },
            )
        )
    }

    override fun updateContacts(loanNumber: String?, entryPoint: String) {
        router.invoke().sybeZaRequest(
            MortgageRequestEntity(
                dealNumber = loanNumber,
                entryPoint = entryPoint.toFlowEntity(),
            )
        )
    }

    override fun sendGeneralRequest(request: GeneralRequestEntity) {
        router.invoke().openGeneralRequest(request)
    }

    override suspend fun fetchTermsInfo() = mortgageRequestInteractor.invoke().observeRequest()

    override suspend fun fetchLoanDetails(loanNumber: String?) {
        requestRepository.invoke().deleteRequest(loanNumber)
    }

    override fun logoutUser() {
        // Passes null to DealInfoRequestEntity, so no particular deal is given to the screen.
        router.invoke().openDealInfo(DealInfoRequestEntity(null))
    }

    override suspend fun submitApplication() = requestRepository.invoke().getRequests()

    override fun deleteDraft(loanNumber: String) {
        router.invoke().openErrorMessage(loanNumber)
    }

    override suspend fun uploadFile(loanNumber: String?) = requestRepository.invoke().cancelRequest(loanNumber)

    override fun cancelRequest(entryPoint: String) {
        // Starts the edit route with no deal number and the HOME_EQUITY flow fixed, whatever the
        // entry point.
        router.invoke().sybeZaEdit(
            MortgageRequestEntity(
                dealNumber = null,
                flowEntity = MortgageRequestEntity.FlowEntity.HOME_EQUITY,
                entryPoint = entryPoint.toFlowEntity(),
            )
        )
    }
}
