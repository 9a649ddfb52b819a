/*
 * Activates a promotion through the interactor, stores the returned prize on the presenter and
 * turns it into the next screen state. When no code was given or the prize has no win text, the
 * numeric source decides the outcome. Source 1 shows the details screen in its waiting animation
 * state if the prize has a visual type and an animation link, and a retryable loading error if it
 * lacks either. Any other source logs an analytics error and shows the cannot-take-part state.
 * Otherwise the code is saved for visual types other than 3, and the success flow runs with
 * bonusLaunch false.
 */
package promotions.presentation.bonus

import promotions.navigation.PromotionsStringResources
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.PromotionsEvent
import ru.telvoro.promotions.presentation.model.PromotionsState

/**
 * The Int parameter source hides the presenter's String? source property inside this body, so the
 * two must not be confused when editing.
 */
suspend fun PromotionsPresenter.loadPrizeCoroutine(
    id: String,
    code: String?,
    source: Int
): Unit {
    // Captured first so that analytics and saveCode receive the presenter's String? source, not
    // the Int parameter.
    val ssource = this.source
    val prize = interactor.activatePromotion(id, code)
    // Assigned before any branch, even one that ends in an error state, so later events and
    // showSuccessScreen read this prize.
    this.prize = prize
    val link = prize.animationLink
    val winText = prize.winText
    val visualType = prize.visualType

    // Example: loadPrize always passes a null code, so a call from there takes this branch
    // whatever winText holds.
    if (code == null || winText == null) {
        when (source) {

            1 -> {
                // code is checked again because the outer branch is also entered with a code
                // present but no win text; that case falls into the error below.
                if (code == null && visualType != null && link != null) {
                    // Visual type 3 uses the payroll texts, visual type 2 the BERN visuals
                    updateState(
                        PromotionsState.Details(
                            header = if (visualType == 3)
                                PromotionsStringResources.promotions_details_header_payroll
                            else PromotionsStringResources.promotions_details_header,
                            descriptionText =
                            if (visualType == 3)
                                PromotionsStringResources.promotions_details_description_payroll
                            else PromotionsStringResources.promotions_details_description,
                            button = if (visualType == 3)
                                PromotionsStringResources.promotions_details_button_next_payroll
                            else
                                PromotionsStringResources.promotions_details_button_next,
                            details = getDetailsFooter(visualType),
                            type =
                            if (visualType == 2) PromotionsState.Details.VisualType.BERN
                            else PromotionsState.Details.VisualType.OSLO,
                            animationLink = prize.animationLink,
                            animationState = PromotionsState.Details.AnimationState.WAIT,
                            pdfLink = prize.pdfLink
                        )
                    )
                } else {
                    // TryAgainClick maps to loadPrize in perform, which runs this function again
                    // with the same promotion id.
                    updateState(
                        PromotionsState.Error.LoadingError.Other(
                            PromotionsEvent.ToMainScreenClick,
                            PromotionsEvent.TryAgainClick
                        )
                    )
                }
            }

            else -> {
                // Uses the captured presenter source, since the local source here is the Int
                // selector.
                analyticsEventHandler.trackError(
                    reason = AmplitudeAnalyticsEventHandler.ErrorReason.ACTION_IS_NOT_AVAILABLE,
                    source = ssource
                )
                updateState(
                    PromotionsState.Error.CannotTakePart
                )
            }
        }
    } else {
        // A null visual type also skips saving, and so does type 3; updateCustomer applies the
        // same rule.
        if (visualType != null && visualType != 3) {
            interactor.saveCode(id, ssource)
        }
        // false tells the routing branch that the flow did not come from the bonus animation;
        // GetBonusAnimationEnd passes true.
        showSuccessScreen(false)
    }
}
