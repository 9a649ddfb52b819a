/*
 * Packs many unrelated roles into one class: the kind set by a constructor decides which role an
 * instance plays, and firstRef and secondRef hold the collaborators that role's methods cast back
 * out. The roles include polynomials with ModulusField coefficients, a Volley Network that sends
 * HTTP requests with cache validators and retries, and a Room driver that opens connections under
 * thread and file locks. Others forward camera captures, action-mode and RxJava observer calls,
 * collect emoji spans, filter Compose slots for reuse and load Lottie streams. A method called on
 * an instance built for another role fails at its first cast. Among the methods, only cancel,
 * onFailure(Throwable), onSuccess and toString branch on kind.
 */
@file:Suppress("UNCHECKED_CAST")

package app.events6

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.view.Choreographer
import android.view.Menu
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.h0_2
import androidx.appcompat.app.t_2
import androidx.appcompat.view.ActionMode
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.foundation.lazy.layout.g0_2
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.layout.n0_2
import androidx.compose.ui.layout.s1_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.dynamicanimation.animation.FrameCallbackScheduler
import androidx.emoji2.text.EmojiCompat
import androidx.paging.k_2
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import answermapping.W8AutoAnswerMapper
import answers.AutoAnswerRepository
import async.Launcher
import async.StartMode
import attachments.AttachmentViewMapper
import barcode.ModulusField
import capture.CompatParams
import cashback.EntryPoint
import checks.Preconditions
import collections.MutableOrderedSet
import collections.ObjectIntTable
import collections.OrderedSet
import com.android.volley.AuthFailureError
import com.android.volley.ClientError
import com.android.volley.Network
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.RetryPolicy
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.DiskBasedCache
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.google.android.material.internal.ViewUtils
import com.google.android.material.internal.e0_2
import com.google.protobuf.s_2
import emoji.EditableSpannable
import emoji.GlyphInfo
import emoji.ProcessCallback
import files.LockFile
import flows.StateCell
import flows.StateCells
import frames.FrameCallbackAdapter
import injection.LazyProvider
import io.reactivex.ObservableSource
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import json.JsonReaders
import links.InlinedLinksParser
import locking.DatabaseFileLock
import animation.util.LottieLog
import mocking.BehaviorCall
import modes.ActionSession
import network.RequestExecutor
import nodes.CompositionLocalReader
import observables.MappedObservable
import requests.CacheEntry
import requests.HttpRequest
import requests.HttpResult
import requests.RequestLog
import responses.ResponseUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.zallelix.ZalleLixApi
import ru.telvoro.zallelix.infrastructure.analytics.AnalyticsManager
import ru.telvoro.zallelix.presentation.navigation.Router
import ru.telvoro.talsara.ChatActions
import ru.telvoro.talsara.domain.interactor.ChatSessionInteractor
import ru.telvoro.torririo.presentation.mapper.PresentationMapper
import shared.CallbackExecutor
import shared.Fatals
import singles.PeekSingle
import streams.ExceptionCatchingStream
import support.CaptureCallbackExecutorWrapper
import support.FrameTask
import support.PauseCheck
import support.ScheduledTask
import tagged.TaggedHolder
import tasks.TaggedCallable
import textmenu.TextMenuLocals
import toolbar.RequesterState
import toolbar.ShowTextMenuBlock
import toolbar.ToolbarRequesterNode
import validation.ObjectChecks
import insets.InsetsRequester
import viewcompat.ViewAnimations
import viewcompat.WindowInsetsWrapper
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.nio.channels.FileChannel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

class TaggedDispatcher : FutureCallback<Any?>, FrameCallbackScheduler, ZalleLixApi, ActionMode.Callback,
    SubcomposeSlotReusePolicy, SubcomposeLayoutState.PausedPrecomposition, SQLiteDriver, PresentationMapper,
    ChatSessionInteractor, ProcessCallback<Any?>, Callback<Any?>, Function<Any?, Any?>, Network,
    DiskBasedCache.FileSupplier, Downsampler.DecodeCallbacks, OnApplyWindowInsetsListener, SingleObserver<Any?> {

    // Selects which of the behaviours below this instance performs.
    @JvmField
    val kind: Int

    /**
     * Second collaborator of the current role, such as the coefficient array for kind 19, the
     * Looper for kind 5 or the CompatParams for kind 15. No method here reassigns it after
     * construction.
     */
    @JvmField
    var secondRef: Any? = null

    /**
     * First collaborator of the current role. Unlike secondRef it changes after construction: f
     * and getVolleyCacheDir fill it lazily when it is null, and cancel clears it for kind 2.
     */
    @JvmField
    var firstRef: Any? = null

    /**
     * Stores the kind and both slots exactly as given, for roles without a dedicated constructor.
     */
    constructor(kind: Int, firstRef: Any?, secondRef: Any?) {
        this.kind = kind
        this.firstRef = firstRef
        this.secondRef = secondRef
    }

    /**
     * Leaves firstRef null. This suits roles whose first slot is built on demand, as f and
     * getVolleyCacheDir do when they find it null.
     */
    constructor(secondRef: Any?, kind: Int) {
        this.kind = kind
        this.secondRef = secondRef
        this.firstRef = null
    }

    /**
     * Same slot layout as the three-argument constructor, with the arguments given secondRef
     * first.
     */
    constructor(secondRef: Any?, firstRef: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondRef = secondRef
        this.firstRef = firstRef
    }

    constructor(chatActions: ChatActions, context: Context) {
        kind = 16
        firstRef = chatActions
        secondRef = context
    }

    /**
     * Kind 6 keeps both collaborators behind LazyProvider, so they are only resolved when
     * trackEntryPoint runs.
     */
    constructor(router: LazyProvider, analyticsManager: LazyProvider) {
        kind = 6
        firstRef = router
        secondRef = analyticsManager
    }

    constructor(repository: AutoAnswerRepository, w8AutoAnswerMapper: W8AutoAnswerMapper) {
        kind = 14
        firstRef = repository
        secondRef = w8AutoAnswerMapper
    }

    constructor(attachmentViewMapper: AttachmentViewMapper, inlinedLinksParser: InlinedLinksParser, resources: Resources) {
        kind = 13
        firstRef = attachmentViewMapper
        secondRef = resources
    }

    /**
     * Kind 19 polynomial, stored highest degree first and normalised so the first element is
     * nonzero. The zero polynomial is stored as the single element 0. isZero, degree and
     * coefficientAt all depend on this form.
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        kind = 19
        // An empty coefficient array is rejected before anything is stored.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        firstRef = field
        val length = coefficients.size
        var firstNonZero = 1
        // Leading zero coefficients are dropped.
        if (length > 1 && coefficients[0] == 0) {
            // Finds the first nonzero entry. For example, [0, 0, 3, 5] stops at index 2 and keeps
            // [3, 5], a degree-1 polynomial.
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // All-zero input collapses to [0], so isZero sees a zero at index 0.
            if (firstNonZero == length) {
                secondRef = intArrayOf(0)
            } else {
                val size = length - firstNonZero
                val trimmed = IntArray(size)
                secondRef = trimmed
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, size)
            }
        } else {
            // Input that is already normalised, or has a single element, is stored by reference.
            // Later writes to the caller's array therefore show through this polynomial.
            secondRef = coefficients
        }
    }

    /**
     * Kind 15 backs setRepeatingRequest and captureBurst. Both route capture callbacks through the
     * handler held in params.
     */
    constructor(session: CameraCaptureSession, params: CompatParams) {
        kind = 15
        firstRef = session
        secondRef = params
    }

    /**
     * The marker byte only selects this overload; kind decides what is built.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                // Kind 5 captures the Choreographer and Looper of the constructing thread.
                // postFrameCallback2 and isOnMainThread therefore refer to that thread.
                // Looper.myLooper returns null on a thread without a looper, and isOnMainThread
                // would then throw at its cast.
                firstRef = Choreographer.getInstance()
                secondRef = Looper.myLooper()
            }
            10 -> {
                // Kind 10 starts the counter at Int.MIN_VALUE. emitData adds one on every
                // emission, so the first emitted pair carries Int.MIN_VALUE + 1.
                val state = StateCells.create(Pair(Int.MIN_VALUE, null))
                firstRef = state
                secondRef = k_2(state, 1)
            }
            // Kind 25 leaves both slots null. Every other kind starts as
            // RequesterState.Uninitialized, which syncToolbarRequester rejects.
            25 -> {}
            else -> secondRef = RequesterState.Uninitialized
        }
    }

    /**
     * Kind 11 keeps the wrapped driver in firstRef. open passes this instance to the callable that
     * runs under the locks.
     */
    constructor(configuration: androidx.room.h0_2?, actual: SQLiteDriver) {
        kind = 11
        secondRef = configuration
        firstRef = actual
    }

    /**
     * Kind 22 is the Network used by b. secondRef is the object handed to ResponseUtils.readBytes
     * whenever a response body is read.
     */
    constructor(stack: RequestExecutor) {
        kind = 22
        val pool = com.android.volley.toolbox.a_2()
        firstRef = stack
        secondRef = pool
    }

    constructor(action: Function2<*, *, *>, delegate: BehaviorDelegate<*>) {
        kind = 21
        firstRef = action
        secondRef = delegate
    }

    /**
     * Kind 8 is the slot reuse policy. secondRef is a per-content-type count table that h clears
     * and reuses on every call.
     */
    constructor(factory: g0_2) {
        kind = 8
        firstRef = factory
        secondRef = ObjectIntTable()
    }

    constructor(tracker: androidx.room.w_2?, tables: Array<String>) {
        kind = 12
        secondRef = tracker
        firstRef = tables
    }

    /**
     * Kind 27 allocates a fixed byte array of the given size and a writer over it. buildProtoBytes
     * later checks the writer before returning the array.
     */
    constructor(size: Int) {
        kind = 27
        val bytes = ByteArray(size)
        secondRef = bytes
        firstRef = s_2(bytes, size)
    }

    private fun ignoreError(error: Throwable) {}

    private fun noop() {}

    /**
     * Multiplies every coefficient by scalar in the field; it does not raise to a power. A scalar
     * of 0 returns the field's zero polynomial, and 1 returns this instance itself. Other scalars
     * build a new polynomial through the normalising constructor.
     */
    fun powPoly(scalar: Int): TaggedDispatcher {
        val coefficients = secondRef as IntArray
        val field = firstRef as ModulusField
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = field.multiply(coefficients[i], scalar)
        }
        return TaggedDispatcher(field, product)
    }

    /**
     * Schoolbook product: coefficient i of this and coefficient j of other are multiplied and
     * added into index i + j, giving size + otherSize - 1 terms. For example, [1, 2] times [1, 3]
     * fills index 0 with 1·1, index 1 with field.add(1·3, 2·1) and index 2 with 2·3.
     */
    fun multiplyPoly(other: TaggedDispatcher): TaggedDispatcher {
        val field = firstRef as ModulusField
        // Polynomials over different fields are refused. The check uses ModulusField equality.
        if (field != other.firstRef as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // A zero operand on either side short-circuits to the field's zero polynomial.
        if (!isZero() && !other.isZero()) {
            val coefficients = secondRef as IntArray
            val size = coefficients.size
            val otherCoefficients = other.secondRef as IntArray
            val otherSize = otherCoefficients.size
            val product = IntArray(size + otherSize - 1)
            for (i in 0 until size) {
                val coefficient = coefficients[i]
                for (j in 0 until otherSize) {
                    val index = i + j
                    product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]))
                }
            }
            return TaggedDispatcher(field, product)
        }
        return field.zero
    }

    /**
     * Logs the entry point before opening the start screen. Both providers are invoked again on
     * every call.
     */
    fun trackEntryPoint(entryPoint: EntryPoint) {
        ((secondRef as LazyProvider).invoke() as AnalyticsManager).logEntryPoint(entryPoint)
        ((firstRef as LazyProvider).invoke() as Router).openStartScreen()
    }

    /**
     * Posts the wrapped task for the next frame on the Choreographer captured by the kind 5
     * constructor.
     */
    fun postFrameCallback2(task: FrameTask) {
        (firstRef as Choreographer).postFrameCallback(FrameCallbackAdapter(0, task))
    }

    /**
     * Each call stores a new pair whose counter is one above the previous one. Emitting the same
     * data twice therefore still produces unequal state values.
     */
    fun emitData(data: Any) {
        val state = firstRef as StateCell
        val pair = Pair(((state.value as Pair<*, *>).first as Number).toInt() + 1, data)
        state.update(null, pair)
    }

    /**
     * Wraps the callback so its events go through executor, then starts the repeating request
     * using the handler from params. Returns the sequence id reported by the session.
     */
    @Throws(CameraAccessException::class)
    fun setRepeatingRequest(
        request: CaptureRequest,
        executor: CallbackExecutor,
        callback: CameraCaptureSession.CaptureCallback
    ): Int {
        val wrapper = CaptureCallbackExecutorWrapper(executor, callback)
        val params = secondRef as CompatParams
        return (firstRef as CameraCaptureSession).setRepeatingRequest(request, wrapper, params.handler)
    }

    /**
     * Throws while the requester is still Uninitialized. Otherwise it acts only for an attached
     * node without an active show job. It reads the text context menu provider from composition
     * locals and launches ShowTextMenuBlock with StartMode.UNDISPATCHED. A null provider or
     * detached node leaves showJob unchanged.
     */
    fun syncToolbarRequester() {
        if (secondRef as RequesterState == RequesterState.Uninitialized) {
            Preconditions.throwIllegalState("ToolbarRequester is not initialized.")
        }
        val node = firstRef as ToolbarRequesterNode?
        if (node != null && node.isAttached) {
            val job = node.showJob
            // A job that is still active is left running, so no second show starts on top of it.
            if (job == null || !job.isActive) {
                val provider = CompositionLocalReader.currentValueOf(node, TextMenuLocals.localProvider) as TextContextMenuProvider?
                if (provider != null) {
                    node.showJob = Launcher.launch(
                        node.coroutineScope(),
                        null,
                        StartMode.UNDISPATCHED,
                        ShowTextMenuBlock(node, provider, null, 0),
                        1
                    )
                }
            }
        }
    }

    /**
     * Subtracts by negating each coefficient of other and adding the result. For coefficients in
     * 0..928, 5 becomes 924, while 0 stays 0 because (929 - 0) % 929 is 0.
     */
    fun subtractPoly(other: TaggedDispatcher): TaggedDispatcher {
        if ((firstRef as ModulusField) != other.firstRef as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // Subtracting zero returns this instance itself.
        if (other.isZero()) {
            return this
        }
        val field = other.firstRef as ModulusField
        val coefficients = other.secondRef as IntArray
        val size = coefficients.size
        val negated = IntArray(size)
        for (i in 0 until size) {
            val coefficient = coefficients[i]
            // Negation modulo 929.
            negated[i] = (929 - coefficient) % 929
        }
        return addPoly(TaggedDispatcher(field, negated))
    }

    /**
     * The copy is made on every call, so each insets pass starts from the values stored at
     * construction.
     */
    override fun N(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        val listener = firstRef as ViewUtils.OnApplyWindowInsetsListener
        val initialPadding = secondRef as e0_2
        // The listener gets a copy so the initial padding stays unchanged.
        val padding = e0_2()
        padding.a = initialPadding.a
        padding.b = initialPadding.b
        padding.c = initialPadding.c
        padding.d = initialPadding.d
        return listener.k(view, insets, padding)
    }

    override fun a(): Boolean {
        return true
    }

    /**
     * Maps o to an ObservableSource and rejects a null result with the given message. Returns a
     * MappedObservable built over that source and a TaggedHolder carrying the BiFunction from
     * firstRef together with o.
     */
    override fun apply(o: Any?): Any? {
        val mapped = (secondRef as Function<Any?, Any?>).apply(o)
        ObjectChecks.requireNonNull(mapped, "The mapper returned a null ObservableSource")
        val source = mapped as ObservableSource<*>
        return MappedObservable(source, TaggedHolder(17, firstRef as BiFunction<*, *, *>, o), 3)
    }

    /**
     * Loops until the request succeeds, a non-retryable error is thrown or the retry policy gives
     * up. Each pass adds validators from the cache entry and executes through the RequestExecutor.
     * A 304 becomes a not-modified response and a 2xx becomes an HttpResult. Every other outcome
     * becomes a VolleyError that the retry policy either absorbs, so the loop runs again, or
     * rethrows.
     */
    @Throws(VolleyError::class)
    override fun b(request: HttpRequest): HttpResult {
        // Taken once, outside the loop, so the lifetime logged on a retry includes the earlier
        // attempts.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        while (true) {
            // Reset on each attempt so the error path can tell three failures apart: no response
            // at all, a response whose body read failed, and a readable response with a bad
            // status.
            var response: com.android.volley.toolbox.a_2? = null
            var bytes: ByteArray? = null
            val error = try {
                val cacheEntry: CacheEntry? = request.cacheEntry
                val headers: Map<String, String>
                if (cacheEntry == null) {
                    // Without a cache entry, no validators are sent.
                    headers = Collections.emptyMap()
                } else {
                    val cacheHeaders = HashMap<String, String>()
                    val etag = cacheEntry.etag
                    if (etag != null) {
                        cacheHeaders["If-None-Match"] = etag
                    }
                    val lastModified = cacheEntry.lastModified
                    // A lastModified of 0 or less sends no If-Modified-Since header.
                    if (lastModified > 0L) {
                        val locale = Locale.US
                        // HTTP date format with English names in GMT, as the If-Modified-Since
                        // header expects.
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", locale)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        cacheHeaders["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    headers = cacheHeaders
                }
                response = (firstRef as RequestExecutor).execute(request, headers)
                val statusCode = response.a
                val responseHeaders = Collections.unmodifiableList(response.b)
                // A 304 means the cached copy is still valid. The response is built from the
                // request and the new headers without reading a body.
                if (statusCode == 304) {
                    SystemClock.elapsedRealtime()
                    return ResponseUtils.notModifiedResponse(request, responseHeaders)
                }
                val content = response.d as InputStream?
                bytes = if (content != null) {
                    ResponseUtils.readBytes(content, response.c, secondRef as com.android.volley.toolbox.a_2)
                } else {
                    // A missing body becomes an empty array, so nothing below this line on the
                    // success path sees null bytes.
                    ByteArray(0)
                }
                // Milliseconds since the first attempt began.
                val lifetime = SystemClock.elapsedRealtime() - elapsedRealtime
                // Slow requests are logged even when debug logging is off.
                if (RequestLog.enabled || lifetime > 3000L) {
                    RequestLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        lifetime,
                        bytes?.size ?: "null",
                        statusCode,
                        request.retryPolicy.currentRetryCount
                    )
                }
                // Non-2xx codes go to the error path as an IOException. response and bytes are
                // already set at this point, so the status code can still be classified there.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                SystemClock.elapsedRealtime()
                return HttpResult(statusCode, bytes, false, responseHeaders)
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception leaves the loop and the
                // method.
                e
            }
            val retryInfo: TaggedHolder
            // Timeouts are always handed to the retry policy under the socket prefix.
            if (error is SocketTimeoutException) {
                retryInfo = TaggedHolder(22, "socket", TimeoutError())
            } else {
                if (error is MalformedURLException) {
                    // A malformed URL ends the request with a RuntimeException instead of going to
                    // the retry policy.
                    throw RuntimeException("Bad URL " + request.url, error)
                }
                if (response != null) {
                    val statusCode = response.a
                    RequestLog.debug("Unexpected response code %d for %s", statusCode, request.url)
                    // The body was read, so the status decides the outcome. 404 throws ClientError
                    // at once. 503 is retried only if the request allows server-error retries. 401
                    // and 403 are retried as auth failures.
                    if (bytes != null) {
                        val responseHeaders = Collections.unmodifiableList(response.b)
                        SystemClock.elapsedRealtime()
                        val result = HttpResult(statusCode, bytes, false, responseHeaders)
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode >= 400 && statusCode <= 499) {
                                throw ClientError(result)
                            }
                            // Any code outside 400–599 reaching here, such as 302, is also thrown
                            // as ServerError without a retry.
                            if (statusCode < 500 || statusCode > 599 || !request.shouldRetryServerErrors()) {
                                throw ServerError(result)
                            }
                            retryInfo = TaggedHolder(22, "server", ServerError(result))
                        } else {
                            retryInfo = TaggedHolder(22, "auth", AuthFailureError(result))
                        }
                    } else {
                        // A status arrived but reading the body failed. This is reported to the
                        // retry policy as a NetworkError.
                        retryInfo = TaggedHolder(22, "network", NetworkError())
                    }
                } else {
                    // No response at all means a connection failure. Without connection retries,
                    // the original exception is wrapped and thrown.
                    if (!request.shouldRetryConnectionErrors()) {
                        throw NoConnectionError(error)
                    }
                    retryInfo = TaggedHolder(22, "connection", NoConnectionError())
                }
            }
            val logPrefix = retryInfo.first as String
            val retryPolicy: RetryPolicy = request.retryPolicy
            val timeoutMs = request.timeoutMs
            try {
                // retry throws once the policy is exhausted. The giveup marker, with its prefix
                // and timeout, is recorded before the error propagates.
                retryPolicy.retry(retryInfo.second as VolleyError)
            } catch (e: VolleyError) {
                request.addMarker("$logPrefix-timeout-giveup [timeout=$timeoutMs]")
                throw e
            }
            // The policy allowed another try, so the attempt is marked and the loop repeats.
            request.addMarker("$logPrefix-retry [timeout=$timeoutMs]")
        }
    }

    /**
     * Runs after decoding. If the wrapped stream recorded an exception, any decoded bitmap goes
     * back to the pool for reuse before the exception is rethrown.
     */
    override fun c(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (secondRef as ExceptionCatchingStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Only kind 2 acts. It marks the task cancelled, cancels its future with interruption and
     * drops the reference, so a second cancel does nothing.
     */
    override fun cancel() {
        when (kind) {
            2 -> {
                val task = firstRef as ScheduledTask?
                if (task != null) {
                    (task.cancelled as AtomicBoolean).set(true)
                    (task.future as ScheduledFuture<*>).cancel(true)
                }
                firstRef = null
            }
            else -> {}
        }
    }

    /**
     * Requests insets again on delegate.O before returning the wrapped callback's answer.
     */
    override fun d(mode: ActionSession, menu: Menu?): Boolean {
        val subDecor = (secondRef as h0_2).O
        InsetsRequester.requestApplyInsets(subDecor)
        return (firstRef as ActionMode.Callback).d(mode, menu)
    }

    override fun onObtainBounds() {
        val stream = firstRef as com.bumptech.glide.load.resource.bitmap.a0_2
        // The write happens while holding the stream object's monitor, so it does not interleave
        // with other code synchronised on the same stream.
        synchronized(stream) {
            stream.q = stream.o.size
        }
    }

    /**
     * Glyphs whose flags have bit 4 set get no span. Every other glyph gets a span from the
     * SpanFactory covering start to end. The spannable is created with the first span, so
     * getResult stays null when no span was added. Returns true in both cases.
     */
    override fun f(sequence: CharSequence, start: Int, end: Int, glyph: GlyphInfo): Boolean {
        if ((glyph.flags and 4) > 0) {
            return true
        }
        if (firstRef as EditableSpannable? == null) {
            // A plain CharSequence is first converted to a SpannableString; an existing Spannable
            // is passed in as it is.
            firstRef = EditableSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = (secondRef as EmojiCompat.SpanFactory).e(glyph)
        (firstRef as EditableSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun g(check: PauseCheck): Boolean {
        return true
    }

    /**
     * Null until f has added at least one span.
     */
    override fun getResult(): Any? {
        return firstRef as EditableSpannable?
    }

    /**
     * Walks the retained slot ids from the head of the ordered set, counting slots per content
     * type. Any slot found after its type's count reached seven is removed. The counts start empty
     * on every call.
     */
    override fun h(slotIds: s1_2) {
        val counts = secondRef as ObjectIntTable
        counts.clear()
        val set: OrderedSet = slotIds.p as MutableOrderedSet
        val elements = set.elements
        val links = set.links
        var index = set.head
        // Keeps at most seven slots of each content type.
        while (index != Int.MAX_VALUE) {
            // The next index is read before slotIds.remove can run, so removing the current slot
            // does not break the walk. Int.MAX_VALUE ends it.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val slotId = elements[index]
            val contentType = (firstRef as g0_2).b(slotId)
            val keyIndex = counts.findIndex(contentType)
            var count = if (keyIndex >= 0) counts.values[keyIndex] else 0
            // For example, the first seven slots of one content type raise its count from 1 to 7,
            // and the eighth finds 7 and is removed.
            if (count == 7) {
                slotIds.remove(slotId)
            } else {
                count++
                counts.put(count, contentType)
            }
            index = next
        }
    }

    /**
     * Compares the factory's b results with ==, so two null results also count as compatible.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = firstRef as g0_2
        return factory.b(slotId) == factory.b(reusableSlotId)
    }

    override fun j(mode: ActionSession, item: MenuItem?): Boolean {
        return (firstRef as ActionMode.Callback).j(mode, item)
    }

    override fun k(mode: ActionSession, menu: Menu?): Boolean {
        return (firstRef as ActionMode.Callback).k(mode, menu)
    }

    override fun l(mode: ActionSession) {
        (firstRef as ActionMode.Callback).l(mode)
        val delegate = secondRef as h0_2
        if (delegate.K != null) {
            delegate.z.decorView.removeCallbacks(delegate.L)
        }
        if (delegate.J != null) {
            val runningAnimation = delegate.M
            // A running animation is cancelled before the new fade replaces it in M.
            if (runningAnimation != null) {
                runningAnimation.cancel()
            }
            val fadeOut = ViewAnimations.animate(delegate.J)
            fadeOut.alpha(0.0f)
            delegate.M = fadeOut
            fadeOut.setListener(t_2(this, 2))
        }
        (delegate.B as AppCompatCallback).onSupportActionModeFinished(delegate.I)
        // Cleared only after the callback, because onSupportActionModeFinished receives the old
        // value.
        delegate.I = null
        val subDecor = delegate.O
        InsetsRequester.requestApplyInsets(subDecor)
        delegate.I()
    }

    /**
     * Adds aligned by degree. Arrays run highest degree first, so the shorter array lines up with
     * the tail of the longer one. For example, [1, 2, 3] + [4, 5] has offset 1 and gives [1,
     * add(2, 4), add(3, 5)].
     */
    fun addPoly(other: TaggedDispatcher): TaggedDispatcher {
        val field = firstRef as ModulusField
        if (field != other.firstRef as ModulusField) {
            throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // A zero operand returns the other instance itself, not a copy.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var larger = secondRef as IntArray
        var smaller = other.secondRef as IntArray
        if (larger.size <= smaller.size) {
            val temp = larger
            larger = smaller
            smaller = temp
        }
        val sum = IntArray(larger.size)
        val offset = larger.size - smaller.size
        System.arraycopy(larger, 0, sum, 0, offset)
        for (i in offset until larger.size) {
            sum[i] = field.add(smaller[i - offset], larger[i])
        }
        // The constructor trims any leading zeros, for example when equal-length leading terms add
        // up to 0.
        return TaggedDispatcher(field, sum)
    }

    /**
     * Kind 1 ignores failures. Every other kind treats a failed future as an illegal state and
     * throws.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            1 -> return
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
        }
    }

    /**
     * Wraps the byte array from the kind 27 constructor only when the writer's N() returns 0. Any
     * other value throws IllegalStateException.
     */
    fun buildProtoBytes(): com.google.protobuf.j_2 {
        if ((firstRef as s_2).N() != 0) {
            throw IllegalStateException("Did not write as much data as expected.")
        }
        return com.google.protobuf.j_2(secondRef as ByteArray)
    }

    /**
     * Errors go straight to the downstream observer; the peek action in onSuccess does not run.
     */
    override fun onError(e: Throwable) {
        (firstRef as SingleObserver<Any?>).onError(e)
    }

    /**
     * A failed call is turned into an error response and delivered through onResponse. If that
     * callback throws, the exception goes to onFailure instead. Both report the BehaviorCall, not
     * the call passed in.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        val behaviorCall = secondRef as BehaviorCall<Any?>
        val callback = firstRef as Callback<Any?>
        try {
            callback.onResponse(behaviorCall, BehaviorCall.errorResponse(throwable))
        } catch (e: Exception) {
            callback.onFailure(behaviorCall, e)
        }
    }

    /**
     * The response is mapped through the BehaviorCall before delivery. If mapping or the callback
     * throws, the exception goes to onFailure.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val behaviorCall = secondRef as BehaviorCall<Any?>
        val callback = firstRef as Callback<Any?>
        try {
            callback.onResponse(behaviorCall, behaviorCall.mapResponse(response))
        } catch (e: Exception) {
            callback.onFailure(behaviorCall, e)
        }
    }

    override fun onSubscribe(disposable: Disposable) {
        (firstRef as SingleObserver<Any?>).onSubscribe(disposable)
    }

    /**
     * Kind 1 removes firstRef from B on the camera object. Kind 3 releases the Surface and then
     * the SurfaceTexture. Any other kind runs the peek action before forwarding the value.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            1 -> {
                (secondRef as androidx.camera.camera2.internal.a_2).B.remove(firstRef as androidx.camera.camera2.internal.d_2)
                val ordinal = (secondRef as androidx.camera.camera2.internal.a_2).s.ordinal
                // Ordinals 1 and 4 go on to the emptiness check, and so does 5. Ordinal 6 goes on
                // only when z is nonzero. Every other ordinal returns here.
                if (ordinal != 1 && ordinal != 4) {
                    if (ordinal != 5 && (ordinal != 6 || (secondRef as androidx.camera.camera2.internal.a_2).z == 0)) {
                        return
                    }
                    (secondRef as androidx.camera.camera2.internal.a_2).toString()
                }
                // y is closed only once the last entry has left B. It is then set to null so a
                // later success does not close it again.
                if ((secondRef as androidx.camera.camera2.internal.a_2).B.isEmpty()) {
                    val camera = secondRef as androidx.camera.camera2.internal.a_2
                    if (camera.y != null) {
                        camera.toString()
                        (secondRef as androidx.camera.camera2.internal.a_2).y.close()
                        (secondRef as androidx.camera.camera2.internal.a_2).y = null
                    }
                }
            }
            3 -> {
                (firstRef as Surface).release()
                (secondRef as SurfaceTexture).release()
            }
            else -> {
                val observer = firstRef as SingleObserver<Any?>
                // The value reaches the observer only if the peek action succeeds. A throw is
                // first passed to Fatals.throwIfFatal; if that returns, the error goes to onError
                // and onSuccess is skipped.
                try {
                    (secondRef as PeekSingle).onSuccessAction.accept(o)
                } catch (e: Throwable) {
                    Fatals.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(o)
            }
        }
    }

    /**
     * Resolves the file name through getDatabasePath unless it is ":memory:". The connection is
     * then created inside onLocked while the thread lock is held, and the file lock too when there
     * is one.
     */
    override fun open(fileName: String): SQLiteConnection {
        val configuration = secondRef as androidx.room.h0_2
        var path = fileName
        if (path != ":memory:") {
            path = configuration.c.a.getDatabasePath(path).absolutePath
        }
        // The second argument is true only for a file-backed path when neither configuration.a nor
        // configuration.b_3 is set.
        val lock = DatabaseFileLock(path, !configuration.a && !configuration.b_3 && path != ":memory:")
        val onLocked = TaggedCallable(configuration, this, path, 8)
        val onLockError = androidx.room.a_2(path, 0)
        val threadLock = lock.threadLock
        threadLock.lock()
        val fileLock: LockFile? = lock.fileLock
        // The outer finally releases the thread lock on every path, including failures to lock or
        // to open.
        val connection = try {
            try {
                fileLock?.lock()
            } catch (e: Throwable) {
                onLockError.invoke(e)
                // onLockError never returns normally.
                throw NullPointerException()
            }
            try {
                onLocked.invoke()
            } finally {
                // The channel is closed after onLocked whether or not it succeeded, so the file
                // lock is released once the connection attempt ends.
                if (fileLock != null) {
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // Nulled in a finally, so a failing close still drops the channel.
                            fileLock.channel = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
        return connection as SQLiteConnection
    }

    /**
     * Wraps the callback as setRepeatingRequest does, but submits the whole list as one burst and
     * returns its sequence id.
     */
    @Throws(CameraAccessException::class)
    fun captureBurst(
        requests: ArrayList<CaptureRequest>,
        executor: CallbackExecutor,
        callback: CameraCaptureSession.CaptureCallback
    ): Int {
        val wrapper = CaptureCallbackExecutorWrapper(executor, callback)
        val params = secondRef as CompatParams
        return (firstRef as CameraCaptureSession).captureBurst(requests, wrapper, params.handler)
    }

    /**
     * Horner evaluation from the highest-degree coefficient: result becomes result·x + next. For
     * [2, 3, 4] at x = 5 that gives 13 and then 69, computed with the field's add and multiply. x
     * = 0 returns the constant term, and x = 1 sums all coefficients.
     */
    fun evaluatePoly(x: Int): Int {
        val field = firstRef as ModulusField
        val coefficients = secondRef as IntArray
        if (x == 0) {
            return coefficientAt(0)
        }
        if (x == 1) {
            var sum = 0
            for (coefficient in coefficients) {
                sum = field.add(sum, coefficient)
            }
            return sum
        }
        var result = coefficients[0]
        for (i in 1 until coefficients.size) {
            result = field.add(field.multiply(x, result), coefficients[i])
        }
        return result
    }

    /**
     * Picks a parser from the content type and the URL path. Zip types or a .lottie path use the
     * zip loader, gzip types or a .tgs path are decompressed as JSON, and anything else is read as
     * JSON. With a cacheKey, the stream is first written to a temp cache file and parsed from
     * there.
     */
    @Throws(IOException::class)
    fun fromInputStream(
        context: Context,
        url: String,
        stream: InputStream,
        contentType: String?,
        cacheKey: String?
    ): com.airbnb.lottie.c0_2 {
        val cache = firstRef as LottieCacheStore
        var type = contentType
        if (type == null) {
            // A missing content type counts as JSON unless the URL path selects zip or gzip.
            type = "application/json"
        }
        // Drops the query string, so a path like anim.tgs?v=2 still counts as .tgs.
        val urlPath = Pattern.compile("\\?").split(url)[0]
        val extension: CacheFileType
        val result: com.airbnb.lottie.c0_2
        if (!type.contains("application/zip") && !type.contains("application/x-zip")
            && !type.contains("application/x-zip-compressed") && !urlPath.endsWith(".lottie")
        ) {
            if (!type.contains("application/gzip") && !type.contains("application/x-gzip")
                && !urlPath.endsWith(".tgs")
            ) {
                LottieLog.debug("Received json response.")
                extension = CacheFileType.JSON
                if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, extension)
                    val input = FileInputStream(file.absolutePath)
                    // Only the cached path passes url to the parser; the uncached paths pass null.
                    result = com.airbnb.lottie.n_2.e(JsonReaders.fromStream(input), url)
                } else {
                    result = com.airbnb.lottie.n_2.e(JsonReaders.fromStream(stream), null)
                }
            } else {
                LottieLog.debug("Handling gzip response.")
                extension = CacheFileType.GZIP
                if (cacheKey != null) {
                    val file = cache.writeTempCacheFile(url, stream, extension)
                    val input = GZIPInputStream(FileInputStream(file))
                    result = com.airbnb.lottie.n_2.e(JsonReaders.fromStream(input), url)
                } else {
                    val input = GZIPInputStream(stream)
                    result = com.airbnb.lottie.n_2.e(JsonReaders.fromStream(input), null)
                }
            }
        } else {
            LottieLog.debug("Handling zip response.")
            extension = CacheFileType.ZIP
            if (cacheKey != null) {
                val file = cache.writeTempCacheFile(url, stream, extension)
                result = com.airbnb.lottie.n_2.h(context, ZipInputStream(FileInputStream(file)), url)
            } else {
                result = com.airbnb.lottie.n_2.h(context, ZipInputStream(stream), null)
            }
        }
        // The temp file is promoted only when result.a is non-null. Its final name comes from
        // stripping every ".temp" from the absolute path. A failed rename is only logged, and the
        // result is returned anyway.
        if (cacheKey != null && result.a != null) {
            val tempName = LottieCacheStore.filenameForUrl(url, extension, true)
            val tempFile = File(cache.cacheDirectory(), tempName)
            val realPath = tempFile.absolutePath.replace(".temp", "")
            val realFile = File(realPath)
            val renamed = tempFile.renameTo(realFile)
            LottieLog.debug("Copying temp file to real file ($realFile)")
            if (!renamed) {
                LottieLog.warning(
                    "Unable to rename cache file " + tempFile.absolutePath + " to " + realFile.absolutePath + "."
                )
            }
        }
        return result
    }

    /**
     * Kind 19 prints terms from the highest degree down and skips zero coefficients. A coefficient
     * of 1 is omitted except on the constant. For example, [1, 0, 5] prints x^2 + 5 and [3, 1]
     * prints 3x + 1. The zero polynomial prints as an empty string, and a negative coefficient
     * prints as " - " followed by its absolute value.
     */
    override fun toString(): String {
        when (kind) {
            19 -> {
                // Initial capacity of eight characters per degree.
                val builder = StringBuilder(degree() * 8)
                for (power in degree() downTo 0) {
                    var coefficient = coefficientAt(power)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            builder.append(" - ")
                            coefficient = -coefficient
                        } else if (builder.length > 0) {
                            builder.append(" + ")
                        }
                        if (power == 0 || coefficient != 1) {
                            builder.append(coefficient)
                        }
                        if (power != 0) {
                            if (power == 1) {
                                builder.append('x')
                            } else {
                                builder.append("x^")
                                builder.append(power)
                            }
                        }
                    }
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds the volley subfolder path under the context's cache directory on the first call and
     * reuses it after that. The directory itself is not created here.
     */
    fun getVolleyCacheDir(): File {
        if (firstRef as File? == null) {
            firstRef = File((secondRef as Context).cacheDir, "volley")
        }
        return firstRef as File
    }

    fun getCodedOutput(): s_2 {
        return firstRef as s_2
    }

    /**
     * Counts from the end because coefficients are stored highest degree first. For [3, 1], degree
     * 0 gives 1 and degree 1 gives 3. A negative degree or one above degree() is out of bounds.
     */
    fun coefficientAt(degree: Int): Int {
        val coefficients = secondRef as IntArray
        return coefficients[coefficients.size - 1 - degree]
    }

    fun degree(): Int {
        return (secondRef as IntArray).size - 1
    }

    /**
     * Compares against the thread of the Looper captured at construction, not the platform main
     * looper.
     */
    fun isOnMainThread(): Boolean {
        return Thread.currentThread() == (secondRef as Looper).thread
    }

    /**
     * Relies on the constructor's normalisation, under which only the zero polynomial has 0 in its
     * first slot.
     */
    fun isZero(): Boolean {
        return (secondRef as IntArray)[0] == 0
    }

    override fun apply(): SubcomposeLayoutState.PrecomposedSlotHandle {
        return (firstRef as n0_2).f(secondRef)
    }
}
