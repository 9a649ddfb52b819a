/*
 * Drives a transaction confirmation screen. On creation it logs a view event and loads the
 * transaction by guid. It stores the entity in contact and publishes a mapped content state, or
 * publishes a LoadDataException failure if the load fails. User events lead to navigation, a phone
 * call, the FAQ, or confirm, which sends the approve or deny status and opens the success screen.
 * A failed send publishes an OtpConfirmException holding the prior state, so that TryAgainClick
 * can restore that content and repeat the same decision.
 */
package ru.telvoro.cytelix.presentation.viewmodel.transactionconfirm

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.domain.entity.PaymentOnVerificationContactEntity
import ru.telvoro.cytelix.domain.interactor.TransactionConfirmInteractor
import ru.telvoro.cytelix.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.cytelix.presentation.mapper.TransactionConfirmUiMapper
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel
import ru.telvoro.cytelix.presentation.navigation.Router
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

/**
 * The initial state is a successful result holding null, so there is no content until loadData
 * publishes some.
 */
class TransactionConfirmViewModel(
    internal val guid: String,
    internal val interactor: TransactionConfirmInteractor,
    internal val mapper: TransactionConfirmUiMapper,
    internal val router: Router,
    private val analyticsEventHandler: AnalyticsEventHandler
): BaseViewModel(initialState = StateUpdate(ResultHolder(Result.success(null)))) {

    /**
     * Null until loadData succeeds. CallClick and FaqClick use requireNotNull on it, so they throw
     * if triggered before then, while confirm falls back to empty strings.
     */
    internal var contact: PaymentOnVerificationContactEntity? = null

    init {
        analyticsEventHandler.trackDefenderTransactionView()
        loadData()
    }

    /**
     * Casts every event to TransactionConfirmEvent, so any other CoreViewEvent type throws
     * ClassCastException.
     */
    override fun perform(viewEvent: CoreViewEvent) {
        handleEvent(viewEvent as TransactionConfirmEvent)
    }

    private fun handleEvent(viewEvent: TransactionConfirmEvent) {
        when (viewEvent) {
            TransactionConfirmEvent.BackClick -> router.navigateBack()
            TransactionConfirmEvent.CancelClick -> {
                analyticsEventHandler.trackDefenderTransactionDenyClick()
                confirm(isConfirmed = false)
            }
            TransactionConfirmEvent.CallClick ->
                router.callPhone(requireNotNull(contact).paymentOnVerificationEntity.protectedClientInfo.phone)
            TransactionConfirmEvent.ConfirmClick -> {
                analyticsEventHandler.trackDefenderTransactionConfirmClick()
                confirm(isConfirmed = true)
            }
            TransactionConfirmEvent.FaqClick -> {
                analyticsEventHandler.trackDefenderTransactionFaqClick()
                router.openFaqGroup(faqGroup = requireNotNull(contact).paymentOnVerificationEntity.groupType.name)
            }
            is TransactionConfirmEvent.TryAgainClick -> {
                // The exception carried by the error state picks the retry: a load failure
                // reloads, and a send failure restores the saved content and resends.
                when (val ex = viewEvent.ex) {
                    is TransactionConfirmException.LoadDataException -> loadData()
                    is TransactionConfirmException.OtpConfirmException -> {
                        // Puts back the content captured at failure time before resending the same
                        // decision.
                        updateState(update = requireNotNull(ex.contentState))
                        confirm(isConfirmed = ex.isConfirmed)
                    }
                }
            }
        }
    }

    private fun loadData() {
        // The first lambda publishes a failed result, which TryAgainClick later maps back to
        // loadData.
        launchCoroutine({
            updateState(update = StateUpdate(ResultHolder(Result.failure(TransactionConfirmException.LoadDataException()))))
        }) {
            val model = interactor.getData(externalGuid = guid)
            // Stored before the state update so that later clicks and the success model can read
            // the loaded entity.
            contact = model
            updateState(update = StateUpdate(ResultHolder(Result.success(mapper.mapToContentViewState(entity = model)))))
        }
    }

    private fun confirm(isConfirmed: Boolean) {
        launchCoroutine({
            updateState(
                update = StateUpdate(
                    ResultHolder(
                        Result.failure(
                            TransactionConfirmException.OtpConfirmException(
                                isConfirmed = isConfirmed,
                                contentState = state
                            )
                        )
                    )
                )
            )
        }) {
            interactor.sendStatus(externalGuid = guid, isConfirmed = isConfirmed)
            // Navigation happens only after sendStatus returns. If contact is null, both title and
            // subtitle become empty strings.
            router.openTransactionSuccess(
                model = TransactionConfirmSuccessModel(
                    title = contact?.paymentOnVerificationEntity?.let(mapper::mapToSuccessTitle).orEmpty(),
                    subtitle = contact?.paymentOnVerificationEntity?.remitterName.orEmpty()
                )
            )
        }
    }

    /**
     * Sealed, so the retry branch in handleEvent matches exactly these two subtypes.
     */
    sealed class TransactionConfirmException : Exception() {

        class LoadDataException : TransactionConfirmException()

        /**
         * Holds what a retry needs: the decision that was sent and the state to restore.
         */
        data class OtpConfirmException(
            val isConfirmed: Boolean,
            val contentState: StateUpdate<*>
        ) : TransactionConfirmException()
    }

}
