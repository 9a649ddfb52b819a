/*
 * Runs one of several unrelated suspend actions from a single callable object, chosen by
 * stateIndex when invoke is called. Each branch casts first, second or the receiver to the type it
 * expects, so a mismatched index and payload fails with a ClassCastException. Most branches call
 * into a view model, router, repository or flow and return Unit, while branches 0 and 24 return
 * whatever their captured block returns. Branch 13 and the final branch read the receiver as a
 * coroutine scope, and the final branch handles every index outside 0 to 28.
 */
package app.actor

import app.zenledex.form.ApplicationFormViewModel
import zenledex.FormConfirmationViewModel
import zenledex.FormStateUpdate
import dordalio.viewmodel.AddIdentifierViewModel
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.work.Logger
import animation.AnimatedOffset
import auth.AuthPresenter
import callbacks.CloseCallback
import cashbackanalytics.EmptyResultSource
import cashbackanalytics.SearchInputType
import cashbacksearch.CashbackSearchViewModel
import app.budget.viewmodel.CategoryAmountViewModel
import collectors.EventCollector
import app.alralix.commands.ShowMessageCommand
import common.OffsetHolder
import constraintwatch.ConstraintWatcher
import constraintwatch.WatcherListener
import bravitro.cert.BraviTroPasswordViewModel
import emitter.EventEmitter
import events.ScreenEvent
import app.flow.FlowUtils
import flowcollectors.CollectorAdapter
import formstates.OnboardingState
import formstates.StatusState
import handlers.ValueHandler
import historydetails.HistoryDetailsViewModel
import lceloader.ContentLoader
import pelrara.ParamsChangeModel
import pelrara.ParamsChangeType
import app.coroutines3.PointerEventUtils
import predicates.EventPredicate
import providers.ValueProvider
import reducers.StateReducer
import app.residence2.ResidenceViewModel
import quarara.viewmodel.QuaraRaViewModel
import scrollstate.ListScrollState
import snackbar.SnackbarController
import snackbar.SnackbarLength
import snapshots.SnapshotFlows
import statechanges.StateChange
import app.stories.state.StoriesViewModel
import subscriptionsscreen.ContentState
import subscriptionsscreen.SubscriptionsStates
import subscriptions.presentation.SubscriptionsViewModel
import successscreen.SuccessScreenController
import taps.TapHandler
import taps.TapState
import transferrepeat.RepeatTransferViewModel
import transforms.StateTransform
import app.resources8.ViennaIconIds
import widgetactions.WidgetActionViewModel
import app.mortgage.address.WorkInfoViewModel

import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow

import ru.telvoro.valnovia.presentation.model.residence.ResidenceViewState
import ru.telvoro.jalnorix.presentation.model.OnboardingModel
import ru.telvoro.jalnorix.presentation.model.StatusModel
import ru.telvoro.zennelio.data.network.dto.OperationHistoryDto
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import ru.telvoro.businessmodel.successoperation.SuccessOperation
import ru.telvoro.zallelix.domain.entity.SearchResultEntity
import ru.telvoro.zallelix.domain.repo.ZalleLixRepository
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoEventCommands
import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel
import ru.telvoro.teldedex.domain.entity.LoanFormAttributes
import ru.telvoro.teldedex.presentation.ui.activity.LoanFormActivity
import ru.telvoro.rcapitalcommon.domain.entity.widgets.WidgetActionEntity
import ru.telvoro.sso.domain.entity.AuthEntity
import ru.telvoro.stories.domain.entity.StoryPageIdEntity
import ru.telvoro.ui.component.business.loan.loanconfigview.UiLoanCalculationView

/**
 * Suspend block shared by several call sites; [stateIndex] selects which body runs.
 * [first] and [second] are the values captured by that body.
 */
class MultiStateCoroutineLambda(val first: Any?, val second: Any?, val stateIndex: Int) : suspend (Any?) -> Any? {

    /**
     * Leaves first as null, for bodies that read only second and, in some branches, the receiver.
     */
    constructor(second: Any?, stateIndex: Int) : this(null, second, stateIndex)

    /**
     * The receiver is read only by branch 13, as a CoroutineScope, and by the final branch, as a
     * ProducerScope; other branches ignore it.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (stateIndex) {
            // Passes the callback's value to the captured suspend block and returns that block's
            // result unchanged.
            0 -> { val block = first as suspend (Any?) -> Any?; block((second as ActionCallback).value) }
            1 -> {
                val launcher = second as CoroutineLauncher
                // The counter is shared through launcher.remaining, so the number of receives
                // equals its value when this branch starts, as long as nothing else changes it.
                val count = launcher.remaining.count as AtomicInteger

                // Fails with IllegalStateException when the count is zero or negative; without
                // this the do-while would receive once and then decrement past zero. Example: a
                // count of 3 receives three messages as the counter goes 3, 2, 1, 0.
                check(count.get() > 0)
                // Drain one queued message per pending request until none are left.
                do {

                    // Throws CancellationException before each receive once the launcher's scope
                    // is cancelled, so no further messages are taken.
                    launcher.scope.coroutineContext.ensureActive()
                    val consumer = launcher.consumer
                    // receive suspends until a message is queued; the consumer is read again on
                    // every pass.
                    consumer(launcher.messages.receive())
                } while (count.decrementAndGet() != 0)

                Unit
            }

            // isLoading is cleared and the back command is sent only after saveWorkInfo returns;
            // if the save throws, neither happens.
            2 -> { val viewModel = first as WorkInfoViewModel; viewModel.interactor.saveWorkInfo(viewModel.loanRequestId, viewModel.borrowerId, (second as WorkInfoModel), viewModel.isEditMode); viewModel.isLoading.value = false; viewModel.commands.dispatch(WorkInfoEventCommands.BackToLoanRequestSummaryScreen); Unit }
            3 -> {
                (first as WidgetActionViewModel).widgetActionInteractor.execute((second as WidgetActionEntity))
                Unit
            }
            4 -> {
                // Maps the state holder's state and params as they are when this runs, then saves
                // the mapped entity.
                val viewModel = second as RepeatTransferViewModel
                val stateHolder = viewModel.stateHolder
                val entity = viewModel.repeatInfoMapper.map(stateHolder.currentState(), stateHolder.currentParams())
                viewModel.repository.saveRepeatInfo(entity)
                Unit
            }
            // The router exits only after submitRequest returns without throwing.
            5 -> { val viewModel = first as QuaraRaViewModel; viewModel.interactor.submitRequest((second as String)); viewModel.router.exit(); Unit }
            6 -> {
                // Only ShowMessageCommand leads to a short snackbar; every other command is
                // ignored.
                val command = first as ViewCommand
                if (command is ShowMessageCommand)
                    (second as SnackbarController).show(command.message, SnackbarLength.Short)
                Unit
            }
            // emit can suspend when the shared flow's buffer cannot take the event, depending on
            // how the flow was created.
            7 -> { val emitter = first as EventEmitter; (emitter.events as MutableSharedFlow<Any?>).emit((second as ScreenEvent)); Unit }
            // finish is called only when the filtered lookup over the events observed for this
            // operation yields a non-null value.
            8 -> { val successOperation = first as SuccessScreenController; if (FlowUtils.firstOrNull(successOperation.eventSource.observe((second as SuccessOperation)), EventPredicate(2, 28, null)) != null) successOperation.finish(); Unit }
            9 -> {
                val viewModel = second as HistoryDetailsViewModel; val params = viewModel.params
                // An operation without details returns at once, with no loading, no analytics and
                // no state update.
                if (!(first as OperationHistoryDto).hasDetail) return Unit
                val content = viewModel.interactor.loadDetails(params)
                viewModel.analytics.onDetailsLoaded(params.operationHistoryDto.operationType, content)
                // Analytics receive the loaded content before it is applied to the state.
                viewModel.updateStateFromIo(StateTransform(content, 6))
                Unit
            }
            10 -> { val beginLoanRequestCommand = first as LoanFormActivity; LoanFormActivity.startLoanForm(beginLoanRequestCommand, (second as LoanFormAttributes)); Unit }
            // Re-emits the most recent replayed value after mapping it with the loader; when the
            // replay cache is empty nothing is emitted.
            11 -> { val loader = second as ContentLoader; val lceFlow = loader.lceFlow; val lastOrNull = lceFlow.replayCache.lastOrNull(); if (lastOrNull != null) { lceFlow.emit(lastOrNull.map(StateTransform(loader, 8))) }; Unit }

            12 -> {
                (first as StoriesViewModel).interactor.markAsViewed((second as StoryPageIdEntity))
                Unit
            }
            // collect suspends for as long as the link events flow keeps running; the receiver
            // scope is handed to the collector.
            13 -> { val scope = receiver as CoroutineScope; val viewModel = second as SubscriptionsViewModel; viewModel.linkEvents.observe().collect(EventCollector(7, viewModel, scope)); Unit }
            14 -> {
                val viewModel = second as SubscriptionsViewModel
                // Loading is shown before getAccounts suspends, and accounts are stored on the
                // view model first because the mapper and the account lookup both read them.
                viewModel.state.value = SubscriptionsStates.LOADING
                viewModel.accounts = viewModel.interactor.getAccounts()
                val state = viewModel.state
                val linkModel = viewModel.sbpLinkMapper.map(viewModel.accounts, viewModel.sbpParams)
                val account = viewModel.accounts.firstOrNull { it.cba == viewModel.sbpParams.accountCB }
                // The icon comes from the first account whose cba equals the SBP account; with no
                // such account the rouble icon is used.
                state.value = ContentState(linkModel, account?.drawable ?: ViennaIconIds.vienna_icon_rouble_currency, false)
                Unit
            }
            // Collects values read from the scroll state, filtered through FlowUtils.distinct,
            // into a handler that holds the keyboard controller, until the collecting coroutine
            // stops.
            15 -> { val scrollState = first as ListScrollState; FlowUtils.distinct(SnapshotFlows.observe(ValueProvider(scrollState, 27))).collect(CollectorAdapter(ValueHandler(second as SoftwareKeyboardController, 23), 6)); Unit }
            16 -> {
                // Only the TapHandler built from the tap state is supplied; the two other handler
                // slots are passed as null.
                PointerEventUtils.detectTaps((first as PointerInputScope), null, null, TapHandler((second as TapState), 2), 7)
                Unit
            }
            // The validity flag is true only when term and amount both lie in their inclusive
            // limits. Example: with terms 3..60 and amounts 10000..500000, term 60 and amount
            // 500000 pass, but amount 600000 gives false.
            17 -> { val uiLoanCalculationView = first as UiLoanCalculationView; uiLoanCalculationView.paramsChanges.emit(ParamsChangeModel(uiLoanCalculationView.selectedAmount, uiLoanCalculationView.selectedTerm, uiLoanCalculationView.selectedTerm in uiLoanCalculationView.limits.minTerm..uiLoanCalculationView.limits.maxTerm && uiLoanCalculationView.selectedAmount in uiLoanCalculationView.limits.minAmount..uiLoanCalculationView.limits.maxAmount, (second as ParamsChangeType))); Unit }
            18 -> {
                // delay is cancellable, so a cancellation during the 250 ms wait stops this branch
                // before any tracking or search.
                val query = first as String; val viewModel = second as CashbackSearchViewModel; val analytics = viewModel.analytics; delay(250L)
                // Text input is tracked once per non-blank run of queries. Example: "a" tracks
                // nothing, "ab" tracks and clears the flag, "abc" tracks nothing, and a blank
                // query sets the flag again.
                if (query.trim().length >= 2 && viewModel.shouldTrackInput) { viewModel.shouldTrackInput = false; analytics.trackSearchInput(SearchInputType.TEXT) }
                if (query.isBlank()) { viewModel.shouldTrackInput = true }
                val searchUseCase = viewModel.searchUseCase
                val trimmed = query.trim()
                // Categories are fetched even for a query too short to search.
                val categories = (searchUseCase.repository as ZalleLixRepository).getCategories()
                // Matching uses case-sensitive contains on the trimmed query, so "Taxi" matches a
                // category named "City Taxi" but "taxi" does not.
                val isQueryValid = trimmed.length >= 2
                // A category matches by its name, by any word of its name or by any child category.
                val found = if (!isQueryValid) emptyList() else categories.filter { category ->
                    category.name.contains(trimmed) ||
                        category.name.split(" ", ",").any { word -> word.contains(trimmed) || word.take(trimmed.length).contains(trimmed) } ||
                        (category.childCategories ?: emptyList()).any { child -> child.name.contains(trimmed) || child.name.take(trimmed.length).contains(trimmed) }
                }
                // A query under two characters shows nothing and is not an empty result; a valid
                // query with no match shows all categories and sets isNothingFound. Example: "x"
                // gives an empty list with no empty-result event, while "zzz" with no matches
                // shows everything and tracks the empty result.
                val shown = if (!isQueryValid) emptyList() else if (!found.isEmpty()) found else categories
                val search = SearchResultEntity(shown, isQueryValid && found.isEmpty())
                if (search.isNothingFound) analytics.trackEmptyResult(EmptyResultSource.SEARCH)
                viewModel.updateState(StateReducer(23, search, viewModel))
                Unit
            }

            19 -> {
                val viewModel = second as ResidenceViewModel; val router = viewModel.router
                // Without a citizenship country the branch returns before any navigation or state
                // change.
                val citizenship = (viewModel.stateData as ResidenceViewState).citizenshipCountry ?: return Unit
                // A country with no regions skips region selection; the state change below runs
                // after either route.
                if (viewModel.repository.getCountryRegions(citizenship.code, citizenship.iso2Code).isEmpty()) {
                    router.openNextScreen(false)
                } else { router.openRegionSelection() }
                viewModel.updateState(StateChange(18))
                Unit
            }
            // Loading is turned off before waiting; the callback receives true only after
            // awaitValue returns.
            20 -> { val authPresenter = first as AuthPresenter; authPresenter.progress.setLoading(false); FlowUtils.awaitValue(authPresenter.authResults.observe()); (second as (Boolean) -> Unit).invoke(true); Unit }
            21 -> {
                val viewModel = second as ApplicationFormViewModel; val mapper = viewModel.mapper
                val entity = viewModel.repository.getApplicationForm(viewModel.requestId)
                // when is used as a statement, so a model of any other type leaves the state as it
                // is.
                when (val model = mapper.map(entity)) {
                    is OnboardingModel -> viewModel.updateState(OnboardingState(model))
                    is StatusModel -> viewModel.updateState(StatusState(model))
                }
                Unit
            }
            // The state is updated before the OTP confirmation suspends, and the confirmation
            // result goes to the static handler.
            22 -> { val viewModel = second as FormConfirmationViewModel; viewModel.updateState(FormStateUpdate(1)); FormConfirmationViewModel.handleOtpResult(viewModel, viewModel.repository.confirmWithOtp(true)); Unit }
            // The list scroll completes before the offset snaps to zero, since both calls suspend
            // in turn.
            23 -> { val scrollState = first as ListScrollState; ListScrollState.scrollTo(0, scrollState); ((second as OffsetHolder).offset as AnimatedOffset).snapTo(0.0f); Unit }
            24 -> { (first as suspend (AuthEntity) -> Any?).invoke((second as AuthEntity)) }
            // The category index from the state selects the expense; an out-of-range index throws
            // before anything is hidden, and dismiss runs before exit.
            25 -> { val viewModel = second as CategoryAmountViewModel; val router = viewModel.router; val category = viewModel.expenses[(viewModel.stateData as CategoryAmountState).categoryIndex].category; viewModel.interactor.hideCategory(category.id); router.dismiss(); router.exit(); Unit }
            26 -> {
                val viewModel = first as AddIdentifierViewModel; val router = viewModel.router
                // Only the list type is checked by the cast, not its elements.
                viewModel.interactor.addIdentifiers(second as ArrayList<*>)
                viewModel.analytics.trackIdentifierAdded(viewModel.addIdentifierModel.type, viewModel.source)
                router.openSuccess(viewModel.addIdentifierModel.type.type)
                router.close()
                Unit
            }
            27 -> {
                // Registration is finished, logged, completed in the repository and reported, in
                // that order; the log text adds the message directly after "successful" with no
                // separator.
                val message = second as String; val viewModel = first as BraviTroPasswordViewModel; val actions = viewModel.actions
                actions.finishCustomerRegistration()
                viewModel.logger.info("finishCustomerRegistration request is successful$message")
                viewModel.repository.completeRegistration(); actions.onRegistrationFinished()
                // Collecting events is the last step and suspends until that flow ends or the
                // coroutine is cancelled.
                viewModel.events.observe().collect(ValueHandler(viewModel, 29))
                Unit
            }
            // The recovery code returned by the request is confirmed right away, and the recovery
            // data is stored before user container data is cleared.
            28 -> { val viewModel = second as BraviTroPasswordViewModel; val code = viewModel.actions.requestRecoveryCode(); viewModel.actions.confirmRecoveryCode(code); viewModel.passwordRecovery = viewModel.repository.getPasswordRecovery(); viewModel.perform(viewModel::clearUserContainersData); Unit }
            else -> {
                // Any index other than 0 to 28, negative ones included, runs this branch.
                val scope = receiver as ProducerScope<*>; val watcher = second as ConstraintWatcher; val listener = WatcherListener(watcher, scope); val tracker = watcher.tracker
                synchronized(tracker.lock) {
                    // All listener changes happen under the tracker lock; if add returns false,
                    // the listener gets no state.
                    if (tracker.listeners.add(listener)) {
                        // Only when this listener is the sole one after adding does the tracker
                        // read its state and start tracking.
                        if (tracker.listeners.size == 1) {
                            // The state is read before tracking starts, so the first listener is
                            // given a current value.
                            tracker.currentState = tracker.readState()
                            // Left over from debug logging of the initial state.
                            Logger.get()
                            Objects.toString(tracker.currentState)
                            tracker.startTracking()
                        }
                        // Each newly added listener is sent the current state at once instead of
                        // waiting for a change.
                        listener.onStateChanged(tracker.currentState)
                    }
                }
                // Suspends until the producer channel closes, then runs the close callback with
                // the watcher and this listener.
                scope.awaitClose(CloseCallback(8, watcher, listener))
                Unit
            }
        }
    }
}
