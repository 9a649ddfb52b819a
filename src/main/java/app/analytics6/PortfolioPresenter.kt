/*
 * Presents a broker account's portfolio as a flat list of adapter items and turns user events into
 * navigation, error reports or reloads. Construction starts four coroutine jobs at once.
 * updateEntity and deselectAll write a copied BrokerAccountPortfolioModel into stateSource.
 * buildItems maps that model to items according to the portfolio result: spacers and banners, a
 * loading or error row, or, for a loaded portfolio, broker controls followed by one block per
 * market. handleEvent checks the current result first, so the same event can be handled in one
 * state and reported as unexpected in another.
 */
package app.analytics6

import app.address.ErrorConsumer2
import app.broker.messages.findLastMessage
import app.broker.model.BannerItem
import app.items.LoadingItemType
import app.broker.model.PortfolioBannersModel
import app.broker.routing.TeldeViaRouter
import ru.telvoro.qualanor.domain.interactor.PortfolioInteractor
import app.qualanor.AssetDelegate
import app.qualanor.BrokerControlsDelegate
import app.qualanor.ErrorDelegate
import app.qualanor.GroupTitleDelegate
import app.qualanor.MarketTitleDelegate
import app.qualanor.MoneyDelegate
import app.error2.RmExceptionHandler
import app.events6.MultiTargetHandler
import logging.Logger
import app.portfolio.enummap.ConfigHolder
import app.resources8.ViennaColorRes
import app.resources8.ViennaIconRes
import app.rounded.items.DetailItemType
import app.rounded.items.RoundedBottomDelegate
import app.rounded.items.RoundedTopDelegate
import app.rounded.items.SummaryItemType
import app.activity2.NavigationHelper
import app.scope2.CoroutineScopeHolder
import app.ui.helpers3.AppHelpers
import adapter.RenderModelBase
import elrarix.delegates.LoadingItemDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.spacing.VerticalSpaceDelegate
import ui.spacing.VerticalSpaceItem
import java.util.Locale
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.elrarix.ui.model.QuoteDetailsParams
import ru.telvoro.qualanor.AnalyticsActions
import ru.telvoro.qualanor.TorveLinActions
import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.OpenAppActions
import ru.telvoro.qualanor.RepositActions
import ru.telvoro.qualanor.SsoActions
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.qualanor.domain.interactor.AccountFilterNotifier
import ru.telvoro.qualanor.domain.interactor.ProfitabilityPeriodNotifier
import ru.telvoro.qualanor.presentation.model.BrokerControlsModel
import ru.telvoro.qualanor.presentation.model.QualaNorError
import ru.telvoro.qualanor.presentation.model.GroupTitleModel
import ru.telvoro.qualanor.presentation.model.MarketTitleModel
import ru.telvoro.qualanor.presentation.model.PortfolioResultEntity
import ru.telvoro.qualanor.presentation.model.RepositState
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BrokerOrderTab
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.Spacing
import ru.telvoro.uiext.nonNullString

class PortfolioPresenter(
    internal val investorType: InvestorType,
    internal val currencyProvider: ValueProvider,
    internal val profitabilityPeriodProvider: ValueProvider,
    private val coroutineScope: CoroutineScopeHolder,
    internal val portfolioInteractor: PortfolioInteractor,
    private val torveLinActions: TorveLinActions,
    internal val router: TeldeViaRouter,
    internal val configActions: ConfigActions,
    internal val amplitudeAnalytics: MultiTargetHandler,
    private val profitabilityPeriodNotifier: ProfitabilityPeriodNotifier,
    private val accountFilterNotifier: AccountFilterNotifier,
    internal val analyticsActions: AnalyticsActions,
    private val resourceManager: ResourceManager,
    private val ssoActions: SsoActions,
    private val openAppActions: OpenAppActions,
    private val messages: Map<String, BrokerMessage>,
    private val itemsMapper: ConfigHolder,
    internal val repositActions: RepositActions
) :
    RenderModelBase<BrokerAccountPortfolioModel, RenderEvent>() {

    /**
     * Holds the latest reload started by reset, so that a newer reset can cancel it before
     * starting its own.
     */
    private var resetJob: Job? = null
    /**
     * Holds the coroutine that opens a banner link in an app; openLink cancels it before launching
     * another, so at most one such job runs.
     */
    private var linkJob: Job? = null
    internal var repoRequested = false

    /**
     * The four jobs are launched independently on the injected scope and are not awaited. Their
     * order here does not fix the order in which they finish, and a failure in one does not cancel
     * the others, because each gets its own handler from launchJob.
     */
    init {
        launchJob { loadPortfolio() }
        launchJob { loadBanners(investorType, amplitudeAnalytics) }
        launchJob { observeProfitabilityPeriod() }
        launchJob { observeAccountFilter() }
    }

    /**
     * Returns the adapter delegates for every item type that buildItems can emit. The click
     * handlers are built on this presenter and differ only in their integer argument, so the
     * argument chosen here decides which callback each row triggers.
     */
    override fun loadItems(): List<Any> {
        val onBrokerControlsItemClick = ActionDispatchLambda(this@PortfolioPresenter, 0)
        val onTradeClick = ActionDispatchLambda(this@PortfolioPresenter, 1)
        val onRepositSubscribeClick = ActionDispatchLambda(this@PortfolioPresenter, 2)
        val onOpenApplicationClick = ActionDispatchLambda(this@PortfolioPresenter, 3)
        val brokerControlsAdapterItem = BrokerControlsDelegate(
            onBrokerControlsItemClick = onBrokerControlsItemClick,
            onTradeClick = onTradeClick,
            onRepositSubscribeClick = onRepositSubscribeClick,
            onOpenApplicationClick = onOpenApplicationClick
        )

        val bannersAdapter = torveLinActions.createAdapter(PortfolioClickHandler(this@PortfolioPresenter, 2))
        val assetDelegate = AssetDelegate(PortfolioClickHandler(this@PortfolioPresenter, 3))
        val moneyDelegate = MoneyDelegate(PortfolioClickHandler(this@PortfolioPresenter, 4))
        val marketTitleDelegate = MarketTitleDelegate()
        val rendersAdapterItem = LoadingItemDelegate()
        // The error row's retry handler uses the same handler class as the broker controls above,
        // with the next integer after theirs.
        val errorDelegate = ErrorDelegate(ActionDispatchLambda(this@PortfolioPresenter, 4))
        val roundedBottomDelegate = RoundedBottomDelegate()
        val roundedTopDelegate = RoundedTopDelegate()
        val verticalSpaceDelegate = VerticalSpaceDelegate()
        val groupTitleDelegate = GroupTitleDelegate()

        // Every item class that buildItems adds needs a matching delegate in this list; a missing
        // one would leave those rows without a renderer.
        val delegates = listOf(
            brokerControlsAdapterItem,
            bannersAdapter,
            assetDelegate,
            moneyDelegate,
            marketTitleDelegate,
            rendersAdapterItem,
            errorDelegate,
            roundedBottomDelegate,
            roundedTopDelegate,
            verticalSpaceDelegate,
            groupTitleDelegate
        )
        return delegates
    }

    /**
     * Dispatches by the current portfolio result first and by the event second. Banner clicks work
     * in Loading, Portfolio and Error alike. Other events are accepted only in the state that
     * shows them. In Loading, an unexpected event goes to Logger.fatal, while Portfolio and Error
     * send it to analyticsActions.reportError, and Empty ignores every event.
     */
    override fun handleEvent(event: RenderEvent) {
        val modelEntity = currentState.portfolioResult
        when (modelEntity) {
            is PortfolioResultEntity.Loading -> {
                when (event) {
                    is OnBannerClick -> openLink(event.banner)
                    else -> Logger.fatal("Unexpected event $event")
                }
            }
            is PortfolioResultEntity.Portfolio -> {
                // The account iic is read from the loaded model, so the repo screen can only be
                // opened once a Portfolio result is present.
                val accountIic = modelEntity.model.iic
                val source = QuoteDetailsParams.SourceType.Portfolio
                when (event) {
                    is OnTradeClick -> router.screens.openOrdersScreen()
                    is OnHistoryClick -> router.screens.openTradeHistory(BrokerOrderTab.History(null))
                    is OnOpenAccountClick -> router.screens.openOnboardingScreen(investorType)
                    is OnRepositActionClick -> {
                        val fragment = router.screens.openRepositScreen(accountIic)
                        NavigationHelper.showFragment(router.fragmentNavigator, fragment, true, false)
                    }
                    is OnBannerClick -> openLink(event.banner)
                    is OnPositionClick -> {
                        val instrument = event.position
                        val id = SecurityId(instrument.classCode, instrument.instrumentCode)
                        val pars = QuoteDetailsParams(
                            securityId = id,
                            symbol = instrument.title,
                            securityName = instrument.subtitle,
                            isin = instrument.isin,
                            sourceLabel = source
                        )
                        router.screens.openPositionScreen(pars)
                    }
                    is OnMoneyClick -> {
                        // The cases are checked in order. A ruble value always goes to currency
                        // operations. A value without a securityId is reported and nothing opens.
                        // When the FX tab is not configured, currency operations open. Only a
                        // non-ruble value with a securityId and an enabled FX tab opens the FX
                        // quote screen.
                        val value = event.entity.value
                        if (Currency.Factory.isRub(value.currency.id)) {
                            // The return leaves handleEvent at once, so none of the FX checks
                            // below run for rubles.
                            launchJob { openCurrencyOperations(investorType) }
                            return
                        }

                        val validSecurityId = value.securityId
                        if (validSecurityId == null) {
                            analyticsActions.reportError(RuntimeException("Portfolio. SecurityId for currency " + value.currency + " is null"))
                            return
                        }

                        if (!configActions.getTabs().contains(SecurityType.FX)) {
                            launchJob { openCurrencyOperations(investorType) }
                            return
                        }

                        // Non-null here because the null case returned above. For a value with
                        // shortName null, the symbol falls back to an empty string, and the
                        // instrument code is used as the security name.
                        val securityId = requireNotNull(value.securityId)
                        val hasAddress = value.shortName
                        val isPaired = hasAddress ?: ""
                        val isValid = requireNotNull(value.securityId).instrumentCode
                        val newAdapter = QuoteDetailsParams(
                            securityId = securityId,
                            symbol = isPaired,
                            securityName = isValid,
                            isin = null,
                            sourceLabel = source,
                            securityType = SecurityType.FX
                        )
                        router.screens.openPositionScreen(newAdapter)
                    }
                    is OnRepositSubscribeClick -> {
                        // Opens the repo screen when the feature reports itself available,
                        // otherwise the application flow.
                        if (router.repositFeature.isRepositAvailable()) {
                            router.repositNavigator.openRepositScreen()
                        } else {
                            router.applicationNavigator.openApplication()
                        }
                    }
                    else -> analyticsActions.reportError(RuntimeException("Unexpected event $event"))
                }
            }
            is PortfolioResultEntity.Error -> {
                when (event) {
                    is OnReloadClick -> launchJob { updateFilterAndLoadData() }
                    is OnBannerClick -> openLink(event.banner)
                    else -> analyticsActions.reportError(RuntimeException("Unexpected event $event"))
                }
            }
            PortfolioResultEntity.Empty -> Unit
        }
    }

    /**
     * Builds the list the adapter renders from one model snapshot. For example, Loading with two
     * banners gives a spacer, the banners model, a spacer and the loading item; with no banners
     * the middle spacer is dropped. Empty gives an empty list, so even the banners disappear.
     */
    override fun buildItems(model: BrokerAccountPortfolioModel): List<Any> {
        val banners = model.banners
        val bannersSpaceList = buildList<Any> {
            // The banners model is added even when the list is empty; only the spacer after it
            // depends on there being banners.
            add(PortfolioBannersModel(banners))
            if (banners.isNotEmpty()) add(
                VerticalSpaceItem(
                    Spacing.S2,
                    ViennaColorRes.vienna_background_alt_tertiary
                )
            )
        }
        val baseSpaceList =
            listOf(
                VerticalSpaceItem(
                    Spacing.S2,
                    ViennaColorRes.vienna_background_alt_tertiary
                )
            ) + bannersSpaceList

        val result = when (model.portfolioResult) {
            is PortfolioResultEntity.Loading -> baseSpaceList + LoadingItemType.INSTANCE
            is PortfolioResultEntity.Portfolio -> {
                buildList<Any> {
                    val repositInfo = model.repositInfo
                    // True when any market has a group with at least one position, or a money
                    // value whose plannedAssetsValue is not zero. For example, a single market
                    // with only a zero ruble balance and no positions gives false.
                    val withValuesFlag = model.portfolioResult.model.marketPositions.any { marketPosition ->
                        marketPosition.groups.any { it.positions.isNotEmpty() } ||
                                marketPosition.moneyValues.any {
                                    AppHelpers.isNotZero(
                                        it.value.plannedAssetsValue
                                    )
                                }
                    }

                    val repoState = when {
                        // The repo block appears only for an authorized user whose loaded
                        // portfolio has investorType Investor and whose repositInfo is active. Any
                        // other case, including a null repositInfo, gives RepositState.Nothing.
                        // Message templates missing from the map become non-null strings through
                        // nonNullString.
                        itemsMapper.configActions.isAuthorized() && model.portfolioResult.model.investorType == InvestorType.Investor && repositInfo?.isActive == true -> if (repositInfo.isActive) {
                            RepositState.Data(
                                title = messages["portfolio.repo.title"]?.template.nonNullString,
                                status = messages["portfolio.repo.status.enabled"]?.template.nonNullString,
                                statusColorId = ViennaColorRes.vienna_text_and_icons_constant_black,
                                statusBackgroundColorId = ViennaColorRes.vienna_constant_pastel_miami2,
                                iconId = ViennaIconRes.vienna_icon_credit_pay_part
                            )
                        } else {
                            RepositState.Data(
                                title = messages["portfolio.repo.title"]?.template.nonNullString,
                                status = messages["portfolio.repo.status.disabled"]?.template.nonNullString,
                                statusColorId = ViennaColorRes.vienna_text_and_icons_primary,
                                statusBackgroundColorId = ViennaColorRes.vienna_pastel_surface_oslo1,
                            )
                        }
                        else -> RepositState.Nothing
                    }

                    // Broker controls always come first in a loaded portfolio, ahead of the spacer
                    // and the banners.
                    add(
                        BrokerControlsModel(
                            withValuesFlag,
                            repoState
                        )
                    )

                    add(
                        VerticalSpaceItem(
                            size = Spacing.S2,
                            colorId = ViennaColorRes.vienna_background_alt_tertiary
                        )
                    )
                    addAll(bannersSpaceList)

                    // Each market becomes one block: a detail marker, an optional title, the FX
                    // money group, the security groups and a summary marker, then a tertiary
                    // spacer. With a single market there is no market title and the first spacer
                    // is S1; with two or more, each block gets a title, an S4 spacer and then an
                    // S3 spacer.
                    model.portfolioResult.model.marketPositions.forEach { marketModel ->
                        val isWithTitle = model.portfolioResult.model.marketPositions.size > 1

                        add(DetailItemType)

                        if (isWithTitle) {
                            add(
                                MarketTitleModel(
                                    title = findLastMessage("portfolio.market.label.${marketModel.market.lowercase(Locale.getDefault())}", messages).template
                                )
                            )

                            add(
                                VerticalSpaceItem(
                                    size = Spacing.S4,
                                    colorId = ViennaColorRes.vienna_background_alt_primary
                                )
                            )
                        }

                        add(
                            VerticalSpaceItem(
                                size = when (isWithTitle) {
                                    true -> Spacing.S3
                                    false -> Spacing.S1
                                },
                                colorId = ViennaColorRes.vienna_background_alt_primary
                            )
                        )

                        // Every market block gets the FX group title and its money values, even
                        // when there are no money values to show.
                        add(
                            GroupTitleModel(
                                title = findLastMessage("portfolio.security.title.fx", messages).template
                            )
                        )

                        add(
                            VerticalSpaceItem(
                                size = Spacing.S3,
                                colorId = ViennaColorRes.vienna_background_alt_primary
                            )
                        )

                        addAll(marketModel.moneyValues)

                        // Groups without a securityType add only their positions, with no spacer
                        // or title. Typed groups get an S6 spacer, a title and an S3 spacer before
                        // their positions. Stock, Bond and Fund each have their own message key.
                        marketModel.groups.forEach { group ->
                            if (group.securityType != null) {
                                add(
                                    VerticalSpaceItem(
                                        size = Spacing.S6,
                                        colorId = ViennaColorRes.vienna_background_alt_primary
                                    )
                                )

                                add(
                                    GroupTitleModel(
                                        title = messages[when (group.securityType) {
                                            SecurityType.Stock -> "portfolio.security.title.stock"
                                            SecurityType.Bond -> "portfolio.security.title.bond"
                                            SecurityType.Fund -> "portfolio.security.title.fund"
                                            else -> ""
                                        }]?.template.nonNullString
                                    )
                                )

                                add(
                                    VerticalSpaceItem(
                                        size = Spacing.S3,
                                        colorId = ViennaColorRes.vienna_background_alt_primary
                                    )
                                )
                            }

                            addAll(group.positions)
                        }

                        // Closes the block opened by DetailItemType.
                        add(SummaryItemType)

                        add(
                            VerticalSpaceItem(
                                size = Spacing.S3,
                                colorId = ViennaColorRes.vienna_background_alt_tertiary
                            )
                        )
                    }
                }
            }
            is PortfolioResultEntity.Error -> baseSpaceList + QualaNorError
            PortfolioResultEntity.Empty -> listOf()
        }

        return result
    }

    /**
     * Links that an installed app can handle open in a coroutine whose failures go to
     * ErrorConsumer2, which is given this presenter, the url and the banner. All other links go to
     * router.openBanner on the calling thread.
     */
    fun openLink(banner: BannerItem) {
        val url = banner.banner.data.url
        if (openAppActions.canOpenApp(url)) {
            linkJob?.cancel(null)
            this.linkJob =
                coroutineScope.launch(
                    RmExceptionHandler(
                        ErrorConsumer2(
                            this,
                            url,
                            banner
                        )
                    )
                ) {
                    openAppActions.openApp(url)
                }
        } else {
            router.openBanner(banner.banner)
        }
    }

    /**
     * Rebuilds the banner list with every item's loading flag cleared, keeps the rest of the state
     * and publishes it. When no state has been published yet, it starts from the default Loading
     * model in currentState.
     */
    fun deselectAll() {
        val banners = currentState.banners
        val modelEntity = currentState
        val items = ArrayList<BannerItem>(banners.size)
        val itr = banners.iterator()
        while (itr.hasNext()) {
            items.add(BannerItem.copyWithLoading(itr.next(), false))
        }
        val newState = modelEntity.copy(
            banners = items
        )
        stateSource.value = newState
    }

    /**
     * Any other transition replaces the result. For example, Portfolio followed by Error shows the
     * error, and Loading followed by Portfolio shows the data. Banners and the remaining fields
     * are carried over from the current state.
     */
    fun updateEntity(entity: PortfolioResultEntity) {
        val model = currentState
        val modelEntity = entity
        // Keep an already loaded portfolio visible while it is being reloaded
        if (model.portfolioResult is PortfolioResultEntity.Portfolio &&
            modelEntity is PortfolioResultEntity.Loading
        ) return

        val newState = model.copy(
            portfolioResult = modelEntity
        )

        stateSource.value = newState
    }

    /**
     * Cancelling first means that repeated resets leave only the newest reload running. Jobs
     * started in init, by openLink or by a reload click are not affected.
     */
    override fun reset() {
        resetJob?.cancel(null)
        resetJob = launchJob { updateFilterAndLoadData() }
    }

    // Failures of launched jobs are passed to the logger
    private fun launchJob(block: suspend CoroutineScope.() -> Unit): Job =
        coroutineScope.launch(
            RmExceptionHandler(
                ErrorConsumerAdapter(
                    Logger
                )
            )
        ) { block() }

    /**
     * Reads through stateSource on every access, so two reads can see different states. Before the
     * first publish, it returns a Loading model with no banners.
     */
    private val currentState: BrokerAccountPortfolioModel
        get() = stateSource.value ?: BrokerAccountPortfolioModel(PortfolioResultEntity.Loading, emptyList(), null)

    internal companion object {
        // Returns a copy in which every position of every group in every market carries newPeriod.
        // Money values, group types and all other model fields are copied unchanged. A portfolio
        // with no markets, or with only empty groups, comes back equal to the input.
        fun withProfitabilityPeriod(
            portfolio: PortfolioResultEntity.Portfolio,
            newPeriod: ProfitabilityPeriod
        ) = portfolio.copy(
            model = portfolio.model.copy(
                marketPositions = portfolio.model.marketPositions.map { marketModel ->
                    marketModel.copy(
                        groups = marketModel.groups.map { group ->
                            group.copy(
                                positions = group.positions.map { model ->
                                    model.copy(
                                        profitabilityPeriod = newPeriod
                                    )
                                }
                            )
                        }
                    )
                }
            )
        )
    }

}
