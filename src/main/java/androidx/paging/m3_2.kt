/*
 * Collects `source` in one of thirty ways picked by `mode`, with `index` as the extra argument for
 * that way. Most modes cast `source` to a flow, wrap the downstream collector together with
 * `index` (cast to a type fixed for that mode) in another collector, and collect through it. Mode
 * 3 instead re-runs collection in a retry loop, mode 5 shares a mutable reference with its
 * collector, and mode 6 hands an array of flows to a helper on the IO dispatcher. The casts are
 * unchecked until they run, so a `mode` paired with the wrong `source` or `index` type fails with
 * a ClassCastException at collect time.
 */
package androidx.paging

import androidx.slidingpanelayout.widget.b
import app.bottomnav.internal.BottomNavViewModel
import app.bridge3.AppDependencies11
import app.bridge3.CalviRiaMapper2
import app.bridge3.DependenciesImpl2
import app.bridge3.EmptyHolder
import app.bridge3.EntityMapper
import app.bridge3.BrasaVoMapper2
import app.bridge3.LceCombiner
import bridge.LoanProductNavigator
import app.bridge3.MainProductsEntityMapper
import bridge.MappingFlowCollector
import app.bridge3.OptionMapper
import app.bridge3.SafeBoxMapper
import app.bridge3.ViewStateCollector
import dalrarel.details.QuoteDetailsViewModel2
import app.card.status.CalviRiaMapper
import app.combine.ChannelFlowUtils
import torterix.presentation.viewmodel.CalviRiaTransactionsViewModel
import bravitro.NotificationFlowCollector
import bravitro.notifications.NotificationsListViewModel
import flowops.CollectableFlow
import app.flow.CollectingFlow
import app.flow.FlowBuilder
import app.flow.IoDispatcher
import flowops.RetryPredicate
import flowops.SymbolCollector
import mapping.EntityCollector
import ru.telvoro.elrarix.domain.entity.SecurityId
import app.salaryaccount.mapper.SalaryAccountListMapper
import app.cylafen.history.StrategyHistoryViewModel
import galrodex.interactors.ChooseAccountTooltipInteractorImpl
import galrodex.interactors.InProfileTooltipInteractorImpl

import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection behaviour is selected by [mode]; [source] is the upstream
 * and [index] the extra argument handed to the chosen collector.
 */
class m3_2(
    @JvmField
    val mode: Int,
    @JvmField
    val source: Any?,
    @JvmField
    val index: Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // `index` is read once into a local, so every branch below uses this one value.
        val value = index
        when (mode) {
            // Modes 0–2, 4, 7–12, 16, 18, 20 and 23 all wrap the collector in `l1_2`, each with
            // its own fixed leading code. For example, mode 0 passes 2 and mode 23 passes 29.
            0 -> (source as Flow<Any?>).collect(l1_2(2, collector, (value as k3_2)))
            1 -> (source as Flow<Any?>).collect(l1_2(3, collector, (value as Array<String>)))
            2 -> (source as Flow<Any?>).collect(l1_2(4, collector, (value as b)))
            3 -> {
                // Retries collection as long as the predicate accepts the error.
                val source = source as CollectingFlow
                // Counts the errors already retried. The first failure is offered to the predicate
                // with attempt 0.
                var attempt: Long = 0
                while (true) {
                    // Each pass calls `collectCatching` again on the same source and collector. A
                    // null result ends the loop, and a non-null result is taken as that pass's
                    // failure.
                    val error = FlowBuilder.collectCatching(source, collector)
                    if (error == null) break
                    val predicate = value as RetryPredicate
                    // Returning false rethrows the same error object. For example, a predicate
                    // that accepts attempt < 2 retries after the first and second errors and
                    // throws the third.
                    if (!predicate(collector, error, attempt)) {
                        throw error
                    }
                    attempt++
                }
            }
            4 -> (source as Flow<Any?>).collect(l1_2(8, collector, value as KClass<*>))
            5 -> {
                val combiner = value as LceCombiner
                val wrappedCollector = Ref.ObjectRef<Any?>()
                // The reference starts at `NULL_SYMBOL`. It is created anew on each `collect`
                // call, so only the collector of this one collection sees and changes it.
                wrappedCollector.element = ChannelFlowUtils.NULL_SYMBOL
                (source as Flow<Any?>).collect(SymbolCollector(wrappedCollector, combiner, collector))
            }
            6 -> {
                val flows = source as Array<Flow<*>>
                // Here `source` must be an array of flows, and `index` a four-argument function
                // wrapped in `l_2`.
                com.google.android.play.core.appupdate.b.u(
                    IoDispatcher.INSTANCE,
                    l_2(
                        null,
                        value as Function4<*, *, *, *, *>,
                        4
                    ),
                    collector,
                    flows
                )
            }
            7 -> (source as Flow<Any?>).collect(l1_2(10, collector, value as ChooseAccountTooltipInteractorImpl))
            8 -> (source as Flow<Any?>).collect(l1_2(11, collector, value as InProfileTooltipInteractorImpl))
            9 -> (source as Flow<Any?>).collect(l1_2(15, collector, value as SecurityId))
            10 -> (source as Flow<Any?>).collect(l1_2(17, collector, value as QuoteDetailsViewModel2))
            11 -> (source as Flow<Any?>).collect(l1_2(18, collector, value as CalviRiaTransactionsViewModel))
            12 -> (source as Flow<Any?>).collect(l1_2(19, collector, value as StrategyHistoryViewModel))
            // Modes 13 and 14 require `source` to be another `m3_2`, so these flows nest. They
            // differ from mode 15, which accepts any flow, only in the last collector argument: 0,
            // 1 or 2.
            13 -> (source as m3_2).collect(NotificationFlowCollector(collector, value as NotificationsListViewModel, 0))
            14 -> (source as m3_2).collect(NotificationFlowCollector(collector, value as NotificationsListViewModel, 1))
            15 -> (source as Flow<Any?>).collect(NotificationFlowCollector(collector, value as NotificationsListViewModel, 2))
            // This mode alone requires a `CollectableFlow` source.
            16 -> (source as CollectableFlow).collect(l1_2(22, collector, value as BottomNavViewModel))
            17 -> (source as Flow<Any?>).collect(EntityCollector(collector, value as EntityMapper))
            18 -> (source as Flow<Any?>).collect(l1_2(27, collector, value as EmptyHolder))
            // Modes 19, 21 and 22 use `MappingFlowCollector` with codes 2, 17 and 28.
            19 -> (source as Flow<Any?>).collect(MappingFlowCollector(collector, value as SalaryAccountListMapper, 2))
            20 -> (source as Flow<Any?>).collect(l1_2(28, collector, value as LoanProductNavigator))
            21 -> (source as Flow<Any?>).collect(MappingFlowCollector(collector, value as CalviRiaMapper, 17))
            22 -> (source as Flow<Any?>).collect(MappingFlowCollector(collector, value as AppDependencies11, 28))
            23 -> (source as Flow<Any?>).collect(l1_2(29, collector, value as DependenciesImpl2))
            // Modes 24–28 use `ViewStateCollector` codes 0–4. The `else` branch catches every
            // other mode, including negative ones and any above 29, and uses code 5 with a
            // `SafeBoxMapper`.
            24 -> (source as Flow<Any?>).collect(ViewStateCollector(0, collector, value as CalviRiaMapper2))
            25 -> (source as Flow<Any?>).collect(ViewStateCollector(1, collector, value as EntityMapper))
            26 -> (source as Flow<Any?>).collect(ViewStateCollector(2, collector, value as OptionMapper))
            27 -> (source as Flow<Any?>).collect(ViewStateCollector(3, collector, value as BrasaVoMapper2))
            28 -> (source as Flow<Any?>).collect(ViewStateCollector(4, collector, value as MainProductsEntityMapper))
            else -> (source as Flow<Any?>).collect(ViewStateCollector(5, collector, value as SafeBoxMapper))
        }
    }
}
