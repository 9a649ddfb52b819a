/*
 * Handles failures on the change-category screen, with the behaviour fixed by the mode passed at
 * construction. Mode 0 counts failures on the shared view model counter, clears the processing
 * flag of the current content state and shows a top notice. Any other mode replaces the screen
 * with the transaction-category error state.
 */
package app.changecategory

import app.producthistory.StringIds
import app.notifications.core.showErrorTopDefault
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryState

internal class ChangeCategoryErrorConsumer(
    private val viewModel: ChangeCategoryViewModel,
    private val mode: Int,
) : ConsumerForAll {

    override fun consume(e: RmException) {
        // Mode 0: a change failed, so keep the content and show a notice; any other mode shows the error state
        when (mode) {
            0 -> {
                // The pre-increment updates the shared counter first, so failures 1 and 2 show the
                // first-error text and failure 3 and every later one show the third-error text.
                val errorString = if (++viewModel.counter >= 3) {
                    StringIds.transactionchangecategory_v3_change_third_error
                } else {
                    StringIds.transactionchangecategory_v3_change_first_error
                }

                // The cast throws if the state is not Content, so mode 0 depends on content
                // already being shown; clearing processing ends the in-progress look.
                val currentState = viewModel.stateData as ChangeCategoryState.Content
                viewModel.stateData = currentState.copy(
                    processing = false,
                )
                showErrorTopDefault(viewModel.notificationInteractor, viewModel.resourceManager.getString(errorString))
            }
            else -> {
                viewModel.updateState(
                    ChangeCategoryState.Error(
                        ChangeCategoryState.Error.ErrorType.TRANSACTION_CATEGORY,
                    ),
                )
            }
        }
    }
}
