/*
 * Rebuilds the showcase screen's Content state from a freshly loaded showcase entity and banner
 * result, then publishes it. The updater stores the entity on the view model and reads the
 * previous Content state to keep the selected period and custom start date. Local builders then
 * produce the balance, chart, delta, product groups and currencies. A present banner is spliced
 * into the first product group, currencies go to the currency interactor, analytics are tracked
 * and the state is published through updateState. Finally a coroutine is launched for the ghost
 * banner entity found in the first group, if there is one.
 */
package app.callbacks3

import allproducts.ErrorLogConsumer
import app.chart.ChartBuilder
import app.connection.StringUtils
import app.zenlator.ZenlaTorArrays
import app.zenlator.ZenlaTorStrings
import app.ui.helpers3.AppHelpers
import gartero.ui.util.ResultHolder
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.zenlator.domain.entity.DeltaPeriodValue
import ru.telvoro.zenlator.domain.entity.ProductItemType
import ru.telvoro.zenlator.domain.entity.SavingsProductsChartEntity
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity
import ru.telvoro.zenlator.presentation.model.BalanceHeaderModel
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.zenlator.presentation.model.CurrencyModel
import ru.telvoro.zenlator.presentation.model.DeltaModel
import ru.telvoro.zenlator.presentation.model.GhostBannerProductCellId
import ru.telvoro.zenlator.presentation.model.SavingsProductGroupModel
import ru.telvoro.zenlator.presentation.model.ZenlaTorState
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers
import zenlator.filters.LoadedBannerState
import collections.StableList

class ShowcaseStateUpdater(
    private val viewModel: ZenlaTorViewModel
) {
    suspend operator fun invoke(
        showcaseEntity: ZenlaTorEntity,
        bannerData: LoadedBannerState
    ){
        val currencyInteractor = viewModel.currencyInteractor
        viewModel.showcaseEntity = showcaseEntity

        // When the current state is not Content, for example before the first load, content is
        // null, so the period falls back to ONE_MONTH and the custom start to null.
        val current = viewModel.getStateData() as ZenlaTorState?
        val content = current as? ZenlaTorState.Content

        val mapper = viewModel.viewStateMapper
        val banner = bannerData.model
        val period = content?.header?.selectedPeriod ?: DeltaPeriodValue.ONE_MONTH
        val customStart = content?.customPeriodStartDate
        val rm = mapper.resourceManager
        val config = mapper.configActions

        // Uses the last bar's dateFrom, or today in the Europe/Moscow zone when that is null;
        // last() throws on an empty list, so the chart must carry at least one bar.
        val chartDateFrom = showcaseEntity.chart.bars.last().dateFrom ?: LocalDate.now(
            ZoneId.of("Europe/Moscow"))

        // Returns Error as soon as the summary reports errors, so nothing is formatted in that
        // case; an unknown currency code yields a null symbol that nonNullString turns into a
        // string.
        fun buildTotalBalance(): TotalBalanceModel {
            val summary = showcaseEntity.summary
            val currencies = showcaseEntity.currencySelector
            val hasSelector = currencies != null && currencies.isNotEmpty()

            if (summary.hasErrors) {
                return TotalBalanceModel.Error
            }

            val formattedBalance = NumberFormats.formatAmountDefault(
                TextHelpers.nonNullString(
                    Currency.Name.getCurrencySymbolById(summary.currencyCode)
                ),
                summary.totalBalance,
                2,
                false
            )

            // The broker button needs the prefs flag to be exactly true, so null hides it; the
            // deposit button needs a non-null, non-empty currency selector.
            return TotalBalanceModel.Content(
                balance = formattedBalance,
                hint = summary.description,
                hasTotalBalanceInfo = StringUtils.hasText(summary.additionalInfo),
                isButtonBrokerVisible = config.isBrokerEnabled && mapper.prefs.isBrokerVisible == true,
                isButtonDepositVisible = config.isDepositEnabled && hasSelector
            )
        }

        fun buildChartModel(): ChartModel {
            val chart = showcaseEntity.chart
            val hasErrors = showcaseEntity.summary.hasErrors
            val total = showcaseEntity.summary.deltaInfo?.month
            val currencyCode = showcaseEntity.summary.currencyCode

            // This one flag decides both whether months are counted and whether the chart is
            // visible: it needs no summary errors, a month delta and insurance enabled in the
            // config.
            val includeDelta = !hasErrors && total != null && config.isInsuranceEnabled

            val monthsNum = if (includeDelta) {
                mapper.countMonths(period, customStart, chartDateFrom)
            } else {
                null
            }

            val additionalInfo = chart.additionalInfo

            val barStyle = ChartBarStyleModel(
                barDefaultColor = chart.properties.barDefaultColor,
                barNonActiveColor = chart.properties.barNonActiveColor,
                barSelectedColor = chart.properties.barSelectedColor,
                barWidthPx = when (chart.properties.barWidth) {
                    // The when is exhaustive over BarWidthType, so adding a width type requires a
                    // new pixel mapping here.
                    SavingsProductsChartEntity.BarWidthType.Medium -> 24
                    SavingsProductsChartEntity.BarWidthType.Large -> 68
                }
            )

            // The largest bar value is kept only if AppHelpers.isPositive accepts it; with no
            // bars, or a rejected maximum, maxValueLabel stays null.
            val maxValue = chart.bars.map { it.value }.maxOrNull()?.takeIf { AppHelpers.isPositive(it) }

            val maxValueLabel = maxValue?.let {
                NumberFormats.formatAmountDefault(
                    TextHelpers.nonNullString(
                        Currency.Name.getCurrencySymbolById(currencyCode.orEmpty())
                    ),
                    it,
                    2,
                    false
                )
            }

            // monthsNum is null whenever includeDelta is false, so the builder receives no month
            // count in that case.
            val periods = ChartBuilder.buildPeriods(chart.bars, monthsNum, hasErrors)

            val allBars = chart.bars

            // Builds one chip per DeltaPeriodValue entry: entries with a name resource show that
            // text, and entries without one show the calendar icon with null text.
            val periodChips = DeltaPeriodValue.entries.map { periodValue ->
                if (periodValue.nameResId != null) {
                    ChartModel.PeriodChip(
                        text = rm.getString(periodValue.nameResId),
                        iconResId = null,
                        period = periodValue
                    )
                } else {
                    ChartModel.PeriodChip(
                        text = null,
                        iconResId = ViennaIconIds.vienna_icon_calendar,
                        period = periodValue
                    )
                }
            }

            return ChartModel(
                maxValueLabel = maxValueLabel,
                bars = periods,
                additionalInfo = additionalInfo,
                currencyCode = currencyCode,
                style = barStyle,
                isVisible = includeDelta,
                views = StableList(periodChips),
                allBars = allBars
            )
        }

        // Produces a delta only when both the last bar's date and the month delta exist; otherwise
        // returns null and the header gets no delta.
        fun buildDelta(): DeltaModel? {
            val month = showcaseEntity.chart.bars.last().dateFrom
            val monthsDelta: BigDecimal? = showcaseEntity.summary.deltaInfo?.month

            return if (month != null && monthsDelta != null) {
                // monthValue runs from 1 to 12 and the array is zero-based, so March (3) reads
                // index 2.
                val monthName = ZenlaTorArrays.zenlator_delta_month_array.let { res ->
                    rm.getStringArray(res)[month.monthValue - 1]
                }
                // A zero delta uses the no-changes text with only the month name; any other value
                // also gets the formatted amount in the summary currency.
                val text = if (AppHelpers.isZero(monthsDelta)) {
                    rm.getFormattedString(
                        ZenlaTorStrings.zenlator_delta_no_changes_text,
                        monthName
                    )
                } else {
                    rm.getFormattedString(
                        ZenlaTorStrings.zenlator_delta_changes_text,
                        NumberFormats.formatAmountDefault(
                            TextHelpers.nonNullString(
                                Currency.Name.getCurrencySymbolById(showcaseEntity.summary.currencyCode)
                            ),
                            monthsDelta,
                            2,
                            false
                        ),
                        monthName
                    )
                }
                DeltaModel(text, monthsDelta)
            } else {
                null
            }
        }

        // Runs the three builders in order; a non-null delta is wrapped in a successful
        // ResultHolder, and the period carried over from the previous state becomes currentPeriod.
        fun buildBalanceHeader(): BalanceHeaderModel {
            return BalanceHeaderModel(
                balance = buildTotalBalance(),
                chart = buildChartModel(),
                delta = buildDelta()?.let { ResultHolder(Result.success(it)) },
                currentPeriod = period
            )
        }

        // Combined groups survive only if not hidden themselves; other groups need at least one
        // visible item, so an empty group is dropped. Survivors go through groupMapper.
        fun buildProductGroups(): List<SavingsProductGroupModel> {
            val groups = showcaseEntity.groups
                .filter { group ->
                    if (group.isCombinedForFilter) {
                        !group.isHidden
                    } else {
                        val items = group.items
                        if (items.isEmpty()) false
                        else items.any { !it.isHidden }
                    }
                }
                .map { mapper.groupMapper.map(it) }
            return groups
        }

        // A null selector gives an empty list. The icon comes from the Currency factory when the
        // symbol is recognised, else the generic money icon; code fills two positions.
        fun buildCurrencyModels(): List<CurrencyModel> {
            return showcaseEntity.currencySelector?.map { currencyEntity ->
                val currency = Currency.Name.getCurrencyBySymbol(currencyEntity.symbol)?.let {
                    Currency.Factory.create(it)
                }
                CurrencyModel(
                    currencyEntity.code,
                    currencyEntity.symbol,
                    currencyEntity.name,
                    currencyEntity.code,
                    currency?.drawableRes ?: ViennaIconIds.vienna_icon_money
                )
            } ?: emptyList()
        }

        // Positional arguments: header, products, a flag true only without summary errors, the
        // first bar's dateFrom (null with no bars), chartDateFrom, customStart, currency code and
        // currencies.
        val newState = ZenlaTorState.Content(
            buildBalanceHeader(),
            StableList(buildProductGroups()),
            !showcaseEntity.summary.hasErrors,
            showcaseEntity.chart.bars.getOrNull(0)?.dateFrom,
            chartDateFrom,
            customStart,
            showcaseEntity.summary.currencyCode,
            StableList(buildCurrencyModels())
        ).let { model ->
            // The banner goes right after the first item of the first product group
            if (banner != null && model.products.isNotEmpty() && model.products.first().items.isNotEmpty()) {
                // The guard ensures the first group has at least one item, so index 1 is valid:
                // items [A, B] become [A, banner, B].
                val updatedProduct = model.products.first().let {
                    it.copy(
                        items = StableList(it.items.toMutableList().apply {
                            add(1, banner)
                        })
                    )
                }
                // The updated group replaces index 0 in a copied list, and copy returns a new
                // state rather than changing model.
                val updatedProducts = model.products.toMutableList().apply {
                    set(
                        0,
                        updatedProduct
                    )
                }
                model.copy(
                    products = StableList(updatedProducts)
                )
            } else {
                model
            }
        }

        // The interactor receives the new currency list first, then the summary's currency code,
        // both read from newState.
        currencyInteractor.setCurrencies(newState.currencies)
        currencyInteractor.selectCurrency(newState.currentCurrency)

        val summary = showcaseEntity.summary
        // Only CLIENT_ASSET items inside groups whose groupType is "CLIENT_ASSETS" count. In
        // associate, a repeated name keeps its last balance, and toLong drops any fraction.
        val assets = showcaseEntity.groups.flatMap { group ->
            if (group.groupType == "CLIENT_ASSETS") group.items.filter { it.type == ProductItemType.CLIENT_ASSET }
            else emptyList()
        }
        // Balances beyond the Long range are capped at Long.MAX_VALUE
        val balances = assets.associate { asset ->
            asset.name to (if (asset.balance < BigDecimal(Long.MAX_VALUE)) asset.balance.toLong() else Long.MAX_VALUE)
        }

        // Balances become null when no assets were found. The hidden flag is set if any group or
        // any item is hidden; the last flag marks any item whose currency is outside
        // RUB_CURRENCY_IDS.
        viewModel.analyticsEventHandler.trackProductSelected(
            viewModel.entryPoint,
            balances.takeIf { it.isNotEmpty() },
            showcaseEntity.groups.any { group -> group.items.any { item -> item.isHidden } || group.isHidden },
            summary.deltaInfo?.month,
            showcaseEntity.groups.any { group ->
                group.items.any { item -> item.currencyCode !in ZenlaTorViewModel.RUB_CURRENCY_IDS }
            }
        )

        // State is published only after the interactor and analytics calls above have run.
        viewModel.updateState(newState)

        val firstProduct = newState.products.firstOrNull()
        // Takes the first ghost banner cell in the first product group, which is the banner
        // inserted above when one was added.
        val firstBannerCellId = firstProduct?.items?.firstOrNull { it.cellId is GhostBannerProductCellId }?.cellId

        (if (firstBannerCellId != null) {
            ((firstBannerCellId as GhostBannerProductCellId).entity)
        } else {
            null
        })
            ?.let { bannerEntity ->
                viewModel.launchCoroutine(ErrorLogConsumer(17)) {
                    ElbeVelCoroutine(viewModel, bannerEntity).invoke()
                }
            }
    }
}
