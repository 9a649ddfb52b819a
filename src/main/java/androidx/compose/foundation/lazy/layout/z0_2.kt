/*
 * Runs one of several suspending bodies, chosen by caseIndex, and each body casts receiver to the
 * type it expects and acts on index. The bodies cover scrolling, selection forwarding, view-model
 * state changes, PDF loading and a flow emitter. A receiver of the wrong type for the chosen case
 * fails with a ClassCastException at the cast. Any caseIndex outside 0 through 10 runs the endless
 * counter loop.
 */
package androidx.compose.foundation.lazy.layout

import accounts.AccountListViewModel
import accounts.AccountsListState
import androidx.compose.runtime.MutableIntState
import app.address.BranchSelectionViewModel
import app.address.SelectBranchUpdater
import app.address.StateReducer
import app.authsettings.flow.StateEventCollector
import app.coroutines3.t2_2
import app.mvvm.store.ValvoRixViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import pdf.render.PdfPageLoader
import pdffile.loadPdfFile
import app.coroutines7.PropositionAdapter
import app.ui.dispatch3.b
import app.ui.dispatch3.c0_2
import ru.telvoro.libs.pdfviewer.view.ZoomableRecyclerView
import ru.telvoro.talsara.presentation.model.commands.BranchSelectionCommand
import app.scroll.fling.SheetValue
import tabs.TabIndicatorScroller
import ticker.TickerSettings
import app.domain.usecase.AgreementRepository
import app.velrino.CyteLixViewModel
import gartero.ui.util.ResultHolder
import uistate.ResultStateUpdate
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * State captured by the coroutine bodies in [run]; [caseIndex] selects which body runs.
 */
class z0_2(val receiver: Any?, val index: Int, val caseIndex: Int)

/**
 * Cases 0, 2 and 4 return the result of scrollToItem, load or the awaited page, the other numbered
 * cases give Unit, and the else branch never returns normally.
 */
suspend fun z0_2.run(): Any? =
    when (caseIndex) {
        0 -> {
            val outer = receiver as a1_2
            val inner = outer.D
            inner.scrollToItem(index)
        }

        1 -> {
            val holder = receiver as ValvoRixViewModel
            holder.interactor.selectOption(index)
            holder.notificationInteractor.onOptionSelected(index)
            Unit
        }

        2 -> {
            val agreementRepository = receiver as AgreementRepository
            agreementRepository.repository.load(index)
        }

        3 -> {
            val vm = receiver as BranchSelectionViewModel
            // The steps run in a fixed order with 100 ms pauses between them: reducer 6, hide the
            // sheet, apply the branch update for index, partially expand the sheet, then reducer
            // 7. The whole body therefore takes at least 300 ms.
            vm.updateState(StateReducer(6))
            delay(100)
            vm.commands.send(BranchSelectionCommand.UpdateBottomSheetState(SheetValue.HIDDEN))
            delay(100)
            vm.updateState(SelectBranchUpdater(vm, index, 1))
            vm.commands.send(BranchSelectionCommand.UpdateBottomSheetState(SheetValue.PARTIALLY_EXPANDED))
            delay(100)
            vm.updateState(StateReducer(7))
            Unit
        }

        4 -> {
            val loader = receiver as PdfPageLoader
            loader.loadPage(index).await()
        }

        5 -> {
            val recyclerView = receiver as ZoomableRecyclerView

            try {
                val context = recyclerView.context
                // The file is loaded on the IO dispatcher and then handed to the view on the
                // caller's context. Any Exception from either step goes to reportError instead of
                // propagating.
                val file = withContext(Dispatchers.IO) { loadPdfFile(index, context) }
                recyclerView.loadFile(file)
            } catch (e: Exception) {
                recyclerView.reportError(e)
            }
            Unit
        }

        6 -> {
            val source = receiver as b
            c0_2.g(source, index)
            Unit
        }

        7 -> {
            val scroller = receiver as TabIndicatorScroller
            val scrollState = scroller.scrollState
            val spec = tween(easing = LinearEasing)
            // The distance passed is the target index minus the int held in scrollState.a. For
            // example, index 5 with 2 stored passes 3, and a smaller index gives a negative value.
            t2_2.a(scrollState, index - (scrollState.a as MutableIntState).intValue, spec)
            Unit
        }

        8 -> {
            val vm = receiver as CyteLixViewModel
            vm.updateState(ResultStateUpdate(ResultHolder(Result.success(null))))
            vm.interactor.select(index)
            vm.reload()
            Unit
        }

        9 -> {
            val adapter = receiver as PropositionAdapter
            val events = adapter.events
            val item = adapter.items[index]
            events.emit(item)
            Unit
        }

        10 -> {
            val vm = receiver as AccountListViewModel
            val currentState = vm.accounts
            val update = AccountsListState(currentState.value, index)
            vm.updateState(update)
            // The collect call suspends until the use case's flow completes, so this branch
            // returns only then.
            vm.accountFragmentUseCase.execute().collect(
                StateEventCollector(vm, 20)
            )
        }

        else -> {
            // Emits an increasing counter, pausing between values.
            var counter = 0
            val collector = receiver as FlowCollector<Any?>

            // The loop exits only through an exception, such as cancellation of the calling
            // coroutine. It emits 0, 1, 2 and so on, waiting TickerSettings.interval milliseconds
            // after each value.
            while (true) {
                collector.emit(counter++)
                delay(TickerSettings.interval)
            }
        }
    }
