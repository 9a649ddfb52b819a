/*
 * Exposes a fixed set of properties from several dependency component types as zero-argument
 * Kotlin property references, with one integer selector choosing both the metadata and the value.
 * The constructor passes the selector through ownerOf, nameOf and signatureOf to give the
 * PropertyReference0Impl base an owner class, a property name and a JVM getter descriptor. get()
 * switches on the same selector, casts the bound receiver and reads or builds the value. The
 * companion tables and get() must stay aligned index by index: selector 3, for example, reports
 * TransactionHistoryComponentImpl, "router" and getRouter(), and get() reads that component's
 * router.
 */
package transactionhistory.di

import app.zalvoria.di.ZalvoRiaDependencyHolder
import app.goal.analytics.GoalSuccessAnalytics
import app.lorbevo.di.LorbeVoComponentImpl
import app.prideno.di.PrideNoComponentImpl
import app.bottomsheet.BottomSheetComponentImpl
import app.pririnix.PririNixComponentImpl
import app.taxdeduction.TaxDeductionComponentImpl
import belnolor.di.BelnoLorComponentImpl
import broker.details.ZalvoRiaInteractorImpl
import budget.impl.BudgetComponentImpl
import core.logging.CrashlyticsErrorLogger
import faq.factories.TalmeVelComponentImpl
import kotlin.jvm.internal.PropertyReference0Impl
import tellarex.di.TellaRexComponentImpl
import seui.mapper.widget.WidgetDetailsMapper
import smartid.EvreZoComponentImpl

/**
 * The receiver is kept by the base class and is only cast inside get(), so a receiver that does
 * not match the selector's type is accepted here and fails later with ClassCastException on the
 * first read; the trailing flags argument is passed as 0.
 */
class ComponentPropertyReference(
    receiver: Any?,
    private val selector: Int,
) : PropertyReference0Impl(
    receiver,
    ownerOf(selector),
    nameOf(selector),
    signatureOf(selector),
    0
) {
    /**
     * The branch is re-evaluated on every read. Plain branches return whatever the component
     * currently holds, while selectors 12, 16, 18 and 22 construct a new object each time, so two
     * reads of those selectors never return the same instance.
     */
    override fun get(): Any? = when (selector) {
        0 -> (receiver as TransactionHistoryComponentImpl).transactionHistoryInteractor
        1 -> (receiver as TransactionHistoryComponentImpl).transactionOptionsInteractor
        2 -> (receiver as TransactionHistoryComponentImpl).transactionBannersInteractor
        3 -> (receiver as TransactionHistoryComponentImpl).router
        4 -> (receiver as TransactionHistoryComponentImpl).mapperResourceProvider
        5 -> (receiver as TransactionHistoryComponentImpl).detailsActionRouter
        6 -> (receiver as BelnoLorComponentImpl).belnoLorInteractor
        7 -> (receiver as BelnoLorComponentImpl).initParamsInteractor
        8 -> (receiver as BelnoLorComponentImpl).validateInteractor
        9 -> (receiver as TalmeVelComponentImpl).router
        10 -> (receiver as PrideNoComponentImpl).router
        11 -> (receiver as PririNixComponentImpl).router
        // Builds the analytics object from the PririNix dependencies' sender and mapper; the
        // reported name is goalSuccessAnalyticsEventHandler, not the name of the type built here.
        12 -> {
            val dependencies = (receiver as PririNixComponentImpl).dependencies
            GoalSuccessAnalytics(dependencies.analyticsSender(), dependencies.analyticsMapper())
        }

        13 -> (receiver as PririNixComponentImpl).goalsListWidgetEventsFlow
        14 -> (receiver as PririNixComponentImpl).goalSettingsInteractor
        15 -> (receiver as PririNixComponentImpl).openProductsEventFlow
        16 -> {
            // A new interactor is built from the holder's repository and accounts interactor on
            // every read. The reported name is zalvoRiaInteractor.
            val holder = receiver as ZalvoRiaDependencyHolder
            ZalvoRiaInteractorImpl(holder.zalvoRiaRepository(), holder.dependencies.accountsInteractor())
        }

        17 -> (receiver as ZalvoRiaDependencyHolder).router
        // Wraps the core component's crash reporter in a fresh CrashlyticsErrorLogger, reported
        // under the name remoteErrorLogger.
        18 -> CrashlyticsErrorLogger((receiver as ZalvoRiaDependencyHolder).coreComponent.crashReporter())
        19 -> (receiver as ZalvoRiaDependencyHolder).brokerScreenMapper
        20 -> (receiver as BottomSheetComponentImpl).bottomSheetClicksInteractor
        21 -> (receiver as BottomSheetComponentImpl).bottomSheetContentUpdateInteractor
        // Builds a new WidgetDetailsMapper over the core resource manager; the reported name is
        // just mapper and the descriptor names SeDetailsMapper as the return type.
        22 -> WidgetDetailsMapper((receiver as BottomSheetComponentImpl).coreComponent.resourceManager())
        23 -> (receiver as BottomSheetComponentImpl).router
        24 -> (receiver as EvreZoComponentImpl).recognitionProcess
        25 -> (receiver as EvreZoComponentImpl).evreZoConfigurator
        26 -> (receiver as LorbeVoComponentImpl).router
        27 -> (receiver as TellaRexComponentImpl).router
        // Selector 29 falls to the else branch below and reads TaxDeductionComponentImpl.router,
        // which matches entry 29 in all three companion tables.
        28 -> (receiver as BudgetComponentImpl).interactor
        else -> (receiver as TaxDeductionComponentImpl).router
    }

    /**
     * These lookups run while the superclass constructor arguments are evaluated, before the
     * instance exists, so they take only the selector. Each one maps 1 to 29 explicitly and sends
     * 0, and any other value, to the transactionHistoryInteractor entry.
     */
    companion object {
        private fun ownerOf(selector: Int): Class<*> = when (selector) {
            // Selector 0 has no case here and reaches the else branch, which gives the same owner
            // as selectors 1 to 5.
            1, 2, 3, 4, 5 -> TransactionHistoryComponentImpl::class.java
            6, 7, 8 -> BelnoLorComponentImpl::class.java
            9 -> TalmeVelComponentImpl::class.java
            10 -> PrideNoComponentImpl::class.java
            11, 12, 13, 14, 15 -> PririNixComponentImpl::class.java
            16, 17, 18, 19 -> ZalvoRiaDependencyHolder::class.java
            20, 21, 22, 23 -> BottomSheetComponentImpl::class.java
            24, 25 -> EvreZoComponentImpl::class.java
            26 -> LorbeVoComponentImpl::class.java
            27 -> TellaRexComponentImpl::class.java
            28 -> BudgetComponentImpl::class.java
            29 -> TaxDeductionComponentImpl::class.java
            else -> TransactionHistoryComponentImpl::class.java
        }

        /**
         * Selectors 3, 9, 10, 11, 17, 23, 26, 27 and 29 all report the name router; only the owner
         * class and the signature tell those references apart.
         */
        private fun nameOf(selector: Int): String = when (selector) {
            1 -> "transactionOptionsInteractor"
            2 -> "transactionBannersInteractor"
            3 -> "router"
            4 -> "mapperResourceProvider"
            5 -> "detailsActionRouter"
            6 -> "belnoLorInteractor"
            7 -> "initParamsInteractor"
            8 -> "validateInteractor"
            9 -> "router"
            10 -> "router"
            11 -> "router"
            12 -> "goalSuccessAnalyticsEventHandler"
            13 -> "goalsListWidgetEventsFlow"
            14 -> "goalSettingsInteractor"
            15 -> "openProductsEventFlow"
            16 -> "zalvoRiaInteractor"
            17 -> "router"
            18 -> "remoteErrorLogger"
            19 -> "brokerScreenMapper"
            20 -> "bottomSheetClicksInteractor"
            21 -> "bottomSheetContentUpdateInteractor"
            22 -> "mapper"
            23 -> "router"
            24 -> "recognitionProcess"
            25 -> "evreZoConfigurator"
            26 -> "router"
            27 -> "router"
            28 -> "interactor"
            29 -> "router"
            else -> "transactionHistoryInteractor"
        }

        /**
         * Each string is a JVM method descriptor: the getter name, an empty parameter list and the
         * return type written as L, slash-separated class path and semicolon. For example,
         * selector 28 gives getInteractor() returning the budget BudgetInteractor, while the else
         * branch covers selector 0.
         */
        private fun signatureOf(selector: Int): String = when (selector) {
            1 -> "getTransactionOptionsInteractor()Lru/telvoro/dorlevan/domain/interactor/TransactionOptionsInteractor;"
            2 -> "getTransactionBannersInteractor()Lru/telvoro/dorlevan/domain/interactor/TransactionBannersInteractor;"
            3 -> "getRouter()Lru/telvoro/dorlevan/presentation/navigation/Router;"
            4 -> "getMapperResourceProvider()Lru/telvoro/dorlevan/presentation/mapper/MapperResourceProviderImpl;"
            5 -> "getDetailsActionRouter()Lru/telvoro/dorlevan/presentation/navigation/DetailsActionRouter;"
            6 -> "getBelnoLorInteractor()Lru/telvoro/belnolor/domain/interactor/BelnoLorInteractor;"
            7 -> "getInitParamsInteractor()Lru/telvoro/belnolor/domain/interactor/InitParamsInteractor;"
            8 -> "getValidateInteractor()Lru/telvoro/belnolor/domain/interactor/ValidateInteractor;"
            9 -> "getRouter()Lru/telvoro/talmevel/presentation/navigation/Router;"
            10 -> "getRouter()Lru/telvoro/prideno/presentation/navigation/Router;"
            11 -> "getRouter()Lru/telvoro/pririnix/presentation/navigation/Router;"
            12 -> "getGoalSuccessAnalyticsEventHandler()Lru/telvoro/pririnix/infrastructure/analytics/GoalSuccessAnalyticsEventHandler;"
            13 -> "getGoalsListWidgetEventsFlow()Lru/telvoro/pririnix/infrastructure/GoalsListWidgetEventsFlow;"
            14 -> "getGoalSettingsInteractor()Lru/telvoro/pririnix/domain/interactor/GoalSettingsInteractor;"
            15 -> "getOpenProductsEventFlow()Lru/telvoro/pririnix/infrastructure/OpenProductsEventFlow;"
            16 -> "getZalvoRiaInteractor()Lru/telvoro/zalvoria/domain/interactor/ZalvoRiaInteractor;"
            17 -> "getRouter()Lru/telvoro/zalvoria/presentation/navigation/Router;"
            18 -> "getRemoteErrorLogger()Lru/telvoro/zalvoria/infrastructure/logger/ErrorLogger;"
            19 -> "getBrokerScreenMapper()Lru/telvoro/elrarix/domain/mapper/BrokerScreenMapper;"
            20 -> "getBottomSheetClicksInteractor()Lru/telvoro/alrelio/domain/interactor/BottomSheetClicksInteractor;"
            21 -> "getBottomSheetContentUpdateInteractor()Lru/telvoro/alrelio/domain/interactor/impl/BottomSheetContentUpdateInteractorImpl;"
            22 -> "getMapper()Lru/telvoro/alrelio/presentation/mapper/SeDetailsMapper;"
            23 -> "getRouter()Lru/telvoro/alrelio/presentation/navigation/Router;"
            24 -> "getRecognitionProcess()Lru/telvoro/evrezo/infrastructure/RecognitionProcess;"
            25 -> "getEvreZoConfigurator()Lru/telvoro/evrezo/infrastructure/EvreZoConfiguratorImpl;"
            26 -> "getRouter()Lru/telvoro/lorbevo/presentation/navigation/Router;"
            27 -> "getRouter()Lru/telvoro/tellarex/presentation/navigation/Router;"
            28 -> "getInteractor()Lru/telvoro/budget/domain/interactor/BudgetInteractor;"
            29 -> "getRouter()Lru/telvoro/taxdeduction/presentation/navigation/Router;"
            else -> "getTransactionHistoryInteractor()Lru/telvoro/dorlevan/domain/interactor/TransactionHistoryInteractor;"
        }
    }
}
