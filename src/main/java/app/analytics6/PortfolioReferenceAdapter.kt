/*
 * Dispatches one argument to an operation picked by an integer mode, applied to an untyped
 * receiver. Each branch casts receiver and p1 to the types its mode expects, so a mismatch throws
 * ClassCastException. Most branches forward an event to a view model's perform or handle method.
 * Others report portfolio errors, toggle strategy tab buttons or set a cardless transfer amount.
 * Suspend branches take p1 as the caller's continuation and return either the result or the
 * suspended marker.
 */
package app.analytics6

import android.view.View
import androidx.core.view.isVisible
import advent.presenter.AdventViewModel
import app.analytics6.PortfolioV2ViewModel
import app.renvinor.RenviNorViewModel
import app.cardless.flow.CurrencySaleViewModel
import app.investments.res.IdRes
import app.strategy.tabs.FlagBase
import app.strategy.tabs.FlagValue
import app.strategy.tabs.PartialWithdrawTabState
import app.map2.MapViewModel
import app.logging2.LogBroadcaster
import app.bottomsheet4.SheetValue
import app.view.helpers.UiHelpers
import app.resources11.StringResources
import c2c.transfer.ChecksViewModel
import operations.history.LastOperationsViewModel
import operations.history.ViewEvent
import insurance.InsuranceViewModel
import quasaTia.presentation.viewmodel.QuasaTiaViewModel
import transfer.about.AboutTransferViewModel
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.advent.presentation.model.AdventEvent
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.c2cv2.data.network.api.EcomRestApi
import ru.telvoro.c2cv2.presentation.model.checks.ChecksEvent
import ru.telvoro.cardless.presentation.model.currencysale.FastSum
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaEvent
import ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget.BelbeTiaViewModel
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.compositeadapter.rendermodel.RenderModelEvent
import ru.telvoro.galvevia.domain.entity.CreditCardProductEntity
import ru.telvoro.galvevia.presentation.presenter.CreditCardProductListPresenter
import ru.telvoro.quasatia.presentation.model.QuasaTiaViewEvent
import ru.telvoro.sybeza.presentation.model.insurance.InsuranceEvent
import ru.telvoro.quickactions.data.network.api.RestApi
import ru.telvoro.torravan.presentation.ui.strategy.details.common.tab.StrategyTabsFragment
import ru.telvoro.telemetrysdk.repository.LogMessagesRepository
import ru.telvoro.telemetrysdk.repository.SpanRepository
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferEvent
import ru.telvoro.alrazo.widget.TorleVia
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Calls the function bound to [receiver] that is selected by [mode]; suspend calls run on the given continuation.
class PortfolioReferenceAdapter(
    private val receiver: Any,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Modes outside 0 to 28 all reach the final branch, which treats the receiver as an
     * AboutTransferViewModel.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> run {
            // Shows the error through the view model's router, with text built by UiHelpers from
            // the generic error string and the thrown exception.
            val target = (receiver as PortfolioV2ViewModel).router
            val message = UiHelpers.getErrorMessage(
                input = (receiver as PortfolioV2ViewModel).resourceManager.getString(StringResources.generic_error_msg),
                exception = (p1 as Throwable)
            )
            target.showError(message)
        }
        // getValue throws NoSuchElementException when the map holds no render model for the
        // product type, rather than returning null.
        1 -> (receiver as Map<ProductType, RenderModel>).getValue(p1 as ProductType)
        2 -> run {
            val vm = receiver as PortfolioV2ViewModel
            val error = p1 as Throwable
            // Reports the failure first, then replaces the state through StateReducerLambda(12),
            // the same reducer PortfolioErrorConsumer uses when no products are loaded.
            vm.analyticsActions.reportError(error)
            vm.updateState(StateReducerLambda(12))
        }
        3 -> run {
            val vm = receiver as PortfolioV2ViewModel
            val event = p1 as RenderModelEvent
            // Render model events of any other type are dropped, and the branch yields Unit.
            if (event is PortfolioV2ViewEvent) {
                vm.perform(event)
            }
        }
        // Starts the suspend call on the caller's continuation without an interceptor. It returns
        // the result if the call finishes at once; otherwise it returns COROUTINE_SUSPENDED and
        // the result arrives later by resuming p1.
        4 -> suspend { (receiver as RestApi).getQuickActions() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        5 -> (receiver as RenviNorViewModel).perform(p1 as RenviNorEvent)
        6 -> (receiver as CreditCardProductListPresenter).openEntityDetails(p1 as CreditCardProductEntity)
        7 -> run {
            val fragment = receiver as StrategyTabsFragment
            // FlagValue hides the bottom overlay, while PartialWithdrawTabState shows it and also
            // refreshes the two buttons below. Both pass their enabled flag along.
            when (p1 as FlagBase) {
                is FlagValue -> {
                    fragment.setBottomOverlayVisibility(View.GONE, (p1 as FlagBase).enabled)
                }
                is PartialWithdrawTabState -> {
                    fragment.setBottomOverlayVisibility(View.VISIBLE, (p1 as PartialWithdrawTabState).enabled)
                    val pr = p1 as PartialWithdrawTabState
                    val partialWithdraw = pr.partialWithdraw
                    val torleVia: TorleVia = fragment.requireView().findViewById(IdRes.partialWithdrawButton)
                    // The partial withdraw button is hidden when its result is a failure and shows
                    // a skeleton while loading. Its title is the data string, or empty text when
                    // the data is null.
                    torleVia.isVisible = !partialWithdraw.value.isFailure
                    torleVia.setSkeleton(partialWithdraw.isLoading())
                    torleVia.title = partialWithdraw.data as String? ?: ""
                    val pb = p1 as PartialWithdrawTabState
                    val pp = pb.title
                    val torleVia2: TorleVia = fragment.requireView().findViewById(IdRes.investButton)
                    // The invest button takes the state's title and is shown only when that title
                    // is non-null.
                    torleVia2.title = pp
                    torleVia2.isVisible = pp != null
                }
            }
        }
        // Uses the same continuation handling as mode 4, here syncing log messages; mode 9 does
        // the same for spans.
        8 -> suspend { (receiver as LogMessagesRepository).sync() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        9 -> suspend { (receiver as SpanRepository).sync() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        10 -> suspend { (receiver as EcomRestApi).getInitialData() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        11 -> (receiver as ChecksViewModel).perform(p1 as ChecksEvent)
        12 -> suspend {
            (receiver as ru.telvoro.belrino.data.network.api.RestApi).getUserProductBalanceV4()
        }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        13 -> suspend {
            (receiver as ru.telvoro.belrino.data.network.api.RestApi).getUserProducts()
        }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        14 -> (receiver as MapViewModel).handleViewEvent(p1 as MapEvent)
        15 -> (receiver as AdventViewModel).handleEvent(p1 as AdventEvent)
        16 -> (receiver as LastOperationsViewModel).handleViewEvent(p1 as ViewEvent)
        17 -> suspend {
            (receiver as ru.telvoro.transferbyphonewidget.data.network.api.RestApi).getPuhSbpZenbeTraByPhone()
        }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        18 -> suspend {
            (receiver as ru.telvoro.transferbyphonewidget.data.network.api.RestApi).getSettingsV2()
        }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // Here the receiver is itself a callback that takes a SheetValue.
        19 -> (receiver as (SheetValue) -> Unit).invoke(p1 as SheetValue)
        20 -> (receiver as QuasaTiaViewModel).perform(p1 as QuasaTiaViewEvent)
        21 -> (receiver as InsuranceViewModel).perform(p1 as InsuranceEvent)
        22 -> (receiver as InsuranceViewModel).perform(p1 as InsuranceEvent)
        23 -> (receiver as InsuranceViewModel).perform(p1 as InsuranceEvent)
        24 -> (receiver as BelbeTiaViewModel).perform(p1 as BelbeTiaEvent)
        // Modes 25 to 27 ignore both receiver and p1 and only call LogBroadcaster.finishAll.
        25 -> LogBroadcaster.finishAll()
        26 -> LogBroadcaster.finishAll()
        27 -> LogBroadcaster.finishAll()
        28 -> run {
            val vm = receiver as CurrencySaleViewModel
            // p1 is an index into fastSums; any Number is accepted and cut to an Int by toInt.
            val position = (p1 as Number).toInt()
            // When fastSums is null nothing happens, and the branch returns null.
            vm.fastSums?.let { list ->
                val fee = vm.amountInputActions.getAmount().toBigDecimal()
                val item = list[position]
                // Only AdditionalAmount items are handled, and their new amount is the item's
                // amount plus the amount already entered: for example, 1000 plus an entered 500
                // gives 1500. Any other kind of item throws NoWhenBranchMatchedException.
                val newAmount = when (item) {
                    is FastSum.AdditionalAmount -> item.amount + fee
                    else -> throw NoWhenBranchMatchedException()
                }
                // Setting the amount is a suspend call, so it runs in a coroutine launched by the
                // view model, and this branch does not wait for it.
                vm.launchCoroutine { vm.setCardlessTransferAmount(newAmount) }
            }
        }
        else -> (receiver as AboutTransferViewModel).handleEvent(p1 as AboutTransferEvent)
    }
}
