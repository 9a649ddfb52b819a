/*
 * Holds three untyped slots, first, second and third, whose meaning depends on how the instance
 * was built, and implements many unrelated roles by casting those slots to the types each role
 * reads. As a layout applier it keeps the root in first, a stack of parents in second and the
 * current node in third. As a layout queue it treats the slots as measure, place and lookahead
 * sets. Other roles keep a Context with a TypedArray, a font cache, a locale cache, an
 * input-method bridge, a draw scope, a job scheduler, a cipher key, an error handler or a
 * per-thread value. A method works only on an instance built for its role, and the companion adds
 * a lazily created shared instance and factories for the attribute role.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.Applier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.node.DepthSortedSet
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.AsyncTypefaceCache
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.compose.ui.text.input.InputMethodManager
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList as ComposeLocaleList
import androidx.compose.ui.text.platform.SynchronizedObject
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.unit.Density
import app.cardblock3.CardBlockComponentProvider
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import app.firebase.InstanceIdResultImpl
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.Adler32
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import app.vienna.link.ViennaDefaultLinkStyle
import app.bridge3.ActionsRegistry
import app.bridge3.AppDependencies12
import app.bridge3.CardBlockActions2
import app.bridge3.ModuleProviderFactory
import app.di.factory2.ModuleGetterReference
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
import ru.telvoro.core.exception.handler.`ExceptionHandler$Callback`
import ru.telvoro.core.exception.mapper.CoreExceptionMapper
import ru.telvoro.core.network.interceptor.test.impl.MocksHolder
import ru.telvoro.privacypolicy.PrivacyPolicyApi
import app.legacy.CardActionsApi
import ru.telvoro.rmobile.di.component.LegacyAppComponent
import ru.telvoro.rmobile.di.modules.ApiModule
import ru.telvoro.rmobile.di.modules.DataStoreModule
import ru.telvoro.rmobile.di.modules.FetchersModule
import ru.telvoro.rmobile.di.modules.NetworkModule
import ru.telvoro.rmobile.di.modules.RouterModule
import app.cache.state.ComposerUtils
import app.ui.theme2.ColorTokens
import app.cache.state.ThreadLocalMap

class MultiHolder : Applier<Any?>, Mediator, DrawContext, ApiModule, FetchersModule, InputMethodManager,
    AmplitudeModule, Continuation<Any?, Any?>, MocksHolder, PrivacyPolicyApi, WorkScheduler {
    /**
     * Every role reads these slots with a cast, so a slot must hold exactly the type its role
     * expects. A wrong type fails with ClassCastException at the first access, and a null slot
     * cast to a non-null type fails with NullPointerException.
     */
    @JvmField var first   : Any? = null
    @JvmField var second  : Any? = null
    @JvmField var third   : Any? = null

    /**
     * Leaves all three slots null. getInstance uses this constructor, and the privacy-policy role
     * fills the slots afterwards through the fields or the provider properties.
     */
    constructor()

    /**
     * For the privacy policy api: first holds the context, second and third the lambdas that
     * return the interactor and the preferences.
     */
    var interactorProvider: () -> Any?
        get() = second as () -> Any?
        set(value) {
            this.second = value
        }

    var preferencesProvider: () -> Any?
        get() = third as () -> Any?
        set(value) {
            this.third = value
        }

    /**
     * No other constructor here puts a FirebaseInstanceId, EventStore, SchedulerConfig, exception
     * mapper or Lazy key into the slots. Those roles are therefore filled through this constructor
     * or by direct field writes.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * third stays null until getTypeface first stores a TypedValue there. After recycleAttributes
     * the TypedArray in second must not be read again.
     */
    constructor(context: Context, typedArray: TypedArray) {
        this.first   = context
        this.second  = typedArray
    }

    /**
     * The kind selects the slot contents. Any kind not listed gets three DepthSortedSet queues
     * (measure, place, lookahead), which enqueue, isPendingNode and hasPendingNodes expect.
     */
    constructor(kind: Int) {
        when (kind) {
            7 -> {
                // Registers a ModuleProviderFactory built around this holder as the component
                // source. This happens as a side effect of construction, before the slots are
                // filled.
                AccountCloseComponentHolder.componentSource = ModuleProviderFactory(this, 1)
                this.first = ActionsRegistry()
                this.second = AppDependencies12()
                // The mediator held here is not known (the code named an interface,
                // AccountCloseDependencies, with no implementation that takes no arguments).
                this.third = null
            }
            8 -> {
                // CardBlockWiring reads these three slots as AppDependencies12, CardBlockActions2
                // and ActionsRegistry.
                CardBlockComponentProvider.componentSource = ModuleProviderFactory(this, 10)
                this.first = AppDependencies12()
                this.second = CardBlockActions2()
                this.third = ActionsRegistry()
            }
            // Link-text role: a builder for the styled text, a map from character ranges to click
            // listeners, and the link style. appendLink and appendText use these slots.
            9 -> {
                this.first = AnnotatedString.Builder()
                this.second = LinkedHashMap<Any, Any>()
                this.third = ViennaDefaultLinkStyle(ColorTokens.linkColor)
            }
            // Font-cache role: an LRU of at most 16 successful lookups, an unbounded map of failed
            // lookups, and the lock that resolveFont and cacheResult take around both.
            12 -> {
                this.first = LruCache<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>(16)
                this.second = MutableScatterMap<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>()
                this.third = SynchronizedObject()
            }
            16 -> {
                // Only the lock is set. first and second stay null, and getLocales treats a null
                // second as having no cached list yet.
                this.third = SynchronizedObject()
            }
            19 -> {
                // Keys in these maps are held weakly, so an entry disappears once its key is no
                // longer reachable elsewhere.
                this.first = WeakHashMap<Any, Any>()
                this.second = WeakHashMap<Any, Any>()
                this.third = WeakHashMap<Any, Any>()
            }
            23 -> {
                // Per-thread role: first is an atomic reference to an immutable-by-swap map that
                // starts empty, and second is the lock object for writers. third holds the main
                // thread's value and starts null.
                this.first = AtomicReference(ComposerUtils.emptyThreadMap)
                this.second = Any()
            }
            else -> {
                this.first = DepthSortedSet(false)
                this.second = DepthSortedSet(false)
                this.third = DepthSortedSet(false)
            }
        }
    }

    constructor(context: Context, kind: Int) {
        when (kind) {
            22 -> {
                // Context plus two concurrent maps; these maps can be read and written from
                // several threads without external locking.
                this.first   = context
                this.second  = ConcurrentHashMap<Any, Any>()
                this.third   = ConcurrentHashMap<Any, Any>()
            }
            else -> {
                context.applicationContext
                // For any other kind, second and third stay null.
                this.first = "_androidx_security_master_key_"
            }
        }
    }

    constructor(root: LayoutNode) {
        // The root sits in both first and third because the current node starts at the root.
        // second is the stack that down pushes onto and up pops from.
        this.first      = root
        this.second     = arrayListOf<Any?>()
        this.third      = root
    }

    override fun then(task: Task<Any?>): Any? {
        // Slot order for this role is the instance-id object, the authorized entity, then the
        // scope.
        val firebaseInstanceId: FirebaseInstanceId = first as FirebaseInstanceId
        val authorizedEntity: String = second as String
        val scope: String = third as String
        // This runs as a task continuation, off the main thread, so the blocking getToken may be
        // called here. It returns a stored token that needs no refresh without a network call,
        // and shares one request among concurrent callers for the same (entity, scope) pair.
        val token = firebaseInstanceId.getToken(authorizedEntity, scope)
        // Wraps the instance id and the token in an already completed task. If getToken throws,
        // the exception ends this continuation, so the task built from it fails instead.
        return Tasks.forResult(InstanceIdResultImpl(firebaseInstanceId.id, token))
    }

    /**
     * Builds the API from six lazy getter references rather than resolved values. first and third
     * must be LegacyAppComponent and second must be DataStoreModule. Router comes from first; card
     * and feedback come from second; network API, converter and cookie jar come from third.
     */
    override fun getApi(): CardActionsApi {
        val dataStore = second as DataStoreModule
        val network = third as LegacyAppComponent
        return CardActionsApi(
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

    /**
     * The applier's current node is third, which down and up move.
     */
    override val current: Any?
        get() = third

    /**
     * Removes count children starting at index from the current node, not from the root.
     */
    override fun remove(index: Int, count: Int) {
        (third as LayoutNode).removeAt(index, count)
    }

    override fun onEndChanges() {
        // The root has no owner until it is attached, and in that case nothing is notified.
        val owner = (first as LayoutNode).owner
        owner?.onEndApplyChanges()
    }

    override fun reuse() {
        (third as LayoutNode).onReuse()
    }

    override fun move(from: Int, to: Int, count: Int) {
        (third as LayoutNode).move(from, to, count)
    }

    override fun insertTopDown(index: Int, instance: Any?) {
        // Nodes are inserted bottom-up in insertBottomUp
    }

    /**
     * instance must be a LayoutNode; it becomes child number index of the current node.
     */
    override fun insertBottomUp(index: Int, instance: Any?) {
        (third as LayoutNode).insertAt(index, instance as LayoutNode)
    }

    override fun down(node: Any?) {
        (second as ArrayList<Any?>).add(third)
        this.third = node
    }

    override fun up() {
        // Pops the last pushed parent. Continuing the example, up makes A current again. An up
        // with no matching down calls removeAt(-1) on an empty list and throws.
        val stack = second as ArrayList<*>
        this.third = stack.removeAt(stack.size - 1)
    }

    /**
     * Slot order is Context, EventStore, SchedulerConfig. The job id is an Adler-32 checksum over
     * the package name, backend name, priority and extras, so the same transport context always
     * maps to the same id. When an equal or later attempt is already pending under that id and
     * force is false, nothing is scheduled.
     */
    override fun schedule(transportContext: TransportContext, attemptNumber: Int, force: Boolean) {
        val config = third as SchedulerConfig
        val context = first as Context
        val serviceComponent = ComponentName(context, JobInfoSchedulerService::class.java)
        // "jobscheduler" is the platform's job-scheduler service name.
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
        val checksum = Adler32()
        checksum.update(context.packageName.toByteArray(Charset.forName("UTF-8")))
        checksum.update(transportContext.backendName.toByteArray(Charset.forName("UTF-8")))
        // Priority is written as four big-endian bytes; for example, 1 becomes 00 00 00 01.
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(transportContext.priority)).array())
        val extras = transportContext.extras
        if (extras != null) {
            checksum.update(extras)
        }
        // checksum.value is an unsigned 32-bit number held in a Long, and toInt keeps its low 32
        // bits. A checksum of 0xFFFFFFFF therefore gives job id -1.
        val jobId = checksum.value.toInt()
        if (!force) {
            for (info in jobScheduler.allPendingJobs) {
                // A missing attemptNumber reads as 0, so a pending job without that extra never
                // blocks a new attempt greater than 0.
                val attempt = info.extras.getInt("attemptNumber")
                if (info.id == jobId) {
                    if (attempt >= attemptNumber) {
                        Logging.d("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext)
                        return
                    }
                    // A matching id with a lower attempt stops the scan and lets the new job
                    // replace the pending one, because scheduling an existing id replaces it.
                    break
                }
            }
        }
        val nextCallTime = (second as EventStore).getNextCallTime(transportContext)
        val builder = JobInfo.Builder(jobId, serviceComponent)
        val priority = transportContext.priority
        // The scheduler config turns priority, the backend's next call time and the attempt number
        // into the delay.
        builder.setMinimumLatency(config.getScheduleDelay(priority, nextCallTime, attemptNumber))
        val flags = config.getFlags(priority)
        // Type 2 requires an unmetered network; otherwise type 1 accepts any network.
        if (flags.contains(SchedulerConfig.Flag.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2)
        } else {
            builder.setRequiredNetworkType(1)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true)
        }
        if (flags.contains(SchedulerConfig.Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true)
        }
        val bundle = PersistableBundle()
        // The attempt number stored here is what the pending-job check above reads back on later
        // calls.
        bundle.putInt("attemptNumber", attemptNumber)
        bundle.putString("backendName", transportContext.backendName)
        bundle.putInt("priority", PriorityMapping.toInt(priority))
        val jobExtras = transportContext.extras
        if (jobExtras != null) {
            // Extras are stored as Base64 with flag 0, which is the default encoding.
            bundle.putString("extras", Base64.encodeToString(jobExtras, 0))
        }
        builder.setExtras(bundle)
        val args = arrayOf<Any?>(transportContext, jobId, config.getScheduleDelay(priority, nextCallTime, attemptNumber), nextCallTime, attemptNumber)
        // Level 3 is the debug level, and the tag gets the TRuntime. prefix.
        if (Log.isLoggable("TRuntime." + "JobInfoScheduler", 3)) {
            String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                *args)
        }
        jobScheduler.schedule(builder.build())
    }

    override fun schedule(transportContext: TransportContext, attemptNumber: Int) {
        // Calls the full overload with force false, so an equal or later attempt that is already
        // pending wins.
        schedule(transportContext, attemptNumber, false)
    }

    /**
     * Slots are the measure, place and lookahead queues. Lookahead phases add the node to both
     * their own queue and the lookahead queue. Plain measurement or placement goes only to the
     * lookahead queue when the node has a lookahead root. For example, a measured node with
     * lookaheadRoot null enters only measure.
     */
    fun enqueue(node: LayoutNode, type: LookaheadPhase) {
        val measure = first as DepthSortedSet
        val place = second as DepthSortedSet
        val lookahead = third as DepthSortedSet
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
                if (node.lookaheadRoot != null) {
                    lookahead.add(node)
                } else {
                    measure.add(node)
                }
            }
            LookaheadPhase.Placement -> {
                if (node.lookaheadRoot != null) {
                    lookahead.add(node)
                } else {
                    place.add(node)
                }
            }
        }
    }

    fun appendLink(link: String, listener: () -> Unit) {
        // Slots are the text builder, the range-to-listener map and the style.
        val builder = first as AnnotatedString.Builder
        builder.append(link)
        val span = SpanStyle(color = Color((third as ViennaDefaultLinkStyle).linkColor.toULong()))
        // Length after the append; the link occupies its last link.length characters. For example,
        // with "Hi " already present and link "site", length is 7, the style spans 3 until 7, and
        // the map key is 3..7.
        val length = builder.length
        builder.addStyle(span, length - link.length, length)
        (second as LinkedHashMap<IntRange, () -> Unit>).put(IntRange(length - link.length, length), listener)
    }

    /**
     * Plain text gets no style and no listener entry.
     */
    fun appendText(text: String) {
        (first as AnnotatedString.Builder).append(text)
    }

    override fun clear() {
        (second as ArrayList<*>).clear()
        this.third = first
        (first as LayoutNode).removeAll()
    }

    /**
     * Returns true only when the node has a lookahead root and is queued in measure or place. The
     * lookahead queue in third is not consulted.
     */
    fun isPendingNode(node: LayoutNode): Boolean {
        val isUnused = node.lookaheadRoot == null
        val isScheduled = (first as DepthSortedSet).contains(node) || (second as DepthSortedSet).contains(node)
        return !isUnused && isScheduled
    }

    fun decrypt(toDecrypt: String): String {
        // Expects the ciphertext:iv form that encrypt returns. With fewer than two parts the
        // destructuring throws, and parts after the second are ignored.
        val (incoming, vector) = toDecrypt.split(":").toTypedArray()

        // Default Base64 output contains no colon, so splitting on ':' cannot cut inside either
        // part. The line breaks that encoding adds are skipped when decoding.
        val enc =  android.util.Base64.decode(incoming, android.util.Base64.DEFAULT)
        val iv =  android.util.Base64.decode(vector, android.util.Base64.DEFAULT)

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val ivParams = IvParameterSpec(iv)
        // third must be a Lazy<SecretKey>; the key is resolved on first use, in this method or in
        // encrypt.
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, (third as Lazy<SecretKey>).value, ivParams)

        return String(cipher.doFinal(enc), StandardCharsets.UTF_8)
    }

    fun encrypt(toEncrypt: String): String {
        val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS7Padding")
        // No IV is passed, so the cipher generates one for each call. It is read back from
        // cipher.iv and returned alongside the ciphertext, which decrypt needs.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, (third as Lazy<SecretKey>).value)

        val vector = android.util.Base64.encodeToString(cipher.iv, android.util.Base64.DEFAULT)
        val encrypted = cipher.doFinal(toEncrypt.toByteArray(StandardCharsets.UTF_8))
        val encryptedStr = android.util.Base64.encodeToString(encrypted, android.util.Base64.DEFAULT)

        return "$encryptedStr:$vector"
    }

    /**
     * Caches the converted list and compares the platform default list by identity with the one
     * last converted, stored in first. It rebuilds only when no list is cached or the default list
     * object has changed, all under the lock in third.
     */
    fun getLocales(): ComposeLocaleList {
        val currentSystemLocales = LocaleList.getDefault()
        synchronized(third as SynchronizedObject) {
            val lastLocales = second as ComposeLocaleList?
            if (lastLocales == null || currentSystemLocales !== first) {
                val size = currentSystemLocales.size()
                val langTags: MutableList<Locale> = ArrayList(size)
                for (index in 0 until size) {
                    langTags.add(Locale(currentSystemLocales[index]))
                }

                val localeList = ComposeLocaleList(langTags)
                this.first = currentSystemLocales
                this.second  = localeList
                return localeList
            }
            return lastLocales
        }
    }

    /**
     * This role keeps the View in first and a Lazy platform input-method manager in second. Each
     * call resolves the manager and passes the view along.
     */
    override fun updateSelection(
        oldSelStart: Int, oldSelEnd: Int, newSelStart: Int, newSelEnd: Int
    ) {
        ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).updateSelection(
            first as View, oldSelStart, oldSelEnd, newSelStart, newSelEnd
        )
    }

    override fun isActive(): Boolean {
        return ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).isActive(first as View)
    }

    override fun restartInput() {
        ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).restartInput(first as View)
    }

    /**
     * Showing and hiding go through a new compat controller on the view, not through the lazy
     * manager.
     */
    override fun showSoftInput() {
        SoftwareKeyboardControllerCompat(first as View).show()
    }

    override fun hideSoftInput() {
        SoftwareKeyboardControllerCompat(first as View).hide()
    }

    override fun updateExtractedText(token: Int, extractedText: ExtractedText) {
        ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).updateExtractedText(
            first as View, token, extractedText
        )
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        ((second as Lazy<*>).value as android.view.inputmethod.InputMethodManager).updateCursorAnchorInfo(
            first as View, cursorAnchorInfo
        )
    }

    /**
     * Slots are the exception mapper, the callback and the list of exception classes to ignore. It
     * returns true once the callback handled the error or the error counts as handled.
     */
    fun handleError(exception: Throwable): Boolean {
        val callback = second as `ExceptionHandler$Callback`
        val exceptionsToIgnore = third as List<Class<*>>

        // An ignored exception is judged by its cause. No cause, or a cause that is also ignored,
        // gives false; any other cause is handled recursively. For example, an ignored wrapper
        // around a NetworkConnectionException reaches onNetworkConnectionError and returns true.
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

        // The match is on the exact class, not subclasses. A listed network exception is mapped to
        // a core exception and handled again.
        if (CoreExceptionMapper.NETWORK_EXCEPTION_CLASSES.contains(exception::class)) {
            return handleError((first as CoreExceptionMapper).mapException(exception))
        }
        if (CoreExceptionMapper.SERIALIZATION_EXCEPTION_CLASSES.none { it.isInstance(exception) }) {
            // Branches are tested in order and the first match wins; an exception matching none of
            // them is left unhandled and returns false.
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
                    // The callback's no-arg handler; its implementation shows the generic
                    // internal server error message.
                    callback.onUnauthorized()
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
        // Serialization exceptions are likewise mapped and handled again.
        return handleError((first as CoreExceptionMapper).mapException(exception))
    }

    fun hasPendingNodes(): Boolean {
        // Returns true when any of the measure, place or lookahead queues still holds a node.
        return !((first as DepthSortedSet).isEmpty()
                && (third as DepthSortedSet).isEmpty()
                && (second as DepthSortedSet).isEmpty())
    }

    /**
     * Ends the attribute role; later reads of the TypedArray are not allowed.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }

    fun getTypeface(id: Int, styleForCallback: Int, fontCallback: ResourcesCompat.FontCallback): Typeface? {
        // A resource id of 0 means the attribute has no font resource, so null is returned without
        // touching the context.
        val resourceId = (second as TypedArray).getResourceId(id, 0)
        if (resourceId == 0) {
            return null
        }
        if (third == null) {
            // One TypedValue is created lazily and reused across later calls on this holder.
            this.third = TypedValue()
        }
        val context = first as Context
        val value = third as TypedValue
        // A restricted context also gives null without loading the font.
        return if (context.isRestricted) {
            null
        } else ResourcesCompat.getFont(
            context, resourceId, value, styleForCallback, fontCallback
           )
    }

    /**
     * The main thread writes third directly without locking. Other threads lock on second and then
     * either overwrite their existing slot or swap in a new map that also holds their id.
     */
    fun setCurrent(value: Any?) {
        val threadId = ComposerUtils.currentThreadId()
        if (threadId == Looper.getMainLooper().thread.id) {
            this.third = value
            return  // Skip thread-local map completely
        }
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
     * A thread with no slot yet gets null; the main thread gets third.
     */
    fun getCurrentValue(): Any? {
        val threadId = ComposerUtils.currentThreadId()
        if (threadId == Looper.getMainLooper().thread.id) {
            return third
        }
        val map = (first as AtomicReference<ThreadLocalMap>).get()
        val index = map.indexOf(threadId)
        return if (index >= 0) map.values[index] else null
    }

    /**
     * Checks the success LRU and then the failure map under the lock. A cached failure returns its
     * null result without calling f. On a miss, f runs outside the lock, so two callers missing
     * the same key can both run it, and the later write wins.
     */
    suspend fun resolveFont(font: Font, loader: PlatformFontLoader, f: suspend () -> Any?): Any? {
        val key = AsyncTypefaceCache.Key(font, null)

        synchronized(third as SynchronizedObject) {
            var font2 = (first as LruCache<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).get(key)
            if (font2 == null) {
                font2 = (second as MutableScatterMap<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).get(key)
            }
            if (font2 != null) {
                return font2.result
            }
        }

        val font3 = f.invoke()
        synchronized(third as SynchronizedObject) {
            // Null results go to the unbounded failure map; others go to the 16-entry LRU, where
            // older entries can be evicted.
            if (font3 == null) {
                (second as MutableScatterMap<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).set(key, AsyncTypefaceCache.AsyncTypefaceResult(null))
            } else {
                (first as LruCache<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).put(key, AsyncTypefaceCache.AsyncTypefaceResult(font3))
            }
        }
        return font3
    }

    /**
     * Resolves a resource id through AppCompat first. It falls back to the TypedArray's own value
     * when the attribute has no resource id, such as an inline color, or when AppCompat returns
     * null.
     */
    fun getColorStateList(id: Int): ColorStateList? {
        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                val csl: ColorStateList? = AppCompatResources.getColorStateList(
                    first as Context, resourceId
                   )
                if (csl != null) {
                    return csl
                }
            }
        }
        return (second as TypedArray).getColorStateList(id)
    }

    /**
     * Unlike getColorStateList, a null result from AppCompat is returned as is, without falling
     * back.
     */
    fun getDrawable(id: Int): Drawable? {
        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(first as Context, resourceId)
            }
        }
        return (second as TypedArray).getDrawable(id)
    }

    /**
     * The draw size as its packed Long, for Java callers that save and restore it.
     */
    fun getTimestamp(): Long {
        return (third as CanvasDrawScope).drawParams.size.packedValue
    }

    /**
     * The draw-context members read and write the parameters of the CanvasDrawScope in third, so
     * changes show up in that scope.
     */
    override var size: Size
        get() = (third as CanvasDrawScope).drawParams.size
        set(value) {
            (third as CanvasDrawScope).drawParams.size = value
        }

    override val transform: DrawTransform
        get() = (third as CanvasDrawScope).drawContext.transform

    override var density: Density
        get() = (third as CanvasDrawScope).drawParams.density
        set(value) {
            (third as CanvasDrawScope).drawParams.density = value
        }

    /**
     * The drawable manager is locked while it loads. Unlike getDrawable, this returns null when
     * the attribute has no resource id.
     */
    fun loadAppCompatDrawable(id: Int): Drawable? {

        if ((second as TypedArray).hasValue(id)) {
            val resourceId = (second as TypedArray).getResourceId(id, 0)
            if (resourceId != 0) {
                val faccInstance = AppCompatDrawableManager.get()
                val context = first as Context
                synchronized(faccInstance) { return faccInstance.getDrawable(context, resourceId) }
            }
        }
        return null
    }

    override var layoutDirection: LayoutDirection
        get() = (third as CanvasDrawScope).drawParams.layoutDirection
        set(value) {
            (third as CanvasDrawScope).drawParams.layoutDirection = value
        }

    override var canvas: Canvas
        get() = (third as CanvasDrawScope).drawParams.canvas
        set(value) {
            (third as CanvasDrawScope).drawParams.canvas = value
        }

    /**
     * Rebuilds the size from its packed form, so setTimestamp(getTimestamp()) leaves the size
     * unchanged.
     */
    fun setTimestamp(d: Long) {
        (third as CanvasDrawScope).drawParams.size = Size(d)
    }

    companion object {
        @JvmField
        var instance: MultiHolder? = null

        /**
         * The shared holder, created on first call. App stores three legacy components in its
         * slots and reads them back through it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MultiHolder {
            // The method is synchronized, so concurrent first calls create only one holder. Direct
            // writes to the instance field bypass that lock.
            return instance ?: MultiHolder().also { instance = it }
        }

        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): MultiHolder {
            // The returned holder owns the TypedArray; recycleAttributes should be called once
            // reading is done.
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        @JvmStatic
        fun ofStyledAttributesWithDefStyle(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): MultiHolder {
            // defStyleRes 0 means no default style resource is used after the theme attribute.
            return MultiHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        @JvmStatic
        fun cacheResult(holder: MultiHolder, font: Font, loader: PlatformFontLoader, result: Any?) {
            val key = AsyncTypefaceCache.Key(font, null)
            synchronized(holder.third as SynchronizedObject) {
                if (result == null) {
                    (holder.second as MutableScatterMap<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).set(key, AsyncTypefaceCache.AsyncTypefaceResult(null))
                } else {
                    (holder.first as LruCache<AsyncTypefaceCache.Key, AsyncTypefaceCache.AsyncTypefaceResult>).put(key, AsyncTypefaceCache.AsyncTypefaceResult(result))
                }
            }
        }

        @JvmStatic
        fun accountCloseStatusApi(): AccountCloseStatusApi {
            // Throws IllegalArgumentException if the close-status component has not been set yet.
            val value = requireNotNull(AccountCloseComponentHolder.INSTANCE.closeStatusComponent)
            return value.getAccountCloseStatusApi()
        }

        @JvmStatic
        fun cardBlockApi(): CardBlockApi {
            return CardBlockComponentProvider.component().cardBlockApi
        }
    }
}
