/*
 * Renders a row in the templates list. The row shows a squircle icon, the template name and an
 * optional reject status, and it can slide sideways to reveal edit and delete buttons.
 * SwipeableTemplateItem owns an AnchoredDraggableState with two anchors. It moves the cell left by
 * the drag offset and moves the button row right by the distance still left to drag, so the two
 * stay joined at the seam. A MutableState shared by all rows holds the id of the last row whose
 * anchor changed, and every other row slides back to Center when that id changes. TemplateCell
 * builds the badge and icon from the model, using buildIconContent as the resource-based fallback.
 */
package app.bindings

import app.ui.colors.ViennaSquircleCell
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.tokens.ColorTokens
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import ru.telvoro.valvorio.presentation.model.templates.TemplatesModel
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

// --- IconButton ---
@Composable
fun IconButton(
    onClick: () -> Unit,
    backgroundColor: Color,
    painter: Painter,
    size: Dp,
    tint: Color,
    modifier: Modifier = Modifier
) {
    // The size is applied before the background and click, so the colour and the touch area both
    // cover exactly the given square, with the image centred in it.
    Box(
        modifier = modifier
            .size(size)
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        UiHelpers.ImageBlock(
            painterImage = painter,
            contentDescription = null,
            style = IconStyle(null),
            tintColor = tint
        )
    }
}

// --- EditDeleteButtons ---
@Composable
fun EditDeleteButtons(
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    spacing: Dp,
    modifier: Modifier
) {
    // Edit comes first and delete second, so delete sits at the far end of the row, at the screen
    // edge once the row is fully revealed.
    Row(
        modifier = modifier
    ) {
        // Spacing is used as the side of each square button, so the row is twice that wide.
        IconButton(
            onClick = onEditClick,
            backgroundColor = ColorTokens.secondaryBackground(),
            painter = painterResource(ru.telvoro.uikit.compose.common.R.drawable.vienna_icon_edit),
            size = spacing,
            tint = ColorTokens.primaryIcon()
        )
        // The test tag sits only on the delete button, so tests can find it without matching the
        // edit button.
        IconButton(
            onClick = onDeleteClick,
            backgroundColor = ColorTokens.negative,
            painter = painterResource(ru.telvoro.uikit.compose.common.R.drawable.vienna_icon_trash_delete),
            size = spacing,
            tint = ColorTokens.onNegative,
            modifier = Modifier.testTag("delete_template_button_tag")
        )
    }
}

// --- TemplateCell ---
@Composable
fun TemplateCell(
    model: TemplatesModel.TemplateModel,
    modifier: Modifier,
    content: GarroVoRightSideContent?
) {
    // Build status badge if needed
    val statusBadge = if (model.isAutomatic && !model.status.isActive) {
        val backgroundColor = ColorTokens.onNegative
        val contentColor = ColorTokens.negative
        // This case holds for an automatic template whose status is inactive. The stroke uses the
        // badge's own background colour, so the border blends into the badge.
        StatusBadge(
            DefaultStatusBadgeStyle(
                backgroundColor = backgroundColor,
                contentColor = contentColor,
                strokeColor = backgroundColor,
                icon = painterResource(ru.telvoro.uikit.compose.common.R.drawable.vienna_icon_cross_16),
                strokeWidth = ColorTokens.badgeBorder(),
                showContent = true
            )
        )
    } else if (model.isAutomatic) {
        // This case holds for an automatic template that is active. It shows the autopay glyph on
        // an accent colour with an onNegative stroke; a template that is not automatic gets no
        // badge at all.
        StatusBadge(
            DefaultStatusBadgeStyle(
                backgroundColor = ColorTokens.primaryIcon(),
                contentColor = ColorTokens.accent,
                icon = painterResource(ru.telvoro.uikit.compose.common.R.drawable.vienna_icon_autopay_16),
                strokeColor = ColorTokens.onNegative,
                strokeWidth = ColorTokens.badgeBorder(),
                showContent = true
            )
        )
    } else null

    // Icon
    val iconContent = if (model.icon.iconUrl.isEmpty()) {
        // Use icon by resource id
        buildIconContent(model.icon, statusBadge)
    } else {
        // Load the icon bitmap by URL
        val bitmap: ImageBitmap? = ImageLoaders.rememberImageBitmap(model.icon.iconUrl).value
        // An empty URL means no remote image, so the drawable chosen by the model is used.
        // Otherwise the drawable is also shown until the loader yields a bitmap, and it stays in
        // place if no bitmap ever arrives.
        if (bitmap != null) {
            SquircleImageModel(
                image = BitmapPainter(bitmap),
                colors = SquircleDimensionsKt.createGrayscaleImageColors(),
                badge = statusBadge
            )
        } else {
            buildIconContent(model.icon, statusBadge)
        }
    }

    // Status line
    val rejectStatus = TextValue(text = StringResources.getString(StringIds.templates_v2_automatic_status_reject))
    // The status line is shown under exactly the same condition as the cross badge, so the reject
    // text always appears together with it.
    val statusLine = if (model.isAutomatic && !model.status.isActive) {
        rejectStatus
    } else null

    // Style
    val style = SharedFunctionsKt.createListItemStyle()

    // Colors
    val colors = defaultTooltipColors(
        tooltipColor = ColorTokens.negative
    )

    // The caller's right-side content is passed through unchanged, so a null value leaves that
    // side of the cell empty.
    ViennaSquircleCell(
        model = iconContent,
        content = TitleFirstContent(
            titleLine = TextValue(text = model.name),
            statusLine = statusLine
        ),
        rightSideContent = content,
        style = style,
        colors = colors,
        modifier = modifier
    )
}

// --- SwipeableTemplateItem ---
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableTemplateItem(
    item: TemplatesModel.TemplateModel,
    isSwipeEnabled: Boolean,
    onItemClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    anchoredDraggableItemId: MutableState<String?>,
    modifier: Modifier
) {
    val density = LocalDensity.current
    // The button size also sets the row height, so each action button is a square that fills the
    // row.
    val actionButtonSize = 72.dp
    val rowHeight = actionButtonSize
    // Two buttons give a swipe distance of 144dp; at a density of 2.0, swipeWidthPx is 288.
    val swipeWidth = actionButtonSize * 2
    val swipeWidthPx = with(density) { swipeWidth.toPx() }
    val scope = rememberCoroutineScope()

    // The state is created once per composition of this row, using the pixel width and item id
    // from that first pass.
    val itemDraggableState = remember {
        // Releasing the row past half the gap, 72dp of 144dp, settles it on the nearer anchor
        // beyond that point. A fling faster than 72dp per second, in pixels, settles it on the
        // next anchor in the fling direction instead.
        AnchoredDraggableState(
            initialValue = AlignmentSide.Center,
            anchors = DraggableAnchors {
                // Center (offset 0) is the closed position. End (offset swipeWidthPx) is fully
                // open, with both buttons showing.
                AlignmentSide.Center at 0f
                AlignmentSide.End at swipeWidthPx
            },
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { actionButtonSize.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = {
                anchoredDraggableItemId.value = item.id
                true
            }
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight)
    ) {
        // Action buttons slide in from the end as the cell is swiped
        val buttonsModifier = Modifier
            .align(Alignment.CenterEnd)
            .offset { IntOffset((swipeWidthPx - itemDraggableState.requireOffset()).roundToInt(), 0) }
        // Each callback is remembered once, so the same lambda instance is reused across
        // recompositions.
        val onDelete: () -> Unit = remember {
            {
                // The launch returns at once, so onDeleteClick runs while the row is still sliding
                // closed, without waiting for the animation to finish.
                scope.launch { itemDraggableState.animateTo(AlignmentSide.Center) }
                onDeleteClick()
            }
        }
        val onEdit: () -> Unit = remember {
            {
                scope.launch { itemDraggableState.animateTo(AlignmentSide.Center) }
                onEditClick()
            }
        }
        EditDeleteButtons(
            onDeleteClick = onDelete,
            onEditClick = onEdit,
            spacing = actionButtonSize,
            modifier = buttonsModifier
        )

        // The negative offset moves the cell left by exactly the amount the buttons move in, so no
        // gap opens between them.
        val swipeModifier = Modifier
            .offset { IntOffset(-itemDraggableState.requireOffset().roundToInt(), 0) }
            .anchoredDraggable(
                state = itemDraggableState,
                orientation = Orientation.Horizontal
            )
            .clickable { onItemClick() }
        val cellModifier = Modifier
            .fillMaxSize()
            .align(Alignment.CenterStart)
            .then(
                if (!isSwipeEnabled) swipeModifier else Modifier
            )
            .background(ColorTokens.cellBackground())
        val dragIcon = IconContent(
            icon = painterResource(ru.telvoro.uikit.compose.common.R.drawable.vienna_icon_drag)
        )

        TemplateCell(
            model = item,
            modifier = cellModifier,
            content = if (!isSwipeEnabled) null else dragIcon
        )
    }

    // Close this item when another item becomes the swiped one
    LaunchedEffect(anchoredDraggableItemId.value) {
        if (anchoredDraggableItemId.value != item.id) {
            itemDraggableState.animateTo(AlignmentSide.Center)
        }
    }
}

// --- Helper: buildIconContent ---
@Composable
fun buildIconContent(
    icon: TemplatesModel.TemplateModel.TemplateIcon,
    statusBadge: StatusBadge?
): ViennaSquircleModel {
    // A true flag shows the drawable as an image with grayscale image colours. Otherwise it is
    // drawn as an icon on token background, stroke and tint colours. Both branches treat
    // iconOperationType as a drawable resource id and attach the same badge.
    return if (icon.isOriginalColorFromIcon) {
        SquircleImageModel(
            image = painterResource(icon.iconOperationType),
            colors = SquircleDimensionsKt.createGrayscaleImageColors(),
            badge = statusBadge
        )
    } else {
        SquircleIconModel(
            icon = painterResource(icon.iconOperationType),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconBackground(),
                ColorTokens.iconStroke(),
                ColorTokens.iconTint(),
                ColorTokens.badgeBorder()
            ),
            badge = statusBadge
        )
    }
}
