/*
 * Builds the screens of a strategy operations feature, mostly view models plus one presenter and
 * one error handler, from two sources. One source is shared objects held in lazy fields. The other
 * is objects taken from coreComponent and dependencies on every call. A field's type is only fixed
 * at the cast in the factory method or getter that reads it, because the provider picks the object
 * by an index. Factory methods pass their screen arguments first, such as a contract,
 * StrategyOperationParams or a strategy id, and then the shared objects. No call order is
 * required, since whichever method runs first triggers creation of the fields it reads.
 */
package app.cylafen.di2

import app.address2.MultiMapper
import app.document.events.StrategySignViewModel
import app.zalrera.survey.ProfilingSurveyViewModel
import app.bradefen.RefillFromBrokerViewModel
import app.logging.DomainMapper
import app.prirelix.amount.RefillViewModel
import app.otp.continuations.IiaCloseViewModel
import app.cylafen.zalrera.ZalreRaSurveyViewModel
import app.cylafen.strategy.EldaDexViewModel
import app.strategy.contract.DissolveViewModel
import app.cylalia.CylaLiaViewModel
import app.withdrawal2.AldaViaViewModel
import events.IiaHowToTypeBViewModel
import zalrera.survey.edit.EditSurveyAnswerViewModel
import zalrera.survey.edit.EditSurveyAnswersViewModel
import providers.InteractorProvider
import zenlavik.QuitZalreRaSurveyPresenter
import cylafen.profiling.StrategyErrorHandler
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaApi
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaDependencies
import ru.telvoro.rcapitalstrategyoperations.di.CylaFenCylaLiaComponent
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.BankAccountsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.common.WidgetActionInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia.IiaCloseInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.iia.IiaRefillLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.EditSurveyAnswersInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.zalrera.impl.ProfilingSurveyAnswerIndexesInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm.TmAldaViaLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.interactor.tm.TmRefillLimitsInteractor
import ru.telvoro.rcapitalstrategyoperations.domain.repo.BankAccountsRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.ZalreRaSurveyRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyDissolveRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyRefillRepository
import ru.telvoro.rcapitalstrategyoperations.domain.repo.StrategyWithdrawalRepository
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.EvriLioAnalytics
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyIIAAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategyPaymentAnalytics
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.infrastructure.analytics.StrategySignInfoAmplitudeAnalytics
import ru.telvoro.rcapitalstrategyoperations.presentation.navigation.Router
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams
import strategy.signinfo.StrategySignInfoViewModel
import surveyentry.ProfilingSurveyEntryViewModel
import tmrefill.TmRefillViewModel
import util.LazyFactory

/**
 * Implements CylaFenCylaLiaComponent. coreComponent supplies resourceManager to most screens, and
 * dependencies supplies getDependencyA through getDependencyE. These getters are called inside
 * each factory method rather than stored in fields.
 */
class CylaLiaComponentImpl(
    val coreComponent: CoreComponent,
    val dependencies: CylaFenCylaLiaDependencies
) : CylaFenCylaLiaComponent {

    // Each dependency is created on first access by the provider selected by its index.
    private val api by LazyFactory.create(CylaFenProvider(this, 0))
    /**
     * This is the only field with internal visibility; the rest are private. Every create method
     * reads it through getRouter, which casts it to Router, so the object built for index 2 must
     * be a Router.
     */
    internal val router by LazyFactory.create(CylaFenProvider(this, 2))
    private val signInteractor by LazyFactory.create(CylaFenProvider(this, 7))
    /**
     * Declaration order does not follow index order: this field uses index 1 while router above
     * uses 2. The index, not the position, selects what is built.
     */
    private val signAmplitudeAnalytics by LazyFactory.create(CylaFenProvider(this, 1))
    private val refillAnalytics by LazyFactory.create(CylaFenProvider(this, 8))
    /**
     * Only createOperationScreen reads this field, and it is a separate object from the
     * BankAccountsInteractor that the other screens receive.
     */
    private val bankAccountsRepository by LazyFactory.create(CylaFenProvider(this, 9))
    /**
     * Shared by createAccountSelectionFlow, createOperationDetails, createOperationResult and
     * createOperationConfirm, which all cast it to StrategyRefillRepository.
     */
    private val strategyRefillRepository by LazyFactory.create(CylaFenProvider(this, 10))
    /**
     * Given to the sign, account selection, confirm and info screens, so those four receive the
     * object held in this one field.
     */
    private val widgetActionInteractor by LazyFactory.create(CylaFenProvider(this, 11))
    /**
     * Read only by createContractFlow.
     */
    private val strategyWithdrawalRepository by LazyFactory.create(CylaFenProvider(this, 12))
    /**
     * Shared by createEldaDex and createStrategyOverview.
     */
    private val strategyDissolveRepository by LazyFactory.create(CylaFenProvider(this, 13))
    /**
     * Reached through getZalreRaSurveyRepository by every survey factory and by the refill
     * factories.
     */
    private val zalreRaSurveyRepository by LazyFactory.create(CylaFenProvider(this, 14))
    /**
     * Reached through getBankAccountsInteractor by the contract, refill, close and overview
     * factories.
     */
    private val bankAccountsInteractor by LazyFactory.create(CylaFenProvider(this, 15))
    /**
     * InteractorProvider gets no reference to this component, unlike CylaFenProvider,
     * and uses its own numbering: index 8 here and index 8 above select different objects.
     */
    private val tmAldaViaLimitsInteractor by LazyFactory.create(InteractorProvider(8))
    /**
     * Read only by createOperationDetails.
     */
    private val iiaRefillLimitsInteractor by LazyFactory.create(InteractorProvider(9))
    /**
     * Read by createAccountSelectionFlow and createOperationResult.
     */
    private val tmRefillLimitsInteractor by LazyFactory.create(InteractorProvider(10))
    /**
     * Shared by createEldaDex and createIiaHowToTypeBScreen.
     */
    private val iiaCloseInteractor by LazyFactory.create(CylaFenProvider(this, 16))
    /**
     * Read only by createOperationList.
     */
    private val profilingSurveyAnswerIndexesInteractor by LazyFactory.create(InteractorProvider(11))
    /**
     * Shared by createEditSurveyScreen and createNamedScreen.
     */
    private val editSurveyAnswersInteractor by LazyFactory.create(CylaFenProvider(this, 17))
    /**
     * Read only by createEldaDex.
     */
    private val iiaAmplitudeAnalytics by LazyFactory.create(CylaFenProvider(this, 18))
    /**
     * Read only by createOperationConfirm.
     */
    private val signInfoAmplitudeAnalytics by LazyFactory.create(CylaFenProvider(this, 19))
    /**
     * Passed to the three refill factories: createAccountSelectionFlow, createOperationDetails and
     * createOperationResult.
     */
    private val paymentAnalytics by LazyFactory.create(CylaFenProvider(this, 3))
    private val dissolveInteractor by LazyFactory.create(CylaFenProvider(this, 4))
    /**
     * Reached through getOperationsAnalytics.
     */
    private val operationsAnalytics by LazyFactory.create(CylaFenProvider(this, 5))
    private val iiaRepository by LazyFactory.create(CylaFenProvider(this, 6))

    /**
     * Casts the api object at the point of use. If the object built for index 0 is of another
     * type, the failure is a ClassCastException here rather than at creation.
     */
    override fun getApi(): CylaFenCylaLiaApi = api as CylaFenCylaLiaApi

    /**
     * Passes the contract with the withdrawal repository and tmAldaViaLimitsInteractor. It,
     * createEldaDex and createStrategyOverview share the same C, router, resourceManager, D, E
     * argument run, so changing one of those sources affects all three.
     */
    override fun createContractFlow(contract: StrategyContractEntity): AldaViaViewModel =
        AldaViaViewModel(
            contract,
            getBankAccountsInteractor(),
            tmAldaViaLimitsInteractor as TmAldaViaLimitsInteractor,
            strategyWithdrawalRepository as StrategyWithdrawalRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            dependencies.getDependencyE(),
            dependencies.getDependencyB()
        )

    /**
     * Passes its three arguments through in the order they are declared. This is the only factory
     * that reads signAmplitudeAnalytics.
     */
    override fun createSignScreenFlow(
        strategyParams: StrategyOperationParams,
        operationId: String,
        openInfo: SignScreenEntity
    ): StrategySignViewModel =
        StrategySignViewModel(
            strategyParams,
            operationId,
            openInfo,
            getRouter(),
            dependencies.getDependencyE(),
            signAmplitudeAnalytics as StrategySignAmplitudeAnalytics,
            widgetActionInteractor as WidgetActionInteractor
        )

    /**
     * Unpacks strategyParams into strategyId, contractId, linkId and strategyType instead of
     * passing it whole; a null id is passed on as is. Compared with createOperationDetails, it
     * uses the TM limits interactor and adds accountsEntity, strategyType, widgetActionInteractor
     * and dependency E.
     */
    override fun createAccountSelectionFlow(
        strategyParams: StrategyOperationParams,
        accountsEntity: AccountsEntity,
        id: String?
    ): RefillFromBrokerViewModel =
        RefillFromBrokerViewModel(
            strategyParams.strategyId,
            strategyParams.contractId,
            strategyParams.linkId,
            strategyParams.strategyType,
            accountsEntity,
            id,
            tmRefillLimitsInteractor as TmRefillLimitsInteractor,
            getBankAccountsInteractor(),
            strategyRefillRepository as StrategyRefillRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            widgetActionInteractor as WidgetActionInteractor,
            dependencies.getDependencyE(),
            paymentAnalytics as StrategyPaymentAnalytics,
            getZalreRaSurveyRepository()
        )


    /**
     * Builds EldaDexViewModel from the strategyId alone. It is the only factory that uses
     * NotificationInteractor.defaults, a static member, instead of an object from this component
     * or its dependencies.
     */
    override fun createFeatureByName(strategyId: String): EldaDexViewModel =
        EldaDexViewModel(
            strategyId,
            getZalreRaSurveyRepository(),
            dependencies.getDependencyA(),
            getRouter(),
            NotificationInteractor.defaults,
            coreComponent.resourceManager,
            getOperationsAnalytics()
        )

    /**
     * Unlike the refill factories, it passes strategyParams whole.
     */
    override fun createOperationScreen(
        strategyParams: StrategyOperationParams,
        id: String?
    ): CylaLiaViewModel =
        CylaLiaViewModel(
            strategyParams,
            id,
            getRouter(),
            bankAccountsRepository as BankAccountsRepository
        )

    /**
     * Uses the IIA refill limits interactor, where createAccountSelectionFlow and
     * createOperationResult use the TM one. It passes neither strategyType nor isTaxTopUp.
     */
    override fun createOperationDetails(
        strategyParams: StrategyOperationParams,
        id: String?
    ): RefillViewModel =
        RefillViewModel(
            strategyParams.strategyId,
            strategyParams.contractId,
            strategyParams.linkId,
            id,
            iiaRefillLimitsInteractor as IiaRefillLimitsInteractor,
            getBankAccountsInteractor(),
            strategyRefillRepository as StrategyRefillRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            paymentAnalytics as StrategyPaymentAnalytics,
            getZalreRaSurveyRepository()
        )

    /**
     * The constructor takes request before strategyId, the reverse of this method's parameter
     * order. questions is an untyped List<*> and is passed on without any check.
     */
    override fun createOperationList(
        strategyId: String,
        questions: List<*>,
        request: Boolean
    ): ProfilingSurveyViewModel =
        ProfilingSurveyViewModel(
            request,
            strategyId,
            questions,
            profilingSurveyAnswerIndexesInteractor as ProfilingSurveyAnswerIndexesInteractor,
            getZalreRaSurveyRepository(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyA(),
            getOperationsAnalytics()
        )

    /**
     * Builds a new DomainMapper(26) on every call instead of taking one from a field, so two edit
     * screens never hold the same mapper instance.
     */
    override fun createEditSurveyScreen(params: EditSurveyAnswerParams): EditSurveyAnswerViewModel =
        EditSurveyAnswerViewModel(
            params,
            editSurveyAnswersInteractor as EditSurveyAnswersInteractor,
            getZalreRaSurveyRepository(),
            getRouter(),
            DomainMapper(26),
            getOperationsAnalytics()
        )

    /**
     * Returns a presenter, not a view model, and needs only the router and operations analytics
     * besides params.
     */
    override fun createZenlaVikScreen(params: QuitZalreRaSurveyParams): QuitZalreRaSurveyPresenter =
        QuitZalreRaSurveyPresenter(
            params,
            getRouter(),
            getOperationsAnalytics()
        )

    /**
     * Touches only the router and operationsAnalytics fields, so calling this first creates just
     * those two shared objects.
     */
    override fun createStrategyTypeScreen(strategyType: StrategyType): StrategyErrorHandler =
        StrategyErrorHandler(
            strategyType,
            getRouter(),
            getOperationsAnalytics(),
            coreComponent.resourceManager
        )

    /**
     * Returns IiaCloseViewModel. Through its shared fields, any state held in iiaCloseInteractor
     * or strategyDissolveRepository is visible to the how-to and overview screens as well.
     */
    override fun createEldaDex(contract: StrategyContractEntity): IiaCloseViewModel =
        IiaCloseViewModel(
            contract,
            getBankAccountsInteractor(),
            iiaCloseInteractor as IiaCloseInteractor,
            strategyDissolveRepository as StrategyDissolveRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            dependencies.getDependencyE(),
            iiaAmplitudeAnalytics as StrategyIIAAmplitudeAnalytics
        )

    /**
     * Takes the same arguments as createEldaDex, minus iiaCloseInteractor and the IIA analytics.
     */
    override fun createStrategyOverview(contract: StrategyContractEntity): DissolveViewModel =
        DissolveViewModel(
            contract,
            getBankAccountsInteractor(),
            strategyDissolveRepository as StrategyDissolveRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            dependencies.getDependencyE()
        )

    /**
     * Shares editSurveyAnswersInteractor with createEditSurveyScreen, but passes dependency A
     * where that method passes a fresh DomainMapper.
     */
    override fun createNamedScreen(strategyId: String): EditSurveyAnswersViewModel =
        EditSurveyAnswersViewModel(
            strategyId,
            editSurveyAnswersInteractor as EditSurveyAnswersInteractor,
            getZalreRaSurveyRepository(),
            getRouter(),
            dependencies.getDependencyA(),
            getOperationsAnalytics()
        )

    /**
     * Passes strategyParams whole. The refill repository here is the same field the refill screens
     * use.
     */
    override fun createOperationConfirm(strategyParams: StrategyOperationParams): StrategySignInfoViewModel =
        StrategySignInfoViewModel(
            strategyParams,
            strategyRefillRepository as StrategyRefillRepository,
            getRouter(),
            coreComponent.resourceManager,
            widgetActionInteractor as WidgetActionInteractor,
            signInfoAmplitudeAnalytics as StrategySignInfoAmplitudeAnalytics
        )

    /**
     * Wraps a fresh DomainMapper(26) in a new MultiMapper on each call. It is the only factory
     * that passes both dependency C and dependency A.
     */
    override fun createToggleScreen(strategyId: String, results: Boolean): ProfilingSurveyEntryViewModel =
        ProfilingSurveyEntryViewModel(
            strategyId,
            results,
            getZalreRaSurveyRepository(),
            getRouter(),
            MultiMapper(DomainMapper(26), '\u0000'),
            dependencies.getDependencyC(),
            dependencies.getDependencyA(),
            coreComponent.resourceManager,
            getOperationsAnalytics()
        )

    /**
     * Takes nothing from dependencies.
     */
    override fun createInfoScreen(strategyId: String): ZalreRaSurveyViewModel =
        ZalreRaSurveyViewModel(
            strategyId,
            getZalreRaSurveyRepository(),
            getRouter(),
            coreComponent.resourceManager,
            getOperationsAnalytics(),
            widgetActionInteractor as WidgetActionInteractor
        )

    /**
     * The only factory that reads strategyParams.isTaxTopUp, which it places between contractId
     * and linkId. Unlike createAccountSelectionFlow, it passes operations analytics as well as
     * payment analytics.
     */
    override fun createOperationResult(
        strategyParams: StrategyOperationParams,
        id: String?
    ): TmRefillViewModel =
        TmRefillViewModel(
            strategyParams.strategyId,
            strategyParams.contractId,
            strategyParams.isTaxTopUp,
            strategyParams.linkId,
            id,
            tmRefillLimitsInteractor as TmRefillLimitsInteractor,
            getBankAccountsInteractor(),
            strategyRefillRepository as StrategyRefillRepository,
            dependencies.getDependencyC(),
            getRouter(),
            coreComponent.resourceManager,
            dependencies.getDependencyD(),
            paymentAnalytics as StrategyPaymentAnalytics,
            getOperationsAnalytics(),
            getZalreRaSurveyRepository()
        )

    /**
     * Takes both params and contract. Because createEldaDex reads the same iiaCloseInteractor
     * field, the two screens work on one interactor object.
     */
    override fun createIiaHowToTypeBScreen(
        params: IiaHowToTypeBParams,
        contract: StrategyContractEntity
    ): IiaHowToTypeBViewModel =
        IiaHowToTypeBViewModel(
            params,
            contract,
            iiaCloseInteractor as IiaCloseInteractor,
            getRouter(),
            coreComponent.resourceManager
        )

    /**
     * These getters cast on every call and are public, so code outside the class can reach the
     * shared objects. A provider that yields a different type throws ClassCastException at the
     * first call here.
     */
    fun getBankAccountsInteractor(): BankAccountsInteractor = bankAccountsInteractor as BankAccountsInteractor
    fun getZalreRaSurveyRepository(): ZalreRaSurveyRepository = zalreRaSurveyRepository as ZalreRaSurveyRepository
    fun getOperationsAnalytics(): EvriLioAnalytics = operationsAnalytics as EvriLioAnalytics
    /**
     * Declares no return type, so Kotlin infers Router from the cast.
     */
    fun getRouter() = router as Router
}
