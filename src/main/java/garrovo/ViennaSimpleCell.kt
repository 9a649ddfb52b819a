/*
 * Renders a design-system list cell. The public entry wraps the cell in a column that adds an
 * optional whole-cell click action and an optional error caption below the cell. The inner cell
 * hands its left part and optional right part to a custom Layout. That Layout's measure policy
 * receives the icon size, width, end spacing, click state and the right part's vertical alignment.
 * The left part stacks its start and end renderings in a column, swapping their order for
 * description-first content, while the right part picks a text, icon, indicator, radio, switcher,
 * checkbox or badge widget by content type. One dimensions object and one colors object are passed
 * down unchanged through every level.
 */
package garrovo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import alrazo.badge.ViennaBadge
import app.ui.layout.BadgeContent
import app.ui.layout.CheckboxContent
import app.ui.layout.VerticalAlignment
import app.ui.layout.IconContent
import app.ui.layout.IndicatorContent
import app.ui.layout.RadioContent
import app.ui.layout.SwitcherContent
import app.ui.layout.DescriptionFirstContent
import checkbox.ViennaCheckbox
import app.ui.compose4.ViennaIndicatorDefaults
import modifiers.thenIfNotNull
import vienna.skeleton.SkeletonContainer
import providers.WithContentStyle
import radio.ViennaRadio
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions
import ru.telvoro.alrazo.compose.widget.indicator.ViennaIndicator
import selectable.selectableBoxColors
import switcher.SwitchRow
import switcher.switchColors
import text.ViennaText
import app.ui.theme2.textStyle

@Composable
internal fun SimpleCell(
    leftSideContent: GarroVoLeftSideContent,
    rightSideContent: GarroVoRightSideContent?,
    isEnabled: Boolean,
    isClickable: Boolean,
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors,
    modifier: Modifier = Modifier,
) {
    // The right part's vertical alignment is read with a safe call, so a cell without right
    // content passes null to the layout. isClickable, not isEnabled, becomes the layout's enabled
    // flag.
    Stack(
        modifier = modifier,
        enabled = isClickable,
        iconSize = dimensions.iconSize.dp,
        width = dimensions.width.dp,
        endSpacing = dimensions.endSpacing.dp,
        verticalAlignment = rightSideContent?.verticalAlignment
    ) {
        // Left content is always emitted first and right content second, so the measure policy
        // sees them as children in that order, and sees only one child when rightSideContent is
        // null.
        LeftSideContent(
            modifier = Modifier,
            content = leftSideContent,
            dimensions = dimensions,
            colors = colors
        )
        rightSideContent?.let {
            // isEnabled reaches only the right-side controls; the left side never receives it.
            RightSideContent(
                modifier = Modifier,
                content = rightSideContent,
                enabled = isEnabled,
                dimensions = dimensions,
                colors = colors
            )
        }
    }
}

// Lays out the cell parts with a measure policy that is rebuilt only when the click state or sizes change
@Composable
private fun Stack(
    modifier: Modifier,
    enabled: Boolean,
    iconSize: Dp,
    width: Dp,
    endSpacing: Dp,
    verticalAlignment: VerticalAlignment?,
    content: @Composable () -> Unit,
) {
    // The alignment is held in an updated State rather than used as a remember key, so a new
    // alignment reaches the existing policy object when it next measures, without building a new
    // policy.
    val verticalAlignmentState = rememberUpdatedState(verticalAlignment)
    Layout(
        content = content,
        modifier = modifier.fillMaxWidth(),
        measurePolicy = remember(enabled, iconSize, width) {
            SimpleCellMeasurePolicy(width, iconSize, enabled, endSpacing, verticalAlignmentState)
        }
    )
}

@Composable
private fun RightSideIcon(
    icon: IconContent,
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors
) {
    // Standalone right icons and icons placed beside right-side text both go through this helper,
    // so both get the same content style.
    WithContentStyle(SimpleCellIconStyle) {
        icon.Render(dimensions, colors)
    }
}

@Composable
private fun LeftSideContent(
    modifier: Modifier,
    content: GarroVoLeftSideContent,
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors
) {
    // Both halves are wrapped as ColumnScope lambdas so ContentRow can invoke them in either order
    // inside its Column.
    val startContent: @Composable ColumnScope.() -> Unit = {
        content
            .RenderStart(
                colors = colors,
                dimensions = dimensions
            )
    }
    val endContent: @Composable ColumnScope.() -> Unit = {
        content.RenderEnd(
            colors = colors,
            dimensions = dimensions
        )
    }

    // For DescriptionFirstContent the true flag makes ContentRow emit the end part above the start
    // part. Every other left content keeps the start part above the end part.
    ContentRow(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        content = startContent,
        endContent = endContent,
        dimensions = dimensions,
        isEnabled = content is DescriptionFirstContent,
    )
}

@Composable
private fun RightSideContent(
    modifier: Modifier,
    content: GarroVoRightSideContent,
    enabled: Boolean,
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors
) {
    // Each right-side widget is centred inside this box, within whatever space the measure policy
    // gives the second child.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Only the indicator, radio, switcher, checkbox and badge branches carry test tags; text
        // and icon content are untagged here. Radio, switcher and checkbox receive the enabled
        // flag. The indicator style and the checkbox colors fall back to defaults when the content
        // leaves them null.
        when (content) {
            is GarroVoRightSideContent.RightSideTextContent -> {
                RightSideText(
                    content = content,
                    modifier = modifier,
                    dimensions = dimensions,
                    colors = colors,
                )
            }

            is IconContent -> RightSideIcon(
                content,
                dimensions,
                colors
            )

            is IndicatorContent ->
                ViennaIndicator(
                    modifier = Modifier.testTag("GarroVo.RightSideContent.INDICATOR"),
                    model = content.model,
                    style = content.style ?: ViennaIndicatorDefaults.style(),
                )

            is RadioContent ->
                ViennaRadio(
                    enabled = enabled,
                    checked = content.checked,
                    modifier = Modifier.testTag("GarroVo.RightSideContent.RADIO"),
                    colors = selectableBoxColors()
                )

            is SwitcherContent ->
                SwitchRow(
                    checked = content.checked,
                    modifier = Modifier.testTag("GarroVo.RightSideContent.SWITCHER"),
                    enabled = enabled,
                    colors = switchColors()
                )

            is CheckboxContent ->
                ViennaCheckbox(
                    enabled = enabled,
                    checked = content.checked,
                    modifier = Modifier.testTag("GarroVo.RightSideContent.CHECKBOX"),
                    colors = content.colors ?: selectableBoxColors(),
                    type = content.type
                )

            is BadgeContent ->
                ViennaBadge(
                    Modifier.testTag("GarroVo.RightSideContent.BADGE"),
                    content.text,
                    null,
                    content.size,
                    content.state
                )
        }
    }
}

@Composable
private fun RightSideText(
    content: GarroVoRightSideContent.RightSideTextContent,
    modifier: Modifier,
    dimensions: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors
) {
    // The icon is placed in one of two ways. With isAlignIconByTitle true, it sits beside the
    // title row inside the column. Otherwise it sits beside the whole text column. A null icon
    // gives text only in both cases.
    val icon = content.icon

    // Places the given text next to the icon
    val iconContentColumn: @Composable (@Composable () -> Unit, IconContent) -> Unit = { text, iconContent ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            text()
            RightSideIcon(
                icon = iconContent,
                dimensions = dimensions,
                colors = colors,
            )
        }
    }

    val textColumnContent: @Composable () -> Unit = {
        Column(
            modifier = modifier,
        ) {
            val title: @Composable () -> Unit = {
                ViennaText(
                    text = content.title,
                    style = dimensions.titleStyle.textStyle(),
                )
            }
            // Example: icon present and isAlignIconByTitle true gives Column containing Row(title,
            // icon). The outer check at the bottom is then false, so the column is emitted bare.
            if (icon != null && content.isAlignIconByTitle) {
                iconContentColumn(title, icon)
            } else {
                title()
            }
        }
    }

    // Example: icon present and isAlignIconByTitle false gives Row(Column(title), icon). The inner
    // check above is then false, so the title is emitted without the icon and the icon never
    // appears twice.
    if (icon != null && !content.isAlignIconByTitle) {
        iconContentColumn(textColumnContent, icon)
    } else {
        textColumnContent()
    }
}

// Shows both parts one above the other; when isEnabled is set, endContent goes first
@Composable
private fun ContentRow(
    modifier: Modifier,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable ColumnScope.() -> Unit,
    endContent: (@Composable ColumnScope.() -> Unit)?,
    dimensions: ViennaSimpleCellDimensions,
    isEnabled: Boolean,
) {
    // The gap between the two parts equals dimensions.minHeight. spacedBy adds space only between
    // emitted children, so if one part emits nothing, no gap appears.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.minHeight.dp),
        horizontalAlignment = horizontalAlignment,
    ) {
        if (isEnabled) {
            endContent?.invoke(this)
            content()
        } else {
            content()
            endContent?.invoke(this)
        }
    }
}

@Composable
internal fun ErrorText(
    errorText: AnnotatedString,
    size: ViennaSimpleCellDimensions,
    colors: ViennaSimpleCellColors
) {
    // The top padding reuses dimensions.height. errorColor goes through Compose Color's ULong
    // constructor, which takes the packed internal color value rather than an ARGB integer.
    ViennaText(
        text = errorText,
        modifier = Modifier
            .padding(top = size.height.dp)
            .testTag("GarroVo.ERROR_TEXT"),
        color = Color(colors.errorColor.toULong()),
        style = size.captionStyle.textStyle()
    )
}

/**
 * The simple cell of the design system: [leftSideContent] with optional [rightSideContent], an
 * optional error caption below and an optional click action on the whole cell.
 */
@Composable
fun ViennaSimpleCell(
    leftSideContent: GarroVoLeftSideContent,
    rightSideContent: GarroVoRightSideContent? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isClickable: Boolean = true,
    errorText: AnnotatedString? = null,
    onClick: (() -> Unit)? = null,
    dimensions: ViennaSimpleCellDimensions = viennaSimpleCellDimensions(),
    colors: ViennaSimpleCellColors = viennaSimpleCellColors(),
) = CellWithError(
    leftSideContent = leftSideContent,
    rightSideContent = rightSideContent,
    modifier = modifier,
    isEnabled = isEnabled,
    isClickable = isClickable,
    errorText = errorText,
    onClick = onClick,
    dimensions = dimensions,
    colors = colors,
)

@Composable
internal fun CellWithError(
    leftSideContent: GarroVoLeftSideContent,
    rightSideContent: GarroVoRightSideContent? = null,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isClickable: Boolean = true,
    errorText: AnnotatedString? = null,
    onClick: (() -> Unit)? = null,
    dimensions: ViennaSimpleCellDimensions = viennaSimpleCellDimensions(),
    colors: ViennaSimpleCellColors = viennaSimpleCellColors(),
) {
    // Modifier order matters. The clickable comes first, so the click area covers the padding. The
    // minimum height is applied before the padding, so dimensions.cellHeight includes the padding
    // rather than adding to it.
    Column(
        modifier = modifier
            .thenIfNotNull(onClick) { click -> clickable(onClick = click) }
            .defaultMinSize(minHeight = dimensions.cellHeight)
            .padding(dimensions.padding)
            .fillMaxWidth(),
    ) {
        // The cell content always comes first in the column, so any error caption is laid out
        // below it at the column's start.
        SimpleCell(
            leftSideContent = leftSideContent,
            rightSideContent = rightSideContent,
            isEnabled = isEnabled,
            isClickable = isClickable,
            dimensions = dimensions,
            colors = colors
        )
        // A null errorText emits nothing, so the column holds only the cell and its height comes
        // from the cell or from the minimum height.
        if (errorText != null) {
            ErrorText(
                errorText = errorText,
                size = dimensions,
                colors = colors
            )
        }
    }
}

// Shows a placeholder instead of the cell content while the cell is disabled
@Composable
internal fun CellContainer(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    dimensions: ViennaSimpleCellDimensions = viennaSimpleCellDimensions(),
    simpleCellContent: @Composable () -> Unit,
) {
    // The first argument inverts isEnabled. The third argument is the placeholder: a full-width
    // box whose height is dimensions.height, and it receives the same modifier as the container.
    SkeletonContainer(
        !isEnabled,
        modifier,
        {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(dimensions.height.dp)
            )
        },
        simpleCellContent
    )
}
