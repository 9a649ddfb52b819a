/*
 * Carries many small deferred tasks in one Runnable type: three untyped arguments plus a kind
 * number that picks, inside run, which task to do. Each branch casts the arguments to the types it
 * expects, so pairing a kind with the wrong arguments throws ClassCastException when run. Branches
 * cover camera callback wiring, fragment transition steps, emoji font loading, performance metric
 * sending, image loading into product cards, work completion bookkeeping and several UI updates.
 * The fields are read-only after construction, so one instance always does the same task each time
 * it runs.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.ExecutionListener
import capture.StateCallbackForwarder
import com.bumptech.glide.load.Transformation
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.my.tracker.campaign.CampaignService
import emoji.EmojiFontLoader
import emojifont.ExecutorLoaderCallback
import emojifont.FontMetadataLoader
import emojifont.FontRequestConfig
import expand.EntryHandler
import future.ProviderFuture
import imagecombine.CombinedTransformation
import imagekey.VersionKey
import imageoptions.ImageOptions
import imagetransform.CornerSide
import imagetransform.CropGravity
import imagetransform.CropTransform
import imagetransform.RoundedCornersTransform
import imagetransition.FadeTransitionOptions
import java.math.BigDecimal
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import loading.MetadataCallback
import logging.LogTree
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import performance.PerformanceBinding
import performancemodel.PerformanceItem
import productitem.ProductItemBinding
import provider.CameraSource
import quotesbinding.QuotesSearchBinding
import ru.telvoro.elrarix.ui.view.BrokerPerformanceView
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment
import ru.telvoro.camera.callback.CameraManagerCallback
import ru.telvoro.camera.exception.CameraException
import ru.telvoro.ixveren.presentation.model.InputAmountItem
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListState
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.ui.view.amount.UiAmountEditText
import ru.telvoro.ui.view.openproduct.ProductPropositionModel
import ru.telvoro.ui.view.openproduct.UiProductPropositionView
import ru.telvoro.alrazo.widget.ViennaTextView
import state.StateMap
import state.SwitchState
import status.StatusFlag
import transactionbinding.TransactionListBinding
import uikit.Dimens
import workids.WorkIds
import workprocessing.WorkProcessor
import workprocessing.WorkRunner

/**
 * The meaning and type of first, second and third depend wholly on kind. The argument order must
 * match the branch that kind selects.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        // Kinds 0 to 28 each have their own branch. Any other value, including a negative one,
        // falls to the quotes search branch at the end.
        when (kind) {
            // A repeated callback is kept once in the set. Its executor entry in the map is then
            // replaced by the new executor.
            0 -> {
                val controller = first as CaptureController
                val executor = second as Executor?
                val callback = third as androidx.camera.core.impl.n_2?
                val callbackSet = controller.callbackSet
                (callbackSet.callbacks as HashSet<Any?>).add(callback)
                (callbackSet.callbackExecutors as ArrayMap<Any?, Any?>).put(callback, executor)
            }
            1 -> {
                val wrapper = first as ScreenFlashWrapper
                val listenerRef = second as AtomicReference<*>
                val completer = third as androidx.concurrent.futures.h_2
                val screenFlash = wrapper.screenFlash
                // The time is read once before the call. For example, with a current time of 1000
                // ms the expiry passed on is 3000 + 1000 = 4000 ms. An empty listener reference
                // makes the cast throw before apply is reached.
                val currentTimeMillis = System.currentTimeMillis()
                // the flash expires three seconds from now
                screenFlash.apply(
                    TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis,
                    listenerRef.get() as ImageCapture.ScreenFlashListener
                )
                completer.a(null)
            }
            2 ->
                (first as androidx.camera.core.l0_2).F(second as Executor?, third as com.bumptech.glide.c_2?)
            // When previous is null, only current is passed on. Otherwise previous goes to k
            // before current goes to h, and this order is kept on every run.
            3 -> {
                val control = first as androidx.camera.core.impl.z0_2
                val previous = second as androidx.camera.core.impl.x0_2?
                val current = third as androidx.camera.core.impl.x0_2?
                val liveData = control.a_4
                if (previous != null) {
                    liveData.k(previous)
                }
                liveData.h(current)
            }
            // The container finishes its pending transition for the view before the effect is
            // handed on.
            4 -> {
                val container = first as ViewGroup
                val view = second as View?
                val effect = third as androidx.fragment.app.d_2
                container.endViewTransition(view)
                effect.c.a.c(effect)
            }
            // On a pop the outgoing fragment's enter transition callback is read; otherwise the
            // incoming fragment's callback is read.
            5 -> {
                val inInfo = first as androidx.fragment.app.g2_2
                val outInfo = second as androidx.fragment.app.g2_2
                val effect = third as androidx.fragment.app.n_2
                val inFragment = inInfo.c
                val outFragment = outInfo.c
                val isPop = effect.o
                if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            6 -> {
                val view = second as View?
                val epicenter = third as Rect
                androidx.fragment.app.a2_2.j(epicenter, view)
            }
            // Forwards only onSurfacePrepared to the wrapped delegate, which must be a
            // CameraCaptureSession.StateCallback or the cast throws.
            7 -> {
                val forwarder = first as StateCallbackForwarder
                val session = second as CameraCaptureSession
                val surface = third as Surface
                (forwarder.delegate as CameraCaptureSession.StateCallback).onSurfacePrepared(session, surface)
            }
            // Every failure goes to the same catch. That covers a missing font config, a loader of
            // the wrong type, and any throw from load. The callback then gets onFailed and the
            // pool is shut down, so no idle threads are left behind.
            8 -> {
                val fontLoader = first as EmojiFontLoader
                val callback = second as MetadataCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val config: FontRequestConfig? = com.bumptech.glide.d_2.D(fontLoader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.loader as FontMetadataLoader
                    // The executor is set under the loader's lock before load starts, so the
                    // loading work sees the pool that was handed in.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    config.loader.load(ExecutorLoaderCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            // Removes the first list element equal to the future. If the future is not in the
            // list, nothing changes.
            9 -> {
                val tracker = first as androidx.room.v0_2
                val item = second as WorkItem?
                val future = third as ListenableFuture<*>?
                Objects.toString(item)
                (tracker.p as MutableList<Any?>).remove(future)
            }
            10 ->
                CampaignService.a(
                    first as CampaignService,
                    second as String?,
                    third as com.google.android.material.textfield.b?
                )
            // Both texts are set before the fade begins, so the view becomes visible with its new
            // content, reaching full opacity over 150 ms.
            11 -> {
                val binding = first as PerformanceBinding
                val item = second as PerformanceItem
                val view: View = third as BrokerPerformanceView
                (binding.labelView as ViennaTextView).setText(item.label)
                (binding.valueView as ViennaTextView).setText(item.value)
                val animator: ViewPropertyAnimator = view.animate().alpha(1.0f)
                animator.setDuration(150L)
                animator.start()
            }
            12 ->
                GaugeManager.a(first as GaugeManager, second as String?, third as ApplicationProcessState?)
            // Wraps the gauge metric in a new PerfMetric builder and passes it on together with
            // the app state. Kind 14 does the same for a network request metric.
            13 -> {
                val transportManager = first as TransportManager
                val gaugeMetric = second as GaugeMetric?
                val appState = third as ApplicationProcessState?
                transportManager.c(PerfMetric.newBuilder().setGaugeMetric(gaugeMetric), appState)
            }
            14 -> {
                val transportManager = first as TransportManager
                val networkMetric = second as NetworkRequestMetric?
                val appState = third as ApplicationProcessState?
                transportManager.c(PerfMetric.newBuilder().setNetworkRequestMetric(networkMetric), appState)
            }
            15 -> {
                val crashlytics = first as CrashlyticsCore
                val key = second as String?
                val value = third as String?
                crashlytics.h.j(key, value)
            }
            // Stores the camera source before building the preview. A throw from get, which blocks
            // until the provider is ready, or from preview setup turns into a CameraException sent
            // to the callback. When no callback is set, the error is only logged.
            16 -> {
                val cameraManager = first as com.caverock.androidsvg.u2_2
                val providerFuture = second as ProviderFuture
                val previewView = third as PreviewView
                try {
                    cameraManager.b_3 = providerFuture.get() as CameraSource?
                    val preview = androidx.camera.core.q0_2().c()
                    preview.C(previewView.surfaceProvider)
                    cameraManager.b(preview)
                    val callback = cameraManager.f as CameraManagerCallback?
                    if (callback != null) {
                        callback.onCameraReady()
                    }
                } catch (e: Exception) {
                    val callback = cameraManager.f as CameraManagerCallback?
                    if (callback != null) {
                        callback.onCameraError(CameraException("QR scanner camera opening error", e))
                    }
                    LogTree.error(arrayOfNulls<Any>(0))
                }
            }
            17 -> {
                val consumer = first as BiConsumer<String?, ConfigContainer?>
                val key = second as String?
                val container = third as ConfigContainer?
                consumer.accept(key, container)
            }
            // The image is cropped about its center to the image view's current width and the
            // item's image height, then its top corners are rounded. Before layout the view width
            // is 0.
            18 -> {
                val binding = first as ProductItemBinding
                val view = second as UiProductPropositionView
                val model = third as ProductPropositionModel
                val width = (binding.imageView as ImageView).width
                val imageHeight = view.resources.getDimensionPixelSize(Dimens.ui_product_item_image_height)
                val cropGravity = CropGravity.CENTER
                val crop = CropTransform()
                crop.width = width
                crop.height = imageHeight
                crop.gravity = cropGravity
                val cornerRadius = view.resources.getDimensionPixelSize(Dimens.ui_product_card_image_corner_radius)
                val cornerSide = CornerSide.TOP
                val corners = RoundedCornersTransform()
                corners.radius = cornerRadius
                // The diameter is twice the radius: a 16 px radius gives 32.
                corners.diameter = cornerRadius * 2
                corners.side = cornerSide
                val transformations = arrayOf<Transformation<Bitmap>>(crop, corners)
                val combined = CombinedTransformation(*transformations)
                val requestManager = com.bumptech.glide.b.c(view.context)
                val imageUrl = model.imageUrl
                // A missing cache setting counts as 61 days. A setting of 0 loads with no
                // signature at all.
                val cacheDays: Int = model.imageCacheDays ?: 61
                val request: com.bumptech.glide.n_2<Drawable>
                if (cacheDays == 0) {
                    request = requestManager.m(imageUrl)
                } else {
                    // the key changes once per period, so the cached image is reloaded after that many days
                    val period = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(cacheDays.toLong())
                    val baseOptions = requestManager.m(imageUrl)
                    val signed = baseOptions.withSignature(VersionKey(period))
                    request = signed as com.bumptech.glide.n_2<Drawable>
                }
                request.a(ImageOptions().withTransformation(combined, true) as ImageOptions)
                request.H(FadeTransitionOptions.crossFade())
                var thumbnail: com.bumptech.glide.n_2<Drawable>? = null
                val thumbnailRes: Number? = view.thumbnailRes
                // A thumbnail is only built when a placeholder resource is set. It gets the same
                // combined crop and corners, so the placeholder and the final image have the same
                // shape.
                if (thumbnailRes != null) {
                    val resId = thumbnailRes.toInt()
                    val thumbnailManager = com.bumptech.glide.b.c(view.context)
                    val drawableRequest = thumbnailManager.c(Drawable::class.java)
                    thumbnail = drawableRequest.z(drawableRequest.G(resId))
                        .a(ImageOptions().withTransformation(combined, true) as ImageOptions)
                }
                if (thumbnail != null) {
                    request.C(thumbnail)
                }
                request.D(binding.imageView as ImageView)
            }
            19 ->
                EglRenderer.f(first as EglRenderer, second as CountDownLatch?, third as EglRenderer.FrameListener?)
            20 ->
                EglRenderer.b(first as EglRenderer, second as CountDownLatch?, third as EglRenderer.RenderListener?)
            21 ->
                VideoFileRenderer.d(first as VideoFileRenderer, second as VideoFrame.I420Buffer?, third as VideoFrame?)
            // isOn is read once, and exactly one of the two runnables runs. Kind 24 does the same
            // with a status flag.
            22 -> {
                val state = first as SwitchState
                val onTrue = second as Runnable
                val onFalse = third as Runnable
                if (state.isOn) {
                    onTrue.run()
                } else {
                    onFalse.run()
                }
            }
            23 ->
                (first as EntryHandler).handleEntry(second as StateMap?, third as Map.Entry<*, *>?)
            24 -> {
                val flag = first as StatusFlag
                val onTrue = second as Runnable
                val onFalse = third as Runnable
                if (flag.isSet) {
                    onTrue.run()
                } else {
                    onFalse.run()
                }
            }
            // The result is read by blocking on the future. An interrupt or a failed computation
            // leaves needsReschedule at true.
            25 -> {
                val processor = first as WorkProcessor
                val future: Future<*> = second as ListenableFuture<*>
                val runner = third as WorkRunner
                // stays true when the result cannot be read
                var needsReschedule = true
                try {
                    needsReschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Everything below runs under the processor's lock. The worker is removed only if
                // the registry still maps this id to this same runner instance, so a newer runner
                // registered under the same id is kept. Then every listener is told the id and the
                // reschedule flag.
                synchronized(processor.lock) {
                    val workId = WorkIds.idOf(runner.spec)
                    val id = workId.id
                    if (processor.findWorker(id) === runner) {
                        processor.removeWorker(id)
                    }
                    androidx.work.s_2.a()
                    for (listener in processor.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workId, needsReschedule)
                    }
                }
            }
            // A null text reaches updateAmount as an empty string, together with the parsed
            // amount.
            26 -> {
                val item = first as InputAmountItem
                val amount = second as BigDecimal
                val editText = third as UiAmountEditText
                val updateAmount = item.updateAmount
                val text = editText.text
                updateAmount.invoke(amount, text ?: "")
            }
            // The scroll position is applied only when the layout manager is a
            // LinearLayoutManager, which includes its subclasses. The screen state must be the
            // content state, or the cast throws.
            27 -> {
                val binding = first as TransactionListBinding
                val state = second as TransactionListState
                val fragment = third as TransactionListFragment
                val recyclerView: RecyclerView = binding.recyclerView
                val layoutManager = recyclerView.layoutManager
                var manager: LinearLayoutManager? = null
                if (layoutManager is LinearLayoutManager) {
                    manager = layoutManager
                }
                if (manager != null) {
                    manager.t1(
                        (state.screenState as TransactionListState.ScreenState.ContentScreenState)
                            .scrollToPosition
                    )
                }
                recyclerView.j(fragment.scrollListener)
            }
            // A request already held by the handler is passed to c before the new one is looked
            // at.
            28 -> {
                val implementation = first as androidx.camera.view.f_2
                val request = second as androidx.camera.core.d1_2
                val listener = third as SurfaceStateListener?
                val handler = implementation.f
                val previousRequest = handler.surfaceRequest
                if (previousRequest != null) {
                    Objects.toString(previousRequest)
                    handler.surfaceRequest.c()
                }
                // A pending cancel is used up by this request. The flag is cleared, and the new
                // request is neither stored nor sized.
                if (handler.cancelPending) {
                    handler.cancelPending = false
                    request.c()
                    request.i.a(null)
                } else {
                    handler.surfaceRequest = request
                    handler.listener = listener
                    val size: Size = request.b
                    handler.targetSize = size
                    // surfaceSet is reset so the new request waits for a surface. If it cannot
                    // complete right away, the holder is given the request's exact size, e.g.
                    // 1280x720, through setFixedSize.
                    handler.surfaceSet = false
                    if (!handler.tryToComplete()) {
                        handler.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            else -> {
                // Sends a search click carrying the input's current value and the anchor view to
                // the fragment's view model.
                val fragment = first as QuotesFragment
                val binding = second as QuotesSearchBinding
                val anchor = third as View
                val viewModel = fragment.quotesViewModel()
                val currentValue = binding.searchInput.currentValue
                viewModel.onEvent(QuotesEvent.SearchClick(currentValue, anchor))
            }
        }
    }
}
