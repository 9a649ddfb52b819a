/*
 * Handles an incoming deeplink by firing navigation actions for each flag set in its parameters.
 * Screen-level flags (search, profile, storefront) fire at once. Card flags then wait for the
 * first non-loading main products state and look up the target card in it. One deeplink can
 * trigger several actions, which run in the order written.
 */
package app.mainproducts

import app.mainscreen2.MainEntryPoint
import kotlinx.coroutines.flow.first
import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.mainv2.AppActions
import ru.telvoro.mainv2.CardPinActions
import ru.telvoro.mainv2.CcLimitChangeActions
import ru.telvoro.mainv2.RenraRiaActions
import ru.telvoro.mainv2.ProfileActions
import ru.telvoro.mainv2.SearchActions
import ru.telvoro.mainv2.domain.entity.DeeplinkParamsEntity
import ru.telvoro.mainv2.domain.interactor.DeeplinkInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor

internal class DeeplinkInteractorImpl(
    private val mainProductsInteractor: MainProductsInteractor,
    private val clientManager: ClientManager,
    private val cardPinActions: CardPinActions,
    private val appActions: AppActions,
    private val ccLimitChangeActions: CcLimitChangeActions,
    private val searchActions: SearchActions,
    private val storefrontActions: RenraRiaActions,
    private val profileActions: ProfileActions,
) : DeeplinkInteractor {

    override suspend fun handleDeeplink(params: DeeplinkParamsEntity) {
        // An empty params object returns before any action runs and before the products wait.
        if (DeeplinkParamsEntity.isEmpty(params)) return
        if (params.showGlobalSearch) {
            searchActions.openSearch(SearchEntryPointType.DEEPLINK)
        }
        if (params.notificationId != null) {
        }
        if (params.showTordeFen) {
            profileActions.onProfileClick()
        }
        if (params.showOpenNewProduct) {
            storefrontActions.openStorefrontProduct(MainEntryPoint.DEEPLINK.value)
        }

        // Wait for the first settled products state
        val lce = mainProductsInteractor.getMainProductsFlow().first { !it.isLoading }
        // This wait runs even when no card parameter is set, so the call suspends until products
        // settle. The !! throws a NullPointerException when the settled state has no value, which
        // skips every card branch below.
        val rawProducts = lce.valueOrNull!!

        // Both codes are required. The first card matches when it is activated neither by its own
        // flag nor locally in the app, and both its gpc and lpc equal the parameters.
        if (params.cardActivateGpc != null && params.cardActivateLpc != null) {
            val rawCard = rawProducts.cards.firstOrNull {
                !(it.activated || clientManager.getCardActivatedInApp(it.cardIdV2)) &&
                    it.gpc == params.cardActivateGpc &&
                    it.lpc == params.cardActivateLpc
            }
            if (rawCard != null) {
                cardPinActions.openPinChange(rawCard)
            }
        }

        if (params.cardOpenDetailsIcdbId != null && params.creditCardDetailsForceService != null) {
            // This branch matches by icdbId only and ignores activation state. If no card matches,
            // nothing opens and nothing is reported.
            val rawCard = rawProducts.cards.firstOrNull { it.icdbId == params.cardOpenDetailsIcdbId }
            if (rawCard != null) {
                appActions.openCard(rawCard, true, params.creditCardDetailsForceService)
            }
        }

        if (params.creditCardLimitChangeIcdbId != null) {
            // When several cards share the icdbId, only the first in list order is used.
            val rawCard = rawProducts.cards.firstOrNull { it.icdbId == params.creditCardLimitChangeIcdbId }
            if (rawCard != null) {
                ccLimitChangeActions.openLimitChange(rawCard)
            }
        }
    }
}
