/*
 * Implements several unrelated callbacks in one class. Each method casts owner and payload to the
 * types its own callback needs, so an instance only works through the method that matches how it
 * was built. The callbacks measure the bounds of a text range, open a proposition link with
 * analytics, and load a batch of stored events with their metadata from SQLite. Others switch a
 * toolbar title on scroll, record upload outcomes inside a critical section, bind camera futures
 * to completers, and handle pull-to-refresh on two screens. No state is shared between calls, and
 * everything comes from the constructor arguments.
 */
package app.vellelin

import app.limits.switchmap.CallbackAdapter
import android.database.sqlite.SQLiteDatabase
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.t_2
import androidx.camera.view.a_2
import androidx.camera.view.h_2
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.compose.runtime.j1_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.l_2
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.CompleterCallback
import cameraprovider.CameraProviderController
import ccbinding.CreditCardDetailsBinding
import ccevents.CreditCardDetailsIntent
import com.bumptech.glide.d_2
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import consumers.CompleterConsumer
import databinding.PremiumPropositionBinding
import executors.ExecutorProvider
import futures.CallbackListener
import futures.ChainedFuture
import futures.FutureTransforms
import io.reactivex.functions.Consumer
import lambdas.PlacementLambda
import metrics.DropReason
import persistence.DatabaseFunction
import persistence.EventDatabase
import persistence.EventMetadata
import persistence.StoredEvent
import placements.BoundsPlacementLambda
import priority.DeliveryPriority
import quotebinding.QuoteDetailsBinding
import ru.telvoro.elrarix.ui.view.RefreshableContainer
import ru.telvoro.dalrarel.presentation.model.details.QuoteDetailsEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.details.QuoteDetailsFragment
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import ru.telvoro.tellarex.presentation.model.PropositionModel
import ru.telvoro.uiext.stopRefreshing
import text.TextLayoutInfo
import text.TextSpanRange
import textrange.TextRangeLayout
import textrange.TextRangeMeasureScope
import transport.EventContext
import upload.EventUploader
import util.CaptureResultCallback

// One class for several callbacks; [kind] selects the behaviour where a callback has more than one.
class MultiActionHandler(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) :
    Consumer<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    TextRangeScopeMeasurePolicy,
    SwipeRefreshLayout.OnRefreshListener,
    SynchronizationGuard.CriticalSection<Any?>,
    DatabaseFunction<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener {

    /**
     * Serves the capture-result wait by setting kind 3, with the camera info as owner and the list
     * as payload; the transform argument is not kept.
     */
    constructor(
        cameraInfo: CameraInfo,
        transform: a_2,
        list: ArrayList<Any?>
    ) : this(3, cameraInfo, list)

    /**
     * Measures the visible part of a text range. With no layout result yet, or when clampRange
     * returns null, it passes zeros where the sized case passes width and height, along with a
     * fixed placement. Otherwise width and height come from the bounds of the path for the range
     * that clampRange returned.
     */
    override fun a(scope: TextRangeMeasureScope): j1_2 {
        val layout = owner as TextRangeLayout
        val range = payload as TextSpanRange
        val value = layout.layoutResult.value as TextLayoutInfo?
        if (value == null) {
            val placement = PlacementLambda(14)
            return j1_2(0, placement, 0)
        }
        val visibleRange = TextRangeLayout.clampRange(range, value)
        if (visibleRange == null) {
            val placement = PlacementLambda(15)
            return j1_2(0, placement, 0)
        }
        val bounds = d_2.P(value.pathForRange(visibleRange.start, visibleRange.end).bounds)
        val width = bounds.width()
        val height = bounds.height()
        val placement = BoundsPlacementLambda(bounds, 29)
        return j1_2(width, placement, height)
    }

    /**
     * Records the link opening with the presenter's entity and source before asking the router to
     * open the proposition's link.
     */
    override fun accept(t: Any?) {
        val presenter = owner as TellaRexPresenter
        val proposition = payload as PropositionModel
        val analytics = presenter.amplitudeAnalytics
        analytics.trackLinkOpened(
            presenter.propositionEntity,
            presenter.source
        )
        presenter.router.openLink(proposition.link)
    }

    /**
     * Loads up to loadBatchSize stored events and attaches their metadata. The argument must be
     * the open SQLiteDatabase, and the returned list is the one built here, modified in place.
     */
    override fun apply(t: Any?): Any? {
        val eventDatabase = owner as EventDatabase
        val context = payload as EventContext
        val database = t as SQLiteDatabase
        val config = eventDatabase.config
        val list = eventDatabase.loadEvents(database, context, config.loadBatchSize)
        // Fill the batch up with events of the other priorities
        for (priority in DeliveryPriority.values()) {
            if (priority != context.priority) {
                // For example, with a batch size of 100 and 70 events of the context's priority,
                // the next other priority may add up to 30. Once the list holds 100 events, the
                // loop stops.
                val remaining = config.loadBatchSize - list.size
                if (remaining <= 0) {
                    break
                }
                list.addAll(eventDatabase.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds a comma-separated clause from the loaded ids, such as event_id IN (4,7,9), so all
        // metadata is read in one query.
        val stringBuilder = StringBuilder("event_id IN (")
        var i = 0
        while (i < list.size) {
            stringBuilder.append(list[i].id)
            if (i < list.size - 1) {
                stringBuilder.append(',')
            }
            i++
        }
        stringBuilder.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            stringBuilder.toString(),
            null,
            null,
            null,
            null
        )
        try {
            // Groups metadata rows by event id, and an id seen again adds to its existing set.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close()
        }
        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val storedEvent = listIterator.next()
            val id = storedEvent.id
            // Events without metadata rows stay in the list unchanged.
            if (!metadataById.containsKey(id)) {
                continue
            }
            val builder = storedEvent.event.toBuilder()
            for (metadata in metadataById[id]!!) {
                builder.addMetadata(metadata.name, metadata.value)
            }
            // Replaces the element in place with a copy whose event carries all its metadata,
            // keeping id and context, so the list keeps its loaded order.
            listIterator.set(StoredEvent(id, storedEvent.context, builder.build()))
        }
        return list
    }

    /**
     * Shows the title once scrolling down reaches the header height and clears it once scrolling
     * up returns to it. With a header 300 high, moving from 290 to 310 sets the title, and moving
     * from 305 to 295 clears it. The text checks skip setting text that is already in place.
     */
    override fun b(view: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        val binding = owner as PremiumPropositionBinding
        val title = payload as String
        val header = binding.headerView
        val toolbarTitle = binding.toolbarTitle
        if (scrollY >= header.height && toolbarTitle.text != title && scrollY > oldScrollY) {
            toolbarTitle.text = title
        }
        if (scrollY <= header.height && toolbarTitle.text != "" && scrollY < oldScrollY) {
            toolbarTitle.text = ""
        }
    }

    /**
     * Runs as the guard's critical section and returns null, as it has no result. Kind 6 passes
     * the payload events to recordSuccess. Every other kind records each map entry as dropped for
     * an invalid payload, passing the entry value as the Int and the key as the String.
     */
    override fun execute(): Any? {
        when (kind) {
            6 -> {
                val uploader = owner as EventUploader
                val events = payload as Iterable<*>
                uploader.eventStore.recordSuccess(events)
                return null
            }

            else -> {
                val uploader = owner as EventUploader
                for (entry in (payload as HashMap<*, *>).entries) {
                    uploader.dropCounter.recordDropped(
                        entry.value as Int,
                        DropReason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * Ties the completer to an asynchronous camera step and returns a label naming that step.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val provider = owner as CameraProviderController
                val cameraX = payload as t_2
                // Under the provider lock, the initialization is chained after the pending future,
                // so it runs only once that future finishes. A listener on the chained future then
                // calls CompleterCallback, which holds the completer.
                synchronized(provider.lock) {
                    val chain = ChainedFuture.from(provider.pendingFuture)
                    val initFunction = l_2(cameraX, 27)
                    val initialized = FutureTransforms.transformAsync(
                        chain,
                        CallbackAdapter(initFunction, 28),
                        ExecutorProvider.defaultExecutor()
                    )
                    val callback = CompleterCallback(29, completer, cameraX)
                    val executor = ExecutorProvider.defaultExecutor()
                    initialized.addListener(CallbackListener(0, initialized, callback), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }

            3 -> {
                val cameraInfo = owner as CameraInfo
                val callbacks = payload as ArrayList<Any?>
                val callback = CaptureResultCallback(completer, cameraInfo)
                // The callback is kept in the payload list and is also registered on the camera
                // info with the default executor.
                callbacks.add(callback)
                (cameraInfo as CameraInfoInternal).f(ExecutorProvider.defaultExecutor(), callback)
                return "waitForCaptureResult"
            }

            else -> {
                val surfaceProvider = owner as h_2
                val surface = payload as Surface
                // The surface is handed on with a consumer that holds the completer, and the
                // returned label includes both the request and the surface.
                surfaceProvider.h.a(surface, ExecutorProvider.defaultExecutor(), CompleterConsumer(completer, 3))
                return "provideSurface[request=" + surfaceProvider.h + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Kind 5 serves the quote details screen and every other kind serves the credit card details
     * screen. Both hide the refresh indicator at once and then send a refresh to the view model.
     */
    override fun onRefresh() {
        when (kind) {
            5 -> {
                val binding = owner as QuoteDetailsBinding
                val fragment = payload as QuoteDetailsFragment
                val swipeToRefresh = binding.swipeToRefresh
                stopRefreshing(swipeToRefresh)
                fragment.viewModel.onEvent(QuoteDetailsEvent.Refresh)
                // The page fragment is looked up by the tag f followed by the current page index.
                // If none is found, or it is not a RefreshableContainer, only the view model
                // refresh happens.
                val container =
                    fragment.childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                        as? RefreshableContainer
                container?.refresh()
            }

            else -> {
                val binding = owner as CreditCardDetailsBinding
                val fragment = payload as CreditCardDetailsFragment
                binding.swipeRefresh.isRefreshing = false
                fragment.viewModel.handleAction(CreditCardDetailsIntent.REFRESH)
            }
        }
    }
}
