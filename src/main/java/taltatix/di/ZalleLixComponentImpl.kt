/*
 * Implements ZalleLixComponent and ZalleLixModule by assembling view models and APIs from a
 * ZalleLixGraph. Most getters and factory methods build a new object on each read or call. The
 * objects they take from the graph's Lazy fields, such as the repository, analytics manager and UI
 * constructors, are created once and shared by all of them. Most view models receive a fresh
 * CashbackRouter from createCalculatorDeps, and many also get a fresh SharedActionHolder from
 * createCalculatorRepository. A caller that needs one stable instance must keep the returned value
 * rather than read the property again.
 */
package taltatix.di

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cashback.categories2.RalveTorViewModel
import app.cashback.promo.PromoViewModel
import app.events10.CashbackRewardViewModel
import app.events6.TaggedDispatcher
import app.midalia.MidaLiaInfoViewModel
import app.midalia.MidaLiaViewModel
import app.screen.types.SpendingEntryPoint
import calculator2.CalculatorSettingInteractorImpl
import calculator2.RalveTorInteractorImpl
import calculator2.RewardInteractorImpl
import cashback.calculator.ZalleLixViewModel
import cashback.mapper.CashbackCategoryMapper
import cashback.router.CashbackRouter
import cashback.search2.SearchViewModel
import cashback.uiconstructor.CashbackUiConstructor
import zallelix.presenters.AddPurchaseViewModel
import zallelix.presenters.CashbackCategoryViewModel
import sybero.SybeRoViewModel
import ru.telvoro.zallelix.ZalleLixApi
import ru.telvoro.zallelix.di.AmountInputActions
import ru.telvoro.zallelix.di.ZalleLixComponent
import ru.telvoro.zallelix.di.ZalleLixModule
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel

class ZalleLixComponentImpl(
    val graph: ZalleLixGraph,
) : ZalleLixComponent,
    ZalleLixModule {

    /**
     * The dispatcher receives lambdas instead of values, so it reads coreComponent and
     * dependencies from the graph only when it invokes them.
     */
    override val zalleLixApi: ZalleLixApi
        get() = graph.run {
            TaggedDispatcher(
                { coreComponent },
                { dependencies },
            )
        }
    /**
     * Returns a new CashbackRouter on every read, not a shared one.
     */
    override val analyticsApi: CashbackRouter get() = graph.createCalculatorDeps()
    /**
     * Takes the same three arguments, in the same order, as networkApi below.
     */
    override val ixteRel: SybeRoViewModel
        get() = graph.run {
            SybeRoViewModel(
                createCalculatorDeps(),
                getAnalyticsManager(),
                createCalculatorRepository()
            )
        }
    /**
     * repository comes from the dependencies' service lookup, not from the graph's repositoryLazy.
     */
    override val settingsApi: AddPurchaseViewModel
        get() = AddPurchaseViewModel(
            deps = graph.createCalculatorDeps(),
            repository = graph.dependencies.getService()
        )
    override val amountInputActions: AmountInputActions get() = graph.dependencies.getService()
    /**
     * midaLiaUiConstructorLazy is created on first use and then reused by every later
     * MidaLiaInfoViewModel.
     */
    override val bannerApi: MidaLiaInfoViewModel
        get() = graph.run {
            MidaLiaInfoViewModel(
                repositoryActions = createCalculatorRepository(),
                midaLiaUiConstructor = midaLiaUiConstructorLazy.value,
                deps = createCalculatorDeps(),
                analyticsManager = getAnalyticsManager()
            )
        }
    override val networkApi: ZalleLixViewModel
        get() = graph.run {
            ZalleLixViewModel(
                createCalculatorDeps(),
                getAnalyticsManager(),
                createCalculatorRepository()
            )
        }

    /**
     * Each call returns a new view model bound to the given amount and subscription flag. Its
     * interactor wraps the graph's shared repository.
     */
    override fun createCategoryState(
        spendingAmount: String,
        hasSubscription: Boolean
    ): MidaLiaViewModel =
        MidaLiaViewModel(
            hasSubscription = hasSubscription,
            spendingAmount = spendingAmount,
            interactor = graph.run {
                RalveTorInteractorImpl(repositoryLazy.value)
            },
            uiConstructor = graph.run {
                // Unlike the other view models here, this one gets a CashbackUiConstructor built
                // on each call instead of one from a graph Lazy. The identity lambda passes its
                // argument through unchanged.
                CashbackUiConstructor(CashbackCategoryMapper(coreComponent.resourceManager), { it })
            },
            deps = graph.createCalculatorDeps()
        )

    /**
     * Each call builds a new reward view model for the given amount. Its interactor wraps the
     * shared repositoryLazy instance.
     */
    override fun createCategoryViewModel(
        spendingAmount: String
    ): CashbackRewardViewModel =
        CashbackRewardViewModel(
            deps = graph.createCalculatorDeps(),
            spendingAmount = spendingAmount,
            interactor = graph.run {
                RewardInteractorImpl(repositoryLazy.value)
            }
        )

    /**
     * Delegates rendering to graph.renderBanner, passing the caller's modifier and padding through
     * unchanged.
     */
    @Composable
    override fun Content(
        modifier: Modifier,
        bannersPaddingValues: PaddingValues
    ) {
        graph.renderBanner(modifier, bannersPaddingValues)
    }

    /**
     * resourceHelper is an identity lambda that returns whatever it is given. store receives the
     * shared analytics manager.
     */
    override val pdfApi: SearchViewModel
        get() = SearchViewModel(
            deps = graph.createCalculatorDeps(),
            store = graph.getAnalyticsManager(),
            resourceHelper = { it },
            repositoryActions = graph.createCalculatorRepository()
        )

    /**
     * subscriptionWebSheetActions comes straight from the dependencies. The setting interactor
     * wraps the shared repository, so it sees the same repository instance as the other
     * interactors.
     */
    override val subscriptionApi: PromoViewModel
        get() = PromoViewModel(
            deps = graph.createCalculatorDeps(),
            analyticsManager = graph.getAnalyticsManager(),
            actions = graph.createCalculatorRepository(),
            subscriptionWebSheetActions = graph.dependencies.getSubscriptionWebSheetActions(),
            settingInteractor = graph.run {
                CalculatorSettingInteractorImpl(repositoryLazy.value)
            }
        )

    /**
     * viewStateStore is taken from coreComponent, and this is the only view model here that
     * receives it. The categories UI constructor is shared through its Lazy.
     */
    override val calculatorApi: RalveTorViewModel
        get() = graph.run {
            RalveTorViewModel(
                deps = createCalculatorDeps(),
                actions = createCalculatorRepository(),
                uiConstructor = categoriesUiConstructorLazy.value,
                viewStateStore = coreComponent.viewStateStore,
                analyticsManager = getAnalyticsManager()
            )
        }

    /**
     * The return type is inferred as CashbackCategoryViewModel. Each call builds a new one for the
     * given category and entry point, with amountInputActions resolved from the dependencies.
     */
    override fun createCategoryItemState(
        category: CategoryItemModel,
        entryPoint: SpendingEntryPoint
    ) = CashbackCategoryViewModel(
        deps = graph.createCalculatorDeps(),
        category = category,
        entryPoint = entryPoint,
        analyticsManager = graph.getAnalyticsManager(),
        amountInputActions = graph.dependencies.getService(),
        repositoryActions = graph.createCalculatorRepository()
    )

}
