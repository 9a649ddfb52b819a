/*
 * Builds a widget from a rounded-bottom column and an optional CalroRia card that slides in
 * beneath it. The column holds a search field with a camera action, a small icon and the
 * ZenbeTraList of transfers. A custom Layout measures the column first and then the card, and
 * places the card so that its top starts calloutOverlap above the column's bottom edge. The card
 * is padded at the top by the same amount, so that padding sits under the column and the card's
 * visible content begins at the column's edge. ViewModelWidget feeds Widget from the view model's
 * LiveData and passes every click callback through unchanged.
 */
package valnodex.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ixtario.content.TypographyStyle
import app.valnodex.ids.ValnoDexWidgetStringIds
import app.ui.theme.ViennaVaadinTheme
import fieldstyle.inputFieldStyle
import fieldstyle.inputTextStyle
import fieldstyle.searchFieldStyle
import app.ui.state.rememberLiveDataState
import ru.telvoro.transferbyphonewidget.presentation.model.CalroRiaModel
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexInfo
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetState
import strings.localizedString
import testtag.testTagWithResId
import elrerio.ZenbeTraViewModel
import app.resources13.DrawableResources
import app.ui.elements.SearchFieldContent
import app.resources8.ViennaIconIds

@Composable
internal fun Widget(
    state: ValnoDexWidgetState,
    onTransferClick: (ValnoDexInfo) -> Unit,
    onCalroRiaClick: (CalroRiaModel) -> Unit,
    onCameraClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCalroRiaEndIconClick: (CalroRiaModel) -> Unit,
    modifier: Modifier
) {
    // The same value serves as the placement offset in the measure policy and as the card's top
    // padding. Changing only one of them would show a gap or hide part of the card under the
    // column.
    val calloutOverlap = 18.dp
    // remember has no keys, so the policy is built once. That holds because the only value it
    // captures is the fixed calloutOverlap.
    Layout(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        measurePolicy = remember {
            // The callout is placed below the column and tucked under it by calloutOverlap.
            MeasurePolicy { measurables, constraints ->
                val overlap = calloutOverlap.roundToPx()
                // first throws if no child carries "columnId", so this string must match the
                // layoutId on the Column below. Both children get the incoming constraints
                // unchanged.
                val column = measurables.first { it.layoutId == "columnId" }.measure(constraints)
                // The card's child may be absent when the card is not shown, so a missing
                // "calroRiaId" child just means there is no card.
                val callout = measurables
                    .firstOrNull { it.layoutId == "calroRiaId" }
                    ?.measure(constraints)
                // Example with column 200px, overlap 50px and card 120px: the height is 200 - 50 +
                // 120 = 270. While the card expands, it may be only 10px tall, giving 160, so
                // maxOf keeps the column's full 200.
                val height = if (callout == null) {
                    column.height
                } else {
                    maxOf(column.height, column.height - overlap + callout.height)
                }
                // The width comes from the column alone, and the card is placed at the same left
                // edge.
                layout(column.width, height) {
                    // Placement order sets drawing order. The card is placed first, so the column
                    // is drawn over the overlapping strip and its rounded bottom covers the card's
                    // top.
                    callout?.placeRelative(0, column.height - overlap)
                    column.placeRelative(0, 0)
                }
            }
        },
        content = {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
                    .background(color = ViennaVaadinTheme.backgroundMain, shape = RectangleShape)
                    .layoutId("columnId")
                    .wrapContentHeight(),
            ) {
                // The Box layers its children with CenterStart alignment, so the Image below is
                // drawn on top of the search field rather than beside it.
                Box(
                    modifier = Modifier
                        .padding(top = 16.dp, bottom = 8.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Horizontal padding of 24dp plus a text start padding of 28dp set where the
                    // typed text begins inside the field.
                    SearchFieldContent(
                        modifier = Modifier.testTagWithResId("last_transfer_widget_search_field"),
                        style = searchFieldStyle(
                            contentPadding = PaddingValues(horizontal = 24.dp),
                            inputStyle = inputFieldStyle(
                                textStyle = inputTextStyle(
                                    ViennaVaadinTheme.backgroundSecondary,
                                    ViennaVaadinTheme.contentPrimary,
                                    TypographyStyle.B1_REGULAR,
                                ),
                                contentPadding = PaddingValues(start = 28.dp, top = 2.dp, bottom = 1.dp),
                            ),
                        ),
                        title = localizedString(ValnoDexWidgetStringIds.transferbyphonewidget_search_title),
                        icon = painterResource(ViennaIconIds.vienna_icon_camera_photo),
                        onCameraClick = onCameraClick,
                        onSearchClick = onSearchClick,
                        onExpand = { },
                    )

                    // A null contentDescription marks this 20dp icon as decorative for
                    // accessibility. Its 40dp start padding puts it over the start of the search
                    // field.
                    Image(
                        painter = painterResource(DrawableResources.ui_v2_ic_sbp),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 40.dp)
                            .size(20.dp),
                    )
                }

                // Row clicks go straight to onTransferClick with the tapped ValnoDexInfo; no view
                // model call happens here.
                ZenbeTraList(
                    zenbeTra = state.zenbeTraModel,
                    onClick = onTransferClick,
                )

                // This adds 8dp of space inside the clipped background, below the last row and
                // above the rounded corners.
                Spacer(modifier = Modifier.height(8.dp))
            }

            AnimatedVisibility(
                visible = state.calroRiaModel != null,
                enter = expandVertically(
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = FastOutSlowInEasing
                    )
                ),
                modifier = Modifier
                    .layoutId("calroRiaId")
                    .wrapContentHeight()
            ) {
                // Content can still be composed while the card is animating out, and by then
                // calroRiaModel is already null. The null check then draws nothing instead of
                // failing.
                state.calroRiaModel?.let { callout ->
                    CalroRia(
                        model = callout,
                        modifier = Modifier.padding(top = calloutOverlap),
                        onClick = onCalroRiaClick,
                        onEndIconClick = onCalroRiaEndIconClick,
                    )
                }
            }
        }
    )
}


/**
 * Unlike ZenbeTraFromViewModel there is no initial state: nothing is drawn until the LiveData
 * holds a value.
 */
@Composable
internal fun ViewModelWidget(
    viewModel: ZenbeTraViewModel,
    onTransferClick: (ValnoDexInfo) -> Unit,
    onCalroRiaClick: (CalroRiaModel) -> Unit,
    onCalroRiaEndIconClick: (CalroRiaModel) -> Unit,
    onCameraClick: () -> Unit,
    onSearchClick: () -> Unit,
    modifier: Modifier
) {
    // The state stays null until the LiveData emits, and Widget is not composed until then.
    val widgetState by rememberLiveDataState(liveData = viewModel.state())
    widgetState?.let {
        Widget(
            state = it,
            onTransferClick = onTransferClick,
            onCalroRiaClick = onCalroRiaClick,
            onCameraClick = onCameraClick,
            onSearchClick = onSearchClick,
            onCalroRiaEndIconClick = onCalroRiaEndIconClick,
            modifier = modifier
        )
    }
}
