/*
 * Runs one of many screen and interactor coroutine bodies, picked by caseIndex, against a target
 * object passed in untyped. The class is itself a suspend function from CoroutineScope, so callers
 * can hand an instance straight to a launcher or withContext. Each branch casts target to the type
 * that body needs, so a target that does not match its caseIndex fails with ClassCastException
 * before any work is done. Most branches end by returning Unit; case 0 instead returns the loaded
 * value. Branches that collect a flow suspend until that flow completes or the calling coroutine
 * is cancelled.
 */
package lansaza

import androidx.lifecycle.viewModelScope

import app.flow.j0_2
import app.flow.x_2

import brivinex.presentation.NoteDetailViewModel
import brivinex.presentation.NoteLoadedState

import flowcollectors.EventCollector

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext

import loanform.ConfirmViewModel
import loanform.DispatchSuspendLambda
import loanform.LoanFormViewModel
import loanform.NdflLoadFileViewModel

import app.paf.res.LoanFormResourceIds

import app.auth7.CardInputViewModel
import app.auth7.CodeInputHandler
import app.auth7.IntentTokenLoginViewModel
import app.auth7.SilentAuthViewModel

import app.auth4.SsoHolder

import login.results.SuccessfulLoginResult

import app.strategy.tabs.LoadContractDetailsAction
import app.strategy.tabs.SimpleLceErrorHandler
import app.strategy.tabs.EldaDexViewModel
import app.strategy.tabs.StrategyTabsState

import eldadex.tabs.About as AboutTab

import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity

import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate

import app.chart.state.ErrorConsumerAdapter
import state.reducers.StateUpdateFunction
import app.errors2.RmExceptionConsumer

import renrenia.IiaGarneNixViewModel

import ru.telvoro.calvaro.presentation.model.IiaGarneNixDataState

import app.balance.BalanceApiImpl

import app.accountdetails2.MultiStepSuspendLambda

import otp.confirmation3.OtpConfirmationBase
import otp.confirmation3.OtpConfirmationViewModel
import otp.confirmation3.OtpConfirmationViewModel2
import otp.confirmation3.ReferenceAdapter
import otp.confirmation3.SuccessScreenEventCollector

import animation.tooling.ComparatorFactory
import quickactions.StateUpdater
import app.dispatch8.ChartFunctionReference
import personinfo.viewmodel.StateUpdateAction

import ru.telvoro.otpv2.domain.entity.SendParamsEntity

import inappupdate.interactor.AppUpdateInteractorImpl
import app.inappupdate3.InAppUpdateStrings

import app.privacypolicy.flow.TordeFenInteractorImpl

import qualelix.QualeLixInteractorImpl

import mainpopup.cache.EmptyStateA
import mainpopup.cache.EmptyStateB
import mainpopup.cache.IdleState
import mainpopup.cache.PopupCacheInteractor
import mainpopup.cache.ReadyState
import ru.telvoro.mainpopup.domain.interactor.impl.TimeOutException

import app.async.work.MultiTaskSuspendLambda

import torlevan.InvestorState
import torlevan.InvestorStateHolder

import ru.telvoro.onlinechatV3.presentation.ui.activity.OnlineChatContainerActivity
import ru.telvoro.onlinechatV3.presentation.ui.activity.UnauthorizedOnlineChatActivity

import app.auth.analytics.AuthDependencies

import bralelor.presentation.ConfirmationViewModel
import bralelor.presentation.ResendCountdownCoroutine
import app.ui.dispatch4.ActionDispatcher

import app.signing.loan.UpSaleCalculatorViewModel

/**
 * Coroutine body shared by several screens; [caseIndex] selects which body runs against [target].
 */
class BelnoLorViewModel(
    val target: Any, val caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The result is Unit for every branch except case 0, which returns early with the interactor's
     * value. Any caseIndex not matched below, including negative ones, falls to the else branch
     * and expects an UpSaleCalculatorViewModel.
     */
    override suspend fun invoke(outerScope: CoroutineScope): Any? {
        when (caseIndex) {
            0 -> {
                val p = target as WelviTroController
                // The early return skips the Unit at the end, so the caller receives whatever
                // loadWelviTro produced.
                return p.welviTroInteractor.loadWelviTro()
            }
            1 -> {
                val p = target as NoteDetailViewModel
                // A null note from the repository throws IllegalArgumentException here, so the
                // loaded state below is only published for a note that exists.
                val loadedNote = requireNotNull(
                    p.noteRepository.getNote(
                        p.noteIds,
                        p.noteKey
                    )
                )
                p.updateState(NoteLoadedState(loadedNote))
            }
            2 -> {
                val p = target as ConfirmViewModel
                val flow = p.confirmInteractor.observeEvents()
                // Each event from the confirm interactor goes to an EventCollector bound to this
                // view model; collect below suspends for as long as the event flow stays open.
                val flowCollector = EventCollector(p, 4)
                flow.collect(flowCollector)
            }
            3 -> {
                val p = target as LoanFormViewModel
                p.teldeDexInteractor.loadDraft()
            }
            4 -> {
                // Waits 1500 ms before the message; if the coroutine is cancelled during the wait,
                // no message is shown.
                delay(1500)
                val p = target as NdflLoadFileViewModel
                p.router.showMessage(p.resourceManager.getString(LoanFormResourceIds.paf_ndfl_too_many_files))
            }
            5 -> {
                val p = target as CardInputViewModel
                val actions = p.zendeVikActions
                val flow2 = actions.observeResults()
                val flowCollector = DispatchSuspendLambda(p, null, 1)
                // collectLatest cancels handling of an earlier result as soon as a newer one
                // arrives, so only the latest result's handler is sure to run to the end.
                flow2.collectLatest(flowCollector)
            }
            6 -> {
                val p = target as IntentTokenLoginViewModel
                val router = p.router
                // The progress indicator wraps the login call; if the call throws, the exception
                // propagates before the hide call runs.
                router.setProgressVisible(true)
                val loginResult = p.intentTokenLoginInteractor.loginWithIntentToken()
                router.setProgressVisible(false)
                // Anything other than SuccessfulLoginResult, by equality, sends the user back to
                // the entrance screen.
                if (loginResult != SuccessfulLoginResult) {
                    p.entranceInteractor.openEntrance()
                }
            }
            7 -> {
                val p = target as CodeInputHandler
                // Order matters: the handler is called with null first, then a 300 ms pause, then
                // a non-forced SSO logout.
                p.invoke(null)
                delay(300)
                SsoHolder.SsoApiHolder.ssoApi.logout(force = false)
            }
            8 -> {
                val p = target as SilentAuthViewModel
                // Only a false result opens the entrance; on success nothing else is done here.
                val silentAuthSuccessful = p.silentAuthInteractor.performSilentAuth()
                if (!silentAuthSuccessful) {
                    p.entranceInteractor.openEntrance()
                }
            }
            9 -> {
                val p = target as EldaDexViewModel
                val params = p.strategyParams
                // The three ids come from strategyParams. The fetched details are stored on the
                // view model before any state is built from them.
                val details = p.strategyRepository.fetchStrategyContract(
                    params.strategyId,
                    params.contractId,
                    params.linkId
                )
                p.eldaDex = details
                val contract = details.contract
                // Tabs come from the contract only when one is present; with no contract, tabs
                // stay null and the fallback below applies.
                var tabs = contract?.let { contract ->
                    when (contract.isActive) {
                        true -> {
                            p.buildTabItems(StrategyContractEntity.from(details, contract))
                        }
                        false -> {
                            p.buildTabItems(StrategyContractEntity.from(details, contract))
                        }
                    }
                }
                // The fallback is a single About tab built from the strategy details alone.
                if (tabs == null) {
                    tabs = listOf(AboutTab(StrategyEntity.from(details)))
                }
                val title = details.title
                // The subtitle prefers the contract's document number and uses the issuer when
                // there is no contract or no number.
                var info = details.contract?.docNumber
                if (info == null) {
                    info = details.issuer
                }
                // The tab bar is shown only for two or more tabs; the one-tab About fallback, for
                // example, gives false.
                val isTabsVisible = tabs.size > 1
                p.updateState(StrategyTabsState(title, info, isTabsVisible, ResultHolder(Result.success(tabs))))
                p.showDetails(details)
                val contractId = params.contractId
                // A second load runs only when a contract id was given and the config enables it.
                // The load result is first set to success with null. LoadContractDetailsAction is
                // then launched with an error chain that ends in a state update function.
                if (contractId != null && p.configActions.isContractRequestEnabled()) {
                    p.updateLoadResult(ResultHolder(Result.success(null)))
                    val onError = SimpleLceErrorHandler(p, 1)
                    val onErrorAdapted = ErrorConsumerAdapter(1, onError)
                    val updateState = RmExceptionConsumer(onErrorAdapted,
                                                          StateUpdateFunction(
                                                              22))
                    val action = LoadContractDetailsAction(p, contractId, null)
                    p.launchCoroutine(updateState, action)
                }
                // Opening the contract does not wait for the contract-details coroutine launched
                // above, which may still be running.
                if (params.quickFirstBuy) {
                    p.openContract()
                }
            }
            10 -> {
                val p = target as IiaGarneNixViewModel
                // The storefront data is read as a map keyed by string; all three widget keys are
                // required.
                val storefrontData = p.repository.fetchStorefrontData()
                val mapper = p.mapper
                val messages = mapper.messagesActions
                val value = storefrontData["taxSavingCalculator.widget.title"]
                // A missing key throws IllegalArgumentException and leaves the state untouched.
                // The same holds for each of the three keys.
                if (value == null) {
                    throw java.lang.IllegalArgumentException("Required value was null.")
                }
                val title = messages.formatMessage(value).toString()
                val value2 = storefrontData["taxSavingCalculator.widget.description"]
                if (value2 == null) {
                    throw java.lang.IllegalArgumentException("Required value was null.")
                }
                val description = messages.formatMessage(value2).toString()
                var value3 = storefrontData["taxSavingCalculator.widget.hint"]
                if (value3 == null) {
                    throw java.lang.IllegalArgumentException("Required value was null.")
                }
                // All three values go through formatMessage before the state is built, so a
                // failure formatting any one of them also prevents the update.
                val state = IiaGarneNixDataState(title, description, messages.formatMessage(value3).toString())
                p.updateState(StateUpdate(ResultHolder(Result.success(state))))
            }
            11 -> {
                val p = target as BalanceApiImpl
                val event = MultiStepSuspendLambda(p, null, 12)
                // withContext suspends until the lambda finishes on the main dispatcher, then this
                // branch returns Unit.
                withContext(Dispatchers.Main, event)
            }
            12 -> {
                val p = target as OtpConfirmationViewModel
                val initialValue = p.data
                // The send parameters use otpType and otpSessionId read from p.data before this
                // change was applied.
                p.applyChange(ComparatorFactory(12))
                val otpSendParamsEntity = SendParamsEntity(initialValue.otpType, initialValue.otpSessionId)
                val otpParams = p.interactor.d(otpSendParamsEntity)
                val otpInformationEntity = otpParams.otp
                // The code is pushed into state only when the response carries both OTP
                // information and a non-null code; otherwise the state is left as the change above
                // set it.
                if (otpInformationEntity != null) {
                    var otpCode = otpInformationEntity.code
                    if (otpCode != null) {
                        p.applyChange(StateUpdateAction(20, p, otpCode))
                    }
                }
            }
            13 -> {
                val p = target as OtpConfirmationViewModel2
                val initialValue = p.information
                p.applyChange(ComparatorFactory(16))
                val otpSendParamsEntity = SendParamsEntity(initialValue.otpType, initialValue.otpSessionId)
                // The await value from the send response becomes the timer's duration.
                val sendCodeInfoEntity = p.interactor.d(otpSendParamsEntity)
                val sendCodeAwaitTime = sendCodeInfoEntity.await
                p.applyChange(StateUpdater(true, 18))
                // The timer receives two callbacks as references to this view model's updateTick
                // and updateTimerOff methods.
                p.timer.start(
                    sendCodeAwaitTime,
                    ReferenceAdapter(1, p, OtpConfirmationViewModel2::class.java, "updateTick", "updateTick(J)V", 0, 0),
                    ChartFunctionReference(0, p, OtpConfirmationViewModel2::class.java, "updateTimerOff",
                                           "updateTimerOff()V", 0, 14))
            }
            14 -> {
                val p = target as OtpConfirmationBase
                val actions = p.successScreenActions
                val flow = actions.observeEvents()
                val flowCollector = SuccessScreenEventCollector(p)
                // Success-screen events are forwarded to SuccessScreenEventCollector until the
                // flow ends.
                flow.collect(flowCollector)
            }
            15 -> {
                val p = target as AppUpdateInteractorImpl
                // A failed attempt counts as not started
                val isAppUpdateStarted = p.tryInstallUpdate().getOrDefault(false)
                // The error appears both when the install reports false and when it fails with an
                // exception.
                if (!isAppUpdateStarted) {
                    p.router.showError(InAppUpdateStrings.inappupdate_error_message)
                }
            }
            16 -> {
                val p = target as TordeFenInteractorImpl
                val updateWhiteListUseCase = p.updateWhiteListNumbersUseCase
                updateWhiteListUseCase.updateWhiteListNumbers()
            }
            17 -> {
                val p = target as QualeLixInteractorImpl
                // Order matters: sync first, then reset, then notify; if the sync throws, neither
                // reset nor the emission happens.
                p.repository.syncPrivileges()
                p.reset()
                val resultFlow = p.resultFlow
                resultFlow.tryEmit(Unit)
            }
            18 -> {
                val p = target as PopupCacheInteractor
                val scope = p.scope
                // Both paths leave the state at EmptyStateA with no stored job. They then run
                // MultiTaskSuspendLambda in a coroutineScope, which suspends until all its
                // children finish; the boolean passed is true only for ReadyState.
                when (scope.value) {
                    is ReadyState -> {
                        scope.value = EmptyStateA
                        p.job = null
                        coroutineScope(MultiTaskSuspendLambda(p, true, null, 8))
                    }
                    is EmptyStateB, IdleState, EmptyStateA -> {
                        val job = p.job
                        // A job still held is given a TimeOutException through G before the
                        // reference is dropped.
                        if (job != null) {
                            job.G(TimeOutException())
                        }
                        p.job = null
                        scope.value = EmptyStateA
                        coroutineScope(MultiTaskSuspendLambda(p, false, null, 8))
                    }
                }
            }
            19 -> {
                val p = target as InvestorStateHolder
                val investorType = p.investorType
                // The event pairs the current investor type with p.text; emit may suspend until
                // the events flow can accept it.
                p.events.emit(InvestorState(investorType, p.text))
            }
            20 -> {
                val p = target as OnlineChatContainerActivity
                val events = p.api.eventsFlow
                val flowCollector = EventCollector(p, 7)
                // Events from the chat API are handled by an EventCollector bound to this activity
                // until the flow ends or the coroutine is cancelled.
                events.collect(flowCollector)
            }
            21 -> {
                val p = target as UnauthorizedOnlineChatActivity
                val events = p.api.eventsFlow
                val flowCollector = EventCollector(p, 8)
                // Same as the authorized container, but with this activity as the collector's
                // target.
                events.collect(flowCollector)
            }
            22 -> {
                val p = target as AuthDependencies
                val location = p.location.awaitLocation(5)
                // With no location, no analytics event is sent; otherwise latitude and longitude
                // go with Geo_Access.
                if (location != null) {
                    p.amplitude.sendEvent("Geo_Access", mapOf("latitude" to location.latitude, "longitude" to
                            location.longitude))
                }
            }
            23 -> {
                val p = target as ConfirmationViewModel
                val requestId = p.requestId
                val startAction = ActionDispatcher(19)
                // The start state is applied before the code request, and the finish state only
                // after the countdown flow is launched.
                p.updateState(startAction)
                // fromSettings chooses the settings-code request; otherwise the regular code
                // request is made with the same requestId.
                val confirmCodeEntity = if (p.fromSettings.not()) {
                    p.braleLorInteractor.requestCode(requestId)
                }
                else {
                    p.braleLorInteractor.requestSettingsCode(requestId)
                }
                // The countdown starts from the await value of the code response.
                val countdown = ResendCountdownCoroutine(confirmCodeEntity.await, p, null)
                val countdownFlow = flow(countdown)
                val coroutineAction = DispatchSuspendLambda(p, null, 7)
                val collectingFlow = j0_2(countdownFlow, coroutineAction, 1)
                val completionAction = androidx.paging.p0_2(p, null, 12)
                val flowWrapper = x_2(collectingFlow, completionAction)
                // launchIn starts collection in viewModelScope and returns at once, so the finish
                // update below does not wait for the countdown; the countdown lives as long as the
                // view model's scope.
                flowWrapper.launchIn(p.viewModelScope)
                val finishAction = ActionDispatcher(20)
                p.updateState(finishAction)
            }
            else -> {
                val p = target as UpSaleCalculatorViewModel
                // Recalculation goes through the static recalculateOffer with the view model
                // passed in.
                UpSaleCalculatorViewModel.recalculateOffer(p)
            }
        }
        return Unit
    }

}
