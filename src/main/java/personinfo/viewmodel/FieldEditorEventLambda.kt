/*
 * Extension handlers for ChangeContactsViewModel: dismissing the dialog opens contacts, a request
 * error updates state and exits, other errors go to handleError, and an email view state is built
 * from region state.
 */
package personinfo.viewmodel

import android.content.DialogInterface
import app.personinfo.state.ChangeRegionBaseState
import app.personinfo.state.EmailViewState
import app.withdrawal2.StateUpdateLambda
import ru.telvoro.core.exception.RmException

internal fun ChangeContactsViewModel.onDialogDismiss(
    it: DialogInterface,
) {
    router.openContacts()
}

internal fun ChangeContactsViewModel.onRequestError(
    it: RmException,
) {
    updateState(StateUpdateLambda(19))
    router.exit()
}

internal fun ChangeContactsViewModel.onError(
    throwable: RmException,
) {
    handleError(throwable)
}

internal fun ChangeContactsViewModel.toEmailViewState(
    state: ChangeRegionBaseState,
): EmailViewState {
    // currentValue comes from the stored state, not from the argument, whose only use here is
    // isLoading.
    val currentValue = (stateData as ChangeRegionBaseState).currentValue
    return EmailViewState(currentValue, state.isLoading, null, enteredValue ?: "", true, false)
}
