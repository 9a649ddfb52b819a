/*
 * Bundles many unrelated interface implementations into one class: each instance stores an integer
 * kind and one untyped delegate in bridge2, and each method casts that delegate to the type it
 * needs and forwards to it. Typed constructors pair a fixed kind with their delegate, while the
 * Int-only constructor builds its own delegate: a shared flow, a chained regex cache, or an
 * LruModelCache. The groups are Compose settings entry points that resolve an activity-scoped view
 * model before rendering, analytics senders with fixed event names, protobuf writers over a
 * ProtoWriter, inset and popup-hover listeners, image-cache methods and a DataStore serializer
 * adapter. Only the Int constructor and onApplyWindowInsets branch on the kind, so calling a
 * method whose delegate type differs from the stored one fails with a ClassCastException.
 */
package app.bridge6

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.compose.foundation.lazy.layout.c1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.InputEventCallback2
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ActionProvider.VisibilityListener
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import app.authsettings.flow.AuthSettingsViewModel
import app.authsettings.flow.CardsForAuthViewModel
import app.authsettings.ui.AuthSettingsComposables
import app.authsettings.ui.AuthSettingsPanelKt
import app.authsettings.ui.LoginSettingsComposables
import app.authsettings.ui.QuickLoginWidgetKt
import protobuf.ProtobufSignatureType
import app.bridge5.MultiActionAdapter
import app.cache.LruModelCache
import app.capture.DateTimeUtilsKt
import app.common3.CommonUtils2
import app.compose.support.ComposeSupportHelpers
import app.connection.StringUtils
import app.core.factory.ComponentPropertyReference
import app.flow.FlowUtils
import app.image.cache2.CacheKey
import app.image.cache2.CacheValue2
import app.imageloading.CachingModelLoader
import app.info.Utils2
import app.insets.InsetAwareLayout
import app.io.SinkBuffer
import app.io.SourceBuffer
import app.json2.SinkOutputStream
import app.json2.SourceInputStream
import app.loaders.LoaderRegistry
import app.lru.LruMap
import app.memory.ImageCacheStore
import app.menu.PopupMenuModel
import app.menu.ShowingMenuInfo
import app.phone.NumberDescription
import app.restriction.RestrictionInfoMapper
import app.brokerage.CompositionLocals
import app.state3.InitializerRegistry
import app.uimapping.CommonUiProvider
import app.viewmodel.extras.NoCreationExtras
import app.window.IndexedRunnable
import app.window.ViewCompatHelper
import app.window.WindowInsetsSnapshot
import coil3.Image
import coil3.memory.StrongMemoryCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.i18n.phonenumbers.kl.internal.MatcherApi
import java.time.LocalDate
import java.util.Objects
import java.util.WeakHashMap
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject
import ru.telvoro.accounttransfers.NetworkActions
import ru.telvoro.accounttransfers.data.network.dto.BanksDto
import ru.telvoro.accounttransfers.domain.entity.BankItemEntity
import ru.telvoro.torretec.domain.interactor.transfersenderrecipient.SelectedPositionUseCase
import ru.telvoro.authsettings.AuthSettingsApi
import ru.telvoro.zalvoria.BrokerAppAmplitudeActions
import ru.telvoro.zalvoria.infrastructure.analytic.ZalvoRiaAmplitudeAnalytics
import ru.telvoro.businessmodel.loan.OptionPacksModel
import ru.telvoro.loandetails.TelemetryActions
import ru.telvoro.privinia.PriviNiaApi
import ru.telvoro.privinia.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.model.FormHelper
import ru.telvoro.teldedex.presentation.model.StartDate
import ru.telvoro.calvaro.AmplitudeActions
import ru.telvoro.calvaro.infrastructure.analytics.RenreNiaAnalytics
import ru.telvoro.talnenor.domain.interactor.GetCardsWithSubscriptionsInteractor
import ru.telvoro.talnenor.domain.repo.TalneNorRepository

/**
 * Which members are usable depends on the delegate stored in bridge2, not on the interface through
 * which the instance is reached.
 */
internal class BannerCarouselScope : RenreNiaAnalytics, ModelLoaderFactory<Any, Any>, AuthSettingsApi,
    ShapeAppearancePathProvider.PathListener,
    ru.telvoro.lorbevo.infrastructure.analytics.AnalyticsEventHandler, InputEventCallback2,
    ru.telvoro.solsalin.infrastructure.analytics.AnalyticsEventHandler,
    ZalvoRiaAmplitudeAnalytics, MenuItemHoverListener,
    VisibilityListener, PriviNiaApi, StrongMemoryCache, SelectedPositionUseCase,
    ru.telvoro.velvitia.infrastructure.analytics.AnalyticsEventHandler,
    OnApplyWindowInsetsListener, OkioSerializer<Any?>, MatcherApi,
    AndroidTypeface, GetCardsWithSubscriptionsInteractor {

    // Selects which of the shared behaviours this instance provides.
    val kind2ProjectKey: Int
    /**
     * The single delegate every method casts and forwards to; the (Int, Boolean) constructor
     * leaves it null, so whoever builds such an instance must assign it before use, as the kind 23
     * branch below does.
     */
    var bridge2: Any? = null

    /**
     * Stores only the kind; the kind 23 branch uses this to create a bare holder whose bridge2 it
     * then sets to the regex cache map.
     */
    constructor(
        areContentsTheSame: Int,
        requestQuickRegistrationConfirmation: Boolean
    ) {
        kind2ProjectKey = areContentsTheSame
    }

    /**
     * The only constructor that accepts an arbitrary delegate, so it is how a layout reaches
     * onApplyWindowInsets (kind 17 for InsetAwareLayout, any other kind for CoordinatorLayout) and
     * how a Typeface reaches h().
     */
    constructor(objectCachePool: Any?, delegate: Int) {
        kind2ProjectKey = delegate
        bridge2 = objectCachePool
    }

    /**
     * Each typed constructor below fixes the kind for its delegate type; the kind itself is read
     * only by the Int constructor and onApplyWindowInsets.
     */
    constructor(telemetryActions: TelemetryActions) {
        kind2ProjectKey = 24
        bridge2 = telemetryActions
    }

    constructor(
        amplitude: ru.telvoro.solsalin.AmplitudeActions
    ) {
        kind2ProjectKey = 8
        bridge2 = amplitude
    }

    constructor(networkActions: NetworkActions) {
        kind2ProjectKey = 27
        bridge2 = networkActions
    }

    constructor(repository: TalneNorRepository) {
        kind2ProjectKey = 29
        bridge2 = repository
    }

    constructor(
        amplitude: ru.telvoro.velvitia.AmplitudeActions
    ) {
        kind2ProjectKey = 16
        bridge2 = amplitude
    }

    constructor(
        restrictionInfoMapper: RestrictionInfoMapper,
        tradeNotificationMessageMapper: CommonUiProvider
    ) {
        kind2ProjectKey = 26
        bridge2 = restrictionInfoMapper
    }

    constructor(formHelper: FormHelper) {
        kind2ProjectKey = 10
        bridge2 = formHelper
    }

    /**
     * Kind 25 holds the ProtoWriter that writeBytes, writeTaggedField and writeMessage write into.
     */
    constructor(out: ProtoWriter) {
        kind2ProjectKey = 25
        bridge2 = out
    }

    constructor(
        appAmplitudeActions: BrokerAppAmplitudeActions
    ) {
        kind2ProjectKey = 9
        bridge2 = appAmplitudeActions
    }

    constructor(
        amplitude: ru.telvoro.lorbevo.AmplitudeActions
    ) {
        kind2ProjectKey = 6
        bridge2 = amplitude
    }

    constructor(
        amplitudeActions: AmplitudeActions
    ) {
        kind2ProjectKey = 1
        bridge2 = amplitudeActions
    }

    constructor(
        amplitudeActions: ru.telvoro.syridor.AmplitudeActions
    ) {
        kind2ProjectKey = 2
        bridge2 = amplitudeActions
    }

    constructor(router: ComponentPropertyReference) {
        kind2ProjectKey = 4
        bridge2 = router
    }

    /**
     * Same delegate type as the kind 4 constructor but tagged 13; openOptionPacks treats both
     * alike.
     */
    constructor(
        router: ComponentPropertyReference,
        debugMode: Byte
    ) {
        kind2ProjectKey = 13
        bridge2 = router
    }

    /**
     * Builds the delegate from the kind alone: 15 gets the flow exposed by positionFlow, 21 gets a
     * kind 23 instance, 23 gets a holder wrapping the pattern map, and every other value gets an
     * LruModelCache for build().
     */
    constructor(kind: Int) {
        kind2ProjectKey = kind
        when (kind) {
            15 -> bridge2 = FlowUtils.createSharedFlow(0, 0, null, 7)
            // Produces the chain matchesFilter relies on: kind 21 forwards to kind 23, whose
            // compilePattern locks the kind 22 holder and reads its LruMap.
            21 -> bridge2 = BannerCarouselScope(23)
            23 -> {
                // Holds an access-ordered map used as the compiled pattern cache.
                val cacheHolder = BannerCarouselScope(22, false)
                cacheHolder.bridge2 = LruMap(134, 0.75f, true)
                // The holder is both the map's container and the monitor compilePattern
                // synchronizes on, so all callers sharing this kind 23 instance share one map and
                // one lock.
                bridge2 = cacheHolder
            }
            else -> bridge2 = LruModelCache(24)
        }
    }

    /**
     * Kind 20 adapts a stream-based DataStore Serializer to the Okio interface through
     * defaultValue, writeTo and readFrom.
     */
    constructor(delegate: Serializer<*>) {
        kind2ProjectKey = 20
        bridge2 = delegate
    }

    /**
     * Opens a replace group, resolves the composition's context to an AppCompatActivity (the cast
     * throws if it resolves to anything else), obtains an activity-scoped AuthSettingsViewModel
     * from a factory built with a remembered initializer, and renders the screen before closing
     * the group.
     */
    override fun settingsScreen(
        id: Int,
        composer: Composer,
        modifier: Modifier,
        onSettingClick: Function1<String, Unit>
    ) {
        composer.startReplaceGroup(-296534922)
        val activity = StringUtils.findActivity(
            composer.consume(CompositionLocals.localContext) as Context
        ) as AppCompatActivity
        // Composer.Empty marks a slot never written, so the adapter is created on the first
        // composition and the same instance is reused on every recomposition.
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = MultiActionAdapter(17)
            composer.updateRememberedValue(remembered)
        }
        val function = remembered as Function1<*, *>
        val settingsViewModel = ComposeSupportHelpers.viewModel(
            AuthSettingsViewModel::class,
            activity,
            null,
            Utils2.createFactory(
                AuthSettingsViewModel::class.java,
                InitializerRegistry(2),
                function
            ),
            if (activity != null) {
                activity.defaultViewModelCreationExtras
            } else {
                NoCreationExtras.instance
            },
            composer
        ) as AuthSettingsViewModel
        // The flag argument packs per-parameter bits in groups of three; shifting left by 3 moves
        // each group one slot to make room for the view model, and 0x3F0 keeps the two slots that
        // follow it, e.g. 126 shl 3 gives 1008, which is exactly 0x3F0.
        AuthSettingsComposables.AuthSettingsScreen(
            settingsViewModel,
            onSettingClick,
            modifier,
            composer,
            id shl 3 and 0x3F0
        )
        // Must pair with the startReplaceGroup above on every path; returning early between them
        // would unbalance the composer's groups.
        composer.endReplaceGroup()
    }

    /**
     * Same sequence as settingsScreen with its own group key and adapter, but scoped to
     * CardsForAuthViewModel; the mask 0x70 keeps one slot because only the modifier follows the
     * view model, e.g. 14 shl 3 gives 112, which is 0x70.
     */
    override fun settingsHeader(modifier: Modifier, composer: Composer, initialValidator: Int) {
        composer.startReplaceGroup(1094086065)
        val activity = StringUtils.findActivity(
            composer.consume(CompositionLocals.localContext) as Context
        ) as AppCompatActivity
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = MultiActionAdapter(16)
            composer.updateRememberedValue(remembered)
        }
        val function = remembered as Function1<*, *>
        val viewModel2 = ComposeSupportHelpers.viewModel(
            CardsForAuthViewModel::class,
            activity,
            null,
            Utils2.createFactory(
                CardsForAuthViewModel::class.java,
                InitializerRegistry(2),
                function
            ),
            if (activity != null) {
                activity.defaultViewModelCreationExtras
            } else {
                NoCreationExtras.instance
            },
            composer
        ) as CardsForAuthViewModel
        QuickLoginWidgetKt.QuickLoginWidget(
            viewModel2,
            modifier,
            composer,
            initialValidator shl 3 and 0x70
        )
        composer.endReplaceGroup()
    }

    /**
     * Identical flow to settingsScreen with a distinct group key and adapter, rendering the login
     * password widget.
     */
    override fun settingsDetailScreen(
        requestedMinimumLength: Int,
        composer: Composer,
        modifier: Modifier,
        onSettingClick: Function1<String, Unit>
    ) {
        composer.startReplaceGroup(-1695499670)
        val activity = StringUtils.findActivity(
            composer.consume(CompositionLocals.localContext) as Context
        ) as AppCompatActivity
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = MultiActionAdapter(18)
            composer.updateRememberedValue(remembered)
        }
        val function = remembered as Function1<*, *>
        val viewModel2 = ComposeSupportHelpers.viewModel(
            AuthSettingsViewModel::class,
            activity,
            null,
            Utils2.createFactory(
                AuthSettingsViewModel::class.java,
                InitializerRegistry(2),
                function
            ),
            if (activity != null) {
                activity.defaultViewModelCreationExtras
            } else {
                NoCreationExtras.instance
            },
            composer
        ) as AuthSettingsViewModel
        LoginSettingsComposables.LoginPasswordWidget(
            viewModel2,
            onSettingClick,
            modifier,
            composer,
            requestedMinimumLength shl 3 and 0x3F0
        )
        composer.endReplaceGroup()
    }

    /**
     * Identical flow to settingsScreen with a distinct group key and adapter, rendering the
     * settings panel.
     */
    override fun settingsSection(
        maxZoom: Int,
        composer: Composer,
        modifier: Modifier,
        onSettingClick: Function1<String, Unit>
    ) {
        composer.startReplaceGroup(1894948830)
        val activity = StringUtils.findActivity(
            composer.consume(CompositionLocals.localContext) as Context
        ) as AppCompatActivity
        var remembered = composer.rememberedValue()
        if (remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = MultiActionAdapter(19)
            composer.updateRememberedValue(remembered)
        }
        val function = remembered as Function1<*, *>
        val viewModel2 = ComposeSupportHelpers.viewModel(
            AuthSettingsViewModel::class,
            activity,
            null,
            Utils2.createFactory(
                AuthSettingsViewModel::class.java,
                InitializerRegistry(2),
                function
            ),
            if (activity != null) {
                activity.defaultViewModelCreationExtras
            } else {
                NoCreationExtras.instance
            },
            composer
        ) as AuthSettingsViewModel
        AuthSettingsPanelKt.AuthSettingsPanel(
            viewModel2,
            onSettingClick,
            modifier,
            composer,
            maxZoom shl 3 and 0x3F0
        )
        composer.endReplaceGroup()
    }

    /**
     * Needs the kind 9 delegate; the event always carries the single property screen set to chat.
     */
    override fun trackScreenView() {
        (bridge2 as BrokerAppAmplitudeActions).sendEvent(
            "broker_chat_screen_view",
            mapOf(Pair("screen", "chat"))
        )
    }

    /**
     * Needs the kind 1 delegate; the caller's action string becomes the element property.
     */
    fun sendCalculatorInteraction(action: String) {
        (bridge2 as AmplitudeActions).sendEvent(
            "SE_Complex_Calculator_Interaction",
            mapOf(Pair("element", action))
        )
    }

    /**
     * Invokes the stored property reference on every call, so the Router is resolved at navigation
     * time rather than at construction.
     */
    fun openOptionPacks(model: OptionPacksModel) {
        ((bridge2 as ComponentPropertyReference).invoke() as Router).openOptionPacks(model)
    }

    /**
     * Needs the kind 9 delegate; the caller's section becomes change_field, alongside a fixed
     * screen value.
     */
    fun sendProfileEdited(section: String) {
        (bridge2 as BrokerAppAmplitudeActions).sendEvent(
            "broker_profile_edited",
            mapOf(Pair("screen", "profile"), Pair("change_field", section))
        )
    }

    /**
     * Writes a length-delimited payload: a varint byte count, then the raw bytes, e.g. a 3-byte
     * array writes a length byte of 3 and advances size2 by 4 in total; an empty array writes only
     * the zero length.
     */
    fun writeBytes(bytes: ByteArray) {
        val wire2 = bridge2 as ProtoWriter
        writeVarintTag(
            this,
            wire2,
            bytes.size
        )
        val arraySize = bytes.size
        if (arraySize == 0) {
            return
        }
        // Space must be reserved before copyInto, because size2 is the write cursor into data and
        // the copy writes directly past it.
        wire2.reserve(arraySize)
        bytes.copyInto(
            wire2.data,
            wire2.size2,
            0,
            arraySize
        )
        wire2.size2 += arraySize
    }

    /**
     * Writes the field key from the tag and the wire type, then the value; FIXED selects the
     * 32-bit wire type, while DEFAULT and SIGNED both use VARINT and differ only in how
     * writeVarint32 encodes the value.
     */
    fun writeTaggedField(value: Int, tag: Int, format: ProtobufSignatureType) {
        val ret = bridge2 as ProtoWriter
        val encoding = if (format == ProtobufSignatureType.FIXED) {
            FieldEncoding.i32
        } else {
            FieldEncoding.VARINT
        }
        writeVarintTag(
            this,
            ret,
            encoding.wireIntWithTag(tag)
        )
        writeVarint32(ret, value, format)
    }

    /**
     * Embeds another writer's buffered bytes as a length-prefixed nested message, copying data
     * from 0 up to its size2 and leaving that writer unchanged; an empty writer yields only a zero
     * length.
     */
    fun writeMessage(output: ProtoWriter) {
        val destination = bridge2 as ProtoWriter
        writeVarintTag(
            this,
            destination,
            output.size2
        )
        val value10 = output.size2
        destination.reserve(value10)
        output.data.copyInto(
            destination.data,
            destination.size2,
            0,
            value10
        )
        destination.size2 += value10
    }

    /**
     * Kind 17 copies three system-window insets onto an InsetAwareLayout; every other kind updates
     * a CoordinatorLayout. Both paths return the same insets object they received.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        when (kind2ProjectKey) {
            17 -> {
                val target = bridge2 as InsetAwareLayout
                // The top inset is not copied on this path; only left, right and bottom reach the
                // layout.
                target.leftInset = insets.systemWindowInsetLeft()
                target.rightInset = insets.systemWindowInsetRight()
                target.bottomInset = insets.systemWindowInsetBottom()
                target.applyInsets()
                return insets
            }
            else -> {
                val impl = insets.impl
                val layout = bridge2 as CoordinatorLayout
                // Objects.equals also covers the first call, when no insets are stored yet, and
                // skips the whole update when the insets repeat.
                if (!Objects.equals(layout.A, insets)) {
                    layout.A = insets
                    val topInset = insets.systemWindowInsetTop()
                    var i = 0
                    val willNotDraw = true
                    // A positive top inset marks that the status-bar area must be drawn.
                    val drawStatusBar = topInset > 0
                    layout.B = drawStatusBar
                    // Drawing stays enabled while either the status-bar area or a background needs
                    // painting; only when neither applies does willNotDraw become true.
                    layout.setWillNotDraw(if (drawStatusBar || layout.background != null) false else willNotDraw)
                    if (!impl.isConsumed()) {
                        val childCount = layout.childCount
                        while (i < childCount) {
                            val childAt = layout.getChildAt(i)
                            val viewMap: WeakHashMap<*, *> = ViewCompatHelper.viewMap
                            if (childAt.fitsSystemWindows &&
                                (childAt.layoutParams as androidx.coordinatorlayout.widget.a_2).a != null &&
                                impl.isConsumed()
                            ) {
                                break
                            }
                            i++
                        }
                    }
                    // Runs whenever the stored insets changed, whatever the child loop found.
                    layout.requestLayout()
                }
                return insets
            }
        }
    }

    /**
     * The memory-cache reads are inert here: clear and trimToSize do nothing, get always misses,
     * remove always reports false and size is always zero, even after set has stored an entry.
     */
    override fun clear() {}

    override fun get(key: CacheKey): CacheValue2? {
        return null
    }

    override fun trimToSize(size: Long) {}

    override fun remove(key: CacheKey): Boolean {
        return false
    }

    /**
     * Needs the kind 29 delegate and returns whatever the repository produces.
     */
    override suspend fun getCardsWithSubscriptions(): Any? {
        return (bridge2 as TalneNorRepository).getCardsWithSubscriptions()
    }

    /**
     * Needs the kind 20 delegate; the default comes straight from the wrapped serializer.
     */
    override val defaultValue: Any?
        get() = (bridge2 as Serializer<Any?>).defaultValue

    override val size: Long
        get() = 0L

    /** Kind 15: the position flow its constructor builds. */
    @Suppress("UNCHECKED_CAST")
    override val positionFlow: kotlinx.coroutines.flow.Flow<Int>
        get() = bridge2 as kotlinx.coroutines.flow.Flow<Int>

    /**
     * Returns the delegate as a Typeface, which only the generic constructor can store.
     */
    override fun h(): Typeface {
        return bridge2 as Typeface
    }

    /**
     * Wraps the Okio sink in an output stream so the stream-based serializer can write into it.
     */
    override suspend fun writeTo(t: Any?, sink: SinkBuffer) {
        (bridge2 as Serializer<Any?>).writeTo(t, SinkOutputStream(sink, 2))
    }

    /**
     * Cancels every pending hover callback, finds the hovered menu among the showing menus, and
     * schedules a runnable 200 ms later carrying the next showing entry, e.g. with menus A, B and
     * C hovering B passes C, while hovering C passes null.
     */
    override fun onItemHoverEnter(menu: PopupMenuModel, item: androidx.appcompat.view.menu.g_2) {
        val popup = bridge2 as androidx.appcompat.view.menu.b
        val handler = popup.t
        // A null token removes every pending callback and message, including those posted for
        // other menus.
        handler.removeCallbacksAndMessages(null)
        val menus = popup.v
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                // The -1 sentinel marks a menu that is not among the showing ones, in which case
                // nothing is scheduled.
                index = -1
                break
            }
            if (menu === (menus[index] as ShowingMenuInfo).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val nextMenu = if (index < menus.size) menus[index] as ShowingMenuInfo else null
        // Opens the submenu after a short hover delay; the menu is the token for cancelling it.
        handler.postAtTime(
            IndexedRunnable(1, this, nextMenu, item, menu),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Forwards the entry to the ImageCacheStore delegate, although get on this object still
     * reports a miss.
     */
    override fun set(key: CacheKey, image: Image, extras: Map<String, Any>, size: Long) {
        (bridge2 as ImageCacheStore).put(
            key,
            image,
            extras,
            size
        )
    }

    /**
     * Needs the LruModelCache that the Int constructor creates for unlisted kinds; every loader
     * built from this instance shares that one cache.
     */
    override fun build(multiFactory: LoaderRegistry): ModelLoader<Any, Any> {
        return CachingModelLoader(bridge2 as LruModelCache)
    }

    /**
     * Removes only callbacks posted with this menu as their token, which is how a pending hover
     * open from onItemHoverEnter gets cancelled.
     */
    override fun onItemHoverExit(menu: PopupMenuModel, item: MenuItem) {
        (bridge2 as androidx.appcompat.view.menu.b).t.removeCallbacksAndMessages(menu)
    }

    /**
     * Wraps the Okio source in an input stream for the stream-based serializer.
     */
    override suspend fun readFrom(source: SourceBuffer): Any? {
        return (bridge2 as Serializer<Any?>).readFrom(
            SourceInputStream(source, 2)
        )
    }

    /**
     * DEFAULT and SIGNED write into out, while FIXED writes into the delegate writer.
     */
    fun writeVarint32(out: ProtoWriter, value: Int, format: ProtobufSignatureType) {
        when (format) {
            // The byte order is reversed before writeInt, e.g. 0x01020304 is passed as 0x04030201.
            ProtobufSignatureType.FIXED -> {
                (bridge2 as ProtoWriter).writeInt(
                    Integer.reverseBytes(value)
                )
                return
            }
            ProtobufSignatureType.DEFAULT -> {
                // Widening to Long sign-extends, so a negative Int is sized and written as a
                // 64-bit varint.
                val key = value.toLong()
                // The leading-zero count of a Long ranges from 0 to 64 and indexes the size table;
                // reserve then adds one spare byte beyond that size.
                val value4 = ProtoWriter.VARINT_SIZES[
                    java.lang.Long.numberOfLeadingZeros(
                        key
                    )
                ]
                out.reserve(value4 + 1)
                out.writeVarint(value4, key)
                return
            }
            // Zigzag maps 0, -1, 1 and -2 to 0, 1, 2 and 3, e.g. -1 gives all ones xor -2, which
            // is 1.
            ProtobufSignatureType.SIGNED -> {
                // Zigzag encoding keeps small negative numbers short.
                val key = (value shr 31) xor (value shl 1)
                out.reserve(5)
                // Fast path for keys that fit in seven bits, written as one byte, e.g. value -3
                // gives key 5, stored as 0x05 with size2 advanced by one.
                if ((key and 127.inv()) == 0) {
                    out.data[out.size2++] = key.toByte()
                    return
                }
                val key2 = key.toLong()
                out.writeVarint(
                    ProtoWriter.VARINT_SIZES[
                        java.lang.Long.numberOfLeadingZeros(
                            key2
                        )
                    ],
                    key2
                )
                return
            }
        }
    }

    /**
     * Mirrors writeVarint32 for 64-bit values: FIXED reverses all eight bytes into the delegate
     * writer, while the varint forms size the value through the same leading-zero table.
     */
    fun writeVarint64(out: ProtoWriter, value: Long, format: ProtobufSignatureType) {
        when (format) {
            ProtobufSignatureType.FIXED -> {
                (bridge2 as ProtoWriter).writeLong(
                    java.lang.Long.reverseBytes(value)
                )
                return
            }
            ProtobufSignatureType.DEFAULT -> {
                val temp = ProtoWriter.VARINT_SIZES[
                    java.lang.Long.numberOfLeadingZeros(
                        value
                    )
                ]
                out.reserve(temp + 1)
                out.writeVarint(temp, value)
                return
            }
            // The 64-bit zigzag uses a 63-bit shift, so the sign fills all bits before the xor,
            // e.g. -2 becomes 3.
            ProtobufSignatureType.SIGNED -> {
                // Zigzag encoding keeps small negative numbers short.
                val key = (value shr 63) xor (value shl 1)
                val temp = ProtoWriter.VARINT_SIZES[
                    java.lang.Long.numberOfLeadingZeros(
                        key
                    )
                ]
                out.reserve(temp + 1)
                out.writeVarint(temp, key)
                return
            }
        }
    }

    /**
     * Returns a cached Pattern or compiles and stores one. The lookup and the insert each hold the
     * holder's lock, but compiling happens outside it, so two threads missing the same pattern may
     * both compile it and the later put replaces the earlier.
     */
    fun compilePattern(pattern: String): Pattern {
        val cacheOwner = bridge2 as BannerCarouselScope
        val cached: Any?
        synchronized(cacheOwner) {
            // The read is locked too, because an access-ordered map reorders its entries on get.
            cached = (cacheOwner.bridge2 as LruMap).get(pattern)
        }
        val compiledPattern = cached as Pattern?
        if (compiledPattern == null) {
            val newPattern = Pattern.compile(pattern)
            val writeOwner = bridge2 as BannerCarouselScope
            synchronized(writeOwner) {
                (writeOwner.bridge2 as LruMap).put(pattern, newPattern)
            }
            return newPattern
        }
        return compiledPattern
    }

    /**
     * Returns false for positions outside 0 until get.a; otherwise the offset inside the found
     * interval is position minus that interval's start, e.g. an interval starting at 10 gives
     * offset 2 for position 12, and only a present selectability lambda returning SELECTABLE
     * yields true.
     */
    fun isItemSelectable(position: Int): Boolean {
        val get = bridge2 as c1_2
        if (position >= 0 && position < get.a) {
            val item = get.b(position)
            val block = (item.c as ItemInterval).selectability
            val index = position - item.a
            if (block != null && block.invoke(index) == Selectability.SELECTABLE) {
                return true
            }
        }
        return false
    }

    /**
     * Maps banks in their original order into a list presized to the input count; the logo URL is
     * the base URL, then /import, then the logo joined without any separator, and it stays null
     * when the bank has no logo.
     */
    fun mapBanks(from: BanksDto): ArrayList<BankItemEntity> {
        val selections = from.banks
        val ret = ArrayList<BankItemEntity>(selections.size)
        for (item in selections) {
            val bankId = item.bankId
            val nameEn = item.nameEn
            val ruName2 = item.nameRu
            val logo = item.logo
            val logoUrl = if (logo != null) {
                CommonUtils2.concat(
                    (bridge2 as NetworkActions).getBaseUrl(),
                    "/import",
                    logo
                )
            } else {
                null
            }
            ret.add(
                BankItemEntity(
                    bankId,
                    nameEn,
                    ruName2,
                    logoUrl
                )
            )
        }
        return ret
    }

    /**
     * An empty pattern never matches. A match requires both the prefix check and the full check,
     * e.g. a three-digit pattern against the filter 1234 passes lookingAt but fails matches, so
     * the result is false.
     */
    fun matchesFilter(filter: CharSequence, source: NumberDescription): Boolean {
        val pattern = source.pattern
        if (pattern.length != 0) {
            // Requires the kind 21 instance, whose delegate supplies the shared pattern cache.
            val matcher = (bridge2 as BannerCarouselScope)
                .compilePattern(pattern)
                .matcher(filter)
            if (matcher.lookingAt()) {
                return matcher.matches()
            }
        }
        return false
    }

    /**
     * Needs the kind 6 delegate; type is fixed to MBB while the entry point and click type come
     * from the caller.
     */
    fun sendInsuranceCustomizeClick(entryPoint: String, clickType: String) {
        (bridge2 as ru.telvoro.lorbevo.AmplitudeActions).sendEvent(
            "MNT_New_Insurance_Customize_Click",
            mapOf(Pair("entry_point", entryPoint), Pair("type", "MBB"), Pair("click_type", clickType))
        )
    }

    companion object {
        /**
         * Always uses DEFAULT varint encoding into the given writer; scope only supplies the
         * method that does the writing.
         */
        @JvmStatic
        fun writeVarintTag(scope: BannerCarouselScope, out: ProtoWriter, value: Int) {
            scope.writeVarint32(out, value, ProtobufSignatureType.DEFAULT)
        }

        /**
         * Builds the first day of the given year and month; a null date or a missing year gives
         * year 0, and the month must be present because a month of 0 makes LocalDate.of throw
         * DateTimeException.
         */
        @JvmStatic
        fun formatStartDate(date: StartDate?): String {
            var i = 0
            val startYear = date?.startYear
            val number =
                if (startYear != null) startYear.number
                else 0
            if (date != null) {
                val startMonth = date.startMonth
                if (startMonth != null) {
                    i = startMonth.number
                }
            }
            val localDate = LocalDate.of(number, i, 1)
            return DateTimeUtilsKt.formatDate(localDate, "yyyy-MM-dd", null, null, 6)
        }

        /**
         * Produces one single-key object per map entry, in the map's key iteration order; an empty
         * map gives an empty array.
         */
        @JvmStatic
        fun mapToJsonArray(data: Map<String, Any>): JSONArray {
            val keys = data.keys
            val first = ArrayList<JSONObject>(keys.size)
            for (key in keys) {
                first.add(JSONObject().put(key, data[key]))
            }
            return JSONArray(first)
        }
    }
}
