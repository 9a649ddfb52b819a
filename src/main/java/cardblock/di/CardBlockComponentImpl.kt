/*
 * Wires the card block feature. Each dependency is a lazy held by the component, created on first
 * access by CardBlockProviderFactory with a numeric index and reused for the component's lifetime.
 * View models are not cached: each getter builds a new instance from the shared lazies,
 * coreComponent and dependencies. Lazies can resolve one another, so reading the interactor first
 * builds the rest API, then the repository, then the interactor.
 */
package cardblock.di

import android.content.ClipboardManager
import app.cardblock.ui2.CardBlockSuccessViewModel
import app.cardblock.ui2.CardBlockViewModel
import app.cardblock.ui2.DorviDorBlockViewModel
import app.cardblock.ui2.DorviDorCloseViewModel
import app.factory.IndexedFactory
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.cardblockV2.AmplitudeActions
import ru.telvoro.cardblockV2.CardBlockApi
import ru.telvoro.cardblockV2.CardBlockDependencies
import ru.telvoro.cardblockV2.di.CardBlockComponent
import ru.telvoro.cardblockV2.domain.interactor.AccountInteractor
import ru.telvoro.cardblockV2.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockV2.infrastructure.analytics.CardBlockAmplitudeAnalytics
import ru.telvoro.cardblockV2.presentation.mapper.LoseLimitUiMapper
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class CardBlockComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: CardBlockDependencies,
) : CardBlockComponent {
    /**
     * Index 0 builds CardBlockApiImpl with lambdas for amplitude actions, router and action
     * screen, so those are resolved only when the API calls them.
     */
    internal val cardBlockApiLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 0,
            ),
        )

    /**
     * Index 8 returns dependencies.resourceProvider itself, so amplitudeActions is that same
     * provider object cast to AmplitudeActions.
     */
    internal val amplitudeActionsLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 8,
            ),
        )

    /**
     * Index 9 is the core component's resourceManager, while getAccountScreen and
     * cardBlockNavigation read coreComponent.resourceManager directly rather than this lazy.
     */
    internal val resourceManagerLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 9,
            ),
        )

    /**
     * Index 10 creates one CardBlockRouterImpl that every view model built here shares through
     * router.
     */
    internal val routerLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 10,
            ),
        )

    /**
     * Index 11; the only reader shown is the factory branch behind loseLimitMapperLazy.
     */
    internal val descriptionMapperLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 11,
            ),
        )

    /**
     * Index 12 falls into the factory's else branch, which builds LoseLimitUiMapperImpl on top of
     * descriptionMapperLazy.
     */
    internal val loseLimitMapperLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 12,
            ),
        )

    /**
     * Index 1 fetches the system ClipboardManager from the core context.
     */
    internal val clipboardManagerLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 1,
            ),
        )

    /**
     * Index 2 builds CoreMapperImpl from the core context and the value 1.
     */
    internal val coreMapperLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 2,
            ),
        )

    /**
     * Index 3 builds the analytics object, which cardBlockFeatures casts to
     * CardBlockAmplitudeAnalytics.
     */
    internal val analyticsLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 3,
            ),
        )

    /**
     * Built by IndexedFactory, not CardBlockProviderFactory, so its 12 does not go through the
     * factory's when.
     */
    internal val standaloneLazy =
        lazy(
            IndexedFactory(12),
        )

    /**
     * Index 4 builds the rest API from the core demoMode flag and the network monitor in
     * dependencies.
     */
    internal val restApiLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 4,
            ),
        )

    /**
     * Index 5 reads restApiLazy inside its own initializer, so the rest API is created first.
     */
    internal val repositoryLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 5,
            ),
        )

    /**
     * Index 6 reads repositoryLazy, so the first access builds the rest API, then the repository,
     * then this interactor.
     */
    internal val interactorLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 6,
            ),
        )

    /**
     * Index 7 builds ProductAccountInteractor with the logger from dependencies.
     */
    internal val accountInteractorLazy =
        lazy(
            CardBlockProviderFactory(
                component = this,
                index = 7,
            ),
        )

    override val resourceManager: ResourceManager get() = resourceManagerLazy.value as ResourceManager

    /**
     * Returns a new view model on each call, bound to the given account, with its card repository
     * taken from dependencies.
     */
    override fun getAccountScreen(account: Account): DorviDorCloseViewModel =
        DorviDorCloseViewModel(
            router = router,
            interactor = interactorLazy.value as CardBlockInteractor,
            resourceManager = coreComponent.resourceManager,
            clipboardManager = clipboardManagerLazy.value as ClipboardManager,
            cardRepository = dependencies.getCardRepository(),
            account = account,
        )

    override val cardBlockApi: CardBlockApi get() = cardBlockApiLazy.value as CardBlockApi

    /**
     * Each read returns a new CardBlockSuccessViewModel that shares the cached router and
     * clipboard manager.
     */
    override val cardBlockDependencies: CardBlockSuccessViewModel get() =
        CardBlockSuccessViewModel(router, clipboardManagerLazy.value as ClipboardManager)

    override val amplitudeActions: AmplitudeActions get() = amplitudeActionsLazy.value as AmplitudeActions

    /**
     * Each read creates a new CardBlockViewModel, taking the logger and client manager straight
     * from dependencies and coreComponent.
     */
    override val cardBlockFeatures: CardBlockViewModel get() =
        CardBlockViewModel(
            router,
            interactorLazy.value as CardBlockInteractor,
            analyticsLazy.value as CardBlockAmplitudeAnalytics,
            coreMapperLazy.value as CoreMapper,
            dependencies.getLogger(),
            coreComponent.clientManager
        )

    override val router: Router get() = routerLazy.value as Router

    /**
     * Each read creates a new DorviDorBlockViewModel, and the amplitudeActions passed here is the
     * provider object from index 8.
     */
    override val cardBlockNavigation: DorviDorBlockViewModel get() =
        DorviDorBlockViewModel(
            router,
            coreComponent.resourceManager,
            interactorLazy.value as CardBlockInteractor,
            accountInteractorLazy.value as AccountInteractor,
            amplitudeActions,
            loseLimitMapperLazy.value as LoseLimitUiMapper,
        )
}
