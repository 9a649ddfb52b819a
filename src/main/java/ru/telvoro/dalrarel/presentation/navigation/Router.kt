/*
 * Declares the navigation actions available to this module's presentation layer: going back,
 * opening details, news, charts, order forms, auth, search, filters and lists, and showing
 * messages. Most calls return nothing, while two return streams, so a caller can wait for an
 * outcome rather than only trigger a screen.
 */
package ru.telvoro.dalrarel.presentation.navigation

import android.view.View
import app.broker.model.OtcInfoMode
import app.dalrarel.items.SecurityDetailDescriptionData
import app.flow.Flow2
import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.BrokerSeamlessAuthScreen
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.OrderCreateParams
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.dalrarel.domain.entity.PredefinedFilterEntity
import ru.telvoro.dalrarel.presentation.ui.model.FullScreenChartParams
import ru.telvoro.businessmodel.successoperation.SuccessOperation

interface Router {
    fun navigateBack()
    fun openSharedTransition(sharedView: View, name: String)
    fun openSecurityDetails(securityId: SecurityId)

    fun openInstrument(secId: String, secBoard: String?)

    fun openQuoteDetails(quoteDetailsParams: QuoteDetailsParams)

    fun openNews(newsId: String)

    fun openChart(data: SecurityDetailDescriptionData)
    fun openUrl(url: String)
    /**
     * Returns a Flow of unspecified element type tied to the given operation and optional payload,
     * for callers that need to collect an outcome.
     */
    fun observeOperationResult(payload: String?, operation: SuccessOperation): Flow<*>
    fun openOrderForm(securityId: SecurityId, operationType: BrokerOrderSide?, lotsCount: Long?)
    fun openSettings()
    fun openAuth(seamlessAuthScreen: BrokerSeamlessAuthScreen)
    fun openMain()

    fun showMessage(resId: Int, text: String)

    fun openOrderCreate(mode: OtcInfoMode, orderCreateParams: OrderCreateParams)

    /**
     * Only price and market have defaults (null), so callers must pass lotCount explicitly even
     * when it is null.
     */
    fun createOrder(
        securityId: SecurityId,
        tradeType: BrokerOrderSide,
        source: String,
        lotCount: Long?,
        price: BigDecimal? = null,
        market: String? = null
    )

    fun openWatchlist()

    fun openSearch()

    fun openFilter(filterId: String)

    /**
     * Generic in the preset element type: the returned Flow2 carries items of the same type T as
     * the preset list.
     */
    fun <T> createFilterScreen(preset: List<T>, filter: PredefinedFilterEntity): Flow2<T>

    fun openSecurityList(securityType: SecurityType)

    fun openSeamlessAuth(target: String, title: String, authScreen: BrokerSeamlessAuthScreen)

    fun openFullScreenChart(params: FullScreenChartParams)
}
