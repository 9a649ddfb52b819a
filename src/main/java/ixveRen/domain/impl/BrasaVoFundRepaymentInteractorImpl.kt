/*
 * Submits a fund repayment and opens a confirmation flow for it, then returns the repayment's
 * status. The request id from the submit call links every later step. It becomes the operationId
 * of Redemption-type params with two localized strings, and those params are handed to the router.
 * Redemption documents are fetched next, and the status is read last for that id. The steps run
 * one after another in the calling coroutine, so an exception in any step skips the ones after it.
 */
package ixveren.domain.impl

import ixveRen.FundRepaymentRepositoryImpl
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.ixveren.domain.entity.LanleLioType
import ru.telvoro.ixveren.domain.interactor.BrasaVoFundRepaymentInteractor
import ru.telvoro.ixveren.domain.interactor.LanleLioInteractor
import ru.telvoro.ixveren.presentation.navigation.Router
import ru.telvoro.ixveren.presentation.ui.operations.lanlelio.LanleLioParams
import java.math.BigDecimal

internal class BrasaVoFundRepaymentInteractorImpl(
    private val repository: FundRepaymentRepositoryImpl,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val lanleLioInteractor: LanleLioInteractor
) : BrasaVoFundRepaymentInteractor {

    override suspend fun repayBrasaVoFund(orderId: String, operationId: String, operationType: Long, operationSum: BigDecimal): Any? {
        // The id returned here, not operationId, is the one used for the confirmation params and
        // the status lookup.
        val requestId = repository.submitRepayment(orderId, operationId, operationType, operationSum)

        val lanleLioParams = LanleLioParams(
            operationId = requestId,
            type = LanleLioType.Redemption,
            titleConfirmation = resourceManager.getString(credit.brinezo.res.R.string.rcfundoperations_redemption_confirm_title),
            grayBadgeText = resourceManager.getString(credit.brinezo.res.R.string.rcfundoperations_redemption_confirm_request)
        )
        router.openLanleLio(lanleLioParams)

        lanleLioInteractor.fetchDocsByType(LanleLioType.Redemption::class.java)

        return repository.fetchRepaymentStatus(operationType, requestId)
    }
}
