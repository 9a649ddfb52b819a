/*
 * Supplies shared UI and data helpers for the Vienna screens: a light or dark Material palette, a
 * theme wrapper that installs that palette with Vienna typography and a ripple setting, and
 * press-feedback modifiers that shrink and recolor an element while it is held. The press
 * modifiers share one pattern: observeInteractions turns the interaction stream into a pressed
 * flag, a LaunchedEffect keyed on that flag animates toward the pressed or settled target, and a
 * graphicsLayer reads the animated value at draw time. Non-UI helpers decide HTTP response
 * cacheability and bind SQLite arguments. The abstract instance part picks and loads typefaces,
 * with subclasses supplying the API-specific creation paths.
 */
package app.ui.vienna

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.Typography
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry as FontFamily
import app.ui.helpers4.copyRawResourceToFile
import app.ui.helpers4.createTempFontFile
import theme.ColorRole
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.core.provider.FontsContractCompat.FontInfo
import okhttp3.Request as Request2
import okhttp3.Response as Response2
import theme.LocalViennaTypography
import theme.ViennaTypography
import kotlinx.coroutines.delay
import ru.telvoro.app.App
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * Subclasses provide the abstract typeface creation methods; the open methods give shared
 * fallbacks, and the companion holds stateless helpers usable without an instance.
 */
abstract class ViennaUiUtils {
    init {
        ConcurrentHashMap<Any, Any>()
    }

    companion object {
        @JvmStatic
        fun buildColors(isLight: Boolean): Colors {
            // Each slot takes its light or dark value from isLight; ColorRole values are resolved
            // with the inverted flag, so they receive true for a dark palette.
            return Colors(
                primary = if (isLight) Color(0xFFFEE600) else Color(0xFFFED500),
                primaryVariant = if (isLight) Color(0xFFFEE600) else Color(0xFFFED500),
                secondary = ColorRole.CONTENT_SECONDARY.color(!isLight),
                secondaryVariant = ColorRole.CONTENT_SECONDARY.color(!isLight),
                background = if (isLight) Color(0xFFFFFFFF) else Color(0xFF0F0E0F),
                surface = if (isLight) Color(0xFFFFFFFF) else Color(0xFF0F0E0F),
                error = if (isLight) Color(0xFFFFAAA0) else Color(0x52FF8C82),
                onPrimary = ColorRole.ON_ACCENT.color(!isLight),
                onSecondary = ColorRole.ON_ACCENT.color(!isLight),
                onBackground = if (isLight) Color(0xFF2B2D33) else Color(0xFFFFFFFF),
                onSurface = if (isLight) Color(0xFF2B2D33) else Color(0xFFFFFFFF),
                onError = ColorRole.NEGATIVE.color(!isLight),
                isLight = isLight
            )
        }

        @JvmStatic
        fun getApp(): App {
            return App.instance
        }

        // A response may be cached only for cacheable status codes and when neither side sends no-store.
        @JvmStatic
        fun isCacheable(request: Request2, response: Response2): Boolean {
            val responseCode: Int = response.code
            // Status codes in this first group and in the 308/404/405/300/301 group go on to the
            // no-store check; any code outside all three groups is rejected at once.
            if (responseCode != 200 && responseCode != 410 && responseCode != 414 && responseCode != 501 && responseCode != 203 && responseCode != 204) {
                // Codes 302 and 307 are kept only when the response carries an Expires header, a
                // max-age, or a public or private directive. For example, a 302 with max-age=60
                // and no no-store reaches true, while a bare 302 returns false.
                if (responseCode != 307 && responseCode != 302) {
                    if (responseCode != 308 && responseCode != 404 && responseCode != 405 && responseCode != 300 && responseCode != 301) {
                        return false
                    }
                } else if (response.header("Expires") == null &&
                    response.cacheControl.maxAgeSeconds == -1 &&
                    !response.cacheControl.isPublic &&
                    !response.cacheControl.isPrivate
                ) {
                    return false
                }
            }
            // Either the response or the request sending no-store makes the result false, even for
            // a status that passed above.
            if (!response.cacheControl.noStore) {
                val requestCacheControl = request.cacheControl
                if (!requestCacheControl.noStore) return true
            }
            return false
        }

        @JvmStatic
        fun bindArgs(program: SupportSQLiteProgram, bindArgs: Array<Any?>?) {
            if (bindArgs == null) return
            // SQLite parameters are 1-based, so array element 0 is bound at index 1.
            bindArgs.forEachIndexed { i, arg ->
                val index = i + 1
                when (arg) {
                    // Integer types all widen to a long and Float widens to a double; Boolean
                    // becomes 1 or 0. Any other type throws IllegalArgumentException, so arguments
                    // bound before it stay bound.
                    null -> program.bindNull(index)
                    is ByteArray -> program.bindBlob(index, arg)
                    is Float -> program.bindDouble(index, arg.toDouble())
                    is Double -> program.bindDouble(index, arg)
                    is Long -> program.bindLong(index, arg)
                    is Int -> program.bindLong(index, arg.toLong())
                    is Short -> program.bindLong(index, arg.toLong())
                    is Byte -> program.bindLong(index, arg.toLong())
                    is String -> program.bindString(index, arg)
                    is Boolean -> program.bindLong(index, if (arg) 1L else 0L)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types:" +
                                " Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun viennaSurface(
            colorScheme: Colors = buildColors(!isSystemInDarkTheme()),
            typography: ViennaTypography = LocalViennaTypography.current,
            shape: Float = 1f,
            content: @Composable () -> Unit
        ) {
            // The ripple follows the system theme even when the caller passes a colorScheme of the
            // other kind.
            val isDark = isSystemInDarkTheme()

            val rippleColor = Color(if (!isDark) 0x0F434242 else 0x14FFFFFF)

            val sdk: Int = Build.VERSION.SDK_INT

            // From Android S on, the ripple alpha is fixed at 0.07 in light mode and 0.10 in dark
            // mode; on older versions it is the luminance of rippleColor. All four RippleAlpha
            // states get the same value.
            val z =
                if (sdk >= Build.VERSION_CODES.S) {
                    if (!isDark) 0.07f else 0.10f
                } else {
                    rippleColor.luminance()
                }

            viennaSurfaceBox(
                colorScheme, typography, RippleConfiguration(
                    rippleColor,
                    RippleAlpha(z, z, z, z)
                ), shape, content
            )
        }

        @OptIn(ExperimentalMaterialApi::class)
        @Composable
        @JvmStatic
        fun viennaSurfaceBox(
            colorScheme: Colors,
            typography: ViennaTypography,
            rippleConfig: RippleConfiguration,
            shape: Float,
            content: @Composable () -> Unit
        ) {
            // Only h1, h2, h3, body1, body2 and caption are mapped from the Vienna typography; the
            // other Material text styles keep their defaults.
            MaterialTheme(
                colors = colorScheme,
                typography = Typography(
                    h1 = typography.h1,
                    h2 = typography.h2,
                    h3 = typography.h3,
                    body1 = typography.b1Regular,
                    body2 = typography.b2Regular,
                    caption = typography.caption
                )
            ) {
                // Both locals are provided inside MaterialTheme, so content sees the Material
                // palette as well as the ripple setting and the full Vienna typography.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides rippleConfig,
                    LocalViennaTypography provides typography,
                    content = content
                )
            }
        }

        /**
         * The same interactionSource feeds pressScale and clickable, so clicks drive the scale
         * animation. With indication set to null, no ripple is drawn and the scale change is the
         * only press feedback. The default source is remembered per call site.
         */
        @Composable
        @JvmStatic
        fun Modifier.viennaClickableItem(
            pressedScale: Float = 0.95f,
            spec: TweenSpec<Float> = tween(
                200,
                easing = EaseCurve.pressEasing
            ),
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            enabled: Boolean = true,
            onClickLabel: String? = null,
            role: Role? = null,
            onClick: () -> Unit
        ): Modifier = this.then(
            Modifier.pressScale(
                interactionSource,
                pressedScale,
                spec
            ).clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = onClick
            )
        )

        /**
         * Wires clickable to viennaPushButton through one shared interactionSource, with fixed
         * timings: 150 ms color tween, 200 ms scale tween and a 100 ms release delay.
         */
        @Composable
        @JvmStatic
        fun Modifier.viennaClickableButton(
            settledColor: Color,
            pressedColor: Color,
            pressedshape: Shape,
            interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
            enabled: Boolean = true,
            onClickLabel: String? = null,
            role: Role? = null,
            pressedScale: Float = 0.95f,
            onClick: () -> Unit
        ): Modifier = this.then(
            Modifier.viennaPushButton(
                interactionSource = interactionSource,
                settledColor = settledColor,
                pressedColor = pressedColor,
                colorSpec = tween(150, easing = EaseCurve.quickEasing),
                shape = pressedshape,
                pressedScale = pressedScale,
                spec = tween(200, easing = EaseCurve.pressEasing),
                delay = 100
            ).clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = onClickLabel,
                role = role,
                onClick = onClick
            )
        )

        @Composable
        @JvmStatic
        fun Modifier.viennaPushButton(
            interactionSource: MutableInteractionSource,
            settledColor: Color,
            pressedColor: Color,
            colorSpec: TweenSpec<Color> = tween(
                150,
                easing = EaseCurve.quickEasing
            ),
            shape: Shape = RectangleShape,
            pressedScale: Float = 0.95f,
            spec: TweenSpec<Float> = tween(
                200,
                easing = EaseCurve.pressEasing
            ),
            delay: Int = 100
        ): Modifier {
            // Pressed flag set by observeInteractions; each change restarts the LaunchedEffect
            // below and cancels an animation still running.
            val fixedPressedState = remember { mutableStateOf(false) }
            val styleId = remember { Animatable(1f) }
            // Keyed on settledColor, so a new settled color creates a fresh Animatable that starts
            // at that color.
            val colorAnimatable = remember(settledColor) { Animatable(settledColor) }
            val fixedPressedState1 = fixedPressedState.value

            // Both animations run in one coroutine, so the color change starts only after the
            // scale animation ends. On a press that means about 200 ms of shrinking, then 150 ms
            // of recoloring with the defaults.
            LaunchedEffect(fixedPressedState1) {
                styleId.animateTo(
                    if (fixedPressedState1) pressedScale else 1f,
                    spec
                )
                colorAnimatable.animateTo(
                    if (fixedPressedState1) pressedColor else settledColor,
                    colorSpec
                )
            }

            // Release is reported only after the delay, so even a very short tap holds the pressed
            // state for at least that long.
            observeInteractions(
                interactionSource = interactionSource,
                onPressStart = { fixedPressedState.value = true },
                onDelayFinished = { fixedPressedState.value = false },
                delayMillis = delay
            )

            // The scale is read inside the layer block, so each animation frame updates the layer
            // without recomposing.
            val jobResult = Modifier.graphicsLayer {
                val scale = styleId.value

                this.scaleX = scale
                this.scaleY = scale
            }

            // drawBehind comes after graphicsLayer in the chain, so the filled shape is drawn
            // inside the layer and scales along with the content.
            return this.then(
                jobResult.drawBehind {
                    drawOutline(shape.createOutline(size, layoutDirection, this), colorAnimatable.value)
                }
            )
        }

        @Composable
        @JvmStatic
        fun Modifier.pressScale(
            interactionSource: MutableInteractionSource,
            pressedScale: Float = 0.95f,
            spec: AnimationSpec<Float> = tween(
                200,
                easing = EaseCurve.pressEasing
            )
        ): Modifier {
            // Works like viennaPushButton without the color fill; the release delay is always 100
            // ms here.
            val neutralScale = remember { Animatable(1f) }
            val fixedPressedState = remember { mutableStateOf(false) }
            val fixedPressedState1 = fixedPressedState.value

            LaunchedEffect(fixedPressedState1) {
                neutralScale.animateTo(
                    if (fixedPressedState1) pressedScale else 1f,
                    spec
                )
            }

            observeInteractions(
                interactionSource = interactionSource,
                onPressStart = { fixedPressedState.value = true },
                onDelayFinished = { fixedPressedState.value = false },
                delayMillis = 100
            )

            val jobResult = Modifier.graphicsLayer {
                val scale = neutralScale.value

                this.scaleX = scale
                this.scaleY = scale
            }

            return this.then(jobResult)
        }

        // Reports a press as soon as it starts and its end after the given delay.
        @Composable
        @JvmStatic
        fun observeInteractions(
            interactionSource: InteractionSource,
            onPressStart: suspend () -> Unit,
            onDelayFinished: suspend () -> Unit,
            delayMillis: Int
        ) {
            // Keyed only on interactionSource, so the callbacks captured in the first composition
            // for that source stay in use when later lambdas are passed.
            LaunchedEffect(interactionSource) {
                // collect handles one interaction at a time, so a press that arrives during the
                // release delay is processed only after that delay and its callback have finished.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> onPressStart()
                        is PressInteraction.Release, is PressInteraction.Cancel -> {
                            delay(delayMillis.toLong())
                            onDelayFinished()
                        }
                    }
                }
            }
        }

        /**
         * Entry scales in and expands downward from the top edge while fading in; exit mirrors
         * this, shrinking toward the top. With the defaults the 300 ms fade ends before the 400 ms
         * size and scale transitions.
         */
        @Composable
        @JvmStatic
        fun animatedFadeVisibility(
            visibleState: MutableTransitionState<Boolean>,
            modifier: Modifier = Modifier,
            transitionDurationMillis: Int = 400,
            transitionEasing: Easing = EaseCurve.fadeEasing,
            fadeDurationMillis: Int = 300,
            fadeEasing: Easing = EaseCurve.quickEasing,
            content: @Composable AnimatedVisibilityScope.() -> Unit
        ) {

            AnimatedVisibility(
                visibleState = visibleState,
                modifier = modifier,
                enter = scaleIn(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillis,
                        easing = transitionEasing
                    )
                ) + expandVertically(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillis,
                        easing = transitionEasing
                    ),
                    expandFrom = Alignment.Top
                ) + fadeIn(
                    animationSpec = tween(
                        durationMillis = fadeDurationMillis,
                        easing = fadeEasing
                    )
                ),
                exit = scaleOut(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillis,
                        easing = transitionEasing
                    )
                ) + shrinkVertically(
                    animationSpec = tween(
                        durationMillis = transitionDurationMillis,
                        easing = transitionEasing
                    ),
                    shrinkTowards = Alignment.Top
                ) + fadeOut(
                    animationSpec = tween(
                        durationMillis = fadeDurationMillis,
                        easing = fadeEasing
                    )
                ),
                label = "ViennaFadeM",
                content = content
            )
        }

        /**
         * require throws IllegalArgumentException. For example, min 3 with max 2 fails the second
         * check, and 0 with anything fails the first.
         */
        @JvmStatic
        fun checkLineLimits(minLines: Int, maxLines: Int) {
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }
            require(minLines <= maxLines) {
                "minLines $minLines must be less than or equal to maxLines $maxLines"
            }
        }

    }

    abstract fun createFromFontInfo(context: Context?, fonts: Array<FontInfo?>?, style: Int): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context?,
        families: List<*>?,
        style: Int
    ): Typeface? {
        // Calling the base version always throws, so only subclasses that override it can take
        // this path.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    abstract fun createFromFontFamily(context: Context, fontFamily: FontFamily, resources: Resources, style: Int): Typeface?

    open fun createFromResourcesFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String?,
        style: Int
    ): Typeface? {
        // No temp file means no typeface; the method returns null without touching the resource.
        val tempFile: File? = createTempFontFile(context)
        if (tempFile == null) {
            return null
        }

        // Returns a typeface only when the raw resource was fully copied; a failed copy or a
        // RuntimeException during creation both yield null.
        try {
            val copyRawResourceToFile = copyRawResourceToFile(
                tempFile,
                resources,
                id
            )
            if (copyRawResourceToFile) {
                return Typeface.createFromFile(tempFile.path)
            }
            return null
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Runs on every exit path, so the temp file is removed whether creation succeeded,
            // failed or threw.
            tempFile.delete()
        }
    }

    open fun findClosestFont(fonts: Array<FontInfo>, style: Int): FontInfo? {
        // Style bit 1 chooses weight 700 instead of 400, and bit 2 requests italic; style 3 asks
        // for a bold italic face.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0

        var closestFont: FontInfo? = null
        var closestScore = Int.MAX_VALUE

        for (font in fonts) {
            val weightDistance = abs(font.weight - targetWeight)
            val matchPenalty = if (font.isItalic == targetItalic) 0 else 1
            // Weight distance is doubled, so the italic penalty of 1 only decides between fonts
            // that are equally far in weight. For target 400 italic, a 300 italic font scores 200
            // and a 500 upright font scores 201, so the italic one wins.
            val newScore = weightDistance * 2 + matchPenalty
            // The strict comparison keeps the first font among equal scores. For style 3, a 700
            // upright font scores 1 and beats a 600 italic font scoring 200.
            if (closestFont == null || closestScore > newScore) {
                closestFont = font
                closestScore = newScore
            }
        }
        // Null only when the fonts array is empty.
        return closestFont
    }
}
