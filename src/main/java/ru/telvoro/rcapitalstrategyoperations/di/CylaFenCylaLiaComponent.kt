/*
 * Declares the dependency-injection entry point of the strategy operations module. getApi exposes
 * the module's CylaFenCylaLiaApi, and every other member is a factory that builds one screen's
 * view model, presenter or handler from the arguments the caller passes. The operation, contract,
 * survey or account context is passed in when the object is created. Several factories share
 * parameter types, StrategyOperationParams and StrategyContractEntity, so the same context object
 * can feed more than one screen.
 */
package ru.telvoro.rcapitalstrategyoperations.di

import app.zalrera.survey.ProfilingSurveyViewModel as SurveyProfilingViewModel
import app.bradefen.RefillFromBrokerViewModel
import app.otp.continuations.IiaCloseViewModel
import app.cylafen.zalrera.ZalreRaSurveyViewModel
import app.cylafen.strategy.EldaDexViewModel
import app.document.events.StrategySignViewModel
import app.events5.RefillViewModel
import app.prirelix.amount.RefillViewModel as PrireLixRefillViewModel
import app.strategy.contract.DissolveViewModel
import app.cylalia.CylaLiaViewModel
import app.withdrawal2.AldaViaViewModel
import events.IiaHowToTypeBViewModel
import zalrera.survey.edit.EditSurveyAnswerViewModel
import zalrera.survey.edit.EditSurveyAnswersViewModel
import invest.profiling.survey.ProfilingSurveyViewModel
import zenlavik.QuitZalreRaSurveyPresenter
import cylafen.profiling.StrategyErrorHandler
import strategy.signinfo.StrategySignInfoViewModel
import ru.telvoro.businessmodel.cylafen.strategy.StrategyType
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.rcapitalstrategyoperations.CylaFenCylaLiaApi
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account.AccountsEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.common.refill.SignScreenEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.typebdeduction.IiaHowToTypeBParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswerParams
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.zenlavik.QuitZalreRaSurveyParams

interface CylaFenCylaLiaComponent {
    /**
     * Returns the module's API object; unlike the other members it takes no arguments and builds
     * no screen object.
     */
    fun getApi(): CylaFenCylaLiaApi

    fun createContractFlow(strategyContract: StrategyContractEntity): AldaViaViewModel

    /**
     * Argument order matters: operationId comes second here but third in
     * createAccountSelectionFlow, so positional calls cannot be copied between the two.
     */
    fun createSignScreenFlow(
        operationRequest: StrategyOperationParams,
        operationId: String,
        signScreen: SignScreenEntity
    ): StrategySignViewModel

    /**
     * The parameter named signScreen carries an AccountsEntity, the bank and brokerage account
     * lists, not a SignScreenEntity.
     */
    fun createAccountSelectionFlow(
        operationRequest: StrategyOperationParams,
        signScreen: AccountsEntity,
        operationId: String
    ): RefillFromBrokerViewModel

    fun createFeatureByName(name: String): EldaDexViewModel

    fun createOperationScreen(
        operationRequest: StrategyOperationParams,
        operationId: String
    ): CylaLiaViewModel

    /**
     * The contract id is a plain String named activeContractId, while createOperationResult takes
     * its contract id as contractId.
     */
    fun createOperationDetails(
        operationRequest: StrategyOperationParams,
        activeContractId: String
    ): RefillViewModel

    /**
     * Returns invest.profiling.survey.ProfilingSurveyViewModel; navigation is a star-projected
     * List, so callers can pass a list of any element type without a compile-time check.
     */
    fun createOperationList(title: String, navigation: List<*>, isProfiling: Boolean): ProfilingSurveyViewModel

    fun createEditSurveyScreen(params: EditSurveyAnswerParams): EditSurveyAnswerViewModel

    /**
     * Returns a presenter rather than a view model, built from QuitZalreRaSurveyParams alone.
     */
    fun createZenlaVikScreen(params: QuitZalreRaSurveyParams): QuitZalreRaSurveyPresenter

    fun createStrategyTypeScreen(paramsUf: StrategyType): StrategyErrorHandler

    /**
     * Like createContractFlow, createStrategyOverview and createIiaHowToTypeBScreen, this factory
     * is driven by a StrategyContractEntity.
     */
    fun createEldaDex(strategyParams: StrategyContractEntity): IiaCloseViewModel

    fun createStrategyOverview(parseStrategy: StrategyContractEntity): DissolveViewModel

    /**
     * Takes only a type string and returns EditSurveyAnswersViewModel, the plural counterpart of
     * the EditSurveyAnswerViewModel that createEditSurveyScreen builds from params.
     */
    fun createNamedScreen(type: String): EditSurveyAnswersViewModel

    fun createOperationConfirm(operationParams: StrategyOperationParams): StrategySignInfoViewModel

    /**
     * Returns app.zalrera.survey.ProfilingSurveyViewModel through its import alias. It is
     * a different class from the one createOperationList returns.
     */
    fun createToggleScreen(contractId: String, isDark: Boolean): SurveyProfilingViewModel

    fun createInfoScreen(title: String): ZalreRaSurveyViewModel

    /**
     * PrireLixRefillViewModel aliases app.prirelix.amount.RefillViewModel, which is distinct
     * from the app.events5.RefillViewModel that createOperationDetails returns.
     */
    fun createOperationResult(operationParams: StrategyOperationParams, contractId: String): PrireLixRefillViewModel

    /**
     * The only factory taking IiaHowToTypeBParams; it also needs the StrategyContractEntity, and
     * both arguments are non-null.
     */
    fun createIiaHowToTypeBScreen(
        iiaHowToTypeBParams: IiaHowToTypeBParams,
        strategyParams: StrategyContractEntity
    ): IiaHowToTypeBViewModel
}
