/*
 * Gathers small helpers used across the UI layer: theme lookups that turn motion-easing attributes
 * into interpolators, amount formatting, factories that build feature components from a core
 * component, a handful of composables for buttons, sheets, snackbars and links, and a WorkManager
 * enqueue for push status reports. The largest piece is a NavHost that drives one seekable
 * transition over the composable back stack. It feeds predictive-back progress into that
 * transition, tracks z-order per entry id, and reports finished transitions back to
 * ComposeNavigator. SegmentBoundaryCallback turns two abstract boundary searches into the four
 * SegmentFinder lookups.
 */
package app.shared.ui

import actions.ActionButton
import actions.ActionButtonsDefaults
import actions.ButtonColors
import app.miveto.AlsoV2ComponentImpl
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.activity.compose.PredictiveBackHandler
import androidx.annotation.AttrRes
import androidx.collection.mutableObjectFloatMapOf
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.InterceptPlatformTextInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.android.selection.SegmentFinder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogHost
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import attrs.ThemeAttributes
import app.valnovia.di.ValnoViaComponentImpl
import valnovia.ValnoViaDependencyProvider
import app.zalvoria.di.ZalvoRiaComponentImpl
import zalvoria.ZalvoRiaDependencyProvider
import buttons.CircleButtonState
import buttons.CircleButtonStyles
import buttons.IconButton
import cards.CardDefaults
import cards.CardSettings
import cards.CardStyle
import di4.BrimeMexComponentImpl
import app.di.cardorder.SynoNiaComponentImpl
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import mitetec.CoreDependencies
import corefeature.CoreFeatureComponentImpl
import norviro.NorviRoFeature
import depositdetails2.DepositDetailsComponentImpl
import bravitro.requisites.impl.BraviTroRequisitesComponentImpl
import illustration.IllustrationDefaults
import illustration.IllustrationStyle
import briredor.BrireDorSheetContent
import links.LinkText
import links.LinkTextBuilder
import links.clickableLinks
import model.DefaultModel
import pathdata.PathDataParser
import progress.ProgressIndicatorColors
import push.NotificationStatusDto
import resources.dimension
import ru.telvoro.lantato.di.NorviRoComponent
import ru.telvoro.miveto.AlsoV2Dependencies
import ru.telvoro.valnovia.di.ValnoViaDependencies
import ru.telvoro.zalvoria.ZalvoRiaDependencies
import ru.telvoro.brimemex.BrimeMexDependencies
import ru.telvoro.synonia.SynoNiaDependencies
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.depositdetails.DepositDetailsDependencies
import ru.telvoro.digitalrublerequisites.BraviTroRequisitesDependencies
import ru.telvoro.fenrovik.domain.entity.widget.AccountConditionWidgetEntity
import ru.telvoro.fenrovik.domain.entity.widget.AccountConditionsEntity
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetState
import ru.telvoro.teldedex.presentation.model.BrireDorBottomSheetUIEvent
import ru.telvoro.taltanix.workmanager.PushStatusWorker
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyDocumentEntity
import ru.telvoro.quarara.QuaraRaDependencies
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.alrazo.compose.widget.button.circleButton.ViennaCircleButtonStyle
import quarara.di.QuaraRaComponentImpl
import sheet.BottomSheetContainer
import snackbar.SnackBar
import snackbar.SnackBarHost
import snackbar.SnackBarHostState
import snackbar.snackBarStyle
import spinner.CircularProgress
import sso.SsoWeNeverMetDescription
import template.EmptyTemplate
import template.templateContent
import text.ViennaText
import text.localizedString
import textinput.PassThroughInputInterceptor
import theme.LocalViennaTypography
import theme.ViennaColors
import alrazo.R
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException
import sso.R as SsoR

/**
 * Subclasses supply findNextStart and findPreviousStart, which return -1 when no boundary exists;
 * the overrides below build the SegmentFinder lookups from them, and the open hooks default to
 * zero or do nothing.
 */
abstract class SegmentBoundaryCallback : SegmentFinder {

    open fun getInsetForView(view: View): Int {
        return 0
    }

    open fun getDefaultInset() = 0

    open fun onSegmentChanged(prev: Int, seg: Int) {}

    open fun onSegmentSelected(segmentPos: Int) {}

    open fun onViewAttached(offset: Int, view: View) {}

    open fun onSegmentRemoved(segmentPos: Int) {}

    /**
     * Asks findNextStart twice: if findNextStart(3) gives 5 and findNextStart(5) gives 10, the
     * result is 5, but if findNextStart(7) gives 10 and findNextStart(10) gives -1, the result is
     * -1.
     */
    override fun c(startPos: Int): Int {
        val nextStart = findNextStart(startPos)

        // A boundary only counts when another one follows it
        if (nextStart == -1 || findNextStart(nextStart) == -1) {
            return -1
        }

        return nextStart
    }

    /**
     * Mirror of c: if findPreviousStart(8) gives 5 and findPreviousStart(5) gives 0, the result is
     * 5; if the second search yields -1, so does this.
     */
    override fun h(startPos: Int): Int {
        val prevStart = findPreviousStart(startPos)

        // A boundary only counts when another one precedes it
        if (prevStart == -1 || findPreviousStart(prevStart) == -1) {
            return -1
        }

        return prevStart
    }

    /**
     * Unlike c and h, these two pass the single search result straight through, so a last or first
     * boundary is still returned.
     */
    override fun j(startPos: Int): Int = findNextStart(startPos)

    override fun k(startPos: Int): Int = findPreviousStart(startPos)

    open fun getOffsetForItem(position: Int, view: View): Int {
        return 0
    }

    abstract fun findPreviousStart(startPos: Int): Int

    abstract fun onLayoutChild(pos: Int, width: Int, height: Int, child: View)

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun findNextStart(startPos: Int): Int

    abstract fun isViewSwipeable(position: Int, view: View): Boolean

    abstract fun adjustPosition(view: View, position: Int, delta: Int): Int
}

/**
 * Scales by densityDpi over the 160 dpi baseline in float arithmetic: at 480 dpi, 2 dp becomes 480
 * / 160 * 2 = 6 px.
 */
fun dpToPx(view: View, dp: Float): Float {
        return view.resources.displayMetrics.densityDpi.toFloat() / 160 * dp
}

/**
 * The scale argument is 2 when withFraction is set and 0 otherwise; the currency code is joined
 * with a non-breaking space so the amount and code stay on one line, and a null or empty currency
 * yields the bare number.
 */
fun BigDecimal.formatAmount(currency: String?, withFraction: Boolean): String {
    val formatted = NumberFormats.toDisplayString(
            NumberFormats.format(this, if (withFraction) 2 else 0, null, null, null, null, true, 30)
    )
    return if (!currency.isNullOrEmpty()) "$formatted\u00a0$currency" else formatted
}

/**
 * When textColor is null the text color comes from the style's textColors(); note that the
 * constructor takes spacing before elevation, the reverse of this parameter list.
 */
@Composable
fun createCircleButtonState(background: Color = ViennaColors.primaryBackground,
                            padding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
                            textColor: Color? = null,
                            elevation: Dp = 12.dp,
                            iconSize: Dp = 16.dp,
                            spacing: Dp = 12.dp,
                            colors: ViennaCircleButtonStyle = CircleButtonStyles.standard()) =
        CircleButtonState(background,
        padding,
        textColor ?: colors.textColors(),
        spacing,
        elevation,
        iconSize,
        colors)

fun newStringBuilder() = StringBuilder()

/**
 * Returns the integer value of [attributeResId] in the theme, or [defaultValue].
 */
fun resolveIntAttr(
        context: Context,
        @AttrRes attributeResId: Int,
        defaultValue: Int
): Int {
    // Only values of type TYPE_INT_DEC are accepted; an attribute stored as hex, a dimension or a
    // missing attribute all fall back to defaultValue.
    return ThemeAttributes.resolve(context, attributeResId)?.takeIf { it.type == TypedValue.TYPE_INT_DEC }?.data
            ?: defaultValue
}

/**
 * Returns defaultInterpolator only when the attribute does not resolve; any resolved non-string
 * value throws instead of falling back.
 */
fun resolveMotionInterpolator(
        context: Context, @AttrRes attrRes: Int, defaultInterpolator: TimeInterpolator?
): TimeInterpolator? {
    val easingVal = TypedValue()
    if (!context.theme.resolveAttribute(attrRes, easingVal, true)) {
        return defaultInterpolator
    }
    if (easingVal.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException(
                "Motion easing theme attribute must be an @interpolator resource for "
                        + "?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* "
                        + "attributes.")
    }
    val easingString = easingVal.string.toString()
    // A string that is neither cubic-bezier(...) nor path(...) is treated as a reference to an
    // interpolator resource and loaded by its resource id.
    return if (!easingString.isFunctionCall("cubic-bezier") && !easingString.isFunctionCall("path")) {
        AnimationUtils.loadInterpolator(context, easingVal.resourceId)
    } else if (easingString.isFunctionCall("cubic-bezier")) {
        // Strips the name, opening parenthesis and trailing parenthesis, then splits on commas:
        // "cubic-bezier(0.2,0,0,1)" yields ["0.2","0","0","1"], and trailing empty pieces are
        // dropped.
        val bezierParams =
                easingString.substring("cubic-bezier".length + 1, easingString.length - 1)
                        .split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
        if (bezierParams.size != 4) {
            throw java.lang.IllegalArgumentException(
                    "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + bezierParams.size
            )
        }
        // The four points map in order to x1, y1, x2, y2 of the curve; each is range-checked by
        // parseControlPoint before construction.
        PathInterpolator(
                parseControlPoint(0, bezierParams), parseControlPoint(1, bezierParams),
                parseControlPoint(2, bezierParams), parseControlPoint(3, bezierParams)
        )
    } else if (easingString.isFunctionCall("path")) {
        // The text inside path(...) is parsed as SVG-style path data, and the resulting Path
        // becomes the curve.
        val path = PathDataParser.parse(easingString.substring("path".length + 1, easingString.length - 1))
        PathInterpolator(path)
    } else {
        throw IllegalArgumentException("Invalid motion easing type: $easingString")
    }
}

/**
 * Throws for any value outside 0..1, including y values; a non-numeric string fails in toFloat
 * with NumberFormatException before the range check.
 */
fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
    return controlPoints[index].toFloat().apply {
        if (this < 0 || this > 1) {
            throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $this"
            )
        }
    }
}

/**
 * Requires both the exact "name(" prefix and a closing parenthesis, so "path(M0,0" without ")"
 * does not match.
 */
fun String.isFunctionCall(functionName: String): Boolean {
    return startsWith("$functionName(") && endsWith(")")
}

/**
 * These factories call the component constructors directly; the ValnoVia and ZalvoRia variants
 * first wrap their two inputs in a dependency provider and hand only the provider to the
 * component, keeping each constructor's argument order.
 */
fun createAlsoV2Component(
    coreDependencies: CoreDependencies,
    dependencies: AlsoV2Dependencies
): AlsoV2ComponentImpl = AlsoV2ComponentImpl(coreDependencies, dependencies)

fun createValnoViaComponent(
    dependencies: ValnoViaDependencies,
    coreComponent: CoreComponent
): ValnoViaComponentImpl {
    val provider = ValnoViaDependencyProvider(dependencies, coreComponent)
    return ValnoViaComponentImpl(provider)
}

fun createZalvoRiaComponent(
        coreComponent: CoreComponent,
        zalvoRiaDependencies: ZalvoRiaDependencies
): ZalvoRiaComponentImpl {
    val provider = ZalvoRiaDependencyProvider(coreComponent, zalvoRiaDependencies)
    return ZalvoRiaComponentImpl(provider)
}

fun createBrimeMexComponent(
        dependencies: BrimeMexDependencies,
        coreComponent: CoreComponent
): BrimeMexComponentImpl = BrimeMexComponentImpl(dependencies, coreComponent)

fun createSynoNiaComponent(
        coreComponent: CoreComponent,
        deps: SynoNiaDependencies
): SynoNiaComponentImpl = SynoNiaComponentImpl(coreComponent, deps)

fun createDepositDetailsComponent(
    coreComponent: CoreComponent,
    deps: DepositDetailsDependencies
): DepositDetailsComponentImpl = DepositDetailsComponentImpl(coreComponent, deps)

fun createBraviTroRequisitesComponent(
    coreComponent: CoreComponent,
    deps: BraviTroRequisitesDependencies
): BraviTroRequisitesComponentImpl = BraviTroRequisitesComponentImpl(coreComponent, deps)

fun createQuaraRaComponent(
        coreComponent: CoreComponent,
        deps: QuaraRaDependencies
): QuaraRaComponentImpl = QuaraRaComponentImpl(coreComponent, deps)

fun createNorviRoFeature(
        norviRoComponent: NorviRoComponent
): NorviRoFeature = NorviRoFeature(norviRoComponent)

fun createCoreFeatureComponent(coreComponent: CoreComponent): CoreFeatureComponentImpl {
    return CoreFeatureComponentImpl(coreComponent)
}

/**
 * Add comma-separated placeholder characters
 *
 * @param constraints: the count of placeholders to add
 */
fun appendPlaceholders(
        constraints: Int,
        builder: StringBuilder,
) {
    // Writes a comma between items but none after the last, so 3 gives "?,?,?" and 0 or a negative
    // count appends nothing.
    for (i in 0 until constraints) {
        builder.append("?")
        if (i < constraints - 1) {
            builder.append(",")
        }
    }
}

fun createDefaultModel(): DefaultModel {
    return DefaultModel()
}

@Composable
fun BrireDorBottomSheet(state: BrireDorBottomSheetState, onEvent: (BrireDorBottomSheetUIEvent) -> Unit) {
    BottomSheetContainer {
        BrireDorSheetContent(state, onEvent)
    }
}

@Composable
fun SsoWeNeverMetContent(
        isDebitCard: Boolean,
        onGotItClick: () -> Unit,
        onOrderCardClick: () -> Unit
) {
    // The bitmap uses the screen size in dp as its pixel dimensions and is filled with the
    // illustration background; remember has no keys, so it keeps the size and color read on first
    // composition.
    val animationSize = dimension(SsoR.dimen.sso_error_template_animation_size)
    val backgroundColor = ViennaColors.illustrationBackground
    val configuration = LocalConfiguration.current
    val bitmap = remember {
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
                .apply { eraseColor(backgroundColor.toArgb()) }
    }
    val imageStyle = IllustrationStyle(backgroundColor, null, Color.Transparent)
    val imageSize = IllustrationDefaults.size(2, c_2.h(animationSize, animationSize), true)
    val gotItButton = ActionButton(
            12,
            localizedString(SsoR.string.sso_we_never_met_button_title),
            onGotItClick,
            false
    )
    val orderButton = ActionButton(
            12,
            localizedString(SsoR.string.sso_we_never_met_button_order_button_title),
            onOrderCardClick,
            false
    )
    // Debit cards get only the acknowledgement button; other cards also get the order-card button
    // as the secondary action.
    val secondaryButton = if (isDebitCard) null else orderButton
    EmptyTemplate(
            SsoR.drawable.sso_we_never_met,
            bitmap,
            null,
            imageStyle,
            null,
            templateContent(
                    title = { SsoWeNeverMetDescription(isDebitCard) },
                    primaryButton = gotItButton,
                    secondaryButton = secondaryButton,
                    buttonsStyle = ActionButtonsDefaults.style(
                            primaryColors = ButtonColors.primary(),
                            secondaryColors = ButtonColors.secondary(),
                            padding = PaddingValues(16.dp, 0.dp, 16.dp, 16.dp)
                    )
            ),
            imageSize
    )
}

@Composable
fun BackButton(
        onBackClick: () -> Unit,
        modifier: Modifier = Modifier,
) {
    IconButton(
            iconRes = R.drawable.vienna_icon_back, onClick = onBackClick
    ) {}
}

/**
 * Concatenates tips, tables, actions and descriptions in that order, returns null when all four
 * are empty, and otherwise sorts ascending by visibleFrom; the sort is stable, so equal keys keep
 * the concatenation order.
 */
fun AccountConditionsEntity.getSortedAccountConditions(): List<AccountConditionWidgetEntity>? {
    return (tips + tables + actions + descriptions)
        .takeIf { it.isNotEmpty() }
        ?.sortedWith(sortedOrdering)
}

@Composable
fun ContentLayout() {
        // Fills the whole area with the primary background and centers one spinner tinted with the
        // accent color.
        Box(modifier = Modifier.fillMaxSize().background(ViennaColors.primaryBackground)) {
                CircularProgress(
                        null,
                        Modifier.align(alignment = Alignment.Center),
                        ProgressIndicatorColors(ViennaColors.accentColor)
                )
        }
}

/**
 * The two fixed integers are passed in the fourth and fifth constructor slots, between the dismiss
 * flag and the draggable flag.
 */
@Composable
fun createDefaultCardStyle(
        cardStyle: CardStyle = CardDefaults.cardStyle(),
        expanded: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        draggable: Boolean = false,
        durationMillis: Int = 150
): CardSettings = CardSettings(
        cardStyle,
        expanded,
        dismissOnTouchOutside,
        60,
        82,
        draggable,
        durationMillis
)

@Composable
fun defaultButtonParams(): CircleButtonState {
        val background = ViennaColors.primaryBackground
        val padding = PaddingValues(horizontal = 24.dp, vertical = 12.dp)
        val style = CircleButtonStyles.filled()
        return CircleButtonState(background, padding, style.textColor, 8.dp, 12.dp, 8.dp, style)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PlatformTextInputHost(content: @Composable () -> Unit) {
    // Wraps the interceptor in remember so the same instance is passed to
    // InterceptPlatformTextInput on every recomposition.
    val interceptor = remember { PassThroughInputInterceptor }
    InterceptPlatformTextInput(interceptor) { content() }
}

@Composable
fun AppSnackbarHost(
    snackbarHostState: SnackBarHostState
) {
    val density = LocalDensity.current
    // The navigation bar inset is read in pixels and converted to dp with the current density
    // before it is handed to each snackbar.
    val bottomInset = with(density) {
        WindowInsets.navigationBars.getBottom(density).toDp()
    }
    val contentPadding = snackBarStyle().contentPadding
    SnackBarHost(snackbarHostState) { message ->
        SnackBar(message, contentPadding, bottomInset)
    }
}

@Composable
fun SignDocumentLink(
    document: StrategyDocumentEntity,
    onEvent: () -> Unit
) {
    val builder = LinkTextBuilder(9)
    builder.appendLink(document.title, onEvent)
    val linkText = LinkText(builder)
    // onTextLayout stores each new layout here, and clickableLinks reads it to map taps to link
    // ranges; it is null until the first layout finishes.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    ViennaText(
        linkText.text,
        d_2.G(Modifier)
            .padding(vertical = 16.dp)
            .clickableLinks(linkText, layoutResult)
            .testTag("sign_document_link_tag"),
        ViennaColors.linkColor,
        onTextLayout = { layoutResult.value = it },
        style = LocalViennaTypography.current.body
    )
}

@Composable
fun NavHost(
    navController: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    contentAlignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    sizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?
) {
    // Throws when no ViewModelStoreOwner is provided, because the controller needs a
    // ViewModelStore before the graph is set.
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException(
            "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
        )
    navController.setViewModelStore(viewModelStoreOwner.viewModelStore)
    val navigatorProvider = navController.navigatorProvider
    // The graph is assigned on every recomposition, not only on the first.
    navController.graph = graph

    // Without a ComposeNavigator registered as "composable" nothing is drawn, and dialogs are
    // skipped too because this return comes first.
    val composeNavigator =
        navigatorProvider.getNavigator<Navigator<*>>("composable") as? ComposeNavigator ?: return

    val currentBackStack by composeNavigator.backStack.collectAsState()
    val progress = remember { mutableFloatStateOf(0f) }
    val inPredictiveBack = remember { mutableStateOf(false) }

    // Predictive back is enabled only when at least two composable entries exist. Each gesture
    // event marks the host as in predictive back and stores its progress; when the flow completes
    // the top entry is popped, and a cancelled gesture only clears the flag.
    PredictiveBackHandler(currentBackStack.size > 1) { backEvent ->
        try {
            backEvent.collect { event ->
                inPredictiveBack.value = true
                progress.floatValue = event.progress
            }
            inPredictiveBack.value = false
            composeNavigator.popBackStack(currentBackStack.last(), false)
        } catch (e: CancellationException) {
            inPredictiveBack.value = false
        }
    }

    // Keyed on the lifecycle owner, so a new owner is handed to the controller whenever it
    // changes.
    DisposableEffect(lifecycleOwner) {
        navController.setLifecycleOwner(lifecycleOwner)
        onDispose {}
    }

    val saveableStateHolder = rememberSaveableStateHolder()
    val allVisibleEntries by navController.visibleEntries.collectAsState()
    // derivedStateOf reads the collected state, so the filtered list tracks visible entries even
    // though remember has no key; dialog and other navigator entries are excluded.
    val visibleEntries = remember {
        derivedStateOf { allVisibleEntries.filter { it.destination.navigatorName == "composable" } }
    }
    val backStackEntry = visibleEntries.value.lastOrNull()
    val zIndices = remember { mutableObjectFloatMapOf<String>() }

    if (backStackEntry != null) {
        // Pop transitions are chosen both for a real pop and during a predictive-back gesture, so
        // the seek preview looks like the pop that follows it.
        val finalEnter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
            if (composeNavigator.isPop.value || inPredictiveBack.value) {
                popEnterTransition(this)
            } else {
                enterTransition(this)
            }
        }
        val finalExit: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
            if (composeNavigator.isPop.value || inPredictiveBack.value) {
                popExitTransition(this)
            } else {
                exitTransition(this)
            }
        }
        val finalSizeTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform? = {
            sizeTransform(this)
        }

        // When this branch leaves composition, every still-visible entry is reported as finished
        // so the navigator can move it out of its transitioning set.
        DisposableEffect(true) {
            onDispose {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
            }
        }

        // Created once with the first top entry; later top entries reach it only through the
        // animateTo and seekTo calls below.
        val transitionState = remember { SeekableTransitionState(backStackEntry) }
        val transition = rememberTransition(transitionState, label = "entry")

        if (inPredictiveBack.value) {
            // Restarts on each progress change and seeks toward the second-to-last back-stack
            // entry; this assumes at least two entries, which the enabled condition of
            // PredictiveBackHandler provides.
            LaunchedEffect(progress.floatValue) {
                val previousEntry = currentBackStack[currentBackStack.size - 2]
                transitionState.seekTo(progress.floatValue, previousEntry)
            }
        } else {
            LaunchedEffect(backStackEntry) {
                // Skips the animation when the transition already rests on this entry, for example
                // right after a predictive-back pop has finished seeking.
                if (transitionState.currentState != backStackEntry) {
                    transitionState.animateTo(backStackEntry)
                }
            }
        }

        // Target z-index is relative to the entry being left: from an entry at 0, a push draws the
        // new entry at 1 above it and a pop draws it at -1 below, while the same id keeps 0; each
        // target's value is stored by entry id.
        val contentTransform: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ContentTransform = {
            val initialZIndex = zIndices.getOrDefault(initialState.id, 0f)
            val targetZIndex = when {
                targetState.id == initialState.id -> initialZIndex
                composeNavigator.isPop.value || inPredictiveBack.value -> initialZIndex - 1f
                else -> initialZIndex + 1f
            }
            zIndices[targetState.id] = targetZIndex
            ContentTransform(finalEnter(this), finalExit(this), targetZIndex, finalSizeTransform(this))
        }

        transition.AnimatedContent(
            modifier,
            transitionSpec = contentTransform,
            contentAlignment = contentAlignment,
            contentKey = { it.id }
        ) { targetEntry ->
            val currentEntry = if (inPredictiveBack.value) {
                targetEntry
            } else {
                visibleEntries.value.lastOrNull { entry -> entry == targetEntry }
            }
            currentEntry?.LocalOwnersProvider(saveableStateHolder) {
                (currentEntry.destination as ComposeNavigator.Destination).content(this, currentEntry)
            }
        }

        // Once the transition settles, visible entries are marked complete and all stored
        // z-indices except the target's are dropped, so the map holds one entry between
        // transitions.
        LaunchedEffect(transition.currentState, transition.targetState) {
            if (transition.currentState == transition.targetState) {
                visibleEntries.value.forEach { entry -> composeNavigator.onTransitionComplete(entry) }
                zIndices.removeIf { key, _ -> key != transition.targetState.id }
            }
        }
    }

    // Dialog destinations are hosted after the animated content, and only when a DialogNavigator
    // is registered as "dialog".
    val dialogNavigator =
        navigatorProvider.getNavigator<Navigator<*>>("dialog") as? DialogNavigator ?: return
    DialogHost(dialogNavigator)
}

/**
 * Bit 4 is checked first, then 1, then 2, so a value of 7 lists IMAGE_CAPTURE, PREVIEW and
 * VIDEO_CAPTURE in that order, joined with "|".
 */
fun captureModesToString(bits: Int) {
    val result = mutableListOf<String>()

    if (bits and 4 != 0) result.add("IMAGE_CAPTURE")
    if (bits and 1 != 0) result.add("PREVIEW")
    if (bits and 2 != 0) result.add("VIDEO_CAPTURE")

    result.joinToString("|")
}

fun enqueuePushStatusWork(
        context: Context,
        messageId: String,
        token: String,
        notificationStatus: NotificationStatusDto
) {
    val workManager = WorkManager.getInstance(context)

    // The worker receives the message id, the token and the status enum's name under these three
    // keys.
    val inputData = workDataOf(
            "message_id" to messageId,
            "token" to token,
            "status" to notificationStatus.name
    )

    // Each call builds a new one-time request and enqueues it without a unique name, so repeated
    // calls for the same message queue separate requests.
    val builder = OneTimeWorkRequest.Builder(PushStatusWorker::class.java)
            .setInputData(inputData)

    // Every status except DISMISSED is requested as expedited; when the expedited quota runs out,
    // WorkManager runs it as ordinary work instead of rejecting it.
    if (notificationStatus != NotificationStatusDto.DISMISSED) {
        builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    }

    val workRequest = builder.build()
    workManager.enqueue(workRequest)
}

/**
 * The getter builds a new comparator on each access, ordering entities by visibleFrom from
 * smallest to largest.
 */
private inline val sortedOrdering: Comparator<AccountConditionWidgetEntity>
        get() = compareBy(AccountConditionWidgetEntity::visibleFrom)
