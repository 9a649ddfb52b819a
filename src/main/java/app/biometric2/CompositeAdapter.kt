/*
 * Bundles many unrelated roles into one object that keeps three untyped slots, first, second and
 * third, plus a kind number recording which constructor filled them. Each constructor stores its
 * dependencies or freshly built state in the slots, and each method casts the slots back to the
 * types it expects, so a method only works on an instance built by the matching constructor. The
 * roles are restore-access view-model creation, grouping items into a map, drawable transcoding, a
 * Compose widget screen, press feedback on a view, biometric availability checks, bit-field text
 * decoding, card requisite selection, item loading, survey result sending and camera future
 * callbacks. The bit decoder is stateful: decodeSegment reuses the position, encoding mode and
 * StringBuilder held in the slots, and decodeAllSegments drives it until the position stops
 * moving.
 */
package app.biometric2

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.animation.PathInterpolator
import androidx.camera.core.CameraInfo
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import authenticators.AuthenticatorUtils
import biometric.ContextHolder
import bits.BitBuffer
import app.util.ArgumentsHelper
import cardcodes.CardCodes
import app.image.cache.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.google.android.play.integrity.internal.ac_2
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.nimbusds.jose.proc.SecurityContext
import com.nimbusds.jwt.proc.ClockSkewAware
import com.nimbusds.jwt.proc.JWTClaimsSetVerifier
import comparators.MergedComparator
import completion.CompletionAction
import creationextras.ExtrasDefaults
import cryptoobjects.CryptoObjects
import expanded.DecodedChar
import expanded.DecodedInformation
import expanded.DecodedNumeric
import expanded.EncodingMode
import expanded.FieldParser
import gif.AnimatedDrawable
import giftranscode.AnimatedDrawableBytesTranscoder
import app.ui.pin.DelegatingHandler
import integrityfactory.IntegrityFactory
import integritymodule.ModuleDefaults
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import java.lang.reflect.InvocationTargetException
import java.time.ZonedDateTime
import java.util.Collections
import navanimations.DefaultNavigationAnimations
import navigation.FragmentNavigator
import portfoliomapper.PortfolioMapper
import press.PressAction
import press.PressAnimations
import providers.Memoizer
import registry.Registry
import restoreaccess.RestoreAccessFlowViewModel
import restoreaccessparams.RestoreAccessParams
import ru.telvoro.qualanor.ConfigActions
import ru.telvoro.qualanor.data.repo.QualaNorRepository
import ru.telvoro.qualanor.domain.interactor.PortfolioInteractor
import ru.telvoro.ixtario.BrokerAppAmplitudeActions
import ru.telvoro.ixtario.data.network.dto.w8auto.W8AutoActiveOperationDetailsDto
import ru.telvoro.ixtario.data.repo.HighriskRepository
import ru.telvoro.ixtario.domain.entity.survey.BrokerSurveyStatus
import ru.telvoro.ixtario.domain.entity.survey.SurveyId
import ru.telvoro.ixtario.domain.entity.survey.SurveyResultEntity
import ru.telvoro.ixtario.domain.entity.survey.SurveyType
import ru.telvoro.ixtario.presentation.ui.fragment.highrisk.BrokerSurveyResultFragment
import ru.telvoro.ixtario.presentation.viewmodel.sender.SurveyResultSender
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage
import ru.telvoro.tortezo.domain.entity.CardRequisiteEntity
import ru.telvoro.tortezo.domain.entity.ReissueCardType
import ru.telvoro.tortezo.domain.mapper.CreditCardDeliveryGroupMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.exchangerateV2.ExchangeRateApi
import ru.telvoro.talsara.data.network.api.rest.RestApi
import ru.telvoro.talsara.data.network.dto.DorriVanItemDto
import ru.telvoro.talsara.data.storage.DorriVanItemsStorage
import ru.telvoro.talsara.domain.entity.DorriVanItemEntity
import ru.telvoro.talsara.domain.repo.DorriVanRepository
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.infrastructure.nfc.NfcStatusManager
import ru.telvoro.sso.presentation.model.RestoreAccessFlowType
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.viewmodel.RestoreAccessViewModel
import shared.StateHolder
import ru.telvoro.ixtario.infrastructure.analytic.amplitude.IxtaRioAmplitudeAnalytics
import surveyflow.SurveyRouter
import surveyinteractor.BrokerSurveyInteractor
import surveymapper.SurveyAnswersMapper
import surveyrouter.IxtaRioRouter
import surveysend.SendOptions
import viewmodelcompose.ViewModelCompose
import viewmodelowner.LocalOwners
import widgetlambdas.WidgetLambda
import widgetprovider.ProvideWidgetViewModel
import widgetrouter.WidgetRouter
import widgetui.WidgetUi
import widgetvm.WidgetViewModel
import xsellapi.XSellRestApi
import app.mapper7.DorriVanItemMapper
import xsellstorage.ShowcaseItemsStorage
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Of the overridden methods only send looks at kind; every other method trusts its casts, so
 * calling it on an instance of another kind fails at the first cast.
 */
class CompositeAdapter : RestoreAccessViewModel.Factory, DorriVanRepository, FutureCallback<Void>,
    ResourceTranscoder<Any, Any>, ExchangeRateApi, CreditCardDeliveryGroupMapper, BiConsumer<Any, Any>,
    JWTClaimsSetVerifier<SecurityContext>, ClockSkewAware, PortfolioInteractor, SurveyResultSender {

    /**
     * Set by every constructor; the named constructors use the values 0, 1, 2, 3, 5, 6, 8, 9, 10,
     * 11, 12, 13, 14, 15 and 16, and the general constructor accepts any value.
     */
    @JvmField
    val kind: Int

    /**
     * The slots have no fixed type; what each holds is decided per kind by the constructors below
     * and read back only through casts.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // General constructor stores the values as given, so the caller must put each value in the
        // slot where the methods for that kind will cast it.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 1 holds what createFlowViewModel passes to every RestoreAccessFlowViewModel it builds.
     */
    constructor(router: Router, analyticsManager: AnalyticsManager, nfcStatusManager: NfcStatusManager) {
        kind = 1
        first = router
        second = analyticsManager
        third = nfcStatusManager
    }

    /**
     * Kind 2 keeps the REST API, the item mapper and the storage in the order loadDorriVanItems
     * reads them.
     */
    constructor(restApi: XSellRestApi, dorriVanItemMapper: DorriVanItemMapper, showcaseItemsStorage: ShowcaseItemsStorage) {
        kind = 2
        first = restApi
        second = dorriVanItemMapper
        third = showcaseItemsStorage
    }

    /**
     * Kind 5 keeps the widget view-model provider, router and resource manager for the widget
     * screen.
     */
    constructor(provideWidgetViewModel: ProvideWidgetViewModel, router: WidgetRouter, resourceManager: ResourceManager) {
        kind = 5
        first = provideWidgetViewModel
        second = router
        third = resourceManager
    }

    /**
     * Kind 6 keeps config actions, the resource manager and the client manager.
     */
    constructor(configActions: ru.telvoro.tortezo.ConfigActions, resourceManager: ResourceManager, clientManager: ClientManager) {
        kind = 6
        first = configActions
        second = resourceManager
        third = clientManager
    }

    /**
     * Kind 8 serves getCardRequisite: storage in first, resources in second, client manager in
     * third.
     */
    constructor(torteZoDataStorage: TorteZoDataStorage, resourceManager: ResourceManager, clientManager: ClientManager) {
        kind = 8
        first = torteZoDataStorage
        second = resourceManager
        third = clientManager
    }

    /**
     * Kind 11 keeps the repository, portfolio mapper and config actions.
     */
    constructor(repository: QualaNorRepository, mapper: PortfolioMapper, configActions: ConfigActions) {
        kind = 11
        first = repository
        second = mapper
        third = configActions
    }

    /**
     * Kind 13 is the kind send routes to handleSurveyResult, which reads the interactor, router
     * and analytics from these slots.
     */
    constructor(interactor: BrokerSurveyInteractor, router: IxtaRioRouter, ixtaRioAmplitudeAnalytics: IxtaRioAmplitudeAnalytics) {
        kind = 13
        first = interactor
        second = router
        third = ixtaRioAmplitudeAnalytics
    }

    constructor(
        surveyRouter: SurveyRouter,
        mapper: SurveyAnswersMapper,
        router: IxtaRioRouter,
        ixtaRioAmplitudeAnalytics: IxtaRioAmplitudeAnalytics,
    ) {
        // Kind 15 stores only the survey router, the router and the analytics; send's non-13
        // branch reads them in that order.
        kind = 15
        first = surveyRouter
        second = router
        third = ixtaRioAmplitudeAnalytics
    }

    constructor(bits: BitBuffer) {
        // Kind 14 is the bit-field decoder; the state starts at bit 0 in numeric mode and, like
        // the StringBuilder in third, is shared and mutated by every decodeSegment call.
        kind = 14
        val state = StateHolder()
        state.position = 0
        state.encoding = EncodingMode.NUMERIC
        second = state
        third = StringBuilder()
        first = bits
    }

    constructor(startDestination: Any, builder: Function1<*, *>) {
        // Kind 12 pairs the start destination and builder with the default navigation animations.
        kind = 12
        val animations = DefaultNavigationAnimations.DEFAULT
        first = startDestination
        second = animations
        third = builder
    }

    constructor(cameraInfo: CameraInfo, observer: androidx.camera.view.a_2, callbacks: ArrayList<*>) {
        // Kind 3 is the camera future callback; the slots are filled out of argument order, so
        // onFailure and onSuccess expect callbacks in first, camera info in second and the
        // observer in third.
        kind = 3
        third = observer
        first = callbacks
        second = cameraInfo
    }

    constructor() {
        // Kind 10 wraps a new LinkedHashMap in a Registry.
        kind = 10
        val map = LinkedHashMap<Any, Any>()
        val registry = Registry(map)
        first = registry
        // Copying the keys into a new HashSet makes second a read-only snapshot taken here, so
        // later changes to the registry do not show in it.
        second = Collections.unmodifiableSet(HashSet(Collections.unmodifiableMap(registry.entries).keys))
        third = Collections.EMPTY_SET
    }

    constructor(context: Context) {
        // Kind 16 chains memoized providers: second wraps a DelegatingHandler built over first,
        // and third is built from second, so the three must be created in this order.
        kind = 16
        val holder = ContextHolder(context, 2, false)
        first = Memoizer.memoize(ModuleDefaults.DEFAULT)
        val integrityProvider = first as ac_2
        second = Memoizer.memoize(DelegatingHandler(26, holder, integrityProvider))
        third = Memoizer.memoize(IntegrityFactory(second))
    }

    constructor(view: View, scale: Float) {
        // Kind 9 backs handleTouch: press actions 0 and 1 go in first and second, and third holds
        // a 300 ms scale animator for the view.
        kind = 9
        first = PressAction(0, view)
        second = PressAction(1, view)
        val interpolator: PathInterpolator = PressAnimations.interpolator
        third = PressAnimations.scaleAnimator(view, scale, 300L)
    }

    constructor(holder: ContextHolder) {
        // Kind 0 backs canAuthenticate and fingerprintStatus; first always holds the given holder.
        kind = 0
        val context = holder.context
        first = holder
        val sdk = Build.VERSION.SDK_INT
        // The biometric manager exists only on API 29 and above; canAuthenticate returns 1
        // wherever it needs it and finds null.
        second = if (sdk >= 29) Api29BiometricImpl.create(context) else null
        // The fingerprint fallback holder exists only on API 29 and below, so on API 29 exactly
        // both second and third are set.
        third = if (sdk <= 29) ContextHolder(context, 0, false) else null
    }

    override suspend fun send(
        source: String,
        surveyId: SurveyId,
        index: Int,
        answers: ArrayList<*>,
        time: ZonedDateTime?,
        options: SendOptions,
        callback: CompletionAction,
    ): Any {
        // Kind 13 sends the answers and navigates to the result screen; any other kind runs the
        // completion path, which reads the kind-15 slots.
        return when (kind) {
            13 -> handleSurveyResult(this, source, surveyId, index, answers, time, options, callback)
            else -> {
                // With no time nothing is sent or closed and Unit is returned; with a time, the
                // completion event carries the source and the survey id value, then the router
                // closes before the survey router finishes.
                if (time != null) {
                    W8AutoActiveOperationDetailsDto("w8ben", time, SurveyAnswersMapper.map(answers))
                    val analytics = third as IxtaRioAmplitudeAnalytics
                    val value = surveyId.getValue()
                    val actions = analytics.actions as BrokerAppAmplitudeActions
                    actions.sendEvent("broker_testing_completed", mapOf("source" to source, "test_id" to value))
                    (second as IxtaRioRouter).close()
                    FragmentNavigator.finish(first as SurveyRouter)
                }
                Unit
            }
        }
    }

    /**
     * Groups items into a multimap: third maps the item to a key, first creates the collection for
     * a key seen for the first time, and second maps the item to the value stored.
     */
    override fun accept(container: Any, item: Any) {
        val map = container as MutableMap<Any, Any>
        val itemKey = (third as Function<Any, Any>).apply(item)
        // Example: if third maps "apple" to 'a' and the map has no 'a' yet, first('a') builds the
        // collection, it is stored under 'a', and second("apple") is added; a later item with key
        // 'a' reuses that collection.
        var collection = map[itemKey] as MutableCollection<Any>?
        if (collection == null) {
            collection = (first as Function<Any, Any>).apply(itemKey) as MutableCollection<Any>
            map[itemKey] = collection
        }
        collection.add((second as Function<Any, Any>).apply(item))
    }

    /**
     * Bitmap drawables are checked first: the bitmap is wrapped in a BitmapResource backed by the
     * pool in first and handed to second's transcoder; animated drawables go to third with the
     * original resource; any other drawable yields null.
     */
    override fun transcode(toTranscode: Resource<Any>, options: Options): Resource<Any>? {
        val drawable = toTranscode.get() as Drawable
        if (drawable is BitmapDrawable) {
            return (second as StateHolder).transcode(BitmapResource.obtain(drawable.bitmap, first as BitmapPool), options)
        }
        if (drawable is AnimatedDrawable) {
            return (third as AnimatedDrawableBytesTranscoder).transcode(toTranscode, options)
        }
        return null
    }

    @Composable
    fun Content(modifier: Modifier) {
        // remember keyed on this keeps one WidgetLambda factory per adapter across recompositions
        // and builds a new one only when a different adapter is passed.
        val factory = remember(this) { WidgetLambda(this, 29) }
        // The screen cannot be shown without a ViewModelStoreOwner in the composition, so its
        // absence throws instead of returning.
        val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // The view-model factory's single initializer calls the remembered lambda with the
        // creation extras; extras come from the owner's defaults when it has a default factory,
        // otherwise the empty extras are used.
        WidgetUi.Screen(
            ViewModelCompose.viewModel(
                WidgetViewModel::class,
                owner,
                null,
                viewModelFactory { addInitializer(WidgetViewModel::class) { (factory as (CreationExtras) -> Any?)(this) as WidgetViewModel } },
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else ExtrasDefaults.EMPTY,
            ) as WidgetViewModel,
            modifier,
        )
    }

    // A short tap runs the first action, a long press the second one.
    fun handleTouch(event: MotionEvent?) {
        // The scale animator from the kind-9 constructor gives feedback while the finger is down;
        // a null event does nothing.
        val objectAnimator = third as ObjectAnimator
        if (event != null) {
            // ACTION_DOWN starts the animator.
            if (event.actionMasked == 0) {
                objectAnimator.start()
            }
            val actionMasked = event.actionMasked
            // On ACTION_UP or ACTION_CANCEL within 100 ms of the down time, the animator is
            // cancelled and the first action runs; for example 60 ms is a tap.
            if ((actionMasked == 1 || actionMasked == 3) && event.eventTime - event.downTime < 100L) {
                objectAnimator.cancel()
                (first as PressAction).perform()
            }
            val actionMasked2 = event.actionMasked
            // Over 100 ms, for example 450 ms, the second action runs instead; an elapsed time of
            // exactly 100 ms matches neither branch.
            if ((actionMasked2 == 1 || actionMasked2 == 3) && event.eventTime - event.downTime > 100L) {
                objectAnimator.cancel()
                (second as PressAction).perform()
            }
        }
    }

    /**
     * Returns a status code built from the API level: 0 means usable, 11 and 12 come from the
     * enrolment and hardware checks below, 1 means no manager, -2 an unsupported combination and
     * -1 a biometric that works without a matching fingerprint result.
     */
    fun canAuthenticate(authenticators: Int): Int {
        val device = first as ContextHolder
        val sdk = Build.VERSION.SDK_INT
        // From API 30 the platform manager answers directly with the requested authenticators.
        if (sdk >= 30) {
            val manager = second as BiometricManager? ?: return 1
            return Api30BiometricImpl.canAuthenticate(manager, authenticators)
        }
        // On older levels an unsupported authenticator combination is rejected with -2 before any
        // service is queried.
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) {
            return -2
        }
        // An authenticators value of 0, or a missing keyguard manager, skips every check and ends
        // at 12.
        if (authenticators != 0) {
            val context = device.context
            if (KeyguardUtils.getKeyguardManager(context) != null) {
                // When device credentials are allowed the answer depends only on whether the
                // device is secured: 0 if so, otherwise 11.
                if (AuthenticatorUtils.isDeviceCredentialAllowed(authenticators)) {
                    val keyguardManager = KeyguardUtils.getKeyguardManager(context)
                    return if (keyguardManager != null && KeyguardUtils.isDeviceSecure(keyguardManager)) 0 else 11
                }
                // API 29 is the only level with both the biometric manager and the fingerprint
                // fallback available.
                if (sdk == 29) {
                    // When the low byte is all ones, for example 255 itself, the plain manager
                    // status is returned without the crypto or model checks.
                    if ((authenticators and 0xff) == 255) {
                        val manager = second as BiometricManager? ?: return 1
                        return Api29BiometricImpl.canAuthenticate(manager)
                    }
                    // The crypto-aware check is looked up and called reflectively with a
                    // placeholder crypto object; an Int result is returned as is, and any
                    // reflective failure or non-Int result falls through to the plain check.
                    val method = Api29BiometricImpl.getCanAuthenticateWithCryptoMethod()
                    if (method != null) {
                        val cryptoObject: BiometricPrompt.CryptoObject? =
                            CryptoObjects.toPromptCryptoObject(CryptoObjects.createPlaceholder())
                        if (cryptoObject != null) {
                            try {
                                val invoked = method.invoke(second as BiometricManager?, cryptoObject)
                                if (invoked is Int) {
                                    return invoked
                                }
                            } catch (e: IllegalAccessException) {
                                // fall back to the plain status check below
                            } catch (e: IllegalArgumentException) {
                                // fall back to the plain status check below
                            } catch (e: InvocationTargetException) {
                                // fall back to the plain status check below
                            }
                        }
                    }
                    // The plain status, with 1 when the manager is missing, is the starting point
                    // for the device-model and keyguard adjustments.
                    val manager = second as BiometricManager?
                    var status = if (manager == null) 1 else Api29BiometricImpl.canAuthenticate(manager)
                    val model = Build.MODEL
                    var assumeStrongBiometrics = false
                    // This is always true inside the API 29 branch; a device whose Build.MODEL
                    // exactly equals an entry in the resource array keeps the manager's status
                    // unchanged.
                    if (Build.VERSION.SDK_INT < 30) {
                        val modelsResource = R.array.assume_strong_biometrics_models
                        if (model != null) {
                            val models = context.resources.getStringArray(modelsResource)
                            for (candidate in models) {
                                if (model == candidate) {
                                    assumeStrongBiometrics = true
                                    break
                                }
                            }
                        }
                    }
                    // For other devices a status of 0 is checked again: an unsecured device takes
                    // the fingerprint status, a secured one returns -1 if fingerprints are not
                    // ready and 0 if they are.
                    if (!assumeStrongBiometrics && status == 0) {
                        val keyguardManager = KeyguardUtils.getKeyguardManager(device.context)
                        var fallback = 0
                        if (keyguardManager == null || !KeyguardUtils.isDeviceSecure(keyguardManager)) {
                            fallback = fingerprintStatus()
                        } else if (fingerprintStatus() != 0) {
                            fallback = -1
                        }
                        status = fallback
                    }
                    return status
                }
                // Levels below 28 rely only on the fingerprint status.
                if (sdk != 28) {
                    return fingerprintStatus()
                }
                // On API 28 the fingerprint feature must be declared; then an unsecured device
                // takes the fingerprint status and a secured one maps it to 0 or -1, and without
                // the feature the result is 12.
                if (context != null && context.packageManager != null &&
                    PackageUtils.hasFingerprintFeature(context.packageManager)
                ) {
                    val keyguardManager = KeyguardUtils.getKeyguardManager(device.context)
                    if (keyguardManager == null || !KeyguardUtils.isDeviceSecure(keyguardManager)) {
                        return fingerprintStatus()
                    }
                    return if (fingerprintStatus() == 0) 0 else -1
                }
            }
        }
        // Reached when authenticators is 0, the keyguard manager is missing, or API 28 lacks the
        // fingerprint feature.
        return 12
    }

    fun fingerprintStatus(): Int {
        // Returns 1 when no fallback holder exists, which is the case above API 29.
        val holder = third as ContextHolder? ?: return 1
        val context = holder.context
        val manager = ContextHolder.getFingerprintManager(context)
        // 12 when there is no fingerprint manager or no hardware, 11 when hardware is present but
        // nothing is enrolled, 0 when fingerprints are enrolled; the manager is fetched again for
        // the enrolment check.
        return if (manager != null && manager.isHardwareDetected) {
            val manager2 = ContextHolder.getFingerprintManager(context)
            if (manager2 != null && manager2.hasEnrolledFingerprints()) 0 else 11
        } else {
            12
        }
    }

    /**
     * Each call builds a new view model; only the flow type, params and flag vary, while the
     * router, analytics and NFC manager are those given to the kind-1 constructor.
     */
    fun createFlowViewModel(flowType: RestoreAccessFlowType, params: RestoreAccessParams, flag: Boolean): RestoreAccessFlowViewModel {
        return RestoreAccessFlowViewModel(flowType, params, first as Router, second as AnalyticsManager, third as NfcStatusManager, flag)
    }

    @Throws(FormatException::class, NotFoundException::class)
    fun decodeAllSegments(i: Int, sb: StringBuilder): String {
        var remaining: String? = null
        var next = i
        // A value left over by one segment is carried as a string into the next call, where
        // decodeSegment puts it at the start of the buffer.
        do {
            val segment = decodeSegment(next, remaining)
            val parsed = FieldParser.parse(segment.newString)
            if (parsed != null) {
                sb.append(parsed)
            }
            // Parsed text that comes back null is skipped, but the loop still advances.
            remaining = if (segment.isRemaining) segment.remainingValue.toString() else null
            val newPosition = segment.newPosition
            // The loop ends when a segment leaves the position where it started; for example
            // segments ending at 40, then 72, then 72 again stop after the third call.
            if (next == newPosition) {
                return sb.toString()
            }
            next = newPosition
        } while (true)
    }

    // Decodes one run of the general-purpose field, switching between numeric,
    // alphanumeric and ISO/IEC 646 encodation as latches are met.
    @Throws(FormatException::class)
    fun decodeSegment(position: Int, remaining: String?): DecodedInformation {
        // Works on the kind-14 slots: the bit buffer, the shared position and mode, and the
        // reusable StringBuilder, which is cleared so text from an earlier call never leaks into
        // this one.
        val bits = first as BitBuffer
        val state = second as StateHolder
        val buffer = third as StringBuilder
        buffer.setLength(0)
        if (remaining != null) {
            buffer.append(remaining)
        }
        // Decoding starts at the given position but in whatever mode the previous call left in the
        // state.
        state.position = position
        lateinit var result: androidx.room.v0_2
        var finished = false
        var progressed = false
        var end = 0
        // Each pass decodes in the current mode until it ends the segment or meets a latch that
        // changes mode.
        do {
            val start = state.position
            val mode = state.encoding as EncodingMode
            if (mode != EncodingMode.ALPHA) {
                if (mode != EncodingMode.ISO_IEC_646) {
                    while (true) {
                        val numericStart = state.position
                        val size = bits.size
                        val stillNumeric: Boolean
                        // With at least 7 bits left the field stays numeric only if one of the
                        // next four bits is set; with fewer than 7, it stays numeric while 4 bits
                        // remain.
                        if (numericStart + 7 <= size) {
                            var bit = numericStart
                            var anySet = false
                            while (bit < numericStart + 3) {
                                if (bits.get(bit)) {
                                    anySet = true
                                    break
                                }
                                bit++
                            }
                            stillNumeric = anySet || bits.get(numericStart + 3)
                        } else {
                            stillNumeric = numericStart + 4 <= size
                        }
                        // Leaving numeric mode: if at least one bit remains and the next bits, up
                        // to four, are all zero, the mode switches to alpha and 4 bits are
                        // skipped; at the very end of the field nothing moves, so the outer loop
                        // stops.
                        if (!stillNumeric) {
                            progressed = true
                            val latchStart = state.position
                            var toAlpha = false
                            if (latchStart + 1 <= bits.size) {
                                toAlpha = true
                                var offset = 0
                                while (offset < 4 && offset + latchStart < bits.size) {
                                    if (bits.get(offset + latchStart)) {
                                        toAlpha = false
                                        break
                                    }
                                    offset++
                                }
                            }
                            // When 7 or more bits remained, the check above already found the
                            // first four zero, so this switch always happens in that case.
                            if (toAlpha) {
                                state.encoding = EncodingMode.ALPHA
                                state.position += 4
                            }
                            result = androidx.room.v0_2(null as Any?, false)
                            break
                        }
                        // A full 7-bit group minus 8 gives both digits as quotient and remainder
                        // by 11; for example 1011010 is 90, 90 - 8 = 82, giving digits 7 and 5.
                        val digitsStart = state.position
                        val digitsEnd = digitsStart + 7
                        val numeric: DecodedNumeric
                        // With only 4 to 6 bits left a 4-bit value is read and the position jumps
                        // to the end: 0 yields two end markers, and for example 0101 yields digit
                        // 4 followed by the end marker 10.
                        if (digitsEnd > bits.size) {
                            val value = readBits(digitsStart, 4, bits)
                            numeric = if (value == 0) {
                                DecodedNumeric(bits.size, 10, 10)
                            } else {
                                DecodedNumeric(bits.size, value - 1, 10)
                            }
                        } else {
                            val value = readBits(digitsStart, 7, bits) - 8
                            numeric = DecodedNumeric(digitsEnd, value / 11, value % 11)
                        }
                        val newPosition = numeric.newPosition
                        state.position = newPosition
                        val firstDigit = numeric.firstDigit
                        val secondDigit = numeric.secondDigit
                        // A first digit of 10 ends the segment; a second digit other than 10 is
                        // kept as the remaining value, for example 1111110 is 126, 118 splits into
                        // 10 and 8, so 8 is carried to the next segment.
                        if (firstDigit == 10) {
                            val info = if (secondDigit == 10) {
                                DecodedInformation(newPosition, buffer.toString())
                            } else {
                                DecodedInformation(newPosition, buffer.toString(), secondDigit)
                            }
                            result = androidx.room.v0_2(info, true)
                            progressed = true
                            break
                        }
                        // The first digit is written before checking the second, so a pair like 3
                        // and 10 still contributes 3 before the segment ends.
                        buffer.append(firstDigit)
                        if (secondDigit == 10) {
                            val info = DecodedInformation(state.position, buffer.toString())
                            progressed = true
                            result = androidx.room.v0_2(info, true)
                            break
                        }
                        buffer.append(secondDigit)
                    }
                    // Any numeric pass moves the position or breaks with progressed set, and a
                    // pass that did not move is caught by the start == end check.
                    finished = result.o
                } else {
                    while (true) {
                        val isoStart = state.position
                        var stillIso = false
                        // A character is present if the 5-bit value is in 5 to 15, else the 7-bit
                        // value is in 64 to 115, else the 8-bit value is in 232 to 252, each only
                        // when that many bits remain.
                        if (isoStart + 5 <= bits.size) {
                            val fiveBits = readBits(isoStart, 5, bits)
                            if (fiveBits >= 5 && fiveBits < 16) {
                                stillIso = true
                            } else if (isoStart + 7 <= bits.size) {
                                val sevenBits = readBits(isoStart, 7, bits)
                                if (sevenBits >= 64 && sevenBits < 116) {
                                    stillIso = true
                                } else if (isoStart + 8 <= bits.size) {
                                    val eightBits = readBits(isoStart, 8, bits)
                                    stillIso = eightBits >= 232 && eightBits < 253
                                }
                            }
                        }
                        if (stillIso) {
                            val charStart = state.position
                            val fiveBits = readBits(charStart, 5, bits)
                            // A 5-bit 15 becomes the '$' end marker; 5 to 14 add 43, so 7 gives
                            // character code 50; 7-bit values 64 to 89 add 1 and 90 to 115 add 7.
                            val decoded: DecodedChar = if (fiveBits == 15) {
                                DecodedChar('$', charStart + 5)
                            } else if (fiveBits >= 5 && fiveBits < 15) {
                                DecodedChar((fiveBits + 43).toChar(), charStart + 5)
                            } else {
                                val sevenBits = readBits(charStart, 7, bits)
                                if (sevenBits >= 64 && sevenBits < 90) {
                                    DecodedChar((sevenBits + 1).toChar(), charStart + 7)
                                } else if (sevenBits >= 90 && sevenBits < 116) {
                                    DecodedChar((sevenBits + 7).toChar(), charStart + 7)
                                } else {
                                    // Eight-bit codes go through a fixed table; a value outside it
                                    // throws FormatException.
                                    val code = when (readBits(charStart, 8, bits)) {
                                        232 -> 33
                                        233 -> 34
                                        234 -> 37
                                        235 -> 38
                                        236 -> 39
                                        237 -> 40
                                        238 -> 41
                                        239 -> 42
                                        240 -> 43
                                        241 -> 44
                                        242 -> 45
                                        243 -> 46
                                        244 -> 47
                                        245 -> 58
                                        246 -> 59
                                        247 -> 60
                                        248 -> 61
                                        249 -> 62
                                        250 -> 63
                                        251 -> 95
                                        252 -> 32
                                        else -> throw FormatException.getFormatInstance()
                                    }
                                    DecodedChar(code.toChar(), charStart + 8)
                                }
                            }
                            val newPosition = decoded.newPosition
                            state.position = newPosition
                            val value = decoded.value
                            // No other branch produces '$', so it only signals the end of the
                            // segment and is never appended.
                            if (value == '$') {
                                val info = DecodedInformation(newPosition, buffer.toString())
                                result = androidx.room.v0_2(info, true)
                                break
                            }
                            buffer.append(value)
                            continue
                        }
                        // Without a character, three zero bits switch back to numeric and are
                        // skipped.
                        var bit = state.position
                        val numericEnd = bit + 3
                        var latchedToNumeric = false
                        if (numericEnd <= bits.size) {
                            while (true) {
                                if (bit >= numericEnd) {
                                    state.position += 3
                                    state.encoding = EncodingMode.NUMERIC
                                    latchedToNumeric = true
                                    break
                                }
                                if (bits.get(bit)) {
                                    break
                                }
                                bit++
                            }
                        }
                        // Otherwise a 00100 latch moves to alpha mode, skipping 5 bits or to the
                        // end of the field when fewer remain; with neither latch the position
                        // stays put and the outer loop stops.
                        if (!latchedToNumeric && checkAlphaLatch(state.position)) {
                            val latchPosition = state.position
                            if (latchPosition + 5 < bits.size) {
                                state.position = latchPosition + 5
                            } else {
                                state.position = bits.size
                            }
                            state.encoding = EncodingMode.ALPHA
                        }
                        result = androidx.room.v0_2(null as Any?, false)
                        break
                    }
                    finished = result.o
                    progressed = true
                }
            } else {
                while (true) {
                    val alphaStart = state.position
                    var stillAlpha = false
                    // An alpha character is present if the 5-bit value is in 5 to 15, or else the
                    // 6-bit value is in 16 to 62.
                    if (alphaStart + 5 <= bits.size) {
                        val fiveBits = readBits(alphaStart, 5, bits)
                        if (fiveBits >= 5 && fiveBits < 16) {
                            stillAlpha = true
                        } else if (alphaStart + 6 <= bits.size) {
                            val sixBits = readBits(alphaStart, 6, bits)
                            stillAlpha = sixBits >= 16 && sixBits < 63
                        }
                    }
                    if (stillAlpha) {
                        val charStart = state.position
                        val fiveBits = readBits(charStart, 5, bits)
                        // A 5-bit 15 is again the '$' end marker and 5 to 14 add 43; 6-bit values
                        // 32 to 57 add 33, so 40 gives character code 73.
                        val decoded: DecodedChar = if (fiveBits == 15) {
                            DecodedChar('$', charStart + 5)
                        } else if (fiveBits >= 5 && fiveBits < 15) {
                            DecodedChar((fiveBits + 43).toChar(), charStart + 5)
                        } else {
                            val sixBits = readBits(charStart, 6, bits)
                            if (sixBits >= 32 && sixBits < 58) {
                                DecodedChar((sixBits + 33).toChar(), charStart + 6)
                            } else {
                                // The remaining 6-bit codes 58 to 62 go through a fixed table, and
                                // any other value throws IllegalStateException.
                                val code = when (sixBits) {
                                    58 -> 42
                                    59 -> 44
                                    60 -> 45
                                    61 -> 46
                                    62 -> 47
                                    else -> throw IllegalStateException("Decoding invalid alphanumeric value: " + sixBits)
                                }
                                DecodedChar(code.toChar(), charStart + 6)
                            }
                        }
                        val newPosition = decoded.newPosition
                        state.position = newPosition
                        val value = decoded.value
                        if (value == '$') {
                            val info = DecodedInformation(newPosition, buffer.toString())
                            result = androidx.room.v0_2(info, true)
                            break
                        }
                        buffer.append(value)
                        continue
                    }
                    // Three zero bits switch back to numeric mode here too.
                    var bit = state.position
                    val numericEnd = bit + 3
                    var latchedToNumeric = false
                    if (numericEnd <= bits.size) {
                        while (true) {
                            if (bit >= numericEnd) {
                                state.position += 3
                                state.encoding = EncodingMode.NUMERIC
                                latchedToNumeric = true
                                break
                            }
                            if (bits.get(bit)) {
                                break
                            }
                            bit++
                        }
                    }
                    // In alpha mode the same 00100 latch switches to ISO/IEC 646 rather than to
                    // alpha, skipping 5 bits or up to the end of the field.
                    if (!latchedToNumeric && checkAlphaLatch(state.position)) {
                        val latchPosition = state.position
                        if (latchPosition + 5 < bits.size) {
                            state.position = latchPosition + 5
                        } else {
                            state.position = bits.size
                        }
                        state.encoding = EncodingMode.ISO_IEC_646
                    }
                    result = androidx.room.v0_2(null as Any?, false)
                    break
                }
                finished = result.o
                progressed = true
            }
            // end records where the segment stopped; a pass that left the position unchanged
            // clears progressed, so the loop runs only while passes move forward and the segment
            // has not finished.
            end = state.position
            if (start == end) {
                progressed = false
            }
        } while ((progressed || finished) && !finished)
        // When the last result's DecodedInformation has a remaining value, it is returned with the
        // final position and text so decodeAllSegments can carry it forward.
        val last = result.p as DecodedInformation?
        if (last != null && last.isRemaining) {
            return DecodedInformation(end, buffer.toString(), last.remainingValue)
        }
        return DecodedInformation(end, buffer.toString())
    }

    fun getCardRequisite(): CardRequisiteEntity {
        val torteZoDataStorage = first as TorteZoDataStorage
        // A missing card throws IllegalArgumentException rather than producing a requisite.
        val card: Card = torteZoDataStorage.getCard() ?: throw IllegalArgumentException("Required value was null.")
        // Archival reissues replace the card's own codes with fixed product codes and names; every
        // branch uses the MIR payment system label.
        if (torteZoDataStorage.getReissueCardType() is ReissueCardType.Archival) {
            val resourceManager = second as ResourceManager
            // The order of tests matters: a credit card with a listed LPC and GPC "CS0300" takes
            // the first requisite even for a premium client; premium clients then split by credit,
            // and everyone else gets the cashback credit or debit requisite.
            return if (CardCodes.creditLpcCodes.contains(card.getLpc()) && card.getGpc() == "CS0300" && card.isCreditCard()) {
                CardRequisiteEntity("CS0300", "0512", resourceManager.getString(cardresources.R.string.tortezo_credit_110_card_name), CardPaymentSystem.MIR.getLabel())
            } else if (CardCodes.premiumCategoryIds.contains((third as ClientManager).getCategoryId())) {
                if (card.isCreditCard()) {
                    CardRequisiteEntity("CS0300", "CBSI", resourceManager.getString(cardresources.R.string.tortezo_premium_credit_cashback_card_name), CardPaymentSystem.MIR.getLabel())
                } else {
                    CardRequisiteEntity("CS0200", "MSP1", resourceManager.getString(cardresources.R.string.tortezo_supreme_card_name), CardPaymentSystem.MIR.getLabel())
                }
            } else if (card.isCreditCard()) {
                CardRequisiteEntity("CS0300", "CB15", resourceManager.getString(cardresources.R.string.tortezo_credit_cashback_card_name), CardPaymentSystem.MIR.getLabel())
            } else {
                CardRequisiteEntity("CS0200", "CB88", resourceManager.getString(cardresources.R.string.tortezo_cashback_card_name), CardPaymentSystem.MIR.getLabel())
            }
        } else {
            // Other reissue types keep the card's own GPC and LPC, turning null into an empty
            // string, and take the name from storage.
            var gpc = card.getGpc()
            if (gpc == null) {
                gpc = ""
            }
            var lpc = card.getLpc()
            if (lpc == null) {
                lpc = ""
            }
            return CardRequisiteEntity(gpc, lpc, torteZoDataStorage.getCardName(), CardPaymentSystem.MIR.getLabel())
        }
    }

    // True when the next (up to) five bits read 00100.
    fun checkAlphaLatch(i: Int): Boolean {
        // With no bit at i it returns false.
        val bits = first as BitBuffer
        if (i + 1 > bits.size) {
            return false
        }
        // Bits past the end are not required, so for example a tail of only 001 counts as a latch.
        for (offset in 0 until 5) {
            val bit = offset + i
            if (bit >= bits.size) {
                break
            }
            // The bit at offset 2 must be set and every other checked bit clear; for example 00100
            // is true and 01100 fails at offset 1.
            if (offset == 2) {
                if (!bits.get(i + 2)) {
                    return false
                }
            } else if (bits.get(bit)) {
                return false
            }
        }
        return true
    }

    /**
     * Fetches the items, maps each DTO through the mapper in second, sorts with
     * MergedComparator(25) and saves the sorted list in third; nothing here catches, so a failing
     * request leaves storage untouched.
     */
    suspend fun loadDorriVanItems(): Any {
        val restApi = first as RestApi
        val items = restApi.getDorriVanItems()
        val entities = items.map { dto: DorriVanItemDto ->
            (second as DorriVanItemMapper).map(dto) as DorriVanItemEntity
        }
        (third as DorriVanItemsStorage).save(entities.sortedWith(MergedComparator(25)))
        return Unit
    }

    companion object {
        @JvmStatic
        fun readBits(start: Int, length: Int, bits: BitBuffer): Int {
            var result = 0
            var i = 0
            while (i < length) {
                if (bits.get(start + i)) {
                    result = result or (1 shl (length - i - 1))
                }
                i++
            }
            return result
        }

        @JvmStatic
        suspend fun handleSurveyResult(
            adapter: CompositeAdapter,
            source: String,
            surveyId: SurveyId,
            index: Int,
            answers: ArrayList<*>,
            time: ZonedDateTime?,
            options: SendOptions,
            callback: CompletionAction,
        ): Any {
            // Answers are mapped before sending; only high-risk surveys send the question index,
            // the other types send the answers alone.
            val interactor = adapter.first as BrokerSurveyInteractor
            val repository: HighriskRepository = interactor.repository
            val mappedAnswers = SurveyAnswersMapper.map(answers)
            val response = if (surveyId.getType() == SurveyType.HIGH_RISK) {
                repository.sendHighRiskAnswers(surveyId.getValue(), index, mappedAnswers)
            } else {
                repository.sendAnswers(surveyId.getValue(), mappedAnswers)
            }
            val entity = response as SurveyResultEntity
            val analytics = adapter.third as IxtaRioAmplitudeAnalytics
            val value = surveyId.getValue()
            val status: BrokerSurveyStatus = entity.getStatus()
            // PASSED and FAILED each send their own analytics event with the survey id and source,
            // while NEW sends none.
            when (status) {
                BrokerSurveyStatus.PASSED -> analytics.sendTestingEvent(value, "broker_testing_completed", source)
                BrokerSurveyStatus.FAILED -> analytics.sendTestingEvent(value, "broker_testing_failed", source)
                BrokerSurveyStatus.NEW -> {}
            }
            val router = adapter.second as IxtaRioRouter
            val navigator = router.navigator
            // The result screen always opens, whatever the status, with the result entity placed
            // under "survey_result_key".
            val fragment = BrokerSurveyResultFragment()
            fragment.setArguments(ArgumentsHelper.bundleOf("survey_result_key" to entity))
            navigator.navigateTo(fragment, null)
            return Unit
        }
    }

    /**
     * Resets the observer's reference to null, then passes every stored callback to the camera
     * info.
     */
    override fun onFailure(throwable: Throwable) {
        (third as androidx.camera.view.a_2).e = null
        val callbacks = first as ArrayList<androidx.camera.core.impl.n_2>
        // The list is cleared after the loop so a later failure does not pass the same callbacks
        // again.
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                (second as CameraInfo as CameraInfoInternal).c(callback)
            }
            callbacks.clear()
        }
    }

    /**
     * Success only resets the observer's reference; the stored callbacks are neither passed on nor
     * cleared here.
     */
    override fun onSuccess(result: Void?) {
        (third as androidx.camera.view.a_2).e = null
    }
}
