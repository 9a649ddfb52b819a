/*
 * Gathers many unrelated helpers in one class whose constructors each pick a layout: kind records
 * which constructor ran, and the untyped slots primary, secondary and tertiary hold that layout's
 * objects. Methods read the slots by casting, so each must be called on an instance built for it;
 * used on another layout, a method can fail with a cast or null error. The layouts cover paging
 * load states, a work request builder, emoji matching with span replacement and deletion, AES
 * string encryption, a Retrofit call adapter for OTP confirmation results, camera output size
 * filtering and installment screen models. replaceEmojis, findSpanStart and the emoji constructor
 * drive iterateEmojiMatches, which consults checkEmojiGlyph, and buildInfoScreen calls toCellModel
 * for each installment. The companion keeps a lazily created shared instance plus static helpers
 * for preferences, emoji deletion and an API level guard.
 */
package app.util

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Size
import android.view.KeyEvent
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.emoji2.text.EmojiCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleService
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import appcontext.ContextHolder
import appupdate.ContextModule
import auth.AuthState
import collections.MutableIndexSet
import com.fasterxml.jackson.databind.JavaType
import com.google.android.play.core.appupdate.internal.zzaf
import coroutines.DispatcherProvider
import dates.DateFormats
import datetext.DateTexts
import device.quirks.DeviceQuirkLookup
import emoji.BatchEditSpannable
import emoji.DefaultGlyphChecker
import emoji.EmojiGlyph
import emoji.EmojiGlyphSpan
import emoji.EmojiMatchState
import emoji.EmojiNode
import emoji.EmojiProcessCallback
import emoji.EmojiSpannable
import emoji.EmojiStartCallback
import emoji.KeyedCallback
import formfactories.SimpleFieldFactory
import frames.CollectionFrame
import frames.MapFrame
import holders.TaggedPair
import holders.TaggedValue
import renmebex.InnFormField
import app.text.input.EmojiInputConnection
import inputfield.InputFormField
import inputfield.InputFormatter
import inputfield.InputValidator
import inputs.FieldFactoryHolder
import installments.R
import keys.SecretKeyProvider
import lists.ListAccess
import loading.ResourceCallback
import numbers.BigDecimals
import otpcall.OtpResultCall
import pickerfield.PickerFormField
import providers.IndexedProvider
import retrofit2.Call
import retrofit2.CallAdapter
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.valnovia.domain.repo.DadataRepository
import ru.telvoro.valnovia.presentation.model.base.FormField
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.fields.UserDataFieldModel
import ru.telvoro.pelbedex.PelbeDexApi
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.businessmodel.creditcard.InstallmentEntity
import ru.telvoro.businessmodel.creditcard.InstallmentStatus
import ru.telvoro.brarera.ConfigActions
import ru.telvoro.brarera.presentation.mapper.InfoModelMapper
import ru.telvoro.brarera.presentation.model.NortaRenByDateModel
import ru.telvoro.brarera.presentation.model.ActiveInstalmentCellModel
import ru.telvoro.brarera.presentation.model.CloseInstallmentModel
import ru.telvoro.brarera.presentation.model.InfoScreenModel
import ru.telvoro.brarera.presentation.model.PaymentModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.AmountFormatter
import kotlinx.serialization.json.Json
import sizes.OutputSizeQuirks
import success.SuccessScreenMapper
import suggestions.SuggestionFormatter
import support.AnimatorEndListener
import support.EmojiMetadataRepo
import tariffs.TariffDependency
import telemetry.model.TelemetryConfiguration
import text.Strings
import ru.telvoro.norvitro.domain.interactor.TooltipInteractor
import vendor.sdk.core.api.model.StateContract
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.time.LocalDate
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import workmodel.WorkSpecRecord

/**
 * Implements several interfaces at once, but each override only makes sense for some layouts:
 * adapt and responseType branch on kind 22 versus the delegating layout of kind 28,
 * buildInfoScreen reads the resources, config and tooltip layout of kind 20, and zza expects two
 * providers and a ContextModule in its slots.
 */
class Wrapper : PelbeDexApi, InfoModelMapper, StateContract, CallAdapter<Any?, Any?>, zzaf<Any> {
    /**
     * Set by every constructor and not changed by any method shown here; adapt, responseType and
     * toString branch on it, while the other methods simply assume the slot layout they were
     * written for.
     */
    @JvmField
    var kind: Int = 0
    /**
     * First untyped slot; its meaning depends on kind, for example the refresh state for paging,
     * the request UUID for the work builder, the key name for encryption or the span factory for
     * emoji processing.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot; for example the prepend state for paging, the wrapped CallAdapter for kind 28,
     * or the emoji metadata repository whose root node iterateEmojiMatches walks.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot, often holding mutable per-instance storage: the tag set of the work builder, the
     * frame stack for collection building, the per-format size cache, the lazy secret key, or the
     * last posted lifecycle runnable.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Leaves all three slots null, so whatever method is later used on this instance needs its
     * slots filled through the public fields first.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Lifecycle dispatch layout used by observeLifecycle: primary is a registry for the given
     * service, secondary a Handler on the main looper, and tertiary starts null and later holds
     * the most recently posted DispatchRunnable.
     */
    constructor(service: LifecycleService) {
        kind = 8
        primary = LifecycleRegistry(service)
        secondary = Handler(Looper.getMainLooper())
    }

    constructor(context: Context) {
        kind = 10
        context.packageName
    }

    /**
     * Picks a layout from init: 9 puts one initial paging state in all three load-state slots, 12
     * the shared empty list in primary and secondary, 25 an animator list with one end listener,
     * and any other value a MutableIndexSet in primary with the other slots null.
     */
    constructor(init: Int) {
        this.kind = init
        when (init) {
            9 -> {
                val initialState = androidx.paging.k0_2.c
                primary = initialState
                secondary = initialState
                tertiary = initialState
            }
            12 -> {
                primary = Collections.EMPTY_LIST
                secondary = primary
            }
            25 -> {
                primary = ArrayList<Any>()
                secondary = null
                // The listener receives this object and is attached by addPatternAnimator to every
                // animator added, so a single listener instance serves the whole list.
                tertiary = AnimatorEndListener(this, 3)
            }
            else -> {
                primary = MutableIndexSet()
            }
        }
    }

    /**
     * Generic layout constructor that stores the three values unchanged under kind init; kind 21,
     * which toString formats as auth state, secret and errors, has no dedicated constructor here,
     * so it is built this way or through the fields.
     */
    constructor(first: Any?, second: Any?, third: Any?, init: Int) {
        this.kind = init
        primary = first
        secondary = second
        tertiary = third
    }

    constructor(application: Application, dispatcherProvider: DispatcherProvider, telemetryConfiguration: TelemetryConfiguration) {
        kind = 15
        primary = application
        secondary = dispatcherProvider
        tertiary = telemetryConfiguration
    }

    /**
     * Field factory layout for createField: primary builds INN fields, secondary supplies the
     * repository and suggestion formatter for INPUT fields, and tertiary builds picker and
     * drop-down fields.
     */
    constructor(renmeBexFactory: SimpleFieldFactory, inputFieldFactory: FieldFactoryHolder, pickerFieldFactory: SimpleFieldFactory) {
        kind = 3
        primary = renmeBexFactory
        secondary = inputFieldFactory
        tertiary = pickerFieldFactory
    }

    /**
     * Encryption layout for encrypt and decrypt: both values are Kotlin lazies, so nothing runs
     * until first access; the key provider receives this object and its key is resolved on the
     * first encrypt or decrypt call.
     */
    constructor(keyName: String) {
        kind = 27
        primary = keyName
        secondary = lazy(IndexedProvider(8))
        tertiary = lazy(SecretKeyProvider(this, 0))
    }

    constructor(router: TariffDependency, tariffObserver: TariffDependency, tariffDetailsMapper: TariffDependency) {
        kind = 13
        primary = router
        secondary = tariffObserver
        tertiary = tariffDetailsMapper
    }

    /**
     * Delegating Retrofit adapter layout: adapt and responseType forward to the wrapped adapter
     * and add OTP result handling when its response type qualifies; note Json sits in tertiary
     * here, but in secondary for the kind 22 layout.
     */
    constructor(successScreenMapper: SuccessScreenMapper, wrapped: CallAdapter<*, *>, json: Json) {
        kind = 28
        primary = successScreenMapper
        secondary = wrapped
        tertiary = json
    }

    /**
     * Tree node layout: primary is the parent node or null for the root, secondary the matched
     * text, and tertiary the suffix, replaced by an empty string when null is passed; toString
     * reports which of these cases applies.
     */
    constructor(parent: Wrapper?, matching: String?, suffix: String?) {
        kind = 24
        primary = parent
        secondary = matching
        tertiary = suffix ?: ""
    }

    /**
     * Layout read by buildInfoScreen and toCellModel: primary provides strings and plurals,
     * secondary the cash and close configuration flags, tertiary the tooltips.
     */
    constructor(resources: ResourceManager, configActions: ConfigActions, tooltipInteractor: TooltipInteractor) {
        kind = 20
        primary = resources
        secondary = configActions
        tertiary = tooltipInteractor
    }

    /**
     * Delegates to the work builder constructor below, so each call starts a new request with a
     * fresh random id for workerClass.
     */
    constructor(workerClass: Class<*>) : this(workerClass, false)

    /**
     * Camera output size layout for getSupportedSizes: tertiary starts as an empty per-format
     * cache, primary wraps the platform configuration map in a TaggedValue, and secondary holds
     * the quirk set consulted on each cache miss.
     */
    constructor(map: StreamConfigurationMap, quirks: OutputSizeQuirks) {
        kind = 14
        tertiary = HashMap<Int, Array<Size>?>()
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        primary = TaggedValue(map, 26)
        secondary = quirks
    }

    /**
     * Direct OTP adapter layout: adapt wraps every call in OtpResultCall, and responseType reports
     * successType exactly as given.
     */
    constructor(successScreenMapper: SuccessScreenMapper, json: Json, successType: Type) {
        kind = 22
        primary = successScreenMapper
        secondary = json
        tertiary = successType
    }

    /**
     * Work builder layout: primary is the request id, secondary a spec whose id string is that
     * same UUID, and tertiary the tag set seeded with the worker class name; addTag and
     * setExistingWorkPolicy change this state before buildWorkRequest consumes it.
     */
    constructor(workerClass: Class<*>, flag: Boolean) {
        kind = 11
        val uuid = UUID.randomUUID()
        primary = uuid
        val id = (primary as UUID).toString()
        val name = workerClass.name
        secondary = WorkSpecRecord(id = id, workerClassName = name)
        tertiary = mutableSetOf(workerClass.name)
    }

    /**
     * Location layout kept by getInstance2: primary the context and secondary the LocationManager
     * it was given.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 4
        tertiary = androidx.appcompat.app.s0_2()
        primary = context
        secondary = locationManager
    }

    /**
     * Emoji processor layout: the slots are assigned before the loop because iterateEmojiMatches
     * reads the metadata repository from secondary; each given code point sequence is then run
     * through the matcher once, limited to one emoji, with glyph checks skipped, and results go to
     * a KeyedCallback keyed by that sequence.
     */
    constructor(
        metadataRepo: EmojiMetadataRepo,
        spanFactory: spans.DefaultSpanFactory,
        glyphChecker: DefaultGlyphChecker,
        codepointSequences: Set<*>
    ) {
        this.kind = 17
        primary = spanFactory
        secondary = metadataRepo
        tertiary = glyphChecker
        if (!codepointSequences.isEmpty()) {
            for (codepoints in codepointSequences as Set<IntArray>) {
                // Each element is an IntArray of code points turned into UTF-16 text, so
                // sequence.length can exceed the code point count; one code point above 0xFFFF
                // gives a length of 2.
                val sequence = String(codepoints, 0, codepoints.size)
                val callback = KeyedCallback(sequence, 0, false)
                iterateEmojiMatches(sequence, 0, sequence.length, 1, true, callback)
            }
        }
    }

    /**
     * Crypto object layout: each of the three constructors fills exactly one slot, primary for a
     * Signature, secondary for a Cipher, tertiary for a Mac, and sets the other two to null.
     */
    constructor(signature: Signature) {
        kind = 16
        primary = signature
        secondary = null
        tertiary = null
    }

    constructor(cipher: Cipher) {
        kind = 16
        secondary = cipher
        primary = null
        tertiary = null
    }

    constructor(mac: Mac) {
        kind = 16
        tertiary = mac
        secondary = null
        primary = null
    }

    /**
     * Layout for putMultiValue: primary holds the target type, secondary an empty list, and
     * tertiary the key-to-value map that putMultiValue fills.
     */
    constructor(type: JavaType) {
        kind = 2
        secondary = ArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = type
    }

    constructor(
        engineResource: com.bumptech.glide.load.engine.u_2,
        callback: ResourceCallback,
        job: com.bumptech.glide.load.engine.y_2
    ) {
        kind = 23
        tertiary = engineResource
        secondary = callback
        primary = job
    }

    /**
     * Collection-building layout: tertiary is a stack of open frames; addToList writes into the
     * collection in secondary while the stack is empty, and into a frame once one is open.
     */
    constructor(valueType: Class<*>, collection: MutableCollection<*>) {
        kind = 18
        tertiary = ArrayList<Any>()
        primary = valueType
        secondary = collection
    }

    /**
     * Map-building counterpart of the constructor above: putMapValue writes into the map in
     * secondary while the frame stack in tertiary is empty.
     */
    constructor(valueType: Class<*>, map: MutableMap<*, *>) {
        kind = 19
        tertiary = ArrayList<Any>()
        primary = valueType
        secondary = map
    }

    /**
     * Timeout layout: tertiary and secondary are set before scheduling, so the task, which
     * receives this object, finds them already in place whenever it runs; primary keeps the handle
     * returned by schedule, and the flag starts false.
     */
    constructor(request: TaggedPair) {
        kind = 0
        tertiary = request
        secondary = AtomicBoolean(false)
        primary = (request.first as androidx.camera.camera2.internal.a_2).r
            .schedule(TimeoutRunnable(this, 0), 2000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Pairs a state set with its animator in the kind 25 list and attaches the shared end listener
     * from tertiary, so each list entry always comes with a listener registration on its animator.
     */
    fun addPatternAnimator(stateSet: IntArray, animator: ValueAnimator) {
        val obj = com.bumptech.glide.load.resource.bitmap.o_2(stateSet, animator)
        animator.addListener(tertiary as AnimatorEndListener)
        (primary as ArrayList<Any>).add(obj)
    }

    /**
     * Slot mapping shared by setLoadState, getLoadState, setStates and buildLoadStates: REFRESH
     * goes to primary, PREPEND to secondary and APPEND to tertiary; changing the mapping in only
     * one of these four methods would mix up the states.
     */
    fun setLoadState(type: LoadType, state: LoadState) {
        when (type) {
            LoadType.REFRESH -> {
                primary = state
            }
            LoadType.APPEND -> {
                tertiary = state
            }
            LoadType.PREPEND -> {
                secondary = state
            }
        }
    }

    /**
     * Adds to the tag set that buildWorkRequest passes to the request and returns this for
     * chaining; because the tags are a set, adding a duplicate tag changes nothing.
     */
    fun addTag(tag: String): Wrapper {
        (tertiary as MutableSet<Any>).add(tag)
        return this
    }

    /**
     * Marks the spec expedited and stores policy as its out-of-quota policy; buildWorkRequest then
     * throws if the spec also has one of the checked constraints or a positive initial delay.
     */
    fun setExistingWorkPolicy(policy: OutOfQuotaPolicy): Wrapper {
        val workSpec = secondary as WorkSpecRecord
        workSpec.expedited = true
        workSpec.outOfQuotaPolicy = policy
        return this
    }

    /**
     * Creates the request from the current id, spec and tags and then validates it; on success the
     * builder gets a new UUID and a new spec copied field by field, with copies of input, output
     * and constraints, so later edits to the builder go into that copy, not into the spec already
     * handed to the returned request.
     */
    fun buildWorkRequest(): androidx.work.u_2 {
        val uuid = primary as UUID
        val workSpec = secondary as WorkSpecRecord
        val set = tertiary as MutableSet<Any>
        val request = androidx.work.u_2(uuid, workSpec, set)
        val constraints: Constraints = (secondary as WorkSpecRecord).constraints
        // v1 becomes 1 when any of the four constraint checks on the spec is set; an expedited
        // spec with v1 equal to 1 is rejected just below.
        val v1: Int = if (!constraints.e() && !constraints.d && !constraints.b && !constraints.c) 0 else 1
        val currentSpec = secondary as WorkSpecRecord
        if (currentSpec.expedited) {
            if (v1 != 0) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            // Any positive initial delay, even 1 ms, rejects an expedited spec; a delay of 0
            // passes.
            if (currentSpec.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // The new id is made only after validation, so a build that throws leaves the builder's id
        // and spec as they were.
        val newId = UUID.randomUUID()
        primary = newId
        val other = secondary as WorkSpecRecord
        secondary = WorkSpecRecord(
            id = newId.toString(),
            state = other.state,
            workerClassName = other.workerClassName,
            inputMergerClassName = other.inputMergerClassName,
            input = Data(other.input),
            output = Data(other.output),
            initialDelay = other.initialDelay,
            intervalDuration = other.intervalDuration,
            flexDuration = other.flexDuration,
            constraints = Constraints(other.constraints),
            runAttemptCount = other.runAttemptCount,
            backoffPolicy = other.backoffPolicy,
            backoffDelayDuration = other.backoffDelayDuration,
            lastEnqueueTime = other.lastEnqueueTime,
            minimumRetentionDuration = other.minimumRetentionDuration,
            scheduleRequestedAt = other.scheduleRequestedAt,
            expedited = other.expedited,
            outOfQuotaPolicy = other.outOfQuotaPolicy,
            periodCount = other.periodCount,
            nextScheduleTimeOverride = other.nextScheduleTimeOverride,
            nextScheduleTimeOverrideGeneration = other.nextScheduleTimeOverrideGeneration,
            stopReason = other.stopReason,
        )
        return request
    }

    /**
     * Reads back with the same slot mapping as setLoadState; the cast fails if the requested slot
     * is still null, for example on a layout that never stored load states.
     */
    fun getLoadState(loadType: LoadType): LoadState {
        return when (loadType) {
            LoadType.REFRESH -> primary as LoadState
            LoadType.APPEND -> tertiary as LoadState
            LoadType.PREPEND -> secondary as LoadState
        }
    }

    /**
     * Maps each model through createField in input order into a list presized to from.size; an
     * empty input gives an empty list, and an element that is not a UserDataFieldModel fails the
     * cast.
     */
    fun mapFields(chainKey: String, delegate: ViewModelDelegate, from: List<*>): ArrayList<FormField> {
        val list = ArrayList<FormField>(from.size)
        val iterator = from.iterator()
        while (iterator.hasNext()) {
            list.add(createField(chainKey, iterator.next() as UserDataFieldModel, delegate))
        }
        return list
    }

    /**
     * Chooses the factory by field type: INN uses primary's id generator; INPUT takes the
     * repository and suggestion formatter from secondary and builds a new formatter and validator
     * for every field; PICKER and DROP_DOWN share tertiary's id generator; and DOCUMENT_PICKER
     * throws IllegalStateException because such fields are not built here.
     */
    fun createField(chainKey: String, from: UserDataFieldModel, delegate: ViewModelDelegate): FormField {
        return when (from.getFieldType()) {
            UserDataFieldType.INN -> {
                val factory = primary as SimpleFieldFactory
                InnFormField(chainKey, factory.idGenerator, delegate, from)
            }
            UserDataFieldType.INPUT -> {
                val factory = secondary as FieldFactoryHolder
                val dadataRepository = factory.second as DadataRepository
                val formatter = factory.third as SuggestionFormatter
                val inputFormatter = InputFormatter()
                val validator = InputValidator()
                InputFormField(chainKey, from, delegate, inputFormatter, dadataRepository, validator, formatter)
            }
            UserDataFieldType.PICKER, UserDataFieldType.DROP_DOWN -> {
                val factory = tertiary as SimpleFieldFactory
                PickerFormField(chainKey, factory.idGenerator, delegate, from)
            }
            UserDataFieldType.DOCUMENT_PICKER -> {
                throw IllegalStateException("DOCUMENT_PICKER не должен создаваться здесь")
            }
        }
    }

    /**
     * Reverses encrypt: expects ciphertext and IV, both in Base64 and joined by a colon, and since
     * the Base64 alphabet has no colon, splitting on it separates them. The text is decrypted with
     * the lazily resolved key and the given IV and read back as UTF-8; input with no colon fails
     * at parts[1], and a wrong key or altered data can surface as BadPaddingException.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(toDecrypt: String): String {
        val parts = toDecrypt.split(":").toTypedArray()
        val encryptedData = Base64.decode(parts[0], Base64.DEFAULT)
        val ivBytes = Base64.decode(parts[1], Base64.DEFAULT)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val iv = IvParameterSpec(ivBytes)
        val e: Lazy<SecretKey> = tertiary as Lazy<SecretKey>
        cipher.init(Cipher.DECRYPT_MODE, e.value, iv)
        val decryptedBytes = cipher.doFinal(encryptedData)
        return String(decryptedBytes, StandardCharsets.UTF_8)
    }

    /**
     * No IV is passed to init, so the cipher generates one, and encrypting the same text twice
     * gives different output; the result is Base64 ciphertext, a colon, then the Base64 IV, the
     * exact shape decrypt splits apart.
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(toEncrypt: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        val e: Lazy<SecretKey> = tertiary as Lazy<SecretKey>
        cipher.init(Cipher.ENCRYPT_MODE, e.value)
        val ivString = Base64.encodeToString(cipher.getIV(), Base64.DEFAULT)
        val encryptedBytes = cipher.doFinal(toEncrypt.toByteArray(StandardCharsets.UTF_8))
        val encryptedString = Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
        return Strings.concat(encryptedString, ":", ivString)
    }

    /**
     * Finds where the emoji covering position starts: positions outside the text give -1, an
     * existing EmojiGlyphSpan on that character answers at once, and otherwise the text is
     * rescanned in a window of up to 16 chars on each side. For example, position 20 in a 30-char
     * text scans 4 to 30, and the answer is whatever EmojiStartCallback recorded.
     */
    fun findSpanStart(position: Int, text: CharSequence): Int {
        if (position < 0) {
            return -1
        } else if (position >= text.length) {
            return -1
        }
        if (text is Spanned) {
            val spans = text.getSpans(position, position + 1, EmojiGlyphSpan::class.java)
            if (!spans.isEmpty()) {
                return text.getSpanStart(spans[0])
            }
        }
        val startMark = Math.max(0, position - 16)
        val stopMark = Math.min(text.length, position + 16)
        val matcher =
            iterateEmojiMatches(
                text,
                startMark,
                stopMark,
                Int.MAX_VALUE,
                true,
                EmojiStartCallback(position),
            ) as EmojiStartCallback
        val start = matcher.start
        return start
    }

    /**
     * Caches the glyph check in the two low bits of cacheFlags: 0 means not checked yet, 1 that
     * glyphChecker returned false, 2 that it returned true, while the bit of value 4 survives the
     * update. It returns true only for state 2, so each glyph is checked once and later calls
     * answer from the cache.
     */
    fun checkEmojiGlyph(text: CharSequence, start: Int, end: Int, metadata: EmojiGlyph): Boolean {
        if ((metadata.cacheFlags and 3) == 0) {
            val glyphChecker = tertiary as EmojiCompat.GlyphChecker
            val table = metadata.metadataTable()
            val offset = table.a(8)
            if (offset != 0) {
                (table.d as ByteBuffer).getShort(offset + table.a)
            }
            val isGlyph = glyphChecker.a(start, end, text)
            val keptFlags = metadata.cacheFlags and 4
            metadata.cacheFlags = if (isGlyph) {
                keptFlags or 2
            } else {
                keptFlags or 1
            }
        }
        return (metadata.cacheFlags and 3) == 2
    }

    /**
     * Wraps emoji in start to end with spans and returns the text holding them. Spannable or
     * batch-editable text is edited through an EmojiSpannable around it; other Spanned text is
     * copied into a SpannableString only when a glyph span boundary is found near the range; plain
     * text starts with no builder.
     */
    fun replaceEmojis(
        initialText: CharSequence,
        start: Int,
        end: Int,
        updateEmojiCompatWithoutWrapping: Boolean
    ): CharSequence {
        var rangeStart = start
        var rangeEnd = end
        val isBatchEditable = initialText is BatchEditSpannable
        // Batch editing opens before any span changes and is closed in finally, so begin and end
        // stay paired on every return path and on exceptions.
        if (isBatchEditable) {
            (initialText as BatchEditSpannable).beginBatchEdit()
        }
        try {
            val emojiSpannableBuilder: EmojiSpannable? =
                if (!isBatchEditable && initialText !is Spannable) {
                    // The search starts one char before rangeStart and the boundary must fall at
                    // or before rangeEnd, so a glyph span that only touches the start of the range
                    // also forces a copy.
                    if (initialText is Spanned &&
                        initialText.nextSpanTransition(rangeStart - 1, rangeEnd + 1, EmojiGlyphSpan::class.java) <= rangeEnd
                    ) {
                        val builder = EmojiSpannable()
                        builder.modified = false
                        builder.spannable = SpannableString(initialText)
                        builder
                    } else {
                        null
                    }
                } else {
                    EmojiSpannable(initialText as Spannable)
                }
            if (emojiSpannableBuilder != null) {
                val spans = emojiSpannableBuilder.spannable.getSpans(rangeStart, rangeEnd, EmojiGlyphSpan::class.java)
                if (spans != null && spans.isNotEmpty()) {
                    for (span in spans) {
                        val spanStart = emojiSpannableBuilder.spannable.getSpanStart(span)
                        val spanEnd = emojiSpannableBuilder.spannable.getSpanEnd(span)
                        // Existing glyph spans in the range are removed, unless one starts exactly
                        // at rangeEnd, and the range grows to cover each span, so a partly covered
                        // emoji is matched again whole; for example range 5 to 7 with a span 3 to
                        // 6 removes that span and becomes 3 to 7.
                        if (spanStart != rangeEnd) {
                            emojiSpannableBuilder.removeSpan(span)
                        }
                        rangeStart = Math.min(spanStart, rangeStart)
                        rangeEnd = Math.max(spanEnd, rangeEnd)
                    }
                }
            }
            // Nothing to match: an empty range, or one starting at or past the end of the text,
            // returns the input object itself.
            if (rangeStart == rangeEnd || rangeStart >= initialText.length) {
                return initialText
            }
            val spanFactory = primary as EmojiCompat.SpanFactory
            // The TaggedPair hands the builder, possibly null, and the span factory from primary
            // to the callback; a null result means the original text is returned unchanged.
            val result = iterateEmojiMatches(
                initialText,
                rangeStart,
                rangeEnd,
                Int.MAX_VALUE,
                updateEmojiCompatWithoutWrapping,
                TaggedPair(17, emojiSpannableBuilder, spanFactory)
            ) as EmojiSpannable?
            if (result == null) {
                return initialText
            }
            return result.spannable
        } finally {
            if (isBatchEditable) {
                (initialText as BatchEditSpannable).endBatchEdit()
            }
        }
    }

    /**
     * Walks the emoji trie from the metadata repository over start to end, one code point at a
     * time, reports each complete match to match.handleEmoji, and stops after maxEmojiCount
     * reported matches or when the callback returns false. It then returns match.getResult().
     * Unless updateEmojiCompatWithoutWrapping is true, matches whose glyph checkEmojiGlyph reports
     * as present are skipped and not counted.
     */
    fun iterateEmojiMatches(
        initialText: CharSequence,
        start: Int,
        end: Int,
        maxEmojiCount: Int,
        updateEmojiCompatWithoutWrapping: Boolean,
        match: EmojiProcessCallback
    ): Any? {
        val state = EmojiMatchState((secondary as EmojiMetadataRepo).rootNode as EmojiNode)
        var index = start
        // The first code point is read before any bounds check, so start must be a valid index
        // into the text.
        var cp = Character.codePointAt(initialText, index)
        var emojiCount = 0
        var keepGoing = true
        // Each pass of the outer loop starts a new candidate at index; the labelled continue
        // restarts it after a miss or after a match has been handled or skipped.
        outer@ while (true) {
            val matchStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children = state.currentNode.children
                // A node with no children map ends the path exactly as a missing child would.
                val node: EmojiNode? = if (children == null) null else children.get(cp) as EmojiNode?
                // 1: no match, restart after the first code point; 2: keep walking; 3: emoji found
                val action: Int
                // Outside a walk, a matching child starts one at depth 1 and anything else is an
                // immediate miss.
                if (state.state != 2) {
                    if (node == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.currentNode = node
                        state.depth = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.currentNode = node
                    state.depth++
                    action = 2
                } else if (cp == 65038) {
                    state.reset()
                    action = 1
                } else if (cp != 65039) {
                    val current = state.currentNode
                    if (current.glyph != null) {
                        if (state.depth == 1) {
                            if (!state.isEmojiStyle()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.lastCodepoint = cp
                if (action == 1) {
                    // On a miss, scanning resumes one code point after matchStart, not at index,
                    // so a sequence that failed late can still match from its second code point; a
                    // walk from 10 failing at 14 resumes at 11, or at 12 if a surrogate pair
                    // starts at 10.
                    index = Character.charCount(Character.codePointAt(initialText, matchStart)) + matchStart
                    if (index < end) {
                        cp = Character.codePointAt(initialText, index)
                    }
                    continue@outer
                } else if (action == 2) {
                    index = Character.charCount(cp) + index
                    if (index < end) {
                        cp = Character.codePointAt(initialText, index)
                    }
                } else if (action == 3) {
                    if (!updateEmojiCompatWithoutWrapping &&
                        checkEmojiGlyph(initialText, matchStart, index, state.flushNode.glyph)
                    ) {
                        continue@outer
                    }
                    keepGoing = match.handleEmoji(initialText, matchStart, index, state.flushNode.glyph)
                    emojiCount++
                    continue@outer
                }
            }
            // Handles a match still open when the range or the limits stop the loop, with the same
            // depth, style, count and glyph-skip rules as inside it; the callback's return value
            // is ignored here because the method returns right after.
            if (state.state == 2 && state.currentNode.glyph != null &&
                (state.depth > 1 || state.isEmojiStyle()) && emojiCount < maxEmojiCount && keepGoing &&
                (updateEmojiCompatWithoutWrapping ||
                    !checkEmojiGlyph(initialText, matchStart, index, state.currentNode.glyph))
            ) {
                match.handleEmoji(initialText, matchStart, index, state.currentNode.glyph)
            }
            return match.getResult()
        }
    }

    /**
     * Appends to the root collection in secondary while no frame is open; once tertiary holds
     * frames the value goes into the frame returned by ListAccess.fromEnd(1, list), which must be
     * a CollectionFrame or the cast fails.
     */
    fun addToList(value: Any?) {
        val list = tertiary as ArrayList<Any?>
        if (list.isEmpty()) {
            (secondary as MutableCollection<Any?>).add(value)
        } else {
            val frame = ListAccess.fromEnd(1, list) as CollectionFrame
            frame.items.add(value)
        }
    }

    /**
     * The first value for a key is stored as is; the second turns the entry into a LinkedList of
     * both, and later values are appended. Example: putting 1, 2, 3 under "a" gives 1, then [1,
     * 2], then [1, 2, 3]. A stored null reads back as absent, so the next put replaces it.
     */
    fun putMultiValue(key: String, value: Int?) {
        val map = tertiary as HashMap<String, Any?>
        val existingObj: Any? = map[key]
        if (existingObj == null) {
            map[key] = value
        } else if (existingObj is List<*>) {
            (existingObj as MutableList<Any?>).add(value)
        } else {
            val list = LinkedList<Any?>()
            list.add(existingObj)
            list.add(value)
            map[key] = list
        }
    }

    /**
     * Map counterpart of addToList: writes into the root map while the frame stack is empty,
     * otherwise into the entries of the frame returned by ListAccess.fromEnd(1, list), which must
     * be a MapFrame; an existing key is overwritten.
     */
    fun putMapValue(key: Any?, value: Any?) {
        val list = tertiary as ArrayList<Any?>
        if (list.isEmpty()) {
            (
                secondary
                    as
                    MutableMap<Any?, Any?>
                )
                .put(key, value)
        } else {
            ((ListAccess.fromEnd(1, list) as MapFrame).entries).put(key, value)
        }
    }

    /**
     * Splits a LoadStates object using the same slot mapping as setLoadState; buildLoadStates
     * passes the slots back as refresh, prepend, append, which is the parameter order of the
     * LoadStates constructor.
     */
    fun setStates(states: LoadStates) {
        primary = states.refresh
        tertiary = states.append
        secondary = states.prepend
    }

    fun buildLoadStates(): LoadStates {
        return LoadStates(
            primary as LoadState,
            secondary as LoadState,
            tertiary as LoadState
        )
    }

    /**
     * True when the wrapped adapter's raw response type is OtpConfirmationResult or any supertype
     * of it, since isAssignableFrom also accepts supertypes such as Object.
     */
    fun isOtpConfirmationResponse(): Boolean {
        val calls = secondary as CallAdapter<*, *>
        val responseType = calls.responseType()
        val rawType = CallAdapter.Factory.getRawType(responseType)
        return rawType
            .isAssignableFrom(ru.telvoro.businessmodel.otp.OtpConfirmationResult::class.java)
    }

    /**
     * For kind 22 every call is wrapped with the Json from secondary; other kinds wrap only OTP
     * confirmation responses, using the Json from tertiary, and then pass the call to the wrapped
     * adapter in secondary so its own adaptation still applies.
     */
    override fun adapt(call: Call<Any?>): Any {
        when (kind) {
            22 -> {
                return OtpResultCall(primary as SuccessScreenMapper, secondary as Json, call)
            }
            else -> {
                val adaptedCall: Call<Any?> = if (isOtpConfirmationResponse()) {
                    OtpResultCall(primary as SuccessScreenMapper, tertiary as Json, call)
                } else {
                    call
                }
                val adapted: Any = (secondary as CallAdapter<Any?, Any?>).adapt(adaptedCall)
                return adapted
            }
        }
    }

    /**
     * For kind 28, a parameterized OTP confirmation type reports its first type argument, taking
     * the upper bound if that argument is a wildcard, so OtpConfirmationResult of Foo is reported
     * as Foo; other types pass through unchanged.
     */
    override fun responseType(): Type {
        when (kind) {
            22 -> {
                return tertiary as Type
            }
            else -> {
                var type = (secondary as CallAdapter<*, *>).responseType()
                if (type is ParameterizedType && isOtpConfirmationResponse()) {
                    type = CallAdapter.Factory.getParameterUpperBound(0, type)
                }
                return type
            }
        }
    }

    /**
     * Returns output sizes for one image format, asking the platform map on the first request for
     * each format and applying quirk additions and exclusions before caching.
     */
    fun getSupportedSizes(imageFormat: Int): Array<Size>? {
        val convertedSizes = tertiary as HashMap<Int, Array<Size>?>
        // Cached formats answer from the map, and a clone is returned so a caller changing the
        // array cannot change the cache.
        if (convertedSizes.containsKey(imageFormat)) {
            if (convertedSizes[imageFormat] == null) {
                return null
            }
            return convertedSizes[imageFormat]!!.clone()
        }
        val streamConfigurationMap = (primary as TaggedValue).value as StreamConfigurationMap
        val sizes = streamConfigurationMap.getOutputSizes(imageFormat)
        // A null or empty platform answer is returned as is and not cached, so the platform is
        // asked again on the next call.
        if (sizes != null && sizes.size != 0) {
            val quirks = secondary as OutputSizeQuirks
            val outputSizesList = ArrayList(Arrays.asList(*sizes))
            // Extra sizes are added only when the quirk object exists, the format is 34, and the
            // device matches one specific brand and model; on every other device the extra array
            // is empty.
            if ((quirks.extraSizeQuirk as ExtraSupportedOutputSizeQuirk?) != null) {
                val extraSizes =
                    if (imageFormat == 34 &&
                        "motorola".equals(Build.BRAND, true) &&
                        "moto e5 play".equals(Build.MODEL, true)
                    ) {
                        arrayOf(Size(1440, 1080), Size(960, 720))
                    } else {
                        arrayOf<Size>()
                    }
                if (extraSizes.isNotEmpty()) {
                    outputSizesList.addAll(Arrays.asList(*extraSizes))
                }
            }
            val cameraKey = quirks.cameraKey as KeyedCallback
            val excludedSizes: List<Size>
            // Without the exclusion quirk nothing is removed; with it, the exclusion list depends
            // on brand, device, camera id and format, and a device matching none of the branches
            // gets an empty list.
            if ((DeviceQuirkLookup.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?) == null) {
                excludedSizes = ArrayList()
            } else {
                val cameraId = cameraKey.key
                val brand = Build.BRAND
                if ("OnePlus".equals(brand, true) && "OnePlus6".equals(Build.DEVICE, true)) {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0") && imageFormat == 256) {
                        list.add(Size(4160, 3120))
                        list.add(Size(4000, 3000))
                    }
                    excludedSizes = list
                } else if ("OnePlus".equals(brand, true) && "OnePlus6T".equals(Build.DEVICE, true)) {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0") && imageFormat == 256) {
                        list.add(Size(4160, 3120))
                        list.add(Size(4000, 3000))
                    }
                    excludedSizes = list
                } else if ("HUAWEI".equals(brand, true) && "HWANE".equals(Build.DEVICE, true)) {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0") && (imageFormat == 34 || imageFormat == 35)) {
                        list.add(Size(720, 720))
                        list.add(Size(400, 400))
                    }
                    excludedSizes = list
                } else if (ExcludedSupportedSizesQuirk.c()) {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0")) {
                        if (imageFormat != 34) {
                            if (imageFormat == 35) {
                                list.add(Size(4128, 2322))
                                list.add(Size(3088, 3088))
                                list.add(Size(3264, 2448))
                                list.add(Size(3264, 1836))
                                list.add(Size(2048, 1536))
                                list.add(Size(2048, 1152))
                                list.add(Size(1920, 1080))
                            }
                        } else {
                            list.add(Size(4128, 3096))
                            list.add(Size(4128, 2322))
                            list.add(Size(3088, 3088))
                            list.add(Size(3264, 2448))
                            list.add(Size(3264, 1836))
                            list.add(Size(2048, 1536))
                            list.add(Size(2048, 1152))
                            list.add(Size(1920, 1080))
                        }
                    } else if (cameraId.equals("1") && (imageFormat == 34 || imageFormat == 35)) {
                        list.add(Size(3264, 2448))
                        list.add(Size(3264, 1836))
                        list.add(Size(2448, 2448))
                        list.add(Size(1920, 1920))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                    excludedSizes = list
                } else if (ExcludedSupportedSizesQuirk.b()) {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0")) {
                        if (imageFormat != 34) {
                            if (imageFormat == 35) {
                                list.add(Size(2048, 1536))
                                list.add(Size(2048, 1152))
                                list.add(Size(1920, 1080))
                            }
                        } else {
                            list.add(Size(4128, 3096))
                            list.add(Size(4128, 2322))
                            list.add(Size(3088, 3088))
                            list.add(Size(3264, 2448))
                            list.add(Size(3264, 1836))
                            list.add(Size(2048, 1536))
                            list.add(Size(2048, 1152))
                            list.add(Size(1920, 1080))
                        }
                    } else if (cameraId.equals("1") && (imageFormat == 34 || imageFormat == 35)) {
                        list.add(Size(2576, 1932))
                        list.add(Size(2560, 1440))
                        list.add(Size(1920, 1920))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                    excludedSizes = list
                } else if (!"REDMI".equals(brand, true) || !"joyeuse".equals(Build.DEVICE, true)) {
                    excludedSizes = Collections.emptyList()
                } else {
                    val list = ArrayList<Size>()
                    if (cameraId.equals("0") && imageFormat == 256) {
                        list.add(Size(9280, 6944))
                    }
                    excludedSizes = list
                }
            }
            // removeAll compares sizes by width and height, so only exact pairs are dropped; for
            // example camera "0" on one of the first two matched devices with format 256 loses
            // 4160x3120 and 4000x3000 and keeps all other sizes.
            if (!excludedSizes.isEmpty()) {
                outputSizesList.removeAll(excludedSizes)
            }
            outputSizesList.isEmpty()
            val result = outputSizesList.toTypedArray()
            // The filtered array is cached for this format and a clone is returned, so later calls
            // skip the quirk lookups.
            convertedSizes.put(imageFormat, result)
            return result.clone()
        }
        return sizes
    }

    /**
     * Assembles the info screen: titles, hints and button labels switch on isCashInstallment, the
     * payment block formats the amount and the pay period, active installments are grouped by
     * operation date with the newest first, and the close block allows closing only when the
     * config allows it and at least one installment has status NORM.
     */
    override fun buildInfoScreen(
        allInstallmentsPayed: Boolean,
        entity: NortaRenInfoEntity
    ): InfoScreenModel {
        val resourceManager = primary as ResourceManager
        val configActions = secondary as ConfigActions
        val titleFromRes = if (configActions.isCashInstallment()) {
            resourceManager.getString(R.string.ccactive_installments_title)
        } else {
            resourceManager.getString(R.string.ccactive_installments_intallment)
        }
        val amount = AmountFormatter.format(null, entity.payment.amount, 1, true)
        val disclaimer = resourceManager.getString(
            if (configActions.isCashInstallment()) {
                R.string.ccactive_installments_payment_date_and_sum_cash_tip
            } else {
                R.string.ccactive_installments_payment_date_and_sum_tip
            }
        )
        val infoTitle = resourceManager.getString(
            if (configActions.isCashInstallment()) {
                R.string.ccactive_installments_check_when_you_have_to_may_cash_tip
            } else {
                R.string.ccactive_installments_check_when_you_have_to_may_tip
            }
        )
        val payPeriod: String
        // A zero amount replaces the period with the nothing-to-pay text, and the payment dates
        // are then not parsed at all.
        if (BigDecimals.isZero(entity.payment.amount)) {
            payPeriod = resourceManager.getString(R.string.ccactive_installments_nothing_to_pay)
        } else {
            val paymentStartDate = DateFormats.parse(entity.payment.paymentStartDate, "yyyy-MM-dd")
            val paymentEndDate = DateFormats.parse(entity.payment.paymentEndDate, "yyyy-MM-dd")
            // When both dates share a month only the start day is printed, so 5 and 20 March give
            // "5" and "20 March"; otherwise the start also gets its month, as in "28 February" and
            // "5 March". Day and month are joined by a non-breaking space so they stay on one
            // line.
            val startText = if (paymentStartDate.month == paymentEndDate.month) {
                DateFormats.format(paymentStartDate, "d", null, null, 6)
            } else {
                DateFormats.format(paymentStartDate, "d\u00a0MMMM", null, null, 6)
            }
            payPeriod = resourceManager.getFormattedString(
                R.string.ccactive_installments_pay_from_to,
                startText,
                DateFormats.format(paymentEndDate, "d\u00a0MMMM", null, null, 6)
            )
        }
        val paymentModel = PaymentModel(disclaimer, infoTitle, amount, payPeriod)
        val statementDate = entity.statementDate
        // The LinkedHashMap collects installments per date in input order;
        // toSortedMap(reverseOrder()) then sorts the keys descending, which for yyyy-MM-dd strings
        // puts the newest date first.
        val groupedModel = LinkedHashMap<String, MutableList<ActiveInstalmentCellModel>>()
        for (installment in entity.activeInstalments) {
            val group = groupedModel[installment.operationDate]
            if (group != null) {
                group.add(toCellModel(installment))
                continue
            }
            groupedModel[installment.operationDate] = mutableListOf(toCellModel(installment))
        }
        // Each group title carries the weekday and includes the year only when the date falls
        // outside the current year.
        val cellModels = groupedModel.toSortedMap(reverseOrder()).toList().map { pair ->
            val date = pair.first
            val dateTitle = DateTexts.reformat(
                date,
                if (DateFormats.parse(pair.first, "yyyy-MM-dd").year == LocalDate.now().year) {
                    "d\u00a0MMMM, EEEE"
                } else {
                    "d\u00a0MMMM YYYY, EEEE"
                }
            )
            NortaRenByDateModel(dateTitle, pair.second.toList())
        }
        val closeTitle = resourceManager.getString(
            if (configActions.isCashInstallment()) {
                R.string.ccactive_installments_close_tooltip_title
            } else {
                R.string.ccactive_installments_return_tooltip_title
            }
        )
        val closeDescription = resourceManager.getString(
            if (configActions.isCashInstallment()) {
                R.string.ccactive_installments_close_tooltip_title
            } else {
                R.string.ccactive_installments_return_tooltip_title
            }
        )
        val buttonCloseText = if (configActions.isCashInstallment()) {
            resourceManager.getString(R.string.ccactive_installments_return_cash)
        } else {
            resourceManager.getString(R.string.ccactive_installments_close)
        }
        val hasOpenedInstallment = configActions.isCloseEnabled() &&
            entity.activeInstalments.any { it.status == InstallmentStatus.NORM }
        val closeModel = CloseInstallmentModel(closeTitle, closeDescription, buttonCloseText, hasOpenedInstallment)
        val tooltips = (tertiary as TooltipInteractor).getTooltips()
        return InfoScreenModel(
            titleFromRes,
            paymentModel,
            statementDate,
            cellModels,
            closeModel,
            allInstallmentsPayed,
            tooltips,
        )
    }

    /**
     * Progress is the paid share: ENDP counts as fully paid, otherwise it is (total minus
     * outstanding) divided by total, and the quotient keeps the scale of the difference. Example:
     * total 1200.00 and outstanding 300.00 give 900.00 / 1200.00 = 0.75.
     */
    fun toCellModel(entity: InstallmentEntity): ActiveInstalmentCellModel {
        val configActions = secondary as ConfigActions
        val resourceManager = primary as ResourceManager
        val outstandingAmount: BigDecimal = entity.outstandingAmount
        val totalAmount: BigDecimal = entity.totalAmount
        val progress =
            if (entity.status == InstallmentStatus.ENDP) {
                1f
            } else {
                val subtract = totalAmount.subtract(outstandingAmount)
                val divide = subtract.divide(totalAmount, RoundingMode.HALF_EVEN)
                divide.toFloat()
            }
        val status = entity.status
        // Status texts take priority over amounts; a progress of exactly 0 shows only the total to
        // return, and any other progress shows the outstanding amount out of the total.
        val infoText = if (status == InstallmentStatus.PAID) {
            if (configActions.isCashInstallment()) {
                resourceManager.getString(R.string.ccactive_installments_paid_status)
            } else {
                resourceManager.getString(R.string.ccactive_installments_paid_status_text)
            }
        } else if (status == InstallmentStatus.ENDP) {
            if (configActions.isCashInstallment()) {
                resourceManager.getString(R.string.ccactive_installments_endp_cash_status)
            } else {
                resourceManager.getString(R.string.ccactive_installments_endp_status_text)
            }
        } else if (progress == 0f) {
            resourceManager.getFormattedString(
                R.string.ccactive_installments_return,
                AmountFormatter.format(null, totalAmount, 1, true)
            )
        } else {
            resourceManager.getFormattedString(
                R.string.ccactive_installments_return_out_of,
                AmountFormatter.format(null, outstandingAmount, 1, true),
                AmountFormatter.format(null, totalAmount, 1, true)
            )
        }
        val operationAmount = AmountFormatter.format(null, entity.operationAmount, 1, true)
        val period = entity.period
        // The period serves both as the plural selector and as the format argument, so 6 picks the
        // plural form for six and puts 6 into the text.
        val monthsText = resourceManager.getQuantityString(
            arrayOf<Any>(period),
            R.plurals.ccactive_installments_plurals_month,
            period
        )
        val sumForMonths = resourceManager.getFormattedString(
            R.string.ccactive_installments_sum_for_months,
            operationAmount,
            monthsText
        )
        val balanceTip = if (configActions.isCashInstallment()) {
            resourceManager.getString(R.string.ccactive_installments_cash_balance)
        } else {
            resourceManager.getString(R.string.ccactive_installments_installment_balance)
        }
        val handleInputTip = if (configActions.isCashInstallment()) {
            resourceManager.getString(R.string.ccactive_installments_how_much_cash_return)
        } else {
            resourceManager.getString(R.string.ccactive_installments_how_much_return)
        }
        return ActiveInstalmentCellModel(sumForMonths, infoText, progress, balanceTip, handleInputTip)
    }

    /**
     * Kind 21 prints state, secret and errors as a JSON-like string, with a null secret and a null
     * or empty error array both printed as empty text; kind 24 reports the node case, and every
     * other kind uses the default toString.
     */
    override fun toString(): String {
        when (kind) {
            21 -> {
                val builder = StringBuilder("{\"state\": \"").append(primary as AuthState)
                    .append("\",\"secret\": \"")
                val secret = secondary as String?
                val builder1 = builder.append(secret ?: "").append("\",\"errors\": \"")
                val errors = tertiary as Array<String>?
                return StringBuilders.appendAll(
                    builder1,
                    if (errors != null && errors.isNotEmpty()) Arrays.toString(errors) else "",
                    "\"}"
                )
            }
            // The parent check comes first, so a root node prints ROOT even when matching is null;
            // only a non-root node with null matching prints empty.
            24 -> {
                val matching = secondary as String?
                return if ((primary as Wrapper?) == null) {
                    "Wrapper: ROOT, matching: $matching"
                } else if (matching == null) {
                    "Wrapper: empty"
                } else {
                    "Wrapper: branch, matching: $matching"
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * Runs the previous pending DispatchRunnable on the calling thread before posting the new one
     * at the front of the main queue, so an earlier event is handled before the next one is
     * queued; tertiary then remembers the new runnable for the following call.
     */
    fun observeLifecycle(parent: Lifecycle.Event) {
        val previous = tertiary as DispatchRunnable?
        previous?.run()
        val runnable = DispatchRunnable(
            primary as LifecycleRegistry,
            parent,
        )
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Builds the result from the zza values of the two providers in primary and secondary and the
     * context inside the ContextModule; each call asks both providers again.
     */
    override fun zza(): Any {
        val firstDependency = (primary as zzaf<*>).zza()
        val secondDependency =
            (secondary as zzaf<*>).zza() as com.google.android.play.core.appupdate.c_2
        val context = ((tertiary as ContextModule).contextHolder as ContextHolder).context
        return com.google.android.play.core.appupdate.e_2(
            firstDependency as com.google.android.play.core.appupdate.j_2,
            secondDependency,
            context
        )
    }

    companion object {
        @JvmField
        var instance: Wrapper? = null

        /**
         * Creates the shared location instance on the first call from the application context, so
         * the caller's own context object is not kept; on later calls the context argument is
         * ignored.
         */
        @JvmStatic
        fun getInstance2(context: Context): Wrapper? {
            if (instance == null) {
                val appContext = context.applicationContext
                instance = Wrapper(appContext, appContext.getSystemService("location") as LocationManager)
            }

            return instance
        }

        /**
         * Opens the preferences file named after the package with "_preferences" appended, so
         * package a.b gives a.b_preferences.
         */
        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences? {
            return context.getSharedPreferences(context.packageName + "_preferences", 0)
        }

        /**
         * Deletes a whole emoji span for a key event: any modifier key, a missing selection or a
         * non-empty selection returns false. With a collapsed cursor, a span is deleted when the
         * cursor sits at its start with wholeSymbolsOnly true, at its end with it false, or
         * strictly inside in either case; only the first matching span goes. Example: span 4 to 6
         * with cursor 5 deletes chars 4 to 6.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            text: Editable,
            event: KeyEvent,
            wholeSymbolsOnly: Boolean
        ): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            } else {
                val selectionStart = Selection.getSelectionStart(text)
                val selectionEnd = Selection.getSelectionEnd(text)
                if (selectionStart != -1 && selectionEnd != -1) {
                    if (selectionStart != selectionEnd) {
                        return false
                    } else {
                        val spans = text.getSpans(selectionStart, selectionEnd, EmojiGlyphSpan::class.java)
                        if (spans != null) {
                            if (spans.isNotEmpty()) {
                                spans.forEach {
                                    val spanStart = text.getSpanStart(it)
                                    val spanEnd = text.getSpanEnd(it)
                                    if (wholeSymbolsOnly && spanStart == selectionStart || !wholeSymbolsOnly && spanEnd == selectionStart || selectionStart > spanStart && selectionStart < spanEnd) {
                                        text.delete(spanStart, spanEnd)
                                        return true
                                    }
                                }
                            }
                        }
                        return false
                    }
                }
                return false
            }
        }

        /**
         * Extends a delete of start units before and end units after a collapsed cursor so emoji
         * spans go whole. It returns true only when a glyph span lies in that range; the range
         * then widens to cover every such span and is deleted in one batch edit. Otherwise nothing
         * is deleted and false is returned.
         */
        @JvmStatic
        fun deleteSpansInRange(
            editorInfo: EmojiInputConnection,
            text: Editable?,
            start: Int,
            end: Int,
            deleteBeyondRange: Boolean
        ): Boolean {
            if (text == null || start < 0 || end < 0) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(text)
            val selectionEnd = Selection.getSelectionEnd(text)
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }
            var deleteStart: Int
            var deleteEnd: Int
            if (deleteBeyondRange) {
                // Counts code points, so a surrogate pair is never split; -1 marks a broken pair.
                deleteStart = selectionStart
                // Example: text "a", then a surrogate pair, then "b", with the cursor at 3 and
                // start 1; the walk meets the low surrogate at 2, then the high one at 1, so
                // deleteStart becomes 1 and the pair is covered whole.
                var remainingBefore = Math.max(start, 0)
                val textLength = text.length
                if (deleteStart < 0 || textLength < deleteStart || remainingBefore < 0) {
                    deleteStart = -1
                } else {
                    var pendingLowSurrogate = false
                    while (remainingBefore != 0) {
                        deleteStart--
                        if (deleteStart < 0) {
                            // Running past the start of the text stops at 0, unless half a pair is
                            // pending, in which case the range is invalid.
                            deleteStart = if (pendingLowSurrogate) -1 else 0
                            break
                        }
                        val ch = text[deleteStart]
                        if (pendingLowSurrogate) {
                            if (!Character.isHighSurrogate(ch)) {
                                deleteStart = -1
                                break
                            }
                            remainingBefore--
                            pendingLowSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingBefore--
                        } else if (Character.isHighSurrogate(ch)) {
                            deleteStart = -1
                            break
                        } else {
                            pendingLowSurrogate = true
                        }
                    }
                }
                // The forward walk mirrors the backward one: a high surrogate must be followed by
                // a low one, and a lone low surrogate makes the range invalid.
                deleteEnd = selectionEnd
                var remainingAfter = Math.max(end, 0)
                val length = text.length
                if (deleteEnd < 0 || length < deleteEnd || remainingAfter < 0) {
                    deleteEnd = -1
                } else {
                    var pendingHighSurrogate = false
                    while (remainingAfter != 0) {
                        // Reaching the end of the text stops the walk there, unless a high
                        // surrogate was taken without its low half.
                        if (deleteEnd >= length) {
                            if (pendingHighSurrogate) {
                                deleteEnd = -1
                            }
                            break
                        }
                        val ch = text[deleteEnd]
                        if (pendingHighSurrogate) {
                            if (!Character.isLowSurrogate(ch)) {
                                deleteEnd = -1
                                break
                            }
                            remainingAfter--
                            deleteEnd++
                            pendingHighSurrogate = false
                        } else if (!Character.isSurrogate(ch)) {
                            remainingAfter--
                            deleteEnd++
                        } else if (Character.isLowSurrogate(ch)) {
                            deleteEnd = -1
                            break
                        } else {
                            deleteEnd++
                            pendingHighSurrogate = true
                        }
                    }
                }
                if (deleteStart == -1 || deleteEnd == -1) {
                    return false
                }
            } else {
                // Char-unit mode only clamps to the text bounds; for example cursor 2 with start 5
                // gives deleteStart 0.
                deleteStart = Math.max(selectionStart - start, 0)
                deleteEnd = Math.min(selectionEnd + end, text.length)
            }
            val spans = text.getSpans(deleteStart, deleteEnd, EmojiGlyphSpan::class.java)
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    deleteStart = Math.min(spanStart, deleteStart)
                    deleteEnd = Math.max(spanEnd, deleteEnd)
                }
                // The clamps keep the range, widened to whole spans, inside the text before
                // deleting.
                val from = Math.max(deleteStart, 0)
                val to = Math.min(deleteEnd, text.length)
                editorInfo.beginBatchEdit()
                text.delete(from, to)
                editorInfo.endBatchEdit()
                return true
            }
            return false
        }

        /**
         * Returns quietly below API level 29 and throws UnsupportedClassVersionError from 29 on.
         */
        @JvmStatic
        fun ensureLegacyApi() {
            if (Build.VERSION.SDK_INT < 29) {
                return
            }
            throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
        }
    }
}
