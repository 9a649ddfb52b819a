/*
 * A single Flow type whose collect chooses its behaviour from kind. It can run a scan, a combine
 * or a zip over the stored flows and function, or collect one flow through a MultiFlowCollector
 * built from per-kind objects. The fields are cast only inside collect, so a value of the wrong
 * type fails with ClassCastException when the flow is collected, not when it is built.
 */
@file:Suppress("UNCHECKED_CAST")

package app.flow

import app.bridge3.SelectorFlow
import app.bridge3.SwitchingFlow
import app.cardtransaction.TorteRixInteractorImpl
import app.collect.MultiFlowCollector
import app.paymentproviders.presentation.PaymentProvidersViewModel
import app.referral.BonusDetailsViewModel
import dalrarel.details.QuoteDetailsViewModel2
import app.coroutines12.CoroutineScopeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.zip
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.search.domain.entity.MainProductsEntity
import search.ui.SearchResultByCategoryViewModel

class WrappedFlow : Flow<Any?> {

    /**
     * Chooses the branch in collect: values 0 to 6 each have their own branch, and every other
     * value falls to the last one.
     */
    @JvmField
    val kind: Int

    /**
     * Its meaning depends on kind: the scan seed, the second combined flow, the zip selector, the
     * flow that is collected for kind 5, or an object handed to the collector.
     */
    @JvmField
    val value: Any?

    @JvmField
    val source: Flow<Any?>

    /**
     * For kinds 0 to 2 this holds the two-argument suspend function; for the other kinds it holds
     * the object handed to MultiFlowCollector.
     */
    @JvmField
    val extra: Any?

    constructor(flow: Flow<Any?>, value: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.source = flow
        this.value = value
        this.extra = extra
    }

    /**
     * Chosen over the first constructor whenever the second argument is statically a Flow; here
     * the first flow is stored in value and the second becomes source.
     */
    constructor(flow: Flow<Any?>, flow2: Flow<Any?>, extra: Any?, kind: Int) {
        this.kind = kind
        this.value = flow
        this.source = flow2
        this.extra = extra
    }

    constructor(value: Any?, source: Flow<Any?>, function: Function3<*, *, *, *>) {
        this.kind = 0
        this.value = value
        this.source = source
        this.extra = function
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (this.kind) {
            0 -> {
                // The initial value is emitted before source is collected, so collectors get it
                // even when source is empty. Each later value is folded into the last result.
                val operation = this.extra as suspend (Any?, Any?) -> Any?
                this.source.scan(this.value) { accumulator, item -> operation(accumulator, item) }
                    .collect(collector)
            }
            1 -> {
                // combine waits until both flows have emitted, then calls transform with the
                // latest value of each, source first. For example, source a1, then value b1, then
                // source a2 gives transform(a1, b1) and then transform(a2, b1).
                val transform = this.extra as suspend (Any?, Any?) -> Any?
                combine(this.source, (this.value as Flow<Any?>)) { first, second -> transform(first, second) }
                    .collect(collector)
            }
            // Pairs the n-th values of the selector flow and source, as zip does.
            2 -> (this.value as SelectorFlow as Flow<Any?>).zip(this.source,
                (this.extra as suspend (Any?, Any?) -> Any?))
                .collect(collector)
            3 -> this.source.collect(MultiFlowCollector(collector,
                this.value as QuoteDetailsViewModel2,
                this.extra as SecurityId,
                3))
            4 -> this.source.collect(MultiFlowCollector(collector,
                this.value as TorteRixInteractorImpl,
                this.extra as String,
                15))
            // Here value is collected and source is passed to the collector, which is the reverse
            // of the other MultiFlowCollector kinds.
            5 -> (this.value as SwitchingFlow).collect(MultiFlowCollector(collector,
                this.source as SwitchingFlow,
                this.extra as BonusDetailsViewModel,
                18))
            6 -> this.source.collect(MultiFlowCollector(collector,
                this.value as PaymentProvidersViewModel,
                this.extra as String,
                19))
            else -> this.source.collect(MultiFlowCollector(collector,
                this.value as SearchResultByCategoryViewModel,
                this.extra as MainProductsEntity,
                20))
        }
    }
}
