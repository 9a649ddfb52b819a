/*
 * Drives the screen where a pending amount-change request is accepted or denied. On creation it
 * loads the request detail, maps it into screen state and keeps the contact entity for later use.
 * Accept and deny clicks call the interactor, then open the success screen with parameters built
 * from that stored contact. Each request runs through launchCoroutine with a RequestErrorConsumer
 * whose kind tags the failure. A retry click reads that tag back from the error's cause to rerun
 * the same request.
 */
package amountchange

import app.operations2.AmountChangeConfirmMapper
import mapper.AmountChangeSuccessParamsMapper
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.domain.entity.AgreementRequestContactEntity
import ru.telvoro.cytelix.domain.entity.AmountEntity
import ru.telvoro.cytelix.domain.exception.AcceptRequestException
import ru.telvoro.cytelix.domain.exception.DenyRequestException
import ru.telvoro.cytelix.domain.exception.LoadDetailException
import ru.telvoro.cytelix.domain.interactor.CyteLixInteractor
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeConfirmEvent
import ru.telvoro.cytelix.presentation.model.amountchangeconfirm.AmountChangeSuccessInitialParams
import ru.telvoro.cytelix.presentation.navigation.Router
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

/**
 * ViewModel для экрана подтверждения/отклонения запроса на изменение суммы договора (соглашения).
 */
class AmountChangeConfirmViewModel(
    val requestId: Int,
    private val interactor: CyteLixInteractor,
    private val mapper: AmountChangeConfirmMapper,
    private val successMapper: AmountChangeSuccessParamsMapper,
    private val router: Router
) : BaseViewModel(
    StateUpdate(
        stateLce = ResultHolder(Result.success(INITIAL_VALUE))
    )
) {

    companion object {
        private val INITIAL_VALUE = null
    }

    /**
     * Set only by a successful load. While it is null, openSuccess does nothing, so an accept or
     * deny before a load succeeds never navigates.
     */
    private var contact: AgreementRequestContactEntity? = null

    init {
        // Loading starts as soon as the view model is created, with kind 0 so that a failure is
        // reported as a load error.
        launchCoroutine(RequestErrorConsumer(presenter = this, kind = 0)) { runLoad() }
    }

    public override fun perform(event: CoreViewEvent) {
        handleEvent(event as AmountChangeConfirmEvent)
    }

    private fun handleEvent(event: AmountChangeConfirmEvent) {
        when (event) {
            AmountChangeConfirmEvent.BackClickEvent -> router.navigateBack()
            is AmountChangeConfirmEvent.TryAgainClickEvent -> {
                // Retry reruns whichever request matches the cause's type. A null error or any
                // other cause leaves the screen unchanged.
                val exception = event.error?.cause
                when {
                    exception is AcceptRequestException -> {
                        launchCoroutine(RequestErrorConsumer(presenter = this, kind = 1)) { runAccept() }
                    }
                    exception is DenyRequestException -> {
                        launchCoroutine(RequestErrorConsumer(presenter = this, kind = 2)) { runDeny() }
                    }
                    exception is LoadDetailException -> {
                        launchCoroutine(RequestErrorConsumer(presenter = this, kind = 0)) { runLoad() }
                    }
                }
            }
            AmountChangeConfirmEvent.AcceptClickEvent -> {
                launchCoroutine(RequestErrorConsumer(presenter = this, kind = 1)) { runAccept() }
            }
            AmountChangeConfirmEvent.DenyClickEvent -> {
                launchCoroutine(RequestErrorConsumer(presenter = this, kind = 2)) { runDeny() }
            }
        }
    }

    private suspend fun runLoad() {
        // State is reset to a success holding null before each request, which clears any earlier
        // failure.
        updateState(StateUpdate(ResultHolder(Result.success(INITIAL_VALUE))))
        val entity = interactor.getRequestDetail(requestId) as AgreementRequestContactEntity
        // The contact is stored before mapping so that openSuccess can read it after a later
        // accept or deny call.
        contact = entity
        val newState = mapper.mapAmountChange(entity)
        updateState(StateUpdate(ResultHolder(Result.success(newState))))
    }

    private suspend fun runDeny() {
        updateState(StateUpdate(ResultHolder(Result.success(INITIAL_VALUE))))
        interactor.denyRequest(requestId)
        // With false, the success screen shows previousBrisaFen, which must then be
        // non-null.
        openSuccess(isProtectedDetail = false)
    }

    private suspend fun runAccept() {
        updateState(StateUpdate(ResultHolder(Result.success(INITIAL_VALUE))))
        interactor.acceptRequest(requestId)
        openSuccess(isProtectedDetail = true)
    }

    private fun openSuccess(isProtectedDetail: Boolean) {
        contact?.let {
            // The name shown comes from the initiator's side: with isDefenderInitiator true it is
            // defenderDetail, otherwise protectedDetail.
            val detail = if (it.isDefenderInitiator) it.defenderDetail else it.protectedDetail
            // Accept passes true and shows brisaFen; deny passes false and shows previousBrisaFen.
            val amount = if (isProtectedDetail) it.brisaFen
            else requireNotNull(it.previousBrisaFen)
            val params = AmountChangeSuccessInitialParams(
                isProtectedDetail,
                it.isDefenderInitiator,
                detail.name,
                AmountEntity(amount.bigDecimalAmount(), amount.currency().id)
            )
            router.openAmountChangeSuccess(params)
        }
    }
}
