/*
 * Runs one of thirty suspend blocks behind a single function type. A constructor stores a case
 * index and up to three captured values, and invoke routes on the index to a private method that
 * casts those values back to the types it needs. Most blocks fetch data through a view model's
 * repository or interactor, then push the result into its state, router, analytics or loading
 * holder. Others drive Compose animations, scrolling, flow collection or a producer channel. The
 * argument given to invoke is read only by cases 0, 4, 6, 13 and 16, where it carries a pair, a
 * collector or a scope.
 */
package app.animation7

import nortaren.NortaRenViewModel
import activeinstallmentsstate.InfoScreenStateLambdas
import app.sybeza.address.AddressDataViewModel
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.paging.k1_2
import androidx.paging.p0_2
import androidx.paging.t2_2
import batchloading.BatchLoader
import bottomnav.BottomNavTabObserver
import bottomnavcollectors.TabCollectors
import app.flow.j0_2
import app.flow.o0_2
import app.flow.u_2
import businessaccount.FullFormViewModel
import app.picker.state.CalendarGrid as CalendarMonths
import calendarindexing.MonthIndexing
import wellavan.WellaVanProcessor
import carddetails.CardDetailsStateLambdas
import app.carddetails.presentation.CardDetailsViewModel
import closelambdas.CloseLambdas
import app.codeword.presenter.CodeWordViewModel
import deliverylambdas.PointsLoadingLambdas
import deliverypoints.DeliveryPointsViewModel
import deliverystate.LoadingStateLambdas
import disputelambdas.DisputeStateLambdas
import disputesurvey.DisputeSurveyViewModel
import animation.v_2
import errorhandling.ErrorHandler
import flowcollectors.ViewModelFlowCollector
import g2.v_2 as AnchoredStateHolder
import insuranceanalytics.VelbeZoAnalytics
import insurancedisplay.RalraTorViewModel
import insurancedisplayres.R as InsuranceDisplayR
import insurancelead.InsuranceLeadGenViewModel
import zalrera.ProfilingSurveyEntryViewModel
import app.compose10.y_2
import app.passport.mapping2.PassportDataViewModel
import permissionresult.PermissionDenied
import permissionresult.PermissionGranted
import app.sybeza.personaldata.PersonalDataViewModel
import producerlambdas.ProducerSuspendLambdas
import profilingcommands.HideProgressCommand
import promotionprogress.PromotionProgressSource
import recognitionengines.RecognitionEngines
import reissue.ReissueDebitCardViewModel
import reissue.ReissueDeliveryViewModel
import reissuestate.DebitProductState
import reissuestate.DeliveryGroupState
import repeattransfer.RepeatTransferViewModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.CreditCardInsuranceStatus
import ru.telvoro.businessmodel.delivery.entity.RectangleCoordinatesEntity
import ru.telvoro.carddetailsv2.domain.entity.CardStatus
import ru.telvoro.ralrator.domain.entity.CydeTraParamsEntity
import ru.telvoro.ralrator.presentation.model.ConditionModel
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState
import ru.telvoro.core.exception.PermissionDeniedException
import ru.telvoro.velbezo.AmplitudeActions
import ru.telvoro.velbezo.presentation.model.VelbeZoLeadGenViewState
import ru.telvoro.lanroria.domain.entity.AccountsInfoEntity
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataState
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataState
import ru.telvoro.popups.domain.BottomNavBarTab
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputColors
import ru.telvoro.alrazo.compose.widget.codeInput.v1.ViennaCodeInputSymbolDimensions
import scrolling.ScrollSuspendLambdas
import surveyanswers.SurveyAnswers
import zalrera.survey.edit.EditSurveyAnswerState
import zalrera.survey.edit.EditSurveyAnswerViewModel
import surveyeditstate.SurveyStateLambdas
import app.velrino.CyteLixViewModel
import updatesource.SharedUpdatesSource
import viennaicons.R as ViennaIconsR
import java.time.LocalDate
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import androidx.compose.foundation.ScrollState

/**
 * A set of suspend blocks sharing one class; [caseIndex] selects the block that runs
 * and the three arguments hold the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaDispatcher private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fills all three captured slots, so it is the form for blocks that read firstArg, such as
     * cases 2, 8, 9, 20 and the delivery-points block.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, firstArg, secondArg, thirdArg)

    /**
     * Leaves firstArg null, so a block built this way must read only secondArg and thirdArg. A
     * block that does a non-null cast of firstArg would throw here.
     */
    constructor(secondArg: Any?, thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, secondArg, thirdArg)

    /**
     * Leaves firstArg and secondArg null, which suits blocks that read only thirdArg, such as the
     * view-model loaders keyed on thirdArg.
     */
    constructor(thirdArg: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, null, thirdArg)

    /**
     * Each index from 0 to 28 maps to one block, and every other index, including negatives, falls
     * through to loadDeliveryPoints. For example, index 9 returns whatever BatchLoader.load
     * returns, while most cases return Unit.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> runSyneRen(p1)
            1 -> showTooltip()
            2 -> submitFullForm()
            3 -> collectCyteLixState()
            4 -> emitCyteLixData(p1)
            5 -> loadNortaRen()
            6 -> produceUpdates(p1)
            7 -> loadPersonalData()
            8 -> uploadDisputeFile()
            9 -> loadBatch()
            10 -> loadInsuranceStatus()
            11 -> releaseEngines()
            12 -> loadAddressScreen()
            13 -> scrollToTopOrNotify(p1)
            14 -> zendeVik()
            15 -> loadInsuranceLeadGen()
            16 -> observeBottomNavTab(p1)
            17 -> loadCodeWords()
            18 -> loadPromotionProgress()
            19 -> scrollToSelectedMonth()
            20 -> loadPinCodeState()
            21 -> openProfilingSurvey()
            22 -> loadDebitProduct()
            23 -> loadDeliveryGroup()
            24 -> loadPassportData()
            25 -> submitSurveyAnswer()
            26 -> sendRepeatDraft()
            27 -> animateCodeInputSymbols()
            28 -> animateCodeInputColor()
            else -> loadDeliveryPoints()
        }
    }

    /**
     * Expects invoke's argument to be a Pair of anchors and latest target. secondArg must be a
     * three-argument suspend function, and it is called with a value read from the thirdArg holder
     * followed by the two pair components.
     */
    private suspend fun runSyneRen(anchorsAndTarget: Any?): Any? {
        val pair = anchorsAndTarget as Pair<*, *>
        val anchors = pair.component1()
        val latestTarget = pair.component2()
        val block = secondArg as suspend (Any?, Any?, Any?) -> Any?
        block((thirdArg as AnchoredStateHolder).o, anchors, latestTarget)
        // The inner block's own result is discarded, so this case always yields Unit.
        return Unit
    }

    /**
     * The flag flow is set to true before show is called, so observers see the flag even while
     * show is suspended.
     */
    private suspend fun showTooltip(): Any? {
        val flow = secondArg as MutableStateFlow<Boolean>
        val state = thirdArg as TooltipState
        try {
            flow.tryEmit(true)
            state.show(MutatePriority.PreventUserInput)
        } finally {
            // The follow-up call with the flow and the state runs only if the tooltip is still
            // visible at that point. If it was already hidden, the flow keeps the true value
            // emitted above.
            if (state.isVisible) {
                u_2.k(flow, ju3.m(state, null, 1))
            }
        }
        return Unit
    }

    /**
     * The form is sent before navigation, so if sendFullForm throws, the accounts-info screen is
     * never opened.
     */
    private suspend fun submitFullForm(): Any? {
        val viewModel = firstArg as FullFormViewModel
        viewModel.repository.sendFullForm(secondArg as FullFormEntity)
        viewModel.router.openAccountsInfo(thirdArg as AccountsInfoEntity)
        return Unit
    }

    /**
     * Pairs the latest values of the two flows in firstArg and secondArg through a transform built
     * from the view model, then feeds each result to the view model's collector with selector 17.
     * combine waits until both flows have emitted once, and this call suspends until both complete
     * or the coroutine is cancelled.
     */
    private suspend fun collectCyteLixState(): Any? {
        val viewModel = thirdArg as CyteLixViewModel
        combine(
            firstArg as Flow<Any?>,
            secondArg as Flow<Any?>,
            k1_2(viewModel, null, 4) as suspend (Any?, Any?) -> Any?
        ).collect(ViewModelFlowCollector(viewModel, 17) as FlowCollector<Any?>)
        return Unit
    }

    /**
     * The invoke argument is the collector. One load call yields exactly one emission.
     */
    private suspend fun emitCyteLixData(collector: Any?): Any? {
        val flowCollector = collector as FlowCollector<Any?>
        val data = (thirdArg as CyteLixViewModel).interactor.loadData()
        flowCollector.emit(data)
        return Unit
    }

    /**
     * Fills the account, then the info entity, then maps both into the screen state, and finally
     * sends analytics. A failure at any step stops the later steps.
     */
    @OptIn(FlowPreview::class)
    private suspend fun loadNortaRen(): Any? {
        val viewModel = secondArg as NortaRenViewModel
        val analytics = viewModel.analytics
        // The account flow is keyed by the account id from the view model's params.
        val accountFlow = viewModel.accountsRepository.observeAccount(viewModel.params.accountId)
        // The flow is limited to a ten-second emission timeout before the value is taken. The
        // result is cast to Account, so a null or a value of another type fails here.
        viewModel.account = u_2.s(
            t2_2(o0_2(accountFlow, 1).timeout(10.seconds), p0_2(viewModel, null, 4))
        ) as Account
        // A prefilled NortaRenInfoEntity in thirdArg is reused as is. Only when it is null does
        // the interactor fetch it, using the credit card's cba and its agreement id, which may
        // itself be null.
        val infoEntity = thirdArg as NortaRenInfoEntity?
        viewModel._infoEntity = if (infoEntity != null) {
            infoEntity
        } else {
            viewModel.infoInteractor.getInfo(
                viewModel.creditCard().cba,
                viewModel.creditCard().creditInfo?.agreementId
            )
        }
        // Installment actions count as present when an installment is already selected or any
        // installment opening is available. Either condition alone is enough.
        val hasInstallmentActions =
            viewModel.selectedInstallment != null || viewModel.openingInfo.isAnyInstallmentOpeningAvailable()
        val screenModel = viewModel.screenMapper.toScreenModel(hasInstallmentActions, viewModel._infoEntity)
        viewModel.updateState(InfoScreenStateLambdas(screenModel, 1))
        // The close-button event is sent only when the mapped model marks closing as available.
        // The screen-view event after it is sent on every successful run.
        if (screenModel.closeInstallmentModel.available) {
            analytics.trackEvent("view_close_inst_btn")
        }
        analytics.trackEvent("View_CC_Active_Instalments")
        return Unit
    }

    /**
     * The invoke argument is the producer scope of a channel-backed flow. The permission check
     * runs before anything is counted or started.
     */
    private suspend fun produceUpdates(scope: Any?): Any? {
        val source = thirdArg as SharedUpdatesSource
        val producer = scope as ProducerScope<Any?>
        when (val permission = source.permissionChecker.check()) {
            is PermissionDenied -> {
                // When permission is denied, the channel is closed with PermissionDeniedException
                // carrying the denied permission, so collectors receive it as a failure. In that
                // case the subscriber count and the updates are left untouched.
                producer.close(PermissionDeniedException(permission.permission))
                return Unit
            }
            is PermissionGranted -> Unit
        }
        // The subscriber count is raised before updates start, so startUpdates already sees this
        // subscriber.
        source.subscribersCount.incrementAndGet()
        SharedUpdatesSource.startUpdates(source)
        // Forwards the shared updates into the producer through ProducerSuspendLambdas with
        // selector 28. The job is launched in the producer's own scope, so it is cancelled along
        // with the channel.
        val job = j0_2(u_2.A(source.updates), ProducerSuspendLambdas(producer, null, 28), 1).launchIn(producer)
        // awaitClose keeps this block suspended until the channel closes or the collector cancels.
        // Only then does the CloseLambdas callback, built with the forwarding job and the source,
        // run.
        producer.awaitClose(CloseLambdas(23, job, source) as () -> Unit)
        return Unit
    }

    private suspend fun loadPersonalData(): Any? {
        val viewModel = thirdArg as PersonalDataViewModel
        val loading = viewModel.loading
        val coBorrowerId = viewModel.coBorrowerId
        val interactor = viewModel.interactor
        val isCoBorrower = viewModel.isCoBorrower
        val applicationId = viewModel.applicationId
        // The loading holder receives true before any fetch and false only after the state update.
        // An exception from any fetch propagates before the false call.
        loading.m(true)
        // The applicant path needs only the application id. The co-borrower path also passes the
        // co-borrower id.
        val entity = if (!isCoBorrower) {
            interactor.getPersonalData(applicationId)
        } else {
            interactor.getCoBorrowerPersonalData(applicationId, coBorrowerId)
        }
        val model = viewModel.mapper.map(entity)
        // The co-borrower name is fetched only for co-borrowers and is null otherwise, so the
        // copied model never carries a name for the applicant.
        val coBorrowerName = if (!isCoBorrower) null else {
            viewModel.coBorrowerInteractor.getCoBorrowerName(applicationId, coBorrowerId, false)
        }
        val updatedModel = model.copy(coBorrowerName = coBorrowerName)
        // The filled check runs in both modes, but the warning also requires co-borrower mode. For
        // example, an applicant with unfilled data gets false, while a co-borrower with unfilled
        // data gets true.
        val isDataFilled = interactor.isCoBorrowerDataFilled(applicationId, coBorrowerId)
        val showUnfilledWarning = !isDataFilled && isCoBorrower
        // The state combines the updated model with a snapshot of the current form fields, taken
        // at the moment of the update.
        viewModel.updateState(PersonalDataState(updatedModel, viewModel.formFields.snapshot(), showUnfilledWarning))
        loading.m(false)
        return Unit
    }

    private suspend fun uploadDisputeFile(): Any? {
        val uri = thirdArg as Uri
        val viewModel = firstArg as DisputeSurveyViewModel
        // Reducer case 7, built with the uri, is applied with true before the upload starts, so
        // the state reflects the file while the request is in flight.
        viewModel.reduceState(DisputeStateLambdas(7, viewModel, uri), true)
        // secondArg must be a Long, and it is sent along with the uri.
        val upload = viewModel.repository.uploadFile(secondArg as Long, uri)
        // Only a non-empty uuid applies reducer case 8 with false. An empty uuid leaves the state
        // from the first reduction in place.
        if (upload.uuid.length > 0) {
            viewModel.reduceState(DisputeStateLambdas(8, viewModel, upload), false)
        }
        return Unit
    }

    private suspend fun loadBatch(): Any? {
        val loader = firstArg as BatchLoader
        // This is one of the few cases that returns a value: whatever the loader produces for the
        // scope and list it is given.
        return loader.load(secondArg as CoroutineScope, thirdArg as List<*>)
    }

    private suspend fun loadInsuranceStatus(): Any? {
        val params = thirdArg as CydeTraParamsEntity
        val viewModel = secondArg as RalraTorViewModel
        val analytics = viewModel.analytics
        // Status is cleared before the request, so any reader during the fetch sees null, not the
        // previous status.
        viewModel.insuranceStatus = null
        viewModel.insuranceStatus = viewModel.repository.getInsuranceStatus(params.cba)
        // ENABLED reports the enabled screen, null or ERROR report the error screen, and any other
        // status reports the disabled screen.
        when (viewModel.insuranceStatus) {
            CreditCardInsuranceStatus.ENABLED ->
                analytics.trackScreenView("View_CC_Insurance_Enabled_Screen", params, viewModel.insuranceStatus)
            null, CreditCardInsuranceStatus.ERROR ->
                analytics.trackScreenView("View_CC_Insurance_Error_Screen", params, viewModel.insuranceStatus)
            else ->
                analytics.trackScreenView("View_CC_Insurance_Disabled_Screen", params, viewModel.insuranceStatus)
        }
        // A null status has already been reported as the error screen. It then fails here with
        // IllegalArgumentException before any state update.
        val status = requireNotNull(viewModel.insuranceStatus)
        val resources = viewModel.resourceManager
        // ERROR maps to the Error state. ENABLED maps to content with a subtitle, the enabled
        // button and two conditions. Every other status maps to content with no subtitle, the
        // disabled button and three conditions. Both content states use the enabled main title.
        viewModel.updateState(
            if (status == CreditCardInsuranceStatus.ERROR) {
                CreditCardInsuranceDisplayViewState.Error
            } else if (status == CreditCardInsuranceStatus.ENABLED) {
                CreditCardInsuranceDisplayViewState.LoadingDataComplete(
                    ViennaIconsR.drawable.vienna_icon_back,
                    resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_title),
                    resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_subtitle),
                    resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_button),
                    status,
                    listOf(
                        ConditionModel(
                            ViennaIconsR.drawable.vienna_icon_insurance,
                            resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_description_01)
                        ),
                        ConditionModel(
                            ViennaIconsR.drawable.vienna_icon_people_1,
                            resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_description_02)
                        )
                    )
                )
            } else {
                CreditCardInsuranceDisplayViewState.LoadingDataComplete(
                    ViennaIconsR.drawable.vienna_icon_back,
                    resources.getString(InsuranceDisplayR.string.ralrator_enabled_main_title),
                    null,
                    resources.getString(InsuranceDisplayR.string.ralrator_disabled_main_button),
                    status,
                    listOf(
                        ConditionModel(
                            ViennaIconsR.drawable.vienna_icon_insurance,
                            resources.getString(InsuranceDisplayR.string.ralrator_disabled_main_description_01)
                        ),
                        ConditionModel(
                            ViennaIconsR.drawable.vienna_icon_people_1,
                            resources.getString(InsuranceDisplayR.string.ralrator_disabled_main_description_02)
                        ),
                        ConditionModel(
                            ViennaIconsR.drawable.vienna_icon_rouble_currency,
                            resources.getString(InsuranceDisplayR.string.ralrator_disabled_main_description_03)
                        )
                    )
                )
            }
        )
        return Unit
    }

    private suspend fun releaseEngines(): Any? {
        val engines = thirdArg as RecognitionEngines
        // The whole release runs under the engines' mutex, so other code locking the same mutex
        // never sees a partly released set.
        engines.mutex.withLock {
            // Each object is deleted before its field is set to null, with the code group handled
            // before the id group. Safe calls skip fields that are already null, so a second run
            // deletes nothing.
            engines.codeEngine?.delete()
            engines.codeSessionSettings?.delete()
            engines.codeSession?.delete()
            engines.codeEngine = null
            engines.codeSessionSettings = null
            engines.codeSession = null
            engines.idEngine?.delete()
            engines.idSessionSettings?.delete()
            engines.idSession?.delete()
            engines.idEngine = null
            engines.idSessionSettings = null
            engines.idSession = null
        }
        return Unit
    }

    private suspend fun loadAddressScreen(): Any? {
        val viewModel = thirdArg as AddressDataViewModel
        val loading = viewModel.loading
        // The loading holder receives true before fetchAddress and false after showAddress. A
        // failure in between skips the false call.
        loading.m(true)
        val entity = AddressDataViewModel.fetchAddress(viewModel)
        val model = viewModel.mapper.map(entity)
        var coBorrowerName: String? = null
        // The co-borrower name is requested only in co-borrower mode and stays null otherwise.
        if (viewModel.isCoBorrower) {
            coBorrowerName = viewModel.coBorrowerInteractor.getCoBorrowerName(
                viewModel.applicationId,
                viewModel.coBorrowerId,
                false
            )
        }
        val updatedModel = model.copy(coBorrowerName = coBorrowerName)
        viewModel.showAddress(updatedModel)
        loading.m(false)
        // After the first render, this block collects the view model's events with selector 26. It
        // stays suspended for as long as that flow is active, so it does not return after loading.
        viewModel.eventSource.events().collect(ViewModelFlowCollector(viewModel, 26))
        return Unit
    }

    private suspend fun scrollToTopOrNotify(scope: Any?): Any? {
        val scrollState = secondArg as ScrollState
        val coroutineScope = scope as CoroutineScope
        // The branch tests the int state read through the scroll state's a field. When it holds 0,
        // an event is emitted on the shared flow stored in thirdArg's MutableState. Otherwise a
        // scroll block with selector 4 is launched.
        if ((scrollState.a as MutableIntState).intValue == 0) {
            val events = (thirdArg as MutableState<*>).value as MutableSharedFlow<Unit>
            // emit can suspend when the shared flow's buffer is full and it has subscribers.
            events.emit(Unit)
        } else {
            // launch returns at once, so this case finishes before the launched scroll block
            // completes.
            coroutineScope.launch(block = ScrollSuspendLambdas(4, scrollState, null) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }

    private suspend fun zendeVik(): Any? {
        val processor = secondArg as WellaVanProcessor
        val mapper = processor.resultMapper
        // The bitmap in thirdArg is recognized by the processor's reader actions. The mapped
        // result is this case's return value.
        val result = processor.readerActions.recognize(thirdArg as Bitmap)
        return mapper.map(result)
    }

    private suspend fun loadInsuranceLeadGen(): Any? {
        val viewModel = thirdArg as InsuranceLeadGenViewModel
        val router = viewModel.router
        // runCatching turns any exception from the availability call into a failed result, so both
        // checks below see the outcome.
        val result = runCatching { viewModel.repository.isLeadGenAvailable() }
        // A successful true shows the content and sends the view event. A successful false closes
        // the screen. A failure is handled and then closes the screen.
        if (result.isSuccess) {
            if (result.getOrThrow()) {
                val analytics = viewModel.analytics
                val params = viewModel.params
                val entryPoint = params.entryPoint
                // productCode is null when the insurance has no productId, and it is passed as
                // null to productCodeParams.
                val productCode = params.insurance.productId?.productCode
                (analytics.amplitude as AmplitudeActions).trackEvent(
                    "MNT_New_Insurance_Description_View",
                    "entry_point" to entryPoint,
                    *VelbeZoAnalytics.productCodeParams(productCode)
                )
                viewModel.updateState(
                    VelbeZoLeadGenViewState.Content(
                        params.insurance,
                        viewModel.toProgramModel(params.insurance.selectedProgram)
                    )
                )
            } else {
                router.close()
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            ErrorHandler.handle(error, router, viewModel.errorMessages)
            router.close()
        }
        return Unit
    }

    private suspend fun observeBottomNavTab(scope: Any?): Any? {
        val observer = thirdArg as BottomNavTabObserver
        val tabs = observer.selectedTab
        // stateIn starts sharing in the given scope and suspends until the first tab arrives. That
        // value is read as the current tab before collection begins.
        val currentTab = tabs.stateIn(scope as CoroutineScope).value as BottomNavBarTab
        // The selected-tab flow is then collected again with a collector holding the starting tab
        // and the observer. This suspends while the flow is active.
        tabs.collect(TabCollectors(1, currentTab, observer))
        return Unit
    }

    private suspend fun loadCodeWords(): Any? {
        val viewModel = thirdArg as CodeWordViewModel
        // Any failure from the repository becomes a null result instead of an exception.
        return runCatching { viewModel.repository.getCodeWords() }.getOrNull()
    }

    private suspend fun loadPromotionProgress(): Any? {
        val source = secondArg as PromotionProgressSource
        // thirdArg must be a String, and it is passed to getCustomerProgress. The fetched value is
        // then emitted on the source's progress flow, and that emit may suspend.
        val progress = source.repository.getCustomerProgress(thirdArg as String)
        source.progress.emit(progress)
        return Unit
    }

    private suspend fun scrollToSelectedMonth(): Any? {
        val monthsState = secondArg as MutableState<CalendarMonths>
        val months = monthsState.value
        val selectedDate = (thirdArg as MutableState<LocalDate>).value
        // Finds the month holding the selected date. When none is found, the first month of the
        // current selection is used instead.
        val selectedMonth = monthsState.value.monthFor(selectedDate)
        val monthIndex = MonthIndexing.indexOf(months, selectedMonth ?: monthsState.value.selection.first)
        (firstArg as y_2).k(monthIndex, 0)
        return Unit
    }

    private suspend fun loadPinCodeState(): Any? {
        val card = secondArg as Card
        val viewModel = firstArg as CardDetailsViewModel
        // The pin-code check finishes before the reducer is built. The reducer receives the card,
        // the check result and the CardStatus from thirdArg.
        val hasPinCode = viewModel.pinCodeInteractor.hasPinCode(card)
        viewModel.updateState(CardDetailsStateLambdas(viewModel, card, hasPinCode, thirdArg as CardStatus, 1))
        return Unit
    }

    private suspend fun openProfilingSurvey(): Any? {
        val viewModel = thirdArg as ProfilingSurveyEntryViewModel
        val repository = viewModel.repository
        val router = viewModel.router
        val surveyId = viewModel.surveyId
        // The survey info is fetched before the try, so a failure here skips the hide-progress
        // command in finally.
        val surveyInfo = repository.getSurveyInfo(surveyId)
        try {
            // A completed survey calls only the completion handler. Otherwise the repository
            // decides between opening the survey directly with true and the preliminary path.
            if (surveyInfo.isSurveyCompleted) {
                viewModel.completionHandler.onCompleted()
            } else if (repository.shouldOpenSurveyDirectly()) {
                router.openSurvey(surveyId, true)
            } else {
                // The preliminary path requires preliminary info and throws
                // IllegalArgumentException without it. When present, it opens the preliminary
                // screen, then the survey with false, then finishes the current screen, in that
                // order.
                val preliminaryInfo = requireNotNull(surveyInfo.preliminaryInfo)
                router.openPreliminaryInfo(preliminaryInfo)
                router.openSurvey(surveyId, false)
                viewModel.screenNavigator.finish()
            }
        } finally {
            // Runs after every branch, including a thrown requireNotNull or a failed navigation
            // call.
            viewModel.commands.o(HideProgressCommand())
        }
        return Unit
    }

    private suspend fun loadDebitProduct(): Any? {
        val s = thirdArg as ReissueDebitCardViewModel
        val productModel = s.requisitesHolder.getRequisites()
        // The product lookup uses the lpc and gpc values from the stored requisites.
        val cardOrder = s.cardOrderActions.getDebitOpenProduct(productModel.lpc, productModel.gpc)
        // A null order sends the user to the error screen and leaves the state as it was.
        if (cardOrder != null) {
            val b = DebitProductState(s.card.cardName, cardOrder)
            s.updateState(b)
        } else {
            s.router.showError()
        }
        return Unit
    }

    private suspend fun loadDeliveryGroup(): Any? {
        val s = thirdArg as ReissueDeliveryViewModel
        val u = s.deliveryGroupLoader
        // The requisites lookup sits inside runCatching, so its failure is caught the same way as
        // a failure of the group lookup.
        val result2 = runCatching {
            val result = u.requisitesHolder.getRequisites()
            // Credit cards go through the loader's credit-card path. Any other card queries the
            // reissue repository with lpc and gpc.
            if (s.card.isCreditCard()) {
                u.getCreditCardDeliveryGroup(result)
            } else {
                val gpc = result.gpc
                u.reissueRepository.getDeliveryGroup(result.lpc, gpc)
            }
        }
        // Exactly one of the success and failure branches runs. Success maps the entity into a
        // DeliveryGroupState, and failure shows the error screen.
        if (result2.isSuccess) {
            val entity = result2.getOrThrow()
            val g = DeliveryGroupState(s.mapper.map(entity))
            s.updateState(g)
        }
        if (result2.exceptionOrNull() != null) {
            s.router.showError()
        }
        return Unit
    }

    private suspend fun loadPassportData(): Any? {
        val s = thirdArg as PassportDataViewModel
        // The loading holder receives true before the fetch and false after the state update, so a
        // failure in either fetch skips the false call.
        s.loading.m(true)
        val passportDataEntity = if (!s.isCoBorrower) {
            s.interactor.getPassportData(s.applicationId)
        } else {
            s.interactor.getCoBorrowerPassportData(s.applicationId, s.coBorrowerId)
        }
        val model = s.mapper.map(passportDataEntity)
        // The name is fetched only in co-borrower mode, so the applicant's model carries a null
        // name.
        val value = if (!s.isCoBorrower) null else {
            s.coBorrowerInteractor.getCoBorrowerName(s.applicationId, s.coBorrowerId, false)
        }
        val state = PassportDataState(model.copy(coBorrowerName = value))
        s.updateState(state)
        s.loading.m(false)
        return Unit
    }

    private suspend fun submitSurveyAnswer(): Any? {
        // thirdArg holds the id of the answer the user picked.
        val s = thirdArg as String
        val self = secondArg as EditSurveyAnswerViewModel
        val s2 = self.params
        // Analytics is sent before the state changes, so it reports the answers as they were
        // before this selection.
        self.analytics.trackSurveyAction(
            self.questions.size,
            self.question,
            s2.questionNumber,
            SurveyAnswers((self.stateData as EditSurveyAnswerState).answers),
            "answer",
            s
        )
        val list = (self.stateData as EditSurveyAnswerState).answers

        // Rebuilds the answers with only the item whose id equals the picked id marked as
        // selected. For example, with ids a, b and c and a pick of b, only b is selected; an id
        // matching none leaves all of them unselected.
        val listOfAnswers = ArrayList<SurveyAnswerModel>(list.size)
        for (item in list) {
            listOfAnswers.add(SurveyAnswerModel.withSelected(item, item.id == s))
        }

        self.updateState(SurveyStateLambdas(26, listOfAnswers))
        // The answer is saved only after the state update. After a 200-millisecond pause, the
        // router goes back, so the marked selection stays on screen that long.
        self.answerStorage.saveAnswer(s2.questionId, s)
        delay(200L)
        self.router.back()
        return Unit
    }

    private suspend fun sendRepeatDraft(): Any? {
        val b = thirdArg as RepeatTransferViewModel
        val draftId = b.repeatInfoHolder.getRepeatInfo()
        // With no draft id, nothing is posted and no message is shown.
        if (draftId != null) {
            val postDraftResult = b.repository.postDraft(draftId)
            b.notifier.showMessage(postDraftResult.message)
        }
        return Unit
    }

    private suspend fun animateCodeInputSymbols(): Any? {
        val animatable = secondArg as Animatable<Float, *>
        val d = thirdArg as ViennaCodeInputSymbolDimensions
        // A null firstArg means there is no symbol, so no animation runs and the scale stays where
        // it is.
        if (firstArg as String? == null) {
            return Unit
        }
        // Grows the symbol to its filled size, then returns it to the normal scale.
        val target = d.filledSymbolSize() / d.emptySymbolSize()

        val spec = tween<Float>(150, easing = v_2.c)
        animatable.animateTo(target, spec)
        animatable.animateTo(1.0f, tween(150, easing = v_2.c))
        return Unit
    }

    private suspend fun animateCodeInputColor(): Any? {
        val animatable = firstArg as Animatable<Color, *>
        val e = thirdArg as ViennaCodeInputColors
        // A non-null secondArg counts as a filled symbol, and null counts as an empty one.
        val value = secondArg as String? != null
        val colorBg = if (value) {
            e.filledSymbolColor()
        } else {
            e.emptySymbolColor()
        }

        // The color reaches its target in 75 milliseconds, half the length of one scale step.
        val spec = tween<Color>(75, easing = v_2.c)
        animatable.animateTo(colorBg, spec)
        return Unit
    }

    private suspend fun loadDeliveryPoints(): Any? {
        val bounds = thirdArg as RectangleCoordinatesEntity
        val viewModel = firstArg as DeliveryPointsViewModel
        // Waits 500 milliseconds before loading. Cancellation during the wait ends the block
        // before the loading state or any request happens.
        delay(500L)
        viewModel.updateState(LoadingStateLambdas(true, 25))
        // Points are loaded on the view model's io dispatcher through PointsLoadingLambdas with
        // selector 24, then handed to the callback in secondArg.
        val points = withContext(
            viewModel.dispatchers.io,
            PointsLoadingLambdas(viewModel, bounds, null, 24) as suspend CoroutineScope.() -> List<*>
        )
        (secondArg as (List<*>) -> Any?).invoke(points)
        // The bounds are stored only after the callback returns, and the loading flag is cleared
        // last. A failure while loading leaves the bounds unsaved and the loading state set to
        // true.
        viewModel.boundsStore.save(bounds)
        viewModel.updateState(LoadingStateLambdas(false, 25))
        return Unit
    }
}
