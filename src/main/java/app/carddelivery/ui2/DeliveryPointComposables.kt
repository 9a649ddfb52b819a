/*
 * Builds the bottom-sheet content for choosing a card delivery point: a title with a drag handle,
 * an empty-result status, a scrollable list of points, and a loading row. PointsMap turns the list
 * of PointMarkerModel into one PointMarkerItem row per point and ends the list with an inset
 * spacer. Each row passes its whole model back through the click callback, so the caller decides
 * what selecting a point means. LoadingPlaceholder copies the cell padding, so the placeholder
 * lines up with the real rows.
 */
package app.carddelivery.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.passport.ui.BottomSheetComponents
import app.ui.layout.DescriptionContent
import app.ui.layout.TitleFirstContent
import app.ui.layout.TextValue
import app.ui.colors.DescriptionFirstCell
import app.ui.colors.SquircleImageModel
import app.ui.compose11.AnnotatedText
import app.ui.cell.cellStyle
import app.resources8.ViennaIconIds
import app.ui.theme2.LocalViennaTypography
import app.ui.theme2.ViennaColors
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createDefaultDimensions
import app.map.resources.CardDeliveryStrings
import brideren.IconSquircle
import app.brideren.StatusItemSquircle
import ru.telvoro.carddelivery.common.presentation.model.PointMarkerModel
import ru.telvoro.alrazo.compose.widget.cell.v3.DescriptionFirstContent

// Function: TitleSection
@Composable
internal fun TitleSection(title: String) {
    // The drag handle is placed first, so it sits above the title.
    Column(modifier = Modifier.fillMaxWidth()) {
        BottomSheetComponents.DragHandle()
        // The two padding calls add up to 16dp on both sides, 4dp above the title and 20dp below
        // it.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 4.dp, bottom = 20.dp),
            color = ViennaColors.textPrimary,
            style = LocalViennaTypography.current.h2
        )
    }
}

// Function: NotFoundContent
@Composable
internal fun NotFoundContent() {
    val icon = painterResource(ViennaIconIds.vienna_icon_heart_broken)
    val squircleColors = DefaultViennaSquircleColors(
        ViennaColors.backgroundSecondary,
        ViennaColors.backgroundDisabled,
        ViennaColors.textPrimary,
        ViennaColors.textDisabled
    )
    // fillMaxSize followed by wrapContentSize takes all the available space and then centres the
    // status item at its own measured size inside it.
    StatusItemSquircle(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(),
        squircle = IconSquircle(
            icon = icon,
            colorSquircle = squircleColors
        ),
        title = stringResource(CardDeliveryStrings.card_delivery_address_not_found_title),
        description = stringResource(CardDeliveryStrings.card_delivery_address_not_found_description)
    )
}

// Function: PointsMap
@Composable
internal fun PointsMap(
    isMapVisible: Boolean,
    points: List<PointMarkerModel>,
    onClickPoint: (PointMarkerModel) -> Unit
) {
    // This value comes from the navigation bar insets. The trailing spacer uses it so the last
    // point can scroll clear of the system bar.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    LazyColumn(
        modifier = Modifier
            .background(ViennaColors.background, RectangleShape)
            .fillMaxSize()
    ) {
        // When isMapVisible is false, or points is empty, the list holds only the trailing spacer.
        if (isMapVisible) {
            items(points) { point ->
                PointMarkerItem(
                    model = point,
                    onItemClick = onClickPoint
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(bottomPadding))
        }
    }
}

// Function: PointMarkerItem
@Composable
internal fun PointMarkerItem(
    model: PointMarkerModel,
    onItemClick: (PointMarkerModel) -> Unit
) {
    // remember keeps one interaction source across recompositions. Because of that, the pressed
    // state collected from it, which drives the background animation, is not lost each time the
    // row recomposes.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed and idle states use the same color
    val backgroundColor by animateColorAsState(
        targetValue = if (isPressed) ViennaColors.background else ViennaColors.background,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)
    )

    // clickable comes before background, so the whole full-width row is the touch target. A tap
    // reports the PointMarkerModel itself to the callback.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = { onItemClick(model) }
            )
            .background(backgroundColor, RectangleShape)
    ) {
        // A cell is drawn only for points that have an icon. When icon is null, the Box is left
        // empty and no address string is formatted.
        model.icon?.let { icon ->
            val address = String.format(
                stringResource(CardDeliveryStrings.card_delivery_address),
                model.address,
                model.city
            )
            // The card_delivery_address pattern receives the address and then the city, in that
            // order. The formatted distance goes in the top-right slot, and the bottom-right slot
            // gets an empty annotated text.
            DescriptionFirstCell(
                imageSquircle = SquircleImageModel(
                    image = painterResource(icon),
                    squircleDimensions = createDefaultDimensions(7)
                ),

                title = TitleFirstContent(
                    titleValue = TextValue(model.namePoint),
                    descriptionValue = TextValue(address, Int.MAX_VALUE)
                ),

                content = DescriptionFirstContent(
                    topRight = DescriptionContent(
                        text = AnnotatedText(model.formatDistance)
                    ),
                    bottomRight = AnnotatedText("")
                ),
                style = cellStyle(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
                )
            )
        }
    }
}

// Function: LoadingPlaceholder
@Composable
internal fun LoadingPlaceholder() {
    // The 16dp horizontal and 12dp vertical padding matches the contentPadding of
    // PointMarkerItem's cell, so the placeholder lines up with a real row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // This 48dp square takes the place of the cell's squircle image.
        ShimmerPlaceholder(
            modifier = Modifier.size(48.dp)
        )
        // The 14dp top offset centres the 20dp bar against the 48dp square: (48 − 20) / 2 = 14.
        ShimmerPlaceholder(
            modifier = Modifier
                .padding(start = 16.dp, top = 14.dp)
                .width(144.dp)
                .height(20.dp)
        )
    }
}
