/*
 * Reacts to a failed request on ChangeMeetingDetailsViewModel, with switchIndex choosing the
 * reaction. Index 0 moves the screen into the loading-failed state for delivery slots, and index 1
 * hides the loader. Every other index, including 2 and 3, shows the generic error message as a top
 * notification.
 */
package app.address

import app.notifications.core.showErrorTopDefault
import app.resources11.StringResources
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.state.ChangeMeetingDetailsState

class ChangeMeetingErrorLambda(
    val switchIndex: Int,
    val owner: ChangeMeetingDetailsViewModel,
) : (RmException) -> Unit {

    override operator fun invoke(exception: RmException) {
        when (switchIndex) {
            0 -> {
                // showLoadingFailed is called on the ChangeMeetingDetailsViewModel type with the
                // owner passed in explicitly, and it tags the failure with the LOAD_DELIVERY_SLOTS
                // reason.
                ChangeMeetingDetailsViewModel.showLoadingFailed(
                    owner,
                    ChangeMeetingDetailsState.LoadingFailed.Reason.LOAD_DELIVERY_SLOTS,
                )
            }

            1 -> {
                owner.setLoaderVisible(isVisible = false)
            }

            2 -> {
                owner.notificationInteractor.showErrorTopDefault(
                    owner.resourceManager.getString(StringResources.generic_error_msg),
                )
            }

            3 -> {
                owner.notificationInteractor.showErrorTopDefault(
                    owner.resourceManager.getString(StringResources.generic_error_msg),
                )
            }

            else -> {
                owner.notificationInteractor.showErrorTopDefault(
                    owner.resourceManager.getString(StringResources.generic_error_msg),
                )
            }
        }
    }
}
