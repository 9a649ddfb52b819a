/*
 * Provides state transforms and error handlers for the personal-data form view model. The
 * transforms rebuild field lists from the field providers for use with updateState, and the
 * handlers receive the failing exception but ignore it.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.productorder.ProductOrderStrings
import collections.StableList
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState

/** Refreshes both the personal and the passport fields of the form. */
internal fun PersonalDataFormViewModel.prefillByTokenOrApplication(): PersonalDataFormState.() -> PersonalDataFormState = {
    copy(
        StableList(personalFieldsProvider.fields),
        StableList(passportFieldsProvider.fields)
    )
}

/** Refreshes only the personal fields of the form. */
internal fun PersonalDataFormViewModel.prefillPersonalFields(): PersonalDataFormState.() -> PersonalDataFormState = {
    copy(
        StableList(personalFieldsProvider.fields)
    )
}

/**
 * Clears the loader flag so the proceed button can be pressed again after a failure.
 */
internal fun PersonalDataFormViewModel.resetStateOnError(): (RmException) -> Unit = {
    updateState { copy(isProceedButtonLoaderActive = false) }
}

internal fun PersonalDataFormViewModel.showUnableToSendDraftError(): (RmException) -> Unit = {
    val errorMsg =
        resourceManager.getString(ProductOrderStrings.talsara_unable_to_send_draft_error_message)
    notificationInteractor.showErrorTopDefault(errorMsg)
}
