// SuspendLambda is internal to the Kotlin standard library, so its use has to be allowed explicitly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.valletia.viewmodel

import garlavex.flow.GarlaVexViewModel
import garlavex.flow.AccrualsForFnsViewModel
import garlavex.flow.FnsAccrualsLoader
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.paging.j2_2
import app.valletia.viewmodel.ShowBeldeToMessage
import app.belvalio.BraveTroChangeViewModel
import app.belvalio.LoadTariffsCoroutine
import app.belvalio.TariffErrorConsumer
import buttons.ActionButton2
import app.ui.callbacks.ScreenCallback
import app.cards.newcard.CardsViewModel
import app.norvavik.BraviTroNorvaVikApiImpl
import cbdcdto.NorvaVikDto
import certificate.viewmodel.CertificateViewModel
import clickhandling.ClickHandlerWrapper
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonMappingException
import com.google.firebase.sessions.settings.SettingsCache
import app.contactbook.list.ContactsListViewModel
import contactsstate.FilteredListUpdate
import coroutinelaunch.CoroutineLauncher
import app.qr.mapping.BraviTroC2BViewModel
import filters.FilterStateUpdate
import flowlambdas.CollectingFlowLambda
import app.flow.CollectingFlow
import flows.FlowProducer
import app.flow.FlowUtils
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.text.s
import kotlinx.coroutines.CoroutineScope
import app.compose.host.LauncherCallback
import loading.LoaderState
import app.logging2.LogBroadcaster
import offers.ActiveOffersHolder
import teltalia.operations.OperationsViewModel
import prefs.EditablePreferences
import app.recognition.EvreZoConfiguratorImpl
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.businessmodel.recognize.RecognitionEngineType
import ru.telvoro.businessmodel.recognize.RecognitionType
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.businessmodel.tordefen.TordeFenStatus
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.brarivia.domain.entity.CertificateNotificationEventEntity
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import app.valletia.viewmodel.FennoLiaViewModel
import app.ui.lambda2.DispatchingLambda
import app.auth.mapping.PanInputViewModel
import app.presenter.TordeFenActionLambda
import app.presenter.TordeFenHomeViewModel
import app.presenter.TordeFenViewModel
import app.galtemex.presentation.GalteMexViewModel
import app.continuations.TransactionListViewModel
import transfer.TransferViewModel
import app.transfers.mapping.AllPaymentsViewModel
import app.transfers.mapping.AllTransfersEventHandler
import app.velrino.CyteLixViewModel
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.a2a.repo.ShowedBanksConfirmRepositoryImpl
import app.bridge3.ValviNexLevelsRoute

/**
 * Coroutine bodies of several unrelated screens sharing one class; [caseIndex] selects the body.
 */
@Suppress("UNCHECKED_CAST")
class MultiCaseSuspendLambda(
    @JvmField var primary: Any?,
    @JvmField val secondary: Any?,
    continuation: Continuation<*>?,
    @JvmField val caseIndex: Int,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Leaves primary null for create branches that fill it afterwards from the invoke argument; a
     * branch reading primary before that assignment would see null.
     */
    constructor(secondary: Any?, continuation: Continuation<*>?, caseIndex: Int) :
        this(null, secondary, continuation, caseIndex)

    /**
     * Builds a fresh instance with the same caseIndex for every call, so the receiver's fields are
     * never overwritten. Two patterns appear: some branches store value in primary, while others
     * copy primary and secondary as captured and drop value. For example, case 1 keeps its view
     * model and accrual, and the CoroutineScope passed in is discarded. The casts run here, so a
     * mismatched capture throws ClassCastException before any body starts.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        // The CoroutineScope handed to invoke becomes primary, and the body later launches into
        // that scope.
        0 -> MultiCaseSuspendLambda(secondary as ValviNexLevelsRoute, completion, 0).also { it.primary = value }
        // Here value is dropped: the body never sees the CoroutineScope given to invoke, only the
        // captured view model and accrual.
        1 -> MultiCaseSuspendLambda(primary as GarlaVexViewModel, secondary as AccrualEntity, completion, 1)
        2 -> MultiCaseSuspendLambda(secondary as GarlaVexViewModel, completion, 2).also { it.primary = value }
        3 -> MultiCaseSuspendLambda(secondary as AccrualsForFnsViewModel, completion, 3).also { it.primary = value }
        4 -> MultiCaseSuspendLambda(secondary as CyteLixViewModel, completion, 4).also { it.primary = value }
        5 -> MultiCaseSuspendLambda(primary as ShowedBanksConfirmRepositoryImpl, secondary as String, completion, 5)
        6 -> MultiCaseSuspendLambda(secondary as CertificateViewModel, completion, 6).also { it.primary = value }
        7 -> MultiCaseSuspendLambda(
            primary as ClickHandlerWrapper,
            secondary as SoftwareKeyboardController?,
            completion,
            7,
        )
        8 -> MultiCaseSuspendLambda(primary as TransactionListViewModel, secondary as Function1<*, *>, completion, 8)
        9 -> MultiCaseSuspendLambda(secondary as OperationsViewModel, completion, 9).also { it.primary = value }
        10 -> MultiCaseSuspendLambda(
            primary as RecognitionType,
            secondary as EvreZoConfiguratorImpl,
            completion,
            10,
        )
        11 -> MultiCaseSuspendLambda(primary as BraveTroChangeViewModel, secondary as InvestorType, completion, 11)
        12 -> MultiCaseSuspendLambda(secondary as TransferViewModel, completion, 12).also { it.primary = value }
        13 -> MultiCaseSuspendLambda(primary as BraviTroNorvaVikApiImpl, secondary as String, completion, 13)
        14 -> MultiCaseSuspendLambda(secondary as MutableState<*>, completion, 14).also { it.primary = value }
        15 -> MultiCaseSuspendLambda(secondary as FennoLiaViewModel, completion, 15).also { it.primary = value }
        16 -> MultiCaseSuspendLambda(secondary as PanInputViewModel, completion, 16).also { it.primary = value }
        17 -> MultiCaseSuspendLambda(secondary as CardsViewModel, completion, 17).also { it.primary = value }
        // The extra cast makes a non-PhoneNumber argument fail at creation rather than inside the
        // body.
        18 -> MultiCaseSuspendLambda(secondary as GalteMexViewModel, completion, 18)
            .also { it.primary = value as PhoneNumber }
        19 -> MultiCaseSuspendLambda(secondary as SettingsCache, completion, 19).also { it.primary = value }
        20 -> MultiCaseSuspendLambda(primary as ContactsListViewModel, secondary as Function1<*, *>, completion, 20)
        21 -> MultiCaseSuspendLambda(secondary as AllPaymentsViewModel, completion, 21).also { it.primary = value }
        22 -> MultiCaseSuspendLambda(secondary as AllTransfersEventHandler, completion, 22).also { it.primary = value }
        23 -> MultiCaseSuspendLambda(primary as ActiveOffersHolder, secondary as Function0<*>, completion, 23)
        24 -> MultiCaseSuspendLambda(primary as ActionButton2, secondary as MutableState<*>, completion, 24)
        25 -> MultiCaseSuspendLambda(secondary as ProductsViewModel, completion, 25).also { it.primary = value }
        26 -> MultiCaseSuspendLambda(secondary as TordeFenHomeViewModel, completion, 26).also { it.primary = value }
        27 -> MultiCaseSuspendLambda(secondary as TordeFenViewModel, completion, 27).also { it.primary = value }
        // Like the other copy-style branches, this ignores value; the captured callback and Intent
        // are reused for each run.
        28 -> MultiCaseSuspendLambda(primary as LauncherCallback, secondary as Intent, completion, 28)
        else -> MultiCaseSuspendLambda(secondary as BraviTroC2BViewModel, completion, 29).also { it.primary = value }
    }

    /**
     * Each branch casts the argument before anything starts, so a wrong type throws
     * ClassCastException without side effects. Indexes that are not listed expect a nullable
     * BraviTroC2BState.
     */
    override fun invoke(value: Any?, completion: Any?): Any? = when (caseIndex) {
        // Both success-screen cases take the same event type but differ in which view model they
        // reload.
        2, 3 -> start(value as SuccessScreenEvent, completion)
        // The event is later checked by its deep link, so any CertificateNotificationEventEntity
        // is accepted here.
        6 -> start(value as CertificateNotificationEventEntity, completion)
        9 -> start(value as j2_2, completion)
        13 -> {
            start(value as CoroutineScope, completion)
            throw NullPointerException()
        }
        // Cases 14 and 15 both take a String, but case 14 treats it as a condition while case 15
        // shows it as a message.
        14, 15 -> start(value as String, completion)
        16 -> start(value as RecognizedBankCardData, completion)
        18 -> start(value as PhoneNumber, completion)
        19 -> start(value as EditablePreferences, completion)
        25 -> start(value as FiltersState, completion)
        26 -> start(value as SimpleLce<*>, completion)
        // In the cases whose create ignores value, this cast still rejects a non-scope argument,
        // even though the scope is then discarded.
        0, 1, 4, 5, 7, 8, 10, 11, 12, 17, 20, 21, 22, 23, 24, 27, 28 -> start(value as CoroutineScope, completion)
        else -> start(value as BraviTroC2BState?, completion)
    }

    /**
     * Casts the created continuation back to this class and runs its body at once with a
     * successful Unit resume. The body has no suspension points, so its return value is invoke's
     * result. That is Unit for most cases, the launch result for case 0 and a Boolean for case 5.
     */
    private fun start(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume. start always passes success, so this only matters if the
        // coroutine machinery resumes with an exception.
        result.getOrThrow()
        when (caseIndex) {
            0 -> {
                // Unlike most cases, this returns the launcher's result instead of falling through
                // to Unit.
                return CoroutineLauncher.launch(
                    primary as CoroutineScope,
                    null,
                    null,
                    ValviNexLevelsLambda(secondary as ValviNexLevelsRoute, null),
                    3,
                )
            }

            1 -> {
                val viewModel = primary as GarlaVexViewModel
                // Works on a copy and assigns it back, so the view model receives a new list
                // instead of an in-place mutation.
                val accruals = viewModel.accruals.toMutableList()
                val target = secondary as AccrualEntity
                // Only the first entry with a matching uin is removed. For example, uins [A, B, A]
                // with target A give [B, A].
                accruals.remove(accruals.firstOrNull { it.uin == target.uin })
                viewModel.accruals = accruals
                // The loaded state is refreshed after the list is reassigned, so it reflects the
                // removal.
                GarlaVexViewModel.updateLoadedState(viewModel)
            }

            2 -> {
                // Every other SuccessScreenEvent is ignored; only closing the success screen
                // reloads.
                if (primary as SuccessScreenEvent is SuccessScreenEvent.SuccessScreenClosed) {
                    val viewModel = secondary as GarlaVexViewModel
                    viewModel.loadAccruals()
                }
            }

            3 -> {
                if (primary as SuccessScreenEvent is SuccessScreenEvent.SuccessScreenClosed) {
                    val viewModel = secondary as AccrualsForFnsViewModel
                    // The loader runs in the view model's own scope, not in the scope given to
                    // invoke.
                    viewModel.launchCoroutine(viewModel.scope, FnsAccrualsLoader(viewModel, true, null))
                }
            }

            4 -> {
                val scope = primary as CoroutineScope
                val viewModel = secondary as CyteLixViewModel
                // The state is reset to a success holding null before collection starts, so
                // earlier results are cleared first.
                viewModel.updateState(StateUpdate(ResultHolder(Result.success(null))))
                // The started job is stored on the view model, which keeps a handle on the
                // collection it belongs to.
                viewModel.currentJob = CoroutineLauncher.start(
                    scope,
                    null,
                    null,
                    CollectingFlowLambda(
                        FlowProducer(CollectingFlowLambda(viewModel, null, 4)),
                        viewModel.interactor.flow(),
                        viewModel,
                        null,
                        3,
                    ),
                    3,
                )
            }

            5 -> {
                // Returns whether the stored set under "showed_bank_ids" contains the given id, so
                // invoke's result here is a Boolean.
                return (primary as ShowedBanksConfirmRepositoryImpl)
                    .readStringSet("showed_bank_ids")
                    .contains(secondary as String)
            }

            6 -> {
                // The view model reloads only when the event's deep link passes the check against
                // CertificateViewModel.DEEP_LINK; other notifications are ignored.
                if ((primary as CertificateNotificationEventEntity).deepLink.s(CertificateViewModel.DEEP_LINK)) {
                    (secondary as CertificateViewModel).reload()
                }
            }

            7 -> {
                // Runs only while the interactor is enabled; a null controller is skipped by the
                // safe call.
                if ((primary as ClickHandlerWrapper).interactor.isEnabled) {
                    (secondary as SoftwareKeyboardController?)?.a()
                }
            }

            8 -> {
                val viewModel = primary as TransactionListViewModel
                // Read-modify-write: the current state goes through the captured function and the
                // result replaces it. Example: a function that sets a flag returns the copy with
                // that flag.
                viewModel.setStateData(
                    (secondary as Function1<TransactionListState, TransactionListState>)
                        .invoke(viewModel.getStateData()),
                )
            }

            // Pushes the received j2_2 value straight into operationsFlow, replacing its current
            // value.
            9 -> {
                (secondary as OperationsViewModel).operationsFlow.setValue(primary as j2_2)
            }

            10 -> {
                val configurator = secondary as EvreZoConfiguratorImpl
                val recognitionType = primary as RecognitionType
                try {
                    // The native library is loaded before a session is created, because session
                    // creation comes after it in the same try block.
                    System.loadLibrary("jnimultiengine")
                    // The ID and CODE engine types each get their own session factory on the
                    // configurator.
                    when (recognitionType.engineType) {
                        RecognitionEngineType.ID ->
                            EvreZoConfiguratorImpl.createIdSession(configurator, recognitionType)
                        RecognitionEngineType.CODE ->
                            EvreZoConfiguratorImpl.createCodeSession(configurator, recognitionType)
                    }
                } catch (error: Exception) {
                    // Exceptions from loading or session creation are caught and logged as a
                    // warning, so the body still returns Unit.
                    error.toString()
                    LogBroadcaster.logWarn()
                }
            }

            11 -> {
                val viewModel = primary as BraveTroChangeViewModel
                // Starts the tariff load for the captured investor type; TariffErrorConsumer is
                // passed alongside as the first argument.
                viewModel.launchCoroutine(
                    TariffErrorConsumer(viewModel, 1),
                    LoadTariffsCoroutine(viewModel, secondary as InvestorType, null),
                )
            }

            12 -> {
                val viewModel = secondary as TransferViewModel
                // Collects mainFlow in the given scope and forwards each emission to
                // showMe2MeScreen; case 17 does the same for CardsViewModel.
                FlowUtils.collect(
                    CollectingFlow(
                        viewModel.braleLorActions.mainFlow(),
                        viewModel.router::showMe2MeScreen,
                        1,
                    ),
                    primary as CoroutineScope,
                )
            }

            13 -> {
                (primary as BraviTroNorvaVikApiImpl).xmlMapper.let { mapper ->
                    val content = secondary as String
                    // The content is checked for null before parsing, so a null string fails here
                    // rather than in the reader.
                    mapper.checkNotNull(content, "content")
                    val javaType = mapper._typeFactory.constructType(
                        NorvaVikDto::class.java,
                    )
                    // A JsonProcessingException propagates unchanged, and any other IOException is
                    // wrapped in JsonMappingException, so callers see only Jackson exception
                    // types.
                    val parsed = try {
                        mapper.readValue(mapper._xmlReader.readTree(content), javaType)
                    } catch (error: JsonProcessingException) {
                        throw error
                    } catch (error: IOException) {
                        throw JsonMappingException.fromUnexpectedIOE(error)
                    }
                    // Every outcome ends in an exception: null fails the null check, anything else the DTO cast.
                    if (parsed == null) {
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
            }

            14 -> {
                // An empty string leaves the flag unchanged; any non-empty one, such as "a", sets
                // it to false.
                if ((primary as String).isNotEmpty()) {
                    (secondary as MutableState<Boolean>).value = false
                }
            }

            // The received string is wrapped in ShowBeldeToMessage and applied as a state update.
            15 -> {
                (secondary as FennoLiaViewModel).updateState(
                    ShowBeldeToMessage(primary as String, 8),
                )
            }

            // The recognized card data goes to the view model through a DispatchingLambda state
            // update.
            16 -> {
                (secondary as PanInputViewModel).updateState(
                    DispatchingLambda(primary as RecognizedBankCardData, 0),
                )
            }

            17 -> {
                val viewModel = secondary as CardsViewModel
                FlowUtils.collect(
                    CollectingFlow(
                        viewModel.braleLorActions.mainFlow(),
                        viewModel.router::showMe2MeScreen,
                        1,
                    ),
                    primary as CoroutineScope,
                )
            }

            // Forwards the argument already cast to PhoneNumber in create.
            18 -> {
                (secondary as GalteMexViewModel)
                    .submitPhoneNumber(primary as PhoneNumber)
            }

            19 -> {
                val preferences = primary as EditablePreferences
                // ensureEditable is called before valueMap is modified.
                preferences.ensureEditable()
                // The clear runs before updateSessionConfigs, so the cache receives the
                // preferences with every entry removed.
                preferences.valueMap.clear()
                (secondary as SettingsCache).updateSessionConfigs(preferences)
            }

            20 -> {
                val viewModel = primary as ContactsListViewModel
                val predicate = secondary as Function1<Any?, Boolean>
                // The list keeps only the items the predicate accepts. For example, items [x, y,
                // z] with a predicate true only for y give [y]; when nothing matches, an empty
                // list is still passed on.
                viewModel.updateState(
                    FilteredListUpdate(
                        8,
                        viewModel.interactor.items()
                            .filter { item ->
                                predicate.invoke(item)
                            },
                        viewModel,
                    ),
                )
            }

            21 -> {
                val viewModel = secondary as AllPaymentsViewModel
                // Collects the payments flow in the given scope and passes each emission to
                // updatePayments.
                FlowUtils.collect(
                    CollectingFlow(
                        viewModel.transfersRepository.payments(),
                        viewModel::updatePayments,
                        1,
                    ),
                    primary as CoroutineScope,
                )
            }

            22 -> {
                val handler = secondary as AllTransfersEventHandler
                // Same collection as case 21, but the handler receives the payments instead of a
                // view model.
                FlowUtils.collect(
                    CollectingFlow(
                        handler.transfersRepository.payments(),
                        handler::updatePayments,
                        1,
                    ),
                    primary as CoroutineScope,
                )
            }

            23 -> {
                // The callback runs for every loader state other than IDLE.
                if ((primary as ActiveOffersHolder).state.value != LoaderState.IDLE) {
                    (secondary as () -> Unit).invoke()
                }
            }

            24 -> {
                // Runs only while the button is visible; a null stored action is skipped by the
                // safe call.
                if ((primary as ActionButton2).isVisible) {
                    (secondary as MutableState<(() -> Unit)?>).value?.invoke()
                }
            }

            25 -> {
                val viewModel = secondary as ProductsViewModel
                // The received FiltersState is wrapped with the view model into a
                // FilterStateUpdate.
                viewModel.updateState(
                    FilterStateUpdate(8, viewModel, primary as FiltersState),
                )
            }

            26 -> {
                // The loaded value must be a TordeFenStatus. A null or different value throws
                // here, before updateState.
                val status = (primary as SimpleLce<*>).value() as TordeFenStatus
                val viewModel = secondary as TordeFenHomeViewModel
                // The update carries both the extracted status and the original SimpleLce it came
                // from.
                viewModel.updateState(
                    ScreenCallback(
                        status,
                        viewModel,
                        primary as SimpleLce<*>,
                        17,
                    ),
                )
            }

            27 -> {
                val scope = primary as CoroutineScope
                val viewModel = secondary as TordeFenViewModel
                // Two actions are launched in the same scope one after the other, indexes 1 then
                // 2; the returned jobs are not kept.
                CoroutineLauncher.launch(scope, null, null, TordeFenActionLambda(viewModel, null, 1), 3)
                CoroutineLauncher.launch(scope, null, null, TordeFenActionLambda(viewModel, null, 2), 3)
            }

            28 -> {
                (primary as LauncherCallback).onResult(secondary as Intent)
            }

            else -> {
                val data = primary as BraviTroC2BState?
                val viewModel = secondary as BraviTroC2BViewModel
                // A null state shows the transfer error instead of updating. Any caseIndex not
                // listed above lands here, and create builds such copies with index 29.
                if (data == null) {
                    BraviTroC2BViewModel.showTransferError(viewModel)
                } else {
                    viewModel.updateState(data)
                }
            }
        }
        // Cases 0 and 5 return earlier with their own values; every other case that completes
        // returns Unit.
        return Unit
    }
}
