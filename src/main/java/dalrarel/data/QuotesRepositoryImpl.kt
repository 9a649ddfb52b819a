/*
 * Builds quote and security data for the app from a REST client, combining it with broker
 * messages, restriction info and trading availability. Several methods choose between two endpoint
 * versions based on config.isMarketOpen, and page maps are narrowed to supported, non-empty
 * security types before they are returned. loadQuoteHistory publishes each entity it builds to a
 * replaying shared flow, and getPagedQuotes filters that flow by security id, so collectors only
 * see what loadQuoteHistory has emitted. Description lookups check a shared cache before the
 * network and store each fetched value.
 */
package dalrarel.data

import cache2.TwoMapCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import dalrarel.network.DemoSwitchingRestApi
import app.restrictions.RestrictionInfoHolder
import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.domain.entity.SecurityAvailability
import ru.telvoro.elrarix.domain.entity.SecurityDetailsTabType
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.AppActions
import ru.telvoro.dalrarel.BrineNorActions
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.MessagesActions
import ru.telvoro.dalrarel.data.network.dto.SearchQuotesRequest
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.dalrarel.data.repo.QuotesRepository
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityInfoEntity
import ru.telvoro.dalrarel.domain.entity.SecurityTab
import ru.telvoro.dalrarel.domain.entity.Toggles
import ru.telvoro.dalrarel.domain.entity.security.InstrumentPageEntityV2
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponsePolymorphV2
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponseWithMessagesV2
import ru.telvoro.businessmodel.broker.BrokerMessageScreen

internal class QuotesRepositoryImpl(
	private val restApi: DemoSwitchingRestApi,
	private val config: ConfigActions,
	private val messagesActions: MessagesActions,
	private val securityDescriptionCache: TwoMapCache,
	private val securityInfoMapper: RestrictionInfoHolder,
	private val appActions: AppActions,
	private val ordersActions: BrineNorActions,
) : QuotesRepository {


	/**
	 * With replay = 1, a new collector gets the last emitted entity only if its id matches; the
	 * single replayed slot is shared by all ids, so a later emission for another security replaces
	 * it.
	 */
	private val channel = MutableSharedFlow<SecurityInfoEntity>(replay = 1)

	override suspend fun loadQuoteHistory(
		id: String,
		name: String,
		coroutineScope: CoroutineScope
	): SecurityInfoEntity {


		// Both requests start before either is awaited, so they run concurrently; if either
		// throws, the exception surfaces at its await and nothing is emitted.
		val securityInfoAsync = coroutineScope.async {
			restApi.getSecurityInfo(id, name)
		}

		val messagesDeferred = coroutineScope.async {
			messagesActions.fetchMessage(BrokerMessageScreen.TradeList)
		}
		val securityInfo = securityInfoAsync.await()
		val messages = messagesDeferred.await()

		// Tabs of UNKNOWN type are dropped and each remaining tab keeps only its type; the
		// restriction info is built from the API value plus the same messages map, and missing
		// toggles default to Toggles().
		val result = SecurityInfoEntity(
			securityInfo.securityInfo,
			securityInfo.alternativeAssets,
			securityInfo
				.tabs
				.filter { it.type != SecurityDetailsTabType.UNKNOWN }
				.map {
					SecurityTab(
						type = it.type,
					)
				},
			tradeAvailabilityEntity = messages,
			notificationMessageKey = securityInfo.notificationMessageKey,
			availability = SecurityAvailability(
				toBuy = securityInfo.availability.toBuy,
				toSell = securityInfo.availability.toSell,
				forIIA = securityInfo.availability.forIIA,
				tradingActive = securityInfo.availability.tradingActive,
				clientRestrictionInfo = securityInfoMapper.restrictionInfoMapper.toRestrictionInfo(
					securityInfo.availability.clientRestrictionInfo,
					messages
				)
			),
			toggles = securityInfo.toggles ?: Toggles(),
			alternativeMarketAssets = securityInfo.alternativeMarketAssets
		)


		// The entity is published before it is returned, so getPagedQuotes subscribers for this
		// security receive it.
		channel.emit(result)
		return result
	}


	override suspend fun loadQuoteDetails(id: SecurityId): Int {
		// Any exception thrown while fetching the order status yields 0 instead of propagating.
		return runCatching { ordersActions.fetchOrderStatus(id) }.getOrDefault(0)
	}

	override suspend fun loadNewsItems(
		isin: String
	) = restApi.getCoupons(isin)

	override fun getPagedQuotes(securityId: SecurityId): Flow<SecurityInfoEntity> =
		channel.filter { it.securityInfo.securityId == securityId }

	override suspend fun findSecurityByIsin(isin: String): SecurityDescriptionEntity {
		// A cache hit returns without a request; on a miss the fetched entity is stored under the
		// same isin for later calls.
		securityDescriptionCache.securityDescriptions[isin]?.let { return it }
		val entity = restApi.getSecurityDescription(isin)
		securityDescriptionCache.securityDescriptions[isin] = entity
		return entity
	}


	override suspend fun updateSubscriptions(pages: Map<SecurityType, InstrumentPageEntityV2>): QuotesResponseWithMessagesV2 {
		// Only favourite-capable types are sent, and this same filtered map decides which messages
		// loadMessages fetches.
		val filtered = pages.filter { it.key in SecurityType.supportedFavouriteTypes }
		val result =
			if (config.isMarketOpen)
				restApi.getFavoritesQuotesV2(filtered)
			else restApi
				.getFavoritesQuotes(filtered)


		// Response pages are narrowed again, keeping only non-empty pages whose type is in
		// config.securityTypes.
		val res = QuotesResponsePolymorphV2(result.filterNonEmptyPages(config.securityTypes))
		return QuotesResponseWithMessagesV2(res, loadMessages(filtered))
	}

	override suspend fun loadSecurityStatus(id: SecurityId) {
		// Removes the security from favourites through the API and returns nothing.
		restApi.deleteFromFavorite(id)
	}

	override suspend fun removeFromWatchlist(isin: String): EmitentDescriptionEntity {
		// Same cache-first pattern as findSecurityByIsin, but using the emitent description map.
		securityDescriptionCache.emitentDescriptions[isin]?.let { return it }
		val entity = restApi.getEmitentDescription(isin)
		securityDescriptionCache.emitentDescriptions[isin] = entity
		return entity
	}

	override suspend fun loadMarketStatus(tabName: String): Map<SecurityType, InstrumentPageEntityV2> {
		val configs = config.chartConfigs
		// V4 is used while the market is open and V3 otherwise; chartConfigs is both sent in the
		// request and used as the list of allowed types.
		val result = if (config.isMarketOpen) restApi.searchAggregatedQuotesV4(
			SearchQuotesRequest(
				tabName,
				configs
			)
		) else restApi.searchAggregatedQuotesV3(
			SearchQuotesRequest(tabName, configs)
		)

		return result.filterNonEmptyPages(configs)
	}

	override suspend fun loadTradingSchedule(identification: SecurityId) =
		appActions.checkSecurityAvailability(identification)

	override suspend fun loadLastPrice(identification: SecurityId) =
		restApi.getPositionDetail(
			identification.classCode,
			identification.instrumentCode,
			null
		)


	/**
	 * Фильтруем страницы, чтобы не отображать пустые вкладки и неисполняемые типы бумаг.
	 * */
	fun Map<SecurityType, InstrumentPageEntityV2>.filterNonEmptyPages(supportedSecurityTypes: List<SecurityType>) =
		filter { it.value.size > 0 && it.key in supportedSecurityTypes }

	override suspend fun updateFilters(pages: Map<SecurityType, InstrumentPageEntityV2>): QuotesResponseWithMessagesV2 {
		val result =
			if (!config.isMarketOpen) restApi.getAggregatedQuotesV4(pages) else restApi.getAggregatedQuotesV5(
				pages
			)
		return QuotesResponseWithMessagesV2(
			QuotesResponsePolymorphV2(result.filterNonEmptyPages(config.securityTypes)),
			loadMessages(pages)
		)
	}

	override suspend fun loadChart(request: ChartDetailsRequest): ChartEntity {
		val zero = BigDecimal.ZERO
		// No request is made; every call returns zero changes and an empty value list.
		return ChartEntity(changes = ChartEntity.DeltaInfo(zero,zero), values = emptyList())
	}

	override suspend fun refreshQuotes() =
		if (config.isMarketOpen) {
			// V3 settings are used when the market is open and V2 otherwise; both branches keep
			// only entries whose type is in config.securityTypes.
			val original = restApi.getAggregatedUserQuotesSettingsV3()
			original.copy(
				securityTypeInfo = original.securityTypeInfo.filter {
					it.securityType in config.securityTypes
				}
			)
		} else {
			val original = restApi.getAggregatedUserQuotesSettingsV2()
			original.copy(
				securityTypeInfo = original.securityTypeInfo.filter {
					it.securityType in config.securityTypes
				}
			)
		}

	override suspend fun loadQuoteSummary(id: SecurityId) {
		// Adds the security to favourites through the API and returns nothing.
		restApi.addToFavorite(id)
	}


	suspend fun loadMessages(pages: Map<SecurityType, InstrumentPageEntityV2>): Map<*, *> {
		return with(pages.keys) {
			// Bond is checked first, so keys {Bond, StrategyTm} fetch only BeldeTo messages,
			// {StrategyTm} fetches TradeList, and any other set gives an empty map; a failed fetch
			// also gives an empty map.
			when {
				contains(SecurityType.Bond) -> runCatching {
					messagesActions.fetchMessage(BrokerMessageScreen.BeldeTo)
				}.getOrDefault(emptyMap<String, Any>())

				contains(SecurityType.StrategyTm) -> runCatching {
					messagesActions.fetchMessage(BrokerMessageScreen.TradeList)
				}.getOrDefault(emptyMap<String, Any>())
				else -> emptyMap<String, Any>()
			}
		}

	}
}
