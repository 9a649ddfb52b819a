/*
 * Builds the objects of the promotions feature from a core component and feature dependencies. The
 * API, router, repository, interactor, analytics handler and prize helper are each created lazily
 * on first use and then shared for the life of this instance. Presenters and view models are new
 * on every call, but all of them get that same interactor, router and analytics handler.
 * faqViewModel picks its FAQ content by promotion type before returning the view model.
 */
package promotions

import prize.PrizeHelper

import promotions.navigation.PromotionsStringResources

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.model.DemoMode
import ru.telvoro.promotions.PromotionsApi
import ru.telvoro.promotions.PromotionsDependencies
import app.promotions.repo.PromotionsRepositoryImpl
import ru.telvoro.promotions.di.PromotionsComponent
import ru.telvoro.promotions.domain.entity.PrizeEntity
import ru.telvoro.promotions.domain.interactor.PromotionsInteractor
import ru.telvoro.promotions.infrastructure.analytics.AmplitudeAnalyticsEventHandler
import ru.telvoro.promotions.presentation.model.FaqModel
import ru.telvoro.promotions.presentation.model.PromotionFaqState
import ru.telvoro.promotions.presentation.navigation.Router

import viewmodel.PrizeViewModel
import promotions.presentation.bonus.PromotionsBaseViewModel
import promotions.presentation.bonus.PromotionsPresenter

/**
 * Promotions component implementation.
 *
 * @param coreComponent core component
 * @param dependencies promotions dependencies
 */
class PromotionsComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: PromotionsDependencies
) : PromotionsComponent {

    /**
     * The API is built on the first call from the dependencies' authorization, user and demo
     * settings plus the core error handler and preferences. Every later call returns that same
     * instance.
     */
    override fun promotionsApi(): PromotionsApi = promotionsApiLazy.value
    private val promotionsApiLazy: Lazy<PromotionsApi> = lazy {
        PromotionsApi(
            authorizationApi = dependencies.authorizationApi,
            userComponent = dependencies.userComponent,
            demoMode = dependencies.demoMode,
            errorHandler = coreComponent.errorHandler(),
            preferencesProvider = coreComponent.preferencesProvider()
        )
    }

    /**
     * There is one Router per component. router() hands it out, and every presenter and view model
     * is given this same object, so navigation from any of them goes through it.
     */
    private val router by lazy {
        Router()
    }

    /**
     * The interactor below wraps this repository. Both are created together on the first presenter
     * or prize view model and shared afterwards.
     */
    private val repository by lazy {
        PromotionsRepositoryImpl(dependencies)
    }

    private val interactor by lazy {
        PromotionsInteractor(repository)
    }

    /**
     * Because this is lazy, dependencies.analyticsProvider is read only when the analytics handler
     * is first built.
     */
    private val analyticsProvider by lazy {
        dependencies.analyticsProvider
    }

    /**
     * This takes demo mode from the core component, while the API above takes it from
     * dependencies.
     */
    private val analytics by lazy {
        AmplitudeAnalyticsEventHandler(
            demoMode = coreComponent.demoMode,
            analyticsProvider = analyticsProvider,
            errorHandler = coreComponent.errorHandler()
        )
    }

    /**
     * Only prizeViewModel uses this helper.
     */
    private val prizeHelper by lazy {
        PrizeHelper(coreComponent.resourceManager)
    }

    override fun router(): Router = router

    /**
     * Each call makes a new presenter. promotionId and promotionCode are passed through unchanged
     * and may be null.
     */
    override fun promotionsPresenter(
        promotionId: String?,
        promotionCode: String?
    ): PromotionsPresenter = PromotionsPresenter(
        interactor,
        coreComponent.resourceManager,
        router(),
        coreComponent.screenShotTaker,
        analytics,
        promotionId,
        promotionCode
    )

    /**
     * Each call makes a new view model bound to the given prize, and it shares the prize helper
     * with no other caller.
     */
    override fun prizeViewModel(
        prize: PrizeEntity,
        promotionId: String?
    ): PrizeViewModel = PrizeViewModel(
        interactor,
        coreComponent.resourceManager,
        router(),
        analytics,
        prizeHelper,
        prize,
        promotionId
    )

    /**
     * The view model starts with an empty FaqModel, which is replaced before it is returned. For
     * example, promotionType 3 yields a payroll subtitle and seven items, while any other value,
     * such as 1 or 0, yields no subtitle and six generic items.
     */
    override fun faqViewModel(promotionType: Int): PromotionsBaseViewModel {
        val detailsInfo = PromotionsBaseViewModel(
            PromotionFaqState(FaqModel())
        )
        // Type 3 gets the payroll FAQ with its own subtitle
        val faqModel = if (promotionType == 3) {
            // Seven payroll title/description pairs, shown in this order.
            FaqModel(
                PromotionsStringResources.promotions_faq_subtitle_payroll,
                listOf(
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item1_title_payroll,
                        PromotionsStringResources.promotions_faq_item1_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item2_title_payroll,
                        PromotionsStringResources.promotions_faq_item2_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item3_title_payroll,
                        PromotionsStringResources.promotions_faq_item3_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item4_title_payroll,
                        PromotionsStringResources.promotions_faq_item4_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item5_title_payroll,
                        PromotionsStringResources.promotions_faq_item5_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item6_title_payroll,
                        PromotionsStringResources.promotions_faq_item6_description_payroll
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item7_title_payroll,
                        PromotionsStringResources.promotions_faq_item7_description_payroll
                    )
                )
            )
        } else {
            // With a null subtitle, only the six generic items are shown.
            FaqModel(
                null,
                listOf(
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item1_title,
                        PromotionsStringResources.promotions_faq_item1_description
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item2_title,
                        PromotionsStringResources.promotions_faq_item2_description
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item3_title,
                        PromotionsStringResources.promotions_faq_item3_description
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item4_title,
                        PromotionsStringResources.promotions_faq_item4_description
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item5_title,
                        PromotionsStringResources.promotions_faq_item5_description
                    ),
                    FaqModel.Item(
                        PromotionsStringResources.promotions_faq_item6_title,
                        PromotionsStringResources.promotions_faq_item6_description
                    )
                )
            )
        }
        // This replaces the empty state set in the constructor, so the caller receives the view
        // model with the chosen FAQ.
        detailsInfo.updateState(PromotionFaqState(faqModel))
        return detailsInfo
    }

    /**
     * Demo mode comes from the core component, the same source the analytics handler uses, not
     * dependencies.demoMode.
     */
    override fun demoMode(): DemoMode = coreComponent.demoMode
}
