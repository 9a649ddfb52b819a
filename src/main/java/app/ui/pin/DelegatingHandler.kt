/*
 * Gathers many unrelated callback and factory roles into one class that holds two untyped slots
 * plus a kind code, with a companion that formats signed amount and percentage changes as coloured
 * spans. Each constructor fills the slots for one role. The shared interface methods (onSuccess,
 * onError, onSubscribe, onComplete, then) branch on kind, while the other overrides cast the slots
 * directly and assume the matching constructor was used. Kind 16 handlers delegate formatting to a
 * kind 29 handler held in their second slot, and that handler supplies the PriceFormatter and
 * ResourceManager that formatDifference reads.
 */
package app.ui.pin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log

import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.OffsetMapping
import androidx.fragment.app.i1_2
import androidx.lifecycle.t_2

import appcontext.ContextHolder
import arraymaps.CompactArrayMap
import bounds.Bound
import elrarix.ElraRixIcons
import cacheapi.EntryCache
import cacheentries.CacheEntry
import cachekeys.CacheKeyResolver
import chartdata.ChartElement

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerRetriever
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.integrity.internal.aa_2
import com.google.android.play.integrity.internal.ac_2
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.FirebaseMessaging

import gesturedetection.GestureDetectorHelper
import gestures.GestureCallbacks
import glideutil.MainThreadChecks
import integrityapi.IntegrityDependency
import integrityclient.IntegrityClient

import io.reactivex.CompletableObserver
import io.reactivex.MaybeObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import lazyprovider.DependencyProvider
import lifecycleadapter.LifecycleAdapter
import lifecycleadapter.LifecycleRequestListener
import logging.DebugLogger
import messagingsupport.MessagingExecutors
import messagingsupport.ServiceStartResults
import nfchex.BytesFormatter
import pendingtasks.PendingTaskSources
import preconditions.Checks
import priceformat.PriceFormatOptions
import priceformat.PriceFormatter
import requesttree.EmptyRequestTree
import rpcmetadata.SenderMetadata

import ru.telvoro.dalrarel.presentation.model.ChartType
import ru.telvoro.cache.data.cache.auditor.CacheValidityAuditor
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.loandetails.TransactionHistoryActions
import ru.telvoro.loandetails.presentation.ui.compose.widgets.LoanPaymentHistoryContent
import ru.telvoro.mainpopup.infrastructure.CurrentTimeProvider
import ru.telvoro.nfc.exception.CommunicationException
import ru.telvoro.nfc.parser.IProvider
import ru.telvoro.renraria.RenraRiaApi
import ru.telvoro.renraria.domain.repo.RenraRiaRepository
import ru.telvoro.sso.infrastructure.analytics.v2.AnalyticsManager
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.sso.presentation.navigation.Router
import ru.telvoro.sso.presentation.viewmodel.SupportViewModel
import ru.telvoro.telemetrysdk.Telemetry
import ru.telvoro.uiext.UiExtensions

import rxcompletable.CompletableToValue
import rxdisposables.DisposableRefs
import rxerrors.FatalErrors
import rxrefs.DisposableSlot
import rxtime.SchedulerClock
import rxtimed.TimedValue
import statuswords.StatusWord
import supportscreen.SupportScreenViewModel
import taskhandlers.TaskHandler
import telemetrycomponent.ComponentInitializer
import telemetrycomponent.TelemetryComponent
import telemetry.model.TelemetryConfiguration
import telemetrydefaults.DefaultInitializer
import telemetrydeps.TelemetryDependencies
import telemetryprocessing.LogMessagesProcessor
import telemetryprocessing.SpanProcessor
import telemetrysupport.TelemetryEnvironment
import textinput.TextTransformation
import textspans.DrawableSpan
import tlv.TlvPrinter
import tokenstore.StoredToken
import theme.ViennaColors
import app.resources8.ViennaIconIds

/**
 * Holds two values whose meaning depends on [kind]; the interface methods dispatch on it.
 */
class DelegatingHandler :
    OnSuccessListener<Any?>,
    RenraRiaApi,
    SupportViewModel.Factory,
    FutureCallback<Any?>,
    FidListenerHandle,
    EntryCache,
    Function<Any, Any>,
    CacheValidityAuditor<Any>,
    SingleObserver<Any?>,
    OnCompleteListener<Any?>,
    CompletableObserver,
    IProvider,
    OffsetMapping,
    Continuation<Any?, Any?>,
    LoanPaymentHistoryContent,
    Telemetry,
    aa_2<Any>,
    MaybeObserver<Any?> {
    /**
     * Fixed at construction and read only by the methods that branch. The dedicated constructors
     * set 3, 4, 8, 10, 11, 13, 16, 18, 19, 23, 24, 25, 27 or 29. Other kinds, such as 2, 5, 12, 15
     * and 21, come in through the generic constructors.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot. Each method casts it to the type it expects, so a handler used outside the
     * role it was built for fails with a ClassCastException.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, cast per method like first. It is the only slot that clear() resets.
     */
    @JvmField
    var second: Any? = null

    /**
     * Generic constructor for kinds that have no dedicated overload. Values land in the slots
     * exactly as passed.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The values are stored in swapped slots; the flag only tells this overload apart.
    constructor(second: Any?, first: Any?, swapped: Boolean, kind: Int) {
        // Unlike the primary constructor, kind is the last argument here, so callers must keep the
        // argument order straight.
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Only kinds 18 and 23 get preset values. Any other kind leaves both slots null until they are
     * assigned from outside.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            18 -> {
                first = AtomicReference<Any?>()
                second = CompactArrayMap<Any?, Any?>(0)
            }
            23 -> {
                // Neither pattern is given a locale, so month names in the first pattern follow
                // the default format locale.
                first = DateTimeFormatter.ofPattern("d MMMM yyyy")
                second = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            }
        }
    }

    /**
     * Both slots hold lazy providers. navigate resolves first and fetchProducts resolves second,
     * and each call goes back through its provider.
     */
    constructor(router: DependencyProvider, repository: DependencyProvider) {
        kind = 3
        first = router
        second = repository
    }

    constructor(context: Context, onGestureListener: GestureCallbacks) {
        this.kind = 27
        this.first = onGestureListener
        // The helper is built from the same listener that first keeps, so both slots refer to one
        // callback.
        this.second = GestureDetectorHelper(context, onGestureListener)
    }

    constructor(analyticsManager: AnalyticsManager, router: Router) {
        kind = 4

        first = analyticsManager
        second = router
    }

    constructor(currentTimeProvider: CurrentTimeProvider) {
        kind = 10

        first = currentTimeProvider
        // The zone is fixed whatever the device zone is. isValid works out day boundaries in it.
        second = ZoneId.of("Europe/Moscow")
    }

    /**
     * The other handler becomes the provider for formatChange and formatPercentChange, so it must
     * be a kind 29 handler whose slots hold PriceFormatter and ResourceManager.
     */
    constructor(profitabilityFormatter: DelegatingHandler, priceFormatter: PriceFormatter) {
        this.kind = 16
        this.first = priceFormatter
        second = profitabilityFormatter
    }

    constructor(telemetryConfiguration: TelemetryConfiguration, context: Application) {
        kind = 25

        // Builds a telemetry component by hand: each binding is a lazy initializer keyed by an
        // index, and nothing runs until a value is read.
        val environment = TelemetryEnvironment(3)
        val dependencies = TelemetryDependencies(context, environment, telemetryConfiguration)

        val component = TelemetryComponent(0)
        component.dependencies = dependencies
        component.logMessagesProcessor = lazy(ComponentInitializer(component, 0))
        component.spanProcessor = lazy(ComponentInitializer(component, 3))
        component.binding4 = lazy(ComponentInitializer(component, 4))
        component.binding5 = lazy(ComponentInitializer(component, 5))
        component.binding6 = lazy(ComponentInitializer(component, 6))
        component.binding7 = lazy(ComponentInitializer(component, 7))
        component.defaultBinding1 = lazy(DefaultInitializer(1))
        component.defaultBinding2 = lazy(DefaultInitializer(2))
        component.binding8 = lazy(ComponentInitializer(component, 8))
        component.binding1 = lazy(ComponentInitializer(component, 1))
        component.binding2 = lazy(ComponentInitializer(component, 2))

        // Reading value forces the initializer, so of all the bindings only these two processors
        // are created during construction.
        val logMessagesProcessor = (component.logMessagesProcessor as Lazy<*>).value as LogMessagesProcessor
        first = logMessagesProcessor
        val spanProcessor = (component.spanProcessor as Lazy<*>).value as SpanProcessor
        second = spanProcessor

        // Syncing starts as soon as the handler is constructed. Each strategy gets a bound
        // reference to its own repository's sync.
        logMessagesProcessor.syncStrategy.start(logMessagesProcessor.repository::sync)
        spanProcessor.syncStrategy.start(spanProcessor.repository::sync)
    }

    constructor(transactionHistoryActions: TransactionHistoryActions, loanId: String) {
        this.kind = 24
        this.first = transactionHistoryActions
        this.second = loanId
    }

    constructor(resourceManager: ResourceManager, priceFormatter: PriceFormatter) {
        // The PriceFormatter goes in first and the ResourceManager in second, the order
        // formatDifference reads them back in.
        this.kind = 29
        this.first = priceFormatter
        this.second = resourceManager
    }

    constructor(factory: RequestManagerRetriever.RequestManagerFactory) {
        kind = 11

        // Cache from lifecycle to RequestManager, filled by getRequestManager. It is a plain
        // HashMap, so it relies on the main-thread checks there.
        first = HashMap<Any?, Any?>()
        second = factory
    }

    constructor(keyResolver: CacheKeyResolver) {
        kind = 8

        // Concurrent map keyed by the resolver's key, filled by cache(). A second entry with the
        // same key replaces the first.
        first = ConcurrentHashMap<Any, Any>()
        second = keyResolver
    }

    constructor(builder: JsonPOJOBuilder) {
        this.kind = 13
        // Copies the two naming settings from the builder annotation so that later code needs only
        // this handler.
        val buildMethodName = builder.buildMethodName
        val withPrefix = builder.withPrefix
        this.first = buildMethodName
        this.second = withPrefix
    }

    constructor(start: Bound, end: Bound) {
        kind = 19

        // Throws if start lies after end; equal positions are accepted.
        Checks.checkArgument(start.position <= end.position)
        first = start
        second = end
    }

    companion object {

        @JvmStatic
        fun coloredText(color: Int, text: String): SpannableString {
            val ss = SpannableString(text)
            // The span covers the whole text. Exclusive-exclusive means text inserted later at
            // either edge stays uncoloured.
            ss.setSpan(ForegroundColorSpan(color), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return ss
        }

        // Bit 0x10 of defaultsMask selects the default icon size of 16.
        @JvmStatic
        fun formatChange(
            provider: DelegatingHandler,
            amount: BigDecimal,
            percentage: BigDecimal,
            currency: String?,
            iconSize: Int,
            defaultsMask: Int,
        ): CharSequence {
            // For example, a mask of 0x10 forces size 16, while the mask 8 used by
            // formatSelectionDiff leaves iconSize in place because 8 and 0x10 is 0.
            val size = if ((defaultsMask and 0x10) != 0) 16 else iconSize
            // The mask 96 is 0x60, which includes 0x20. formatDifference therefore shows an icon
            // here even though false is passed for withIcon.
            return formatDifference(provider, amount, percentage, currency, size, false, 96)
        }

        // Bit 8 of defaultsMask selects the default icon size of 16.
        @JvmStatic
        fun formatPercentChange(
            provider: DelegatingHandler,
            percentage: BigDecimal,
            currency: String?,
            iconSize: Int,
            defaultsMask: Int,
        ): CharSequence {
            // With the mask 20 passed by the chart methods, 20 and 8 is 0, so the caller's
            // iconSize is kept.
            val size = if ((defaultsMask and 8) != 0) 16 else iconSize
            // The mask 64 lacks bit 0x20, so the true passed for withIcon decides, and an icon is
            // shown.
            return formatDifference(provider, null, percentage, currency, size, true, 64)
        }

        // Bit 0x20 of defaultsMask selects the default: an arrow icon instead of a sign.
        @JvmStatic
        fun formatDifference(
            provider: DelegatingHandler,
            amount: BigDecimal?,
            percentage: BigDecimal?,
            currency: String?,
            iconSize: Int,
            withIcon: Boolean,
            defaultsMask: Int,
        ): CharSequence {
            val showIcon = if ((defaultsMask and 0x20) != 0) true else withIcon
            // Casts the provider's slots, so the provider must have been built with the
            // ResourceManager and PriceFormatter constructor.
            val priceFormatter = provider.first as PriceFormatter
            val resourceManager = provider.second as ResourceManager
            // Direction comes from the percentage when there is one, otherwise from the amount.
            // With both null the value is zero, which gives the tertiary colour and no sign or
            // icon.
            val value = percentage ?: amount ?: BigDecimal.ZERO
            val colorRes: Int = when {
                value > BigDecimal.ZERO -> ViennaColors.vienna_text_and_icons_success
                value < BigDecimal.ZERO -> ViennaColors.vienna_text_and_icons_error
                else -> ViennaColors.vienna_text_and_icons_tertiary
            }
            val color = resourceManager.getColor(colorRes)
            val sign: CharSequence = if (showIcon) {
                // Only non-zero values get an icon. For zero, iconRes is null, and the sign
                // collapses to an empty string.
                val iconRes: Int? = when {
                    value > BigDecimal.ZERO -> ViennaIconIds.vienna_icon_outarrow
                    value < BigDecimal.ZERO -> ElraRixIcons.elrarix_ic_decrease
                    else -> null
                }
                // dp are converted to pixels and the bounds are made square, since a drawable span
                // needs explicit bounds before it can be drawn.
                val size = UiExtensions.dpToPx(iconSize)
                // mutate gives this drawable its own state, so tinting it does not change other
                // users of the same resource.
                val drawable = iconRes?.let { resourceManager.getDrawable(it) }?.mutate()
                if (drawable != null) {
                    drawable.setBounds(0, 0, size, size)
                    // A single space carries the drawable span, so the icon takes the place of one
                    // character.
                    SpannableString(" ").apply {
                        setSpan(
                            DrawableSpan(
                                UiExtensions.tinted(drawable, color),
                            ),
                            0,
                            1,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                    }
                } else {
                    ""
                }
            } else {
                coloredText(
                    color = color,
                    text = when {
                        // The sign is followed by a thin space, U+2009. Zero gets no sign at all.
                        value > BigDecimal.ZERO -> "+\u2009"
                        value < BigDecimal.ZERO -> "-\u2009"
                        else -> ""
                    },
                )
            }

            val amountFormatted = amount?.let {
                // The amount is formatted with the caller's currency, and any sign the formatter
                // adds is left as it produces it.
                priceFormatter.format(
                    it,
                    PriceFormatOptions(currency, 0, true, false, null, 238)
                )
            }
            val amountText = coloredText(color, amountFormatted ?: "")
            val percentageFormatted = percentage?.let {
                // The percentage is formatted from its absolute value because the sign or icon
                // already shows the direction, so -2.5 and 2.5 format alike.
                priceFormatter.format(
                    it.abs(),
                    PriceFormatOptions("%", 0, false, false, null, 190)
                )
            }
            val percentageText = coloredText(color, percentageFormatted ?: "")
            // Amount null gives sign, space, percent. Percentage null gives the amount alone, with
            // no sign. Both present give amount, space, sign, percent. With both null the result
            // is an empty coloured string.
            return when {
                amount == null -> TextUtils.concat(
                    sign,
                    " ",
                    percentageText,
                )

                percentage == null -> amountText
                else -> TextUtils.concat(
                    amountText,
                    " ",
                    sign,
                    percentageText,
                )
            }
        }

    }

    /**
     * Builds a new IntegrityClient on every call, from the held context and the dependency that
     * the second slot resolves.
     */
    override fun a(): Any {
        val context = (first as ContextHolder).context
        val dependency = (second as ac_2<*>).a() as IntegrityDependency
        return IntegrityClient(context, dependency)
    }

    override fun apply(value: Any): Any {
        val unit = first as TimeUnit
        // Stamps the value with the scheduler clock's current time in the stored unit.
        val now = SchedulerClock.now(unit)
        return TimedValue(value, now, unit)
    }

    @Composable
    override fun Content() {
        (first as TransactionHistoryActions)
            .PaymentHistory(
                second as String
            )
    }

    /**
     * Stores the entry under the key the resolver derives from it.
     */
    override fun cache(entry: CacheEntry) {
        (first as ConcurrentHashMap<Any, Any>)
            .put(
                (second as CacheKeyResolver).keyOf(entry),
                entry
            )
    }

    override suspend fun fetchProducts() {
        ((second as DependencyProvider)
            .invoke() as RenraRiaRepository).loadProducts()
    }

    override fun createSupportViewModel(entryPoint: SupportScreenEntryPoint): SupportScreenViewModel {
        return SupportScreenViewModel(
            entryPoint,
            first as AnalyticsManager,
            second as Router
        )
    }

    /**
     * Runs second's mapping and then first's. s runs them in the opposite order, so the two
     * directions stay mirror images.
     */
    override fun g(offset: Int): Int {
        val mapped = (second as TextTransformation).offsetMapping.g(offset)
        return (first as TextTransformation).offsetMapping.g(mapped)
    }

    override fun getValidityKey(): Any {
        // Always the constant 0L, unlike newValidityKey, which returns the current time.
        return 0L
    }

    /**
     * Valid until the start of the day two calendar days after the stored time, in the stored
     * zone. For example, a stamp taken at 15:30 stays valid for 32.5 hours, and one taken at 00:10
     * for 47 hours 50 minutes.
     */
    override fun isValid(timestamp: Any): Boolean {
        val instant = Instant.ofEpochMilli((timestamp as Number).toLong())
        val zone = second as ZoneId
        // Hours, minutes and seconds are zeroed, but the sub-second part of the original instant
        // is kept.
        val midnightTwoDaysLaterTimestamp = ZonedDateTime
            .ofInstant(instant, zone)
            .plusDays(2L)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
        val currentTimestamp = ZonedDateTime
            .ofInstant(
                Instant.ofEpochMilli((first as CurrentTimeProvider).currentTimeMillis()),
                zone
            )
        // The comparison is strict, so at the deadline itself the value is already invalid.
        return currentTimestamp.isBefore(midnightTwoDaysLaterTimestamp)
    }

    override fun newValidityKey(): Any {
        return (first as CurrentTimeProvider).currentTimeMillis()
    }

    override fun onFailure(t: Throwable) {
        // A failure is never swallowed. It is rethrown with the original cause attached, on
        // whichever thread delivers the callback.
        throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t)
    }

    /**
     * Returns one RequestManager per lifecycle. A cache hit is returned as it is, without onStart
     * being called again.
     */
    fun getRequestManager(
        context: Context,
        glide: Glide,
        lifecycle: t_2,
        fragmentManager: i1_2,
        isParentVisible: Boolean,
    ): RequestManager {
        MainThreadChecks.assertMainThread()
        MainThreadChecks.assertMainThread()
        // The cache map comes from the kind 11 constructor, and the factory in second builds any
        // missing entries.
        val lifecycleToRequestManager = first as HashMap<t_2, RequestManager>
        val rm = lifecycleToRequestManager.get(lifecycle)
        if (rm == null) {
            val glideLifecycle = LifecycleAdapter(lifecycle)
            val created = (second as RequestManagerRetriever.RequestManagerFactory).build(
                glide,
                glideLifecycle,
                EmptyRequestTree(),
                context
            )
            // The entry is cached before the listener is added, so later lookups for this
            // lifecycle reuse it.
            lifecycleToRequestManager.put(lifecycle, created)
            // The listener receives this handler and the lifecycle key.
            glideLifecycle.addListener(LifecycleRequestListener(this, lifecycle))
            // Only newly built managers are started, and only when the parent is visible.
            if (isParentVisible) {
                created.onStart()
            }
            return created
        }
        return rm
    }

    override fun onComplete(task: Task<Any?>) {
        val pendingSources = first as PendingTaskSources
        val tcs = second as TaskCompletionSource<*>
        // Removes the completion source from the shared pending set under the set's own lock, once
        // for each completed task.
        synchronized(pendingSources.lock) { pendingSources.sources.remove(tcs) }
    }

    /**
     * Kind 12 forwards to the observer in second and kind 15 to the one in first. Any other kind
     * treats first as a MaybeObserver.
     */
    override fun onError(t: Throwable) {
        when (kind) {
            12 -> (second as SingleObserver<*>).onError(t)
            15 -> (first as SingleObserver<*>).onError(t)
            else -> (first as MaybeObserver<*>).onError(t)
        }
    }

    /**
     * Kind 12 swaps the disposable into the AtomicReference held in first and kind 15 forwards the
     * subscription. Any other kind stores it once in the slot held in second.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            12 -> DisposableRefs
                .replace(first as AtomicReference<Disposable>, d)
            15 -> (first as SingleObserver<*>).onSubscribe(d)
            else -> DisposableRefs
                .setOnce(second as DisposableSlot, d)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                (first as FirebaseInstanceId).let { firebaseInstanceId ->
                    val storedToken: StoredToken? = second as StoredToken?
                    val token: String = (result as InstanceIdResult).token
                    // Listeners are told about the token only when none was stored or the new
                    // token differs from the stored one.
                    if (storedToken == null || !token.equals(storedToken.token)) {
                        for (listener in firebaseInstanceId.h as ArrayList<FirebaseInstanceIdInternal.NewTokenListener>) {
                            listener.onNewToken(token)
                        }
                    }
                }
            }

            5 -> {
                // Fails if the result code is 3, then releases the texture and clears the field,
                // only if it is still set.
                Checks.checkState(
                    (result as androidx.camera.core.k_2).a != 3,
                    "Unexpected result from SurfaceRequest. Surface was provided twice."
                )
                (first as SurfaceTexture).release()
                val implementation = (second as androidx.camera.view.g_2).o
                if (implementation.j != null) {
                    implementation.j = null
                }
            }

            12 -> (second as SingleObserver<Any?>).onSuccess(result)
            else -> (first as MaybeObserver<Any?>).onSuccess(result)
        }
    }

    /**
     * Valid only for handlers whose first slot holds a list.
     */
    val items: List<*> get() = first as List<*>

    fun formatSelectionDiff(
        firstSelectedElement: ChartElement,
        secondSelectedElement: ChartElement,
        currency: String,
        iconSize: Int,
    ): CharSequence {
        val profitabilityFormatter = second as DelegatingHandler
        // Orders the two elements by time, so the difference is always later minus earlier. When
        // the times are equal, the first argument counts as the older one.
        val (old, new) = if (firstSelectedElement.time > secondSelectedElement.time) {
            secondSelectedElement to firstSelectedElement
        } else {
            firstSelectedElement to secondSelectedElement
        }
        val difference = new.value.subtract(old.value)
        // With "%" as the currency the values are already percentages, so their difference is
        // shown directly and no relative change is computed.
        if (currency == "%") {
            return formatPercentChange(profitabilityFormatter, difference, currency, iconSize, 20)
        }
        // Relative change to two decimals, rounded half up. For example, 200 to 230 gives 30 × 100
        // / 200 = 15.00. An old value of zero makes divide throw ArithmeticException.
        val percentage = difference
            .multiply(BigDecimal.valueOf(100L))
            .divide(old.value, 2, RoundingMode.HALF_UP)
        return formatChange(profitabilityFormatter, difference, percentage, currency, iconSize, 8)
    }

    fun formatChartElement(
        selectedChartElement: ChartElement,
        chartType: ChartType,
        currency: String,
        iconSize: Int,
    ): CharSequence {
        // The handler in second must be a kind 29 handler, because the format helpers cast its
        // slots.
        val profitabilityFormatter = second as DelegatingHandler
        return when (chartType) {
            // Line charts show only the formatted value, with no sign or colour.
            ChartType.LINE -> (first as PriceFormatter).format(
                selectedChartElement.value,
                PriceFormatOptions(currency, 0, false, false, null, 254)
            )
            ChartType.CANDLE -> {
                // Candle charts compare the value against the candle's openValue.
                val difference = selectedChartElement.value.subtract(selectedChartElement.openValue)
                if (currency == "%") {
                    formatPercentChange(profitabilityFormatter, difference, currency, iconSize, 20)
                } else {
                    // The percentage is taken relative to the element's value. For example, open
                    // 100 and value 110 give 10 × 100 / 110 = 9.09.
                    val percentage = difference
                        .multiply(BigDecimal.valueOf(100L))
                        .divide(selectedChartElement.value, 2, RoundingMode.HALF_UP)
                    formatChange(profitabilityFormatter, difference, percentage, currency, iconSize, 8)
                }
            }
        }
    }

    override fun s(offset: Int): Int {
        val mapped = (first as TextTransformation).offsetMapping.s(offset)
        return (second as TextTransformation).offsetMapping.s(mapped)
    }

    fun clear() {
        // Only the second slot is cleared; first keeps its value.
        second = null
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            21 -> {
                val ctx: Context = first as Context
                val intent: Intent = second as Intent
                // Kind 21: only on Android O or later, and only when the task result equals 402,
                // is the broadcast handed to the processor, with the outcome mapped on the
                // callback executor. Otherwise the incoming task itself is returned.
                return if (PlatformVersion.isAtLeastO() && (task.result as Int) == 402) {
                    FcmBroadcastProcessor.a(ctx, intent)
                        .continueWith(
                            MessagingExecutors.CALLBACK,
                            ServiceStartResults.MAPPER
                        )
                } else {
                    task
                }
            }
            else -> {
                // Any other kind removes duplicate requests by key. Under the pending-requests
                // lock, callers with the same key receive the same task.
                val messaging = first as FirebaseMessaging
                val key = second as String?
                val pendingRequests = messaging.f
                var pendingOperation: Task<*>?
                synchronized(pendingRequests) {
                    pendingOperation = (pendingRequests.requests as CompactArrayMap<Any?, Any?>).get(key) as Task<*>?
                    if (pendingOperation != null) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            val keyText = key.toString()
                            if (keyText.length != 0) {
                                "Joining ongoing request for: ".plus(keyText)
                            }
                        }
                    } else {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            val keyText = key.toString()
                            if (keyText.length != 0) {
                                "Making new request for: ".plus(keyText)
                            }
                        }
                        val rpc = messaging.e
                        // The incoming task's result is sent as the request's first argument. The
                        // follow-up handler receives the pending map and the key.
                        pendingOperation =
                            rpc.extractResponse(rpc.startRequest(task.result as String, SenderMetadata.defaultSenderId(rpc.app), "*", Bundle()))
                                .continueWithTask(
                                    pendingRequests.executor as Executor,
                                    TaskHandler(24, pendingRequests, key)
                                )
                        (pendingRequests.requests as CompactArrayMap<Any?, Any?>).put(key, pendingOperation)
                    }
                }
                return pendingOperation
            }
        }
    }

    override fun navigate(productId: String) {
        ((first as DependencyProvider)
            .invoke() as ru.telvoro.renraria.presentation.navigation.Router)
            .let {
                // The router is resolved through its provider on every navigation.
                it.openProduct(
                    productId
                )
            }
    }

    override fun unregister() {
        (second as FirebaseInstallations).let { installations ->
            synchronized(installations) {
                // Removes the listener while holding the installations instance's own monitor.
                installations.k.remove(first as FidListener)
            }
        }
    }

    override fun onComplete() {
        when (kind) {
            // Kind 15 turns a completion into a single value. The supplier is called when there is
            // one; otherwise the stored value is used.
            15 -> {
                val observer = first as SingleObserver<Any?>
                val source = second as CompletableToValue
                val callable = source.valueSupplier as Callable<*>?
                val value: Any?
                if (callable != null) {
                    try {
                        value = callable.call()
                    } catch (ex: Throwable) {
                        // Fatal errors are rethrown; any other failure goes to the observer's
                        // onError, and the method returns without emitting a value.
                        FatalErrors.throwIfFatal(ex)
                        observer.onError(ex)
                        return
                    }
                } else {
                    value = source.value
                }
                // A null value is reported to the observer as a NullPointerException and never
                // passed to onSuccess.
                if (value == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.onSuccess(value)
                }
            }
            else -> (first as MaybeObserver<*>).onComplete()
        }
    }

    @Throws(CommunicationException::class)
    override fun transceiveTLV(command: ByteArray?): ByteArray? {
        // Appends an HTML-formatted log to the shared StringBuffer in first. The send entry is
        // written before transmission, so a failed exchange leaves a send line with no response
        // after it.
        val log = (first as StringBuffer)
            .append("=================<br/>")
            .append("<font color='green'><b>send:</b> " + BytesFormatter.toHexString(command))
            .append("</font><br/>")
        val response: ByteArray? = try {
            (second as IsoDep).transceive(command)
        } catch (e: IOException) {
            // I/O failures are rethrown as CommunicationException with the message kept.
            throw CommunicationException(e.message)
        }
        val responseLog = log
            .append("<font color='blue'><b>resp:</b> " + BytesFormatter.toHexString(response))
            .append("</font><br/>")
        BytesFormatter.toHexString(response)
        val args = arrayOf<Any>()
        DebugLogger.log(*args)
        try {
            TlvPrinter.prettyPrint(0, response)
            DebugLogger.log()
            val sw = StatusWord.getSW(response)
            if (sw != null) {
                sw.detail
                DebugLogger.log()
            }
            // The pretty-printed TLV is made HTML-safe for layout: newlines become <br/> and
            // spaces become &nbsp; inside a pre block.
            responseLog
                .append("<pre>")
                .append(TlvPrinter.prettyPrint(0, response).replace("\n", "<br/>").replace(" ", "&nbsp;"))
                .append("</pre><br/>")
        } catch (e: Exception) {}
        // Parsing or printing errors are swallowed above, so the raw response is returned even
        // when it does not decode.
        return response
    }

}
