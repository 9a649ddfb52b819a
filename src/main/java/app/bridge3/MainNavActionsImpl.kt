package app.bridge3

import ru.telvoro.sydetia.AppActions
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.deeplink.DeepLinkScreenType

class MainNavActionsImpl : AppActions {

    override fun openHomeScreen() {
        // Opens the bottom navigation on its main tab without requesting a refresh.
        ActionsRegistry.getBottomNavBarApi().open(BottomNavParams.main())
    }

    override fun openSupportScreen() {
        AppMediator6.deeplinkApi.openDeeplink(
            deeplink = "ronline" + "://" + DeepLinkScreenType.SUBSCRIPTION_RAIF.screenKey
        )
    }

    /**
     * closeFlow does not go back. It opens the discounts-for-you offers screen.
     */
    override fun closeFlow() {
        val deepLink = DeepLinkScreenType.MELRINEX_MAIN_OFFERS
        AppMediator6.deeplinkApi.openDeeplink(
            deeplink = "ronline" + "://" + deepLink.screenKey
        )
    }

}
