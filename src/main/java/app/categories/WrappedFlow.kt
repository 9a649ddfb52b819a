/*
 * Adapts many kinds of sources into one Flow of Any. The kind number picks how source is cast and
 * collected. Most kinds forward source's values through a wrapping collector that carries a fixed
 * number. Kinds 1 to 3 emit values directly, kind 5 runs a suspend block, and kind 26 combines an
 * array of flows. A source that does not match its kind fails only when collect runs, with
 * ClassCastException.
 */
package app.categories

import androidx.paging.m3_2
import androidx.paging.t2_2
import app.bridge3.MappingCollector
import app.bridge3.SelectorFlow
import app.cardless.flow.SwitchingFlow
import app.emit.model.ModeCollector
import app.flow.CollectingFlow
import app.flow.CombinedFlow
import app.flow.IndexedFlow
import app.flow.SharedFlowSource
import app.transactions.banners.FilteredBannerFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import profile.viewmodel.TransformingFlowCollector

// One flow class for many call sites; kind selects how source is collected
class WrappedFlow : Flow<Any?> {

    /**
     * Fixed at construction; it must match the runtime type of source.
     */
    val kind: Int
    val source: Any?

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * A block-based instance always gets kind 5, so the two constructors cannot disagree.
     */
    constructor(block: suspend CoroutineScope.(FlowCollector<Any?>) -> Unit) {
        this.kind = 5
        this.source = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {

        // Each kind pairs a source type with a specific collector and number. Kinds 0 and 27 both
        // take a CacheFlowProducer but forward through different collectors, so swapping them
        // changes the result.
        when (kind) {

            // CacheFlowProducer
            0 -> (source as CacheFlowProducer).collect(MappingFlowCollector(collector, 0))

            // Iterable
            1 -> {
                // Emits elements in iteration order; an empty iterable completes without emitting.
                for (e in source as Iterable<*>) {
                    collector.emit(e)
                }
            }

            // Array
            2 -> {
                for (e in source as Array<*>) {
                    collector.emit(e)
                }
            }

            // Single value
            3 -> collector.emit(source)

            // Paging flow
            4 -> (source as t2_2).collect(MappingFlowCollector(collector, 5))

            // coroutine block
            5 -> coroutineScope { (source as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit)(this, collector) }

            // SharedFlowSource
            6 -> (source as SharedFlowSource).collect(MappingFlowCollector(collector, 8))

            // IndexedFlow
            7 -> (source as IndexedFlow).collect(MappingFlowCollector(collector, 14))

            // IndexedFlow
            8 -> (source as IndexedFlow).collect(MappingFlowCollector(collector, 17))

            // IndexedFlow
            9 -> (source as IndexedFlow).collect(MappingFlowCollector(collector, 18))

            // SharedFlowSource
            10 -> (source as SharedFlowSource).collect(MappingFlowCollector(collector, 20))

            // IndexedFlow
            11 -> (source as IndexedFlow).collect(MappingFlowCollector(collector, 26))

            // IndexedFlow
            12 -> (source as IndexedFlow).collect(MappingFlowCollector(collector, 28))

            // Paging flow
            13 -> (source as m3_2).collect(app.bridge3.MappingFlowCollector(collector, 6))

            // SelectorFlow
            14 -> (source as SelectorFlow).collect(MappingCollector(collector, 19))

            // SwitchingFlow
            15 -> (source as SwitchingFlow).collect(MappingCollector(collector, 23))

            // CollectingFlow
            16 -> (source as CollectingFlow).collect(MappingCollector(collector, 26))

            // CombinedFlow
            17 -> (source as CombinedFlow).collect(TransformingFlowCollector(collector, 5))

            // FilteredBannerFlow
            18 -> (source as FilteredBannerFlow).collect(TransformingFlowCollector(collector, 6))

            // FilteredBannerFlow
            19 -> (source as FilteredBannerFlow).collect(TransformingFlowCollector(collector, 7))

            // FilteredBannerFlow
            20 -> (source as FilteredBannerFlow).collect(TransformingFlowCollector(collector, 8))

            // FilteredBannerFlow
            21 -> (source as FilteredBannerFlow).collect(TransformingFlowCollector(collector, 9))

            // WrappedFlow
            22 -> (source as WrappedFlow).collect(TransformingFlowCollector(collector, 11))

            // CollectingFlow
            23 -> (source as CollectingFlow).collect(TransformingFlowCollector(collector, 27))

            // Paging flow
            24 -> (source as m3_2).collect(ModeCollector(collector, 2))

            // SwitchingFlow
            25 -> (source as SwitchingFlow).collect(ModeCollector(collector, 3))

            // Array of flows combined into one
            26 -> {
                // Unchecked cast; every array element must be a Flow.
                val flows = source as Array<Flow<Any?>>
                val transform = androidx.paging.m(3, 5, null) as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
                // combineTransform calls the transform only after each flow has emitted at least
                // once, and then again on every later emission.
                combineTransform(*flows, transform = transform).collect(collector)
            }

            // CacheFlowProducer
            27 -> (source as CacheFlowProducer).collect(ModeCollector(collector, 12))

            // app.flow.WrappedFlow
            else -> (source as app.flow.WrappedFlow).collect(ModeCollector(collector, 17))
        }
    }
}
