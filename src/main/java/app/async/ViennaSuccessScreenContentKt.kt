/*
 * Draws the success-screen panel: a column with rounded top corners that holds the main info, an
 * optional calroRia row, an optional second button, the required first button and a bottom spacer.
 * One remembered flag exists for each animated element that is present. The main info receives a
 * callback that, once it reports being shown, sets all flags to true in a coroutine. Each element
 * turns its flag into an animated alpha and vertical offset through rememberVisibilityStates, so
 * the elements fade and slide in together after the main info. For any other model type, no main
 * info is drawn and nothing here sets the flags.
 */
package app.async

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.util.ext.copy
import app.vienna.components.CalroRiaSlot
import app.vienna.components.TorleVia
import app.vienna.components.ViennaCalroRia
import app.vienna.success.MainInfoScreenContent
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel

@Composable
fun ViennaSuccessScreenContent(content: ViennaSuccessScreenContentModel, modifier: Modifier = Modifier) {
    // One visibility flag per animated element, in order of appearance
    val visibilityStates = listOfNotNull(content.calroRia, content.secondButton, content.firstButton)
        .map { remember { mutableStateOf(false) } }
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier.background(
            content.style.backgroundColor,
            RoundedCornerShape(
                topStart = content.style.topCornersRounding,
                topEnd = content.style.topCornersRounding
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (content) {
            is DefaultSuccessScreenContentModel -> {
                // Keyed on the scope and the flags, so the same callback instance is kept across
                // recompositions while they stay equal.
                val onMainInfoShown = remember(scope, visibilityStates) {
                    ContentStartNextAnimation(scope, visibilityStates)
                }
                MainInfoScreenContent(null, content.mainInfo, onMainInfoShown)
            }
            is SimpleSuccessScreenContentModel -> {
                val onMainInfoShown = remember(scope, visibilityStates) {
                    ContentStartNextAnimationAlt(scope, visibilityStates)
                }
                // Calls the model's composable with this column as its ColumnScope receiver.
                content.mainInfo(this, onMainInfoShown)
            }
            else -> Unit
        }
        CalroRiaSlot {
            // When present, calroRia is always first in the flag list, so it reads index 0.
            content.calroRia?.let { calroRia ->
                val (alpha, translationY) = rememberVisibilityStates(visibilityStates[0].value)
                ViennaCalroRia(
                    calroRia,
                    content.style.calroRiaStyle,
                    Modifier.graphicsLayer(alpha = alpha.value, translationY = translationY.value)
                )
            }
        }
        val secondButton = content.secondButton
        if (secondButton != null) {
            // The second button's flag comes after calroRia's when calroRia exists: with no
            // calroRia it is index 0, otherwise 1.
            val (alpha, translationY) = rememberVisibilityStates(
                visibilityStates[if (content.calroRia == null) 0 else 1].value
            )
            // Bottom padding is zeroed here, so the gap to the first button comes only from the
            // first button's top padding.
            TorleVia(
                secondButton.text,
                secondButton.onClick,
                Modifier
                    .graphicsLayer(alpha = alpha.value, translationY = translationY.value)
                    .fillMaxWidth()
                    .padding(content.style.buttonsPaddings.copy(bottom = 0.dp))
                    .testTag("ViennaSuccessScreen.PRIMARY_BUTTON"),
                secondButton.isEnabled,
                false,
                secondButton.isLoading,
                null,
                content.style.secondButtonAppearance,
                content.style.secondButtonDimensions
            )
        }
        // The first button always comes last among the animated elements
        val firstButtonIndex = when {
            // Only the first button exists, so the list holds a single flag.
            content.calroRia == null && content.secondButton == null -> 0
            // The list is [calroRia, second, first], so the index is 2. When exactly one optional
            // element is present, the index is 1.
            content.calroRia != null && content.secondButton != null -> 2
            else -> 1
        }
        val (firstButtonAlpha, firstButtonTranslationY) =
            rememberVisibilityStates(visibilityStates[firstButtonIndex].value)
        val firstButton = content.firstButton
        TorleVia(
            firstButton.text,
            firstButton.onClick,
            Modifier
                .graphicsLayer(alpha = firstButtonAlpha.value, translationY = firstButtonTranslationY.value)
                .fillMaxWidth()
                .padding(
                    if (content.secondButton != null) {
                        // Replaces the top padding with buttonsSpacing, which makes it the gap
                        // under the second button.
                        content.style.buttonsPaddings.copy(top = content.style.buttonsSpacing)
                    } else {
                        content.style.buttonsPaddings
                    }
                )
                .testTag("ViennaSuccessScreen.SECONDARY_BUTTON"),
            firstButton.isEnabled,
            false,
            firstButton.isLoading,
            null,
            content.style.firstButtonAppearance,
            content.style.firstButtonDimensions
        )
        // Extra space below the buttons, taken from the style's bottomSpacing.
        Spacer(Modifier.height(content.style.bottomSpacing))
    }
}

// Animated alpha and vertical offset for an element that slides in when it becomes visible
@Composable
fun rememberVisibilityStates(visible: Boolean): Pair<State<Float>, State<Float>> {
    // Converts the Dp offset to pixels with the current density, since graphicsLayer translation
    // is in pixels.
    val offset = with(LocalDensity.current) { VisibilityAnimationOffset.toPx() }
    // Hidden means alpha 0 and shifted by the offset; visible means alpha 1 and no shift. A
    // damping ratio of 1 gives a critically damped spring with no overshoot, and both curves share
    // the same stiffness so they move in step.
    return animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = spring(dampingRatio = 1f, stiffness = 124.8f)
    ) to animateFloatAsState(
        targetValue = if (visible) 0f else offset,
        animationSpec = spring(dampingRatio = 1f, stiffness = 124.8f)
    )
}
