/*
 * Routes the card delivery tracking screens by implementing Router on top of GlobalNavigator and
 * the injected action interfaces. showInformation picks one of three navigation paths from the
 * status model. An UNABLE_ISSUE_CARD status opens a ComposeFragment in a bottom sheet. Any other
 * status sends a StatusOrderFragment either to hideBottomSheet or to showBottomSheet, depending on
 * isFromBottomSheet. The remaining methods forward their arguments unchanged to feedbackActions,
 * deeplinkActions or the navigator.
 */
package app.router.zenralor

import app.bundle.BundleFactory
import fragmentargs.putEngineeringWorksBanner
import fragmentargs.putFragmentContent
import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.carddeliverytracking.AppActions
import ru.telvoro.carddeliverytracking.DeeplinkActions
import ru.telvoro.carddeliverytracking.FeedbackActions
import ru.telvoro.carddeliverytracking.StoreFrontActions
import ru.telvoro.carddeliverytracking.WebViewActions
import ru.telvoro.carddeliverytracking.domain.entity.StatusType
import ru.telvoro.carddeliverytracking.presentation.model.ScreenTypeModel
import ru.telvoro.carddeliverytracking.presentation.navigation.Router
import ru.telvoro.carddeliverytracking.presentation.ui.fragment.StatusOrderFragment
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import app.screencontent.ScreenContentWrapper

class CardDeliveryRouter(
    val navigator: GlobalNavigator,
    val storeFrontActions: StoreFrontActions,
    val appActions: AppActions,
    val deeplinkActions: DeeplinkActions,
    val feedbackActions: FeedbackActions,
    val webViewActions: WebViewActions,
) : Router {
    /**
     * The status check runs first and returns, so an UNABLE_ISSUE_CARD status never reaches the
     * StatusOrderFragment branches, whatever the value of isFromBottomSheet.
     */
    override fun showInformation(screenTypeModel: ScreenTypeModel.InformationTrackingCardModel) {
        if (screenTypeModel.statusModel.lastStatus.type == StatusType.UNABLE_ISSUE_CARD) {
            // If the status model carries no id, the method returns without navigating at all,
            // even for this status.
            val id = screenTypeModel.statusModel.id ?: return
            val bundle = BundleFactory.empty().apply {
                putFragmentContent(ScreenContentWrapper(id = id))
                putEngineeringWorksBanner("")
            }
            val f = ComposeFragment().apply {
                arguments = bundle
            }

            // This sheet, like both StatusOrderFragment sheets below, is opened with isFullScreen
            // = false.
            navigator.showBottomSheet(
                fragment = f,
                BottomDialogParams(isFullScreen = false)
            )
            return
        }
        // Both branches build the same fragment with the status model under "ARG_STATUS_MODEL".
        // Only the navigator call differs: hideBottomSheet receives the fragment when the request
        // came from a bottom sheet.
        if (screenTypeModel.isFromBottomSheet) {
            navigator.hideBottomSheet(
                StatusOrderFragment().apply {
                    arguments = BundleFactory.fromPairs(
                        "ARG_STATUS_MODEL" to screenTypeModel.statusModel
                    )
                },
                BottomDialogParams(isFullScreen = false)
            )
        } else {
            navigator.showBottomSheet(
                StatusOrderFragment().apply {
                    arguments = BundleFactory.fromPairs("ARG_STATUS_MODEL" to screenTypeModel.statusModel)
                },
                BottomDialogParams(isFullScreen = false)
            )
        }
    }

    /**
     * The feedback type and index pass through as given, with no range check on index.
     */
    override fun showFeedback(feedbackType: FeedbackWidgetType, index: Int) {
        feedbackActions.onFeedbackChosen(feedbackType, index)
    }

    /**
     * The string goes to deeplinkActions, not to webViewActions, whatever its form.
     */
    override fun openUrl(deeplink: String) {
        deeplinkActions.openDeeplink(deeplink)
    }

    override fun close() {
        navigator.close()
    }
}
