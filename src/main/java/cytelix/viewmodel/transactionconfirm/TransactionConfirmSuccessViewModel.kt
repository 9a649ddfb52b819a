/*
 * Backs the success screen: the constructor copies the title and subtitle of the given success
 * model into the view state once, and afterwards the one handled event, DoneClick, asks the router
 * to navigate back.
 */
package cytelix.viewmodel.transactionconfirm

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessEvent
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessModel
import ru.telvoro.cytelix.presentation.model.transactionconfirm.TransactionConfirmSuccessState
import ru.telvoro.cytelix.presentation.navigation.Router

internal class TransactionConfirmSuccessViewModel(
    successModel: TransactionConfirmSuccessModel,
    private val router: Router
) : BaseViewModel() {

    init {
        updateState(
            TransactionConfirmSuccessState(
                title = successModel.title,
                subtitle = successModel.subtitle
            )
        )
    }

    override fun perform(viewEvent: CoreViewEvent) {
        // Any event that is not a TransactionConfirmSuccessEvent makes this cast throw
        // ClassCastException.
        when (viewEvent as TransactionConfirmSuccessEvent) {
            TransactionConfirmSuccessEvent.DoneClick -> router.navigateBack()
        }
    }
}
