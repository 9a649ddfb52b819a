/*
 * Adapts several banner action interfaces to the single BannersApiImpl held by BannersHolder.
 * Every rendering method records its display point before drawing. loadBanners later refreshes
 * each recorded point and then the banners as a whole, so point refreshes reach only points drawn
 * through this instance. BannersContent stands apart: it draws the payments push banner only while
 * its feature flag is on, and it records nothing.
 */
package app.bridge3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bannerevents.RefreshEvents
import banners.BannersApiImpl
import featureflags.PaymentsFeatureFlag
import crypto2.CryptoMediator
import java.util.LinkedHashSet
import pushbanners.PushBanner
import ru.telvoro.accounttransfers.BannersActions
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.businessmodel.elbevel.PushBannerScreenEntity
import ru.telvoro.featuretoggle.FeatureToggleApi

class BannersAdapter(
    private val kind: Int,
) : BannersActions, ru.telvoro.garlavex.BannersActions,
    ru.telvoro.ccdetails.di.BannersActions, ru.telvoro.bralelor.BannersActions,
    ru.telvoro.transfersv2.BannersActions {

    /**
     * An insertion-ordered set, so a point drawn on every recomposition is stored once and points
     * refresh in the order first shown. No method of this class removes entries, so the set keeps
     * every point drawn for as long as the adapter lives.
     */
    private val shownDisplayPoints: MutableSet<BannerDisplayPointEntity> = LinkedHashSet()

    override fun loadBanners() {
        // Point refreshes all run before the general refreshBanners call. With an empty set, for
        // example before anything was drawn, only the general refresh happens.
        shownDisplayPoints.forEach { (BannersHolder.bannersApi() as BannersApiImpl).refreshDisplayPoint(it) }
        (BannersHolder.bannersApi() as BannersApiImpl).refreshBanners()
    }

    @Composable
    override fun showBanner(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
    ) {
        // This is the only path that passes false as the last DisplayPointBanner argument;
        // renderBanner and BannerItem pass true.
        shownDisplayPoints.add(displayPoint)
        (BannersHolder.bannersApi() as BannersApiImpl).DisplayPointBanner(
            displayPoint,
            modifier,
            paddingValues,
            false
        )
    }

    @Composable
    override fun renderBanner(
        displayPoint: BannerDisplayPointEntity,
        paddingValues: PaddingValues,
    ) {
        // Draws with a bare Modifier, so unlike showBanner and BannerItem no caller modifier can
        // reach the banner.
        shownDisplayPoints.add(displayPoint)
        (BannersHolder.bannersApi() as BannersApiImpl).DisplayPointBanner(
            displayPoint,
            Modifier,
            paddingValues,
            true
        )
    }

    @Composable
    override fun BannerItem(
        displayPoint: BannerDisplayPointEntity,
        modifier: Modifier,
        paddingValues: PaddingValues,
    ) {
        shownDisplayPoints.add(displayPoint)
        (BannersHolder.bannersApi() as BannersApiImpl).DisplayPointBanner(
            displayPoint,
            modifier,
            paddingValues,
            true
        )
    }

    @Composable
    override fun BannersContent(
        modifier: Modifier,
        refreshEvents: RefreshEvents,
    ) {
        val api: FeatureToggleApi = CryptoMediator.getFeatureToggleApi()
        // The flag is read on each composition of BannersContent, so turning it off removes the
        // push banner on the next recomposition.
        if (api
                .isFeatureEnabled(PaymentsFeatureFlag.GENERAL_PAYMENTS_PUSH_BANNER)
        ) {
            PushBanner(
                PushBannerScreenEntity.PAYMENTS,
                modifier,
                true,
                refreshEvents,
                AccountDetailsNavigator.pushBannerClickHandler()
            )
        }
    }
}
