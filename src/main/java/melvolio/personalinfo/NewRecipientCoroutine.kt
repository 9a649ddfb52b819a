/*
 * Runs the order path for GarriTroCardViewModel that reports recipient_type new. It loads the
 * active operation, then reacts to the OtpConfirmationResult either with a success screen and
 * analytics or with a card-list redirect and an error notification. Afterwards it updates the view
 * model's state.
 */
package melvolio.personalinfo

import belbevik.StringResources
import app.notifications.core.showErrorTopDefault
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

/**
 * Invoked like a function through invoke(). It reads interactors, actions and the router directly
 * from GarriTroCardViewModel, so those members must stay visible to this class.
 */
internal class NewRecipientCoroutine(private val viewModel: GarriTroCardViewModel) {

    /**
     * Suspends while the active operation loads, so it must be called from a coroutine; exceptions
     * from the interactor are not caught here and reach whoever launched it.
     */
    suspend operator fun invoke() {
        val orderResponse =
            viewModel.activeOperationInteractor.loadActiveOperation()
        if (orderResponse is OtpConfirmationResult.Success) {
            orderResponse.successScreenParams?.let {
                viewModel.successScreenActions.showSuccessScreen(it)
            }
            // Card info is read only on success, after the success screen is requested.
            val personalCardInfo = viewModel.personalInfoInteractor.getPersonalCardInfo()
            viewModel.amplitudeActions.sendEvent(
                "DC_Supplementary_Form_Success",
                mapOf(
                    "entry_point" to "Storefront",
                    "gpc" to personalCardInfo.gpc,
                    "lpc" to personalCardInfo.lpc,
                    "card_name" to personalCardInfo.cardName,
                    "recipient_type" to "new",
                    "take_the_card" to "recipient",
                    "delivery_method" to "unknown"
                )
            )
        }
        // This check is separate from the Success check, and a Cancelled or any other result skips
        // both blocks.
        if (orderResponse is OtpConfirmationResult.Failed) {
            viewModel.router.openCardList()
            viewModel.notificationInteractor.showErrorTopDefault(viewModel.resourceManager.getString(StringResources.additional_card_registration_common_error_description))
        }
        viewModel.updateState {
            it.copy(success = true)
        }
    }

}
