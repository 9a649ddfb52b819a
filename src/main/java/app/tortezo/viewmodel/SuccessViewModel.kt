/*
 * Shows the result screen after a card reissue order and lets the user order an extra digital card
 * from it. The init block reads the stored card, asks TorteZoEligibility whether reissue is
 * allowed and, with the card type and the SuccessOpeningType, picks the picture, description and
 * whether the digital-card button appears. The close event sends an analytics event and goes to
 * the card showcase. The digital-card event sends an analytics event, then in a coroutine orders a
 * digital card through the reissue interactor and, on success, passes a complete success-screen
 * description to SuccessScreenActions. The storage must hold a card before this view model is
 * built.
 */
package app.tortezo.viewmodel

import app.card.switchmap.ReissueInteractorImpl
import app.tortezo.di.DrawableIds
import app.tortezo.di.StringIds
import app.tortezo.state.SuccessState
import app.connectivity.ActionsAdapter
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import tortezo.domain.TorteZoEligibility
import tortezo.mapper.SuccessScreenMapperImpl
import ru.telvoro.businessmodel.card.CardIssueType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.openproduct.CardDeliveryParams
import ru.telvoro.businessmodel.openproduct.ProductParams
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.tortezo.AmplitudeActions
import ru.telvoro.tortezo.SuccessScreenActions
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.SuccessOpeningType
import ru.telvoro.tortezo.presentation.event.SuccessEvent
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.core.exception.FenviRixException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class SuccessViewModel(
    private val torteZoDataStorage: TorteZoDataStorage,
    private val analyticsEventHandler: ActionsAdapter,
    private val resourceManager: ResourceManager,
    private val reissueInteractor: ReissueInteractorImpl,
    private val successScreenActions: SuccessScreenActions,
    private val successScreenMapper: SuccessScreenMapperImpl,
    shouldCloseCardUseCase: TorteZoEligibility,
    internal val router: Router,
    type: SuccessOpeningType
) : BaseViewModel() {

    /**
     * Handed to launchCoroutine below, so a failure inside the digital-card coroutine leads to the
     * generic error screen.
     */
    private val errorHandler: (Throwable) -> Unit = { router.showError() }

    init {
        // Without a stored card this throws and construction of the view model fails.
        val card = requireNotNull(torteZoDataStorage.card)
        // This one flag selects both the description variant and whether the digital-card button
        // is offered.
        val reissueAllowed = shouldCloseCardUseCase.isReissueAllowed(card)

        // Only CREDIT cards get the credit delivery picture; every other card type uses the
        // general one.
        val deliveryDrawable = if (card.typeId == CardType.CREDIT) {
            DrawableIds.tortezo_credit_card_delivery
        } else {
            DrawableIds.cardissue_card_delivery
        }
        val title = resourceManager.getString(StringIds.tortezo_success_title)

        // Example: AFTER_COURIER with reissue allowed gives the credit-card courier text for a
        // credit card and the plain courier text otherwise; if reissue is not allowed, both card
        // kinds get the variant without the block text.
        val descriptionRes = when (type) {
            SuccessOpeningType.AFTER_PICKUP -> when {
                reissueAllowed -> when {
                    card.isCreditCard() -> StringIds.tortezo_success_cc_pickup_description
                    else -> StringIds.tortezo_success_pickup_description
                }

                else -> StringIds.tortezo_success_pickup_description_without_block_text
            }

            SuccessOpeningType.AFTER_COURIER -> when {
                reissueAllowed -> when {
                    card.isCreditCard() -> StringIds.tortezo_success_cc_courier_description
                    else -> StringIds.tortezo_success_courier_description
                }

                else -> StringIds.tortezo_success_courier_description_without_block_text
            }
        }
        val description = resourceManager.getString(descriptionRes)

        // для кредитки кнопка не отобразится
        val showDigitalCardButton = if (card.isCreditCard()) false else reissueAllowed
        // hasDigital ends up true only for a card that is not a credit card and is allowed
        // reissue; a debit card that is not eligible gets no button either.
        updateState(
            SuccessState(
                photo1 = deliveryDrawable,
                title = title,
                description = description,
                hasDigital = showDigitalCardButton
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Events of any other type make the cast throw.
        perform(viewEvent = event as SuccessEvent)
    }

    fun perform(viewEvent: SuccessEvent) {
        when (viewEvent) {
            SuccessEvent.CloseClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent("Click_ReissueFinished", emptyMap())
                router.navigateToCardShowcase()
            }

            SuccessEvent.IssueDigitalCardClicked -> {
                (analyticsEventHandler.amplitudeActions as AmplitudeActions).sendEvent("Click_IssueDigitalCard", emptyMap())
                launchCoroutine(errorHandler) {
                    // The card is read again through the interactor's own storage reference; if it
                    // is missing this throws inside the coroutine.
                    val torteZoEntity = requireNotNull(reissueInteractor.torteZoDataStorage.card)
                    val cardRequisite =
                        reissueInteractor.cardIssueMapper.cardRequisiteProvider.getCardRequisite()
                    // The issue type is DIGITAL, and the product parameters come from the stored
                    // card's currency code and the current card requisites; every other position
                    // is null or false apart from the fixed code string.
                    val cardDeliveryParams = CardDeliveryParams(
                        null,
                        CardIssueType.DIGITAL,
                        null,
                        false,
                        null,
                        ProductParams(
                            torteZoEntity.currency.code,
                            cardRequisite.lpc,
                            cardRequisite.gpc,
                            cardRequisite.name,
                            cardRequisite.paymentSystemId
                        ),
                        "ICDB"
                    )
                    val cardOrderResult =
                        reissueInteractor.cardOrderActions.orderCard(cardDeliveryParams)
                    // Only Success opens the new screen and only Failed is checked for an error; a
                    // result of any other type ends the coroutine with nothing shown.
                    if (cardOrderResult is OtpConfirmationResult.Success) {
                        val mapperResources = successScreenMapper.resourceManager
                        // Title and description texts come from the mapper's resource manager, and
                        // backing out of the screen opens the main screen.
                        val successScreenParams = SuccessScreenParams(
                            SuccessScreenParams.Content(
                                mapperResources.getString(StringIds.tortezo_success_digital_title),
                                SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(
                                    StringIds.tortezo_success_digital_button_name
                                ),
                                mapperResources.getString(StringIds.tortezo_success_digital_description),
                                icon = SuccessScreenParams.ContentIcon.IconResContentIcon(
                                    ViennaIconIds.vienna_icon_logo,
                                    ViennaColorIds.vienna_background_brand,
                                    ViennaColorIds.vienna_text_and_icons_primary
                                )
                            ),
                            backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                        )
                        successScreenActions.showSuccessScreen(successScreenParams)
                    } else if (cardOrderResult is OtpConfirmationResult.Failed) {
                        // Ошибку access-блокировки здесь не показываем, в остальных случаях показываем системную ошибку
                        when (cardOrderResult.cause) {
                            is FenviRixException -> {}
                            else -> router.showError()
                        }
                    }
                }
            }
        }
    }
}
