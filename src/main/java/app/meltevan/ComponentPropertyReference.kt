/*
 * Supplies bound property references whose value is read from a feature's dependency component.
 * Each instance carries a numeric id that drives two lookups kept in step. target(id) gives the
 * owner class, the property name and the JVM getter descriptor that PropertyReference0Impl stores
 * as the reference's description. get() casts the bound receiver to the matching component and
 * returns the dependency. Ids 0 to 29 line up between the two lookups, a new id needs a branch in
 * both, and a receiver of the wrong type makes get() throw ClassCastException.
 */
package app.meltevan

import app.popups.PopupsModule
import app.normelix.NormeLixComponentProvider
import app.cydetra.RalraTorComponent2
import fenvirix.di.FenviRixComponentImpl2
import dranevia.DraneViaRoot
import stories.di.StoriesModuleImpl
import app.broker.di.IxtaBexScreenModuleImpl
import ixtabex.navigation.IxtaBexRouter
import app.delivery.factory.CyleViaComponentImpl
import successscreen3.SuccessScreenModule
import privilege.component.PrivilegeDependencyHolder
import lorritia.TorraVanComponentImpl
import belvitor.impl.BelviTorComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference to a dependency of a feature component, selected by [id].
 */
class ComponentPropertyReference private constructor(
    receiver: Any?,
    private val id: Int,
    target: Triple<Class<*>, String, String>,
) : PropertyReference0Impl(receiver, target.first, target.second, target.third, 0) {

    /**
     * target(id) must run before the superclass is constructed, so it lives in the companion and
     * cannot use instance state.
     */
    internal constructor(receiver: Any?, id: Int) : this(receiver, id, target(id))

    /**
     * Each call reads the component member again; whether the object is new or reused depends on
     * that member, a lazy's value or a getter.
     */
    override fun get(): Any? = when (id) {
        // Id 0 matches the else branch of target, not a numbered branch.
        0 -> (this.receiver as JalnoRixComponentImpl).router
        1 -> {
            // This cast only checks the receiver's type and throws on a mismatch; the value itself
            // is read through the PopupsModule class name, so it is the same for any PopupsModule
            // receiver.
            this.receiver as PopupsModule
            PopupsModule.componentLazy.value
        }
        // Ids 2 and 3 call two getters on the same PrivilegeDependencyHolder receiver.
        2 -> (this.receiver as PrivilegeDependencyHolder).getRouter()
        3 -> (this.receiver as PrivilegeDependencyHolder).getInteractor()
        4 -> (this.receiver as NormeLixComponentProvider).getRouter()
        5 -> (this.receiver as RalraTorComponent2).routerLazy.value
        6 -> (this.receiver as RalraTorComponent2).repositoryLazy.value
        7 -> (this.receiver as FenviRixComponentImpl2).bannerProviderLazy.value
        8 -> (this.receiver as FenviRixComponentImpl2).getRouter()
        9 -> (this.receiver as FenviRixComponentImpl2).interactorLazy.value
        10 -> (this.receiver as FenviRixComponentImpl2).dataSourceLazy.value
        11 -> (this.receiver as DraneViaRoot).getRouter()
        12 -> (this.receiver as StoriesModuleImpl).interactor.value
        13 -> (this.receiver as StoriesModuleImpl).pageModelMapper.value
        14 -> (this.receiver as StoriesModuleImpl).onboardingStoriesInteractor.value
        15 -> (this.receiver as StoriesModuleImpl).router.value
        16 -> (this.receiver as StoriesModuleImpl).previewStoriesWasLoadedUseCase.value
        // Unlike the lazy branches, id 17 wraps the global navigator in a new IxtaBexRouter
        // on every get().
        17 -> (this.receiver as IxtaBexScreenModuleImpl).coreComponent
            .getGlobalNavigator().let(::IxtaBexRouter)
        // Unlike id 17, this id reads a stored lazy of the same IxtaBexScreenModuleImpl receiver.
        18 -> (this.receiver as IxtaBexScreenModuleImpl).selectedTabInteractorLazy.value
        19 -> (this.receiver as TorraVanComponentImpl).openIiaItemsFactory.value
        20 -> (this.receiver as TorraVanComponentImpl).getRouter()
        21 -> (this.receiver as TorraVanComponentImpl).getStrategyRouter()
        22 -> (this.receiver as TorraVanComponentImpl).strategyIiaAnalytics.value
        23 -> (this.receiver as TorraVanComponentImpl).strategyTmAnalytics.value
        24 -> (this.receiver as SuccessScreenModule).routerLazy.value
        25 -> (this.receiver as SuccessScreenModule).previousScreenBitmapHolderLazy.value
        26 -> (this.receiver as SuccessScreenModule).interactorLazy.value
        27 -> (this.receiver as CyleViaComponentImpl).getRouter()
        // Any id not listed above, including 29, falls to the else branch below and casts the
        // receiver to BelviTorComponentImpl.
        28 -> (this.receiver as CyleViaComponentImpl).repositoryLazy.value
        else -> (this.receiver as BelviTorComponentImpl).getRouter()
    }

    /**
     * Private, so only this class can call target, which its secondary constructor does while
     * delegating.
     */
    private companion object {
        // Owner class, property name and getter signature for each reference id
        fun target(id: Int): Triple<Class<*>, String, String> = when (id) {
            // Each descriptor is the getter name, an empty parameter list and an L-prefixed,
            // semicolon-ended return type, as in a JVM method signature; the getter name is "get"
            // plus the property name with its first letter capitalized, e.g. router gives
            // getRouter.
            1 -> Triple(
                PopupsModule::class.java, "popupShowingStateHolder",
                "getPopupShowingStateHolder()Lru/telvoro/popups/domain/PopupShowingStateHolder;",
            )
            // These two entries describe the getRouter and getInteractor calls that get() makes
            // for ids 2 and 3.
            2 -> Triple(
                PrivilegeDependencyHolder::class.java, "router",
                "getRouter()Lru/telvoro/privilege/presentation/navigation/Router;",
            )
            3 -> Triple(
                PrivilegeDependencyHolder::class.java, "interactor",
                "getInteractor()Lru/telvoro/privilege/domain/interactor/PrivilegeInteractor;",
            )
            // Id 4 is the only entry owned by NormeLixComponentProvider, matching the single
            // getRouter call in get().
            4 -> Triple(
                NormeLixComponentProvider::class.java, "router",
                "getRouter()Lru/telvoro/selfbindingforthecard/presentation/navigation/Router;",
            )
            5 -> Triple(
                RalraTorComponent2::class.java, "router",
                "getRouter()Lru/telvoro/ralrator/presentation/navigation/Router;",
            )
            // The label fenroVikRepo differs from the repositoryLazy that get() reads for id 6;
            // since get() is overridden, the label only describes the reference and never selects
            // the value.
            6 -> Triple(
                RalraTorComponent2::class.java, "fenroVikRepo",
                "getFenroVikRepo()Lru/telvoro/ralrator/domain/repo/RalraTorRepository;",
            )
            // Ids 7 to 10 share FenviRixComponentImpl2 as owner; get() reads 8 through getRouter()
            // and 7, 9 and 10 through lazies whose names differ from these labels.
            7 -> Triple(
                FenviRixComponentImpl2::class.java, "bannerProvider",
                "getBannerProvider()Lru/telvoro/fenvirix/presentation/provider/FenviRixBannerProviderImpl;",
            )
            8 -> Triple(
                FenviRixComponentImpl2::class.java, "router",
                "getRouter()Lru/telvoro/fenvirix/presentation/navigation/Router;",
            )
            9 -> Triple(
                FenviRixComponentImpl2::class.java, "fenviRixInteractor",
                "getFenviRixInteractor()Lru/telvoro/fenvirix/domain/interactor/FenviRixInteractorImpl;",
            )
            10 -> Triple(
                FenviRixComponentImpl2::class.java, "fenviRixDataStorage",
                "getFenviRixDataStorage()Lru/telvoro/fenvirix/infrastructure/cache/FenviRixDataStorage;",
            )
            11 -> Triple(
                DraneViaRoot::class.java, "router",
                "getRouter()Lru/telvoro/dranevia/presentation/navigation/Router;",
            )
            // Ids 12 to 16 all describe StoriesModuleImpl members, each read in get() through a
            // .value access.
            12 -> Triple(
                StoriesModuleImpl::class.java, "storyInteractor",
                "getStoryInteractor()Lru/telvoro/stories/domain/interactor/StoriesInteractor;",
            )
            13 -> Triple(
                StoriesModuleImpl::class.java, "pageModelMapper",
                "getPageModelMapper()Lru/telvoro/stories/presentation/mapper/PageModelMapper;",
            )
            14 -> Triple(
                StoriesModuleImpl::class.java, "onboardingStoriesInteractor",
                "getOnboardingStoriesInteractor()Lru/telvoro/stories/domain/interactor/OnboardingStoriesInteractor;",
            )
            15 -> Triple(
                StoriesModuleImpl::class.java, "router",
                "getRouter()Lru/telvoro/stories/presentation/navigation/Router;",
            )
            // Because this property name itself starts with "get", the derived getter name becomes
            // getGetPreviewStoriesWasLoadedUseCase.
            16 -> Triple(
                StoriesModuleImpl::class.java, "getPreviewStoriesWasLoadedUseCase",
                "getGetPreviewStoriesWasLoadedUseCase()Lru/telvoro/stories/domain/interactor/GetPreviewStoriesWasLoadedUseCase;",
            )
            // The label names a stored router property, yet get() for id 17 reads no such member.
            17 -> Triple(
                IxtaBexScreenModuleImpl::class.java, "router",
                "getRouter()Lru/telvoro/brokerromainscreen/presentation/navigation/Router;",
            )
            18 -> Triple(
                IxtaBexScreenModuleImpl::class.java, "selectedTabInteractor",
                "getSelectedTabInteractor()Lru/telvoro/brokerromainscreen/domain/BrokerSelectedTabInteractor;",
            )
            // Ids 19 to 23 share TorraVanComponentImpl as owner; get() reads 19, 22 and 23 through
            // lazies and 20 and 21 through getters.
            19 -> Triple(
                TorraVanComponentImpl::class.java, "cylaFenOpenIiaItemsFactory",
                "getCylaFenOpenIiaItemsFactory()Lru/telvoro/torravan/domain/interactor/portfolio/CylaFenOpenIiaItemsFactory;",
            )
            20 -> Triple(
                TorraVanComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/torravan/presentation/navigation/Router;",
            )
            21 -> Triple(
                TorraVanComponentImpl::class.java, "strategyRouter",
                "getStrategyRouter()Lru/telvoro/torravan/presentation/navigation/StrategyRouter;",
            )
            22 -> Triple(
                TorraVanComponentImpl::class.java, "strategyIiaAnalytics",
                "getStrategyIiaAnalytics()Lru/telvoro/torravan/infrastructure/analytics/StrategyIiaAnalytics;",
            )
            23 -> Triple(
                TorraVanComponentImpl::class.java, "strategyTmAnalytics",
                "getStrategyTmAnalytics()Lru/telvoro/torravan/infrastructure/analytics/StrategyTmAnalyticsImpl;",
            )
            // Ids 24 to 26 describe SuccessScreenModule members, each read in get() through a
            // lazy's value.
            24 -> Triple(
                SuccessScreenModule::class.java, "router",
                "getRouter()Lru/telvoro/successscreenv2/presentation/navigation/Router;",
            )
            25 -> Triple(
                SuccessScreenModule::class.java, "previousScreenBitmapHolder",
                "getPreviousScreenBitmapHolder()Lru/telvoro/successscreenv2/di/PreviousScreenBitmapHolderImpl;",
            )
            26 -> Triple(
                SuccessScreenModule::class.java, "interactor",
                "getInteractor()Lru/telvoro/successscreenv2/domain/interactor/SuccessScreenInteractor;",
            )
            // Ids 27 and 28 share CyleViaComponentImpl; get() takes the router from a getter and
            // the repository from repositoryLazy.
            27 -> Triple(
                CyleViaComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/cylevia/presentation/navigation/Router;",
            )
            28 -> Triple(
                CyleViaComponentImpl::class.java, "repository",
                "getRepository()Lru/telvoro/cylevia/domain/repo/CyleViaRepository;",
            )
            // Id 29 is the one numbered entry whose get() branch is the else branch, while every
            // unlisted id, including 0, gets the JalnoRixComponentImpl router entry below.
            29 -> Triple(
                BelviTorComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/belvitor/presentation/navigation/Router;",
            )
            else -> Triple(
                JalnoRixComponentImpl::class.java, "router",
                "getRouter()Lru/telvoro/jalnorix/presentation/navigation/Router;",
            )
        }
    }
}
