/*
 * Packs many unrelated small actions into one Runnable: the constructor stores an integer selector
 * and two untyped slots, and run() switches on the selector, casts receiver and argument to the
 * types that branch expects and performs that action. Some branches schedule further DispatchTask
 * instances, so capture results move from branch 4 or 6 onto the callbacks' executor as branch 8
 * or 9. A receiver or argument of the wrong type fails with ClassCastException only when run()
 * executes, not at construction. Any selector outside 0 to 28 falls through to the last branch.
 */
package app.tasks2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.YuvImage
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.d1_2
import androidx.core.util.Consumer
import androidx.datastore.preferences.protobuf.q1_2
import androidx.work.impl.ExecutionListener
import androidx.work.impl.utils.futures.a_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.journeyapps.barcodescanner.e_2
import app.account.AccountComponent
import app.factory2.DependencyFactory
import app.location.PlatformCompat
import app.transport.Priority
import app.transport.TransportImpl
import app.transport.TransportRuntime
import app.timed.TimedValue2
import app.barcode2.ResultMetadataType
import app.bridge5.MultiActionAdapter
import app.bridge5.ScanPayload
import app.util.BitmapDelivery
import app.util.DispatchingListener
import app.ui.compose.ScopedClickHandler
import app.ui.compose.SuspendActionLambda
import app.work.DelayedWorkScheduler
import app.work2.WorkGenerationalId
import app.auth7.ShortCodeLambda
import dispatch3.SsoRouterImpl
import coroutines5.CoroutineLauncher
import app.capture.CallbackHolder
import app.capture.CaptureRegistry
import app.capture.CaptureSession
import app.capture.CaptureState
import kotlinx.coroutines.selects.SelectInstance
import app.processing.SurfaceListener
import app.viewtag.ViewTagger
import app.surface.DeferredSurface
import app.surface.DeferredTask
import app.surface.SurfaceOutput2
import app.surface.SurfaceTextureCallback
import app.surface.dual.PendingSurfaceCallback
import app.surface.dual.PendingTask
import app.workqueue.CardsCollector
import app.workqueue.LazyFactory
import app.workqueue.TaskQueue
import app.workqueue.WorkToken
import app.gl.EglHelper
import reporting.ondemand.OnDemandReportSender
import ru.telvoro.core.view.dialog.DialogsNavigationHandler
import ru.telvoro.talsara.presentation.model.event.DocScannerEvent
import ru.telvoro.rmobile.view.loan.LoanRepaymentView as RepaymentView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small tasks, chosen by [id], on [receiver] with [argument].
 */
class DispatchTask(
    @JvmField val id: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Each branch casts receiver and argument to its own types, so a caller must pair the id with
     * objects of exactly those types.
     */
    override fun run() {
        when (id) {
            // Passes the host and the LongSparseArray of translation responses to PlatformCompat
            // on this thread.
            0 -> PlatformCompat.dispatchTranslationResponses(
                receiver as TranslationHost,
                argument as LongSparseArray<*>
            )

            1 -> {
                // The handler is taken from the entry's key, not its value, and is called with the
                // event on the current thread.
                val entry = receiver as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }

            2 -> {
                val callable = receiver as Callable<*>
                val mutableDependencyResolverEntry =
                    argument as DependencyFactory<Any?>
                // Runs the callable here and publishes its value; an Exception thrown inside the
                // try, including one from call(), is routed to fail, so it reaches the factory
                // rather than the executor.
                try {
                    mutableDependencyResolverEntry.publish(callable.call())
                } catch (e: Exception) {
                    mutableDependencyResolverEntry.fail(e)
                }
            }

            3 -> {
                val component = receiver as AccountComponent
                val runnable = argument as Runnable
                val semaphore = component.semaphore
                // The finally block releases the component's semaphore and then calls finishTask
                // even when the runnable throws, so a failing task still frees its permit; the
                // exception itself still propagates.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    component.finishTask()
                }
            }

            4 -> {
                val session = receiver as CaptureSession
                val image = argument as ImageProxy
                val captureState = session.state
                q1_2.A()
                // A closed capture no longer delivers anything, so the image is closed here to
                // give back its buffer.
                if (captureState.closed) {
                    image.close()
                } else {
                    // Fails with the given message unless the result future is already done.
                    LazyFactory.checkState(
                        captureState.result.future.isDone(),
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    // The state is completed before delivery; branch 8 then runs on the callbacks'
                    // executor with the image.
                    captureState.complete()
                    val callbacks = captureState.callbacks
                    callbacks.executor.execute(DispatchTask(8, callbacks, image))
                }
            }

            5 -> {
                val session = receiver as CaptureSession
                val bitmap = argument as Bitmap
                val captureState = session.state
                q1_2.A()
                // Bitmaps go out only while the capture is open; unlike the image path, there is
                // no done-check and complete() is not called.
                if (!captureState.closed) {
                    val callbacks = captureState.callbacks
                    callbacks.executor.execute(
                        BitmapDelivery(callbacks, bitmap)
                    )
                }
            }

            6 -> {
                val session = receiver as CaptureSession
                val imageCaptureException =
                    argument as ImageCaptureException
                val captureState = session.state
                q1_2.A()
                // The error path mirrors branch 4, with the same done-check and completion, then
                // branch 9 carries the exception to the callbacks' executor; on a closed state
                // nothing is delivered.
                if (!captureState.closed) {
                    LazyFactory.checkState(
                        captureState.result.future.isDone(),
                        "onImageCaptured() must be called before onFinalResult()"
                    )
                    captureState.complete()
                    q1_2.A()
                    val callbacks = captureState.callbacks
                    callbacks.executor.execute(DispatchTask(9, callbacks, imageCaptureException))
                }
            }

            7 -> {
                val registry = receiver as CaptureRegistry
                val captureState = argument as CaptureState
                // Drops the finished state from the registry's states collection.
                registry.states.remove(captureState)
            }

            8 -> {
                val holder = receiver as CallbackHolder
                val imageProxy = argument as ImageProxy
                val callback = holder.callback
                // Both the callback and the image must be non-null, otherwise NullPointerException
                // is thrown before anything is launched.
                Objects.requireNonNull(callback)
                Objects.requireNonNull(imageProxy)
                val scopedClickHandler = callback as ScopedClickHandler
                val coroutineScope = scopedClickHandler.scope
                val function1 = scopedClickHandler.callback
                // Launches SuspendActionLambda, holding the image and the handler's callback, in
                // the handler's coroutine scope.
                CoroutineLauncher.launch(coroutineScope, null, null, SuspendActionLambda(imageProxy, function1, null, 0), 3)
            }

            9 -> {
                val holder = receiver as CallbackHolder
                val cameraException = argument as ImageCaptureException
                val callback = holder.callback
                // A missing callback raises IllegalStateException with the message below.
                if (callback == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                Objects.requireNonNull(callback)
                val scopedClickHandler = callback as ScopedClickHandler
                // The exception reaches the callback wrapped as
                // DocScannerEvent.UnexpectedErrorOccurred, not as the raw ImageCaptureException.
                scopedClickHandler.callback.invoke(
                    DocScannerEvent.UnexpectedErrorOccurred(cameraException)
                )
            }

            10 -> {
                val selectBuilderImpl = receiver as SelectInstance<*>
                val timedValue = argument as TimedValue2
                // Offers the TimedValue2 to the select as its clause object with Unit as the
                // result; the Boolean returned by trySelect is ignored.
                selectBuilderImpl.trySelect(timedValue, Unit)
            }

            11 -> {
                val core = receiver as CrashlyticsCore
                val throwable = argument as Throwable
                val crashlyticsController = core.h
                val counter = core.c
                // Both counters are written as decimal strings, recorded first and dropped second,
                // before the throwable is handed on; a count of 3 is stored as "3".
                crashlyticsController.j("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(counter.getRecordedOnDemandExceptions()))
                core.h.j("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(counter.getDroppedOnDemandExceptions()))
                val currentThread = Thread.currentThread()
                val settingsDataProvider = crashlyticsController.o
                // Without a settings provider the throwable is not passed on and only a warning is
                // logged.
                if (settingsDataProvider == null) {
                    Logger.getLogger().w("settingsProvider not set")
                } else {
                    // Passes the provider, the current thread, the throwable and true.
                    crashlyticsController.h(settingsDataProvider, currentThread, throwable, true)
                }
            }

            12 -> {
                val core = receiver as CrashlyticsCore
                val map = argument as Map<String, String>
                val userMetadata = core.h.d
                userMetadata.setCustomKeys(map)
            }

            13 -> {
                val core = receiver as CrashlyticsCore
                val settingsProvider =
                    argument as SettingsProvider
                core.a(settingsProvider)
            }

            14 -> {
                val completer = receiver as androidx.concurrent.futures.h_2
                val future = argument as androidx.concurrent.futures.j_2
                // Calls a(null) on the completer first, then cancels the future with interruption
                // allowed.
                completer.a(null)
                future.cancel(true)
            }

            15 -> {
                val userMetadata = receiver as UserMetadata
                val list = argument as List<*>
                userMetadata.a.i(userMetadata.c, list)
            }

            16 -> {
                val multiActionAdapter = receiver as MultiActionAdapter
                val scanPayload = argument as ScanPayload
                val result = scanPayload.result
                val captureManager = multiActionAdapter.delegate as e_2
                val captureActivity = captureManager.a
                val returnImagePath = captureManager.d
                var barcodeImagePath: String? = null

                // Only when this flag is set is the frame turned into an image file; otherwise no
                // SCAN_RESULT_IMAGE_PATH extra is added.
                if (returnImagePath) {
                    val image = scanPayload.image

                    val input = image.rawImage
                    val rotation = image.rotation

                    val width = input.width
                    val height = input.height
                    val rect = Rect(0, 0, width, height)

                    val bytes = input.bytes
                    val format = image.imageFormat

                    // Wraps the raw frame bytes in the image's format and compresses the full
                    // frame rectangle to JPEG at quality 90, so that BitmapFactory can decode it
                    // below.
                    val yuvImage = YuvImage(bytes, format, width, height, null)

                    val byteArrayOutputStream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()

                    val options = BitmapFactory.Options()
                    // An inSampleSize of 2 halves each dimension while decoding, so a 1280 by 720
                    // frame becomes a 640 by 360 bitmap.
                    options.inSampleSize = 2
                    var decodeByteArray = BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        byteArray.size,
                        options
                    )

                    // Rotation is applied only when non-zero; at 90 degrees the 640 by 360 bitmap
                    // becomes 360 by 640.
                    if (rotation != 0) {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        decodeByteArray = Bitmap.createBitmap(
                            decodeByteArray,
                            0,
                            0,
                            decodeByteArray.width,
                            decodeByteArray.height,
                            matrix,
                            false
                        )
                    }

                    try {
                        // The file gets a generated name with prefix barcodeimage and suffix .jpg
                        // in the activity's cache directory and is written at JPEG quality 100.
                        val createTempFile = File.createTempFile(
                            "barcodeimage",
                            ".jpg",
                            captureActivity.cacheDir
                        )
                        val fileOutputStream = FileOutputStream(createTempFile)
                        decodeByteArray.compress(
                            Bitmap.CompressFormat.JPEG,
                            100,
                            fileOutputStream
                        )
                        fileOutputStream.close()
                        barcodeImagePath = createTempFile.absolutePath
                    } catch (exception: IOException) {
                        exception.toString()
                    }
                }

                // The intent carries the scan in SCAN_RESULT extras; setResult below hands it back
                // as the activity's result.
                val intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                intent.putExtra("SCAN_RESULT", result.text)
                intent.putExtra("SCAN_RESULT_FORMAT", result.format.toString())

                val rawBytes = result.rawBytes
                // Raw bytes are attached only when present and non-empty.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }

                val metadata = result.metadata
                if (metadata != null) {
                    // Each metadata extra is added only when its key is present, so a missing key
                    // just leaves that extra out.
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            metadata[ResultMetadataType.UPC_EAN_EXTENSION].toString()
                        )
                    }
                    // The orientation may be any Number and is stored as an Int.
                    val number = metadata[ResultMetadataType.ORIENTATION] as Number?
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.toInt())
                    }
                    val errorCorrectionLevel = metadata[ResultMetadataType.ERROR_CORRECTION_LEVEL] as String?
                    if (errorCorrectionLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel)
                    }

                    val iterable = metadata[ResultMetadataType.BYTE_SEGMENTS] as Iterable<*>?
                    if (iterable != null) {
                        var i = 0
                        // Segments are numbered from 0 in iteration order, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1; each
                        // element must be a ByteArray.
                        for (obj in iterable) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_$i", obj as ByteArray)
                            i++
                        }
                    }
                }

                if (barcodeImagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath)
                }
                // RESULT_OK and the intent are set before a() is called on the capture manager.
                captureActivity.setResult(Activity.RESULT_OK, intent)
                captureManager.a()
            }

            17 -> {
                val viewTagger = receiver as ViewTagger
                val viewArr = argument as Array<View>
                // A key of -1 skips that step; with both keys set, every view first gets the
                // current nanoTime under the first key, then has its tag under the second key
                // cleared to null.
                if (viewTagger.firstTagKey != -1) {
                    for (view in viewArr) {
                        view.setTag(viewTagger.firstTagKey, System.nanoTime())
                    }
                }
                if (viewTagger.secondTagKey != -1) {
                    for (view in viewArr) {
                        view.setTag(viewTagger.secondTagKey, null)
                    }
                }
            }

            18 -> {
                val onDemandReportSender = receiver as OnDemandReportSender
                val countDownLatch = argument as CountDownLatch
                try {
                    val transport = onDemandReportSender.transport
                    val priority = Priority.HIGHEST
                    // Only a TransportImpl is handled: its context factory builds a request at
                    // HIGHEST priority, and the runtime's scheduler is asked to schedule it.
                    if (transport is TransportImpl) {
                        val transportContext = transport.contextFactory.createRequest(priority)
                        TransportRuntime.getInstance().config.schedule(transportContext, 1)
                    } else if (Log.isLoggable("TRuntime.".plus("ForcedSender"), 5)) {
                        String.format("Expected instance of `TransportImpl`, got `%s`.", transport)
                    }
                } catch (t: Exception) {
                    // A failed forced send is ignored; the latch is released either way.
                }
                // The latch is counted down after the try block, so a thread waiting on it is
                // released whether scheduling succeeded or threw an Exception.
                countDownLatch.countDown()
            }

            19 -> {
                val task = receiver as DeferredTask
                val output = argument as DeferredSurface
                // Queues the surface on the task's pending collection; nothing is attached yet.
                task.pending.add(output)
            }

            20 -> {
                val task = receiver as DeferredTask
                val output = argument as SurfaceOutput
                // Requests the output's surface on the task executor with a SurfaceListener tied
                // to this task and output, then attaches it to the processor and records it in
                // surfaceMap under the output.
                val deferrableSurface = output.getSurface(
                    task.executor,
                    SurfaceListener(2, task, output)
                )
                task.processor.attachSurface(deferrableSurface)
                task.surfaceMap.put(output, deferrableSurface)
            }

            21 -> {
                val task = receiver as DeferredTask
                val request = argument as d1_2
                // Each accepted request is counted before any EGL work.
                task.frameCount += 1
                val processor = task.processor
                // The processor's display and config are set up through EglHelper before the
                // SurfaceTexture is created on its texture id.
                EglHelper.attachDisplay(processor.display, true)
                EglHelper.bindConfig(processor.config)
                val textureId = processor.textureId
                val texture = SurfaceTexture(textureId)
                val width = request.b.getWidth()
                val height = request.b.getHeight()
                // The default buffer size follows the request's size, so a 1920 by 1080 request
                // yields 1920 by 1080 buffers.
                texture.setDefaultBufferSize(width, height)
                val surface = Surface(texture)
                val executor = task.executor
                // A DispatchingListener is registered first, then the Surface is handed to the
                // request with a SurfaceTextureCallback that holds the texture and surface.
                request.b(
                    executor,
                    DispatchingListener(23, task, request)
                )
                request.a(
                    surface,
                    executor,
                    SurfaceTextureCallback(task, request, texture, surface)
                )
                // New frames are reported to the task on its handler's thread.
                texture.setOnFrameAvailableListener(task, task.handler)
            }

            22 -> {
                val output = receiver as SurfaceOutput2
                val atomicReference = argument as AtomicReference<Consumer<androidx.camera.core.j_2>>
                // The consumer must already be set; a null reference fails with
                // NullPointerException.
                val consumer = atomicReference.get()
                consumer.accept(androidx.camera.core.j_2(output))
            }

            23 -> {
                val repaymentView = receiver as RepaymentView
                // The switch is checked only for non-empty text; null or empty text unchecks it.
                val charSequence = argument as String?
                repaymentView.sendEmailSwitch.setChecked(charSequence != null && !charSequence.isEmpty())
            }

            24 -> {
                val ssoRouterImpl = receiver as SsoRouterImpl
                val shortCodeLambda = argument as ShortCodeLambda
                // Shows a dialog through the router's navigator with the lambda as its callback.
                DialogsNavigationHandler.showDialogWithCallback(ssoRouterImpl.navigator, shortCodeLambda)
            }

            25 -> {
                val task = receiver as PendingTask
                val request = argument as d1_2
                // Each request is counted before its texture is created.
                task.counter = task.counter + 1
                val processor = task.config
                val isIn = request.e
                val size = request.b
                EglHelper.attachDisplay(processor.display, true)
                EglHelper.bindConfig(processor.eglConfig)
                // isIn picks the primary texture id when true and the secondary one otherwise; the
                // new texture is stored under the same role below.
                val textureId = if (isIn) processor.primaryTextureId else processor.secondaryTextureId
                val texture = SurfaceTexture(textureId)
                val width = size.getWidth()
                val height = size.getHeight()
                texture.setDefaultBufferSize(width, height)
                val surface = Surface(texture)
                val executor = task.executor
                request.a(surface, executor, PendingSurfaceCallback(task, texture, surface))
                // Only the secondary texture gets a frame listener, so frame callbacks are driven
                // by that input alone.
                if (isIn) {
                    task.primaryTexture = texture
                } else {
                    task.secondaryTexture = texture
                    texture.setOnFrameAvailableListener(task, task.handler)
                }
            }

            26 -> {
                val task = receiver as PendingTask
                val output = argument as SurfaceOutput
                // Same wiring as branch 20, except that the surface is set on the task's config
                // instead of attached to a processor.
                val deferrableSurface = output.getSurface(
                    task.executor,
                    SurfaceListener(3, task, output)
                )
                task.config.setSurface(deferrableSurface)
                task.surfaceMap.put(output, deferrableSurface)
            }

            27 -> {
                val taskQueue = receiver as TaskQueue
                val workGenerationalId = argument as WorkGenerationalId
                val lock = taskQueue.lock
                // Each listener is notified with the id and false while the queue's lock is held;
                // the listeners field must be an ArrayList or the cast fails.
                synchronized(lock) {
                    for (listener in taskQueue.listeners as ArrayList<ExecutionListener>) {
                        listener.onExecuted(workGenerationalId, false)
                    }
                }
                return
            }

            28 -> {
                val cardsCollector = receiver as CardsCollector
                val listenableFuture = argument as ListenableFuture<*>
                // The future is cancelled, with interruption allowed, only while the collector's
                // resultFuture holds an a_2 instance in o.
                if (cardsCollector.resultFuture.o is a_2) {
                    listenableFuture.cancel(true)
                }
            }

            else -> {
                // Every id other than 0 to 28 lands here and dispatches the token through the
                // launcher with 3.
                val delayedWorkScheduler = receiver as DelayedWorkScheduler
                val token = argument as WorkToken
                delayedWorkScheduler.launcher.dispatch(token, 3)
            }
        }
    }
}
