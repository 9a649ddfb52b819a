/*
 * Flips the enabled flag of an exclude-from-statistic cell, shares the transaction through the
 * options interactor, publishes the new content and tracks the action.
 */
package transactiondetails2

import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsState

suspend fun toggleExcludeFromStatistic(
    presenter: TransactionDetailsViewModel,
    content: TransactionDetailsState.Content,
    toggledModel: TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel,
    action: String,
) {
    // This cast throws unless the current state is Content.
    presenter.stateData = (presenter.stateData as TransactionDetailsState.Content).copy(isLoading = true)
    presenter.transaction?.also { presenter.optionsInteractor.shareTransaction(it) }
    // A copy is edited instead of content.models. indexOf finds the first equal model and returns
    // -1 if the model is absent, which makes the assignment throw.
    val mutableList = content.models.toMutableList()
    mutableList[mutableList.indexOf(toggledModel)] =
        toggledModel.copy(enabled = !toggledModel.enabled)
    requireNotNull(presenter.transaction).also { presenter.updateState(TransactionDetailsState.Content(mutableList, it)) }
    presenter.trackEvent(action, setPreviousScreen = true)
}
