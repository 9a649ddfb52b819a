/*
 * Builds the bond screener feature's view models from the core component and external
 * dependencies. The api and router are created lazily on first request and then reused. One
 * MoneyFormatter is shared by both mappers and every view model, and restApi is read from the
 * dependencies on first use. Security details and screener screens each get a fresh repository
 * over that restApi, while createFullCard does all formatting up front and hands its view model
 * ready display strings.
 */
package fennolia.component

import app.valletia.viewmodel.ValleTiaViewModel
import app.valletia.viewmodel.BrivoLioFullCardViewModel
import app.valletia.viewmodel.FennoLiaViewModel
import app.ui5.SharedHolder
import app.capture.formatDate
import app.datetime.formatPeriodUntil
import paging2.PagingHelper
import app.util.ext.GeneralUtils
import numbers.isNotZero
import app.ui.helpers3.isZero
import bond.analytics.BrivoLioAnalytics
import beldeto.mapper.BeldeToMapper
import beldeto.mapper.CalculatorResultMapper
import app.holder.ComposeHelpers
import app.holder.FormatConfig
import app.holder.MoneyFormatter
import beldeto.mapper.ResourceMapper
import beldeto.mapper.ResourcePriceContext
import beldeto.mapper.SortMapper
import url.UrlBuilder
import belvimex.FennoLiaRepositoryImpl
import ru.telvoro.fennolia.FennoLiaApi
import ru.telvoro.fennolia.FennoLiaDependencies
import ru.telvoro.fennolia.R
import ru.telvoro.fennolia.data.network.api.RestApi
import ru.telvoro.fennolia.di.FennoLiaComponent
import ru.telvoro.fennolia.presentation.model.CouponCalendarModel
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.fennolia.presentation.model.screenerfullcard.BrivoLioFullCardParams
import ru.telvoro.fennolia.presentation.navigation.Router
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.core.di.CoreComponent

class FennoLiaComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: FennoLiaDependencies
) : FennoLiaComponent {

    // DI: components
    override fun getApi(): FennoLiaApi = apiLazy.value
    /**
     * Created on the first getApi call and returned on every later one.
     */
    private val apiLazy: Lazy<FennoLiaApi> = lazy { FennoLiaApi(coreComponent) }
    override fun getRouter(): Router = routerLazy.value
    /**
     * A single Router shared by every view model this component creates, so all of them navigate
     * through one instance.
     */
    private val routerLazy: Lazy<Router> = lazy { Router(coreComponent) }
    /**
     * Built once; amount formatting on every screen from this component goes through this
     * instance.
     */
    private val amountFormatter: MoneyFormatter = MoneyFormatter(ComposeHelpers())

    /**
     * Used only by createFullCard, which reads its formatter and resource manager back out of it.
     */
    private val fullCardMapper: ResourcePriceContext = ResourcePriceContext(
        coreComponent.resourceManager,
        amountFormatter
    )

    /**
     * Built once at construction with the base URL read at that time.
     */
    private val screenerMapper: CalculatorResultMapper = CalculatorResultMapper(
        UrlBuilder(dependencies.configProvider.getBaseUrl()),
        coreComponent.resourceManager,
        amountFormatter
    )

    /**
     * Read from dependencies on first access; each repository built below wraps this same
     * instance.
     */
    internal val restApi: RestApi by lazy { dependencies.jalraRiaRestApi }

    /**
     * Each call gets its own repository over the shared restApi. It passes 0 to ResourceMapper and
     * BrivoLioAnalytics, while the screener and full card pass 1 to the analytics.
     */
    override fun createSecurityDetails(securityId: SecurityId): ValleTiaViewModel {
        // Gets the screenerMapper built at construction, so its base URL is the one read then,
        // unlike createBondFilter, which reads the URL again on each call.
        return ValleTiaViewModel(
            securityId,
            getRouter(),
            amountFormatter = amountFormatter,
            screenerRepository = FennoLiaRepositoryImpl(restApi),
            calculatorResultMapper = screenerMapper,
            resourceMapper = ResourceMapper(0, coreComponent.resourceManager),
            formatterProvider = dependencies.formatterProvider,
            analytics = BrivoLioAnalytics(dependencies.analyticsProvider, 0),
            getResourceProvider = dependencies.resourceProvider,
        )
    }

    /**
     * Each call builds a new SharedHolder, repository, UrlBuilder and BeldeToMapper. Two
     * screener screens therefore share only router, formatter and resource manager.
     */
    override fun createBondFilter(source: String): FennoLiaViewModel =
        FennoLiaViewModel(
            params = source,
            router = getRouter(),
            sharedHolder = SharedHolder(
                repository = FennoLiaRepositoryImpl(restApi),
                sortMapper = SortMapper()
            ),
            formatterProvider = dependencies.formatterProvider,
            screenerMapper = BeldeToMapper(
                coreComponent.resourceManager,
                amountFormatter,
                UrlBuilder(dependencies.configProvider.getBaseUrl()),
                GeneralUtils.createPaymentIntervalItems(coreComponent.resourceManager),
                GeneralUtils.createYieldItems(coreComponent.resourceManager)
            ),
            amountFormatter = amountFormatter,
            resourceManager = coreComponent.resourceManager,
            analytics = BrivoLioAnalytics(dependencies.analyticsProvider, 1)
        )

    /**
     * A getter, not a stored value: each access returns a new PagingHelper built with 17.
     */
    override val feature: PagingHelper
        get() = PagingHelper(17)

    /**
     * Turns raw bond parameters into display strings and rows in one pass. The view model gets
     * only text, plus securityId, messages and lotCount as given, and its own analytics built with
     * 1.
     */
    override fun createFullCard(params: FennoLiaState.Content.FullCardParams): BrivoLioFullCardViewModel {
        return BrivoLioFullCardViewModel(
            fullCard = with(params) {
                // Read once here and reused for every field formatted below.
                val formatter = fullCardMapper.amountFormatter
                val resManager = fullCardMapper.resManager

                // Uses two fraction digits but, unlike the row amounts below, sets no
                // minimumFractionDigits.
                val profitAmountText = formatter.format(
                    profitAmount,
                    FormatConfig(currency = currency.symbol, fractionDigits = 2)
                )
                // Formats the period up to maturityDate through the fennolia_card_period string
                // resource.
                val periodText = resManager.formatPeriodUntil(
                    maturityDate,
                    R.string.fennolia_card_period
                )
                // One calendar entry per coupon, in list order, pairing the formatted amount with
                // the formatted date; an empty coupons list gives an empty calendar.
                val couponCalendar = coupons.map {
                    CouponCalendarModel(
                        formatter.format(
                            it.amount,
                            FormatConfig(currency = currency.symbol, fractionDigits = 2, minimumFractionDigits = 2)
                        ),
                        formatDate(it.date)
                    )
                }

                // Rows appear in this fixed order: profit, maturity date, invested amount, lot
                // count, tax, exchange commission and broker commission. The profit row sets
                // secondaryContent when messages is non-empty, and its percent value has no space
                // before the sign. Tax and exchange commission always format with withMinus. The
                // lot count row picks its plural form from lotCount.toInt() and also passes
                // lotCount as the format argument.
                BrivoLioFullCardParams(
                    title = secShortName,
                    iconUrl = iconUrl,
                    contentRows = listOf(
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_profit_title),
                            value = formatter.format(
                                profitPercent,
                                FormatConfig(
                                    currency = "%",
                                    fractionDigits = 2,
                                    withCurrencySpace = false,
                                    minimumFractionDigits = 2
                                )
                            ),
                            secondaryContent = messages.isNotEmpty()
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_maturity_date_title),
                            value = formatDate(maturityDate)
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_card_invest_amount_title),
                            value = formatter.format(
                                investAmount,
                                FormatConfig(currency = currency.symbol, fractionDigits = 2, minimumFractionDigits = 2)
                            )
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_card_lot_count_title),
                            value = resManager.getFormattedString(
                                arrayOf<Any>(lotCount),
                                R.plurals.fennolia_card_lot_count_value,
                                lotCount.toInt()
                            )
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_tax_title),
                            value = formatter.format(
                                taxAmount,
                                FormatConfig(
                                    currency = currency.symbol,
                                    fractionDigits = 2,
                                    withMinus = true,
                                    minimumFractionDigits = 2
                                )
                            )
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_commission_title),
                            value = formatter.format(
                                exchangeCommission,
                                FormatConfig(
                                    currency = currency.symbol,
                                    fractionDigits = 2,
                                    withMinus = true,
                                    minimumFractionDigits = 2
                                )
                            ),
                        ),
                        BrivoLioFullCardParams.BondRowContent(
                            title = resManager.getString(R.string.fennolia_broker_commission_title),
                            value = formatter.format(
                                brokerCommission,
                                if (brokerCommission.isNotZero()) {
                                    // A non-zero broker commission is formatted like tax and
                                    // exchange commission, with a minus and two fixed fraction
                                    // digits.
                                    FormatConfig(
                                        currency = currency.symbol,
                                        fractionDigits = 2,
                                        withMinus = true,
                                        minimumFractionDigits = 2
                                    )
                                } else {
                                    // Zero uses only the currency and no minus, and
                                    // isValueHighlighted below turns on for exactly this case. For
                                    // example, 0 takes this branch and is highlighted, while 15.5
                                    // takes the branch above and is not.
                                    FormatConfig(currency = currency.symbol, withMinus = false)
                                }
                            ),
                            isValueHighlighted = brokerCommission.isZero()
                        )
                    ),
                    profitAmount = profitAmountText,
                    maturityDate = periodText,
                    coupons = couponCalendar,
                    securityId = securityId,
                    messages = messages,
                    lotCount = lotCount
                )
            },
            router = getRouter(),
            analytics = BrivoLioAnalytics(dependencies.analyticsProvider, 1)
        )
    }
}
