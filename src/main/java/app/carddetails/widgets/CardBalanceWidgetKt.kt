/*
 * Shows a card balance centred across the full width. While the state is Loading it draws a
 * fixed-size skeleton placeholder, and once the state is Content it draws the formatted balance in
 * the large-title style.
 */
package app.carddetails.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.telvoro.carddetailsv2.presentation.model.widgets.balanceWidget.CardBalanceWidgetState
import androidx.compose.ui.unit.dp
import vienna.skeleton.Skeleton
import vienna.skeleton.SkeletonSingleModel
import skeleton.SkeletonDefaults
import app.ui.text.Text
import theme.LocalTypography

@Composable
private fun CardBalanceContent(content: CardBalanceWidgetState.Content) {
    Text(
        text = content.formattedBalance,
        style = LocalTypography.current.largeTitle
    )
}

@Composable
private fun CardBalanceLoading() {
    // The size values are passed by position, so their order must match SkeletonSingleModel's
    // constructor.
    Skeleton(
        SkeletonSingleModel(
            PaddingValues(),
            145.dp,
            44.dp,
            12.dp,
            SkeletonDefaults.colors(),
            false,
            false
        )
    )
}

@Composable
internal fun CardBalanceWidget(state: CardBalanceWidgetState, modifier: Modifier) {
    // Both states share this centred full-width Column, so the width and alignment do not change
    // when loading ends.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (state) {
            is CardBalanceWidgetState.Loading -> CardBalanceLoading()
            is CardBalanceWidgetState.Content -> CardBalanceContent(state)
        }
    }
}
