/*
 * Gathers small, independent UI helpers: Compose cells, banners, success screens and a dialog host
 * built on the Vienna design components; adapters between Compose and platform rectangles;
 * one-call Drawable forwarders; factory functions for dependency components; a status-line parser;
 * a window-size lookup; and a due-date formatter. The functions share no state with each other.
 * The composable ones read composition locals such as context, configuration, view, density and
 * lifecycle owner. They use remember or rememberSaveable so that bitmaps, dialogs and state
 * holders survive recomposition. Each factory passes its arguments straight to one component
 * constructor.
 */
package app.ui.compose19

import app.animation.o0_2
import app.ixnerex.CalriRoComponentImpl
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCharacteristics
import android.inputmethodservice.InputMethodService
import android.util.AttributeSet
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.window.layout.WindowMetricsCalculator
import app.brokerage.b2_2
import brinenor.R as BrineNorR
import cashback.di.CashbackCalculatorApi
import taltatix.di.ZalleLixComponentImpl
import cashback.icons.CategoryIcons
import midalia.InfoItem
import cashback.ui.CategoryDismissBackground
import common.StyledSuccessLayout
import common.SuccessLayout
import common.putExtras
import common.rememberImageBitmap
import app.lottie.x_2
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import java.io.IOException
import java.net.ProtocolException
import java.nio.BufferUnderflowException
import java.text.ParseException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.receipt.di.ReceiptComponentImpl
import ru.telvoro.calriro.CalriRoDependencies
import ru.telvoro.elrarix.domain.entity.OrderStatus
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.zallelix.di.ZalleLixDependencies
import ru.telvoro.zallelix.presentation.ui.common.model.CategoryItemModel
import ru.telvoro.brimemex.presentation.model.GracePeriodModel
import ru.telvoro.brarera.presentation.ui.activity.BrareRaActivity
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.receipt.ReceiptDependencies
import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentStyle
import ru.telvoro.alrazo.compose.widget.cell.v3.TextRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import vienna.R as ViennaR
import vienna.badge.SquircleBadge
import vienna.banner.BannerColors
import vienna.banner.BannerDefaults
import vienna.banner.BannerStyle
import vienna.banner.PromoBanner
import vienna.banner.promoBannerColors
import vienna.cell.CellColorsDefaults
import vienna.cell.CellDefaults
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.SquircleTextModel
import app.ui.colors.ViennaSquircleCell
import vienna.cell.text.CellIconContent
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTexts
import vienna.layout.RowArrangement
import vienna.notice.NoticeText
import vienna.squircle.DefaultSquircleColors
import vienna.squircle.SquircleBadgeDecoration
import vienna.squircle.SquircleShapes
import vienna.success.SuccessBackground
import vienna.success.SuccessButtonModel
import vienna.success.SuccessContentDefaults
import vienna.success.SuccessScreenColors
import vienna.success.SuccessScreenDefaults
import vienna.success.rememberSuccessTexts
import vienna.success.successContent
import vienna.theme.ViennaColors
import vienna.theme.paletteColors
import vq.i0_2
import io.reactivex.Single
import androidx.compose.ui.text.AnnotatedString

/**
 * Reads the system-wide resources rather than the app's, and only the first locale in the list.
 * Any region counts, so a first locale of English in any country gives true, while English listed
 * second gives false. The value is recomputed on every access.
 */
internal val isEnglishLocale: Boolean
    get() = android.content.res.Resources.getSystem().configuration.locales[0].language == "en"

/**
 * A null value for FLASH_INFO_AVAILABLE counts as no flash. A BufferUnderflowException thrown
 * while reading it is caught and also reported as no flash.
 */
public fun CameraCharacteristicsProvider.isFlashAvailable(): Boolean {
    val flashAvailable: Boolean? = try {
        get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    } catch (e: BufferUnderflowException) {
        // The quirk lookup only chooses which message text is built. Both branches then fall
        // through to the same `return false`.
        if (d0.b.a_4.f(FlashAvailabilityBufferUnderflowQuirk::class.java) != null) {
            String.format(
                "Device is known to throw an exception while checking flash availability. " +
                "Flash is not available." +
                " [Manufacturer: %s, Model: %s, API Level: %d].",
                android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT
            )
        } else {
            String.format(
                "Exception thrown while checking for flash availability on device not " +
                "known to throw exceptions during this check. Please file an issue at " +
                "https://issuetracker.google.com/issues/new?component=618491&template=1257717 " +
                "with this error message [Manufacturer: %s, Model: %s, API Level: %d].\n" +
                "Flash is not available.",
                android.os.Build.MANUFACTURER, android.os.Build.MODEL, android.os.Build.VERSION.SDK_INT
            )
        }
        return false
    }
    // Only an explicit true gives true. Both a null characteristic and false give false.
    return if (flashAvailable == true) true else false
}

public fun Drawable.jumpDrawableToCurrentState() {
    jumpToCurrentState()
}

/**
 * Builds an explicit intent for BrareRaActivity. The activity must read the card under "CARD_KEY"
 * and the entity under "INFO_ENTITY_KEY". The entity may be null, and it is still passed under its
 * key.
 */
internal fun createNortaRenIntent(
    context: Context,
    card: Card,
    entity: NortaRenInfoEntity?,
): Intent {
    return Intent(context, BrareRaActivity::class.java).apply {
        putExtras(
            this,
            "CARD_KEY" to card,
            "INFO_ENTITY_KEY" to entity,
        )
    }
}

/** Get requested value or default to `0`. */
public fun Int?.orZero(): Int = this ?: 0

/**
 * Accepts three prefixes, each with a fixed offset for the three-digit code, and throws
 * ProtocolException with the whole line on any mismatch. For "HTTP/1.1 200 OK", index 7 is '1',
 * giving HTTP_1_1 and offset 9. The code is "200", index 12 is a space, and the reason is "OK".
 * For "ICY 200", the result is HTTP_1_0 with offset 4 and code 200. Because the length equals the
 * code's end, the reason is empty.
 */
public fun parseStatusLine(statusLine: String): o0_2 {
    // The status code starts at index 9 for "HTTP/1.x", 4 for "ICY" and 12 for "SOURCETABLE".
    when {
        statusLine.startsWith("HTTP/1.") -> {
            // Index 8 must be the space before the code. A bare "HTTP/1.1" has length 8 and is
            // rejected here.
            if (statusLine.length < 9 || statusLine.getOrNull(8) != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // The character after "HTTP/1." picks the protocol; only '0' and '1' are accepted.
            when (statusLine.getOrNull(7)) {
                '0' -> i0_2.HTTP_1_0
                '1' -> i0_2.HTTP_1_1
                else -> throw ProtocolException("Unexpected status line: $statusLine")
            } to 9
        }
        // An "ICY " line is treated as HTTP/1.0 with the code starting right after the prefix.
        statusLine.startsWith("ICY ") -> {
            i0_2.HTTP_1_0 to 4
        }
        // A "SOURCETABLE " line is treated as HTTP/1.1 with the code at index 12.
        statusLine.startsWith("SOURCETABLE ") -> {
            i0_2.HTTP_1_1 to 12
        }
        else -> {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
    }.let { (protocol, offset) ->
        val start = offset
        val end = start + 3
        // Guarantees that three characters exist after the offset before the code is extracted.
        if (statusLine.length < end) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Three characters that do not parse as an integer, such as "2x0", throw instead of
        // yielding a code.
        val code: Int = statusLine.substring(start, end).toIntOrNull()
            ?: throw ProtocolException("Unexpected status line: $statusLine")

        // The message is optional; it is present only after a space following the code.
        if (statusLine.length > end) {
            // A character directly after the code must be a space. "HTTP/1.1 2000" is rejected
            // because index 12 holds '0'.
            if (statusLine[end] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Skips the code and its trailing space. "HTTP/1.1 200 " therefore yields an empty
            // reason phrase.
            statusLine.substring(start + 4)
        } else {
            ""
        }.let { reasonPhrase ->
            return o0_2(protocol, code, reasonPhrase)
        }
    }
}

internal fun createBrineNorComponent(
    coreComponent: CoreComponent,
    deps: ReceiptDependencies,
): ReceiptComponentImpl {
    return ReceiptComponentImpl(
        coreComponent,
        deps,
    )
}

/** Remembers an [i7.a_2] for the current lifecycle owner and keeps it bounded by [maxState]. */
@Suppress("UNCHECKED_CAST")
@Composable
public fun rememberLifecycleState(maxState: androidx.lifecycle.s_2): i7.a_2 {
    // Returns the same holder while the lifecycle owner stays the same; a new owner gets a fresh
    // holder. The DisposableEffect is keyed on both holder and owner, so it is disposed and re-run
    // whenever either changes. The LaunchedEffect is keyed on holder and maxState, so a new
    // maxState cancels the running coroutine and starts another. Both effect bodies come from the
    // factories shown and are cast to the lambda types Compose expects.
    val owner = LocalLifecycleOwner.current
    val lifecycleState = remember(owner) { i7.a_2() }
    DisposableEffect(
        lifecycleState,
        owner,
        i45.e_2(4, owner, lifecycleState) as DisposableEffectScope.() -> DisposableEffectResult,
    )
    LaunchedEffect(
        lifecycleState,
        maxState,
        du3.a_2(lifecycleState, maxState, null, 17) as suspend CoroutineScope.() -> Unit,
    )
    return lifecycleState
}

/**
 * Remembers an instance of [x_2] and resets it for the given composition.
 *
 * @return the remembered [x_2]
 */
@Composable
public fun rememberLottieState(model: com.airbnb.lottie.j_2?, speed: Float): x_2 {
    // Has no remember keys, so one x_2 instance lives for the whole composition. Every
    // recomposition writes all these fields again: the model into t, the speed into u, and fixed
    // values into the rest. Anything that changed those fields between recompositions is
    // overwritten on the next pass.
    val state = remember { x_2() }
    state.t.value = model
    state.u.floatValue = speed
    state.v.value = false
    state.w.value = false
    state.x.value = false
    state.y.value = com.airbnb.lottie.j0_2.AUTOMATIC
    state.z.value = false
    state.A.value = null
    state.B.value = true
    state.E.value = false
    state.C.value = null
    state.D.value = com.airbnb.lottie.a_2.AUTOMATIC
    return state
}

public fun Drawable.setDrawableAutoMirrored(mirrored: Boolean) {
    isAutoMirrored = mirrored
}

public fun Drawable.setDrawableHotspot(x: Float, y: Float) {
    setHotspot(x, y)
}

public fun Drawable.setDrawableHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
    setHotspotBounds(left, top, right, bottom)
}

public fun Drawable.setDrawableLayoutDirection(layoutDirection: Int) {
    setLayoutDirection(layoutDirection)
}

public fun Drawable.setDrawableTint(tintColor: Int) {
    setTint(tintColor)
}

public fun Drawable.setDrawableTintList(tint: ColorStateList?) {
    setTintList(tint)
}

public fun Drawable.setDrawableTintMode(tintMode: PorterDuff.Mode?) {
    setTintMode(tintMode)
}

/**
 * An exhaustive `when` used as an expression. Adding a new OrderStatus value stops this from
 * compiling until it is mapped to a string.
 */
internal fun OrderStatus.getOrderStatusTitleRes(): Int {
    return when(this){
        OrderStatus.All -> BrineNorR.string.brinenor_orders_all
        OrderStatus.Active -> BrineNorR.string.brinenor_orders_active
        OrderStatus.PartlyFilled -> BrineNorR.string.brinenor_orders_prt_filled
        OrderStatus.Filled -> BrineNorR.string.brinenor_orders_filled
        OrderStatus.Canceled -> BrineNorR.string.brinenor_orders_canceled
    }
}

/** Builds a [BannerStyle]; unspecified values fall back to the defaults below. */
@Composable
public fun bannerStyle(
    width: Dp = 375.dp,
    height: Dp = 104.dp,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    colors: BannerColors = BannerDefaults.colors(),
    horizontalArrangement: Arrangement.Horizontal = androidx.compose.foundation.layout.i_2.e,
    rows: Int = 1,
    isCompact: Boolean = false,
): BannerStyle {
    // Arguments are positional, so their order must match the BannerStyle constructor. Typography
    // always comes from the defaults and cannot be overridden here. The horizontal arrangement is
    // wrapped in a RowArrangement.
    return BannerStyle(
        width,
        height,
        colors,
        BannerDefaults.typography(),
        contentPadding,
        3,
        RowArrangement(horizontalArrangement, 0),
        rows,
        isCompact,
    )
}

/** Convert [IntRect] to equivalent android.graphics.Rect. */
public fun IntRect.toRect(): Rect {
    return Rect(left, top, right, bottom)
}

/** Convert [ComposeRect] to equivalent android.graphics.Rect. */
public fun ComposeRect.toRectInt(): Rect {
    // toInt truncates toward zero, so 10.7 becomes 10 and -0.5 becomes 0. The result can be up to
    // a pixel smaller than the float rect on each side.
    return Rect(
        left.toInt(),
        top.toInt(),
        right.toInt(),
        bottom.toInt()
    )
}

/** Convert [ComposeRect] to equivalent android.graphics.RectF. */
public fun ComposeRect.toRectF(): RectF {
    return RectF(left, top, right, bottom)
}

/** Convert android.graphics.Rect to [ComposeRect]. */
public fun Rect.fromRect(): ComposeRect {
    // Int-to-Float conversion keeps the exact value for ordinary screen coordinates.
    return ComposeRect(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat()
    )
}

/** Convert android.graphics.RectF to [ComposeRect]. */
public fun RectF.fromRectF(): ComposeRect {
    return ComposeRect(
        left,
        top,
        right,
        bottom
    )
}

/**
 * Returns the drawable held by a WrappedDrawable, or the drawable itself otherwise.
 */
internal fun Drawable.unwrap(): Drawable {
    // Unwraps only one level. A WrappedDrawable around another WrappedDrawable returns the inner
    // wrapper.
    return if (this is WrappedDrawable) wrappedDrawable else this
}

/**
 * Mixes the bits of an Int by multiplying, rotating left by 15 and multiplying again. Int
 * multiplication wraps on overflow, and the result depends on that wrapping. For example, 0 maps
 * to 0.
 */
internal fun scrambleHash(value: Int): Int {
    // The literal exceeds Int.MAX_VALUE as a Long. toInt keeps its low 32 bits, which gives a
    // negative Int with the same bit pattern.
    var h = value * 0xcc9e2d51.toInt()
    h = Integer.rotateLeft(h,15) * 0x1b873593
    return h
}

/**
 * The constructor takes the dependencies first and the core component second, in the same order as
 * this function's parameters.
 */
internal fun createCalriRoComponent(
    dependencies: CalriRoDependencies,
    coreComponent: CoreComponent,
): CalriRoComponentImpl {
    return CalriRoComponentImpl(
        dependencies,
        coreComponent,
    )
}

@Composable
public fun ColoredSuccessScreen(
    titleRes: Int,
    subtitleRes: Int?,
    imageRes: Int,
    firstButtonModel: SuccessButtonModel,
    modifier: Modifier = Modifier,
    secondButtonModel: SuccessButtonModel?,
    contentStyle: ViennaSuccessScreenContentStyle = SuccessContentDefaults.style(),
    backgroundColor: Color = ViennaColors.successScreenBackground,
    colors: SuccessScreenColors,
) {
    val configuration = LocalConfiguration.current
    // Remembered without keys, so the bitmap is made once per composition. Its size in pixels
    // equals the screen size in dp, and it is filled with the background colour from the first
    // composition. A later backgroundColor has no effect on it.
    val bitmap = remember {
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(backgroundColor.toArgb()) }
    }
    // The glow is transparent, so only the plain background colour shows.
    val background = SuccessBackground(backgroundColor, glowColor = Color.Transparent)
    val title = stringResource(titleRes)
    val subtitle = stringResource(subtitleRes!!)
    SuccessLayout(
        imageRes,
        background,
        bitmap,
        modifier,
        null,
        successContent(
            rememberSuccessTexts(title = title, subtitle = subtitle),
            null,
            firstButtonModel,
            secondButtonModel,
            contentStyle,
        ),
        colors,
    )
}

@Composable
public fun InfoItemText(info: InfoItem) {
    val modifier = Modifier.fillMaxWidth()
    // Full width, with 8dp start, end and bottom padding and no top padding.
    NoticeText(
        modifier = modifier.padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
        text = stringResource(info.textRes),
    )
}

internal fun createZalleLixComponent(
    coreComponent: CoreComponent,
    dependencies: ZalleLixDependencies,
): CashbackCalculatorApi {
    // Wraps the implementation in CashbackCalculatorApi, so callers receive the API object rather
    // than the component itself.
    return CashbackCalculatorApi(
        ZalleLixComponentImpl(
            coreComponent,
            dependencies,
        )
    )
}

/**
 * Draws one category row. Colour keys are looked up in the palette, and a missing key falls back
 * to the cell background or the primary content colour. A selected category shows its remote image
 * with a favourite badge. An unselected one shows a tinted icon resolved from its icon name. The
 * right side shows the cashback text when there is one, and an add icon otherwise.
 */
@Composable
public fun LazyItemScope.CategoryItem(index: Int, category: CategoryItemModel, onClick: () -> Unit) {
    val context = LocalContext.current
    val colorMap = paletteColors()
    val description = category.description
    val cashbackText = category.cashbackText
    val backgroundColor = colorMap[category.backgroundColorKey] ?: ViennaColors.cellBackground
    val iconColor = paletteColors()[category.iconColorKey] ?: ViennaColors.contentPrimary
    val imageState: State<ImageBitmap?> = rememberImageBitmap(category.imageUrl)
    val itemBackground = ViennaColors.itemBackground
    val clickableModifier = com.bumptech.glide.d_2.x(Modifier.background(itemBackground, RectangleShape), onClick)
    // The test tag includes the category id, so each row can be found separately in UI tests.
    val modifier = com.bumptech.glide.d_2.K(
        clickableModifier
            .animateItem(fadeInSpec = null, fadeOutSpec = null)
            .testTag("zallelix_categories_item_" + category.id),
        index,
    )
    val style = CellDefaults.style(titleTypography = vienna.typography.TextToken.B1_MEDIUM)
    val colors = CellColorsDefaults.colors(accentColor = ViennaColors.iconAccent)
    val squircle: ViennaSquircleCellContents.ViennaSquircleModel
    if (category.isSelected) {
        val image = imageState.value
        // While the image from imageUrl is still null, the generic purchases icon stands in for
        // it.
        val painter: Painter = (if (image != null) BitmapPainter(image) else null)
            ?: painterResource(ViennaR.drawable.vienna_icon_purchases)
        // Flags the squircle as a placeholder exactly while no image has loaded, which matches the
        // fallback painter above.
        val isPlaceholder = imageState.value == null
        val shape = SquircleShapes.rounded(7)
        val badgeBorder = ViennaColors.badgeBorder
        val badgeBackground = ViennaColors.badgeBackground
        val badgeIcon = painterResource(ViennaR.drawable.vienna_icon_fav_selected_16)
        val badge = SquircleBadge(
            badgeBackground,
            badgeBorder,
            ViennaColors.staticLight,
            ViennaColors.iconMuted,
            badgeIcon,
            true,
        )
        squircle = SquircleImageModel(painter, shape, null, isPlaceholder, SquircleBadgeDecoration(badge))
    } else {
        val painter = painterResource(CategoryIcons.iconResId(context, category.iconName))
        val squircleColors = DefaultSquircleColors(
            backgroundColor,
            ViennaColors.cellBackground,
            iconColor,
            ViennaColors.iconMuted,
        )
        squircle = SquircleIconModel(painter, squircleColors, null, isFilled = true)
    }
    // A null or blank description gives a title-only cell. Title and description are each passed
    // with the value 1.
    val texts = CellTexts(
        CellText(category.title, 1),
        if (description != null && !description.isBlank()) CellText(description, 1) else null,
    )
    val rightContent: GarroVoRightSideContent = if (cashbackText == null) {
        CellIconContent(null, painterResource(ViennaR.drawable.vienna_icon_add))
    } else {
        TextRightSideContent(AnnotatedString(cashbackText))
    }
    ViennaSquircleCell(squircle, texts, rightContent, modifier, style = style, colors = colors)
}

/**
 * Hosts composable content in a separate dialog window. The dialog object is rebuilt only when the
 * view or density changes. Content updates reach it through rememberUpdatedState, and newer
 * onDismissRequest, properties and layout direction reach it through the SideEffect after each
 * committed recomposition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
public fun WindowDialog(
    onDismissRequest: () -> Unit,
    properties: h5.u_2,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same UUID across configuration changes and state restoration, so
    // the recreated dialog gets the same id.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    val dialog = remember(view, density) {
        h5.x_2(onDismissRequest, properties, view, layoutDirection, density, dialogId).also {
            val dialogLayout = it.v
            // The parent composition context is attached before the content is assigned, so the
            // dialog's content composes as a child of this composition.
            dialogLayout.setParentCompositionContext(compositionContext)
            // The content lambda reads currentContent. A new `content` argument therefore shows up
            // without rebuilding the dialog.
            dialogLayout.x.value = composableLambdaInstance(
                346960332,
                true,
                androidx.compose.ui.layout.b0_2(currentContent, 4),
            )
            dialogLayout.B = true
            dialogLayout.c()
        }
    }
    // Keyed on the dialog, so this effect is disposed and run again each time a new dialog is
    // created for a new view or density.
    DisposableEffect(dialog, h5.a_2(dialog, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    SideEffect(h5.b(dialog, onDismissRequest, properties, layoutDirection) as () -> Unit)
}

@Composable
public fun GracePeriodBanner(model: GracePeriodModel, onClick: () -> Unit, modifier: Modifier) {
    val titleText = model.titleText
    val descriptionText = model.descriptionText
    val painter = painterResource(ViennaR.drawable.vienna_icon_early_payment)
    // The description comes from the model. The colours always come from promoBannerColors, and
    // the icon is always the early-payment drawable.
    PromoBanner(modifier, titleText, painter, onClick, descriptionText, colors = promoBannerColors())
}

@Composable
public fun TextSquircleCell(squircleText: String, text: String) {
    // Takes theme colours for the squircle background, cell background, accent and muted icon, in
    // the order the DefaultSquircleColors constructor expects.
    val squircleBackground = ViennaColors.squircleBackground
    val iconAccent = ViennaColors.iconAccent
    val cellBackground = ViennaColors.cellBackground
    val iconMuted = ViennaColors.iconMuted
    val colors = DefaultSquircleColors(squircleBackground, cellBackground, iconAccent, iconMuted)
    val squircle = SquircleTextModel(squircleText, colors)
    val texts = CellTexts(CellText(text), null)
    val padding = PaddingValues(16.dp)
    val typography = vienna.typography.TextToken.B1_REGULAR
    // There is no right-side content and no click handler. Title and subtitle share the B1_REGULAR
    // token with 16dp padding.
    ViennaSquircleCell(
        squircle,
        texts,
        null,
        style = CellDefaults.style(
            contentPadding = padding,
            subtitleTypography = typography,
            titleTypography = typography,
        ),
    )
}

/**
 * With a null title, the description becomes the only line, in B1_REGULAR. For example, title null
 * and description "X" gives one line "X". With a title, the title sits above the description and
 * both use B1_MEDIUM.
 */
@Composable
public fun IconSquircleCell(
    iconPainter: Painter,
    title: String? = null,
    description: String,
    colors: ViennaSquircleColors = DefaultSquircleColors(
        ViennaColors.squircleBackground,
        ViennaColors.cellBackground,
        ViennaColors.iconAccent,
        ViennaColors.iconMuted,
    ),
) {
    val squircle = SquircleIconModel(iconPainter, colors)
    val titleText = CellText(title ?: description)
    val descriptionText = CellText(description)
    // The description is used as a subtitle only when a separate title exists, so it is never
    // shown twice.
    val texts = CellTexts(titleText, if (title != null) descriptionText else null)
    val padding = PaddingValues(16.dp)
    val typography = if (title == null) vienna.typography.TextToken.B1_REGULAR else vienna.typography.TextToken.B1_MEDIUM
    ViennaSquircleCell(
        squircle,
        texts,
        null,
        style = CellDefaults.style(
            contentPadding = padding,
            subtitleTypography = if (title == null) vienna.typography.TextToken.B1_REGULAR else vienna.typography.TextToken.B1_MEDIUM,
            titleTypography = typography,
        ),
    )
}

@Composable
public fun ChevronSquircleCell(
    title: String,
    iconRes: Int,
    onClick: () -> Unit,
    fixedColors: Boolean = false,
) {
    // Every cell from this function carries the same test tag, so several on one screen cannot be
    // told apart by tag.
    val modifier = Modifier.testTag("squircle_cell_chevron_component_tag")
    val painter = painterResource(iconRes)
    // With fixedColors, each colour switches to its static token instead of the themed one. This
    // covers the squircle, the icon, the title and the accent.
    val squircleBackground = if (fixedColors) ViennaColors.staticSquircleBackground else ViennaColors.squircleBackgroundSecondary
    val iconColor = if (fixedColors) ViennaColors.staticIconAccent else ViennaColors.iconAccent
    val squircleColors = DefaultSquircleColors(
        squircleBackground,
        ViennaColors.cellBackground,
        iconColor,
        ViennaColors.iconMuted,
    )
    val squircle = SquircleIconModel(painter, squircleColors)
    val texts = CellTexts(CellText(title), null)
    // The trailing chevron is always present. Clicks go to onClick through the cell.
    val chevron = CellIconContent(null, painterResource(ViennaR.drawable.vienna_icon_chevron))
    val titleColor = if (fixedColors) ViennaColors.staticLight else ViennaColors.contentPrimary
    val accentColor = if (fixedColors) ViennaColors.staticMuted else ViennaColors.textSecondary
    ViennaSquircleCell(
        squircle,
        texts,
        chevron,
        modifier,
        onClick = onClick,
        colors = CellColorsDefaults.colors(titleColor = titleColor, accentColor = accentColor),
    )
}

@Composable
public fun SuccessScreen(
    titleRes: Int,
    subtitleRes: Int?,
    imageRes: Int,
    firstButtonModel: SuccessButtonModel,
    modifier: Modifier = Modifier,
    secondButtonModel: SuccessButtonModel? = null,
    subtitleArgs: Array<Any>? = null,
    contentStyle: ViennaSuccessScreenContentStyle = SuccessContentDefaults.style(),
    backgroundColor: Color = ViennaColors.successScreenBackground,
    screenStyle: ViennaSuccessScreenStyle = SuccessScreenDefaults.style(),
) {
    val configuration = LocalConfiguration.current
    // Remembered without keys, like the coloured variant above. The bitmap's pixel size equals the
    // screen size in dp, and it keeps the first background colour.
    val bitmap = remember {
        Bitmap.createBitmap(configuration.screenWidthDp, configuration.screenHeightDp, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(backgroundColor.toArgb()) }
    }
    val background = SuccessBackground(backgroundColor, glowColor = Color.Transparent)
    val title = stringResource(titleRes)
    // A null subtitleRes gives no subtitle. With arguments, they are spread into the format
    // string, so a resource with one placeholder and arrayOf("5") produces its text with "5" in
    // place.
    val subtitle = if (subtitleRes == null) {
        null
    } else if (subtitleArgs != null) {
        stringResource(subtitleRes, *subtitleArgs)
    } else {
        stringResource(subtitleRes)
    }
    val texts = rememberSuccessTexts(title = title, subtitle = subtitle)
    // StyledSuccessLayout takes the bitmap before the modifier and the background after it, which
    // is a different order from SuccessLayout.
    StyledSuccessLayout(
        imageRes,
        bitmap,
        modifier,
        background,
        null,
        successContent(texts, null, firstButtonModel, secondButtonModel, contentStyle),
        screenStyle,
    )
}

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun SwipeableCategoryItem(
    item: CategoryItemModel,
    onDismiss: () -> Unit,
    onSwipeShown: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The confirm callback is rebuilt only when one of the two lambdas changes.
    val confirmStateChange = remember(onSwipeShown, onDismiss) {
        ch1.c_2(onSwipeShown, onDismiss, 0) as (DismissValue) -> Boolean
    }
    val dismissState = rememberDismissState(DismissValue.Default, confirmStateChange)
    // Only end-to-start swipes are enabled. While swiping, CategoryDismissBackground for this item
    // shows behind the content.
    SwipeToDismiss(
        state = dismissState,
        modifier = Modifier.fillMaxWidth(),
        directions = setOf(DismissDirection.EndToStart),
        background = { CategoryDismissBackground(item) },
        dismissContent = { content() },
    )
}

@Composable
public fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
    // The measure policy is remembered once and reused by the Layout on every recomposition.
    val measurePolicy = remember<MeasurePolicy> { h5.e_2.o }
    Layout(content = content, modifier = modifier, measurePolicy = measurePolicy)
}

public fun Disposable.addTo(container: DisposableContainer) {
    // Returns Unit, so calls cannot be chained from the result.
    container.c(this)
}

public fun Drawable.applyDrawableTheme(t: Resources.Theme) {
    applyTheme(t)
}

/**
 * Suspends until the continuation wrapped by e0.e_2 is resumed. The wrapper is handed to source.a.
 * If the calling coroutine is cancelled first, the caller resumes with a CancellationException.
 */
public suspend fun awaitCallback(source: Single): Any? =
    suspendCancellableCoroutine { continuation ->
        source.a(e0.e_2(continuation, 15))
    }

internal val View.windowSize: b2_2
    get() {
        // Walks the chain of context wrappers down to the first Activity, InputMethodService or
        // Application. Those types are themselves ContextWrappers, so they are checked before
        // descending. A context that is not a wrapper, or a wrapper with a null base, ends the
        // walk with null.
        var hostContext: Context? = context
        // Walk the wrappers down to an Activity, InputMethodService or Application.
        while (true) {
            val current = hostContext
            if (current is ContextWrapper) {
                if (current is Activity || current is InputMethodService || current is Application) {
                    break
                }
                val base = current.baseContext
                if (base != null) {
                    hostContext = base
                    continue
                }
            }
            hostContext = null
            break
        }
        if (hostContext != null) {
            // When a host context is found, its current window bounds give the pixel size, and the
            // dp size is derived from it with that context's density.
            val calculator = WindowMetricsCalculator.getOrCreate()
            val metrics = calculator.computeCurrentWindowMetrics(hostContext)
            val size = IntSize(
                metrics.bounds.width(),
                metrics.bounds.height()
            )
            return b2_2(
                size,
                Density(hostContext).run { size.toSize().toDpSize() }
            )
        } else {
            // Without a host, the dp size comes from the configuration and is converted to pixels
            // with truncation. For example, 360×800 dp at density 2.75 becomes 990×2200 px.
            val config = context.resources.configuration
            val density = Density(context)
            val size = DpSize(
                config.screenWidthDp.dp,
                config.screenHeightDp.dp
            )
            val pixelSize = density.run { size.toSize() }
            return b2_2(
                IntSize(pixelSize.width.toInt(), pixelSize.height.toInt()),
                size
            )
        }
    }

public fun Drawable.canApplyDrawableTheme() {
    canApplyTheme()
}

/**
 * Function which returns a [Color] for the color resource with the given [id].
 *
 * @param id the color resource to load.
 */
@Composable
public fun colorResource(id: Int): Color {
    // Resolves the colour with the current context's theme, so theme-dependent colour resources
    // follow the active theme.
    val context = LocalContext.current
    val resources = LocalResources.current
    val theme = context.theme
    return Color(resources.getColor(id, theme))
}

public fun Drawable.getDrawableAlpha(): Int {
    return alpha
}

public fun Drawable.getDrawableColorFilter(): ColorFilter? {
    return colorFilter
}

/**
 * Replaces each literal "{%dueDate}" in the receiver with the due date formatted as day and full
 * month name in the default locale. A null or empty dueDate, or one that fails to parse, replaces
 * the placeholder with an empty string. A receiver without the placeholder is returned unchanged.
 */
internal fun String.formatDueDate(dueDate: String?): String {
    val formattedDate = try {
        if (!dueDate.isNullOrEmpty()) {
            // Only ISO local date-times such as "YYYY-MM-DDThh:mm:ss" parse here. A date without a
            // time part throws DateTimeParseException.
            val localDateTime = LocalDateTime.parse(dueDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            // Attaching the system zone does not shift the clock fields outside daylight-saving
            // gaps, so the printed day is the one written in the string.
            val zonedDateTime = localDateTime.atZone(ZoneId.systemDefault())
            val formatter = DateTimeFormatter.ofPattern("dd MMMM")
            formatter.format(zonedDateTime)
        } else {
            ""
        }
    } catch (e: ParseException) {
        dm5.a_2.d()
        ""
    } catch (e: DateTimeParseException) {
        dm5.a_2.d()
        ""
    }

    return replace("{%dueDate}", formattedDate)
}

internal fun createResolverFuture(
    resolver: CallbackToFutureAdapter.Resolver<Any?>
): androidx.concurrent.futures.j_2 {
    // The completer and the future are linked both ways before attachCompleter runs. A resolver
    // that completes synchronously inside attachCompleter therefore already finds its future.
    val completer = androidx.concurrent.futures.h_2()
    completer.c = androidx.concurrent.futures.m()
    val result = androidx.concurrent.futures.j_2(completer)
    completer.b = result
    // The resolver's class is stored first. A non-null return from attachCompleter replaces it.
    completer.a = resolver.javaClass
    try {
        val res = resolver.attachCompleter(completer)
        if (res != null) {
            completer.a = res
        }
    } catch (e: Exception) {
        // An exception from attachCompleter is not rethrown. It is passed to the future's p.k, and
        // the future is still returned.
        result.p.k(e)
    }
    return result
}

public val b9.r_2.layoutDirection: Int
    get() {
        return layoutDirection
    }

@Throws(IOException::class, XmlPullParserException::class)
public fun Drawable.inflateDrawable(
    r: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    t: Resources.Theme?
) {
    inflate(r, parser, attrs, t)
}

public fun Drawable.isDrawableAutoMirrored(): Boolean {
    return isAutoMirrored
}
