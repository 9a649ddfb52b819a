/*
 * Runs a card limit change screen by handling four view events. Setup sends an analytics event,
 * and init stores the card, clears the current limit model and loads the current limit in a
 * coroutine. Proceed checks the wanted limit and, if it passes, dispatches it in a coroutine. Back
 * closes the screen. The two coroutines report failures through ValbeLixErrorConsumer with tags 0
 * and 1.
 */
package app.valbelix.viewmodel

import valbelix.bridge.ChangeLimitStrings
import valbelix.data.ValbeLixInteractorImpl
import java.math.BigDecimal
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.valbelix.AmplitudeActions
import ru.telvoro.valbelix.SuccessScreenActions
import ru.telvoro.valbelix.presentation.model.ValbeLixEvent
import ru.telvoro.valbelix.presentation.model.ValbeLixState
import ru.telvoro.valbelix.presentation.model.CcCurrentLimitModel
import ru.telvoro.valbelix.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.uiext.NumberFormats

class ValbeLixViewModel(
    val router: Router,
    val resourceManager: ResourceManager,
    val ccCardInteractor: ValbeLixInteractorImpl,
    val amplitudeActions: AmplitudeActions,
    val successScreenActions: SuccessScreenActions,
    val clientManager: ClientManager,
) : BaseViewModel<ValbeLixState, ValbeLixEvent>() {

    /**
     * Set on each InitEvent and read by showErrorState for analytics; its lpc and gpc are sent as
     * null before any init.
     */
    var card: Card? = null
    /**
     * Cleared on each InitEvent. showValidationError uses it to build the allowed-range message
     * and falls back to a generic error text when it is null.
     */
    var currentLimitModel: CcCurrentLimitModel? = null

    override fun perform(viewEvent: ValbeLixEvent) {
        when (viewEvent) {
            is ValbeLixEvent.InitialSetupCompleteEvent -> {
                val initialSetupEvent = (viewEvent as ValbeLixEvent.InitialSetupCompleteEvent)
                // Sends View_CC_CLI with the event card's lpc and gpc plus the client category.
                amplitudeActions.sendEvent(
                    "View_CC_CLI",
                    mapOf(
                        "lpc" to initialSetupEvent.cardDetails.lpc,
                        "gpc" to initialSetupEvent.cardDetails.gpc,
                        "client_category" to clientManager.categoryId
                    )
                )
            }

            is ValbeLixEvent.InitEvent -> {
                val card = (viewEvent as ValbeLixEvent.InitEvent).cardDetails
                currentLimitModel = null
                this.card = card
                router.showProgress(false)
                // The previous limit model was cleared above, so a failed load leaves it null.
                launchCoroutine(ValbeLixErrorConsumer(this, 0)) { loadCurrentLimit(card) }
            }

            is ValbeLixEvent.ProceedClickEvent -> {

                val proceedClickEvent = (viewEvent as ValbeLixEvent.ProceedClickEvent)
                // Checks run in order: equal to the current limit, not positive, below the
                // minimum, and then not a whole multiple of 1000. The first failing check supplies
                // the message, and null means every check passed.
                val i = if (proceedClickEvent.wantedLimit.toLong() == proceedClickEvent.currentLimit) {
                    resourceManager.getString(ChangeLimitStrings.valbelix_validation_error_same)
                } else if (proceedClickEvent.wantedLimit != null && proceedClickEvent.wantedLimit.compareTo(
                        BigDecimal.ZERO
                    ) > 0
                ) {
                    // Minimum amounts are formatted with zero decimals stripped, followed by a
                    // no-break space and the currency sign.
                    if (proceedClickEvent.wantedLimit.toLong() < proceedClickEvent.minLimit) {
                        resourceManager.getFormattedString(
                            ChangeLimitStrings.valbelix_validation_error_less,
                            NumberFormats.stripZeroDecimals(NumberFormats.formatLong(proceedClickEvent.minLimit)) + "\u00a0\u20bd"
                        )
                    } else {
                        // the wanted limit has to be a whole multiple of 1000
                        val unaided =
                            proceedClickEvent.wantedLimit.toLong() % 1000
                        // The modulo works on the whole part only, so the fraction is checked
                        // separately. With 15000.5, 15000 % 1000 is 0 but the remainder is 0.5, so
                        // the 1000 error is still shown. With 15500, the modulo is 500.
                        val dividivited = proceedClickEvent.wantedLimit
                            .remainder(BigDecimal.ONE)
                        if (unaided != "0".toLong() || BigDecimal.ZERO.compareTo(
                                dividivited
                            ) != 0
                        ) {
                            resourceManager.getString(ChangeLimitStrings.valbelix_validation_error_1000)
                        } else {
                            null
                        }
                    }
                } else {
                    // Zero or negative wanted limits fall here and get the message that carries
                    // the minimum.
                    resourceManager.getFormattedString(
                        ChangeLimitStrings.valbelix_validation_error_null,
                        NumberFormats.stripZeroDecimals(NumberFormats.formatLong(proceedClickEvent.minLimit)) + "\u00a0\u20bd"
                    )
                }

                if (i != null) {
                    showValidationError(i, currentLimitModel, false)
                } else {
                    // The maximum is checked only after the other checks pass. Exceeding it goes
                    // through the z = true path, which shows the allowed range instead of the
                    // error text.
                    if (proceedClickEvent.wantedLimit.toLong()
                        > proceedClickEvent.maxLimit
                    ) {
                        showValidationError(
                            resourceManager.getString(ChangeLimitStrings.valbelix_validation_error_more),
                            currentLimitModel,
                            true
                        )
                    } else {
                        router.showProgress(false)
                        launchCoroutine(
                            ValbeLixErrorConsumer(this, 1)
                        ) {
                            // Only a limit that passes every check, including the maximum, reaches
                            // this call.
                            dispatchProceedClick(proceedClickEvent)
                        }
                    }
                }
            }

            is ValbeLixEvent.BackPressedEvent -> router.closeScreen()
        }
    }

    /**
     * With z false, str itself becomes the error state. With z true, str is handed to
     * router.openLink, and the state shows the min–max range from currentLimitModel, or a generic
     * error when that model is null.
     */
    fun showValidationError(str: String, currentLimitModel: CcCurrentLimitModel?, z: Boolean) {
        router.showProgress(false)
        if (z) {
            router.openLink(str)
            updateState(
                ValbeLixState.OnValidationError(
                    if (currentLimitModel != null) {
                        resourceManager.getFormattedString(
                            ChangeLimitStrings.valbelix_need_limit,
                            NumberFormats.stripZeroDecimals(NumberFormats.formatLong(currentLimitModel.minLimit)) + "\u00a0\u20bd",
                            NumberFormats.stripZeroDecimals(NumberFormats.formatLong(currentLimitModel.maxLimit)) + "\u00a0\u20bd"
                        )
                    } else {
                        resourceManager.getString(ChangeLimitStrings.valbelix_sorry_something_went_wrong)
                    }
                )
            )
        } else {
            updateState(ValbeLixState.OnValidationError(str))
        }
    }

    /**
     * Sends View_CC_CLI_Error with the stored card's lpc and gpc, which are null if no card is
     * set, and then switches to OnError.
     */
    fun showErrorState() {
        router.showProgress(false)
        amplitudeActions.sendEvent(
            "View_CC_CLI_Error",
            mapOf(
                "lpc" to card?.lpc,
                "gpc" to card?.gpc,
                "client_category" to clientManager.categoryId
            )
        )
        updateState(ValbeLixState.OnError)
    }

}
