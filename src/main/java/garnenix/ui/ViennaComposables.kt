/*
 * Provides Compose screens, a layered icon button and small platform helpers.
 * ViennaIconButtonWithDefaults turns a resource id into a Painter. ViennaIconButtonLayout wraps
 * the click lambda in ClickIconButtonType and fixes hidden to false. ViennaIconButtonImpl decides
 * clickability, shape, content alpha and haptics, and ViennaIconButtonContent draws nothing, a
 * progress indicator or the icon. The screens pass theme colors, strings and resources into
 * scaffold and status widgets, while the remaining top-level functions share no state.
 */
package garnenix.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.work.impl.model.SystemIdInfoDao
import background.ScreenBackground
import valnovia.R
import button.ButtonModel
import button.IconButtonType
import buttons.ButtonsBlockDefaults
import buttons.defaultButtonsDecoration
import app.specialoffers.factory.SpecialOffersComponentImpl
import drawable.BackgroundDrawable
import haptic.LocalHapticFeedbackEnabled
import iconbutton.ClickIconButtonType
import iconbutton.defaultIconButtonDimensions
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import progress.VCircularProgressIndicator
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel
import ru.telvoro.specialoffers.SpecialOffersDependencies
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonAppearance
import ru.telvoro.alrazo.compose.widget.button.iconButton.ViennaIconButtonDimensions
import scaffold.ViennaScaffold
import screen.ImageStatusScreen
import screen.statusScreenContent
import shape.rememberHiddenShape
import text.ViennaText
import text.titleBlock
import theme.LocalViennaTypography
import theme.ViennaColors
import topbar.ScreenTopBar
import vq.c0_2
import vq.d0_2

/**
 * The Box keeps a fixed content size from dimensions in every state, so switching between icon,
 * spinner and hidden does not resize the button.
 */
@Composable
private fun ViennaIconButtonContent(
    icon: Painter,
    loading: Boolean,
    hidden: Boolean,
    label: String?,
    appearance: ViennaIconButtonAppearance,
    dimensions: ViennaIconButtonDimensions,
) {
    Box(
        modifier = Modifier
            .padding(dimensions.contentPadding)
            .width(dimensions.contentWidth)
            .height(dimensions.contentHeight),
        contentAlignment = Alignment.Center,
    ) {
        // Order matters: hidden wins over loading, so a hidden button that is loading shows
        // neither spinner nor icon; the icon is drawn only when both flags are false.
        when {
            hidden -> Unit

            loading -> {
                VCircularProgressIndicator(
                    modifier = null,
                    size = dimensions.indicatorSize,
                    color = appearance.color,
                )
            }

            else -> {
                // The label doubles as the accessibility description, and a null label leaves the
                // icon without one; the test tag lets UI tests find the icon.
                Icon(
                    painter = icon,
                    contentDescription = label,
                    modifier = Modifier.testTag("ViennaIconButton.ICON"),
                )
            }
        }
    }
}

/**
 * Only the model's date is read, shown 24 dp below the top of a full-size column.
 */
@Composable
fun GarneNixInfoScreen(model: IiaGarneNixInfoModel) {
    ViennaScaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("info_screen_tag"),
        backgroundColor = ViennaColors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                DateText(model.date)
            }
        },
    )
}

/**
 * The body is empty and the action callback defaults to a no-op, so callers may omit it.
 */
@Composable
fun TopBarScreen(onTopBarAction: (Any?) -> Unit = {}) {
    Scaffold(
        topBar = { ScreenTopBar(onTopBarAction) },
        backgroundColor = ViennaColors.background,
        content = { },
    )
}

/**
 * Each call constructs a new SpecialOffersComponentImpl; nothing is cached here.
 */
fun createSpecialOffersComponent(
    coreComponent: CoreComponent,
    deps: SpecialOffersDependencies,
) =
    SpecialOffersComponentImpl(coreComponent, deps)

/**
 * The date string is shown as given, without parsing or formatting.
 */
@Composable
fun DateText(date: String) {
    ViennaText(
        text = date,
        color = ViennaColors.secondaryText,
        style = LocalViennaTypography.current.caption,
    )
}

@Composable
fun BiometricsProcessingScreen(onOkButtonClick: () -> Unit) {
    // The same color feeds both the bitmap and the ScreenBackground, so the two match.
    val backgroundColor = ViennaColors.primaryBackground
    // Single pixel bitmap filled with the screen background color
    val backgroundBitmap = remember {
        // Inside remember the bitmap is allocated once per composition entry rather than on every
        // recomposition, and it keeps the color read at first composition.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply {
            eraseColor(backgroundColor.toArgb())
        }
    }
    // Buttons block padding is 24 dp horizontally and 16 dp vertically.
    val buttonsStyle = ButtonsBlockDefaults.style(
        decoration = defaultButtonsDecoration(),
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
    )
    val textBlock = titleBlock(
        title = stringResource(id = R.string.valnovia_user_processing_title),
        subtitle = stringResource(id = R.string.valnovia_user_processing_subtitle),
    )
    val buttonTitle = stringResource(id = R.string.valnovia_user_processing_button_title)
    // The single button calls onOkButtonClick and nothing else.
    ImageStatusScreen(
        imageRes = R.drawable.valnovia_iv_case,
        backgroundBitmap = backgroundBitmap,
        background = ScreenBackground(backgroundColor),
        content = statusScreenContent(
            textBlock = textBlock,
            button = ButtonModel(text = buttonTitle, onClick = onOkButtonClick),
            buttonsStyle = buttonsStyle,
        ),
    )
}

/**
 * painterResource loads iconResId, so it must be a valid drawable id; other parameters default to
 * enabled, not loading, no label and default dimensions.
 */
@Composable
fun ViennaIconButtonWithDefaults(
    onClick: () -> Unit,
    iconResId: Int,
    modifier: Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    label: String? = null,
    appearance: ViennaIconButtonAppearance,
    dimensions: ViennaIconButtonDimensions = defaultIconButtonDimensions(),
) {
    ViennaIconButtonLayout(
        onClick = onClick,
        icon = painterResource(id = iconResId),
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        label = label,
        appearance = appearance,
        dimensions = dimensions,
    )
}

/**
 * hidden is always false here, so buttons built through this path never use the hidden shape or
 * hide their content.
 */
@Composable
internal fun ViennaIconButtonLayout(
    onClick: () -> Unit,
    icon: Painter,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    label: String? = null,
    appearance: ViennaIconButtonAppearance,
    dimensions: ViennaIconButtonDimensions,
) {
    ViennaIconButtonImpl(
        modifier = modifier,
        type = ClickIconButtonType(onClick),
        icon = icon,
        enabled = enabled,
        loading = loading,
        hidden = false,
        label = label,
        appearance = appearance,
        dimensions = dimensions,
    )
}

@Suppress("LongParameterList")
@Composable
fun ViennaIconButtonImpl(
    modifier: Modifier = Modifier,
    type: IconButtonType,
    icon: Painter,
    enabled: Boolean,
    loading: Boolean,
    hidden: Boolean,
    label: String?,
    appearance: ViennaIconButtonAppearance,
    dimensions: ViennaIconButtonDimensions,
) {
    // Clickable only when enabled, not loading and not hidden; for example enabled=true with
    // loading=true gives false, so taps during loading are ignored.
    val clickable = remember(loading, enabled, hidden) { enabled && !loading && !hidden }
    // Hidden buttons use rememberHiddenShape, otherwise the shape depends on enabled; both give a
    // value read later for the background.
    val shape = if (hidden) {
        rememberHiddenShape()
    } else {
        appearance.states.shape(enabled)
    }

    // These locals are read during composition and captured by the click lambda, which cannot read
    // composition locals itself.
    val haptic = LocalHapticFeedback.current
    val hapticEnabled = LocalHapticFeedbackEnabled.current

    // Content alpha follows enabled only, so a loading button keeps its enabled alpha while
    // refusing clicks.
    CompositionLocalProvider(
        LocalContentAlpha provides appearance.states.contentAlpha(enabled).value,
    ) {
        // When not clickable no clickable modifier is added, so there is no ripple or click
        // semantics.
        val clickModifier = if (clickable) {
            Modifier.clickable {
                // Haptic feedback fires before the action, and only if the local flag allows it.
                if (hapticEnabled) {
                    haptic.performHapticFeedback(
                        hapticFeedbackType = HapticFeedbackType.LongPress,
                    )
                }

                // Only ClickIconButtonType carries a callback; any other IconButtonType gets
                // haptics but no action here.
                if (type is ClickIconButtonType) {
                    type.onClick()
                }
            }
        } else {
            Modifier
        }

        Box(
            modifier = modifier
                .then(clickModifier)
                .background(
                    color = appearance.color,
                    shape = shape.value,
                ),
            contentAlignment = Alignment.Center,
        ) {
            ViennaIconButtonContent(
                icon = icon,
                loading = loading,
                hidden = hidden,
                label = label,
                appearance = appearance,
                dimensions = dimensions,
            )
        }
    }
}

/**
 * UTF-8 is used when the media type is null or a(null) returns null; otherwise the returned
 * charset is used.
 */
fun getCharsetOrUtf8(mediaType: d0_2?): Charset {
    return mediaType?.a(null) ?: Charsets.UTF_8
}

// Without a declared charset, UTF-8 is used and appended to the media type
fun charsetAndMediaType(mediaTypeString: d0_2?): Pair<Charset, d0_2?> {
    var charset: Charset = Charsets.UTF_8
    var mediaType = mediaTypeString
    // A null input keeps both defaults and gives (UTF-8, null); an input with a charset keeps the
    // same media type object.
    if (mediaTypeString != null) {
        val declaredCharset = mediaTypeString.a(null)
        if (declaredCharset == null) {
            // The input's string form followed by "; charset=utf-8" is passed to c0_2.b to produce
            // the returned media type.
            mediaType = c0_2.b("$mediaTypeString; charset=utf-8")
        } else {
            charset = declaredCharset
        }
    }
    return Pair(charset, mediaType)
}

/**
 * Deletes, recursively, the first data directory entry whose name contains dirName, returning
 * deleteRecursively's result. requireNotNull throws IllegalArgumentException if listFiles returns
 * null, and first throws NoSuchElementException when nothing matches. The substring test means
 * "cache" also matches "code_cache", and listFiles gives no guaranteed order.
 */
fun deleteDataDirectory(context: Context, dirName: String) =
    requireNotNull(context.dataDir.listFiles()).first { file ->
        file.name.contains(dirName)
    }.deleteRecursively()

// Keeps only the socket's cipher suites that this spec allows, when the spec restricts them
fun vq.o_2.supportedCipherSuites(socketEnabledCipherSuites: Array<String>): Array<String> {
    // A null list means the spec sets no restriction, so the socket's suites are returned
    // unchanged.
    val cipherSuites = this.c
    return if (cipherSuites != null) {
        wq.c_2.l(cipherSuites, socketEnabledCipherSuites, vq.l_2.c)
    } else {
        socketEnabledCipherSuites
    }
}

fun ConstraintLayout.setBackgroundIfNeeded(
    ivayaBackground: Drawable?,
    isTrackedTouchOccurred: Boolean,
    superSetBackground: () -> Unit
) {
    // The background is set only when a tracked touch happened and the drawable is a
    // BackgroundDrawable; otherwise nothing happens, and the drawable itself is never passed on.
    if (isTrackedTouchOccurred && ivayaBackground is BackgroundDrawable) {
        superSetBackground.invoke()
    }
}

@Throws(IOException::class)
fun copyRawResourceToCache(context: Context, resourceId: Int, fileName: String): File {
    //Check if file exists on cache first
    val file = File(context.cacheDir, fileName)
    // Only existence and non-zero length are checked, not contents, so a missing or empty file is
    // rewritten from the raw resource.
    if (file.exists() && file.length() > 0) {
        return file
    }
    //If not, copy from raw
    context.resources.openRawResource(resourceId).use { `in` ->
        file.outputStream().use { out -> `in`.copyTo(out) }
    }
    // Open or copy errors propagate as IOException, and use closes both streams even on failure.
    return file
}

/**
 * Forwards both arguments to SystemIdInfoDao.w and returns its result unchanged.
 */
fun getSystemIdInfo(db: d3.a_2, id: y9.f_2): y9.d_2 = SystemIdInfoDao.w(db, id)

fun TextPaint.canRenderText(text: String): Boolean {
    // The result is whatever TextPaint.hasGlyph reports for this string with the paint's current
    // typeface.
    return hasGlyph(text)
}

fun removeSystemIdInfo(db: d3.a_2, id: y9.f_2) {
    // Forwards both arguments to SystemIdInfoDao.c; nothing is returned.
    SystemIdInfoDao.c(db, id)
}
