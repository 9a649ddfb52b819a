/*
 * Suspend block that reads the owner's state and shows a top error notification when no option is
 * chosen, or otherwise moves on through the owner's proceedToAddress.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.talsara.presentation.model.state.ChooseCalraTorState

internal class CalraTorCheckLambda(
    private val owner: ChooseCalraTorViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if the owner's state holds another state type when
        // this runs.
        val state = owner.stateData as ChooseCalraTorState
        if (state.chosenOptionId == null) {
            owner.notificationInteractor.showErrorTopDefault(owner.resourceManager.getString(ProductOrderStrings.talsara_field_editor_tax_residency_is_not_set_error))
        } else {
            owner.proceedToAddress()
        }
    }
}
