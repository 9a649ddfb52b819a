/*
 * Handles the screen shown when an update did not succeed, turning three view events into
 * navigation. The user can go back, open the passport scan screen, or open a web view on the main
 * screen for a bank-initiated update. Construction also tracks analytics options with no update
 * type. The optional bottomSheetModel field is read only when a retry event builds the web view
 * payload, so it is carried along only if assigned before retry.
 */
package app.coroutine4

import app.ixberix.events.UnsuccessfulUpdateEvent
import app.ixberix.events.UnsuccessfulUpdateRetryEvent
import app.ixberix.impl.ContentRepositoryImpl
import welmetra.UnsuccessfulUpdateMapper
import ixberix.analytics.IxberixAmplitudeAnalytics
import ixberix.navigation.IxberixRouterImpl
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.ixberix.presentation.event.UnsuccessfulUpdateViewEvent
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeOpeningIxberixWebView
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import ru.telvoro.ixberix.presentation.model.UpdatingPassportBottomSheetModel
import ru.telvoro.ixberix.presentation.model.WebViewPayloadModel
import states.UnsuccessfulUpdateObject

class UnsuccessfulUpdateViewModel(
    private val repo: ContentRepositoryImpl,
    internal val mapper: UnsuccessfulUpdateMapper,
    internal val router: IxberixRouterImpl,
    ixberixAnalyticsEventHandler: IxberixAmplitudeAnalytics
) :
    BaseViewModel(initialState = UnsuccessfulUpdateObject.INSTANCE) {

    /**
     * Stays null unless set from outside; a null value at retry produces a payload with no bottom
     * sheet.
     */
    internal var bottomSheetModel: UpdatingPassportBottomSheetModel? = null

    init {
        launchCoroutine(
            ErrorConsumer(this, 2),
            action = {
            })
        ixberixAnalyticsEventHandler.trackOptions(null)
    }

    fun handleViewEvent(viewEvent: UnsuccessfulUpdateViewEvent) {
        when (viewEvent) {
            // The two singleton instances are matched by equality: one goes back, and the
            // alternate one reports the scan screen as opened.
            UnsuccessfulUpdateEvent.INSTANCE -> {
                router.popBack()
            }
            UnsuccessfulUpdateEvent.INSTANCE_ALT -> {
                router.reportScreenOpened(ScreenTypeModel.ScanPassportScreenModel)
            }
            is UnsuccessfulUpdateRetryEvent -> {
                // Retry always targets the main web view screen with the bank-initiated update
                // type, regardless of how this screen was reached.
                val webViewPayload = WebViewPayloadModel(
                    url = "https://www.ixberix.ru",
                    typeScreen = TypeOpeningIxberixWebView.MAIN_SCREEN,
                    typeUpdatingPassportModel = TypeUpdatingPassportModel.InitiativeBank,
                    bottomSheetModel = bottomSheetModel
                )
                router.openWebView(webViewPayload)
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an UnsuccessfulUpdateViewEvent makes this cast throw
        // ClassCastException.
        handleViewEvent(event as UnsuccessfulUpdateViewEvent)
    }

}
