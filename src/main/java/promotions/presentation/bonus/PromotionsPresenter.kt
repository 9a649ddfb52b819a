/*
 * Drives the promotions screens. It loads the prize when it is built, turns view events into
 * router calls, analytics and new PromotionsState values, and keeps the loaded prize as state
 * shared by every step. The usual order is load (loadPrize, then loadPrizeCoroutine, which fills
 * prize). GetBonusClick then runs updateCustomer, which shows details with the animation started,
 * and the animation's end event calls showSuccessScreen. Visual type 3 selects payroll texts,
 * payroll footer steps and an in-place success screen; type 2 selects the BERN visual and any
 * other value OSLO. Most handlers check prize fields for null and show an error state or do
 * nothing.
 */
package promotions.presentation.bonus

import java.time.OffsetDateTime
import java.time.ZoneId
import promotions.navigation.PromotionsStringResources
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.domain.entity.UpdateCustomerRequestEntity
import ru.telvoro.promotions.domain.interactor.PromotionsInteractor
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState
import ru.telvoro.promotions.presentation.navigation.Router

/**
 * interactor, analyticsEventHandler and source are public so that the loadPrizeCoroutine extension
 * can use them; a null promotionId makes loading end in CannotTakePart.
 */
class PromotionsPresenter(
    val interactor: PromotionsInteractor,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val screenshotTaker: ScreenshotTaker,
    val analyticsEventHandler: AmplitudeAnalyticsEventHandler,
    private val promotionId: String?,
    val source: String?,
) :
    BaseViewModel<PromotionsState, PromotionsEvent>(
        initialState = PromotionsState.provideInitialSate()
    ) {

    /**
     * Null until activatePromotion returns; each handler copies the fields it needs into locals
     * before its null checks.
     */
    var prize: PrizeEntity? = null

    /**
     * Ensures the view event is tracked at most once per presenter, even if the animation reports
     * success several times.
     */
    private var successShown = false

    init {
        // Runs during construction, so the first state change comes before any view event.
        loadPrize(promotionId)
    }

    suspend fun showSuccessScreen(bonusLaunch: Boolean) {
        val sourceS = source
        val winText = prize?.winText
        val winConditions = prize?.winConditions
        val visualType = prize?.visualType
        val prizeCode = prize?.prizeCode
        // All four fields must be present, even for the routing branch, which only passes prize
        // on; otherwise a retryable error is shown that offers BackClick and GetBonusClick.
        if (winText == null || winConditions == null || visualType == null || prizeCode == null) {
            updateState(
                PromotionsState.Error.LoadingError.Other(
                    PromotionsEvent.BackClick, PromotionsEvent.GetBonusClick
                )
            )
        } else {
            // Example: visual type 2 opens prize details through the router and sets no state;
            // type 3 tracks success, takes a screenshot and renders the success screen here.
            if (visualType != 3) {
                router.openPrizeDetails(requireNotNull(prize), sourceS, bonusLaunch)
            } else {
                analyticsEventHandler.trackSuccess(prizeCode, sourceS)
                // The screenshot is requested before the state is replaced with the success
                // screen.
                val screenshot = screenshotTaker.takeScreenshotSuspend()
                // Success screen
                updateState(
                    PromotionsState.SuccessScreen(
                        screenshot = screenshot,
                        title = winText,
                        subtitle =
                        if (visualType == 3) PromotionsStringResources.promotions_success_subtitle_payroll
                        else null,
                        firstCondition =
                        if (visualType == 3) resourceManager.getString(PromotionsStringResources.promotions_success_first_condition_payroll)
                        else winConditions,
                        secondCondition =
                        if (visualType == 3) winConditions
                        else resourceManager.getString(PromotionsStringResources.promotions_success_text_sms)
                    )
                )
            }
        }
    }

    /**
     * Sends the client code, the prize code and the current time in the Europe/Moscow zone. A
     * non-null failedReason counts as failure and gives an analytics error plus a retryable error.
     * Otherwise the details screen is shown with the animation in START, which leads on to the
     * animation events.
     */
    private suspend fun updateCustomer(id: String) {
        val sourceS = source
        val entity = UpdateCustomerRequestEntity(
            clientCode = id,
            prizeCode = prize?.prizeCode ?: "",
            prizeTimestamp = OffsetDateTime.now(
                ZoneId.of("Europe/Moscow")
            ),
        )
        val result = interactor.updateCustomer(entity)
        if (result.failedReason != null) {
            analyticsEventHandler.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.FAILED_TO_FIX, sourceS)
            updateState(
                PromotionsState.Error.LoadingError.Other(
                    PromotionsEvent.BackClick, PromotionsEvent.GetBonusClick
                )
            )
        } else {
            val visualType = prize?.visualType
            val animationLink = prize?.animationLink
            val pdfLink = prize?.pdfLink
            // Without a visual type or an animation link, no state is set and the code is not
            // saved.
            if (visualType != null && animationLink != null) {
                updateState(
                    PromotionsState.Details(
                        header =
                        if (visualType == 3) PromotionsStringResources.promotions_details_header_payroll
                        else PromotionsStringResources.promotions_details_header,
                        descriptionText =
                        if (visualType == 3) PromotionsStringResources.promotions_details_description_payroll
                        else PromotionsStringResources.promotions_details_description,
                        button =
                        if (visualType == 3) PromotionsStringResources.promotions_details_button_next_payroll
                        else PromotionsStringResources.promotions_details_button_next,
                        details = getDetailsFooter(visualType),
                        type =
                        if (visualType == 2) PromotionsState.Details.VisualType.BERN
                        else PromotionsState.Details.VisualType.OSLO,
                        animationLink = animationLink,
                        animationState = PromotionsState.Details.AnimationState.START,
                        pdfLink = pdfLink
                    )
                )
                // Saved only after the details state is pushed, and only for visual types other
                // than 3, the same rule as in loadPrizeCoroutine.
                if (visualType != 3) {
                    interactor.saveCode(id, sourceS)
                }
            }
        }
    }

    /**
     * Returns three string resource ids in step order; type 3 gets the payroll steps, and every
     * other value, for example 1 or 2, gets the standard steps.
     */
    fun getDetailsFooter(visualType: Int): List<Int> {
        return if (visualType == 3) {
            listOf(
                PromotionsStringResources.promotions_details_footer_1_step_payroll,
                PromotionsStringResources.promotions_details_footer_2_step_payroll,
                PromotionsStringResources.promotions_details_footer_3_step_payroll,
            )
        } else {
            listOf(
                PromotionsStringResources.promotions_details_footer_1_step,
                PromotionsStringResources.promotions_details_footer_2_step,
                PromotionsStringResources.promotions_details_footer_3_step,
            )
        }
    }

    /**
     * Used for both the first load and TryAgainClick; the coroutine always starts with no code and
     * source 1, so the result reaches the details-or-error branch of loadPrizeCoroutine.
     */
    private fun loadPrize(id: String?) {
        if (id == null) {
            analyticsEventHandler.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.ACTION_NOT_FOUND, source)
            updateState(
                PromotionsState.Error.CannotTakePart
            )
        } else {
            launchCoroutine(
                PromotionsErrorConsumer(this, 1),
                handler = { loadPrizeCoroutine(id, null, 1) }
            )
        }
    }

    /**
     * Each event type is handled in one branch; any event not listed is ignored.
     */
    override fun perform(viewEvent: PromotionsEvent) {
        val id = promotionId
        if (viewEvent is PromotionsEvent.TryAgainClick) {
            loadPrize(id)
        } else if (
            viewEvent is PromotionsEvent.CloseClick ||
            viewEvent is PromotionsEvent.GotItClick ||
            viewEvent is PromotionsEvent.ToMainScreenClick
        ) {
            // Close, got-it and to-main-screen all leave the screen the same way.
            router.goBack()
        } else if (viewEvent is PromotionsEvent.GetBonusClick) {
            // The click is ignored when no promotion id or prize code is available, for example
            // before the first load has finished.
            if (id == null || prize?.prizeCode == null) {
                return
            }
            analyticsEventHandler.trackClick(source)
            launchCoroutine(
                PromotionsErrorConsumer(this, 0),
                handler = {
                    updateCustomer(id)
                }
            )
        } else if (viewEvent is PromotionsEvent.GetBonusAnimationError) {
            // A failed animation is tracked as ACTION_NOT_FOUND, and its TryAgainClick reloads the
            // prize from the start.
            analyticsEventHandler.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.ACTION_NOT_FOUND, source)
            updateState(
                PromotionsState.Error.LoadingError.Other(
                    PromotionsEvent.ToMainScreenClick, PromotionsEvent.TryAgainClick
                )
            )
        } else if (viewEvent is PromotionsEvent.GetBonusAnimationSuccess) {
            if (!successShown) {
                analyticsEventHandler.trackView(source)
                successShown = true
            }
        } else if (viewEvent is PromotionsEvent.GetBonusAnimationEnd) {
            // Started without an error consumer, unlike the launches for loading and updating the
            // customer.
            launchCoroutine(handler = {
                showSuccessScreen(true)
            })
        } else if (viewEvent is PromotionsEvent.MoreClick) {
            val pdfLink = prize?.pdfLink
            // A missing PDF link shows CannotDownloadPdf instead of opening an external link.
            if (pdfLink != null) {
                router.openExternalLink(
                    pdfLink, resourceManager.getString(PromotionsStringResources.promotions_pdf_title)
                )
            } else {
                analyticsEventHandler.trackError(AmplitudeAnalyticsEventHandler.ErrorReason.PDF_FILE_NOT_LOADED, source)
                updateState(
                    PromotionsState.Error.LoadingError.CannotDownloadPdf
                )
            }
        } else if (viewEvent is PromotionsEvent.FaqClick) {
            val visualType = prize?.visualType
            if (visualType != null) {
                // The visual type value itself is passed as the tab to open.
                router.navigateToTab(visualType)
            }
        } else if (viewEvent is PromotionsEvent.BackClick) {
            val visualType = prize?.visualType
            val animationLink = prize?.animationLink
            val pdfLink = prize?.pdfLink
            // Rebuilds the same details state as the load path, with the animation in WAIT, so
            // returning from the success screen or an error does not replay the animation; nothing
            // changes if either field is missing.
            if (visualType != null && animationLink != null) {
                updateState(
                    PromotionsState.Details(
                        header =
                            if (visualType == 3) PromotionsStringResources.promotions_details_header_payroll
                            else PromotionsStringResources.promotions_details_header,
                        descriptionText =
                            if (visualType == 3) PromotionsStringResources.promotions_details_description_payroll
                            else PromotionsStringResources.promotions_details_description,
                        button =
                            if (visualType == 3) PromotionsStringResources.promotions_details_button_next_payroll
                            else PromotionsStringResources.promotions_details_button_next,
                        details = getDetailsFooter(visualType),
                        type =
                            if (visualType == 2) PromotionsState.Details.VisualType.BERN
                            else PromotionsState.Details.VisualType.OSLO,
                        animationLink = animationLink,
                        animationState = PromotionsState.Details.AnimationState.WAIT,
                        pdfLink = pdfLink
                    )
                )
            }
        }
    }

    companion object {
        const val STATE_VERSION = 0
    }
}
