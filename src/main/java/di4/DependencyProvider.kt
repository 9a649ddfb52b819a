/*
 * Builds each dependency of BrimeMexComponentImpl on request. A DependencyProvider is a function
 * object bound to one component and one index, and invoke chooses what to build with a when on
 * that index. Branches take their inputs from the component's dependencies and coreComponent, or
 * from other lazy holders on the component, which chains builds such as 16 reading 15 and 15
 * reading 14 and 8. The return type is Any, so the component casts each result, and a branch that
 * returns the wrong type fails only at that cast.
 */
package di4

import account.details.interactor.AccountDetailsInteractorImpl
import account.details.interactor.ZaldeLiaInteractorImpl
import account.details.interactor.AccountStatusInteractorImpl
import account.details.interactor.AccountTransfersInteractorImpl
import account.details.interactor.ChangeLimitInteractorImpl
import account.details.interactor.HistoryInteractorImpl
import account.details.interactor.InstallmentInteractorImpl
import account.details.interactor.InsuranceInteractorImpl
import account.details.interactor.PaymentsInteractorImpl
import account.details.interactor.SbpInteractorImpl
import account.details.interactor.StoryInteractorImpl
import dateformat.DateFormatter2
import accountdetails.mapping.CashbackBannerMapper
import accountdetails.mapping.MilesMapperImpl
import accountdetails.tracking.AccountDetailsTracker
import app.cache.payments.PaymentsLocalCacheDataSource
import app.dorvidor.BrimeMexApiImpl
import app.brimemex.AccountDetailsRestApiImpl
import app.brimemex.PaymentTypesRestApiImpl
import app.payments.PaymentsLocalDataSource
import brimemex.actionhandler.AccountActionHandler
import brimemex.mapper.PaymentEntityMapper
import brimemex.navigation.BrimeMexRouter
import installments.tooltip.InstallmentsTooltipPreferencesImpl
import installments.tooltip.InstallmentsTooltipStore
import payments.account.LdpAccountDetailsRepository
import payments.account.OnlinePaymentsRepository
import ru.telvoro.brimemex.data.network.api.LdpRestApi
import ru.telvoro.brimemex.data.network.api.RestApi
import ru.telvoro.brimemex.data.source.local.LocalCacheDataSource
import ru.telvoro.brimemex.data.source.local.LocalPaymentsDataSource
import ru.telvoro.brimemex.domain.repo.AccountDetailsRepository
import ru.telvoro.brimemex.domain.repo.PaymentsRepository
import ru.telvoro.brimemex.infrastructure.preferences.AccountInstallmentsTooltipPreferences
import tariffs.impl.TariffsInteractorImpl
import ui.brimemex.AccountDetailsItemsConstructor

/**
 * Creates the component's dependency selected by [index].
 */
class DependencyProvider(
    @JvmField val component: BrimeMexComponentImpl,
    @JvmField val index: Int
) : () -> Any {

    /**
     * Each invoke constructs a new object, so any reuse has to come from the holder wrapping the
     * provider. Indexes 0 to 25 have their own branches, and every other value, including 26 for
     * accountStatusInteractor, lands in else.
     */
    override fun invoke(): Any = when (index) {
        // router is passed as a lambda, so the router is looked up only when BrimeMexApiImpl calls
        // it, not when the API is built. navigation is a bound reference to toV2Mdm on
        // dependencies.navigation.
        0 -> BrimeMexApiImpl(
            router = { component.router },
            navigation = with(component.dependencies) { navigation::toV2Mdm }
        )

        1 -> InstallmentInteractorImpl(component.dependencies.userProfile)

        // with(coreComponent) supplies globalNavigator, context and resourceManager unqualified,
        // and the rest come from dependencies. The arguments are positional, so their order must
        // match BrimeMexRouter's constructor parameters.
        2 -> with(component.coreComponent) {
            val dependencies = component.dependencies
            BrimeMexRouter(
                globalNavigator,
                context,
                dependencies.messages,
                dependencies.navigation,
                dependencies.mireLix,
                dependencies.utilities,
                dependencies.stories,
                dependencies.installments,
                dependencies.insurance,
                dependencies.sbp,
                dependencies.visuals,
                dependencies.loanPayments,
                dependencies.loans,
                dependencies.config,
                dependencies.cardSettings,
                dependencies.widgets,
                resourceManager,
                dependencies.userProfile,
                dependencies.cardStatus,
                dependencies.deposits,
                dependencies.banners,
                dependencies.qrScanner,
                dependencies.tariffs,
            )
        }

        3 -> ChangeLimitInteractorImpl(component.dependencies.cardStatus)

        4 -> InsuranceInteractorImpl(component.dependencies.deposits)

        5 -> TariffsInteractorImpl(tariffsRepository = component.dependencies.tariffs)

        // Mode 0 is Context.MODE_PRIVATE. Index 7 casts storyPreferences to
        // InstallmentsTooltipStore, so this branch must keep returning that concrete class.
        6 -> InstallmentsTooltipStore(
            component.coreComponent.context.getSharedPreferences("cc_story_pref", 0)
        )

        7 -> StoryInteractorImpl(
            feedback = component.dependencies.feedback,
            preferences = component.storyPreferences.value as InstallmentsTooltipStore
        )

        // The file name is the app's package name plus a fixed suffix, so it differs per
        // application id and from the file used by index 6.
        8 -> {
            val context = component.coreComponent.context
            InstallmentsTooltipPreferencesImpl(
                context.getSharedPreferences(
                    context.packageName + "_account_installments_tooltip_preferences",
                    0
                )
            )
        }

        // Backs localCacheDataSource, one of the three sources that OnlinePaymentsRepository (24)
        // receives.
        9 -> PaymentsLocalCacheDataSource(
            context = component
                .coreComponent
                .context
        )

        // storyViewState comes from ProviderFactory(8), not from this provider, and this cast
        // requires it to yield a DateFormatter2.
        10 -> CashbackBannerMapper(
            resourceManager = component.coreComponent.resourceManager,
            dateFormatter = component.storyViewState.value as DateFormatter2,
        )

        11 -> SbpInteractorImpl(component.dependencies.sbp)

        // MilesMapperImpl takes dependencies.widgets, the same object that BrimeMexRouter receives
        // in branch 2.
        12 -> MilesMapperImpl(component.coreComponent.resourceManager, component.dependencies.widgets)

        // Both REST clients take coreComponent.demoMode and dependencies.products. Branch 13 also
        // needs context, and branch 14 needs deepLinkNavigator.
        13 -> PaymentTypesRestApiImpl(
            component.coreComponent.demoMode, component.dependencies.products,
            component.coreComponent.context
        )

        14 -> AccountDetailsRestApiImpl(component.coreComponent.demoMode, component.dependencies.products, component.coreComponent.deepLinkNavigator)

        // Reading ldpRestApi and installmentsTooltipPreferences here makes the repository depend
        // on indexes 14 and 8, which are built when their holders are read.
        15 -> LdpAccountDetailsRepository(
            restApi = component.ldpRestApi.value as LdpRestApi,
            tooltipPreferences = component.installmentsTooltipPreferences.value as AccountInstallmentsTooltipPreferences
        )

        16 -> AccountDetailsInteractorImpl(
            ixberix = component.dependencies.ixberix,
            repository = component.accountDetailsRepository.value as AccountDetailsRepository
        )

        // component.getAnalyticsTracker reads index 20, so building the action handler also builds
        // AccountDetailsTracker.
        17 -> AccountActionHandler(
            router = component.router,
            tracker = component.getAnalyticsTracker(),
            manager = component.coreComponent.clientManager,
            resources = component.dependencies.resources
        )

        18 -> AccountDetailsItemsConstructor(component.coreComponent.resourceManager)

        19 -> ZaldeLiaInteractorImpl(component.dependencies.navigation)

        20 -> AccountDetailsTracker(
            transfers = component.dependencies.transfers,
            info = component.dependencies.info
        )

        21 -> HistoryInteractorImpl(
            messages = component.dependencies.messages
        )

        22 -> AccountTransfersInteractorImpl(
            mireLix = component.dependencies.mireLix
        )

        23 -> PaymentsLocalDataSource(component.coreComponent.resourceManager)

        // A new PaymentEntityMapper is created for each repository built, while the API and the
        // two local sources come from component holders 13, 23 and 9.
        24 -> OnlinePaymentsRepository(
            restApi = component.restApi.value as RestApi,
            paymentEntityMapper = PaymentEntityMapper(),
            localPaymentsDataSource = component.localPaymentsDataSource.value as LocalPaymentsDataSource,
            localCacheDataSource = component.localCacheDataSource.value as LocalCacheDataSource
        )

        25 -> PaymentsInteractorImpl(
            repository = component.paymentsRepository.value as PaymentsRepository
        )

        else -> AccountStatusInteractorImpl(miles = component.dependencies.miles)
    }
}
