/*
 * One class implements many unrelated callback and adapter interfaces, and each instance serves
 * just one of those roles. Each secondary constructor fixes a numeric kind and fills the two
 * untyped slots, first and second, with the objects that role needs. Every member then casts first
 * and second back to the types its own constructor stored, so a member called on an instance built
 * by a different constructor fails with a ClassCastException. The apply, onError, onSubscribe,
 * onSuccess and toString members are the only ones that branch on kind. Some members rebind the
 * slots later: animateOffsetTo, parseStyles and setMeasurePolicy replace what the constructor put
 * there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.bridge

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureResult
import android.util.Pair
import android.util.Size
import android.view.View
import android.widget.EditText
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.compat.CameraManagerCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.l_2
import androidx.camera.core.impl.q1_2
import androidx.camera.core.impl.s_2
import androidx.camera.core.impl.t_2
import androidx.camera.core.impl.u_2
import androidx.camera.core.impl.w_2
import androidx.camera.core.impl.x1_2
import androidx.camera.core.impl.x_2
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.cardview.widget.CardView
import androidx.compose.foundation.lazy.layout.r0_2
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PausedComposition
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.f0_2
import androidx.compose.ui.layout.n0_2
import androidx.compose.ui.unit.Density
import androidx.paging.UiReceiver
import androidx.paging.h1_2
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.appupdate.internal.zzaf
import io.reactivex.ObservableSource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.io.File
import java.lang.reflect.Type
import java.math.BigDecimal
import java.nio.BufferUnderflowException
import java.util.Collections
import java.util.Formatter
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.renvinor.BrokerAppAmplitudeActions
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.data.mapper.DeliveryParamsMapper
import ru.telvoro.certificatecreatev2.data.network.dto.DeliveryParamsDto
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryParamsModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.soldetra.data.network.dto.FlowResponseDto
import ru.telvoro.soldetra.domain.entity.FlowEntity
import ru.telvoro.soldetra.domain.entity.ScreenEntity
import ru.telvoro.evbeto.EvbeToApi
import ru.telvoro.evbeto.presentation.navigation.Router
import ru.telvoro.lansaria.LansaRiaApi
import ru.telvoro.lansaria.domain.interactor.LansaRiaInteractor
import app.animation.AnimationHelpers
import app.animation.AnimationValueState
import app.animation.AnimationVectorValue
import app.barcode.RowBounds
import app.barcode.RowEntry
import app.callbacks.EntityInsertAdapter
import filedownloader.db.EntityUpdateAdapter
import app.cameracompat.CameraCallbackRegistry
import app.cameracompat.CameraManagerWrapper
import app.cameracompat.WrappedAvailabilityCallback
import certificatecreate.StringIds
import app.checks.ArgumentChecks
import app.core.di.AppHelpers
import app.coroutines.CancellableJob
import app.coroutines.CoroutineLauncher
import app.coroutines12.JobHandle
import app.device.CallbackExecutor
import app.device.DeviceContextHelper
import app.disposables.DisposableRefs
import app.dto.mappers.ScreenDtoMapper
import app.encoding.EncodeMode
import app.encoding.EncodeOptions
import app.errors.ErrorChecks
import app.events.ConflatedEventChannel
import app.exif.ExifDataBuilder
import app.exif.HandlerProvider
import app.exif.WhiteBalance
import app.graphics.vector.LazyFactory
import app.ui.MultiAdapter
import fund.exchange.SuspendActionLambda
import app.evbeto.PackagesRepository
import app.reactive.ObservationScheduler
import app.reactive.ReactiveStream
import app.screen.merge.ActionTraverser
import app.single.DisposableReference
import app.single.ErrorCallbackSingle
import app.snapshot.SnapshotScopes
import app.support.CameraAvailabilityCallback
import app.support.CaptureSessionState
import app.util.ErrorConsumer
import app.support.ExecutorStateCallback
import app.support.PauseCondition
import app.support.ProfileProvider
import app.support.StringHelper
import app.support.SurfaceCombinationSupport
import app.support.TaggedRunnable
import app.text.input.EditableFactoryImpl
import app.text.input.EmojiTextWatcher
import app.timing.EventTimer
import app.update.ContextProvider
import app.validation.NullChecks

/**
 * Shared adapter for many unrelated callbacks; [kind] selects the behaviour of the members
 * that several roles have in common.
 */
class ResultAdapter(
    _kind: Int,
    _first: Any?,
    _second: Any?
) : InputMethodManager, CameraCaptureResult, FutureCallback<Any?>, CameraDeviceSurfaceManager, LansaRiaApi,
    SubcomposeLayoutState.PausedPrecomposition, UiReceiver, DeliveryParamsMapper, EvbeToApi,
    CameraManagerCompat.CameraManagerCompatImpl, OnCompleteListener<Any?>, Function<Any, Any>, ResourceEncoder<Any?>,
    zzaf<Any?>, SingleObserver<Any?>, TypeResolutionContext {
    /**
     * Role selector fixed at construction; only members shared by several roles read it, and any
     * kind that no branch lists falls through to that member's default path.
     */
    val kind: Int = _kind
    /**
     * First payload slot; depending on the role it holds a lock object, a provider lambda, a
     * camera manager, a running job handle or parsed styles.
     */
    var first: Any? = _first
    /**
     * Second payload slot; it holds the role's main collaborator, such as a CaptureResult, a map,
     * a MutableState or a downstream observer.
     */
    var second: Any? = _second

    /**
     * The arguments come in second-then-first order and are swapped into place; flag is accepted
     * but not stored.
     */
    constructor(secondValue: Any?, firstValue: Any?, flag: Boolean, kind: Int) : this(kind, firstValue, secondValue)

    /**
     * Kind 24 with both slots null; flag is ignored.
     */
    constructor(flag: Boolean) : this(24, null, null)

    /**
     * Both arguments are providers, invoked on every call, so fetchLansaRia and navigateBackToForm
     * resolve the interactor and the router afresh each time.
     */
    constructor(interactor: () -> Any?, router: () -> Any?) : this(6, interactor, router)

    constructor(screenDtoMapper: ScreenDtoMapper, additionalScreensExtractor: ActionTraverser) :
        this(21, screenDtoMapper, additionalScreensExtractor)

    /**
     * Kind 14 keeps the router provider in first, which is the slot navigateToPackage invokes.
     */
    constructor(router: () -> Any?, repo: PackagesRepository) : this(14, router, repo)

    constructor(resourceManager: ResourceManager, configActions: ConfigActions) : this(13, resourceManager, configActions)

    constructor(appAmplitudeActions: BrokerAppAmplitudeActions, durationTimer: EventTimer) :
        this(19, appAmplitudeActions, durationTimer)

    /**
     * getMeasurePolicy and setMeasurePolicy cast second to MutableState, so the intrinsic-measure
     * methods read whatever policy is current at the time of the call.
     */
    constructor(layoutNode: androidx.compose.ui.node.c_2, policy: MeasurePolicy) :
        this(5, layoutNode, androidx.compose.runtime.k_2.o(policy))

    /**
     * The bounds are copied, so later changes to the caller's RowBounds don't shift toIndex. The
     * array has one slot per row, both ends included: rows 10..19 give 10 slots.
     */
    constructor(bounds: RowBounds) :
        this(7, RowBounds(bounds), arrayOfNulls<RowEntry>(bounds.maxRow - bounds.minRow + 1))

    constructor(entityInsertAdapter: EntityInsertAdapter, updateAdapter: EntityUpdateAdapter) :
        this(12, entityInsertAdapter, updateAdapter)

    /**
     * Builds a role from the kind number alone; the when below sets the slots that role expects.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            9 -> {
                // Kind 9 starts the animation state at offset 0 with Long.MIN_VALUE times. first
                // stays null, so the first animateOffsetTo call finds no job to cancel.
                val converter = AnimationHelpers.floatConverter
                val zero = 0.0f
                second = AnimationValueState(
                    converter, zero, converter.convertToVector.invoke(zero) as AnimationVectorValue,
                    Long.MIN_VALUE, Long.MIN_VALUE, false
                )
            }
            24 -> {
                first = null
                second = null
            }
            25 -> {
                // Kind 25 gets two fresh, empty Rects.
                first = Rect()
                second = Rect()
            }
            else -> {
                // Any other kind gets a plain lock object in first and an insertion-ordered map in
                // second. copyValues and addCamerasFrom synchronize on that lock while they touch
                // the map.
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
                HashSet<Any?>()
            }
        }
    }

    /**
     * Kind 15 keeps the system camera service in first and the callback registry in second; f, s,
     * t and w use both.
     */
    constructor(context: Context, registry: CameraCallbackRegistry) :
        this(15, context.getSystemService("camera") as CameraManager, registry)

    constructor(view: View) : this(0, view, null) {
        // The input method manager comes from LazyFactory on first access, through
        // getInputMethodManager. Mode NONE does no locking, so that access is expected to happen
        // from a single thread.
        second = lazy(LazyThreadSafetyMode.NONE, LazyFactory(this, 16))
    }

    @Throws(CameraUnavailableException::class)
    constructor(context: Context, cameraManager: Any?, cameraIds: Set<*>) :
        this(3, HashMap<String, SurfaceCombinationSupport>(), ProfileProvider(1)) {
        // An existing CameraManagerWrapper is reused; anything else is replaced by a new wrapper
        // bound to the main handler.
        val wrapper = if (cameraManager is CameraManagerWrapper) {
            cameraManager
        } else {
            CameraManagerWrapper.create(context, HandlerProvider.mainHandler())
        }
        // One SurfaceCombinationSupport per camera id, all sharing the single ProfileProvider in
        // second. A non-String id makes the cast throw.
        for (cameraId in cameraIds) {
            @Suppress("UNCHECKED_CAST")
            (first as HashMap<String, SurfaceCombinationSupport>)[cameraId as String] =
                SurfaceCombinationSupport(context, cameraId, wrapper, second as ProfileProvider)
        }
    }

    /**
     * The watcher is stored in second and attached before the factory is installed.
     */
    constructor(editText: EditText) : this(20, editText, EmojiTextWatcher(editText)) {
        editText.addTextChangedListener(second as EmojiTextWatcher)
        // Double-checked creation: the unlocked check skips the lock once a factory exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (EditableFactoryImpl.instance == null) {
            synchronized(EditableFactoryImpl.lock) {
                if (EditableFactoryImpl.instance == null) {
                    val factory = EditableFactoryImpl()
                    try {
                        // The class is looked up without being initialized. If the lookup throws,
                        // changeWatcherClass is left as it was, and the factory is still
                        // published.
                        EditableFactoryImpl.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactoryImpl::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The change watcher class is optional
                    }
                    EditableFactoryImpl.instance = factory
                }
            }
        }
        // Every EditText built this way gets the same shared factory instance.
        editText.setEditableFactory(EditableFactoryImpl.instance)
    }

    /**
     * Stored swapped: the event channel goes into first, which h sends on, and the fetcher goes
     * into second, which i uses.
     */
    constructor(pageFetcher: h1_2, retryEventBus: ConflatedEventChannel) : this(11, retryEventBus, pageFetcher)

    constructor(cardView: CardView) : this(4, null, cardView)

    val afMode: t_2
        get() {
            // An absent key yields UNKNOWN. The when then folds the camera2 AF modes into three
            // groups, and any unlisted mode also gives UNKNOWN.
            val result = (second as CaptureResult).get(CaptureResult.CONTROL_AF_MODE) ?: return t_2.UNKNOWN
            return when (result) {
                CameraCharacteristics.CONTROL_AF_MODE_OFF, CameraCharacteristics.CONTROL_AF_MODE_EDOF -> t_2.OFF
                CameraCharacteristics.CONTROL_AF_MODE_AUTO, CameraCharacteristics.CONTROL_AF_MODE_MACRO -> t_2.ON_MANUAL_AUTO
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE -> t_2.ON_CONTINUOUS_AUTO
                else -> t_2.UNKNOWN
            }
        }

    /**
     * The copy is taken while holding the lock in first, so the snapshot isn't taken in the middle
     * of addCamerasFrom. It keeps the map's insertion order, and later map changes don't show up
     * in it.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        synchronized(first!!) {
            return LinkedHashSet<Any?>((second as LinkedHashMap<*, *>).values)
        }
    }

    /**
     * Tries the exact row first, then offsets 1 through 4, lower side before upper at each step.
     * For row 12 with minRow 10, the slots are checked in the order 2, 1, 3, 0, 4, 5, 6.
     * Neighbours outside the array are skipped, but the exact row must lie within the bounds or
     * the first read throws.
     */
    fun findNearestEntry(index: Int): RowEntry? {
        @Suppress("UNCHECKED_CAST")
        val entries = second as Array<RowEntry?>
        var entry = entries[toIndex(index)]
        if (entry != null) return entry
        for (i in 1 until 5) {
            val start = toIndex(index) - i
            if (start >= 0) {
                entry = entries[start]
                if (entry != null) return entry
            }
            val end = toIndex(index) + i
            if (end < entries.size) {
                entry = entries[end]
                if (entry != null) return entry
            }
        }
        return null
    }

    fun getInputMethodManager(): android.view.inputmethod.InputMethodManager =
        (second as Lazy<*>).value as android.view.inputmethod.InputMethodManager

    @Suppress("UNCHECKED_CAST")
    fun getMeasurePolicy(): MeasurePolicy = (second as MutableState<MeasurePolicy>).value

    /**
     * Looks second up in state.x to get a node, then looks that node up in state.t. A miss at
     * either step returns null.
     */
    fun getPrecomposedSlot(): f0_2? {
        val state = first as n0_2
        val node = state.x.d(second) as androidx.compose.ui.node.c_2?
        if (node != null) {
            return state.t.d(node) as f0_2?
        }
        return null
    }

    suspend fun fetchLansaRia(): Any? =
        ((first as () -> Any?).invoke() as LansaRiaInteractor).loadLansaRia()

    /**
     * Converts a row number to a zero-based slot: with minRow 10, row 12 maps to slot 2. Rows
     * outside the bounds give negative or too-large indices.
     */
    fun toIndex(row: Int): Int = row - (first as RowBounds).minRow

    @Throws(InitializationException::class)
    fun addCamerasFrom(cameraFactory: CameraFactory) {
        // Holds the same lock as copyValues. Each id from c() overwrites any existing entry with
        // the same key.
        synchronized(first!!) {
            try {
                @Suppress("UNCHECKED_CAST")
                for (cameraId in cameraFactory.c() as Set<String>) {
                    @Suppress("UNCHECKED_CAST")
                    (second as LinkedHashMap<String, Any?>)[cameraId] = cameraFactory.b(cameraId)
                }
            } catch (e: CameraUnavailableException) {
                // Entries stored before the failing id stay in the map; the cause is rethrown
                // wrapped in InitializationException.
                throw InitializationException(e)
            }
        }
    }

    fun toFlowEntity(dto: FlowResponseDto): FlowEntity {
        val root = (first as ScreenDtoMapper).map(dto.screen)
        val id = dto.draftId
        val traverser = second as ActionTraverser
        // The traverser fills this map starting from the root. Being a LinkedHashMap, it keeps the
        // order in which screens were collected.
        val flatTree = LinkedHashMap<String, ScreenEntity>()
        traverser.collectScreens(root, flatTree)
        return FlowEntity(id, root, flatTree)
    }

    fun measureMaxIntrinsicHeight(width: Int): Int {
        val node = first as androidx.compose.ui.node.c_2
        // The policy's intrinsic functions run with node.U.d as receiver and node.B() as the child
        // list, so a policy swapped in by setMeasurePolicy applies from the next call on.
        return with(getMeasurePolicy()) { node.U.d.maxIntrinsicHeight(node.B(), width) }
    }

    fun measureMaxIntrinsicWidth(height: Int): Int {
        val node = first as androidx.compose.ui.node.c_2
        return with(getMeasurePolicy()) { node.U.d.maxIntrinsicWidth(node.B(), height) }
    }

    fun measureMinIntrinsicHeight(width: Int): Int {
        val node = first as androidx.compose.ui.node.c_2
        return with(getMeasurePolicy()) { node.U.d.minIntrinsicHeight(node.B(), width) }
    }

    fun measureMinIntrinsicWidth(height: Int): Int {
        val node = first as androidx.compose.ui.node.c_2
        return with(getMeasurePolicy()) { node.U.d.minIntrinsicWidth(node.B(), height) }
    }

    fun navigateToPackage(id: Long) {
        ((first as () -> Any?).invoke() as Router).openPackage(id)
    }

    fun navigateBackToForm() {
        ((second as () -> Any?).invoke() as ru.telvoro.lansaria.presentation.navigation.Router).navigateBack()
    }

    fun sendWithdrawCompletedEvent(id: String, currency: String, amount: BigDecimal) {
        (first as BrokerAppAmplitudeActions).sendEvent(
            "broker_withdraw_completed", mapOf(
                "screen" to "portfolio", "request_id" to id, "amount" to amount, "currency" to currency,
                "flow_duration" to (second as EventTimer).getDuration("broker_withdraw_completed")
            )
        )
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = second as CardView
        // The raw shadow insets go into cardView.r. cardView.q is then added side by side: left 4
        // with q.left 8 passes 12 to CardView.b.
        cardView.r.set(left, top, right, bottom)
        val padding = cardView.q
        CardView.b(cardView, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom)
    }

    @Suppress("UNCHECKED_CAST")
    fun setMeasurePolicy(value: MeasurePolicy) {
        (second as MutableState<MeasurePolicy>).value = value
    }

    fun animateOffsetTo(newOffset: Float, density: Density, animationScope: CoroutineScope) {
        // Offsets at or below the density-scaled threshold are ignored, and the running animation
        // is left as it is.
        if (newOffset <= density.B1(r0_2.a)) return
        // Reads below are done without snapshot read observation
        val snapshot = SnapshotScopes.currentSnapshot()
        val readObserver = snapshot?.readObserver()
        val previous = SnapshotScopes.makeCurrentNonObservable(snapshot)
        try {
            val currentOffset =
                (((second as AnimationValueState).valueState as MutableState<*>).value as Number).toFloat()
            // Any earlier job is cancelled before second is replaced, so two launched actions
            // never run against animation states at once.
            val job: JobHandle? = first as CancellableJob?
            job?.cancel(null)
            val animationState = second as AnimationValueState
            // A running animation continues from where it is: current 10 and new 25 give a start
            // of -15. An idle one starts over from -newOffset.
            second = if (animationState.isRunning) {
                AnimationHelpers.copy(animationState, currentOffset - newOffset, 0.0f, 30)
            } else {
                AnimationValueState(AnimationHelpers.floatConverter, -newOffset, null, 60)
            }
            // The new job handle is kept in first so that the next call can cancel it.
            first = CoroutineLauncher.launch(animationScope, null, null, SuspendActionLambda(this, null, 2), 3)
        } finally {
            // The snapshot's previous read-observation state is restored even if the launch
            // throws.
            SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver)
        }
    }

    fun updateSelection(selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) {
        getInputMethodManager().updateSelection(
            first as View, selectionStart, selectionEnd, compositionStart, compositionEnd
        )
    }

    /**
     * With no precomposed slot or no paused composition there is nothing pending, so the result is
     * true.
     */
    override fun a(): Boolean {
        val pptr = getPrecomposedSlot()?.f
        if (pptr != null) return pptr.a()
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        when (kind) {
            // Kind 17 binds second as the fixed first argument of the BiFunction, and each
            // incoming value becomes the second argument.
            17 -> return (first as BiFunction<Any?, Any?, Any>).apply(second, o)
            else -> {
                // The selector in first maps the stream to a source, which must not be null. The
                // source is then wrapped again and observed on the scheduler in second.
                val observable = o as ReactiveStream
                val observableSource = (first as Function<Any, Any>).apply(observable)
                NullChecks.requireNonNull(observableSource, "The selector returned a null ObservableSource")
                return ReactiveStream.wrap(observableSource as ObservableSource<*>)
                    .observeOn(second as ObservationScheduler)
            }
        }
    }

    override fun b(exifData: ExifDataBuilder) {
        val captureResult = second as CaptureResult
        // The default EXIF fields are written first; the fields set below overwrite them.
        super<CameraCaptureResult>.b(exifData)
        val metadata = exifData.attributes

        // JPEG Orientation
        try {
            // A BufferUnderflowException while reading the orientation is swallowed; the other
            // fields are still written.
            captureResult.get(CaptureResult.JPEG_ORIENTATION)?.let {
                exifData.setOrientation(it)
            }
        } catch (_: BufferUnderflowException) {
            // The orientation stays unset when it cannot be read
        }

        // Exposure Time
        captureResult.get(CaptureResult.SENSOR_EXPOSURE_TIME)?.let {
            // Nanoseconds become seconds: 10,000,000 ns is written as "0.01".
            exifData.setAttribute("ExposureTime", (it.toDouble() / TimeUnit.SECONDS.toNanos(1L)).toString(), metadata)
        }

        // F Number
        captureResult.get(CaptureResult.LENS_APERTURE)?.let {
            exifData.setAttribute("FNumber", it.toString(), metadata)
        }

        captureResult.get(CaptureResult.SENSOR_SENSITIVITY)?.let { iso ->
            var isoCorrected = iso
            captureResult.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST)?.let {
                // The boost is a percentage that is truncated to a whole multiplier: 200 doubles
                // ISO 100 to 200, while 150 truncates to 1 and leaves it at 100.
                isoCorrected = iso * (it / 100.0f).toInt()
            }

            exifData.setAttribute("SensitivityType", 3.toString(), metadata)
            // The written value is capped at 65535.
            exifData.setAttribute("PhotographicSensitivity", Math.min(65535, isoCorrected).toString(), metadata)
        }

        // Focal Length
        captureResult.get(CaptureResult.LENS_FOCAL_LENGTH)?.let {
            // Written as a rational in thousandths: 5.0 mm becomes "5000/1000".
            exifData.setAttribute("FocalLength", (it * 1000.0f).toLong().toString() + "/1000", metadata)
        }

        captureResult.get(CaptureResult.CONTROL_AWB_MODE)?.let { awbMode ->
            // AWB mode (Auto or Manual. Auto includes all other values.)
            val awbState = if (awbMode == CameraCharacteristics.CONTROL_AWB_MODE_OFF) WhiteBalance.MANUAL else WhiteBalance.AUTO
            // The WhiteBalance ordinal is written as "0" or "1"; any other ordinal writes null.
            exifData.setAttribute(
                "WhiteBalance",
                when (awbState.ordinal) {
                    0 -> 0.toString()
                    1 -> 1.toString()
                    else -> null
                },
                metadata
            )
        }
    }

    override fun mapDeliveryParams(from: DeliveryParamsDto, situationId: Int, typeId: String): DeliveryParamsModel {
        // Courier counts whenever the DTO lists it. Pickup also needs the config switch, so with
        // both listed and pickup disabled, only the courier tip is chosen.
        val hasCourierDeliveryOption = from.deliveryOptions.contains("COURIER")
        val hasPickupPointDeliveryOption = from.deliveryOptions.contains("PICKUP_POINT") &&
            (second as ConfigActions).isPickupPointDeliveryEnabled()

        // Any availability other than "ALLOWED" produces a model with both options off, no sample
        // URLs and the not-possible message in place of a tip.
        return if (from.availability == "ALLOWED") {
            val deliveryTip: Int? = if (hasCourierDeliveryOption && hasPickupPointDeliveryOption) {
                StringIds.certificatecreatev2_courier_pickup_point_delivery_tip
            } else if (hasPickupPointDeliveryOption) {
                StringIds.certificatecreatev2_pickup_point_delivery_tip
            } else if (hasCourierDeliveryOption) {
                StringIds.certificatecreatev2_courier_delivery_tip
            } else {
                null
            }
            DeliveryParamsModel(
                situationId,
                typeId,
                from.sampleUrls,
                hasCourierDeliveryOption,
                hasPickupPointDeliveryOption,
                null,
                deliveryTip
            )
        } else {
            DeliveryParamsModel(
                situationId,
                typeId,
                null,
                false,
                false,
                (first as ResourceManager).getString(StringIds.certificatecreatev2_delivery_not_possible_tip),
                null
            )
        }
    }

    override fun cancel() {
        // The slot is handed to n0_2.c only when it has a paused composition in f; otherwise
        // nothing happens.
        if (getPrecomposedSlot()?.f != null) {
            n0_2.c(first as n0_2, second)
        }
    }

    override fun d(type: Type): JavaType =
        (first as app.types.TypeConstructor).constructType(null, type, second as app.types.TypeBindingsSet)

    override fun e(): x1_2 = first as x1_2

    @Throws(CameraAccessExceptionCompat::class)
    override fun f(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        // Both arguments are dereferenced before the wrapper is built.
        executor.javaClass
        callback.javaClass
        // The platform callback is wrapped in ExecutorStateCallback, and the camera opens on the
        // registry's handler.
        val stateCallback = ExecutorStateCallback(executor, callback)
        val registry = second as CameraCallbackRegistry
        try {
            (first as CameraManager).openCamera(cameraId, stateCallback, registry.handler)
        } catch (e: CameraAccessException) {
            // The platform exception is rethrown as the compat type so that callers handle a
            // single exception class.
            throw CameraAccessExceptionCompat(e)
        }
    }

    override fun g(pauseCondition: PauseCondition): Boolean {
        val nodeState = getPrecomposedSlot()
        val composition: PausedComposition? = nodeState?.f
        // Resumes only a composition that exists and whose a() returns false; every other case
        // returns true without doing anything.
        if (composition != null && !composition.a()) {
            val state = first as n0_2
            // Resuming is done without snapshot read observation
            val snapshot = SnapshotScopes.currentSnapshot()
            val readObserver = snapshot?.readObserver()
            val previous = SnapshotScopes.makeCurrentNonObservable(snapshot)
            val resumed = try {
                val root = state.o
                // root.F is set around the resume call and cleared once b returns.
                root.F = true
                val result = composition.b(pauseCondition)
                root.F = false
                result
            } finally {
                SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver)
            }
            return resumed
        }
        return true
    }

    override fun h() {
        (first as ConflatedEventChannel).send(Unit)
    }

    override fun i() {
        (second as h1_2).d.send(true)
    }

    /**
     * -1 stands in for a missing sensor timestamp.
     */
    override fun j(): Long = (second as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1L

    override fun k(): u_2 {
        val result = (second as CaptureResult).get(CaptureResult.CONTROL_AF_STATE) ?: return u_2.UNKNOWN
        return when (result) {
            CaptureResult.CONTROL_AF_STATE_INACTIVE -> u_2.INACTIVE
            // Passive and active scans both count as SCANNING.
            CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN,
            CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> u_2.SCANNING
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> u_2.PASSIVE_FOCUSED
            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> u_2.LOCKED_FOCUSED
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> u_2.LOCKED_NOT_FOCUSED
            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> u_2.PASSIVE_NOT_FOCUSED
            else -> u_2.UNKNOWN
        }
    }

    override fun l(): w_2 {
        val result = (second as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE) ?: return w_2.UNKNOWN
        return when (result) {
            CaptureResult.CONTROL_AWB_STATE_INACTIVE -> w_2.INACTIVE
            // SEARCHING is reported as METERING.
            CaptureResult.CONTROL_AWB_STATE_SEARCHING -> w_2.METERING
            CaptureResult.CONTROL_AWB_STATE_CONVERGED -> w_2.CONVERGED
            CaptureResult.CONTROL_AWB_STATE_LOCKED -> w_2.LOCKED
            else -> w_2.UNKNOWN
        }
    }

    override fun m(): s_2 {
        val result = (second as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return s_2.UNKNOWN
        return when (result) {
            CaptureResult.CONTROL_AE_STATE_INACTIVE -> s_2.INACTIVE
            // Precapture counts as SEARCHING.
            CaptureResult.CONTROL_AE_STATE_SEARCHING,
            CaptureResult.CONTROL_AE_STATE_PRECAPTURE -> s_2.SEARCHING
            CaptureResult.CONTROL_AE_STATE_CONVERGED -> s_2.CONVERGED
            CaptureResult.CONTROL_AE_STATE_LOCKED -> s_2.LOCKED
            CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED -> s_2.FLASH_REQUIRED
            else -> s_2.UNKNOWN
        }
    }

    override fun n(cause: Throwable) {
        // For a closed surface, the session config whose surfaces include it is found, and that
        // config's error listener f is run on the direct executor. If there is no matching config
        // or no listener, the method returns with no further action.
        if (cause is DeferrableSurface.SurfaceClosedException) {
            val session = second as androidx.camera.camera2.internal.a_2
            val surface = cause.o
            val sessionConfig = (session.o.b() as Iterable<*>).firstOrNull {
                (it as q1_2).b().contains(surface)
            } as q1_2?
            if (sessionConfig != null) {
                val currentSession = second as androidx.camera.camera2.internal.a_2
                val executor = AppHelpers.directExecutor()
                val errorListener = sessionConfig.f
                if (errorListener != null) {
                    Throwable()
                    currentSession.toString()
                    executor.execute(TaggedRunnable(6, errorListener, sessionConfig))
                    return
                }
            }
            return
        }

        // Cancellation is not reported anywhere.
        if (cause is CancellationException) {
            (second as androidx.camera.camera2.internal.a_2).toString()
            return
        }

        val currentState = (second as androidx.camera.camera2.internal.a_2).s
        val opened = CaptureSessionState.OPENED
        // Other failures change the state through F only while it is OPENED; the error passed on
        // is g_2 built with code 4 and the cause.
        if (currentState == opened) {
            (second as androidx.camera.camera2.internal.a_2).F(opened, androidx.camera.core.g_2(4, cause), true)
        }

        Objects.toString(second as androidx.camera.camera2.internal.a_2)

        val session = second as androidx.camera.camera2.internal.a_2
        // Identity comparison: D runs only when session.A is the exact object held in first.
        if (session.A === first as androidx.camera.camera2.internal.d_2) {
            session.D()
        }
    }

    /**
     * Returns null for a camera id that the constructor didn't register.
     */
    override fun o(cameraMode: Int, cameraId: String, imageFormat: Int, size: Size): l_2? {
        @Suppress("UNCHECKED_CAST")
        val combinationSupport = (first as HashMap<String, SurfaceCombinationSupport>)[cameraId]
        if (combinationSupport != null) {
            return l_2.c(cameraMode, imageFormat, size, combinationSupport.sizeDefinitionFor(imageFormat))
        }
        return null
    }

    override fun onComplete(task: Task<Any?>) {
        val registry = first as TaskRegistry
        val source = second as TaskCompletionSource<*>
        // The source is removed under the registry lock whatever the task's outcome.
        synchronized(registry.lock) {
            registry.sources.remove(source)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(cause: Throwable) {
        when (kind) {
            27 -> {
                var error = cause
                // The side consumer runs before the downstream observer. If it throws, that error
                // goes through throwIfFatal and then is combined with the original into a
                // CompositeException.
                try {
                    ((second as ErrorCallbackSingle).onErrorConsumer as ErrorConsumer).accept(cause)
                } catch (consumerError: Throwable) {
                    DeviceContextHelper.throwIfFatal(consumerError)
                    error = CompositeException(cause, consumerError)
                }
                (first as SingleObserver<Any?>).onError(error)
            }
            else -> (second as SingleObserver<Any?>).onError(cause)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSubscribe(disposable: Disposable) {
        when (kind) {
            // Kind 27 passes the disposable through; every other kind stores it in the reference
            // held in first.
            27 -> (first as SingleObserver<Any?>).onSubscribe(disposable)
            else -> DisposableRefs.replace(first as DisposableReference, disposable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                val camera = second as androidx.camera.camera2.internal.a_2
                // The capture session moves to CONFIGURED only when E.b() is 2 and the state is
                // still OPENED.
                if (camera.E.b() == 2 && camera.s == CaptureSessionState.OPENED) {
                    camera.E(CaptureSessionState.CONFIGURED)
                }
            }
            27 -> (first as SingleObserver<Any?>).onSuccess(result)
            else -> (second as SingleObserver<Any?>).onSuccess(result)
        }
    }

    /**
     * Returns TRANSFORMED for any options.
     */
    override fun p(options: EncodeOptions): EncodeMode = EncodeMode.TRANSFORMED

    override fun q(): x_2 {
        val result = (second as CaptureResult).get(CaptureResult.FLASH_STATE) ?: return x_2.UNKNOWN
        return when (result) {
            CaptureResult.FLASH_STATE_UNAVAILABLE,
            CaptureResult.FLASH_STATE_CHARGING -> x_2.NONE
            CaptureResult.FLASH_STATE_READY -> x_2.READY
            CaptureResult.FLASH_STATE_FIRED,
            CaptureResult.FLASH_STATE_PARTIAL -> x_2.FIRED
            else -> x_2.UNKNOWN
        }
    }

    override fun r(
        cameraMode: Int, cameraId: String, attachedSurfaces: ArrayList<*>, newUseCaseConfigs: HashMap<*, *>,
        isConcurrentCameraModeOn: Boolean, isPreviewStabilizationOn: Boolean
    ): Pair<*, *> {
        // An empty config map is rejected before the camera id is looked up.
        ArgumentChecks.checkArgument(!newUseCaseConfigs.isEmpty(), "No new use cases to be bound.")
        @Suppress("UNCHECKED_CAST")
        val combinationSupport = (first as HashMap<String, SurfaceCombinationSupport>)[cameraId]
            ?: throw IllegalArgumentException(
                StringHelper.concat("No such camera id in supported combination list: ", cameraId)
            )
        return combinationSupport.resolveStreamSpecs(
            cameraMode, attachedSurfaces, newUseCaseConfigs, isConcurrentCameraModeOn, isPreviewStabilizationOn
        )
    }

    @Throws(CameraAccessExceptionCompat::class)
    override fun s(cameraId: String): CameraCharacteristics {
        try {
            return (first as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    override fun t(executor: CallbackExecutor, availabilityCallback: CameraAvailabilityCallback) {
        val registry = second as CameraCallbackRegistry
        // The lookup and insert share one lock, so registering the same callback again reuses its
        // wrapper.
        val wrappedCallback = synchronized(registry.callbacks) {
            var callback = registry.callbacks.get(availabilityCallback) as WrappedAvailabilityCallback?
            if (callback == null) {
                callback = WrappedAvailabilityCallback(executor, availabilityCallback)
                registry.callbacks.put(availabilityCallback, callback)
            }
            callback
        }
        (first as CameraManager).registerAvailabilityCallback(wrappedCallback, registry.handler)
    }

    /**
     * Only kind 7 overrides the text. Each slot gets one line, such as "  0:  10|  5" for row 10
     * with value 5, and an empty slot shows only its index.
     */
    override fun toString(): String = if (kind != 7) super.toString() else run {
        Formatter().use { formatter ->
            @Suppress("UNCHECKED_CAST")
            for ((i, entry) in (second as Array<RowEntry?>).withIndex()) {
                if (entry == null) formatter.format("%3d:    |   %n", i)
                else formatter.format("%3d: %3d|%3d%n", i, entry.rowNumber, entry.value)
            }
            formatter.toString()
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    override fun u(): Set<*> = Collections.EMPTY_SET

    override fun v(): CaptureResult = second as CaptureResult

    override fun w(availabilityCallback: CameraManager.AvailabilityCallback?) {
        val wrappedCallback: WrappedAvailabilityCallback?
        if (availabilityCallback != null) {
            val registry = second as CameraCallbackRegistry
            // The wrapper is taken out of the registry under the registry lock. An unknown or null
            // callback leaves wrappedCallback null.
            wrappedCallback = synchronized(registry.callbacks) {
                registry.callbacks.remove(availabilityCallback) as WrappedAvailabilityCallback?
            }
        } else {
            wrappedCallback = null
        }

        if (wrappedCallback != null) {
            // The removed wrapper is marked disabled under its own lock before it is unregistered.
            synchronized(wrappedCallback.lock) { wrappedCallback.disabled = true }
        }

        (first as CameraManager).unregisterAvailabilityCallback(wrappedCallback)
    }

    /**
     * The drawable's bitmap is wrapped together with the pool from first and handed to the encoder
     * in second, which returns the result.
     */
    override fun x(data: Resource<Any?>, file: File, options: EncodeOptions): Boolean =
        (second as com.bumptech.glide.load.resource.bitmap.b).x(
            com.bumptech.glide.load.resource.bitmap.c_2((data.get() as BitmapDrawable).bitmap, first as BitmapPool),
            file,
            options
        )

    fun parseStyles(css: String) {
        // The parser is built for the screen media type with RenderOptions as its source.
        val source = com.caverock.androidsvg.r_2.RenderOptions
        val screen = com.caverock.androidsvg.g_2.screen
        val parser = com.caverock.androidsvg.s_2(screen, source)
        val scanner = com.caverock.androidsvg.e_2(css)
        scanner.N()
        // The parsed result replaces whatever first held before.
        first = parser.e(scanner)
    }

    fun sendErrorEvent(errorName: String, cause: Throwable?) {
        // A null cause always sends the event; a non-null cause is dropped when isSkippable
        // returns true for it.
        if (cause != null && ErrorChecks.isSkippable(cause)) return
        (first as BrokerAppAmplitudeActions).sendEvent(
            "broker_error_screen", mapOf("screen" to "withdraw", "error" to errorName)
        )
    }

    override fun zza(): Any? {
        // The context comes from the ContextProvider behind the MultiAdapter's delegate, and the
        // manager comes from the zzaf in second.
        val context = ((first as MultiAdapter).delegate as ContextProvider).context
        val manager = (second as zzaf<*>).zza()
        return com.google.android.play.core.appupdate.j_2(context, manager as com.google.android.play.core.appupdate.k_2)
    }

    override fun apply(): SubcomposeLayoutState.PrecomposedSlotHandle {
        val state = first as n0_2
        val nodeState = getPrecomposedSlot()
        // An existing slot is handed to state.d with false before state.f(second) returns the
        // handle.
        if (nodeState != null) {
            state.d(nodeState, false)
        }
        return state.f(second)
    }
}
