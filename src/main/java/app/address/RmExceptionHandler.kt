/*
 * Error callback for the country-choice view model, where caseIndex is fixed at construction and
 * the RmException itself is ignored. Cases 0, 2 and 4 update state. Cases 1 and 3, and any other
 * index, show a top error notification using a resource string.
 */
package app.address

import app.cardflow.StateUpdater
import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import app.resources11.StringResources
import ru.telvoro.core.exception.RmException

class RmExceptionHandler(
    private val presenter: ChooseCountryViewModel,
    val caseIndex: Int
) : Function1<RmException, Unit> {

    override fun invoke(it: RmException) {
        when(caseIndex){
            0 -> {
                val it = StateUpdater(false, 8)
                presenter.updateState(it)
            }
            1 -> {
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(StringResources.generic_error_msg))
            }
            2 -> {
                // StateReducer(20) copies the ChooseCountryState with showInputErrorInfo set to
                // false.
                val it = StateReducer(20)
                presenter.updateState(it)
            }
            3 -> {
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(ProductOrderStrings.talsara_choose_birth_country_draft_loading_error))
            }
            4 -> {
                val it = StateUpdater(false, 8)
                presenter.updateState(it)
            }
            else -> {
                showErrorTopDefault(presenter.notificationInteractor, presenter.resourceManager.getString(ProductOrderStrings.talsara_unable_to_send_draft_error_message))
            }
        }
    }

}
