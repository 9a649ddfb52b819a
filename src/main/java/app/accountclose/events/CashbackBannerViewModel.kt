/*
 * Handles the events of a cashback banner tied to one account or card product. Creating the view
 * model starts a load coroutine. Later, perform narrows each view event to a banner event and
 * routes it to tracking and navigation, or to another load. Which product type was given decides
 * the analytics account type, the navigation target and the promo key.
 */
package app.accountclose.events

import accountdetails.AccountDetailsType
import accountdetails.FeatureType
import accountdetails.cashback.CashbackAccountProduct
import accountdetails.cashback.CashbackBannerClick
import cashbackmodel.CashbackBannerHide
import cashbackmodel.CashbackBannerInitialState
import accountdetails.cashback.CashbackBannerLoading
import accountdetails.cashback.CashbackCardProduct
import app.dispatch4.MultiRoleHolder
import kotlin.NoWhenBranchMatchedException
import ru.telvoro.accountdetailsv2.GalroDexActions
import ru.telvoro.accountdetailsv2.domain.interactor.CashbackBannerInteractor
import ru.telvoro.accountdetailsv2.infrastructure.analytics.AccountDetailsAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.navigation.Router
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.infrastructure.CashbackBannerAnalyticsTracker
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetEvent
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackProductType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * The product type must be CashbackAccountProduct or CashbackCardProduct. Every branch that
 * inspects it throws NoWhenBranchMatchedException for anything else.
 */
public class CashbackBannerViewModel(
    public val productType: CashbackProductType,
    public val resourceManager: ResourceManager,
    public val cashbackBannerInteractor: CashbackBannerInteractor,
    public val router: Router,
    public val analyticsTracker: CashbackBannerAnalyticsTracker,
    public val fenneRixTracker: AccountDetailsAnalyticsTracker,
    public val galroDexPromoInteractor: MultiRoleHolder,
    public val galroDexActions: GalroDexActions,
): BaseViewModel(CashbackBannerInitialState) {
    public companion object {
        /**
         * Holds the constant 0, while the base view model is started with
         * CashbackBannerInitialState.
         */
        @JvmField
        public val INITIAL_STATE: Int = 0
    }
    init {
        // The first load (CashbackBannerLambda kind 0) starts during construction, so it begins
        // before any event is handled.
        launchCoroutine(ViewModelErrorHandler(this, 0), CashbackBannerLambda(this, null, 0))
    }
    public override fun perform(
        viewEvent: CoreViewEvent,
    ) {
        // Any event that is not a CashbackBannerWidgetEvent throws ClassCastException here.
        handleViewEvent(viewEvent = viewEvent as CashbackBannerWidgetEvent)
    }
    public fun handleViewEvent(
        viewEvent: CashbackBannerWidgetEvent,
    ) {
        when (viewEvent) {
            is CashbackBannerClick -> {
                val bannerType = viewEvent.type
                val isAccountProduct = productType is CashbackAccountProduct
                // The account type is worked out before the banner type is checked, so an unknown
                // product throws even for ordinal 3.
                val accountType = if (isAccountProduct) {
                    AccountDetailsType.ACCOUNT
                } else if (productType is CashbackCardProduct) {
                    AccountDetailsType.CARD
                } else {
                    throw NoWhenBranchMatchedException()
                }
                // Banner types are told apart by their position in CashbackBannerType
                when (bannerType.ordinal) {
                    // Ordinals 0 and 2 both track the info view and open the product's cashback
                    // screen, passing the banner type along.
                    0, 2 -> {
                        fenneRixTracker.trackFeature(FeatureType.ACCOUNT_CASHBACK_INFO_VIEW, accountType)
                        when (productType) {
                            is CashbackAccountProduct -> router.openAccountCashback(productType.accountId, bannerType)
                            is CashbackCardProduct -> router.openCardCashback(productType.card, bannerType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Ordinal 1 tracks the same feature but opens cashback connection for the
                    // whole product type.
                    1 -> {
                        fenneRixTracker.trackFeature(FeatureType.ACCOUNT_CASHBACK_INFO_VIEW, accountType)
                        router.openCashbackConnection(productType)
                    }
                    // Ordinal 3 does nothing, and any other ordinal throws
                    // NoWhenBranchMatchedException.
                    3 -> return
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            CashbackBannerHide -> {
                // Each product type has its own fixed promo key, which is passed to openPromo.
                val url = when(productType) {
                    is CashbackAccountProduct -> "rur_current_account"
                    is CashbackCardProduct -> "rur_cashback_dc_card"
                    else -> throw NoWhenBranchMatchedException()
                }
                router.openPromo(url)
            }
            // Starts a new load with kind 1 and SimpleErrorHandler instead of the error handler
            // used at construction.
            CashbackBannerLoading -> launchCoroutine(SimpleErrorHandler(0), CashbackBannerLambda(this, null, 1))
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
