@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.data

import accountclose.presentation2.AccountCloseComponentHolder
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.os.PersistableBundle
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.q0_2
import androidx.appcompat.widget.z_2
import androidx.compose.runtime.Applier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.input.InputMethodManager
import androidx.compose.ui.text.intl.PlatformLocaleDelegate
import androidx.compose.ui.unit.Density
import app.cardblock3.CardBlockComponentProvider
import cleanup.RequestCleanup
import collections.CacheDefaults
import collections.KeyValueMap
import collections.ObjectCache
import collections.ResultCache
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import compat.ComponentBuilders
import continuations.StoreTokenTask
import deduplication.FullDepthStack
import dependencies.ModuleDependencies
import app.graphics.LayerScope
import fonts.ApiPathResolver
import fonts.FontCacheEntry
import fonts.FontCacheKey
import fonts.TypefaceLoader
import app.firebase.InstanceIdResultImpl
import instanceid.SyncExecutors
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import jobs.JobFlag
import jobs.PriorityConfig
import jobs.UploadSchedule
import kotlin.jvm.internal.FunctionReferenceImpl
import app.actions2.MultiActionSuspendLambda
import layout.LayoutDirectionMode
import app.vienna.link.ViennaDefaultLinkStyle
import listeners.SwitchingListener
import app.dependencies2.LocaleKey
import locale.LocaleSnapshot
import logging.Logging
import app.priority.PriorityMapping
import app.autotest.mock.GarroNiaMock
import ru.telvoro.accountclose.AccountCloseDependencies
import modules.CardBlockDependencies
import app.bridge3.ModuleProviderFactory
import ru.telvoro.network.NetworkDependencies
import ru.telvoro.me2me.di.SharedDependencies
import paths.pathOrNull
import reference.DataStoreHolder
import app.di.factory2.ModuleGetterReference
import app.network.http.HttpMethod
import app.network.http.RequestInfo
import app.color.FontLoader
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.telvoro.accountclose.AccountCloseStatusApi
import ru.telvoro.amplitude.di.AmplitudeModule
import ru.telvoro.cardblockV2.CardBlockApi
import ru.telvoro.core.Mediator
import ru.telvoro.core.exception.HandledException
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.NetworkConnectionException
import ru.telvoro.core.exception.OperationUnknownStatusException
import ru.telvoro.core.exception.SerializationException
import ru.telvoro.core.exception.ServerException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.exception.UnknownNetworkException
import ru.telvoro.core.exception.handler.ExceptionHandler
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.network.interceptor.test.impl.MocksHolder
import ru.telvoro.privacypolicy.PrivacyPolicyApi
import ru.telvoro.rmobile.di.component.LegacyAppComponent
import ru.telvoro.rmobile.di.modules.ApiModule
import ru.telvoro.rmobile.di.modules.DataStoreModule
import ru.telvoro.rmobile.di.modules.FetchersModule
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.di.modules.RouterModule
import app.ui.compose11.AnnotatedBuilder
import text.TextSpan
import app.cache.state.ComposerUtils
import threading.MainThread
import app.cache.state.ThreadLocalMap
import tokens.DesignTokens
import transport.UploadContext

/**
 * Holds three untyped slots whose contents depend on which constructor built the instance. Each
 * method casts the slots to the types that one constructor stores, so calling a method on an
 * instance built another way throws ClassCastException.
 */
class MultiHolder : Applier<Any?>, Mediator, DrawContext, ApiModule, FetchersModule, InputMethodManager, PlatformLocaleDelegate,
    AmplitudeModule, Continuation<Any?, Any?>, MocksHolder, PrivacyPolicyApi, WorkScheduler {
    @JvmField var first   : Any? = null
    @JvmField var second  : Any? = null
    @JvmField var third   : Any? = null

    constructor()

    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(context: Context, typedArray: TypedArray) {
        this.first   = context
        this.second  = typedArray
    }

    /**
     * The kind selects the slot contents. Any kind not listed gets three DelegatingAdapter queues
     * (measure, place, lookahead), which enqueue, isPendingNode and hasPendingNodes expect.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> {
                // The factory receives this holder before the three dependency slots below are
                // filled.
                AccountCloseComponentHolder.componentSource = ModuleProviderFactory(this, 1)
                this.first = SharedDependencies()
                this.second = NetworkDependencies()
                this.third = AccountCloseDependencies()
            }
            8 -> {
                CardBlockComponentProvider.componentSource = ModuleProviderFactory(this, 10)
                this.first = NetworkDependencies()
                this.second = CardBlockDependencies()
                this.third = SharedDependencies()
            }
            9 -> {
                this.first = AnnotatedBuilder()
                this.second = LinkedHashMap<Any, Any>()
                this.third = ViennaDefaultLinkStyle(DesignTokens.linkColor)
            }
            12 -> {
                this.first = ObjectCache(16)
                CacheDefaults.emptyLongs
                this.second = ResultCache()
                this.third = ApiPathResolver(14)
            }
            // Only the lock object is set. The cache slots stay null until something assigns them.
            16 -> {
                this.third = ApiPathResolver(14)
            }
            19 -> {
                this.first = WeakHashMap<Any, Any>()
                this.second = WeakHashMap<Any, Any>()
                this.third = WeakHashMap<Any, Any>()
            }
            23 -> {
                this.first = AtomicReference(ComposerUtils.emptyThreadMap)
                this.second = Any()
            }
            else -> {
                this.first = DelegatingAdapter(0)
                this.second = DelegatingAdapter(0)
                this.third = DelegatingAdapter(0)
            }
        }
    }

    /**
     * Kind 22 stores the context plus two concurrent maps. Every other kind keeps only a fixed key
     * alias string in first and drops the context.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            22 -> {
                this.first   = context
                this.second  = ConcurrentHashMap<Any, Any>()
                this.third   = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                context.applicationContext
                this.first = "_androidx_security_master_key_"
            }
        }
    }

    /**
     * The root starts as the current node in third, and second is the stack of parents above it.
     */
    constructor(root: LayoutNode) {
        this.first      = root
        this.second     = arrayListOf<Any?>()
        this.third      = root
    }

    /**
     * Slots here are the FirebaseInstanceId, the authorized entity and the scope, in that order. A
     * stored token that does not need refreshing is returned directly, with no network call.
     */
    override fun then(task: Task<Any?>): Any? {
        val firebaseInstanceId: FirebaseInstanceId = first as FirebaseInstanceId
        val authorizedEntity: String = second as String
        val scope: String = third as String
        val id: String = firebaseInstanceId.e()

        val storedToken = firebaseInstanceId.g(authorizedEntity, scope)
        if (!firebaseInstanceId.i(storedToken)) {
            return Tasks.forResult(InstanceIdResultImpl(id, storedToken.token))
        }
        val requests: FullDepthStack = firebaseInstanceId.e
        var pending: Task<*>?
        synchronized(requests) {
            // Concurrent callers with the same (entity, scope) pair share one in-flight request.
            // The map is read and written under the same lock, so only one request per pair is
            // started.
            val pair = Pair(authorizedEntity, scope)
            pending = (requests.pendingRequests as KeyValueMap).get(pair) as Task<*>?
            if (pending == null) {
                if (Log.isLoggable("FirebaseInstanceId", 3)) {
                    val length = pair.toString().length
                    StringBuilder(length + 24)
                }
                // After fetching, the token is stored and the listener runs. RequestCleanup then
                // removes the pair from the pending map, so a later call starts a fresh request.
                val request = firebaseInstanceId.d.getToken(id, authorizedEntity, scope)
                    .onSuccessTask(firebaseInstanceId.a, StoreTokenTask(firebaseInstanceId, authorizedEntity, scope, id))
                    .addOnSuccessListener(SyncExecutors.direct, SwitchingListener(2, firebaseInstanceId, storedToken))
                    .continueWithTask(requests.executor as ThreadPoolExecutor, RequestCleanup(1, requests, pair))
                (requests.pendingRequests as KeyValueMap).put(pair, request)
                return request
            }
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                val length = pair.toString().length
                StringBuilder(length + 29)
            }
        }
        // Only reached when another caller already started a request for this pair.
        return pending
    }

    override fun dependencies(): ModuleDependencies {
        val dataStore = second as DataStoreHolder
        val network = third as LegacyAppComponent
        return ModuleDependencies(
            ModuleGetterReference(0, first as LegacyAppComponent, RouterModule::class.java, "router",
                "getRouter()Lru/telvoro/rmobile/route/Router;", 0),
            ModuleGetterReference(0, dataStore, DataStoreModule::class.java, "iCard",
                "getICard()Lru/telvoro/rmobile/data/datalayer/item/DlCard\$ICard;", 1),
            ModuleGetterReference(0, network, NetworkModule::class.java, "networkApi",
                "getNetworkApi()Lru/telvoro/rmobile/network/NetworkApi;", 2),
            ModuleGetterReference(0, dataStore, DataStoreModule::class.java, "dlSendFeedback",
                "getDlSendFeedback()Lru/telvoro/rmobile/data/datalayer/item/DlSendFeedback;", 3),
            ModuleGetterReference(0, network, NetworkModule::class.java, "converter",
                "getConverter()Lru/telvoro/rmobile/pojo/converter/Converter;", 4),
            ModuleGetterReference(0, network, NetworkModule::class.java, "compositeCookieJar",
                "getCompositeCookieJar()Lru/telvoro/rmobile/network/CompositeCookieJar;", 5)
        )
    }

    override fun c(): Any? {
        return third
    }

    override fun remove(index: Int, count: Int) {
        (third as LayoutNode).e0(index, count)
    }

    override fun e() {
        val owner = (first as LayoutNode).C
        owner?.m()
    }

    override fun f() {
        (third as LayoutNode).l()
    }

    override fun move(from: Int, to: Int, count: Int) {
        (third as LayoutNode).W(from, to, count)
    }

    override fun i(index: Int, instance: Any?) {
        // Nodes are inserted bottom-up in j
    }

    override fun j(index: Int, instance: Any?) {
        (third as LayoutNode).O(index, instance as LayoutNode)
    }

    override fun down(node: Any?) {
        (second as ArrayList<Any?>).add(third)
        this.third = node
    }

    override fun m() {
        val stack = second as ArrayList<*>
        this.third = stack.removeAt(stack.size - 1)
    }

    /**
     * Slots are the Context, the EventStore and the UploadSchedule.
     */
    override fun schedule(transportContext: UploadContext, attemptNumber: Int, force: Boolean) {
        val config = third as UploadSchedule
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        // The job id is an Adler32 checksum over the package name, backend name, priority as 4
        // big-endian bytes, and the extras if present. The same upload context always maps to the
        // same id, so scheduling it again replaces the existing job instead of adding one.
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        checksum.update(transportContext.backendName.toByteArray(Charset.forName("UTF-8")))
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(transportContext.priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // The 32-bit checksum is narrowed to Int, so the id can be negative. JobScheduler accepts
        // any int.
        val jobId = checksum.value.toInt()
        // Unless forced, an existing job for the same id with an equal or higher attempt number
        // wins, and nothing is rescheduled.
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        Logging.debug(transportContext, "JobInfoScheduler", "Upload for context %s is already scheduled. Returning...")
                        return
                    }
                    // A matching job with a lower attempt number is left for the schedule call
                    // below to replace.
                    break
                }
            }
        }
        val nextCallTime = (second as EventStore).e(transportContext)
        val builder = JobInfo.Builder(jobId, serviceComponent)
        val priority = transportContext.priority
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        val flags = (config.configs.get(priority) as PriorityConfig).flags
        // Network types 2 and 1 are JobInfo's UNMETERED and ANY constants.
        if (flags.contains(JobFlag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(JobFlag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(JobFlag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", transportContext.backendName)
        bundle.putInt("priority", PriorityMapping.toInt(priority))
        val jobExtras = transportContext.extras
        // Extras are Base64-encoded because PersistableBundle cannot hold a byte array. The job
        // needs them to rebuild the context.
        if (jobExtras != null) {
            bundle.putString("extras", Base64.encodeToString(jobExtras, 0))
        }
        builder.setExtras(bundle)
        // getScheduleDelay gets the same arguments as above, so the logged delay matches the one
        // set on the builder.
        val args = arrayOf<Any?>(transportContext, jobId, config.getScheduleDelay(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber)
        if (Log.isLoggable("TRuntime." + "JobInfoScheduler", 3)) {
            String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                *args)
        }
        jobScheduler.schedule(builder.build())
    }

    override fun schedule(transportContext: UploadContext, attemptNumber: Int) {
        schedule(transportContext, attemptNumber, false)
    }

    /**
     * A node with a lookahead root (w not null) goes only to the lookahead queue for plain measure
     * or place requests. Lookahead invalidations go to both the regular and the lookahead queue.
     */
    fun enqueue(node: LayoutNode, type: LookaheadPhase) {
        val measure = first as DelegatingAdapter
        val place = second as DelegatingAdapter
        val lookahead = third as DelegatingAdapter
        when (type) {
            LookaheadPhase.LookaheadMeasurement -> {
                measure.add(node)
                lookahead.add(node)
            }
            LookaheadPhase.LookaheadPlacement -> {
                place.add(node)
                lookahead.add(node)
            }
            LookaheadPhase.Measurement -> {
                if (node.w != null) {
                    lookahead.add(node)
                } else {
                    measure.add(node)
                }
            }
            LookaheadPhase.Placement -> {
                if (node.w != null) {
                    lookahead.add(node)
                } else {
                    place.add(node)
                }
            }
        }
    }

    /**
     * The link is styled and registered for clicks by its span in the built text. For example,
     * with 3 characters already present and a 5-character link, the style covers 3 to 8, and the
     * map key is 3..8.
     */
    fun appendLink(link: String, listener: () -> Unit) {
        val builder = first as AnnotatedBuilder
        builder.append(link)
        val span = TextSpan((third as ViennaDefaultLinkStyle).color)
        val text = builder.text
        builder.addStyle(span, text.length - link.length, text.length)
        (second as LinkedHashMap<IntRange, () -> Unit>).put(IntRange(text.length - link.length, text.length), listener)
    }

    fun appendText(text: String) {
        (first as AnnotatedBuilder).append(text)
    }

    fun reset() {
        (second as ArrayList<*>).clear()
        this.third = first
        (first as LayoutNode).d0()
    }

    /**
     * True only for nodes with a lookahead root that sit in the measure or place queue. The
     * lookahead queue is not checked.
     */
    fun isPendingNode(node: LayoutNode): Boolean {
        val isUnused = node.w == null
        val isScheduled = (first as DelegatingAdapter).nodes.contains(node) || (second as DelegatingAdapter).nodes.contains(node)
        return !isUnused && isScheduled
    }

    /**
     * The input must be "ciphertext:iv" with both parts Base64, as produced by encrypt. Fewer than
     * two parts throws, and parts after the second are ignored.
     */
    fun decrypt(toDecrypt: String): String {
        val (incoming, vector) = toDecrypt.split(":").toTypedArray()

        val enc =  android.util.Base64.decode(incoming, android.util.Base64.DEFAULT)
        val iv =  android.util.Base64.decode(vector, android.util.Base64.DEFAULT)

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParams = IvParameterSpec(iv)
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, (third as Lazy<SecretKey>).value, ivParams)

        return String(cipher.doFinal(enc), StandardCharsets.UTF_8)
    }

    fun encrypt(toEncrypt: String): String {
        // No IV is passed, so the cipher generates a fresh random one per call. It is returned
        // with the result so decrypt can reuse it.
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, (third as Lazy<SecretKey>).value)

        val vector = android.util.Base64.encodeToString(cipher.iv, android.util.Base64.DEFAULT)
        val encrypted = cipher.doFinal(toEncrypt.toByteArray(StandardCharsets.UTF_8))
        val encryptedStr = android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT)

        // The order "ciphertext:iv" must stay in step with the split in decrypt.
        return "$encryptedStr:$vector"
    }

    /**
     * The snapshot is cached against the identity of the last LocaleList, so it is rebuilt only
     * when the system returns a different list object.
     */
    fun getLocales(): LocaleSnapshot {
        val currentSystemLocales = LocaleList.getDefault()
        synchronized(third as ApiPathResolver) {
            val lastLocales = second as LocaleSnapshot?
            if (lastLocales == null || currentSystemLocales !== first) {
                val size = currentSystemLocales.size()
                val langTags: MutableList<LocaleKey> = ArrayList(size)
                for (index in 0 until size) {
                    langTags.add(LocaleKey(currentSystemLocales[index]))
                }

                val localeList = LocaleSnapshot(langTags)
                this.first = currentSystemLocales
                this.second  = localeList
                return localeList
            }
            return lastLocales
        }
    }

    fun updateSelection2(
        oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int
    ) {
        ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).updateSelection(
            first as View, oldSelStart, oldSelEnd, newSelStart, newSelEnd
        )
    }

    /**
     * Returns true when the error was passed to the callback or already handled. Returns false
     * when nothing applies.
     */
    fun handleError(exception: Throwable): Boolean {
        val callback = second as ExceptionHandler.Callback
        val exceptionsToIgnore = third as List<Class<*>>

        // For an ignored type, only its cause is examined. If the cause is missing or also
        // ignored, the error is dropped.
        if (exceptionsToIgnore.any { it.isInstance(exception) }) {
            if (exception.cause == null) {
                return false
            }
            return if (exceptionsToIgnore.any { it.isInstance(exception.cause!!) }) {
                false
            } else {
                handleError(exception.cause!!)
            }
        }

        // Exceptions the mapper knows are translated first, and the result goes through the same
        // rules again.
        if (CoreExceptionMapper.mappedClasses.contains(exception::class)) {
            return handleError((first as CoreExceptionMapper).map(exception))
        }
        // When an exception matches a mapped supertype, it skips the direct dispatch and is mapped
        // instead, below.
        if (CoreExceptionMapper.mappedSupertypes.none { it.isInstance(exception) }) {
            when (exception) {
                is InvalidDataException -> {
                    callback.onInvalidData(exception)
                    return true
                }
                is ServerValidationException -> {
                    callback.onServerValidation(exception)
                    return true
                }
                is OperationUnknownStatusException -> {
                    callback.onOperationUnknownStatus(exception)
                    return true
                }
                is UnknownNetworkException, is ServerException, is SerializationException -> {
                    callback.onServerError()
                    return true
                }
                is NetworkConnectionException -> {
                    callback.onNetworkConnectionError(exception)
                    return true
                }
                is HandledException -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        return handleError((first as CoreExceptionMapper).map(exception))
    }

    /**
     * True while any of the three queues still holds a node.
     */
    fun hasPendingNodes(): Boolean {
        return !((first as DelegatingAdapter).nodes.isEmpty()
                && (third as DelegatingAdapter).nodes.isEmpty()
                && (second as DelegatingAdapter).nodes.isEmpty())
    }

    /**
     * The first annotation found, in the order GET, POST, PATCH, PUT, DELETE, decides the method.
     * Throws if the function carries none of them.
     */
    fun toRequest(method: FunctionReferenceImpl): GarroNiaMock {

        val annotations = method.annotations
        // Поиск типа метода и пути к ресурсу из соответствующей аннотации
        val getAnnotation = annotations.find { it is GET } as? GET
        val postAnnotation = annotations.find { it is POST } as? POST
        val patchAnnotation = annotations.find { it is PATCH } as? PATCH
        val putAnnotation = annotations.find { it is PUT } as? PUT
        val deleteAnnotation = annotations.find { it is DELETE } as? DELETE

        // When pathOrNull yields null, the function name is used as the path. PATCH takes its
        // value as is.
        val request = when {
            getAnnotation != null -> RequestInfo(
                HttpMethod.GET,
                getAnnotation.value.pathOrNull() ?: method.name
            )
            postAnnotation != null -> RequestInfo(
                HttpMethod.POST, postAnnotation.value.pathOrNull()
                    ?: method.name
            )
            patchAnnotation != null -> RequestInfo(
                HttpMethod.PATCH,
                patchAnnotation.value
            )

            putAnnotation != null -> RequestInfo(
                HttpMethod.PUT,
                putAnnotation.value.pathOrNull() ?: method.name
            )
            deleteAnnotation != null -> RequestInfo(
                HttpMethod.DELETE,
                deleteAnnotation.value.pathOrNull() ?: method.name
            )

            else -> throw IllegalArgumentException("Переданный аргумент не метод Retrofit'a")
        }

        return GarroNiaMock(this, request)
    }

    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue is created once and reused on later calls.
     */
    fun getTypeface(id: Int, styleForCallback: Int, fontCallback: q0_2): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(id, 0)
        if (resourceId == 0) {
            return null
        }
        if (third == null) {
            this.third = TypedValue()
        }
        val context = first as Context
        val value = third as TypedValue
        FontLoader.typedValueCache
        return if (context.isRestricted) {
            null
        } else FontLoader.loadFont(
            context, resourceId, value, styleForCallback, fontCallback, true, false
           )
    }

    /**
     * The main thread's value lives directly in third. Other threads use a per-thread map whose
     * snapshot is read without locking.
     */
    fun setCurrent(value: Any?) {
        val threadId = ComposerUtils.currentThreadId()
        if (threadId == MainThread.id) {
            this.third = value
            return  // Skip thread-local map completely
        }
        // Writes are serialized on second. New threads publish a new map through the
        // AtomicReference, so readers always see a whole map.
        synchronized(second!!) {
            val map = (first as AtomicReference<ThreadLocalMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                // Reuse slot
                map.values[index] = value
            } else {
                // Add a slot for this thread
                (first as AtomicReference<ThreadLocalMap>).set(map.with(threadId, value))
            }
        }
    }

    /**
     * Returns null for a non-main thread that never called setCurrent.
     */
    fun getCurrentValue(): Any? {
        val threadId = ComposerUtils.currentThreadId()
        if (threadId == MainThread.id) {
            return third
        }
        val map = (first as AtomicReference<ThreadLocalMap>).get()
        val index = map.indexOf(threadId)
        return if (index >= 0) map.values[index] else null
    }

    /**
     * Successful results live in first and null results in second. A font that failed once
     * therefore returns null without another load attempt.
     */
    suspend fun resolveFont(font: Font, loader: PlatformFontLoader, f: MultiActionSuspendLambda): Any? {
        val key = FontCacheKey(font, null)

        synchronized(third as ApiPathResolver) {
            var font2 = (first as ObjectCache).get(key) as FontCacheEntry?
            if (font2 == null) {
                font2 = (second as ResultCache).getEntry(key) as FontCacheEntry?
            }
            if (font2 != null) {
                return font2.value
            }
        }

        // The load runs outside the lock, so two callers missing at the same time may both load,
        // and the later result overwrites the earlier.
        val font3 = f.invoke()
        synchronized(third as ApiPathResolver) {
            if (font3 == null) {
                (second as ResultCache).putEntry(key, FontCacheEntry(null))
            } else {
                (first as ObjectCache).put(key, FontCacheEntry(font3))
            }
        }
        return font3
    }

    /**
     * A resource reference is loaded through ComponentBuilders so state-list resources resolve.
     * Inline colors, or a failed lookup, fall back to the TypedArray.
     */
    fun getColorStateList(id: Int): ColorStateList? {
        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                val csl: ColorStateList? = ComponentBuilders.getColorStateList(
                    first as Context, resourceId
                   )
                if (csl != null) {
                    return csl
                }
            }
        }
        return (second as TypedArray).getColorStateList(id)
    }

    fun getDrawable(id: Int): Drawable? {
        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                return ComponentBuilders.getDrawable(first as Context, resourceId)
            }
        }
        return (second as TypedArray).getDrawable(id)
    }

    fun getTimestamp(): Long {
        return (third as LayerScope).drawParams.timestamp
    }

    fun getDensity(): Density {

        return (third as LayerScope).drawParams.density
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is not a resource reference.
     */
    fun loadAppCompatDrawable(id: Int): Drawable? {

        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                val faccInstance = z_2.a()
                val context = first as Context
                synchronized(faccInstance) { return faccInstance.a.e(context, resourceId, true) }
            }
        }
        return null
    }

    fun getLayoutDirection(): LayoutDirectionMode {
        return (third as LayerScope).drawParams.layoutDirection
    }

    fun getCanvas(): Canvas {
        return (third as LayerScope).drawParams.canvas
    }

    fun setTimestamp(d: Long) {
        (third as LayerScope).drawParams.timestamp = d
    }

    fun setDensity(density: Density) {
        (third as LayerScope).drawParams.density = density
    }

    fun setLayoutDirection(direction: LayoutDirectionMode) {
        (third as LayerScope).drawParams.layoutDirection = direction
    }

    fun setCanvas(c: Canvas) {
        (third as LayerScope).drawParams.canvas = c
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /** The shared holder, created empty on first use. */
        @JvmStatic
        fun getInstance(): MultiHolder = instance ?: MultiHolder().also { instance = it }

        /**
         * The caller owns the returned TypedArray and must call recycleAttributes when done.
         */
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiHolder {
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * Stores results under the same lock and split as resolveFont: null goes to the negative
         * cache, anything else to the positive one.
         */
        @JvmStatic
        fun cacheResult(holder: MultiHolder, font: Font, loader: TypefaceLoader, result: Any?) {
            val key = FontCacheKey(font, null)
            synchronized(holder.third as ApiPathResolver) {
                if (result == null) {
                    (holder.second as ResultCache).putEntry(key, FontCacheEntry(null))
                } else {
                    (holder.first as ObjectCache).put(key, FontCacheEntry(result))
                }
            }
        }

        @JvmStatic
        fun accountCloseStatusApi(): AccountCloseStatusApi {
            // Throws IllegalArgumentException if the account-close component has not been created
            // yet.
            val value = requireNotNull(AccountCloseComponentHolder.INSTANCE.component)
            return value.accountCloseStatusApi()
        }

        @JvmStatic
        fun cardBlockApi(): CardBlockApi {
            return CardBlockComponentProvider.component().cardBlockApi()
        }
    }
}
