/*
 * Copies the digital profile's e-mail into the view model and locks input when that e-mail is
 * non-empty and differs from the text in the current message state.
 */
package personinfo.viewmodel

import app.connection.StringUtils
import app.personinfo.state.ChangeRegionBaseState

class DigitalProfileEmailLambda(private val owner: ChangeContactsViewModel) {
    operator fun invoke() {
        val email = owner.userDetailsDataStorage.getDigitalProfile()?.profile?.email

        owner.currentEmail = email

        if (StringUtils.isNotNullOrEmpty(email) && owner.currentEmail != (owner.stateData as ChangeRegionBaseState.WithMessage).message) {
            owner.updateState(FieldEditorEventLambda.LockInputLambda(owner))
        }
    }
}
