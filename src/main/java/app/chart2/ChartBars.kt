/*
 * Composables for the bar chart: a caption line, a bar wrapped in a popup with a title and
 * subtitle, and a single animated bar. AnimatedChartBar turns the bar model and the selected and
 * collapsed flags into animated height, marker offset and color states and hands them to
 * BarCanvasDrawer, which reads them when the canvas draws. ChartBarPopup passes one remembered
 * popup-width state both to the event handler and to the popup content, so both hold the same
 * mutable value.
 */
package app.chart2

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.compose.wrappers2.ChartBarComposableLambda
import app.layout.LayoutModifiers
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel
import ru.telvoro.zenlator.presentation.model.ChartModel

@Composable
fun ChartCaption(text: String) {
    val color = ColorTokens.dynamicColorLowerN0()
    val caption = LocalViennaTypography.current.caption
    // The text fills the full width, is centered horizontally, sits 8dp below whatever comes
    // before it and uses the theme's caption style.
    StringResources.Text(
        text,
        LayoutModifiers.applyAlignment(
            Alignment.CenterHorizontally,
            Modifier.fillMaxWidth(1.0f).padding(top = 8.dp)
        ),
        color,
        3,
        1,
        0,
        null,
        null,
        caption
    )
}

@Composable
fun ChartBarPopup(
    bar: ChartModel.BarModel,
    style: ChartBarStyleModel,
    isSelected: Boolean,
    isFocused: Boolean,
    onClick: Function1<Int, Unit>
) {
    val popupWidth = remember { mutableFloatStateOf(0.0f) }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // The screen width is read and converted to pixels once, on first composition, and kept across
    // recompositions.
    val screenWidthDp = remember { configuration.screenWidthDp }
    val screenWidthPx = remember { with(density) { screenWidthDp.dp.toPx() } }
    val horizontalPaddings = style.barHorizontalPaddings
    ChartComposables.ChartBarPopup(
        bar.popupInfo.title,
        bar.popupInfo.subtitle,
        isFocused,
        remember(onClick) { AccessViaEmailViewEventHandler(onClick, popupWidth, 0) }
    ) {
        ChartBarComposableLambda(
            style,
            horizontalPaddings,
            density,
            screenWidthPx,
            popupWidth,
            bar,
            isFocused,
            isSelected,
            onClick
        )
    }
}

@Composable
fun AnimatedChartBar(
    bar: ChartModel.BarModel,
    isSelected: Boolean,
    isCollapsed: Boolean,
    style: ChartBarStyleModel,
    onClick: Function0<Unit>
) {
    // Captured once: later changes to bar.volume reach barHeight below, but the labels,
    // heightOffset and the drawer keep using this first value.
    val volume = remember { bar.volume }
    // Collapsing animates the bar down to 0dp; otherwise it animates toward bar.volume in dp, so
    // volume is used directly as a height in dp.
    val barHeight = animateDpAsState(
        if (isCollapsed) 0.dp else bar.volume.dp,
        label = "$volume targetHeight"
    )
    val interactionSource = remember { MutableInteractionSource() }
    val defaultColor = style.defaultColor()
    val nonActiveColor = style.nonActiveColor()
    val selectedColor = style.selectedColor()
    val unselectedColor = style.unselectedColor()
    val selectionTransition = updateTransition(isSelected, label = "$volume selectionTransition")
    // When selected, the offset animates over 300ms to the gap above the bar, e.g. maxHeight 120
    // and volume 50 give 70dp, which is where the marker line ends; when deselected it returns to
    // 0.
    val heightOffset = selectionTransition.animateDp(transitionSpec = { tween(300) }) { selected ->
        if (selected) (style.maxHeight - volume).dp else 0.dp
    }
    val barColor = selectionTransition.animateColor(transitionSpec = { tween(300) }) { selected ->
        when {
            selected -> selectedColor.value
            bar.isNonActive -> nonActiveColor.value
            bar.isClickable -> defaultColor.value
            else -> unselectedColor.value
        }
    }
    // The touch area is the whole bar slot, width by maxHeight, not just the drawn bar; it shows
    // no ripple and ignores taps unless the bar is clickable.
    val modifier = Modifier
        .size(style.width.dp, style.maxHeight.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = bar.isClickable,
            onClick = onClick
        )
    // The keys are the State objects and flags rather than their values, so animation frames don't
    // recreate the drawer; it reads the values while drawing.
    val drawer = remember(barHeight, style, barColor, isSelected, heightOffset, selectedColor) {
        BarCanvasDrawer(style, isSelected, volume, barHeight, barColor, heightOffset, selectedColor)
    }
    Canvas(modifier, drawer)
}
