/*
 * Gathers unrelated helpers in one singleton: Intent builders that pack parameters into extras,
 * mappers from domain entities and errors to UI or error types, HTTP cache-header, charset and
 * date parsing, lock-free request counting on AtomicLong, a max-heap kept in a MutableIntList, and
 * Compose screens and widgets. The navigation part is a chain: NavDisplay turns the back stack
 * into entries, NavDisplayForEntries decorates them and resolves the current, previous and overlay
 * scenes, and SceneTransitionContent animates between scenes and draws the overlays. The heap
 * helpers share one layout, with the largest value at index 0 and the children of index i at 2i+1
 * and 2i+2. The page text segment iterator is cached in a static field on TextSegmentIterator and
 * reused by later calls. The file-level suppression lets the code reach members that are otherwise
 * not visible from here, such as the layout node internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose12

import accessibility.TextSegmentIterator
import sydetia.SydeTiaComponentImpl
import accountdetails.AccountDetailsScreen
import app.accountdetails.mvvm.AccountDetailsViewModel
import ralbelio.RalbeLioContent
import ralbelio.RalbeLioHeader
import app.melvevex.RalbeLioState2
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Shader
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.collection.MutableIntList
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasureScopeWithLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.scene.OverlayScene
import androidx.navigation3.scene.Scene
import androidx.navigationevent.compose.LocalNavigationEventDispatcherOwner
import auth2.KeyFailureReason
import backhandler.BackDispatchers
import app.compose.host.BackHandlerInfo
import backhandler.ComposeBackHandler
import backtransition.Idle
import backtransition.InProgress
import badge.IconBadge
import banner.BannerImage
import banner.ViennaBanner
import bannerstyle.bannerStyle
import biometric.BiometricError
import biometric.CryptoKeyNotFound
import biometric.CryptoOperationFailed
import biometric.KeyInvalidated
import biometric.NotAuthenticated
import biometric.TooManyAttempts
import ui.bulletpoint.BulletPoint
import bulletpoint.DotBullet
import bulletpoint.NumberBullet
import cashback.ui.ItemType
import cellstyle.squircleCellStyle
import celltext.CellCaption
import celltext.CellIcon
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import chipgroup.chipGroupStyle
import chipgroup.spacedChipGroupStyle
import colorpalette.colorsByName
import extensions.putExtras
import extensions.rememberRemoteImage
import feedbackchips.FeedbackChips
import feedbackcomment.FeedbackComment
import feedback.ui.RatingStars
import app.feedback3.ContentState2
import haptics.LocalHapticEnabled
import midalia.MidaLiaCategoryModel
import http.CacheEntry
import http.HttpResponse
import http.NetLog
import kotlinx.coroutines.launch
import lifecyclesupport.rememberMaxLifecycleOwner
import app.events6.TaggedDispatcher
import navdisplay.SceneKey
import navevent.NavigationInfoState
import navigationback.NavigationBackHandler
import navscene.AnimatedSceneContent
import navscene.EntryContent
import navscene.LocalEntriesToExclude
import navscene.LocalOverlayScene
import navscene.OverlaySceneContent
import navscene.SaveableStateDecorator
import app.navigation.scene.SceneInfo
import app.navigation.scene.SceneState
import navscene.calculateScene
import navscene.removeSettledScenes
import welnorio.ui.WelnoRioType
import welnorio.ui.UiWelnoRio
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls
import returns.DefaultReturnScope
import returns.Wrapped
import ru.telvoro.sydetia.SydeTiaDependencies
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.contactbook.ContactBookParams
import ru.telvoro.businessmodel.contactbook.ContactsListParams
import ru.telvoro.zallelix.domain.entity.CashbackCategoryEntity
import ru.telvoro.zallelix.domain.entity.CashbackCategoryType
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.contactbook.ContactBookApi
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.core.extensions.Returns
import ru.telvoro.feedback.domain.entity.ContentType
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.profile.presentation.model.ProfileOpenParams
import ru.telvoro.profile.presentation.ui.activity.ProfileActivity
import ru.telvoro.rmobile.activity.OperationActivity
import ru.telvoro.uiext.AmountFormatter
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaDimensions
import ru.telvoro.alrazo.compose.widget.cell.v3.CellBottomContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import rxerrors.RxErrorHandler
import shimmer.ShimmerContainer
import shimmer.rememberShimmerAnimation
import squircle.BadgeDecoration
import app.squircle.compose.DefaultViennaSquircleColors
import squircle.squircleColors
import squircle.squircleShape
import squircle.squircleSize
import squirclecell.IconSquircleModel
import squirclecell.ImageSquircleModel
import app.ui.colors.ViennaSquircleCell
import uikitstyles.bulletPointStyle
import uikitstyles.formatCashbackRate
import uikitstyles.iconResourceId
import app.data.LayoutPhase
import torlevia.ButtonShimmerPlaceholder
import torlevia.TorleViaDefaults
import garrovo.GarroVo
import garrovo.cellColors
import garrovo.cellStyle
import viennafont.ViennaFontSize
import viennaloader.ViennaLoader
import viennascreen.ViennaScreenColumn
import app.ui.vienna.ViennaUiUtils
import viennasurface.squircleClickable
import viennatext.ViennaText
import viennatheme.ViennaColors
import viennatheme.viennaTextStyle
import viennatopbar.ViennaTopBar
import viennatopbar.ViennaTopBarTitle
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicLong
import ru.telvoro.c2c.R as C2cR
import ru.telvoro.zallelix.R as CashbackR
import ru.telvoro.alrazo.R as ViennaR

/**
 * Every helper is a member of this one object, so callers reach them through UiHelpers or by
 * importing the extension functions.
 */
object UiHelpers {
    /**
     * Collects the measurables of every child of the scope's layout node,
     * taking the lookahead ones while the node is in a lookahead pass.
     */
    fun collectChildLayoutNodes(intrinsicMeasureScope: IntrinsicMeasureScope): ArrayList<Any?> {
        // The cast throws ClassCastException for a scope not backed by a layout node, so this is
        // only usable with scopes that implement MeasureScopeWithLayoutNode.
        val layoutNode = (intrinsicMeasureScope as MeasureScopeWithLayoutNode).t0()
        // The mode is decided once for the node, so every child is read the same way.
        val lookahead = isLookaheadMeasuring(layoutNode)
        val children = layoutNode.D()
        // Presized to the child count so the list never has to grow while filling.
        val result = ArrayList<Any?>(children.size)
        for (i in 0 until children.size) {
            val child = children[i]
            // Picks one of the two child accessors by the lookahead flag; the result keeps the
            // children's order.
            result.add(if (lookahead) child.A() else child.B())
        }
        return result
    }

    /**
     * Returns the lazily created shared page text segment iterator.
     */
    fun getPageTextSegmentIterator(): TextSegmentIterator {
        // Creates the iterator on the first call and stores it on the class, so later calls get
        // the same instance.
        if (TextSegmentIterator.pageInstance == null) {
            val iterator = TextSegmentIterator(5, false)
            Rect()
            TextSegmentIterator.pageInstance = iterator
        }
        // The field was set just above when it was empty, so the cast to the non-null type holds
        // here.
        return TextSegmentIterator.pageInstance as TextSegmentIterator
    }

    /**
     * Creates an Intent for [ProfileActivity] with [ProfileOpenParams] in its extras.
     */
    fun createProfileIntent(context: Context, params: ProfileOpenParams): Intent =
        Intent(context, ProfileActivity::class.java).apply {
            // The activity has to read the parameters back under this same key.
            putExtras(this, "EXTRA_PARAMS_KEY" to params)
        }

    /**
     * Maps each amount to a quick sum, typed by the entry whose default amount matches it.
     */
    fun buildAmountList(vararg amount: Double): ArrayList<UiWelnoRio> {
        val out = ArrayList<UiWelnoRio>(amount.size)
        for (value in amount) {
            // The first entry with an equal default amount wins; an amount that matches none
            // becomes VALUE, so 750.0 with no entry of that default gives UiWelnoRio(750.0,
            // VALUE). Input order is kept in the output.
            val type = WelnoRioType.entries.firstOrNull { it.defaultAmount.compareTo(value) == 0 } ?: WelnoRioType.VALUE
            out.add(UiWelnoRio(value, type))
        }
        return out
    }

    /**
     * Creates an Intent for [OperationActivity] with the fragment bundle in its extras.
     */
    fun createOperationIntent(context: Context, fragmentBundle: Bundle): Intent =
        Intent(context, OperationActivity::class.java).apply {
            // The receiving activity has to read the bundle under this same key.
            putExtras(this, "FRAGMENT_BUNDLE_KEY" to fragmentBundle)
        }

    /**
     * Tells whether the node is in a lookahead pass; an idle node asks its parent.
     */
    fun isLookaheadMeasuring(node: LayoutNode): Boolean =
        when (node.V.d) {
            LayoutPhase.LookaheadMeasuring, LayoutPhase.LookaheadLayingOut -> true
            LayoutPhase.Measuring, LayoutPhase.LayingOut -> false
            LayoutPhase.Idle -> {
                // The walk goes up through idle ancestors until it meets a measuring or laying-out
                // one; an idle chain that reaches a node without a parent throws
                // IllegalArgumentException.
                val parent = node.J() ?: throw IllegalArgumentException("no parent for idle node")
                isLookaheadMeasuring(parent)
            }
        }

    fun MutableIntList.hasElements(): Boolean = isNotEmpty()

    /**
     * COMMON and PARTNER share one builder; UNKNOWN throws, so callers must drop unknown
     * categories before mapping.
     */
    fun CashbackCategoryEntity.toCategoryItemModel(): CategoryItemModel =
        when (type) {
            CashbackCategoryType.COMMON -> buildCategoryItemModel(this)
            CashbackCategoryType.PARTNER -> buildCategoryItemModel(this)
            CashbackCategoryType.UNKNOWN -> throw IllegalArgumentException("No ui model found for category with type ${this.type}")
        }

    fun buildCategoryItemModel(entity: CashbackCategoryEntity): CategoryItemModel {
        // The same logo field lands in typeLogo for partners and in typeName for common
        // categories, so for these two types exactly one of the pair is non-null.
        val typeLogo: String? = if (entity.type == CashbackCategoryType.PARTNER) entity.image.logo else null
        val typeName: String? = if (entity.type == CashbackCategoryType.COMMON) entity.image.logo else null
        // A missing spend amount gives a null amount string rather than a formatted zero.
        val amount: String? = entity.spendAmount?.let { AmountFormatter.format(null, it, 1, true) }
        // A missing cashback rate throws, so the entity must carry a rate to be shown.
        val rate = entity.cashbackRateValue ?: throw IllegalArgumentException(
            "Required value was null.",
        )
        return CategoryItemModel(
            entity.id,
            ItemType.CATEGORY,
            entity.name,
            typeLogo,
            typeName,
            entity.image.iconColor,
            entity.image.backgroundColor,
            entity.description,
            amount,
            entity.type == CashbackCategoryType.PARTNER,
            rate.toFloat(),
        )
    }

    /**
     * Two crypto failures share CRYPTO_KEY_ERROR; any BiometricError subtype not listed, including
     * new ones, maps to UNKNOWN.
     */
    fun BiometricError.toAuthErrorType(): KeyFailureReason {
        return when (this) {
            is CryptoKeyNotFound,
            is CryptoOperationFailed -> KeyFailureReason.CRYPTO_KEY_ERROR
            is KeyInvalidated -> KeyFailureReason.INVALIDATED
            is TooManyAttempts -> KeyFailureReason.TOO_MANY_ATTEMPTS
            is NotAuthenticated -> KeyFailureReason.NOT_AUTHENTICATED
            else -> KeyFailureReason.UNKNOWN
        }
    }

    /**
     * Pairs the service call with this delegate so executeWrapped can later run it against a
     * service that returns a canned response.
     */
    fun <S, R> BehaviorDelegate<S>.createMockCallWrapper(
        call: suspend (S) -> R,
    ): TaggedDispatcher<S, R> = TaggedDispatcher(call, this)

    /**
     * Builds a cache entry from the response headers, or returns null when the
     * response has no headers or forbids caching.
     */
    fun parseCacheHeaders(response: HttpResponse): CacheEntry? {
        // Taken once, so every expiry below is measured from the same instant on the local clock.
        val now = System.currentTimeMillis()
        // No headers means nothing to cache, so the caller gets null instead of an entry.
        val headers = response.headers ?: return null

        // Zero marks a value the headers did not supply; the date parsing below also yields zero
        // for bad input.
        var serverDate = 0L
        var lastModified = 0L
        var serverExpires = 0L
        var softExpire = 0L
        var finalExpire = 0L
        var maxAge = 0L
        var staleWhileRevalidate = 0L
        var hasCacheControl = false
        var mustRevalidate = false

        var serverEtag: String? = null

        // An unparseable Date header leaves serverDate at zero, which later disables the Expires
        // branch.
        headers["Date"]?.let { serverDate = parseHttpDate(it) }
        headers["Cache-Control"]?.let {
            hasCacheControl = true
            // Dropping trailing empty pieces removes the blank produced by a trailing comma; empty
            // pieces in the middle stay and match no directive.
            val tokens = it.split(",".toRegex()).dropLastWhile { c -> c.isEmpty() }.toTypedArray()
            for (token in tokens) {
                // Trims every character up to and including space, so tabs and other control
                // characters around a directive are ignored too.
                val trimmed = token.trim { c -> c <= ' ' }
                // Because let is inline, this return leaves parseCacheHeaders itself, so no-cache
                // or no-store anywhere in the header means no entry at all.
                if (trimmed == "no-cache" || trimmed == "no-store") return null
                if (trimmed.startsWith("max-age=")) {
                    try {
                        // A malformed number leaves maxAge unchanged, zero unless an earlier
                        // max-age token set it.
                        maxAge = trimmed.substring("max-age=".length).toLong()
                    } catch (e: Exception) {
                    }
                    continue
                }
                if (trimmed.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = trimmed.substring(
                            "stale-while-revalidate=".length,
                        ).toLong()
                    } catch (e: Exception) {
                    }
                    continue
                }
                // Either directive makes the hard expiry equal to the soft one, disabling the
                // stale window.
                if (trimmed == "must-revalidate" || trimmed == "proxy-revalidate") mustRevalidate = true
            }
        }

        // Expires is read even with Cache-Control present but is only used when Cache-Control is
        // absent.
        headers["Expires"]?.let { serverExpires = parseHttpDate(it) }

        headers["Last-Modified"]?.let { lastModified = parseHttpDate(it) }

        headers["ETag"]?.let { serverEtag = it }

        // Example with now = 1,000,000: max-age=60 and stale-while-revalidate=30 give softTtl
        // 1,060,000 and ttl 1,090,000; adding must-revalidate makes ttl 1,060,000. Cache-Control
        // without max-age gives both equal to now.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000L
            finalExpire = if (mustRevalidate) softExpire else softExpire + staleWhileRevalidate * 1000L
        } else if (serverDate > 0L && serverExpires >= serverDate) {
            finalExpire = now + (serverExpires - serverDate)
            softExpire = finalExpire
        }

        // An entry is still built when both expiries are zero, so the caller decides how to treat
        // an entry that is already stale.
        val entry = CacheEntry()
        entry.data = response.data
        entry.etag = serverEtag
        entry.softTtl = softExpire
        entry.ttl = finalExpire
        entry.serverDate = serverDate
        entry.lastModified = lastModified
        entry.responseHeaders = headers
        entry.allResponseHeaders = response.allHeaders
        return entry
    }

    /**
     * Returns the charset from the Content-Type header, "utf-8" by default.
     */
    fun getResponseCharset(map: Map<String, String>?): String {
        // The default applies when the map is null, has no Content-Type, or names no charset
        // parameter.
        val charset = "utf-8"
        if (map != null) {
            val typeHeader = map["Content-Type"]
            if (typeHeader != null) {
                // The first piece is the media type, so the scan starts at index 1.
                val elements = typeHeader.split(";".toRegex())
                var i = 1
                while (i < elements.size) {
                    val pair = elements[i].trim { it <= ' ' }
                        .split("=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                    // The name must be exactly "charset" in lower case, and a piece with a second
                    // equals sign is skipped; "text/html; charset=ISO-8859-1" returns
                    // "ISO-8859-1".
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                    i++
                }
            }
        }
        return charset
    }

    /**
     * Parses an RFC 1123 date in GMT, returning 0 when it can't be parsed.
     */
    fun parseHttpDate(dateStr: String): Long {
        try {
            // A new formatter per call keeps the non-thread-safe SimpleDateFormat unshared between
            // threads, and Locale.US makes English day and month names parse on any device locale.
            val formatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
            // The format's zone text is parsed, while GMT is the zone used for input that leaves
            // the zone to the formatter.
            formatter.timeZone = TimeZone.getTimeZone("GMT")
            return formatter.parse(dateStr).time
        } catch (e: ParseException) {
            // "0" and "-1" are logged at verbose level and anything else as an error; both paths
            // return 0 so callers treat the date as absent.
            if (dateStr == "0" || dateStr == "-1") {
                NetLog.verbose("Unable to parse dateStr: %s, falling back to 0", dateStr)
            } else {
                NetLog.error("Unable to parse dateStr: %s, falling back to 0", dateStr)
            }
            return 0L
        }
    }

    fun MutableIntList.firstValue(): Int {
        // An empty list throws NoSuchElementException instead of the index error that get(0) would
        // raise.
        if (size == 0) {
            failNoSuchElement("IntList is empty.")
        }
        return get(0)
    }

    /**
     * Subtracts the produced amount from the requested count, never going below zero;
     * an unbounded request stays unbounded.
     */
    fun AtomicLong.decrementRequested(produced: Long) {
        var current: Long
        var next: Long
        do {
            // Compare-and-set loop: it retries whenever another thread changed the count between
            // the read and the write.
            current = this.get()
            // Long.MAX_VALUE stands for an unbounded request and is never decremented.
            if (current == Long.MAX_VALUE) return
            next = current - produced
            // Producing more than was requested is reported to RxErrorHandler and the count is
            // clamped to zero; with 5 requested, producing 3 leaves 2, producing 7 reports -2 and
            // leaves 0.
            if (next < 0) {
                RxErrorHandler.onError(IllegalStateException("More produced than requested: $next"))
                next = 0
            }
        } while (!this.compareAndSet(current, next))
    }

    fun putSize(bundle: Bundle, key: String?, size: Size?) {
        // Bundle.putSize exists from API level 21; the key and the size may both be null.
        bundle.putSize(key, size)
    }

    fun putSizeF(bundle: Bundle, key: String?, size: SizeF?) {
        // Bundle.putSizeF exists from API level 21; the key and the size may both be null.
        bundle.putSizeF(key, size)
    }

    /**
     * Makes the mocked service return the block's value and runs the call on it.
     */
    suspend fun <S, R> TaggedDispatcher<S, R>.executeWrapped(
        block: (ReturnScope) -> Returns<R>,
    ): R {
        // The block runs with DefaultReturnScope, and Calls.response wraps its value in a Call
        // that completes successfully with it.
        val call = Calls.response(block(DefaultReturnScope).value())
        // The delegate builds a service proxy whose methods return that Call, passed through the
        // delegate's mock network behavior.
        val service = delegate.returning(call)
        // Runs the call stored in the dispatcher against the proxy, so the block's value reaches
        // the caller through the real service interface.
        return this.call(service)
    }

    fun startsWith(bytes: ByteArray, prefix: ByteArray?): Boolean {
        // A null prefix or one longer than the bytes gives false; an empty prefix gives true.
        // Bytes 01 02 03 with prefix 01 02 give true.
        if (prefix != null && bytes.size >= prefix.size) {
            for (i in prefix.indices) {
                if (bytes[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * The body runs at once; the Wrapped holds its result, not the lambda.
     */
    fun <T> ReturnScope.Wrap(body: () -> T): Wrapped<T> =
        Wrapped(body())

    /**
     * Removes every copy of the max-heap's top value and returns that value.
     */
    fun MutableIntList.heapSortIntList(): Int {
        // The list must not be empty, or get(0) throws.
        val largest = get(0)
        // Repeats while the new root still equals the removed maximum, so every copy of it leaves
        // the heap.
        while (size != 0 && get(0) == largest) {
            set(0, last())
            removeAt(size - 1)
            val limit = size
            // Only indices below half have a left child, so the sift stops there.
            val half = limit.ushr(1)
            var parent = 0
            while (parent < half) {
                val left = parent * 2 + 1
                val right = left + 1
                val childIndex: Int
                val child: Int
                // The larger child is chosen, with ties going to the left one.
                if (right < limit && get(right) > get(left)) {
                    childIndex = right
                    child = get(right)
                } else {
                    childIndex = left
                    child = get(left)
                }
                val parentValue = get(parent)
                // Swaps while the child is larger; otherwise the heap order holds and the sift
                // ends. Example: [9,9,4,1] becomes [9,1,4], then [4,1], and 9 is returned.
                if (child > parentValue) {
                    set(parent, child)
                    set(childIndex, parentValue)
                    parent = childIndex
                } else break
            }
        }
        return largest
    }

    /**
     * Returning Nothing tells the compiler the call never completes normally, so code after it is
     * treated as unreachable.
     */
    fun failIllegalArgument(message: String): Nothing =
        throw IllegalArgumentException(message)

    fun failIllegalState(message: String): Nothing =
        throw IllegalStateException(message)

    fun failIndexOutOfBounds(message: String): Nothing =
        throw IndexOutOfBoundsException(message)

    fun failNoSuchElement(message: String): Nothing =
        throw NoSuchElementException(message)

    fun createAccountCloseComponent(
        coreComponent: CoreComponent,
        deps: SydeTiaDependencies,
    ): SydeTiaComponentImpl =
        SydeTiaComponentImpl(coreComponent, deps)

    @Composable
    fun ScreenCard(
        state: RalbeLioState2,
        onCardClick: (Any?) -> Unit,
    ) {
        // The column gets 4 dp of space above and 24 dp below, with the header placed before the
        // content.
        ViennaScreenColumn(
            contentPadding = PaddingValues(top = 4.dp, bottom = 24.dp),
            header = { RalbeLioHeader() },
        ) {
            RalbeLioContent(state, onCardClick)
        }
    }

    @Composable
    fun ViewModelContent(viewModel: AccountDetailsViewModel) {
        // The placeholder state, with an empty name and a default Account, is shown until the
        // LiveData emits its first value.
        val state = viewModel.state().observeAsState(
            RalbeLioState2("", Account(), null, emptyList()),
        )
        ViennaUiUtils.viennaSurface {
            AccountDetailsScreen(viewModel, state)
        }
    }

    @Composable
    fun TitleBar(
        title: String,
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
        actions: @Composable () -> Unit,
    ) {
        // Status bar padding is applied before the background, so the color fills only the bar
        // under the status bar inset.
        ViennaTopBar(
            modifier = modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .background(ViennaColors.backgroundPrimary, RectangleShape),
            title = { ViennaTopBarTitle(title, onBackClick) },
            actions = actions,
        )
    }

    /**
     * Handles back events through the navigation event dispatcher when one is
     * provided, else through the OnBackPressedDispatcher.
     */
    @Composable
    fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
        val navigationEventOwner = LocalNavigationEventDispatcherOwner.current
        val onBackPressedOwner = LocalOnBackPressedDispatcherOwner.current
        // The navigation event owner wins when both are present; with neither provided the
        // composable throws.
        val owner: Any = navigationEventOwner ?: onBackPressedOwner
            ?: throw IllegalArgumentException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
        // Remembered without keys, so the dispatchers are captured once per call site and later
        // changes to the two locals are not picked up.
        val dispatchers = remember {
            BackDispatchers(
                navigationEventOwner?.navigationEventDispatcher,
                onBackPressedOwner?.onBackPressedDispatcher,
            )
        }
        // The composite key ties the handler to this place in the composition; a different key
        // creates a new handler.
        val compositeKey = currentCompositeKeyHashCode
        val handler = remember(dispatchers, compositeKey) {
            ComposeBackHandler(BackHandlerInfo(owner, compositeKey)).also {
                // A cancelled back gesture does nothing here.
                it.onBackCancelled = {}
            }
        }
        // Updating the callback after each successful composition keeps the latest onBack without
        // recreating the handler.
        SideEffect { handler.onBack = onBack }
        // The handler is enabled only while the lifecycle is at least started, and the effect
        // restarts when enabled changes.
        LifecycleStartEffect(enabled, handler) {
            handler.isBackEnabled = enabled
            onStopOrDispose { handler.isBackEnabled = false }
        }
        // Registers once per dispatchers and handler pair and unregisters on dispose, so one
        // handler is never added twice.
        DisposableEffect(dispatchers, handler) {
            dispatchers.addHandler(handler)
            onDispose { handler.remove() }
        }
    }

    @Composable
    fun BulletPointItem(title: String, suffix: String?, item: Int?, enabled: Boolean = false) {
        // enabled picks the static white title and subtitle colors instead of the theme text
        // colors.
        val titleColor = if (enabled) {
            ViennaColors.staticWhite
        } else {
            ViennaColors.textPrimary
        }
        val modifier = Modifier.testTag("bullet_point_component_tag")
        // A number turns the bullet into a numbered one; null gives a dot.
        val bullet = if (item != null) NumberBullet(item) else DotBullet
        val padding = PaddingValues(24.dp, 12.dp, 24.dp, 12.dp)
        val subtitleColor = if (enabled) {
            ViennaColors.staticWhiteSecondary
        } else {
            ViennaColors.textSecondary
        }
        // A null suffix passes no subtitle; the title color is passed again as the last style
        // color.
        BulletPoint(
            TextValue(title),
            suffix?.let { TextValue(it) },
            bullet,
            modifier,
            bulletPointStyle(padding, titleColor, subtitleColor, titleColor),
        )
    }

    @Composable
    fun CashbackCategoryItem(
        category: MidaLiaCategoryModel,
        onSelected: (MidaLiaCategoryModel) -> Unit,
    ) {
        val imageUrl = category.imageUrl
        val context = LocalContext.current
        // Unknown color keys fall back to theme colors.
        val iconColor = colorsByName()[category.iconColorKey] ?: ViennaColors.backgroundSecondary
        val backgroundColor = colorsByName()[category.backgroundColorKey] ?: ViennaColors.iconPrimary
        // The remote image is loaded asynchronously, and its state value stays null until a bitmap
        // arrives.
        val image = rememberRemoteImage(imageUrl)
        // The trailing lambda passed here calls onSelected with this category.
        val modifier = com.bumptech.glide.d_2.x(
            Modifier.background(ViennaColors.background, RectangleShape),
        ) { onSelected(category) }
        val cellStyle = squircleCellStyle(contentPadding = PaddingValues(8.dp, 12.dp, 8.dp, 12.dp))
        // With a URL, the purchases icon stands in and isPlaceholder is true until the bitmap
        // arrives; without one, a tinted icon is looked up by the category's icon name.
        val model: ViennaSquircleCellContents.ViennaSquircleModel = if (imageUrl != null) {
            val painter = image.value?.let { BitmapPainter(it) }
                ?: painterResource(ViennaR.drawable.vienna_icon_purchases)
            val isPlaceholder = image.value == null
            val shape = squircleSize(7)
            val badge = IconBadge(
                ViennaColors.iconOnAccent,
                ViennaColors.accent,
                ViennaColors.staticWhite,
                ViennaColors.iconPrimary,
                painterResource(ViennaR.drawable.vienna_icon_fav_selected_16),
                true,
            )
            // The image variant always carries the favourite badge.
            ImageSquircleModel(painter, shape, null, isPlaceholder, BadgeDecoration(badge))
        } else {
            val painter = painterResource(iconResourceId(context, category.iconName))
            val colors = DefaultViennaSquircleColors(
                iconColor,
                ViennaColors.backgroundSecondary,
                backgroundColor,
                ViennaColors.iconPrimary,
            )
            IconSquircleModel(painter, colors, null, isTinted = true)
        }
        // Name and cashback amount are each limited to one line.
        val texts = CellTexts(
            CellText(category.name, 1),
            CellText("+ ${category.cashback}", 1),
        )
        // The caption text is a string resource filled with the formatted cashback rate.
        val caption = CellCaption(
            AnnotatedString(
                stringResource(
                    CashbackR.string.zallelix_how_calculated_cashback_title,
                    formatCashbackRate(category.rate),
                ),
            ),
        )
        ViennaSquircleCell(
            model,
            texts,
            CellBottomContent(AnnotatedString(category.description), caption),
            modifier,
            style = cellStyle,
        )
    }

    @Composable
    fun ComposableContactBookEntry(onClick: (Any?) -> Unit, contactBookApi: ContactBookApi) {
        // Delegates to the contact book API, which owns this entry point.
        contactBookApi.composableContactBookEntry(onClick)
    }

    @Composable
    fun ContactBookScreen(
        params: ContactBookParams,
        modifier: Modifier = Modifier,
        contactBookApi: ContactBookApi,
    ) {
        // Delegates the whole screen to the contact book API.
        contactBookApi.ComposableContactBookScreen(params, modifier)
    }

    @Composable
    fun ContactsList(
        params: ContactsListParams,
        contacts: List<*>,
        contactBookApi: ContactBookApi,
    ) {
        // Delegates rendering of the given contacts to the contact book API.
        contactBookApi.composableContactsList(params, contacts)
    }

    /**
     * Shows the feedback blocks in the order given by the state's content types.
     */
    @Composable
    fun ColumnScope.FeedbackContent(
        state: ContentState2,
        onRatingChange: (Int) -> Unit,
        onChipClick: (String) -> Unit,
        onCommentClick: () -> Unit,
        colors: FeedbackColors,
    ) {
        val contentTypes = state.contentTypes
        // Blocks appear in list order, and a type listed twice is shown twice.
        for (type in contentTypes) {
            when (type) {
                ContentType.STARS -> {
                    RatingStars(state.rating, state.ratingLabels, onRatingChange, colors)
                }

                ContentType.CHIPS -> {
                    // With stars present, the chips get a 24 dp top padding in the spaced style;
                    // without stars the top padding is zero.
                    val style = if (contentTypes.contains(ContentType.STARS)) {
                        spacedChipGroupStyle(contentPadding = PaddingValues(24.dp, 24.dp, 24.dp, 24.dp))
                    } else {
                        chipGroupStyle(contentPadding = PaddingValues(24.dp, 0.dp, 24.dp, 24.dp))
                    }
                    FeedbackChips(state.chipsTitle, style, state.chips, onChipClick, colors)
                }

                ContentType.COMMENT -> {
                    FeedbackComment(state.comment, onCommentClick, colors)
                }

                else -> Unit
            }
        }
    }

    /**
     * Animates between scenes, drives predictive back and shows overlay scenes
     * on top of the current one.
     */
    @Composable
    fun <T : Any> SceneTransitionContent(
        sceneState: SceneState<T>,
        navigationState: NavigationInfoState,
        modifier: Modifier,
        contentAlignment: Alignment,
        transitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        popTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        predictivePopTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform,
    ) {
        val currentScene = sceneState.currentScene
        val entries = sceneState.entries
        // Created once from the first scene; later scenes are reached only through animateTo and
        // seekTo below.
        val transitionState = remember { SeekableTransitionState(currentScene) }
        val transition = rememberTransition(transitionState, label = "scene")
        // Snapshot of the entries taken whenever the settled scene changes; it is compared with
        // the new entries to detect a pop.
        val renderedEntries = remember(transition.currentState) { entries.toList() }
        val previousScene = sceneState.previousScenes.lastOrNull()
        val backState = navigationState.transitionState.value
        // Predictive back needs both an in-progress gesture and a scene to go back to.
        val inPredictiveBack = backState is InProgress && previousScene != null
        // When idle, progress and swipe edge take fixed fallback values.
        val progress = when (backState) {
            is Idle -> 0f
            is InProgress -> backState.event.progress
        }
        val swipeEdge = when (backState) {
            is Idle -> 2
            is InProgress -> backState.event.swipeEdge
        }

        val renderedKeys = renderedEntries.map { it.contentKey }
        val entryKeys = entries.map { it.contentKey }
        // The new back stack is a strict prefix of the one on screen.
        val isPop = renderedKeys.first() == entryKeys.first() &&
            entryKeys.size <= renderedKeys.size &&
            entryKeys.indices.firstOrNull { entryKeys[it] != renderedKeys[it] } == null &&
            entryKeys.size != renderedKeys.size

        // Kept across recompositions so scenes still animating remain known; removeSettledScenes
        // removes them later.
        val scenes = remember { mutableStateMapOf<SceneKey, Scene<T>>() }
        val zIndices = remember { MutableObjectFloatMap<SceneKey>() }
        val currentKey = SceneKey(transition.currentState)
        val targetKey = SceneKey(transition.targetState)
        // A scene seen for the first time gets z-index 0.
        val currentZIndex = zIndices.getOrPut(currentKey) { 0f }
        // A known target keeps its stored z-index outside predictive back; the same scene keeps
        // the current one; a push goes one above; a pop or predictive back goes one below. Push
        // from z 0 gives 1, pop from z 1 gives 0.
        val targetZIndex = if (!inPredictiveBack && transition.targetState != currentScene && zIndices.containsKey(targetKey)) {
            zIndices[targetKey]
        } else if (currentKey == targetKey) {
            currentZIndex
        } else if (!isPop && !inPredictiveBack) {
            currentZIndex + 1f
        } else {
            currentZIndex - 1f
        }
        // The target and its z-index are recorded on each composition so the exclusion map and the
        // cleanup see them.
        scenes[targetKey] = transition.targetState
        zIndices[targetKey] = targetZIndex

        val overlayScenes = sceneState.overlayScenes
        val visibleOverlays = remember { mutableStateListOf<OverlayScene<T>>() }
        // Overlays are only added here; ones that leave the state are removed at the end, after a
        // last composition.
        LaunchedEffect(overlayScenes) {
            for (overlay in overlayScenes) {
                if (overlay !in visibleOverlays) visibleOverlays.add(overlay)
            }
        }

        val sceneEntries = scenes.entries.toList()
        // The float map is not snapshot state, so its text form serves as a key that changes
        // whenever its contents change.
        val zIndexKey = zIndices.toString()
        // For each scene, the entry keys already shown by a scene above it.
        val excludedEntries = remember(sceneEntries, visibleOverlays.toList(), zIndexKey) {
            buildMap {
                val sortedScenes = ArrayList<Scene<T>>()
                // Sorted by ascending z-index, and equal scenes under different keys are kept
                // once.
                val byZIndex = scenes.entries
                    .sortedWith(compareBy<Map.Entry<SceneKey, Scene<T>>> { zIndices[it.key] })
                    .map { it.value }
                for (scene in byZIndex) {
                    if (!sortedScenes.contains(scene)) {
                        sortedScenes.add(scene)
                    }
                }
                // Overlays come first, so their entry keys are counted as seen before any base
                // scene.
                val allScenes = visibleOverlays + sortedScenes
                val seen = LinkedHashSet<Any>()
                // Compared with the first scene of the ascending z-order.
                val isTargetOnTop = transition.targetState == sortedScenes.first()
                for (scene in allScenes) {
                    val newKeys = scene.d().map { it.contentKey }.filter { it !in seen }.toSet()
                    // When the target is not first, every other scene excludes all of the target's
                    // entry keys; otherwise each scene excludes the keys already seen before it.
                    if (!isTargetOnTop && transition.targetState != scene) {
                        put(SceneKey(scene), transition.targetState.d().map { it.contentKey }.toSet())
                    } else {
                        put(SceneKey(scene), seen.toMutableSet())
                    }
                    seen.addAll(newKeys)
                }
                // In that case the target itself excludes nothing.
                if (!isTargetOnTop) {
                    put(SceneKey(transition.targetState), emptySet())
                }
            }
        }

        val contentScene = if (currentZIndex >= targetZIndex) transition.currentState else transition.targetState
        // During a gesture the transition seeks toward the previous scene, and the effect restarts
        // on every progress change.
        if (inPredictiveBack) {
            if (transition.currentState != previousScene) {
                LaunchedEffect(previousScene, progress) {
                    previousScene?.let { transitionState.seekTo(progress, it) }
                }
            }
        } else {
            // Otherwise the transition animates to the current scene each time it changes, which
            // also finishes a committed or cancelled gesture.
            LaunchedEffect(currentScene) {
                transitionState.animateTo(currentScene)
            }
        }

        // Predictive back takes priority over a pop, and a pop over the plain push transition.
        val sceneTransform: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform = {
            when {
                inPredictiveBack -> predictivePopTransitionSpec(swipeEdge)
                isPop -> popTransitionSpec()
                else -> transitionSpec()
            }
        }
        transition.AnimatedContent(
            modifier = modifier,
            transitionSpec = { sceneTransform().apply { targetContentZIndex = targetZIndex } },
            contentAlignment = contentAlignment,
            contentKey = { SceneKey(it) },
        ) { scene ->
            AnimatedSceneContent(scene, transition, visibleOverlays, excludedEntries)
        }
        // Runs once per transition and prunes scenes and z-indices that are no longer animating.
        LaunchedEffect(transition) {
            removeSettledScenes(transition, scenes, zIndices)
        }

        // Iterates from the last overlay to the first.
        for (index in visibleOverlays.indices.reversed()) {
            val overlay = visibleOverlays[index]
            val scope = rememberCoroutineScope()
            key(overlay) {
                // The first overlay in the current state may reach RESUMED; every other one is
                // capped at STARTED.
                val maxLifecycle = if (overlayScenes.firstOrNull() == overlay) {
                    Lifecycle.State.RESUMED
                } else {
                    Lifecycle.State.STARTED
                }
                // getValue throws if the exclusion map has no entry for this overlay.
                CompositionLocalProvider(
                    LocalLifecycleOwner provides rememberMaxLifecycleOwner(maxLifecycle),
                    LocalEntriesToExclude provides excludedEntries.getValue(SceneKey(overlay)),
                    LocalOverlayScene provides overlay,
                ) {
                    OverlaySceneContent(overlay)
                }
            }
            // An overlay gone from the state is removed in a coroutine, so the state list is not
            // changed while this loop is composing.
            if (!overlayScenes.contains(overlay)) {
                scope.launch { visibleOverlays.remove(overlay) }
            }
        }
    }

    /**
     * Builds the scene state for already created entries and shows it.
     */
    @Composable
    fun <T : Any> NavDisplayForEntries(
        entries: List<NavEntry<T>>,
        modifier: Modifier,
        contentAlignment: Alignment,
        sceneStrategies: List<Any>,
        sceneDecorators: List<Any>,
        transitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        popTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        predictivePopTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform,
        onBack: () -> Unit,
    ) {
        // An empty list throws, which SceneTransitionContent depends on when it reads the first
        // entry key.
        require(entries.isNotEmpty()) { "NavDisplay entries cannot be empty" }
        // Remembered lambdas below call through this, so they always use the latest onBack.
        val currentOnBack by rememberUpdatedState(onBack)
        // Created once; it keeps per-entry state in a map and removes an entry's state when that
        // entry is popped.
        val stateDecorator = remember {
            val states = mutableStateMapOf<Any, Any>()
            SaveableStateDecorator<T>(onPop = { key -> states.remove(key) }) { entry ->
                EntryContent(entry, states)
            }
        }
        val currentEntries by rememberUpdatedState(entries)
        // The state decorator runs before the one that renders entry content with the current
        // entries.
        val decoratedEntries = rememberDecoratedNavEntries(
            entries,
            listOfNotNull(stateDecorator, NavEntryDecorator<T> { entry -> EntryContent(entry, currentEntries) }),
        )
        // Recomputed when the strategies or the decorated entries change.
        val sceneState = remember(sceneStrategies.toList(), decoratedEntries) {
            val onSceneBack = { _: Int -> currentOnBack() }
            val scenes = mutableListOf(calculateScene(onSceneBack, decoratedEntries, sceneStrategies, sceneDecorators))
            var overlaidEntries: List<NavEntry<T>>?
            do {
                val overlay = scenes.last() as? OverlayScene<T>
                overlaidEntries = overlay?.c()
                if (overlaidEntries != null) {
                    require(overlaidEntries.isNotEmpty()) { "Overlaid entries from $overlay must not be empty" }
                    scenes.add(calculateScene(onSceneBack, overlaidEntries, sceneStrategies, sceneDecorators))
                }
            } while (overlaidEntries != null)
            // Every scene except the last is an overlay; the last is the current scene.
            val overlayScenes = scenes.dropLast(1).map { it as OverlayScene<T> }
            val currentScene = scenes.last()
            val previousScenes = mutableListOf(scenes.first())
            // Builds earlier scenes by prepending a scene for the a() entries of the first one
            // until those entries are empty, then drops the current scene from the list.
            while (true) {
                val previousEntries = previousScenes.firstOrNull()?.a()
                if (previousEntries.isNullOrEmpty()) {
                    previousScenes.remove(currentScene)
                    break
                }
                previousScenes.add(0, calculateScene(onSceneBack, previousEntries, sceneStrategies, sceneDecorators))
            }
            SceneState(decoratedEntries, overlayScenes, currentScene, previousScenes)
        }
        val currentScene = sceneState.currentScene
        val currentInfo = SceneInfo(currentScene)
        val previousInfos = sceneState.previousScenes.map { SceneInfo(it) }
        val overlayInfos = emptyList<SceneInfo>()
        // Created once and updated after each composition with the current and previous scene
        // info.
        val navigationState = remember { NavigationInfoState(currentInfo, previousInfos, overlayInfos) }
        SideEffect { navigationState.update(currentInfo, previousInfos, overlayInfos) }
        val hasPrevious = currentScene.a().isNotEmpty()
        NavigationBackHandler(navigationState, hasPrevious, null) {
            // Calls onBack once per entry beyond the current scene's a() entries; with 5 entries
            // and 3 there, onBack runs twice.
            repeat(entries.size - currentScene.a().size) { onBack() }
        }
        SceneTransitionContent(
            sceneState,
            navigationState,
            modifier,
            contentAlignment,
            transitionSpec,
            popTransitionSpec,
            predictivePopTransitionSpec,
        )
    }

    @Composable
    fun <T : Any> NavDisplay(
        backStack: List<T>,
        modifier: Modifier = Modifier,
        contentAlignment: Alignment = Alignment.TopStart,
        onBack: () -> Unit,
        entryDecorators: List<NavEntryDecorator<T>>,
        sceneStrategies: List<Any>,
        sceneDecorators: List<Any> = emptyList(),
        transitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        popTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.() -> ContentTransform,
        predictivePopTransitionSpec: AnimatedContentTransitionScope<Scene<T>>.(Int) -> ContentTransform,
        entryProvider: (T) -> NavEntry<T>,
    ) {
        require(backStack.isNotEmpty()) { "NavDisplay backstack cannot be empty" }
        // Keyed on a copy of the back stack, so any change to its contents maps entries again
        // through entryProvider.
        val entries = remember(backStack.toList()) { backStack.map { entryProvider(it) } }
        // These caller decorators run first, before the state and content decorators added by
        // NavDisplayForEntries.
        val decoratedEntries = rememberDecoratedNavEntries(entries, entryDecorators)
        NavDisplayForEntries(
            decoratedEntries,
            modifier,
            contentAlignment,
            sceneStrategies,
            sceneDecorators,
            transitionSpec,
            popTransitionSpec,
            predictivePopTransitionSpec,
            onBack,
        )
    }

    @Composable
    fun Me2MeBanner(onClick: () -> Unit) {
        val title = stringResource(C2cR.string.c2c_v2_promo_me2me_banner)
        val image = BannerImage(painterResource(C2cR.drawable.c2c_v2_sbp_squircle))
        val chevron = painterResource(ViennaR.drawable.vienna_icon_chevron)
        val textColor = ViennaColors.textPrimary
        val padding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)
        val backgroundColor = ViennaColors.surface
        val chevronColors = squircleColors(ViennaColors.backgroundPrimary, ViennaColors.textPrimary)
        // The banner shows a fixed title, image and chevron on the surface color, with 16 dp side
        // and 8 dp vertical padding; the null argument is passed as is.
        ViennaBanner(
            title,
            image,
            chevron,
            null,
            onClick,
            style = bannerStyle(
                contentPadding = padding,
                backgroundColor = backgroundColor,
                shape = squircleShape(),
                iconColors = chevronColors,
                textColor = textColor,
            ),
        )
    }

    @Composable
    fun ExpandableHeader(title: String, isExpanded: Boolean, testTag: String, onEvent: () -> Unit) {
        // Int.MAX_VALUE lines lets a long title wrap without truncation.
        val texts = CellTexts(CellText(AnnotatedString(title), Int.MAX_VALUE), null)
        // The up chevron shows while expanded and the down chevron while collapsed; the caller
        // flips isExpanded in response to onEvent.
        val chevron = CellIcon(
            null,
            painterResource(if (isExpanded) ViennaR.drawable.vienna_icon_upchevron else ViennaR.drawable.vienna_icon_downchevron),
        )
        val style = cellStyle(
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp),
            titleSize = ViennaFontSize.H2,
        )
        val colors = cellColors(iconColor = ViennaColors.textPrimary)
        GarroVo(
            texts,
            chevron,
            Modifier.clickable(onClick = { onEvent() }).testTag(testTag),
            style = style,
            colors = colors,
        )
    }

    fun shaderBrush(shader: Shader): ShaderBrush = ShaderBrush(shader)

    @Composable
    fun ViennaUiUtils(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        useSquircleShape: Boolean = true,
        isLoading: Boolean = false,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        appearance: TorleViaAppearance = TorleViaDefaults.appearance(),
        dimensions: TorleViaDimensions = TorleViaDefaults.dimensions(),
    ) {
        // The button takes clicks only when enabled and not loading.
        val isClickable = remember(isLoading, enabled) { !isLoading && enabled }
        // The container color follows enabled alone, so a loading button keeps its enabled color.
        val containerColor = appearance.colors().containerColor(enabled)
        val hapticFeedback = LocalHapticFeedback.current
        val hapticEnabled = LocalHapticEnabled.current
        // A long-press haptic fires before onClick when haptics are enabled in the composition.
        val onButtonClick = {
            if (hapticEnabled) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            }
            onClick()
        }
        // The squircle path uses the shared press effect; the other path clips to rounded corners
        // and uses a click with no ripple.
        val clickModifier = if (useSquircleShape) {
            Modifier.squircleClickable(
                color = containerColor.value,
                pressEffect = appearance.pressEffect(),
                shape = RoundedCornerShape(dimensions.cornerRadius()),
                interactionSource = interactionSource,
                enabled = isClickable,
                role = Role.Button,
                onClick = onButtonClick,
            )
        } else {
            Modifier
                .clip(RoundedCornerShape(dimensions.cornerRadius()))
                .background(containerColor.value, RectangleShape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isClickable,
                    role = Role.Button,
                    onClick = onButtonClick,
                )
        }
        // Padding is applied after the click modifier, so the padded area also takes clicks.
        Box(
            modifier
                .then(clickModifier)
                .testTag("TorleVia.CONTAINER")
                .padding(dimensions.contentPadding()),
            contentAlignment = Alignment.Center,
        ) {
            // The loader is drawn centered over the hidden text.
            if (isLoading) {
                ViennaLoader(size = dimensions.loaderSize(), color = appearance.loaderColor())
            }
            // The text stays laid out at alpha 0 while loading, so the button keeps its size; its
            // color follows isClickable.
            ViennaText(
                text = text,
                modifier = Modifier.alpha(if (isLoading) 0f else 1f),
                color = appearance.colors().contentColor(isClickable).value,
                maxLines = 1,
                style = viennaTextStyle(dimensions.textSize()),
            )
        }
    }

    /**
     * Shows a shimmer placeholder of the button's size while loading.
     */
    @Composable
    fun TorleViaWithPadding(
        modifier: Modifier,
        isLoading: Boolean,
        dimensions: TorleViaDimensions = TorleViaDefaults.dimensions(),
        height: Dp = dimensions.contentPadding().calculateBottomPadding() +
            dimensions.contentPadding().calculateTopPadding() +
            with(LocalDensity.current) { viennaTextStyle(dimensions.textSize()).fontSize.toDp() },
        width: Dp,
        buttonContent: @Composable () -> Unit,
    ) {
        val shimmer = rememberShimmerAnimation()
        ShimmerContainer(
            isContentVisible = !isLoading,
            modifier = modifier,
            placeholder = { ButtonShimmerPlaceholder(width, height, shimmer, dimensions) },
            content = buttonContent,
        )
    }

    /**
     * Provides the current density with a font scale of 1.
     */
    @Composable
    fun ProvideDensity(content: @Composable () -> Unit) {
        // Density with only a density value has font scale 1, so sp and dp come out equal inside.
        CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density)) {
            content()
        }
    }

    /**
     * Limits the font scale so that the current font size never grows past the max one.
     */
    @Composable
    fun ScaleFontToFit(
        currentFontSize: ViennaFontSize,
        maxFontSize: ViennaFontSize,
        content: @Composable () -> Unit,
    ) {
        val currentSize = viennaTextStyle(currentFontSize).fontSize.value
        val maxSize = viennaTextStyle(maxFontSize).fontSize.value
        // With current 16, max 20 and font scale 1.5, 24 exceeds 20, so the scale becomes 20/16 =
        // 1.25 and text renders at 20; at scale 1.2 the 19.2 fits and nothing changes.
        if (LocalDensity.current.fontScale * currentSize > maxSize) {
            val density = LocalDensity.current.density
            // The density is kept, so only text sizes change.
            CompositionLocalProvider(LocalDensity provides Density(density, maxSize / currentSize), content = content)
        } else {
            content()
        }
    }

    /**
     * Adds to the requested count, capped at Long.MAX_VALUE, and returns the previous count.
     */
    fun AtomicLong.addRequested(amount: Long): Long {
        var current: Long
        do {
            // Compare-and-set loop: it retries when another thread changed the count between the
            // read and the write.
            current = get()
            // An unbounded count stays unbounded and is returned as such.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
        } while (!compareAndSet(current, addCapped(current, amount)))
        // Returns the count before the add; 10 plus 5 stores 15 and returns 10.
        return current
    }

    /**
     * Pushes the value onto the max-heap unless it already is its first or last element.
     */
    fun MutableIntList.addToHeap(value: Int) {
        // Only the root and the last slot are compared, and an equal value there is not pushed.
        if (size != 0 && (get(0) == value || get(size - 1) == value)) {
            return
        }
        var index = size
        add(value)
        while (index > 0) {
            // Parent index of i, equal to (i - 1) / 2; index 4 has parent 1.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = get(parent)
            // Stops at a parent that is greater or equal, so equal values stay below it.
            if (value <= parentValue) {
                break
            }
            set(index, parentValue)
            index = parent
        }
        set(index, value)
    }

    fun addCapped(first: Long, second: Long): Long {
        // Meant for non-negative inputs: a wrap past Long.MAX_VALUE makes the sum negative, so
        // MAX_VALUE - 1 plus 2 returns MAX_VALUE.
        val sum = first + second
        return if (sum < 0L) Long.MAX_VALUE else sum
    }

    fun createIntList(): MutableIntList = MutableIntList()

    fun toLongArray(serializable: Serializable?): LongArray? {
        // An IntArray is widened into a new LongArray of the same length.
        if (serializable is IntArray) {
            val result = LongArray(serializable.size)
            for (i in serializable.indices) {
                result[i] = serializable[i].toLong()
            }
            return result
        }
        if (serializable is LongArray) {
            // A LongArray is returned as the same instance, not a copy.
            return serializable
        }
        // Null and any other type give null.
        return null
    }
}
