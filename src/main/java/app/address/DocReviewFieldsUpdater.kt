/*
 * Extension helpers for DocReviewViewModel that rebuild the review list by mapping the provider's
 * current fields, either by updating state directly or by returning a changed copy, and that
 * handle loading and draft-sending failures without reading the exception.
 */
package app.address

import app.notifications.core.showErrorTop
import app.productorder.R
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.state.DocReviewState

internal fun DocReviewViewModel.updateFields() {
    updateState {
        copy(docReviewsList = docReviewsMapper.map(fieldsStateProvider.getFields()))
    }
}

/**
 * Returns the copy and does not publish it, so it can be used inside another state update.
 */
internal fun DocReviewViewModel.withUpdatedFields(state: DocReviewState): DocReviewState =
    state.copy(docReviewsList = docReviewsMapper.map(fieldsStateProvider.getFields()))

internal fun DocReviewViewModel.onLoadingError(rmException: RmException) {
    updateState { copy(isLoading = false) }
}

/**
 * Shows one fixed localized message whatever the cause, and leaves state unchanged.
 */
internal fun DocReviewViewModel.onSendDraftError(rmException: RmException) {
    showErrorTop(
        notificationInteractor,
        resourceManager.getString(R.string.talsara_unable_to_send_draft_error_message)
    )
}
