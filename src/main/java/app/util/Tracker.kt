/*
 * Packs several unrelated behaviours into one class, each selected by the constructor used: a
 * recursion-guarded Glide registry supplier, a pair of request sets, an RxJava SingleObserver
 * wrapper, mouse selection callbacks that drive a SelectionManager, a camera characteristics
 * holder and a holder of AmplitudeActions with a label. Every instance method reads its
 * collaborators back out of the untyped fields first and second by casting. The meaning of flag
 * depends on the role: recursion guard, the value printed as isPaused, drag-finish marker,
 * error-already-delivered marker or capability presence. The companion object holds stateless
 * helpers that match DynamicRange values against fully specified candidates and narrow constraint
 * sets.
 */
package app.util

import android.hardware.camera2.CameraCharacteristics
import android.os.Trace
import android.text.TextUtils
import android.view.MotionEvent
import androidx.camera.core.DynamicRange
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import app.camerainfo.CharacteristicsWrapper
import app.checks.Requirements
import app.common4.RuntimeUtils
import app.compose.ops.EditorValue
import app.connection.StringUtils
import app.dynamicrange.RangeProfiles
import app.dynamicrange.RangeProfilesImpl
import app.errors.ErrorUtils
import app.focus.FocusHandle
import app.glidemodules.AnnotationModule
import app.model.Constraints
import app.pointer.PointerChange
import app.pointer.PointerIds
import app.rx.ErrorDisposables
import app.selection.SelectionAdjustments
import app.selection.SelectionManager
import app.ui.compose11.SelectionRange
import app.ui.pin.DelegatingHandler
import app.ui.pin.SelectionMode
import com.bumptech.glide.request.Request
import com.bumptech.glide.util.GlideSuppliers
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Collections
import java.util.WeakHashMap
import ru.telvoro.specialoffers.AmplitudeActions
import ru.telvoro.specialoffers.domain.entity.ActiveProposition
import ru.telvoro.specialoffers.domain.entity.MiroVanEntity
import ru.telvoro.specialoffers.domain.entity.SpecialOfferEntity
import ru.telvoro.specialoffers.infrastructure.analytics.AnalyticsEventHandler

/**
 * Calling a method meant for a different role than the one the constructor set up can fail with
 * ClassCastException, because first and second then hold other types.
 */
class Tracker : GlideSuppliers.GlideSupplier<Any?>, SingleObserver<Any?>, MouseSelectionObserver, AnalyticsEventHandler {

    /**
     * Within this class only toString reads kind, to decide whether to print the request count and
     * isPaused.
     */
    val kind: Int
    /**
     * Mutable because c() replaces it with the SelectionRange captured on a multi-click.
     */
    var first: Any? = null
    val second: Any?
    var flag: Boolean = false

    /**
     * Builds the registry from the Glide instance in first and the module list in second, and
     * throws if called again while a build is still in progress.
     */
    override fun get(): Any? {
        if (flag) {
            throw IllegalStateException(
                "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, " +
                "Make sure you're using the provided Registry rather calling glide.getRegistry()!"
            )
        } else {
            val registry: Any?
            Trace.beginSection(RuntimeUtils.truncateTraceName("Glide registry"))

            // Set before the build so that a nested get() from inside it hits the recursion check
            // above.
            flag = true
            try {
                registry = com.bumptech.glide.l_2.a(
                    first as com.bumptech.glide.b,
                    second as ArrayList<Any?>
                )

                return registry
            } finally {
                // Runs in finally so that a failing build still clears the guard and closes the
                // trace section, and a later get() can retry.
                flag = false
                Trace.endSection()
            }
        }
    }

    /**
     * Applies the selection to the manager, then switches the handle to Cursor when the resulting
     * range is collapsed and to Selection otherwise, and returns the packed range.
     */
    fun updateSelection(value: EditorValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Long {
        val container = second as SelectionManager
        val textFieldSelectionState: Long = SelectionManager.applySelection(
            container,
            value,
            position,
            isStartOfSelection,
            false,
            adjustment,
            false
        )

        // A result that differs from the range stored by a multi-click in c() clears flag, so d()
        // will not call finishDrag with that stale range.
        if (!SelectionRange.rangeEquals(textFieldSelectionState, first as SelectionRange?)) {
            flag = false
        }

        container.setHandleState(
            if (SelectionRange.isCollapsed(textFieldSelectionState)) SelectionMode.Cursor else SelectionMode.Selection
        )

        return textFieldSelectionState
    }

    /**
     * Drag update with the caller's adjustment; returns false without touching the selection when
     * the manager is disabled, its text is empty or it has no layout result yet.
     */
    override fun a(position: Long, adjustment: SelectionAdjustment): Boolean {
        val container = second as SelectionManager

        return if (!container.isEnabled() || container.currentValue().annotated.text.length == 0) {
            false
        } else if (container.state?.layoutResult() == null) {
            false
        } else {
            updateSelection(container.currentValue(), position, false, adjustment)
            true
        }
    }

    /**
     * Returns true for a null request. Otherwise the request is removed from both sets and cleared
     * only if it was in at least one; for example, a request held only in the weak set is removed,
     * cleared and reported true, while one held in neither returns false and is left untouched.
     */
    fun removeRequest(request: Request?): Boolean {
        var removed = true
        if (request == null) return true

        // Computed before the condition so the weak-set removal always runs as well.
        val removedFromFirst: Boolean = (first as MutableSet<Any?>).remove(request)

        // Both sets are always cleaned up, so the second removal must not be skipped
        if (!(second as HashSet<Any?>).remove(request) && !removedFromFirst) {
            removed = false
        }

        if (removed) request.clear()

        return removed
    }

    fun getConstraints(): Constraints? = first as Constraints?

    fun getMotionEvent(): MotionEvent? = (second as DelegatingHandler).motionEvent as MotionEvent?

    fun isActive(): Boolean = flag

    /**
     * Once onSubscribe has failed and set flag, the observer has already received an error, so
     * later errors go to StringUtils.reportError instead.
     */
    override fun onError(throwable: Throwable) {
        if (flag) {
            StringUtils.reportError(throwable)
        } else {
            (first as SingleObserver<*>).onError(throwable)
        }
    }

    /**
     * Runs the consumer in second before passing the subscription on; if it throws, fatal errors
     * are rethrown first, then the disposable is disposed and the error is delivered to the
     * observer instead of onSubscribe.
     */
    override fun onSubscribe(disposable: Disposable) {
        val observer = first as SingleObserver<Any?>

        try {
            (second as Consumer<Disposable>).accept(disposable)
        } catch (e: Throwable) {
            ErrorUtils.rethrowFatal(e)
            // Marks the failure so that onSuccess and onError do not reach the downstream observer
            // afterwards.
            flag = true
            disposable.dispose()
            ErrorDisposables.error(e, observer)
            return
        }

        observer.onSubscribe(disposable)
    }

    /**
     * Dropped after a failed onSubscribe, so the observer sees at most the error.
     */
    override fun onSuccess(value: Any?) {
        if (flag) return

        (first as SingleObserver<Any?>).onSuccess(value)
    }

    /**
     * Returns whether the first PointerChange whose id matches item is pressed; with no match,
     * including an empty list, the result is false.
     */
    fun isPositionSelected(item: Long): Boolean {
        val handler = second as DelegatingHandler
        val first = handler.first as List<*>
        var element: Any? = null

        // Iterate through the collection to find the first element that satisfies the condition
        for (element2 in first) {
            if (PointerIds.same((element2 as PointerChange).id, item)) {
                element = element2
                break
            }
        }

        // If a matching element is found, check whether it is pressed
        if (element != null) {
            val value = (element as PointerChange).pressed
            if (value) {
                return true
            }
        }
        return false
    }

    /**
     * Extends the current selection to position with EXTEND, under the same guards as a().
     */
    override fun e(position: Long): Boolean {
        val container = second as SelectionManager

        return if (!container.isEnabled() || container.currentValue().annotated.text.length == 0) {
            false
        } else if (container.state?.layoutResult() == null) {
            false
        } else {
            updateSelection(container.currentValue(), position, false, SelectionAdjustments.EXTEND)
            true
        }
    }

    /**
     * Unlike a() and e(), this checks the layout result before the enabled state and accepts empty
     * text.
     */
    override fun f(position: Long): Boolean {
        val container = second as SelectionManager

        return if (container.state?.layoutResult() == null) {
            false
        } else if (!container.isEnabled()) {
            false
        } else {
            // Resets the drag offset to -1 before extending, as c() also does when a press begins.
            container.previousRawDragOffset = -1
            val focusHandle = container.focusHandle
            if (focusHandle != null) {
                FocusHandle.request(focusHandle)
            }
            updateSelection(container.currentValue(), position, false, SelectionAdjustments.EXTEND)
            true
        }
    }

    /**
     * Handles a press: requests focus, records position as the drag start, resets the drag offset
     * and enters selection mode, then applies the selection with isStartOfSelection set to true.
     */
    override fun c(position: Long, adjustment: SelectionAdjustment, clickCount: Int): Boolean {
        val container = second as SelectionManager

        return if (!container.isEnabled() || container.currentValue().annotated.text.length == 0) {
            false
        } else if (container.state?.layoutResult() == null) {
            false
        } else {
            val focusHandle = container.focusHandle
            if (focusHandle != null) {
                FocusHandle.request(focusHandle)
            }

            container.dragBeginPosition = position
            container.previousRawDragOffset = -1
            container.updateSelectionMode(true)

            val textFieldSelectionState = updateSelection(
                container.currentValue(),
                container.dragBeginPosition,
                true,
                adjustment
            )

            // For a double or triple click (clickCount 2 or more), keeps the resulting range and
            // arms flag; a later drag that changes the range clears flag again in updateSelection.
            if (clickCount >= 2) {
                flag = true
                first = SelectionRange(textFieldSelectionState)
            }

            true
        }
    }

    /**
     * Ends the drag by passing the range kept by c() to finishDrag, but only while flag is still
     * armed.
     */
    override fun d() {
        if (flag) {
            val container = second as SelectionManager
            val textRange = first as SelectionRange?
            SelectionManager.finishDrag(container, textRange)
        }
    }

    /**
     * Request-set role (kind 5): toString reports the size of first as numRequests and flag as
     * isPaused.
     */
    constructor() {
        kind = 5
        // Backed by a WeakHashMap, so an entry stays only while its request is strongly referenced
        // elsewhere; second keeps strong references.
        first = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
        second = HashSet<Any?>()
    }

    /**
     * Only kind 5 gets the detailed form; for example, three entries in first with flag false
     * produce the default text followed by {numRequests=3, isPaused=false}.
     */
    override fun toString(): String {
        return if (kind != 5) {
            super.toString()
        } else {
            StringBuilderUtils.appendAndBuild(
                StringBuilder().append(super.toString()).append("{numRequests=")
                    .append((first as Set<*>).size).append(", isPaused="),
                flag,
                "}"
            )
        }
    }

    /**
     * General constructor; the caller must supply first and second of the types the intended
     * methods cast them to.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Registry role (kind 1), used by get().
     */
    constructor(glide: com.bumptech.glide.b, modules: ArrayList<Any?>, annotationModule: AnnotationModule?) {
        kind = 1
        first = glide
        second = modules
    }

    /**
     * Selection role (kind 3); first starts null and flag starts true, so d() before any
     * multi-click passes a null range.
     */
    constructor(manager: SelectionManager) {
        kind = 3
        second = manager
        flag = true
    }

    /**
     * Camera role (kind 0): second holds the range profiles derived from the same characteristics.
     */
    constructor(characteristics: CharacteristicsWrapper) {
        kind = 0
        first = characteristics
        second = RangeProfiles.from(characteristics)

        val capabilities: IntArray? = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        var found = false

        if (capabilities != null) {
            var i = 0
            val count: Int = capabilities.size
            while (i < count) {
                if (capabilities[i] == 18) {
                    found = true
                    break
                }
                i++
            }
        }

        // True only when the capability array exists and contains 18; a missing array leaves it
        // false.
        flag = found
    }

    /**
     * Kind 6 only stores its three arguments for other code to read.
     */
    constructor(amplitude: AmplitudeActions, label: String?, userAssetsScreenHost: Boolean) {
        kind = 6
        first = amplitude
        second = label
        flag = userAssetsScreenHost
    }

    companion object {
        @JvmStatic
        fun findCompatibleRange(
            range: DynamicRange,
            candidates: LinkedHashSet<DynamicRange>,
            supported: HashSet<DynamicRange>
        ): DynamicRange? {
            // A range with encoding 1 yields null at once. Otherwise the first candidate in
            // insertion order that is not encoding 1, is in supported and matches range is
            // returned; every candidate examined must be non-null and fully specified, or the
            // checks throw.
            if (range.encoding != 1) {
                // iterate over the candidate ranges
                val iterator = candidates.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    Requirements.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.")

                    val encoding = candidate.encoding
                    Requirements.checkArgument(
                        candidate.isFullySpecified,
                        "Fully specified DynamicRange must have fully defined encoding."
                    )

                    // Encoding-1 candidates are skipped even when they are in supported.
                    if (encoding == 1 || !isMatchInSet(range, candidate, supported)) {
                        continue
                    }

                    return candidate
                }
            }

            return null
        }

        @JvmStatic
        fun isMatchInSet(range: DynamicRange, candidate: DynamicRange, supported: HashSet<DynamicRange>): Boolean {
            if (!supported.contains(candidate)) {
                range.toString()
                candidate.toString()
                return false
            }
            return isSpecifiedMatch(range, candidate)
        }

        @JvmStatic
        fun isSpecifiedMatch(range: DynamicRange, fullySpecifiedRange: DynamicRange): Boolean {
            val fullySpecified = fullySpecifiedRange.isFullySpecified
            val specifiedEncoding = fullySpecifiedRange.encoding
            Requirements.checkArgument(fullySpecified, "Fully specified range is not actually fully specified.")
            val encoding = range.encoding
            if ((encoding != 2 || specifiedEncoding != 1) &&
                (encoding == 2 || encoding == 0 || encoding == specifiedEncoding)
            ) {
                val bitDepth = range.bitDepth
                if (bitDepth == 0 || bitDepth == fullySpecifiedRange.bitDepth) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun productTypeOf(entity: SpecialOfferEntity): String? {
            return when (entity) {
                is ActiveProposition -> entity.productType
                is MiroVanEntity -> entity.rawEntity.details.type
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun updateConstraints(constraints: HashSet<DynamicRange>, range: DynamicRange, profiles: RangeProfiles) {
            Requirements.checkArgument(!constraints.isEmpty(), "Cannot update already-empty constraints.")
            val rangeConstraints = (profiles.impl as RangeProfilesImpl).getConstraints(range)
            if (!rangeConstraints.isEmpty()) {
                // Snapshot taken because retainAll mutates the set, and the error message needs
                // the original contents.
                val existing = HashSet(constraints)
                constraints.retainAll(rangeConstraints)
                // An empty intersection throws, but constraints has already been emptied in place
                // by then.
                if (constraints.isEmpty()) {
                    val joinedConstraints = TextUtils.join("\n  ", rangeConstraints)
                    val joinedExisting = TextUtils.join("\n  ", existing)
                    val message = "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " +
                        range + "\nConstraints:\n  " + joinedConstraints + "\nExisting constraints:\n  " + joinedExisting
                    throw IllegalArgumentException(message)
                }
            }
        }
    }
}
