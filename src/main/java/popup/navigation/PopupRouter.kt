/*
 * Carries out popup navigation requests by turning them into calls on the global navigator and the
 * app actions.
 */
package popup.navigation

import androidx.core.os.bundleOf
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.mainpopup.AppActions
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.mainpopup.infrastructure.analytics.PopupEventModel
import ru.telvoro.mainpopup.infrastructure.deeplink.DeeplinkHandler
import ru.telvoro.mainpopup.presentation.navigation.Router
import ru.telvoro.mainpopup.presentation.ui.fragment.MainPopUpFragment

class PopupRouter(
    private val navigator: GlobalNavigator,
    private val appActions: AppActions,
    private val deeplinkHandler: DeeplinkHandler
) : Router {
    override fun openPopupWithEvent(entity: PopupEntity, popupEventArg: PopupEventModel) {
        val fragment = MainPopUpFragment()
        // bundleOf throws IllegalArgumentException if a value's type cannot be stored in a Bundle.
        fragment.arguments = bundleOf(
            "POPUP_ENTITY_ARG" to entity,
            "POPUP_EVENT_ARG" to popupEventArg
        )
        navigator.navigateToFragmentWithSet(fragment, null)
    }

    override fun openDeepLink(link: String) {
        // The raw link goes through the handler first, and only its result reaches the app
        // actions.
        val deepLink = deeplinkHandler.handleDeeplink(link)
        appActions.openDeepLink(deepLink)
    }

    override fun close() {
        // The navigator finishes before the app actions are told to close.
        navigator.finish()
        appActions.close()
    }

}
