/*
 * Renders a success screen's main info: an optional squircle, a title, an optional description and
 * a footer. renderMainInfo flips a remembered flag once after first composition and passes it to
 * rememberVisibilityStates, whose two states drive the column's graphicsLayer; renderSquircle
 * picks the drawing call by the squircle's concrete type.
 */
package app.vienna.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import content.ContentBlock
import ru.telvoro.alrazo.compose.screens.success.v4.content.mainInfo.ViennaSuccessScreenMainInfoDefaults
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions
import text.renderTextBlock
import typography.toComposeTextStyle
import visibility.rememberVisibilityStates

@Composable
fun renderSquircle(
    squircle: ViennaSuccessScreenMainInfoDefaults.Squircle,
    dimensions: ViennaSquircleDimensions,
    modifier: Modifier,
) {
    // Only SquircleIcon and SquircleImage are handled; any other Squircle subtype throws
    // NoWhenBranchMatchedException during composition.
    when (squircle) {
        is SquircleIcon -> com.bumptech.glide.c_2.r(squircle.icon, dimensions, modifier, null, false, true,
                squircle.colors, squircle.badge)
        is SquircleImage -> {
            com.bumptech.glide.c_2.s(squircle.image, dimensions, modifier, null, squircle.enabled, false,
                squircle.imageColors, squircle.badge)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun ColumnScope.renderMainInfo(
    modifier: Modifier = Modifier,
    mainInfo: SuccessMainInfoModelImpl,
    startNextAnimation: () -> Unit,
) {
    val style = mainInfo.style
    // Starts false and is set true by the effect below, which gives the visibility states a
    // false-to-true change right after the first composition.
    var animationDone by remember { mutableStateOf(value = false) }
    // Keyed on Unit, the effect runs once each time this enters composition and is not restarted
    // on recomposition.
    LaunchedEffect(Unit) {
        animationDone = true
    }
    // First state drives the alpha, second the vertical offset
    val (transitionAlpha, transitionTranslation) = rememberVisibilityStates(isAnimationComplete = animationDone)
    // The graphicsLayer reads the animated values, so everything inside the column, from squircle
    // to description, fades and moves as one layer.
    val columnModifier = modifier
            .widthIn(max = style.maxWidth)
            .padding(top = style.paddingTop, bottom = style.paddingBottom)
            .graphicsLayer(alpha = transitionAlpha.value, translationY = transitionTranslation.value)
    Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Squircle
        mainInfo.squircle?.let { squircleImage ->
            Box(modifier = Modifier.padding(style.padding), contentAlignment = Alignment.TopStart) {
                renderSquircle(squircle = squircleImage, dimensions = style.squircleDimensions,
                    modifier = Modifier.testTag("ViennaSuccessScreen.SQUIRCLE"))
            }
        }

        // The title is always rendered, while the squircle and description are skipped when their
        // model values are null.
        ContentBlock {
            MainInfoTitle(mainInfo = mainInfo)
        }

        // Description rendering
        mainInfo.description?.let { description ->
            renderTextBlock(text = description, modifier = Modifier.padding(style.titlePadding)
                    .testTag("ViennaSuccessScreen.DESCRIPTION"), textColor = style.descriptionTextColor, textAlign = TextAlign.Center,
                maxLines = style.minLines, textAppearance = toComposeTextStyle(style.descriptionTextStyle)
            )
        }
    }

    // Placed after the Column in the caller's ColumnScope, the footer lies outside the
    // graphicsLayer, so the column's alpha and offset do not apply to it; it receives the
    // animation flag directly instead.
    ContentBlock {
        MainInfoFooter(mainInfo = mainInfo, startNextAnimation = startNextAnimation, animationDone = animationDone)
    }
}
