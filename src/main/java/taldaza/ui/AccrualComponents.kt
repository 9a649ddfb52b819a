/*
 * Builds the Compose pieces of an accrual details sheet: text rows, an icon row, a small map card
 * and a top bar with a close button. AccrualDetailsSheet puts TopBarWithClose in a Scaffold and
 * hands the rest of the space to AccrualList. AccrualList draws one LocationMapCard for each
 * LocationPoint in an untyped list. Map clicks pass the clicked item back through the caller's
 * callback, and the close icon calls onCloseAction. The row composables are standalone and share
 * only the colour tokens and the 16 dp spacing.
 */
package taldaza.ui

import taldaza.CameraResourceIds
import android.graphics.PointF
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.clickableicon.ViennaDefaultClickableIconModel
import connection.rememberConnectionStateContext
import app.resources8.ViennaIconIds
import locationmap.LocationMap
import app.navbar.NavBarCollapsableText
import app.navbar.NavBarIcons
import navbar.NavBarTitle
import app.navbar.ViennaNavBar
import navbar.navBarDefaults
import paddings.copy
import ru.telvoro.taldaza.presentation.model.LocationPoint
import ru.telvoro.locationmap.presentation.model.CameraPositionState
import ru.telvoro.locationmap.presentation.model.ImmutableList
import ru.telvoro.locationmap.presentation.model.MapMark
import ru.telvoro.locationmap.presentation.model.MapParams
import ru.telvoro.locationmap.presentation.model.MapPoint
import ru.telvoro.locationmap.presentation.model.PointImage
import text.ViennaText
import theme.ColorTokens
import garrovo.ViennaSimpleCell
import garrovo.viennaSimpleCellDimensions

/**
 * Shows a label over its value in a simple cell, with the label in the primary text colour and the
 * value in the secondary one.
 */
@Composable
fun LabeledValueRow(label: String, value: String) {
    val title = TextValue(AnnotatedString(label, SpanStyle(color = ColorTokens.textPrimary)), Int.MAX_VALUE)
    val description = TextValue(AnnotatedString(value, SpanStyle(color = ColorTokens.textSecondary)), Int.MAX_VALUE)
    // The 16 dp inset goes on the start, end and bottom only, so stacked rows are spaced by their
    // bottom padding and the first row gets no top gap.
    val padding = 16.dp
    ViennaSimpleCell(
        TitleFirstContent(
            title = title,
            description = description
        ),
        null,
        dimensions = viennaSimpleCellDimensions(PaddingValues(start = padding, end = padding, bottom = padding))
    )
}

@Composable
fun AccrualList(modifier: Modifier, list: List<Any>, function: (Any) -> Unit) {
    // Items that are not LocationPoint produce no UI but still take a place in the list. A list
    // with no LocationPoint renders an empty column.
    LazyColumn(modifier = modifier) {
        items(list) { item ->
            if (item is LocationPoint) {
                // The callback receives the original item, typed as Any, so the caller must cast
                // it back.
                LocationMapCard(point = item, onClick = { function(item) })
            }
        }
    }
}

/**
 * Shows a title, then the subtitle followed by the text drawn struck through, and finally a
 * caption below the cell.
 */
@Composable
fun DetailRowWithCaption(
    title: String,
    subtitle: String,
    text: String,
    caption: String
) {
    Column(modifier = Modifier.padding(start = 16.dp, bottom = 16.dp)) {
        val titleValue = TextValue(AnnotatedString(title, SpanStyle(color = ColorTokens.textPrimary)), Int.MAX_VALUE)
        // The subtitle (with the following space) and the struck-through text get separate styles
        val annotatedSubtitle = AnnotatedString(
            text = subtitle + " " + text,
            spanStyles = listOf(
                AnnotatedString.Range(SpanStyle(color = ColorTokens.textSecondary), 0, subtitle.length + 1),
                AnnotatedString.Range(
                    SpanStyle(color = ColorTokens.textDisabled, textDecoration = TextDecoration.LineThrough),
                    subtitle.length + 1,
                    text.length + subtitle.length + 1
                )
            )
        )
        ViennaSimpleCell(
            TitleFirstContent(
                title = titleValue,
                description = TextValue(annotatedSubtitle, Int.MAX_VALUE)
            ),
            null,
            dimensions = viennaSimpleCellDimensions(PaddingValues())
        )
        ViennaText(text = caption, color = ColorTokens.textTertiary)
    }
}

@Composable
fun IconTextRow(text: String, iconRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 40 dp size is set before the padding, so the painted icon is 24 dp wide (40 minus 16
        // end) and 24 dp tall (40 minus 8 top and 8 bottom).
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp).padding(top = 8.dp, end = 16.dp, bottom = 8.dp),
            tint = Color.Unspecified
        )
        ViennaText(
            text = text,
            color = ColorTokens.textPrimary
        )
    }
}

@Composable
fun LocationMapCard(
    point: LocationPoint,
    onClick: () -> Unit
) {
    // The saver keeps the camera position across configuration changes and process recreation, so
    // the map does not reset when the activity is rebuilt.
    val mapState = rememberSaveable(saver = CameraPositionState.saver) { CameraPositionState() }
    // Keyed on point, this moves the camera again whenever a different point is shown, while a
    // recomposition with the same point leaves it alone.
    LaunchedEffect(point) {
        mapState.move(MapPoint(point.latitude, point.longitude))
    }
    val padding = 16.dp
    // Clip comes after height and padding, so only the 88 dp map area gets 16 dp rounded corners.
    // Clickable comes after the clip, so the touch area follows that same rounded shape.
    val mapModifier = Modifier
        .fillMaxWidth()
        .padding(start = padding, top = 4.dp, end = padding, bottom = 24.dp)
        .height(88.dp)
        .clip(RoundedCornerShape(padding))
        .clickable { onClick() }
    // The pin sits at the same coordinates the camera is moved to, so it appears centred on the
    // card.
    val marker = MapMark(
        MapPoint(point.latitude, point.longitude),
        PointImage.ResourceImage.Drawable(CameraResourceIds.camera_pin),
        PointF(0.5f, 0.94f),
        0.5f
    )
    LocationMap(
        mapModifier,
        MapParams(false),
        mapState,
        ImmutableList(listOf(marker))
    )
}

@Composable
fun TopBarWithClose(text: String, onClose: () -> Unit) {
    // Only the horizontal content padding is overridden to 16 dp. The rest of the default nav-bar
    // padding is kept.
    val viennaDefaults = navBarDefaults(
        contentPadding = navBarDefaults().contentPadding.copy(start = 16.dp, end = 16.dp)
    )
    val context = rememberConnectionStateContext()
    val closeIcon = painterResource(ViennaIconIds.vienna_icon_closecancelx)
    val title = AnnotatedString(text)
    // Title and subtitle are built from the same text, so the bar shows identical text whether it
    // is expanded or collapsed.
    val subtitle = AnnotatedString(text)
    ViennaNavBar(
        NavBarTitle(NavBarCollapsableText(title, subtitle), null, null),
        context,
        actions = NavBarIcons(listOf(ViennaDefaultClickableIconModel(
            drawResId = null,
            text = null,
            onClick = onClose,
            imageLoaderConstructorArguments = closeIcon
        ))),
        isCollapsed = false,
        style = viennaDefaults
    )
}

@Composable
fun AccrualDetailsSheet(
    header: String,
    accrualDetailsList: List<Any>,
    onLocationMapClick: (Any) -> Unit,
    onCloseAction: () -> Unit
) {
    // wrapContentHeight lets the sheet shrink to its content rather than fill the screen, and the
    // clip rounds its corners at 16 dp.
    val cardModifier = Modifier.wrapContentHeight().clip(RoundedCornerShape(16.dp))
    Scaffold(
        modifier = cardModifier,
        topBar = { TopBarWithClose(header, onCloseAction) },
        backgroundColor = ColorTokens.backgroundSecondary
    ) { paddingValues ->
        AccrualList(Modifier.padding(paddingValues), accrualDetailsList, onLocationMapClick)
    }
}
