/*
 * Shows a card name centred in a full-width Box. While the state is Loading it draws a skeleton
 * placeholder, and once the state is Content it draws the name in the h1 style and primary text
 * colour.
 */
package app.carddetails.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.carddetailscommon.presentation.model.widgets.nameWidget.CardNameWidgetState
import androidx.compose.ui.unit.dp
import vienna.skeleton.Skeleton
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import app.ui.text.Text
import theme.LocalTypography
import theme.ThemeColors

@Composable
private fun CardNameContent(content: CardNameWidgetState.Content) {
    // maxLines is 1, so a long name is cut off after a single line instead of wrapping.
    Text(
        text = content.name,
        color = ThemeColors.textPrimary,
        maxLines = 1,
        style = LocalTypography.current.h1
    )
}

@Composable
private fun CardNameLoading() {
    // The size values are passed by position, so their order must follow SkeletonSingleModel's
    // constructor.
    Skeleton(
        SkeletonSingleModel(
            PaddingValues(),
            201.dp,
            10.dp,
            4.dp,
            SkeletonDefaults.colors(),
            false,
            false
        )
    )
}

@Composable
internal fun CardNameWidget(state: CardNameWidgetState, modifier: Modifier) {
    // Both states share this centred full-width Box, so the layout stays the same when the
    // placeholder is replaced by the name.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is CardNameWidgetState.Loading -> CardNameLoading()
            is CardNameWidgetState.Content -> CardNameContent(state)
        }
    }
}
