/*
 * Stores two untyped slots, primary and secondary, and gives them a meaning that depends on which
 * constructor built the object. Each method casts the slots to the types that one constructor
 * stored, so an object only works with the methods that match its constructor, and any other call
 * fails with ClassCastException. One set of methods registers and unregisters a broadcast
 * receiver, one tracks map markers in a HashMap, one merges adapter lists, and one computes grid
 * span positions from the subclass's spanSize. Subclasses supply the abstract hooks these methods
 * rely on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.analytics2

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import androidx.appcompat.app.c0_2
import androidx.appcompat.app.h0_2
import androidx.compose.ui.platform.AccessibilityIterators.TextSegmentIterator
import app.biometric2.CompositeAdapter
import app.loan2.DependencySupplier
import app.map.MarkerRegistry
import app.map.UiRunnable
import app.navigation9.BackPressedCallback
import camera.CameraHandler
import charting.Highlight
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.PieRadarChartBase
import com.github.mikephil.charting.highlight.IHighlighter
import com.github.mikephil.charting.interfaces.datasets.IDataSet
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import decoding.BitArray
import dialog.DialogConfig
import holders.EmptyDiffHolder
import holders.LayoutCallback
import loading.ModelSource
import loading.UriFileLoader
import java.io.File
import java.util.HashMap
import kotlin.Lazy
import kotlin.reflect.KClass
import navigation2.NavigationCallbackAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import util.LazyFactory
import viewstate.ViewState

abstract class ComponentBase : TextSegmentIterator, IHighlighter, ModelLoaderFactory<Any, Any> {
    /**
     * Assigned exactly once by every constructor, so its runtime type stays fixed for the object's
     * lifetime.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    var primary: Any? = null

    constructor(first: Any?, second: Any?) {
        this.primary = first
        this.secondary = second
    }

    constructor(chart: PieRadarChartBase<*>) {
        secondary = ArrayList<Any?>()
        this.primary = chart
    }

    /**
     * Fills the list with indexCount fresh EmptyDiffHolder entries. Zero gives an empty list, and
     * primary stays null.
     */
    constructor(indexCount: Int) {
        secondary = ArrayList<Any?>()
        for (i in 0 until indexCount) {
            (secondary as ArrayList<Any?>).add(EmptyDiffHolder())
        }
    }

    constructor(device: CameraDevice, handler: CameraHandler) {
        this.primary = device
        this.secondary = handler
    }

    constructor(config: DialogConfig) {
        primary = BackPressedCallback(this, 2)
        this.secondary = NavigationCallbackAdapter(this, config)
    }

    constructor(bits: BitArray) {
        this.primary = bits
        this.secondary = CompositeAdapter(bits)
    }

    /**
     * Stores a marker-to-MarkerRegistry map in secondary, which is the map removeMarker looks
     * markers up in.
     */
    constructor(googleMap: GoogleMap) {
        HashMap<Any?, Any?>()
        secondary = HashMap<Any?, Any?>()
        this.primary = googleMap
        // The UiRunnable is posted to the main looper, so it runs on the main thread only after
        // this constructor has returned.
        Handler(Looper.getMainLooper()).post(UiRunnable(this, 0))
    }

    constructor(
        listenerId: Int,
        flag: Boolean,
    ) {
        // Code 5 gives a reusable two-slot IntArray for getRange, and code 10 gives a lazy adapter
        // list plus an empty fallback list for adapters. Any other code gives two SparseIntArrays,
        // of which clearCache empties only primary.
        when (listenerId) {
            5 -> secondary = IntArray(2)
            10 -> {
                primary = LazyFactory.create(DependencySupplier(11))
                secondary = emptyList<Any>()
            }

            else -> {
                primary = SparseIntArray()
                secondary = SparseIntArray()
            }
        }
    }

    /**
     * primary starts null here, which makes setup create a receiver on its first run.
     */
    constructor(delegate: h0_2) {
        this.secondary = delegate
    }

    open fun removeMarker(marker: Any?) {
        // Returns quietly for a marker with no registry. Otherwise the marker leaves the
        // registry's set, then the manager's map, and then the map itself, but only if the
        // registry still held it.
        val from = (secondary as HashMap<Any?, Any?>)[marker] as MarkerRegistry? ?: return
        val markerCollection = from.manager
        if (from.markers.remove(marker)) {
            (markerCollection.secondary as HashMap<Any?, Any?>).remove(marker)
            (marker as Marker).remove()
        }
    }

    open fun unsupportedOperation(obj: Any?) {
        throw UnsupportedOperationException("Should not be called by this type ".plus(javaClass.name))
    }

    open fun setup() {
        // Any earlier registration is removed first. Because cleanup nulls primary, every later
        // setup builds a new receiver rather than reusing the old one.
        cleanup()
        val filter = createIntentFilter()
        // With an action-less filter the method returns before registering, leaving the component
        // with no receiver at all.
        if (filter.countActions() == 0) {
            return
        }
        if ((primary as c0_2?) == null) {
            primary = c0_2(this, 0)
        }
        (secondary as h0_2).y.registerReceiver(primary as c0_2, filter)
    }

    override fun b(x: Float, y: Float): Highlight? {
        val chart = primary as PieRadarChartBase<*>

        // A touch farther from the centre than the chart radius hits no slice, so the method
        // yields no highlight.
        if (chart.n(x, y) > chart.radius) return null

        var angle = chart.o(x, y)

        if (chart is PieChart) {
            angle /= 1.0f
        }

        val index = chart.p(angle)

        if (index < 0) return null

        // Picks the data set with the most entries, taking the first one on ties. It returns null
        // for a null or empty list.
        fun getFittingDataSet(dataSets: List<IDataSet<*>>?): IDataSet<*>? {
            return dataSets?.maxByOrNull { it.entryCount }
        }

        val set = getFittingDataSet(chart.data.i)
        if (index < set!!.entryCount) {
            closestHighlight()
            throw NullPointerException()
        }
        return null
    }

    open fun cleanup() {
        // When no receiver is stored this does nothing, so calling it twice is harmless.
        val receiver = primary as c0_2? ?: return
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That is swallowed here, and primary is still cleared afterwards.
        try {
            (secondary as h0_2).y.unregisterReceiver(receiver)
        } catch (ignore: IllegalArgumentException) {
            // not registered
        }
        primary = null
    }

    /**
     * Reading value forces the lazy list, and its adapter classes become the set of types that
     * take priority.
     */
    open fun adapters(): List<DelegateAdapter> {
        val modelClasses: List<KClass<out DelegateAdapter>> =
            (primary as Lazy<List<DelegateAdapter>>).value
                .map { givenAdapter -> (givenAdapter::class) }

        // Lazy adapters come first. Fallback adapters are appended only if no lazy adapter has the
        // same class, so a class never appears twice unless it repeats within one list.
        return (primary as Lazy<List<DelegateAdapter>>).value + (secondary as List<DelegateAdapter>)
            .filterNot { modelClasses.contains(it::class) }
    }

    /**
     * Returns the same shared array each time, so the next call overwrites a result the caller
     * still holds. Null comes back when either bound is negative or the two are equal.
     */
    open fun getRange(start: Int, end: Int): IntArray? =
        if (start >= 0 && end >= 0 && start != end) {
            val rv = secondary as IntArray
            rv[0] = start
            rv[1] = end
            rv
        } else {
            null
        }

    /**
     * Counts the rows before the row that holds startIndex. For example, with widths 2,2,1,3,
     * width 4 and startIndex 3, the first two items fill row 0. Then 1+3 fits in the next row, so
     * the result is 1.
     */
    open fun groupIndex(startIndex: Int, availableWidth: Int): Int {
        val startWidth = spanSize(startIndex)
        var currentWidth = 0
        var lines = 0

        for (index in 0 until startIndex) {
            val itemWidth = spanSize(index)
            currentWidth += itemWidth

            if (currentWidth == availableWidth) {
                lines++
                currentWidth = 0
            } else if (currentWidth > availableWidth) {
                lines++
                currentWidth = itemWidth
            }
        }

        currentWidth += startWidth
        if (currentWidth > availableWidth) {
            lines++
        }

        return lines
    }

    /**
     * Returns the column where startIndex begins. With widths 2,2,1,3 and width 4, item 3 starts
     * at column 1. With widths 3,2, item 1 wraps because 3+2 exceeds 4, so it starts at column 0.
     */
    open fun spanIndex(startIndex: Int, availableWidth: Int): Int {
        var currentWidth = 0
        val itemWidth = spanSize(startIndex)

        // An item as wide as the row always starts its own row at column 0.
        if (itemWidth == availableWidth) return 0

        for (index in 0 until startIndex) {
            val width = spanSize(index)
            currentWidth += width

            if (currentWidth == availableWidth) {
                currentWidth = 0
            } else if (currentWidth > availableWidth) {
                currentWidth = width
            }
        }
        return if (currentWidth + itemWidth > availableWidth) {
            0
        } else {
            currentWidth
        }
    }

    /**
     * Builds the loader from primary as the Context and secondary as the model class. It passes
     * one delegate loader for File models and one for Uri models.
     */
    override fun n(factory: ModelSource): ModelLoader<Any, Any> {
        val modelClass = secondary as Class<*>
        return UriFileLoader(
            primary as Context,
            factory.createLoader(File::class.java, modelClass),
            factory.createLoader(Uri::class.java, modelClass),
            modelClass,
        )
    }

    open fun getText(): String {
        val text = primary as String?
        if (text != null) {
            return text
        }
        // Mirrors Kotlin's lateinit error when no text has been set yet.
        throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
    }

    open fun setText(text: String) {
        primary = text
    }

    open fun clearCache() {
        (primary as SparseIntArray).clear()
    }

    /**
     * True only when the back-press callback is enabled and the navigation adapter is active
     * together.
     */
    open fun isActive(): Boolean =
        (primary as BackPressedCallback).isEnabled && (secondary as NavigationCallbackAdapter).active

    open fun onShow() {}

    open fun onBind(model: ViewState) {}

    open fun onHide() {}

    abstract fun attach(callback: LayoutCallback)

    abstract fun start()

    abstract fun stop()

    abstract fun pause()

    abstract fun accept(value: Any?)

    abstract fun clear()

    abstract fun createIntentFilter(): IntentFilter

    abstract fun closestHighlight(): Highlight?

    abstract fun spanSize(position: Int): Int

    abstract fun resume()

    abstract fun release()

    abstract fun refresh()

    @Throws(FormatException::class, NotFoundException::class)
    abstract fun decode(): String

    companion object {
        /**
         * Float division is used, so value 15, start 10 and length 20 give 0.25. A length of 0
         * gives Infinity or NaN instead of throwing.
         */
        @JvmStatic
        fun fraction(value: Int, start: Int, length: Int): Float =
            (value - start).toFloat() / length
    }
}
