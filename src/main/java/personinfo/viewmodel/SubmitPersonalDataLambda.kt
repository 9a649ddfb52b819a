/*
 * Validates the text in the message state according to the current change model, and then either
 * shows an error or starts the change. E-mail input goes through empty, length and pattern checks.
 * A valid address is verified when it equals the stored contact e-mail and updated otherwise.
 * Phone input is passed through digits() and checked by phoneValidator. It is then either shown
 * formatted with its error or handed to changePhone.
 */
package personinfo.viewmodel

import app.connection.StringUtils
import app.personinfo.PersonInfoStringIds
import app.personinfo.state.ChangeRegionBaseState
import app.personinfo.state.PhoneViewState
import app.withdrawal2.StateUpdateLambda
import ru.telvoro.businessmodel.phone.digits
import ru.telvoro.personinfo.domain.entity.PersonContactEmailEntity
import ru.telvoro.personinfo.presentation.model.ChangePersonalDataModel
import ru.telvoro.personinfo.presentation.model.TextInputValueModel

class SubmitPersonalDataLambda(private val owner: ChangeContactsViewModel) {
    suspend operator fun invoke() {
        when (owner.changeModel) {
            is ChangePersonalDataModel.ChangeEmailModel -> {
                val message =
                    (owner.stateData as ChangeRegionBaseState.WithMessage).message
                // Branches are tried in order and the first match wins, so an empty message gets
                // the empty error and not the not-valid one.
                val model = when {
                    message.isEmpty() ->
                        TextInputValueModel(
                            message,
                            PersonInfoStringIds.personinfo_email_error_empty
                        )

                    // Example: a 100-character address gets the max-length error, while a
                    // 99-character one goes on to the pattern check.
                    message.length >= 100 ->
                        TextInputValueModel(
                            message,
                            PersonInfoStringIds.personinfo_email_error_max_length
                        )

                    // The address must be non-empty and match the e-mail pattern
                    !(StringUtils.isNotNullOrEmpty(message) &&
                        Regex("^[_!#\$%&amp;'*+\u2014/=?^_`{|}~A-Za-z0-9-\\+]+(\\.[_!#\$%&amp;'*+\u2014/=?^_`{|}~A-Za-z0-9-]+)*@[!#\$%&amp;'*+\u2014/=?^_`{|}~A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$")
                            .matches(message)) ->
                        TextInputValueModel(
                            message,
                            PersonInfoStringIds.personinfo_email_error_not_valid
                        )


                    else -> TextInputValueModel(message, null)
                }
                // When there is an error, nothing is sent and the state only shows the error.
                if (model.error != null) {
                    owner.updateState(StateUpdateAction.EmailAddressError(model, owner))
                } else {
                    // The loading state is set before verify or update is called.
                    owner.updateState(StateUpdateLambda.SetContentLoadingState)
                    val email =
                        (owner.stateData as ChangeRegionBaseState.WithMessage).message
                    val entity = PersonContactEmailEntity(email = email)
                    // When the address is unchanged, the stored e-mail is verified and not
                    // replaced.
                    if (email == owner.contactInfo.email) {
                        owner.verifyEmailContact(entity, email)
                    } else {
                        owner.updateEmailContact(entity, email)
                    }
                }
            }


            ChangePersonalDataModel.ChangePhoneModel -> {
                val message =
                    (owner.stateData as ChangeRegionBaseState.WithMessage).message
                        .digits()
                val model = owner.phoneValidator.validate(message)
                if (model.error != null) {
                    // The field shows the validator's formatted value along with the error, not
                    // the raw digits.
                    owner.updateState(
                        PhoneViewState(
                            message = model.formatValue,
                            error = model.error,
                        )
                    )
                } else {
                    // Reached only when the validator reports no error.
                    owner.changePhone()
                }
            }
        }
    }
}
