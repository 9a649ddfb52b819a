/*
 * Renders a cell title row with a title and subtitle block on the left and an optional right-side
 * element, either a mini button, circle button, label or icon, laid out next to each other by
 * CellTitleSidesMeasurePolicy. The title entry points, both top-level and in CellTitleComposables,
 * lead to GarroVoTitleBody. It applies the size's padding and spacing and builds a slot lambda
 * only for each side that has content. sideBySideLayout then tags each slot with a layout id so
 * the policy can tell the two children apart. GarroVoTitleRightSide picks the widget from the
 * runtime type of the right-side content, and CellTitleSection wraps arbitrary content in a
 * SkeletonContainer.
 */
package ru.telvoro.alrazo.compose.widget.cell.title.v1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import buttonstate.CircleButtonState
import buttonstate.RegularCircleButton
import celltitle.CellTitleIconSpec
import ui.cell.CellTitleSidesMeasurePolicy
import ui.cell.IconContent
import ui.cell.LabelContent
import ui.cell.MiniButtonContent
import ui.cell.TitleAndSubtitleContent
import ui.cell.GarroVoTitleLambda
import celltitle.viennaCellTitleSize
import celltitle.viennaCellTitleStyle
import circlebutton.ViennaCircleButton
import iconcontainer.ViennaIconContainer
import label.ViennaLabel
import minibutton.ViennaMiniButton
import vienna.skeleton.SkeletonContainer

/**
 * A null side adds no child, so the measure policy sees zero, one or two children, told apart only
 * by their layout ids. The spacing Dp values reach the policy as raw .value floats and are not
 * converted to pixels here.
 */
@Composable
fun sideBySideLayout(
    modifier: Modifier,
    isRightSidePrioritized: Boolean,
    preferredSpacing: Dp,
    minimumSpacing: Dp,
    leftSide: (@Composable () -> Unit)?,
    rightSide: (@Composable () -> Unit)?
) {
    // Keyed on all three inputs, so a new policy is built only when a spacing or the priority
    // changes; otherwise Layout keeps the same instance across recompositions.
    val measurePolicy = remember(minimumSpacing, isRightSidePrioritized, preferredSpacing) {
        CellTitleSidesMeasurePolicy(minimumSpacing.value, preferredSpacing.value, isRightSidePrioritized)
    }

    Layout(
        content = {
            if (leftSide != null) {
                // "LeftSide" and "RightSide" are the only marks that distinguish the two children,
                // so renaming either id here changes what the measure policy can find.
                Box(modifier = Modifier.layoutId("LeftSide")) {
                    leftSide.invoke()
                }
            }

            if (rightSide != null) {
                Box(modifier = Modifier.layoutId("RightSide")) {
                    rightSide.invoke()
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        measurePolicy = measurePolicy
    )
}

/**
 * When the caller omits size or style, the defaults come from viennaCellTitleSize() and
 * viennaCellTitleStyle(), evaluated during composition at that call.
 */
@Composable
fun GarroVoTitle(
    leftSideContent: TitleAndSubtitleContent,
    rightSideContent: GarroVoTitleRightSideContent? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    size: GarroVoTitleSize = viennaCellTitleSize(),
    style: GarroVoTitleStyle = viennaCellTitleStyle()
) {
    GarroVoTitleBody(
        leftSideContent = leftSideContent,
        rightSideContent = rightSideContent,
        modifier = modifier,
        onClick = onClick,
        size = size,
        style = style
    )
}

@Composable
fun GarroVoTitleBody(
    leftSideContent: TitleAndSubtitleContent,
    rightSideContent: GarroVoTitleRightSideContent?,
    modifier: Modifier,
    onClick: () -> Unit,
    size: GarroVoTitleSize,
    style: GarroVoTitleStyle
) {
    // Padding is applied ahead of fillMaxWidth on the caller's modifier, and sideBySideLayout adds
    // fillMaxWidth once more. graphicsLayer(clip = false) keeps children from being clipped to
    // these bounds, for example the circle button placed with an offset below.
    sideBySideLayout(
        modifier = modifier
            .padding(size.padding())
            .fillMaxWidth()
            .graphicsLayer(clip = false),
        isRightSidePrioritized = size.isRightSidePrioritized(),
        preferredSpacing = size.preferredSpacing(),
        minimumSpacing = size.minimumSpacing(),
        leftSide = if (leftSideContent.title != null || leftSideContent.subtitle != null) {
            {
                ComposeSlotLambda(
                    size = size, content = leftSideContent, style = style
                )
            }
        } else null,
        rightSide = if (rightSideContent != null) {
            {
                GarroVoTitleRightSide(
                    content = rightSideContent, size = size, style = style, onClick = onClick
                )
            }
        } else null
    )
}

@Composable
fun GarroVoTitleRightSide(
    content: GarroVoTitleRightSideContent,
    size: GarroVoTitleSize,
    style: GarroVoTitleStyle,
    onClick: () -> Unit
) {
    // The widget depends on the runtime type of content. Of these branches, only IconContent is
    // handed the title's onClick; the mini button, circle button and label branches do not receive
    // it.
    when (content) {
        is MiniButtonContent -> ViennaMiniButton(
            modifier = Modifier
                .padding(top = size.miniButtonTopPadding())
                .testTag("GarroVoTitleMiniButton"),
            content = content.model,
            style = style.miniButtonStyle()
        )

        is GarroVoTitleButtonContent -> {
            val buttonIcon: @Composable () -> Unit = {
                GarroVoTitleButtonIcon(content, style)
            }
            ViennaCircleButton(
                state = CircleButtonState(false, RegularCircleButton),
                modifier = Modifier.layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, size.buttonTopPadding().roundToPx())
                    }
                },
                style = style.circleButtonStyle(),
                horizontalOffset = -8,
                verticalOffset = -16,
                content = { buttonIcon() }
            )
        }

        is LabelContent -> ViennaLabel(
            content = content.title,
            modifier = Modifier
                .padding(top = size.labelTopPadding())
                .testTag("GarroVoTitleLabel"),
            style = style.labelStyle(),
            trailingIcon = size.labelSize(),
            maxLines = Int.MAX_VALUE
        )

        is IconContent -> ViennaIconContainer(CellTitleIconSpec) {
            // The only right-side branch that forwards the title's onClick.
            GarroVoTitleLambda(size, content, onClick, style)
        }
    }
}

/**
 * It takes the same parameters as GarroVoTitle in the same order and passes them positionally, so
 * reordering either signature silently mismatches arguments.
 */
@Composable
fun CellTitle(
    title: TitleAndSubtitleContent,
    rightContentView: GarroVoTitleRightSideContent? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    sizes: GarroVoTitleSize = viennaCellTitleSize(),
    style: GarroVoTitleStyle = viennaCellTitleStyle()
) {
    GarroVoTitle(title, rightContentView, modifier, onClick, sizes, style)
}

@Composable
fun CellTitleSection(
    isTitleVisible: Boolean,
    modifier: Modifier = Modifier,
    isSkeletonFlag: Boolean = true,
    size: GarroVoTitleSize = viennaCellTitleSize(),
    content: @Composable () -> Unit
) {
    // SkeletonContainer gets the negation of isSkeletonFlag, so with the default true it receives
    // false. The skeleton lambda gets the same size and isTitleVisible as the section.
    SkeletonContainer(
        !isSkeletonFlag,
        modifier,
        { CellTitleSkeleton(size, isTitleVisible) },
        content
    )
}

/**
 * The names under which callers reach the cell title composables above (Kotlin as members, Java as
 * static methods). Each forwards to the top-level composable of the same shape.
 */
object CellTitleComposables {

    /**
     * Inside this object, the unqualified GarroVoTitle call resolves to the member GarroVoTitle
     * below, not the top-level one. That member goes straight to GarroVoTitleBody, which gives the
     * same result.
     */
    @JvmStatic
    @Composable
    fun cellTitle(
        content: TitleAndSubtitleContent,
        icon: GarroVoTitleRightSideContent? = null,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        size: GarroVoTitleSize = viennaCellTitleSize(),
        style: GarroVoTitleStyle = viennaCellTitleStyle()
    ) {
        GarroVoTitle(content, icon, modifier, onClick, size, style)
    }

    @JvmStatic
    @Composable
    fun CellTitle(
        content: TitleAndSubtitleContent,
        icon: GarroVoTitleRightSideContent? = null,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        size: GarroVoTitleSize = viennaCellTitleSize(),
        style: GarroVoTitleStyle = viennaCellTitleStyle()
    ) {
        GarroVoTitle(content, icon, modifier, onClick, size, style)
    }

    @JvmStatic
    @Composable
    fun TitleCell(
        content: TitleAndSubtitleContent,
        icon: GarroVoTitleRightSideContent? = null,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
        size: GarroVoTitleSize = viennaCellTitleSize(),
        style: GarroVoTitleStyle = viennaCellTitleStyle()
    ) {
        GarroVoTitle(content, icon, modifier, onClick, size, style)
    }

    /**
     * It has no defaults, unlike the three forwards above, so Java callers must pass every
     * argument.
     */
    @JvmStatic
    @Composable
    fun GarroVoTitle(
        content: TitleAndSubtitleContent,
        icon: GarroVoTitleRightSideContent?,
        modifier: Modifier,
        onClick: () -> Unit,
        size: GarroVoTitleSize,
        style: GarroVoTitleStyle
    ) {
        GarroVoTitleBody(content, icon, modifier, onClick, size, style)
    }

    /** The skeleton-capable title: [title] is shown unless the container draws the skeleton. */
    @JvmStatic
    @Composable
    fun cellTitleSection(
        isTitleVisible: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        size: GarroVoTitleSize = viennaCellTitleSize(),
        title: @Composable () -> Unit
    ) {
        // enabled is passed as isSkeletonFlag, so CellTitleSection negates it before
        // SkeletonContainer sees it.
        CellTitleSection(isTitleVisible, modifier, enabled, size, title)
    }

    @JvmStatic
    @Composable
    fun RightSideContent(
        content: GarroVoTitleRightSideContent,
        size: GarroVoTitleSize,
        style: GarroVoTitleStyle,
        onClick: () -> Unit
    ) {
        GarroVoTitleRightSide(content, size, style, onClick)
    }

    /**
     * The lowercase call below resolves to the top-level sideBySideLayout, because this member's
     * name starts with a capital letter.
     */
    @JvmStatic
    @JvmName("SideBySideLayout")
    @Composable
    fun SideBySideLayout(
        modifier: Modifier,
        isRightSidePrioritized: Boolean,
        preferredSpacing: Dp,
        minimumSpacing: Dp,
        leftSide: (@Composable () -> Unit)?,
        rightSide: (@Composable () -> Unit)?
    ) {
        sideBySideLayout(modifier, isRightSidePrioritized, preferredSpacing, minimumSpacing, leftSide, rightSide)
    }
}
