/*
 * Declares the data-access contract for securities: loaders keyed by SecurityId, watchlist changes
 * keyed by an ISIN string, and subscription and filter updates. Every operation except
 * getPagedQuotes suspends, and most loaders return Any?, so callers must cast the results
 * themselves.
 */
package ru.telvoro.dalrarel.data.repo

import androidx.paging.m3_2
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest

interface QuotesRepository {
    /**
     * Not suspending, so it can be called outside a coroutine; it returns the paged result as m3_2
     * for one security.
     */
    fun getPagedQuotes(
        security: SecurityId
    )
            : m3_2

    /**
     * Keys and values are untyped here, so the implementation alone defines what the map must
     * hold.
     */
    suspend fun updateSubscriptions(
        quotes: Map<*, *>
    )

    suspend fun loadQuoteSummary(
        security: SecurityId
    ): Any?

    suspend fun loadLastPrice(
        security: SecurityId
    ): Any?

    /**
     * Загрузка инорфмации по бумаге.
     */
    suspend fun loadQuoteDetails(
        security: SecurityId,
    ): Any?

    suspend fun loadSecurityStatus(
        security: SecurityId
    ): Any?

    suspend fun loadTradingSchedule(
        security: SecurityId
    ): Any?

    /**
     * Добавление бумаги в избранное.
     *
     * @param isin идентификатор
     */
    suspend fun addToWatchList(
        isin: String
    )

    /**
     * Удаление бумаги из избранного.
     *
     * @param isin идентификатор
     */
    suspend fun removeFromWatchlist(
        isin: String
    )

    /**
     * Список идентификаторов бумаг, которые находятся в избранном.
     */
    suspend fun loadFavoriteIds()
            : List<String>

    /**
     * Takes an untyped Map, like updateSubscriptions.
     */
    suspend fun updateFilters(
        filters: Map<*, *>
    )

    suspend fun loadChartDetails(
        request: ChartDetailsRequest
    ): Any?

    suspend fun loadQuoteHistory(
        interval: String,
        code: String,
        scope: CoroutineScope
    ): Any?

    suspend fun findSecurityByIsin(isin: String): Any?
    suspend fun loadMarketStatus(
        market: String
    ): Any?

}
