/*
 * Routes the result of a product order registration. On a duplicate application it saves draft
 * portions and opens the final screen. Otherwise it submits the application, registers the user's
 * details, stores the delivery address when none is saved, and routes by whether registration
 * succeeded. The error callback shows a top error notification, with the text chosen by the
 * exception type.
 */
package registration

import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.order.repository.TalsaRaRepositoryImpl
import app.productorder.ProductOrderStrings
import posting.ApplicationPostingHandlerImpl
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.ConfigsActions
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.domain.repo.DeliveryInfoRepository
import ru.telvoro.talsara.infrastructure.exception.IncorrectDraftException
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.navigation.Router
import ru.telvoro.talsara.presentation.registrationhandler.RegistrationHandler

class RegistrationHandlerImpl(
    private val repository: TalsaRaRepositoryImpl,
    private val router: Router,
    private val applicationPostingHandler: ApplicationPostingHandlerImpl,
    private val draftInteractor: DraftInteractor,
    private val deliveryInfoRepository: DeliveryInfoRepository,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val configsActions: ConfigsActions,
) : RegistrationHandler {

    override fun onRegistrationError(
        rmException: RmException,
        productOrderData: DataForProductOrderModel,
    ) {
        // True only for IncorrectDraftException; every other RmException gets the generic
        // unable-to-send message.
        val draftNotFilledIncorrectly =
            rmException is IncorrectDraftException

        val errorMessageId = if (draftNotFilledIncorrectly) {
            ProductOrderStrings.talsara_draft_is_not_filled_in_correctly_error_message
        } else {
            ProductOrderStrings.talsara_unable_to_send_draft_error_message
        }

        notificationInteractor.showErrorTopDefault(
            resourceManager.getString(
                errorMessageId
            )
        )
    }

    val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    override suspend fun register(dataForProductOrderModel: DataForProductOrderModel) {

        // A duplicate stops the flow early: nothing is submitted or registered, and the draft is
        // saved before the final screen opens.
        if (repository.hasDuplicateApplication()) {

            saveDraft(dataForProductOrderModel)
            router.openFinal()
            return
        }

        // Submission runs before user registration and does not depend on whether registration
        // succeeds.
        applicationPostingHandler.submitApplication(dataForProductOrderModel)

        // registerUser does not throw; any failure comes back as false.
        val isRegistered = registerUser(dataForProductOrderModel)
        // A delivery window is saved only when no delivery info is stored and the model has an
        // unparsed address; both remaining arguments are passed as null.
        if (deliveryInfoRepository.getDeliveryInfo() == null)
            dataForProductOrderModel.deliveryAddress?.unparsedAddress?.let { unparsedAddress ->
                deliveryInfoRepository.saveDeliveryWindow(
                    unparsedAddress,
                    null,
                    null,
                )
            }

        if (isRegistered) {
            val userData = dataForProductOrderModel.personalData
            // The feature flag chooses between the address editor and the personal-data-only
            // screen.
            if (configsActions.isFeatureEnabled())
                router.openAddressEditor(userData = userData)
            else
                router.openPersonalDataOnly(userData = userData)
        } else {
            // When registration fails, the confirmation is updated without needing confirmation,
            // and the returned applicationId becomes the analytics user id.
            val applicationId =
                draftInteractor.updateConfirmation(needConfirmationParam = false).applicationId
            analyticsInteractor.setUserId(applicationId)
            router.setProgress(true)
        }
    }

    private suspend fun registerUser(model: DataForProductOrderModel): Boolean {
        // The result is true only when both the mapping and the registerUserDetails call finish
        // without throwing.
        return kotlin.runCatching {
            repository.ssoActions.registerUserDetails(
                userDetails = repository.registrationDataMapper.map(model.personalData)
            )
        }.isSuccess
    }

    private suspend fun saveDraft(model: DataForProductOrderModel) {
        // Any failure while saving is discarded, so register still goes on to openFinal.
        runCatching {

            // A non-null branchCode selects Branch delivery; otherwise Dsa is used. Both are
            // created with null.
            val deliveryType = when {
                model.branchCode != null -> DraftDataPortionEntity.Delivery.Type.Branch(null)
                else -> DraftDataPortionEntity.Delivery.Type.Dsa(null)
            }

            // Both portions are saved in one call: a DUPLICATE exit reason and the chosen delivery
            // type.
            draftInteractor.savePortions(
                portions = listOf(
                    DraftDataPortionEntity.ExitReason(type = DraftDataPortionEntity.ExitReason.Type.DUPLICATE),
                    DraftDataPortionEntity.Delivery(type = deliveryType)
                )
            )
        }
    }
}
