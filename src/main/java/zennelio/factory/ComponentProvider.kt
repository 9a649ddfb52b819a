/*
 * Builds each object of the broker history component on demand: a ComponentProvider is bound to
 * one ZenneLioComponentImpl and a numeric kind, and invoke() switches on that kind to construct
 * the matching repository, preferences store, analytics, REST API, interactor, formatter or
 * mapper. Dependencies are pulled back through the owner's Lazy fields and helper getters. Asking
 * for one object, such as kind 4, therefore creates every object it needs, in the order they are
 * read. The provider keeps no state beyond owner and kind.
 */
package zennelio.factory

import analytics.BrokerHistoryAmplitudeAnalyticsImpl
import zennelio.data.ZenneLioRepositoryImpl
import app.holder.DateLabelFormatter
import format.FormatLocaleProvider
import format.HistoryFormatters
import app.holder.MoneyFormatter
import app.zennelio.resume.HistoryDetailsInteractorImpl
import app.zennelio.details.HistoryDetailsItemMapper
import app.zennelio.details.InnerTransferItemsMapper
import app.zennelio.details.ItemsMapper
import mapper.OperationDetailsMapper
import app.zennelio.details.OperationHistoryMapper
import app.zennelio.details.OperationItemsMapper
import app.zennelio.details.RepoConnectionMapper
import app.zennelio.details.ResourceItemsMapper
import app.zennelio.details.EldaDexMapper
import app.zennelio.details.StrategyTmDetailsMapper
import app.zennelio.details.TaxYearDetailsMapper
import app.zennelio.details.TradeDetailsMapper
import app.zennelio.mapping.SwitchingRestApi
import app.format3.DecimalValueFormatter
import prefs.FilterPreferencesStore
import app.timing.EventTimer
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import ru.telvoro.zennelio.data.network.api.RestApi
import ru.telvoro.zennelio.domain.repo.ZenneLioRepository

/**
 * Creates the dependency of [owner] selected by [kind].
 */
class ComponentProvider(
    val owner: ZenneLioComponentImpl,
    val kind: Int,
) : () -> Any {

    /**
     * Each call builds a new object. Single instances come only from the Lazy fields that wrap
     * this provider in ZenneLioComponentImpl. Every `as` cast throws ClassCastException if a
     * field yields another type, so each kind must match the field it backs.
     */
    override fun invoke(): Any {
        // Kinds 0 to 17 each have their own branch. Kind 18, used by innerTransferItemsMapper, and
        // every other value fall to else, so an unknown kind builds an InnerTransferItemsMapper
        // instead of failing.
        return when (kind) {
            // Reading restApi builds the kind 3 SwitchingRestApi first if it does not exist yet,
            // so the REST API is always built before the repository.
            0 -> ZenneLioRepositoryImpl(owner.restApi.value as RestApi)
            1 -> {
                // The preferences file name is the app package plus a fixed suffix; package a.b
                // gives a.b_broker_history_filter. Mode 0 is Context.MODE_PRIVATE.
                val context = owner.coreComponent.getContext()
                FilterPreferencesStore(
                    context.getSharedPreferences(
                        "${context.packageName}_broker_history_filter",
                        0,
                    ),
                )
            }
            // A fresh EventTimer goes into each analytics object built here.
            2 -> BrokerHistoryAmplitudeAnalyticsImpl(
                owner.deps.analytics(),
                EventTimer(),
            )
            // demoMode(), network() and apiFactory() are each called once, at construction, and
            // their results are passed into SwitchingRestApi.
            3 -> {
                val core = owner.coreComponent
                SwitchingRestApi(
                    core.demoMode(),
                    owner.deps.network(),
                    core.apiFactory(),
                )
            }
            4 -> {
                // Each read below creates that mapper on first access, so these lines fix the
                // creation order. The constructor takes the mappers in its own order:
                // repoConnectionMapper comes before operationHistoryMapper, and itemsMapper before
                // resourceItemsMapper. Match the argument list by type, not by the order of these
                // locals.
                val repository = owner.repository.value as ZenneLioRepository
                val operationHistoryMapper = owner.operationHistoryMapper.value as OperationHistoryMapper
                val repoConnectionMapper = owner.repoConnectionMapper.value as RepoConnectionMapper
                val historyDetailsItemMapper = owner.historyDetailsItemMapper.value as HistoryDetailsItemMapper
                val operationItemsMapper = owner.operationItemsMapper.value as OperationItemsMapper
                val tradeDetailsMapper = owner.tradeDetailsMapper.value as TradeDetailsMapper
                val resourceItemsMapper = owner.resourceItemsMapper.value as ResourceItemsMapper
                val itemsMapper = owner.itemsMapper.value as ItemsMapper
                val operationDetailsMapper = owner.operationDetailsMapper.value as OperationDetailsMapper
                val taxYearDetailsMapper = owner.taxYearDetailsMapper.value as TaxYearDetailsMapper
                val strategyTmDetailsMapper = owner.strategyTmDetailsMapper.value as StrategyTmDetailsMapper
                val eldaDexMapper = owner.eldaDexMapper.value as EldaDexMapper
                val innerTransferItemsMapper = owner.innerTransferItemsMapper.value as InnerTransferItemsMapper
                HistoryDetailsInteractorImpl(
                    repository,
                    repoConnectionMapper,
                    operationHistoryMapper,
                    historyDetailsItemMapper,
                    operationItemsMapper,
                    tradeDetailsMapper,
                    itemsMapper,
                    resourceItemsMapper,
                    operationDetailsMapper,
                    taxYearDetailsMapper,
                    strategyTmDetailsMapper,
                    eldaDexMapper,
                    innerTransferItemsMapper,
                )
            }
            // MoneyFormatter takes the locale provider that CommonProvider 24 supplies through
            // formatLocaleProvider, so building kind 5 also builds that provider.
            5 -> MoneyFormatter(
                owner.formatLocaleProvider.value as FormatLocaleProvider,
            )
            6 -> DateLabelFormatter(
                owner.coreComponent.resourceManager(),
            )
            7 -> {
                // getStringProvider() returns the shared MoneyFormatter of kind 5, and
                // getContextProvider() the shared DateLabelFormatter of kind 6. Every mapper built
                // here therefore gets the same two formatter instances.
                val moneyFormatter = owner.getStringProvider()
                val featureFlags = owner.deps.featureFlags()
                val dateLabelFormatter = owner.getContextProvider()
                OperationHistoryMapper(featureFlags, dateLabelFormatter, moneyFormatter)
            }
            8 -> OperationItemsMapper(
                owner.getStringProvider(),
                owner.getContextProvider(),
            )
            9 -> RepoConnectionMapper(
                owner.formatters.value as HistoryFormatters,
                owner.deps.featureFlags(),
                owner.getContextProvider(),
            )
            10 -> HistoryDetailsItemMapper(
                owner.formatters.value as HistoryFormatters,
                owner.getStringProvider(),
                owner.deps.featureFlags(),
                owner.getContextProvider(),
            )
            11 -> {
                val resourceManager = owner.coreComponent.resourceManager()
                val moneyFormatter = owner.getStringProvider()
                val formatters = owner.formatters.value as HistoryFormatters
                owner.formatLocaleProvider.value as FormatLocaleProvider
                // Each TradeDetailsMapper gets its own DecimalValueFormatter, and its pattern is
                // set before the mapper receives it.
                val decimalFormatter = DecimalValueFormatter()
                // Numbers are formatted with the default format locale
                val locale = Locale.getDefault(Locale.Category.FORMAT)
                val symbols = DecimalFormatSymbols.getInstance(locale)
                // The pattern groups by thousands and keeps up to ten fraction digits without
                // trailing zeros. With English symbols, 1234567.5 prints as 1,234,567.5 and 2.50
                // as 2.5.
                decimalFormatter.decimalFormat = DecimalFormat("#,###.##########", symbols)
                // owner.getAccountProvider() builds a new AccountProvider on every call, so this
                // mapper gets an instance of its own.
                TradeDetailsMapper(
                    resourceManager,
                    moneyFormatter,
                    formatters,
                    decimalFormatter,
                    owner.getAccountProvider(),
                    owner.getContextProvider(),
                    owner.deps.featureFlags(),
                )
            }
            12 -> {
                val resourceManager = owner.coreComponent.resourceManager()
                val moneyFormatter = owner.getStringProvider()
                // As in kind 11, this mapper gets a fresh AccountProvider. The constructor takes
                // the account provider first and the money formatter last, unlike the order of
                // these locals.
                val accountProvider = owner.getAccountProvider()
                val dateLabelFormatter = owner.getContextProvider()
                ResourceItemsMapper(accountProvider, resourceManager, dateLabelFormatter, moneyFormatter)
            }
            13 -> ItemsMapper(
                owner.getAccountProvider(),
                owner.getContextProvider(),
                owner.getStringProvider(),
            )
            14 -> {
                val moneyFormatter = owner.getStringProvider()
                val accountProvider = owner.getAccountProvider()
                val dateLabelFormatter = owner.getContextProvider()
                val resourceManager = owner.coreComponent.resourceManager()
                OperationDetailsMapper(accountProvider, resourceManager, dateLabelFormatter, moneyFormatter)
            }
            15 -> {
                val moneyFormatter = owner.getStringProvider()
                val dateLabelFormatter = owner.getContextProvider()
                val featureFlags = owner.deps.featureFlags()
                TaxYearDetailsMapper(featureFlags, dateLabelFormatter, moneyFormatter)
            }
            16 -> StrategyTmDetailsMapper(
                owner.getStringProvider(),
                owner.getAccountProvider(),
                owner.getContextProvider(),
                owner.deps.featureFlags(),
            )
            // EldaDexMapper takes the network dependency directly, alongside the shared formatters
            // from CommonProvider 25.
            17 -> EldaDexMapper(
                owner.formatters.value as HistoryFormatters,
                owner.deps.featureFlags(),
                owner.getContextProvider(),
                owner.deps.network(),
            )
            else -> {
                // Reached for kind 18 and for any kind not matched above.
                val moneyFormatter = owner.getStringProvider()
                val dateLabelFormatter = owner.getContextProvider()
                val featureFlags = owner.deps.featureFlags()
                InnerTransferItemsMapper(featureFlags, dateLabelFormatter, moneyFormatter)
            }
        }
    }
}
