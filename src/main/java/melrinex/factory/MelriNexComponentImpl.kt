/*
 * Dependency component for melriNex that builds view models for its screens. Shared helpers are
 * created lazily on first use: the API, router, interactor, mappers, analytics and FAQ repository.
 * Several of them receive the component itself, so they can reach its other members. Each create*
 * method returns a new view model on every call. It combines these shared helpers with services
 * from MelriNexDependencies and CoreComponent. Many screens opened from one component therefore
 * share one router, interactor and analytics instance.
 */
package melrinex.factory

import bridge.LoaderProvider
import bridge.TextKeys
import discountscards.CardStateMapper
import discountsdata.FaqRepository
import app.melrinex.OfferMapper
import discountsentry.DetailsScreen
import melrinex.cashback.CardAdvantagesViewModel
import melrinex.cashback.CardDiscountsViewModel
import melrinex.cashback.CardSelectionViewModel
import melrinex.cashback.CashbackDetailsViewModel
import melrinex.cashback.CashbackViewModel
import melrinex.cashback.DiscountsBannerViewModel
import melrinex.cashback.PromoDetailsViewModel
import loaders.ContextLoader
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.melrinex.MelriNexApi
import ru.telvoro.melrinex.MelriNexDependencies
import ru.telvoro.melrinex.di.MelriNexComponent
import ru.telvoro.melrinex.domain.interactor.MelriNexInteractor
import ru.telvoro.melrinex.infrastructure.analytics.CashbackAnalytics
import ru.telvoro.melrinex.infrastructure.analytics.CashbackFAQAnalytics
import ru.telvoro.melrinex.presentation.mapper.CashbackMapper
import ru.telvoro.melrinex.presentation.navigation.Router
import texts.TextResolver

/**
 * Класс компоненты melriNex.
 * Отвечает за создание различной бизнес-логики и вью-моделей в рамках melriNex
 *
 * @param coreComponent - апи компоненты core
 * @param dependencies - апи-директория зависимостей melriNex
 */
class MelriNexComponentImpl(
    private val dependencies: MelriNexDependencies,
    private val coreComponent: CoreComponent,
) : MelriNexComponent {

    /**
     * Kotlin's default lazy is synchronized, so each of these helpers is built once per component
     * even under concurrent access. Because they are created after construction, passing this to
     * them sees a fully initialised component.
     */
    private val melriNexApi: MelriNexApi by lazy { MelriNexApiImpl(this) }

    /**
     * router() returns this same instance, and the property is internal so other classes in the
     * module can use it directly.
     */
    internal val router: Router by lazy { RouterImpl(this) }

    private val discountsInteractor: MelriNexInteractor by lazy { MelriNexInteractorImpl(this) }

    private val entryPointMapper: PromoDetailsEntryPointMapper by lazy { PromoDetailsEntryPointMapper(this) }
    private val loader: CrossLoader by lazy { CrossLoader() }
    private val analytics: OfferAnalyticsHandler by lazy { OfferAnalyticsHandler(this) }
    private val cashbackAnalytics: CashbackAnalytics by lazy { CashbackAnalyticsImpl(this) }
    private val cashbackMapper: CashbackMapper by lazy { CashbackMapper(this) }
    private val cardsMapper by lazy { CardStateMapper() }
    private val faqRepository by lazy { FaqRepository() }

    private val cashbackFaqAnalytics: CashbackFAQAnalytics by lazy { CashbackFAQAnalyticsImpl(this) }

    /**
     * Every read returns the one lazily created MelriNexApiImpl.
     */
    override val api: MelriNexApi get() {
        return melriNexApi
    }

    override fun router(): Router {
        return router
    }

    /**
     * Unlike the shared mappers, a new OfferMapper is built on each call. Its text comes from
     * TextResolver for the DETAILS key and its resources from coreComponent.
     */
    override fun createDetailsComponent(entryPoint: String): PromoDetailsViewModel {
        return PromoDetailsViewModel(
            router = router(),
            interactor = getInteractor(),
            navigationApi = dependencies.getNavigationApi(),
            mapper = OfferMapper(
                resourceManager = coreComponent.resourceManager,
                text = TextResolver.resolve(TextKeys.DETAILS)
            ),
            entryPoint = entryPoint,
        )
    }

    /**
     * Each call wraps a new ContextLoader in a new LoaderProvider through the loader property, so
     * banner view models do not share a loader.
     */
    override fun createOffersComponent(entryPoint: DetailsScreen): DiscountsBannerViewModel {
        return DiscountsBannerViewModel(
            entryPoint = entryPoint,
            profileApi = dependencies.getProfileApi(),
            router = router(),
            interactor = getInteractor(),
            navigationApi = dependencies.getNavigationApi(),
            loaderProvider = ContextLoader(coreComponent.context, 10).let { loader ->
                LoaderProvider(0).also { it.loader = loader }
            },
        )
    }

    /**
     * The card list is passed through unchanged, while the CardStateMapper is shared by all card
     * selection view models.
     */
    override fun createCardsComponent(entryPoint: String, cards: List<Card>): CardSelectionViewModel {
        return CardSelectionViewModel(
            cards = cards,
            entryPoint = entryPoint,
            resourceManager = coreComponent.resourceManager,
            router = router(),
            cardStateMapper = cardsMapper,
        )
    }


    override fun createAdvantagesComponent(cardId: String): CardDiscountsViewModel {
        return CardDiscountsViewModel(
            cardId = cardId,
            router = router(),
            interactor = getInteractor()
        )
    }

    /**
     * Both card and accountId may be null and are passed as they are; accountId becomes the
     * accountNumber argument.
     */
    override fun createDiscountComponent(card: Card?, accountId: Long?, entryPoint: String): CashbackViewModel {
        return CashbackViewModel(
            card = card,
            entryPoint = entryPoint,
            router = router(),
            interactor = getInteractor(),
            mapper = cashbackMapper,
            cashbackAnalytics = cashbackAnalytics,
            deviceApi = dependencies.getDeviceApi(),
            faqAnalytics = cashbackFaqAnalytics,
            accountNumber = accountId,
        )
    }

    /**
     * The cashbackAnalytics passed here is the same instance given to the cashback and categories
     * view models.
     */
    override fun createBannersComponent(cards: List<Card>): CardAdvantagesViewModel {
        return CardAdvantagesViewModel(
            cards = cards,
            resourceManager = coreComponent.resourceManager,
            interactor = getInteractor(),
            cashbackInfoApi = dependencies.getCashbackApi(),
            analytics = cashbackAnalytics,
        )
    }

    /**
     * The cashbackMapper argument receives the shared faqRepository instance, while
     * cashbackAnalytics and the interactor are shared as in the other factories.
     */
    override fun createCategoriesComponent(cards: List<Card>): CashbackDetailsViewModel {
        return CashbackDetailsViewModel(
            cards = cards,
            interactor = getInteractor(),
            cashbackInfoApi = dependencies.getCashbackApi(),
            cashbackMapper = faqRepository,
            analytics = cashbackAnalytics,
            cardInfoApi = dependencies.getCardApi(),
            router = router()
        )
    }

    /**
     * Every factory method goes through this accessor, so all view models get the same
     * MelriNexInteractor instance.
     */
    fun getInteractor(): MelriNexInteractor {
        return discountsInteractor
    }

    /**
     * This is read from coreComponent on every access and is not cached here.
     */
    override val preferences: CorePreferences
        get() = coreComponent.corePreferences

}
