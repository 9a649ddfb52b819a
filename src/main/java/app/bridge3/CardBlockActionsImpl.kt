/*
 * Handles leaving the card-block screen: closeScreen opens the bottom navigation on its main tab,
 * and goBack opens the cards storefront with the BLOCKED_AND_REISSUED argument.
 */
package app.bridge3

import appcore.FeatureToggleApiImpl
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.cardblockv3.AppActions

class CardBlockActionsImpl : AppActions {

    override fun closeScreen() {
        FeatureApiProvider.bottomNavApi()
            .open(BottomNavParams.main())
    }

    override fun goBack() {
        FeatureToggleApiImpl.cardsStorefrontApi().openStorefront("BLOCKED_AND_REISSUED")
    }
}
