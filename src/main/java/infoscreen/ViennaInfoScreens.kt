/*
 * Builds a full-screen information overlay that slides up from the bottom when `visible` turns
 * true, and fades out while sliding back down when it turns false. The two public entry points,
 * one for a Lottie animation and one for a static image, pass everything through to
 * `infoScreenContent`. That function draws the visual in the space left over, then a title, an
 * optional subtitle, an optional bottom button, and a close icon pinned to the top-right corner.
 * The title's measured line count is held in remembered state and decides whether the subtitle
 * appears and how many lines it may use.
 */
package infoscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.telvoro.alrazo.compose.utils.ViennaLottieCompositionSpec
import app.vienna.TorleViaModel
import app.ui.button.TorleVia
import app.ui.icon.ViennaClickableItem
import app.ui.clickable.clickableWithScale
import app.ui.compose11.AnnotatedText
import app.ui.typography.textStyle
import app.ui.lottie.LottieResSpec

/**
 * Passes `lottieRes` as `lottieSpec` and no painter, so `infoScreenContent` takes its Lottie
 * branch; unlike the image variant, `modifier` has no default here and must be supplied.
 */
@Composable
fun showLottieInfoScreen(
    modifier: Modifier,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    lottieRes: LottieResSpec,
    lottieIterations: Int = Int.MAX_VALUE,
    bottomButton: TorleViaModel?,
    onCloseButtonClick: () -> Unit,
    visible: Boolean,
    insets: WindowInsets = WindowInsets(0, 0, 0, 0),
    style: DefaultViennaInfoScreenStyle
) {
    infoScreenContent(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        lottieSpec = lottieRes,
        lottieIterations = lottieIterations,
        bottomButton = bottomButton,
        onCloseButtonClick = onCloseButtonClick,
        visible = visible,
        insets = insets,
        style = style
    )
}

/**
 * Passes only `imagePainter`, leaving `lottieSpec` null, so the static image branch is taken; the
 * painter is drawn with `ContentScale.Fit`.
 */
@Composable
fun showImageInfoScreen(
    modifier: Modifier = Modifier,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    imagePainter: Painter,
    bottomButton: TorleViaModel?,
    onCloseButtonClick: () -> Unit,
    visible: Boolean,
    insets: WindowInsets = WindowInsets(0, 0, 0, 0),
    style: DefaultViennaInfoScreenStyle
) {
    infoScreenContent(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        imagePainter = imagePainter,
        bottomButton = bottomButton,
        onCloseButtonClick = onCloseButtonClick,
        visible = visible,
        insets = insets,
        style = style
    )
}

/**
 * When both a painter and a Lottie spec are given, the image wins because it is checked first.
 * When neither is given, the weighted visual area stays empty but still takes up the leftover
 * height.
 */
@Composable
fun infoScreenContent(
    modifier: Modifier,
    title: AnnotatedString,
    subtitle: AnnotatedString?,
    imagePainter: Painter? = null, // Painter for image if used
    lottieSpec: ViennaLottieCompositionSpec? = null, // Composition spec for Lottie animation, if used
    lottieIterations: Int = Int.MAX_VALUE, // Number of iterations for Lottie animation, Int.MAX_VALUE means infinite
    bottomButton: TorleViaModel?,
    onCloseButtonClick: () -> Unit,
    visible: Boolean,
    insets: WindowInsets,
    style: DefaultViennaInfoScreenStyle
){
    // Starts at 0, so on the first composition the subtitle is allowed 6 lines. Once the title is
    // laid out, `onTextLayout` stores the real count and the change triggers a recomposition with
    // the corrected subtitle limit.
    val titleLines = remember {
        mutableIntStateOf(0)
    }

    // `{ it }` offsets the content by its own full height, so it enters from just below its final
    // position and exits the same way. All three springs share stiffness 80f with no bounce, so
    // they settle slowly and smoothly. On exit the fade and the slide run together.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = 80f
            ),
            initialOffsetY = { it }
        ),
        exit = fadeOut(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = 80f
            )
        ) + slideOutVertically(
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = 80f
            ),
            targetOffsetY = { it }
        )
    ) {

        // The background comes before `windowInsetsPadding`, so the colour also fills the inset
        // area while the content inside is kept clear of it.
        Box(
            modifier = Modifier
                .background(color = style.backgroundColor, shape = RectangleShape)
                .windowInsetsPadding(insets)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {

            // With `Arrangement.Bottom`, the texts and the button stack against the bottom edge,
            // and the weighted box above them absorbs the remaining height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The image or animation takes all the height left by the texts and the button
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    if (imagePainter != null) {
                        Image(
                            painter = imagePainter,
                            contentDescription = null,
                            modifier = Modifier
                                .size(style.imageSize)
                                .testTag("ViennaInfoScreenImage"),
                            alignment = Alignment.BottomCenter,
                            contentScale = ContentScale.Fit
                        )
                    } else if (lottieSpec != null) {
                        // `composition.value` is null until the spec has been loaded. Until then,
                        // no animation frame is shown.
                        val composition = rememberLottieComposition(lottieSpec.composition)
                        // `clipSpec = null` plays the whole composition. `restartOnPlay = false`
                        // keeps playback from starting over from the beginning when `isPlaying` is
                        // set to true again.
                        val animatable = animateLottieCompositionAsState(
                            composition = composition.value,
                            isPlaying = true,
                            restartOnPlay = false,
                            clipSpec = null,
                            iterations = lottieIterations
                        )

                        // Progress is passed as a lambda, so each frame is read when drawing
                        // rather than forcing this function to recompose. The animation uses
                        // `Crop`, whereas the image uses `Fit`.
                        LottieAnimation(
                            composition = composition.value,
                            progress = { animatable.progress },
                            modifier = Modifier
                                .size(style.imageSize)
                                .testTag("ViennaInfoScreenAnimation"),
                            contentScale = ContentScale.Crop
                        )
                    }
                }

                // The padding below the texts separates them from the bottom button, or from the
                // bottom edge when there is no button.
                Column(
                    modifier = Modifier
                        .padding(bottom = style.textsBottomPadding)
                ) {


                    // Because `maxLines` is 5, the `lineCount` reported to `titleLines` can never
                    // exceed 5. The subtitle check below depends on that cap.
                    AnnotatedText(
                        text = title,
                        modifier = Modifier
                            .padding(
                                start = style.contentHorizontalPadding,
                                top = style.textsTopPadding,
                                end = style.contentHorizontalPadding
                            )
                            .fillMaxWidth()
                            .testTag("ViennaInfoScreenTitle"),
                        color = style.titleTextColor,
                        maxLines = 5, // Limit to 5 lines max
                        style = style.titleTextStyle.textStyle,
                        onTextLayout = { textLayoutResult ->
                            titleLines.intValue = textLayoutResult.lineCount
                        }
                    )

                    // Worked cases: a title of 1 or 2 lines leaves the subtitle up to 6 lines, and
                    // a title of 3 or 4 lines leaves it 4. A title that reaches the 5-line cap
                    // hides the subtitle entirely, even if the title itself was truncated.
                    if (subtitle != null && titleLines.intValue < 5) {
                        AnnotatedText(
                            text = subtitle,
                            maxLines = if (titleLines.intValue <= 2) 6 else 4, // Adjust max lines based on title
                            modifier = Modifier
                                .padding(
                                    start = style.contentHorizontalPadding,
                                    top = style.textsTopPadding,
                                    end = style.contentHorizontalPadding
                                )
                                .fillMaxWidth()
                                .testTag("ViennaInfoScreenSubtitle"),
                            color = style.subtitleTextColor,
                            style = style.subtitleTextStyle.textStyle
                        )
                    }
                }

                // The button is drawn only when a model is given. Its text, click handler, enabled
                // flag and loading flag come from the model, while its appearance and dimensions
                // come from the style.
                if (bottomButton != null) {
                    TorleVia(
                        text = bottomButton.text,
                        onClick = bottomButton.onClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = style.contentHorizontalPadding,
                                end = style.contentHorizontalPadding,
                                bottom = style.primaryButtonBottomPadding
                            )
                            .testTag("ViennaInfoScreenBottomButton"),
                        enabled = bottomButton.enabled,
                        loading = bottomButton.loading,
                        appearance = style.primaryButtonAppearance,
                        dimensions = style.primaryButtonDimensions
                    )
                }
            }

            // The interaction source is remembered, so the same instance survives recompositions
            // and the press state that drives the scale effect is not lost mid-gesture.
            val source = remember { MutableInteractionSource() }
            // The close icon is declared after the column in the same `Box`, so it is drawn on top
            // of the content at `TopEnd`. It is shown whether or not there is a bottom button, and
            // it shrinks to 0.95 while pressed before calling `onCloseButtonClick`.
            ViennaClickableItem(
                model = style.closeIconModel,
                modifier = Modifier
                    .clickableWithScale(
                        scale = 0.95f,
                        interactionSource = source,
                        role = Role.Button,
                        onClick = onCloseButtonClick
                    )
                    .align(Alignment.TopEnd)
                    .testTag("ViennaInfoScreenCloseButton")
            )

        }
    }

}
