/*
 * Runs as a coroutine body in one of two modes chosen by the constructor. In mode 0 it combines
 * several flows: it launches one MultiCollectLambda per flow, and each one sends indexed values
 * into a shared channel. This method keeps the latest value of every flow and, once each flow has
 * produced at least one value, hands a snapshot to transform after every round of received values.
 * Mode 1 handles a pager banner being shown. The lateinit fields of the other mode are never
 * assigned, so only fields set by the chosen constructor may be read.
 */
package app.combine

import bannerpager.isScrollBackNeeded
import bannerpager.updateBannerPage
import channelfactory.createChannel
import coroutine.launchCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.ui.dispatch3.BalanceSource
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity

class CombineFlowsLambda : suspend (CoroutineScope) -> Unit {
    /**
     * Set to 0 by the flows constructor and 1 by the banner constructor; invoke treats any
     * non-zero value as banner mode.
     */
    private val kind: Int
    private lateinit var flows: Array<Flow<*>>
    /**
     * When this returns null, transform receives latestValues itself, which later rounds
     * overwrite; otherwise it receives a copy.
     */
    private lateinit var arrayFactory: () -> Array<Any?>?
    private lateinit var transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
    private lateinit var collector: FlowCollector<Any?>
    private lateinit var banners: List<*>
    private lateinit var onBannerShown: (ElbeVelEntity) -> Unit
    private lateinit var entity: ElbeVelEntity
    private var position = 0
    private lateinit var otherBanners: List<*>
    private lateinit var scrollCondition: Function2<*, *, *>
    private lateinit var pagerState: BalanceSource
    private lateinit var onSingleBanner: (Int, ElbeVelEntity) -> Unit
    private var index = 0

    constructor(
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        collector: FlowCollector<Any?>,
        flows: Array<Flow<*>>
    ) {
        kind = 0
        this.flows = flows
        this.arrayFactory = arrayFactory
        this.transform = transform
        this.collector = collector
    }

    constructor(
        banners: List<*>,
        onBannerShown: (ElbeVelEntity) -> Unit,
        elbeVelEntity: ElbeVelEntity,
        position: Int,
        otherBanners: List<*>,
        scrollCondition: Function2<*, *, *>,
        pagerState: BalanceSource,
        onSingleBanner: (Int, ElbeVelEntity) -> Unit,
        index: Int
    ) {
        kind = 1
        this.banners = banners
        this.onBannerShown = onBannerShown
        entity = elbeVelEntity
        this.position = position
        this.otherBanners = otherBanners
        this.scrollCondition = scrollCondition
        this.pagerState = pagerState
        this.onSingleBanner = onSingleBanner
        this.index = index
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val flows = flows
                val unset = FlowMarkers.unset
                val size = flows.size
                // With no flows, nothing is launched and nothing is emitted.
                if (size == 0) {
                    return
                }
                val latestValues = arrayOfNulls<Any>(size)
                // The unset marker lets a flow that emitted null be told apart from one that has
                // not emitted yet.
                latestValues.fill(unset)
                val channel = createChannel(size)
                // Shared with every collector; the one that brings it to zero closes the channel,
                // which ends the receive loop below.
                val remaining = AtomicInteger(size)
                for (i in 0 until size) {
                    scope.launchCoroutine(block = MultiCollectLambda(flows, i, remaining, channel))
                }
                // Per flow: the round in which its value was last taken, so that one round takes one value per flow
                val takenVersions = ByteArray(size)
                // Counts flows with no value yet; transform runs only once this reaches zero.
                var missing = size
                var version: Byte = 0
                while (true) {
                    // The byte counter wraps around and so cycles through 256 round numbers.
                    version = (version + 1).toByte()
                    // Suspends for the first element of a round; a closed channel, after all
                    // collectors have finished, returns from invoke.
                    var element = channel.receiveCatching().getOrNull() as IndexedValue<*>? ?: return
                    while (true) {
                        val elementIndex = element.index
                        val previous = latestValues[elementIndex]
                        latestValues[elementIndex] = element.value
                        if (previous === unset) {
                            missing--
                        }
                        // Example with flows A and B and queued A1, A2, B1: the round takes A1 and
                        // marks A. It then stores A2 over A1, sees A already marked, and breaks,
                        // so B1 waits for the next round and A1 is never passed to transform.
                        if (takenVersions[elementIndex] == version) {
                            break
                        }
                        takenVersions[elementIndex] = version
                        // tryReceive does not suspend, so the round ends as soon as the channel
                        // has nothing buffered.
                        element = channel.tryReceive().getOrNull() as IndexedValue<*>? ?: break
                    }
                    if (missing == 0) {
                        val results = arrayFactory()
                        if (results == null) {
                            transform(collector, latestValues)
                        } else {
                            // results needs room for all size values, or copyInto throws.
                            latestValues.copyInto(results)
                            transform(collector, results)
                        }
                    }
                }
            }

            else -> {
                val pagerState = pagerState
                val elbeVelEntity = entity
                val banners = banners
                // Only with more than one banner is the shown banner reported and the pager moved.
                if (banners.size > 1) {
                    onBannerShown.invoke(elbeVelEntity)
                    if (isScrollBackNeeded(position, banners, otherBanners, scrollCondition)) {
                        pagerState.scrollToPage(
                            if (pagerState.currentPage() <= 0) pagerState.pageCount() / 2 else pagerState.currentPage() - 1
                        )
                    } else {
                        updateBannerPage(pagerState)
                    }
                } else {
                    // A single banner skips the pager entirely and reports its index instead.
                    onSingleBanner.invoke(index, elbeVelEntity)
                }
            }
        }
    }
}
