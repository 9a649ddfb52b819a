/*
 * Renders the main pop-up in a Compose surface and keeps the system bars in step with it.
 * MainPopUp reads the current state and captures the window's status bar color once, then passes
 * both, with a system UI controller, to PopUpContent. PopUpContent animates a single color between
 * that captured color and the pop-up background. It applies the color to the status bar, the
 * navigation bar divider and the full-screen backdrop. It then shows an animation-based or an
 * image-based info screen, depending on the banner kind.
 */
package app.mainpopup

import android.os.Build
import android.view.Window

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

import app.events.StrategyScreenContentLambda
import app.ui3.JsonCompositionSpec
import app.ui.color.resolveBackgroundColor
import app.ui.compose11.AnnotatedText
import app.ui.vienna.ViennaUiUtils
import app.vienna.TorleViaModel

import com.google.accompanist.systemuicontroller.SystemUiController

import infoscreen.ViennaAnimationInfoScreen
import infoscreen.ViennaImageInfoScreen
import infoscreen.infoScreenStyle

import ru.telvoro.mainpopup.presentation.model.MainPopUpImage
import ru.telvoro.mainpopup.presentation.model.MainPopUpState
import ru.telvoro.uiext.findWindow

import ui.systembar.defaultTransform
import ui.systembar.rememberSystemUiController

object MainPopUpContent {

    @Composable
    fun MainPopUp(state: State<MainPopUpState?>, onEvent: Function1<*, *>) {
        val popUpState = state.value
        val window = LocalContext.current.findWindow()
        // remember keeps the color read on first composition, so the fade always returns to the
        // window's color from before the pop-up tinted it. With no window this is Color(0), which
        // is fully transparent.
        val statusBarColor = remember { Color(window?.statusBarColor ?: 0) }
        // The controller is created for the found window, which may be null, and is reused to
        // recolor the status bar on every recomposition.
        val systemUiController = rememberSystemUiController(window)
        ViennaUiUtils.viennaSurface {
            PopUpContent(popUpState, state, statusBarColor, onEvent, systemUiController, window)
        }
    }

    @Composable
    fun PopUpContent(
        popUpState: MainPopUpState?,
        state: State<MainPopUpState?>,
        statusBarColor: Color,
        onEvent: Function1<*, *>,
        systemUiController: SystemUiController,
        window: Window?,
    ) {
        // A null state renders nothing inside the surface and leaves the status bar untouched.
        if (popUpState != null) {
            val backgroundColor = resolveBackgroundColor(
                popUpState.lightThemeBackgroundColor,
                popUpState.darkThemeBackgroundColor,
                popUpState.dsThemeBackground,
                Color.Transparent,
            )
            // When this turns false the target switches back to statusBarColor, so the pop-up
            // fades out. The finished listener, remembered per onEvent, is called once the
            // animation ends.
            val isVisible = state.value?.isVisible == true
            // Fades between the original status bar color and the popup background
            val animatedColor by animateColorAsState(
                targetValue = if (isVisible) backgroundColor else statusBarColor,
                animationSpec = tween(durationMillis = 480),
                label = "",
                finishedListener = remember(onEvent) { BackgroundAnimationFinishedListener(onEvent) },
            )
            // Dark status bar icons are requested when the animated color's luminance exceeds 0.5.
            // For example, white (luminance 1.0) gets dark icons and black (0.0) gets light ones.
            systemUiController.setStatusBarColor(
                animatedColor,
                animatedColor.luminance() > 0.5f,
                defaultTransform,
            )
            // navigationBarDividerColor exists only from API 28 (P), so older devices skip it, and
            // a missing window skips it as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window != null) {
                window.navigationBarDividerColor = animatedColor.toArgb()
            }

            // The backdrop uses the animated color rather than the resolved one, so it fades
            // together with the status bar.
            Box(modifier = Modifier.fillMaxSize().background(animatedColor)) {
                // Only an Animation banner goes to the animation screen with its JSON. Every other
                // banner kind, images included, goes to the image screen.
                if (popUpState.bannerImage is MainPopUpImage.Animation) {
                    val contentModifier = Modifier.k().s()
                    val title = AnnotatedText(popUpState.title)
                    val description = popUpState.description?.let { AnnotatedText(it) }
                    val json = (popUpState.bannerImage as MainPopUpImage.Animation).json
                    val visible = popUpState.isVisible
                    // Each StrategyScreenContentLambda is remembered per onEvent, so the same
                    // instance is reused across recompositions until onEvent changes.
                    val button = TorleViaModel(
                        popUpState.buttonText,
                        remember(onEvent) { StrategyScreenContentLambda(23, onEvent) },
                        true,
                        false,
                    )
                    // The style is derived from the resolved background color, not the animated
                    // one, so it stays fixed during the fade.
                    val style = infoScreenStyle(backgroundColor)
                    ViennaAnimationInfoScreen(
                        contentModifier,
                        title,
                        description,
                        JsonCompositionSpec(json),
                        0,
                        button,
                        remember(onEvent) { StrategyScreenContentLambda(24, onEvent) },
                        visible,
                        null,
                        style,
                    )
                } else {
                    // This branch mirrors the animation branch, but it passes a painter in place
                    // of a JSON composition and has no numeric argument before the button.
                    val contentModifier = Modifier.k().s()
                    val title = AnnotatedText(popUpState.title)
                    val description = popUpState.description?.let { AnnotatedText(it) }
                    // Without a bitmap the banner is filled with the background color
                    val painter: Painter = if (popUpState.bannerImage is MainPopUpImage.Image) {
                        BitmapPainter((popUpState.bannerImage as MainPopUpImage.Image).bitmap.asImageBitmap())
                    } else {
                        ColorPainter(backgroundColor)
                    }
                    val visible = popUpState.isVisible
                    val button = TorleViaModel(
                        popUpState.buttonText,
                        remember(onEvent) { StrategyScreenContentLambda(25, onEvent) },
                        true,
                        false,
                    )
                    val style = infoScreenStyle(backgroundColor)
                    ViennaImageInfoScreen(
                        contentModifier,
                        title,
                        description,
                        painter,
                        button,
                        remember(onEvent) { StrategyScreenContentLambda(26, onEvent) },
                        visible,
                        style = style,
                    )
                }
            }
        }
    }
}
