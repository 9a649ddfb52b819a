/*
 * Gathers unrelated helpers in one object: Volley cache-header merging and pooled stream reading,
 * BigDecimal checks that compare by value, RxJava shortcuts that subscribe an observer directly
 * when the source is a Callable, Compose padding arithmetic, remembered state and back or
 * navigation handlers, small composables for list items, cells, bars and buttons,
 * dependency-component factories, credit-card selection on an account, a Canvas reorder-barrier
 * toggle and a diff that patches a modifier node chain. Most members stand alone; a few delegate,
 * such as the negated checks, the status-icon builders, the card lookups and the button padding.
 * The mutable state kept in this object is the three reflection fields behind
 * setCanvasReorderBarrier.
 */
package app.ui.helpers3

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.q1_2
import fenvirix.di.FenviRixComponentImpl2
import app.accessibility.TextSegmentIterator
import app.actionbutton.ActionButtonModel
import app.actionbutton.PrimaryActionButton
import app.activity.BackHandlerKey
import app.activity.LocalOnBackPressedDispatcherOwner
import app.activity.OnBackHandler
import app.async.DefaultSuccessScreenContentModel
import app.async.SimpleSuccessScreenContentModel
import app.async.CalroRiaDefaults
import app.async.CalroRiaStyle
import app.async.ViennaCalroRiaModel
import app.backdispatch.BackDispatchers
import app.button.ActionButtonDefaults
import app.cell.Cell
import app.cell.CellDefaults
import app.cell.CellDimensionDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import valsarel.di.LanvaNexComponentImpl
import app.data.LayoutModifierNodeCoordinator
import app.data.NodeChain
import app.data.NodeChainDiffer
import app.data.NodeCoordinator
import app.data.NodeKindUtils
import app.data.NodeUtils
import app.data.TextWithCursor
import app.defaults.SuccessMainInfoDefaults
import midalia.DescriptionItem
import app.di2.JaltaRoComponentImpl
import app.disposables.EmptyDisposables
import app.errors.ErrorUtils
import app.faq.FaqHeader
import app.feature.factory.MeldaLiaComponentImpl
import app.functions.ObjectChecks
import app.graphics.CanvasCompat
import app.lifecycle.LifecycleEffect
import app.listitem.ListItem
import app.ui.colors.SquircleIconModel
import app.listitem.content.ListItemContent
import app.listitem.content.ListItemIcon
import app.listitem.content.ListItemText
import app.listitem.defaults.ListItemDefaults
import app.localization.LocaleListWrapper
import app.maininfo.MainInfoLayout
import app.maybe.MaybeObserverAdapter
import app.navigationevent.LocalNavigationEventDispatcherOwner
import app.navigationevent.NavigationEventState
import app.navigationevent.StateNavigationEventHandler
import app.plugins.PluginUtils
import app.preconditions.Preconditions
import app.resources8.ViennaIconIds
import app.single.SingleObserverAdapter
import app.squircle.compose.DefaultViennaSquircleColors
import alledex.di.AlleDexComponentImpl
import app.statusicon.StatusIconModel
import app.support.SupportEntryPointType
import app.theme.ViennaColors
import app.navbar.ViennaTopAppBar
import app.ixtario.content.TypographyStyle
import app.vienna.TorleViaModel
import app.vienna.success.SuccessMainInfoModelImpl
import com.android.volley.Header
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyLog
import com.android.volley.toolbox.ByteArrayPool
import com.android.volley.toolbox.PoolingByteArrayOutputStream
import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.exceptions.ProtocolViolationException
import io.reactivex.functions.Function
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.util.TreeSet
import java.util.concurrent.Callable
import ru.telvoro.fenvirix.FenviRixDependencies
import ru.telvoro.meldalia.MeldaLiaDependencies
import ru.telvoro.gartero.presentation.model.RepositFAQModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.lanvanex.LanvaNexDependencies
import ru.telvoro.jaltaro.JaltaRoDependencies
import ru.telvoro.feedback.presentation.ui.compose.FeedbackColors
import ru.telvoro.sso.presentation.model.SupportScreenEntryPoint
import ru.telvoro.alledex.AlleDexDependencies
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle

object AppHelpers {

    /**
     * Builds a 304 Not Modified response whose headers are the fresh ones plus any cached ones
     * that the fresh list does not already name.
     */
    fun mergeCacheHeaders(request: Request<*>, list: List<Header>): NetworkResponse {
        val cacheEntry = request.cacheEntry
        // Without a cache entry there is no body to reuse, so the response carries null data and
        // only the headers that were passed in.
        if (cacheEntry == null) {
            return NetworkResponse(HTTP_NOT_MODIFIED, null, true, list)
        }
        // Header names match case-insensitively here, so a fresh "ETag" hides a cached "etag".
        // With fresh [ETag] and cached [etag, Date], the result is [ETag, Date].
        val treeSet = TreeSet(String.CASE_INSENSITIVE_ORDER)
        if (list.isNotEmpty()) {
            for (header in list) {
                treeSet.add(header.name)
            }
        }
        // The fresh headers come first and are kept as they are; cached headers are only ever
        // appended after them.
        val arrayList = ArrayList(list)
        val list2 = cacheEntry.allResponseHeaders
        // The full cached header list is preferred because it can hold repeated names; the
        // responseHeaders map is used only when that list is null.
        if (list2 != null) {
            if (list2.isNotEmpty()) {
                for (header2 in cacheEntry.allResponseHeaders) {
                    if (!treeSet.contains(header2.name)) {
                        arrayList.add(header2)
                    }
                }
            }
        } else if (cacheEntry.responseHeaders.isNotEmpty()) {
            for ((key, value) in cacheEntry.responseHeaders) {
                if (!treeSet.contains(key)) {
                    arrayList.add(Header(key, value))
                }
            }
        }
        // The cached body is returned as the data, since a 304 carries no body of its own.
        return NetworkResponse(HTTP_NOT_MODIFIED, cacheEntry.data, true, arrayList)
    }

    @Throws(IOException::class)
    fun readStreamToBytes(stream: InputStream, contentLength: Int, pool: ByteArrayPool): ByteArray {
        // contentLength only sizes the output stream at the start; the loop reads until end of
        // stream no matter what that number says.
        val poolingByteArrayOutputStream = PoolingByteArrayOutputStream(pool, contentLength)
        var bArr: ByteArray? = null
        try {
            // The 1024-byte read buffer is borrowed from the pool and handed back in the finally
            // block.
            bArr = pool.getBuf(1024)
            while (true) {
                val read = stream.read(bArr)
                if (read == -1) {
                    // The byte array is built before the finally block runs, so closing the
                    // streams and returning the buffer cannot change the result.
                    return poolingByteArrayOutputStream.toByteArray()
                }
                poolingByteArrayOutputStream.write(bArr, 0, read)
            }
        } finally {
            // A failure to close the input is only logged, so it never replaces the returned bytes
            // or an exception already thrown by a read.
            try {
                stream.close()
            } catch (e: IOException) {
                VolleyLog.b("Error occurred when closing InputStream")
            }
            pool.returnBuf(bArr)
            poolingByteArrayOutputStream.close()
        }
    }

    /**
     * Null counts as zero, so isPositive(null) is false. compareTo ignores scale, so 0.01 is
     * positive and 0.00 is not.
     */
    fun isPositive(decimal: BigDecimal?): Boolean =
        orZero(decimal).compareTo(BigDecimal.ZERO) > 0

    /**
     * compareTo is used instead of equals because equals also compares scale: BigDecimal("0.00")
     * equals BigDecimal.ZERO is false, while this returns true.
     */
    fun isZero(decimal: BigDecimal): Boolean =
        decimal.compareTo(BigDecimal.ZERO) == 0

    /**
     * Identity comparison on the enum constant; a null config gives false.
     */
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        config === Bitmap.Config.HARDWARE

    /**
     * Only RestoreAccess gets its own type; every other entry point maps to OTHER.
     */
    fun toEntryPointType(point: SupportScreenEntryPoint): SupportEntryPointType {
        if (point is SupportScreenEntryPoint.RestoreAccess) {
            return SupportEntryPointType.RESTORE_ACCESS
        }
        return SupportEntryPointType.OTHER
    }

    /**
     * Checks for kotlin.Metadata, which classes declared in Kotlin carry at runtime and Java
     * classes lack.
     */
    fun isKotlinClass(c: Class<*>): Boolean =
        c.isAnnotationPresent(Metadata::class.java)

    /**
     * The violation is passed to PluginUtils.onError rather than thrown, so the caller keeps
     * running after reporting it.
     */
    fun reportMultipleSubscription(cls: Class<*>) {
        val name = cls.name
        PluginUtils.onError(ProtocolViolationException("It is not allowed to subscribe with a(n) ${name} multiple times. Please create a fresh instance of ${name} and subscribe that to the target source instead."))
    }

    /**
     * Same null-as-zero rule as isPositive: isNegative(null) is false and -0.01 is negative.
     */
    fun isNegative(decimal: BigDecimal?): Boolean =
        orZero(decimal).compareTo(BigDecimal.ZERO) < 0

    fun orZero(decimal: BigDecimal?): BigDecimal {
        return decimal ?: BigDecimal.ZERO
    }

    /**
     * Configuration.setLocales exists from API level 24, so callers must be on 24 or newer.
     */
    fun applyLocaleConfig(configuration: Configuration, localeList: LocaleListWrapper) {
        configuration.setLocales(localeList.impl.localeList)
    }

    /**
     * Returns false when t is not a Callable, leaving the caller to subscribe normally. For a
     * Callable it always returns true, because the observer has then been given a completion, an
     * error or a subscription.
     */
    fun subscribeCallableAsCompletable(
        t: Any?,
        function: Function<Any, Any?>,
        completableObserver: CompletableObserver
    ): Boolean {
        if (t !is Callable<*>) {
            return false
        }
        var completableSource: CompletableSource? = null
        try {
            // A null result from the Callable means no value, and the observer is completed at
            // once without calling the mapper.
            val call = t.call()
            if (call != null) {
                val mapped = function.apply(call)
                ObjectChecks.requireNonNull(mapped, "The mapper returned a null CompletableSource")
                // A mapper result of the wrong type fails this cast inside the try, so it reaches
                // the observer as an error.
                completableSource = mapped as CompletableSource
            }
        } catch (th: Throwable) {
            // Fatal errors are thrown out first; only the rest are delivered to the observer.
            ErrorUtils.rethrowFatal(th)
            EmptyDisposables.error(th, completableObserver)
            return true
        }
        if (completableSource == null) {
            EmptyDisposables.complete(completableObserver)
            return true
        }
        completableSource.subscribe(completableObserver)
        return true
    }

    /**
     * Inverse of isZero, so the same scale rule applies: 0.00 is not "not zero".
     */
    fun isNotZero(decimal: BigDecimal): Boolean {
        return !isZero(decimal)
    }

    /**
     * Same flow as subscribeCallableAsCompletable: false for a non-Callable, true otherwise, with
     * a null Callable result completing the observer.
     */
    fun subscribeCallableAsMaybe(
        t: Any?,
        function: Function<Any, Any?>,
        maybeObserver: Observer<Any?>
    ): Boolean {
        if (t !is Callable<*>) {
            return false
        }
        var maybeSource: MaybeSource<*>? = null
        try {
            val call = t.call()
            if (call != null) {
                val mapped = function.apply(call)
                ObjectChecks.requireNonNull(mapped, "The mapper returned a null MaybeSource")
                maybeSource = mapped as MaybeSource<*>
            }
        } catch (th: Throwable) {
            ErrorUtils.rethrowFatal(th)
            EmptyDisposables.error(th, maybeObserver)
            return true
        }
        if (maybeSource == null) {
            EmptyDisposables.complete(maybeObserver)
            return true
        }
        // The Maybe source reports through MaybeObserverAdapter, which wraps the plain observer
        // passed in.
        maybeSource.subscribe(MaybeObserverAdapter(maybeObserver))
        return true
    }

    /**
     * Same flow as subscribeCallableAsMaybe, except that the mapped result must be a SingleSource.
     */
    fun subscribeCallableAsSingle(
        t: Any?,
        function: Function<Any, Any?>,
        singleObserver: Observer<Any?>
    ): Boolean {
        if (t !is Callable<*>) {
            return false
        }
        var singleSource: SingleSource<*>? = null
        try {
            val call = t.call()
            if (call != null) {
                val mapped = function.apply(call)
                ObjectChecks.requireNonNull(mapped, "The mapper returned a null SingleSource")
                singleSource = mapped as SingleSource<*>
            }
        } catch (th: Throwable) {
            ErrorUtils.rethrowFatal(th)
            EmptyDisposables.error(th, singleObserver)
            return true
        }
        if (singleSource == null) {
            EmptyDisposables.complete(singleObserver)
            return true
        }
        // The Single source reports through SingleObserverAdapter around the plain observer.
        singleSource.subscribe(SingleObserverAdapter(singleObserver))
        return true
    }

    /**
     * A null first amount is never the same amount, so this returns true for it.
     */
    fun isNotSameAmount(bigDecimal: BigDecimal?, bigDecimal2: BigDecimal): Boolean {
        return !isSameAmount(bigDecimal, bigDecimal2)
    }

    /**
     * Adds the two paddings side by side. Start and end are resolved as left-to-right and stored
     * as start and end again, so with 8dp and 4dp start paddings the result has a 12dp start in
     * either direction.
     */
    fun sumPaddingValues(values: PaddingValues, paddingValues: PaddingValues): PaddingValues {
        val layoutDirection = LayoutDirection.Ltr
        return PaddingValues(
            start = values.calculateStartPadding(layoutDirection) + paddingValues.calculateStartPadding(layoutDirection),
            top = values.calculateTopPadding() + paddingValues.calculateTopPadding(),
            end = values.calculateEndPadding(layoutDirection) + paddingValues.calculateEndPadding(layoutDirection),
            bottom = values.calculateBottomPadding() + paddingValues.calculateBottomPadding()
        )
    }

    fun isSameAmount(bigDecimal: BigDecimal?, bigDecimal2: BigDecimal): Boolean {
        // Null on the left gives false. compareTo makes 1.0 and 1.00 the same amount.
        return bigDecimal != null && bigDecimal.compareTo(bigDecimal2) == 0
    }

    fun copyPadding(
        values: PaddingValues,
        start: Dp,
        top: Dp,
        end: Dp,
        bottom: Dp
    ): PaddingValues {
        // Builds fresh padding from the four given sides alone; values does not affect the result.
        return PaddingValues(start, top, end, bottom)
    }

    // Bits of the mask select which sides are taken over from the given values
    fun copyPaddingWithDefaults(
        values: PaddingValues,
        start: Dp,
        top: Dp,
        end: Dp,
        bottom: Dp,
        mask: Int
    ): PaddingValues {
        // Bit 1 takes the start, 2 the top, 4 the end and 8 the bottom from values; clear bits
        // keep the explicit argument. Mask 5 therefore keeps start and end from values and uses
        // the given top and bottom.
        val newStart = if ((mask and 1) != 0) values.calculateStartPadding(LayoutDirection.Ltr) else start
        val newTop = if ((mask and 2) != 0) values.calculateTopPadding() else top
        val newEnd = if ((mask and 4) != 0) values.calculateEndPadding(LayoutDirection.Ltr) else end
        val newBottom = if ((mask and 8) != 0) values.calculateBottomPadding() else bottom
        return copyPadding(values, newStart, newTop, newEnd, newBottom)
    }

    @Composable
    fun createInfoState(
        mainInfo: MainInfoLayout,
        calroRia: ViennaCalroRiaModel? = null,
        firstButton: TorleViaModel,
        secondButton: TorleViaModel? = null,
        style: CalroRiaStyle = CalroRiaDefaults.style()
    ): SimpleSuccessScreenContentModel {
        // Only bundles the arguments into the model; when no style is given, the default comes
        // from CalroRiaDefaults.style().
        return SimpleSuccessScreenContentModel(mainInfo, calroRia, firstButton, secondButton, style)
    }

    @Composable
    fun createSuccessInfo(
        mainInfo: SuccessMainInfoModelImpl,
        calroRia: ViennaCalroRiaModel? = null,
        firstButton: TorleViaModel,
        secondButton: TorleViaModel? = null,
        style: ViennaSuccessScreenContentStyle = CalroRiaDefaults.style()
    ): DefaultSuccessScreenContentModel {
        // The main-info style is always the default from SuccessMainInfoDefaults; callers cannot
        // pass their own.
        val mainInfoStyle = SuccessMainInfoDefaults.mainInfoStyle()
        return DefaultSuccessScreenContentModel(
            mainInfo,
            calroRia,
            firstButton,
            secondButton,
            mainInfoStyle,
            style
        )
    }

    @Composable
    fun rememberStateWithEffect(
        initialValue: Any?,
        producer: suspend (MutableState<Any?>) -> Unit
    ): MutableState<Any?> {
        // The state is created on the first composition only, so a later initialValue is ignored
        // while this call stays in the composition.
        val state = remember {
            mutableStateOf<Any?>(initialValue)
        }
        // With a Unit key the producer starts once when the call enters the composition and is
        // cancelled when it leaves; recomposition does not restart it.
        LaunchedEffect(Unit) {
            producer(state)
        }
        return state
    }

    @Composable
    fun rememberStateKeyed(
        initialValue: Any?,
        key: Any?,
        producer: suspend (MutableState<Any?>) -> Unit
    ): MutableState<Any?> {
        // As in rememberStateWithEffect, the state object survives key changes, so a restarted
        // producer sees the value the previous one left behind.
        val state = remember {
            mutableStateOf<Any?>(initialValue)
        }
        // A change of key cancels the running producer and starts a new one on the same state.
        LaunchedEffect(key) {
            producer(state)
        }
        return state
    }

    /**
     * Each createXApi function only builds a component from the core component and that feature's
     * dependencies; nothing is cached, so each call makes a new instance.
     */
    fun createFenviRixApi(
        coreComponent: CoreComponent,
        deps: FenviRixDependencies
    ): FenviRixComponentImpl2 {
        return FenviRixComponentImpl2(coreComponent, deps)
    }

    fun createMeldaLiaApi(
        coreComponent: CoreComponent,
        deps: MeldaLiaDependencies
    ): MeldaLiaComponentImpl {
        return MeldaLiaComponentImpl(coreComponent, deps)
    }

    @Composable
    fun ListItemWithChevron(
        description: DescriptionItem,
        onClick: (DescriptionItem) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The secondary background is applied on top of the caller's modifier, after anything the
        // caller chained.
        val backgroundModifier = modifier.background(ViennaColors.backgroundSecondary)
        val dimensions = ListItemDefaults.dimensions(
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
        )
        // The leading icon is a filled squircle built from the item's icon resource with fixed
        // colors.
        val leading = SquircleIconModel(
            painterResource(description.iconRes),
            DefaultViennaSquircleColors(
                ViennaColors.iconBackground,
                ViennaColors.iconContent,
                ViennaColors.backgroundPrimary,
                ViennaColors.borderPrimary
            ),
            null,
            isFilled = true
        )
        val content = ListItemContent(ListItemText(stringResource(description.titleRes)), null)
        // Only highlighted items show the chevron and get a click handler; for other items onClick
        // is never called.
        val trailing = if (description.isHighlighted) {
            ListItemIcon(null, painterResource(ViennaIconIds.vienna_icon_chevron))
        } else {
            null
        }
        val onItemClick: (() -> Unit)? = if (description.isHighlighted) {
            { onClick(description) }
        } else {
            null
        }
        ListItem(
            leading = leading,
            content = content,
            trailing = trailing,
            modifier = backgroundModifier,
            onClick = onItemClick,
            dimensions = dimensions
        )
    }

    @Composable
    fun ChevronCell(
        title: String,
        onClick: () -> Unit,
        inverted: Boolean = false
    ) {
        // The fixed test tag lets UI tests find this cell; callers cannot replace the modifier.
        val modifier = Modifier.testTag("cell_chevron_component_tag")
        // inverted swaps both the background and the chevron color together.
        Cell(
            ListItemContent(ListItemText(title), null),
            ListItemIcon(null, painterResource(ViennaIconIds.vienna_icon_chevron)),
            modifier,
            onClick = onClick,
            colors = CellDefaults.colors(
                backgroundColor = if (inverted) ViennaColors.staticLight else ViennaColors.backgroundPrimary,
                trailingIconColor = if (inverted) ViennaColors.staticDark else ViennaColors.textSecondary
            )
        )
    }

    fun createValsaRelApi(
        coreComponent: CoreComponent,
        deps: LanvaNexDependencies
    ): LanvaNexComponentImpl {
        return LanvaNexComponentImpl(coreComponent, deps)
    }

    @Composable
    fun createIconState(
        contentColor: Color,
        containerColor: Color,
        painter: Painter
    ): StatusIconModel {
        // Only the content color, container color and painter vary; the other colors and the final
        // false are the same for every status icon built here.
        return StatusIconModel(
            contentColor,
            containerColor,
            ViennaColors.staticLight,
            ViennaColors.borderPrimary,
            painter,
            false
        )
    }

    @Composable
    fun createCrossIconState(
        contentColor: Color = ViennaColors.staticLight,
        painter: Painter = painterResource(ViennaIconIds.vienna_icon_cross_16)
    ): StatusIconModel {
        // The container is always the error color; only the content color and the painter can be
        // overridden.
        return createIconState(contentColor, ViennaColors.error, painter)
    }

    fun createBraviTroApi(
        coreComponent: CoreComponent,
        deps: JaltaRoDependencies
    ): JaltaRoComponentImpl {
        return JaltaRoComponentImpl(coreComponent, deps)
    }

    @Composable
    fun InputFieldItem(
        text: String,
        itemId: String,
        labelRes: Int,
        hintRes: Int?,
        modifier: Modifier = Modifier,
        onInputClick: (String) -> Unit
    ) {
        // The 8dp horizontal padding is added after the caller's modifier.
        val paddedModifier = modifier.padding(horizontal = 8.dp)
        // The hint string is looked up only when a resource is given; otherwise null is passed on.
        val hint = if (hintRes == null) null else stringResource(hintRes)
        val label = stringResource(labelRes)
        // The click callback receives itemId, not the field text, so one callback can serve
        // several fields.
        q1_2.s(
            paddedModifier,
            text,
            hint,
            label,
            onInputClick = { onInputClick(itemId) }
        )
    }

    @Composable
    fun BackTopBar(
        modifier: Modifier = Modifier,
        onBackClicked: () -> Unit,
        titleRes: Int
    ) {
        // The back arrow is the only navigation icon, and no actions are shown.
        ViennaTopAppBar(
            modifier = modifier,
            title = AnnotatedString(stringResource(titleRes)),
            navigationIcon = ViennaDefaultClickableIconModel(
                null,
                null,
                onBackClicked,
                painterResource(ViennaIconIds.vienna_icon_back)
            ),
            actions = null
        )
    }

    @Composable
    fun NavigationBackHandler(
        state: NavigationEventState,
        isBackEnabled: Boolean,
        onBackCancelled: () -> Unit = {},
        onBackCompleted: () -> Unit
    ) {
        // Forward navigation is always disabled here, with no-op forward callbacks, so only back
        // events reach the caller.
        NavigationEventHandler(state, false, {}, {}, isBackEnabled, onBackCancelled, onBackCompleted)
    }

    @Composable
    fun NavigationEventHandler(
        state: NavigationEventState,
        isForwardEnabled: Boolean,
        onForwardCancelled: () -> Unit,
        onForwardCompleted: () -> Unit,
        isBackEnabled: Boolean,
        onBackCancelled: () -> Unit,
        onBackCompleted: () -> Unit
    ) {
        // Nothing is registered while in inspection mode
        if (LocalInspectionMode.current) {
            return
        }
        // Outside inspection mode a dispatcher owner is required; composing without one throws.
        val owner = LocalNavigationEventDispatcherOwner.current
            ?: throw IllegalStateException("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
        val navigationEventDispatcher = owner.navigationEventDispatcher
        // One handler is kept per state object. It starts from the state's current info and resets
        // the state through the given callback.
        val handler = remember(state) {
            StateNavigationEventHandler(state.currentInfo.value) { state.reset() }
        }
        // SideEffect runs after every successful composition, so the handler always has the latest
        // flags and callbacks without being rebuilt.
        SideEffect {
            handler.update(
                isForwardEnabled,
                onForwardCancelled,
                onForwardCompleted,
                isBackEnabled,
                onBackCancelled,
                onBackCompleted,
                state
            )
        }
        // Keyed on state, so a new state detaches the old handler and attaches the new one;
        // leaving the composition also detaches it.
        DisposableEffect(state) {
            handler.attach(navigationEventDispatcher, state)
            onDispose {
                handler.detach()
            }
        }
    }

    @Composable
    fun PredictiveBackHandler(enabled: Boolean, onBack: suspend (Any?) -> Unit) {
        // At least one of the two owners must be provided. When both exist, the navigation owner
        // is used in the handler key.
        val navigationOwner = LocalNavigationEventDispatcherOwner.current
        val backPressedOwner = LocalOnBackPressedDispatcherOwner.current
        val owner: Any = navigationOwner ?: backPressedOwner
            ?: throw IllegalArgumentException("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.")
        // Both dispatchers, when present, are wrapped together so one handler can be registered
        // with each.
        val dispatchers = remember {
            BackDispatchers(
                navigationOwner?.navigationEventDispatcher,
                backPressedOwner?.onBackPressedDispatcher
            )
        }
        val scope = rememberCoroutineScope()
        // Including the composite key hash gives each call site its own handler, even when the
        // owners are the same.
        val compositeKey = currentCompositeKeyHashCode
        val backHandler = remember(dispatchers, compositeKey) {
            OnBackHandler(scope, BackHandlerKey(owner, compositeKey))
        }
        // Updating onBack after each composition means a new lambda takes effect without
        // recreating or re-registering the handler.
        SideEffect {
            backHandler.onBack = onBack
        }
        // The enabled flag reaches the handler through setEnabled rather than by adding or
        // removing the handler.
        LifecycleEffect(enabled, backHandler, null) {
            backHandler.setEnabled(enabled)
        }
        // The handler is added when the effect starts and removed on dispose, including when
        // dispatchers or the handler change.
        DisposableEffect(dispatchers, backHandler) {
            dispatchers.add(backHandler)
            onDispose {
                dispatchers.remove(backHandler)
            }
        }
    }

    @Composable
    fun createClockIconState(
        contentColor: Color = ViennaColors.iconOnNeutral,
        containerColor: Color = ViennaColors.warning,
        painter: Painter = painterResource(ViennaIconIds.vienna_icon_clock_arrows_16)
    ): StatusIconModel {
        // Defaults give a warning-colored clock icon; every argument can be overridden.
        return createIconState(contentColor, containerColor, painter)
    }

    @Composable
    fun FaqParagraphs(model: RepositFAQModel, onClick: () -> Unit) {
        // The header is shown in both states; the paragraphs below it are composed only while the
        // model is expanded.
        val title = model.paragraphs.title
        val expanded = model.isExpanded
        FaqHeader(title, "reposit_faq_tag", { onClick() }, expanded)
        if (model.isExpanded) {
            for (paragraph in model.paragraphs.paragraphs) {
                // Each paragraph is one cell, with its header as the title and its body as the
                // subtitle, both given Int.MAX_VALUE.
                val content = ListItemContent(
                    ListItemText(AnnotatedString(paragraph.header), Int.MAX_VALUE),
                    ListItemText(AnnotatedString(paragraph.body), Int.MAX_VALUE)
                )
                // Every paragraph cell has 16dp padding on all sides, with B1_MEDIUM for the title
                // and B1_REGULAR for the subtitle.
                val dimensions = CellDimensionDefaults.dimensions(
                    PaddingValues(16.dp),
                    TypographyStyle.B1_MEDIUM,
                    null,
                    TypographyStyle.B1_REGULAR,
                    null
                )
                Cell(
                    content,
                    null,
                    dimensions = dimensions,
                    colors = CellDefaults.colors(subtitleColor = ViennaColors.backgroundPrimary)
                )
            }
        }
    }

    @Composable
    fun FeedbackActionButton(
        titleRes: Int,
        modifier: Modifier,
        onClick: () -> Unit,
        isLoading: Boolean,
        colors: FeedbackColors
    ) {
        val title = stringResource(titleRes)
        val model = ActionButtonModel(title, { onClick() }, false, isLoading, null)
        // Mask 5 sets bits 1 and 4, so start and end padding come from the default button style
        // while top and bottom become 16dp.
        val padding = copyPaddingWithDefaults(
            ActionButtonDefaults.style().contentPadding,
            0.dp,
            16.dp,
            0.dp,
            16.dp,
            5
        )
        // Only the background color comes from the feedback colors; the rest of the style is the
        // default one.
        val backgroundColor = colors.buttonColor
        PrimaryActionButton(
            model,
            modifier,
            style = ActionButtonDefaults.style(contentPadding = padding, backgroundColor = backgroundColor)
        )
    }

    fun createAlleDexApi(
        coreComponent: CoreComponent,
        deps: AlleDexDependencies
    ): AlleDexComponentImpl {
        return AlleDexComponentImpl(coreComponent, deps)
    }

    @Composable
    fun createCheckmarkIconState(
        contentColor: Color = ViennaColors.staticLight,
        containerColor: Color = ViennaColors.success,
        painter: Painter = painterResource(ViennaIconIds.vienna_icon_checkmark_16)
    ): StatusIconModel {
        // Defaults give a light checkmark on the success color; every argument can be overridden.
        return createIconState(contentColor, containerColor, painter)
    }

    /**
     * Creates the shared iterator on the first call and stores it on TextSegmentIterator.instance;
     * later calls return that same object.
     */
    fun getParagraphIterator(): TextSegmentIterator {
        if (TextSegmentIterator.instance == null) {
            TextSegmentIterator.instance = TextSegmentIterator(5, false)
        }
        return TextSegmentIterator.instance!!
    }

    /**
     * Returns a new list of the account's credit cards, kept in the account's order; it is empty
     * when there are none.
     */
    fun getCreditCards(account: Account): ArrayList<Card> {
        val arrayList = ArrayList<Card>()
        for (card in account.cards) {
            if (card.typeId == CardType.CREDIT) {
                arrayList.add(card)
            }
        }
        return arrayList
    }

    /**
     * A card is usable when it is not temporarily blocked and its status is neither CLOSED nor
     * BLOCKED; the first such card in list order wins, and null means none qualifies.
     */
    fun findFirstUsableCard(cards: ArrayList<Card>): Card? {
        for (card in cards) {
            if (!card.isTemporaryBlocked &&
                !listOf(CardStatus.CLOSED, CardStatus.BLOCKED).contains(card.statusId)
            ) {
                return card
            }
        }
        return null
    }

    /**
     * Prefers the first credit card whose status is ACTIVE_MAIN or ACTIVE_SUPP. For cards [CLOSED,
     * BLOCKED, ACTIVE_SUPP] that is the third; with no active card the search falls back to the
     * first usable one.
     */
    fun findPreferredCard(account: Account): Card? {
        val cards = getCreditCards(account)
        var card: Card? = null
        for (t in cards) {
            if (t.statusId == CardStatus.ACTIVE_MAIN || t.statusId == CardStatus.ACTIVE_SUPP) {
                card = t
                break
            }
        }
        return card ?: findFirstUsableCard(cards)
    }

    /**
     * z true inserts a reorder barrier and false an in-order barrier. From API 29 this goes
     * through CanvasCompat; older levels use hidden Canvas methods found by reflection.
     */
    fun setCanvasReorderBarrier(canvas: Canvas, z: Boolean) {
        val i = Build.VERSION.SDK_INT
        if (i >= 29) {
            CanvasCompat.setZEnabled(canvas, z)
            return
        }

        // Lookup runs once per process. If it fails, the method fields stay null but the flag is
        // still set, so later calls skip the lookup and do nothing.
        if (!barrierMethodsResolved) {
            try {
                // On API 28 getDeclaredMethod is itself fetched by reflection and then invoked on
                // the Canvas class, instead of calling it directly as lower levels do.
                if (i == 28) {
                    val getDeclaredMethodMethod = java.lang.Class::class.java.getDeclaredMethod(
                        "getDeclaredMethod",
                        String::class.java,
                        Array<java.lang.Class<*>>::class.java
                    )
                    insertReorderBarrierMethod = getDeclaredMethodMethod.invoke(
                        Canvas::class.java,
                        "insertReorderBarrier",
                        arrayOf<java.lang.Class<*>>()
                    ) as Method?
                    insertInorderBarrierMethod = getDeclaredMethodMethod.invoke(
                        Canvas::class.java,
                        "insertInorderBarrier",
                        arrayOf<java.lang.Class<*>>()
                    ) as Method?
                } else {
                    insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                    insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                }
                // The hidden methods are made accessible so the invoke calls below can reach them.
                insertReorderBarrierMethod?.isAccessible = true
                insertInorderBarrierMethod?.isAccessible = true
            } catch (e: IllegalAccessException) {
                // Ignore
            } catch (e: InvocationTargetException) {
                // Ignore
            } catch (e: NoSuchMethodException) {
                // Ignore
            }
            barrierMethodsResolved = true
        }

        // A missing method makes the call a no-op through the safe call; failures while invoking
        // are ignored, so drawing carries on without the barrier.
        try {
            if (z) {
                insertReorderBarrierMethod?.invoke(canvas)
            }
            if (!z) {
                insertInorderBarrierMethod?.invoke(canvas)
            }
        } catch (e2: IllegalAccessException) {
            // Ignore
        } catch (e2: InvocationTargetException) {
            // Ignore
        }
    }

    /**
     * The three fields below are filled by the first pre-29 call to setCanvasReorderBarrier and
     * shared by every later call.
     */
    @JvmField
    var insertReorderBarrierMethod: Method? = null

    @JvmField
    var insertInorderBarrierMethod: Method? = null

    @JvmField
    var barrierMethodsResolved = false

    // Myers diff between the old and new modifier element lists, then applies
    // removals, insertions and updates to the node chain
    fun updateModifierChain(oldSize: Int, newSize: Int, differ: NodeChainDiffer) {
        // The diff runs over index ranges. Every comparison goes through differ.areItemsTheSame,
        // and the node cursor differ.node moves down the chain as the edits are applied.
        val chain = differ.chain
        // max is half the combined length, rounded up. For oldSize 3 and newSize 2 it is 3, giving
        // room for 9 diagonal ints, 12 range ints and two vectors of 7 entries centred on index 3.
        val max = (oldSize + newSize + 1) / 2
        val diagonals = TextWithCursor(max * 3)
        val ranges = TextWithCursor(max * 4)
        // Ranges are stored four ints at a time as oldStart, oldEnd, newStart, newEnd; the loop
        // below pops them in that layout.
        ranges.pushRange(0, oldSize, 0, newSize)
        val vectorSize = max * 2 + 1
        val forward = IntArray(vectorSize)
        val backward = IntArray(vectorSize)
        // The snake holds start x, start y, end x, end y and a flag that is 0 when the forward
        // pass found it and 1 when the backward pass did.
        val snake = IntArray(5)
        while (true) {
            var size = ranges.size
            if (size == 0) {
                break
            }
            val values = ranges.values
            val newEnd = values[size - 1]
            val newStart = values[size - 2]
            val oldEnd = values[size - 3]
            size -= 4
            ranges.size = size
            val oldStart = values[size]
            val oldLength = oldEnd - oldStart
            val newLength = newEnd - newStart
            // A range that is empty on either side needs no search, because it holds only removals
            // or only insertions; those come out when the diagonals are applied.
            if (oldLength >= 1 && newLength >= 1) {
                val maxD = (oldLength + newLength + 1) / 2
                val mid = vectorSize / 2
                // Seeding index mid+1 lets the d = 0 step on diagonal k = 0 start exactly at
                // oldStart in the forward pass and at oldEnd in the backward pass.
                forward[mid + 1] = oldStart
                backward[mid + 1] = oldEnd
                var d = 0
                search@ while (d < maxD) {
                    // delta is the difference between the two lengths. Forward and backward paths
                    // can only meet in the forward pass when delta is odd, and only in the
                    // backward pass when it is even.
                    val delta = oldLength - newLength
                    val checkInForward = (Math.abs(delta) and 1) == 1
                    var found = false
                    var k = -d
                    while (k <= d) {
                        val start: Int
                        var x: Int
                        // On each diagonal k the path extends whichever neighbour reached further
                        // in x: coming from k-1 adds one x step (a removal), coming from k+1 keeps
                        // x (an insertion).
                        if (k != -d && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            start = forward[k - 1 + mid]
                            x = start + 1
                        } else {
                            start = forward[k + 1 + mid]
                            x = start
                        }
                        // y follows from x and k inside the current range, because y equals x
                        // minus k once both are measured from the range start.
                        var y = x - oldStart + newStart - k
                        val startY = y - (if (d != 0 && x == start) 1 else 0)
                        // Follows the run of matching items as far as it goes; this diagonal run
                        // is the snake.
                        while (x < oldEnd && y < newEnd && differ.areItemsTheSame(x, y)) {
                            x++
                            y++
                        }
                        forward[mid + k] = x
                        if (checkInForward) {
                            val backwardK = delta - k
                            // The paths overlap when the backward path on the matching diagonal
                            // has reached at or before this x; this forward run then becomes the
                            // middle snake.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[mid + backwardK] <= x) {
                                snake[0] = start
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                found = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!found) {
                        val checkInBackward = (delta and 1) == 0
                        var backK = -d
                        while (backK <= d) {
                            val start: Int
                            var x: Int
                            // Mirror of the forward step: the backward path moves toward smaller
                            // x, and a step from backK-1 takes one x step back.
                            if (backK != -d && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                start = backward[backK - 1 + mid]
                                x = start - 1
                            } else {
                                start = backward[backK + 1 + mid]
                                x = start
                            }
                            // y is measured back from the range end here, since the backward
                            // diagonals are counted from oldEnd and newEnd.
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = y + (if (d != 0 && x == start) 1 else 0)
                            while (x > oldStart && y > newStart && differ.areItemsTheSame(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[mid + backK] = x
                            if (checkInBackward) {
                                val forwardK = delta - backK
                                // In the backward pass an overlap means the forward path has
                                // already reached this x or beyond on the matching diagonal.
                                if (forwardK >= -d && forwardK <= d && forward[mid + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = start
                                    snake[3] = startY
                                    snake[4] = 1
                                    found = true
                                    break
                                }
                            }
                            backK += 2
                        }
                        if (!found) {
                            // No overlap at this edit distance, so both passes try again with one
                            // more edit.
                            d++
                            continue@search
                        }
                    }
                    // A diagonal is recorded only when the snake moves in both x and y; a snake
                    // that is a single removal or insertion adds no diagonal.
                    if (Math.min(snake[2] - snake[0], snake[3] - snake[1]) > 0) {
                        var x = snake[0]
                        var y = snake[1]
                        val yLength = snake[3] - y
                        var length = snake[2] - x
                        // When the snake's x and y extents differ, it holds one non-diagonal step.
                        // Forward snakes lose that step at the start; backward snakes keep their
                        // start and the min length trims the end. Example: forward snake (0,0) to
                        // (3,2) gives the diagonal starting at (1,0) with length 2.
                        if (yLength != length) {
                            length = Math.min(length, yLength)
                            val reverse = if (snake[4] != 0) 1 else 0
                            val longerVertically = if (snake[3] - snake[1] > snake[2] - snake[0]) 1 else 0
                            x += (longerVertically or reverse) xor 1
                            y += (reverse or (longerVertically xor 1)) xor 1
                        }
                        diagonals.pushDiagonal(x, y, length)
                    }
                    // The two sides of the snake are pushed as new ranges, so every part that is
                    // not a matching run is searched again later.
                    ranges.pushRange(oldStart, snake[0], newStart, snake[1])
                    ranges.pushRange(snake[2], oldEnd, snake[3], newEnd)
                    break
                }
            }
        }
        val diagonalCount = diagonals.size
        // Each diagonal takes three ints, so any other size means the buffer is corrupted.
        if (diagonalCount % 3 != 0) {
            Preconditions.fail("Array size not a multiple of 3")
        }
        var oldIndex = 0
        // Sorting is called only when there are at least two diagonals, because a single one is
        // already in order.
        if (diagonalCount > 3) {
            diagonals.sortDiagonals(0, diagonalCount - 3)
        }
        // A zero-length end marker at (oldSize, newSize) makes the last pass remove and insert
        // everything after the final matching run.
        diagonals.pushDiagonal(oldSize, newSize, 0)
        var newIndex = 0
        var index = 0
        while (index < diagonals.size) {
            val values = diagonals.values
            val x = values[index]
            var length = values[index + 2]
            // The applying loop treats the first two values minus the length as where the diagonal
            // starts. Old items before that start are removed and new items before it are
            // inserted.
            val removeUntil = x - length
            val insertUntil = values[index + 1] - length
            index += 3

            while (oldIndex < removeUntil) {
                // Old nodes are always taken from just below the cursor, so each removal exposes
                // the next old node at the same position.
                val child = differ.node.child!!
                // When bit 2 of the child's kindSet is set, the child has its own coordinator,
                // which is unlinked by joining its outer and inner neighbours before the node
                // goes.
                if ((child.kindSet and 2) != 0) {
                    val coordinator = child.coordinator!!
                    val wrappedBy = coordinator.wrappedBy
                    val wrapped = coordinator.wrapped!!
                    if (wrappedBy != null) {
                        wrappedBy.wrapped = wrapped
                    }
                    wrapped.wrappedBy = wrappedBy
                    NodeChain.propagateCoordinator(chain, differ.node, wrapped)
                }
                differ.node = NodeChain.removeNode(child)
                oldIndex++
            }

            while (newIndex < insertUntil) {
                // differ.offset shifts the diff's indices into the full element lists, in the same
                // way as for the matched pairs below.
                val afterIndex = differ.offset + newIndex
                val parent = differ.node
                val inserted = NodeChain.createAndInsertNodeAsChild(
                    differ.after.content[afterIndex] as Modifier.Element,
                    parent
                )
                // The cursor moves to the inserted node, so the next insertion goes below it and
                // the new nodes keep their list order.
                differ.node = inserted
                if (differ.shouldAttachOnInsert) {
                    val child = inserted.child!!
                    val childCoordinator = child.coordinator!!
                    // A layout modifier gets its own coordinator, placed between the child's
                    // coordinator and whatever wrapped that one; any other node reuses the child's
                    // coordinator.
                    val layoutModifierNode = NodeUtils.asLayoutModifierNode(differ.node)
                    if (layoutModifierNode != null) {
                        val coordinator: NodeCoordinator =
                            LayoutModifierNodeCoordinator(chain.layoutNode, layoutModifierNode)
                        differ.node.updateCoordinator(coordinator)
                        NodeChain.propagateCoordinator(chain, differ.node, coordinator)
                        coordinator.wrappedBy = childCoordinator.wrappedBy
                        coordinator.wrapped = childCoordinator
                        childCoordinator.wrappedBy = coordinator
                    } else {
                        differ.node.updateCoordinator(childCoordinator)
                    }
                    // The node is marked attached before its attach lifecycle runs, and the check
                    // below fails hard if it still is not attached before invalidating.
                    differ.node.markAsAttached()
                    differ.node.runAttachLifecycle()
                    val attached = differ.node
                    if (!attached.isAttached) {
                        Preconditions.fail("autoInvalidateInsertedNode called on unattached node")
                    }
                    NodeKindUtils.invalidateNode(attached, -1, 1)
                } else {
                    // When attaching is deferred, the flag records that this node still has to be
                    // attached later.
                    inserted.insertedNodeAwaitingAttach = true
                }
                newIndex++
            }

            // Matched pairs keep their nodes. The cursor steps down one node each time, and the
            // node is updated only when the old and new elements are not equal.
            while (length-- > 0) {
                differ.node = differ.node.child!!
                val offset = differ.offset
                val previous = differ.before.content[offset + oldIndex] as Modifier.Element
                val next = differ.after.content[offset + newIndex] as Modifier.Element
                if (previous != next) {
                    NodeChain.updateNode(previous, next, differ.node)
                }
                oldIndex++
                newIndex++
            }
        }
    }
}
