package posting

import app.interactor.AnalyticsInteractorImpl
import app.notifications.core.showErrorTopDefault
import app.order.repository.TalsaRaRepositoryImpl
import app.productorder.ProductOrderStrings
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import ru.telvoro.talsara.domain.interactor.AnalyticsInteractor
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.exception.IncorrectDraftException
import ru.telvoro.talsara.presentation.applicationhandler.ApplicationPostingHandler
import ru.telvoro.talsara.presentation.model.DataForProductOrderModel
import ru.telvoro.talsara.presentation.model.PersonalDataModel
import ru.telvoro.talsara.presentation.navigation.Router

/**
 * Writes the delivery portion and any cross-sell portion into the draft, then completes or only
 * validates it depending on whether a branch was chosen, and reports failures as top error
 * notifications.
 */
class ApplicationPostingHandlerImpl(
    private val repository: TalsaRaRepositoryImpl,
    private val router: Router,
    private val draftInteractor: DraftInteractor,
    analyticsInteractor: AnalyticsInteractorImpl,
    private val resourceManager: ResourceManager,
    private val notificationInteractor: NotificationInteractor,
) : ApplicationPostingHandler {

    /**
     * The constructor takes the concrete analytics class, but the handler keeps it only through
     * the AnalyticsInteractor interface.
     */
    private val analyticsInteractor: AnalyticsInteractor = analyticsInteractor

    override suspend fun submitApplicationAsync(
        data: DataForProductOrderModel,
        failOnDuplicate: Boolean,
        onSuccess: (() -> Unit)?,
    ) {
        // Because of short-circuiting, the repository is queried only when failOnDuplicate is
        // true; on a duplicate the method returns after opening the final screen, so nothing is
        // submitted and onSuccess never runs.
        if (failOnDuplicate && repository.hasDuplicateApplication()) {
            handleDuplicate(data)
            router.openFinal()
            return
        }

        val delivery = buildDelivery(isPaperless = false, data)

        // Null when data has no cross-sell list; an empty list still yields a non-null portion
        // with no products, and a product without card data gets a null creditCardAttribute.
        val xSellPortion = data.xSellProducts?.let { xSell ->
            DraftDataPortionEntity.XSellProducts(xSell.map { product ->
                DraftInputDataEntity.XSellProduct(
                    productType = product.type,
                    productName = product.name,
                    creditCardAttribute = product.creditCardData?.let { cc ->
                        DraftInputDataEntity.XSellProduct.CreditCardAttribute(
                            lpc = cc.lpc,
                            gpc = cc.gpc,
                            paymentSystem = cc.paymentSystem,
                            paymentCurrency = cc.currency,
                        )
                    },
                )
            })
        }

        if (xSellPortion != null) {
            // Both portions go in a single savePortions call, delivery first.
            draftInteractor.savePortions(listOf(delivery, xSellPortion))
        } else {
            draftInteractor.savePortion(delivery)
        }

        // Any exception from saving or submitting propagates out, so onSuccess runs only after the
        // draft was completed or validated without error.
        submitDraft(data)
        onSuccess?.invoke()
    }

    override suspend fun refreshApplicationStatus(isXsell: Boolean) {
        // The application id returned by the confirmation update becomes the analytics user id.
        val result = draftInteractor.updateConfirmation(isXsell)
        analyticsInteractor.setUserId(result.applicationId)
    }

    fun showError(error: RmException, data: PersonalDataModel) {
        // IncorrectDraftException gets the not-filled-correctly message; every other RmException
        // gets the generic unable-to-send message.
        val messageResId = when (error) {
            is IncorrectDraftException -> {
                ProductOrderStrings.talsara_draft_is_not_filled_in_correctly_error_message
            }

            else -> ProductOrderStrings.talsara_unable_to_send_draft_error_message
        }
        val errorMessage = resourceManager.getString(messageResId)
        notificationInteractor.showErrorTopDefault(errorMessage)
    }

    // Failures while saving the exit reason are ignored.
    private suspend fun handleDuplicate(data: DataForProductOrderModel) {
        runCatching {
            // Paperless delivery is used here, so its data is null and no delivery address is
            // needed.
            val portions = listOf(
                DraftDataPortionEntity.ExitReason(DraftDataPortionEntity.ExitReason.Type.DUPLICATE),
                buildDelivery(isPaperless = true, data),
            )
            draftInteractor.savePortions(portions)
        }
    }

    private suspend fun submitDraft(data: DataForProductOrderModel) {
        // Only the branch path completes the draft and records the application id for analytics;
        // the delivery path just validates the draft.
        if (data.branchCode != null) {
            val result = draftInteractor.completeDraft()
            analyticsInteractor.setUserId(result.applicationId)
        } else {
            draftInteractor.validateDraft()
        }
    }

    private fun buildDelivery(
        isPaperless: Boolean,
        data: DataForProductOrderModel,
    ): DraftDataPortionEntity.Delivery {
        // branchCode decides branch versus Dsa delivery; isPaperless only decides whether the type
        // carries data, for example a branch code with isPaperless false gives
        // Branch(BranchData(clientCity, branchCode)), with true gives Branch(null).
        val type = if (data.branchCode != null) {
            if (isPaperless) {
                DraftDataPortionEntity.Delivery.Type.Branch(null)
            } else {
                DraftDataPortionEntity.Delivery.Type.Branch(
                    DraftDataPortionEntity.Delivery.Data.BranchData(
                        city = data.clientCity,
                        branchCode = data.branchCode,
                    )
                )
            }
        } else {
            // When intervalData or its timeWindow is null, the date and time fields below are null
            // rather than failing.
            val deliveryData = data.intervalData
            if (isPaperless) {
                DraftDataPortionEntity.Delivery.Type.Dsa(null)
            } else {
                DraftDataPortionEntity.Delivery.Type.Dsa(
                    DraftDataPortionEntity.Delivery.Data.Dsa(
                        city = data.clientCity,
                        requestId = data.deliveryRequestId,
                        isPaperless = data.paperlessFlow.toBoolean(),
                        address = requireNotNull(data.deliveryAddress),
                        comment = data.comment,
                        date = deliveryData?.deliveryDate,
                        beginTime = deliveryData?.timeWindow?.timeFrom,
                        endTime = deliveryData?.timeWindow?.timeTo,
                    )
                )
            }
        }
        return DraftDataPortionEntity.Delivery(type)
    }
}
