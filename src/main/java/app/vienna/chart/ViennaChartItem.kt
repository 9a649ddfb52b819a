/*
 * Renders the label and the bar of a chart item in Compose. ChartItemLabel drives an
 * AnimatedVisibility from whether its text is null, so the badge fades in when text appears and
 * fades out when it goes away. ChartBarItem forwards all its arguments unchanged to
 * ChartItemComposable inside a ProvideViewConfiguration(0) scope. The file annotation sets the JVM
 * class name for these top-level functions to ChartItemKt.
 */
@file:JvmName("ChartItemKt")

package app.vienna.chart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.ixtario.content.TypographyStyle
import brimemex.compose.CardAccountComposable
import ru.telvoro.alrazo.compose.widget.chartitem.ViennaChartItemBarSize
import ui.ProvideViewConfiguration

@Composable
@JvmName("ChartItemLabel")
internal fun ChartItemLabel(
    text: String?,
    width: Dp,
    roundRadius: Dp,
    labelBackgroundColor: Color,
    chartItemLabelTextStyle: TypographyStyle
) {
    // Holds the text actually drawn in the badge, kept apart from the text parameter so the two
    // can differ while an animation runs.
    val shouldShowText = remember { mutableStateOf<String?>(null) }
    // Starting at true means the label is visible at first composition, so a null first text
    // starts a fade-out from visible.
    val visibleState = remember { MutableTransitionState(true) }
    // Assigned on every recomposition, so the fade starts as soon as text switches between null
    // and non-null.
    visibleState.targetState = text != null
    // Keeps the last text on screen while the label fades out
    if (visibleState.currentState || visibleState.isIdle) {
        shouldShowText.value = text
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(width)
            .sizeIn(maxWidth = roundRadius),
        contentAlignment = Alignment.BottomCenter
    ) {
        // fadeIn and fadeOut change only alpha, and the content stays composed until the exit
        // animation ends.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // orEmpty turns a null stored text into an empty string, so the badge can still be
            // composed during a transition.
            CardAccountComposable(
                text = shouldShowText.value.orEmpty(),
                textStyle = chartItemLabelTextStyle,
                backgroundColor = labelBackgroundColor
            )
        }
    }
}

@Composable
internal fun ChartBarItem(
    modifier: Modifier,
    isSelected: Boolean,
    amount: ViennaChartItemBarSize?,
    showBeforeBarText: Boolean,
    beforeBarText: String?,
    showAfterBarText: Boolean,
    afterBarText: String?,
    style: DefaultViennaChartItemStyle?,
    onClick: (() -> Unit)?,
) {
    ProvideViewConfiguration(0) {
        // Arguments are passed by name, so their order need not match the parameter list; a null
        // style, amount or onClick is passed on as is.
        ChartItemComposable(
            modifier = modifier,
            onClick = onClick,
            amount = amount,
            beforeBarText = beforeBarText,
            style = style,
            showBeforeBarText = showBeforeBarText,
            isSelected = isSelected,
            afterBarText = afterBarText,
            showAfterBarText = showAfterBarText
        )
    }
}
