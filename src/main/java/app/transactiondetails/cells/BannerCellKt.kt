/*
 * Shows a banner through BannerActions.BannerContent and reports when the banner has been seen.
 * Layout callbacks record the banner's top position in the root and its height into remembered
 * state. A LaunchedEffect watches the height with a debounce and calls onBannerVisible when the
 * banner's bottom is within the screen height. Padding and background depend on whether the item
 * is a transaction-history banner. Close and action clicks are forwarded with the item itself.
 */
package app.transactiondetails.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import kotlinx.coroutines.flow.debounce
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel

@Composable
internal fun BannerCell(
    item: TransactionDetailsModel.CellDetailModel.BannerSModel,
    modifier: Modifier,
    onCloseClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
    onActionButtonClick: (TransactionDetailsModel.CellDetailModel.BannerSModel) -> Unit,
    onBannerVisible: () -> Unit,
    bannerActions: BannerActions,
) {
    val paddings: PaddingValues
    val backgroundColor: Color
    // History banners get 8dp padding on every side and the upper palette background; other
    // banners get no top padding and the lower-A background.
    if (item.isTransactionHistory()) {
        paddings = PaddingValues(8.dp)
        backgroundColor = ColorTokens.paletteUpperB0
    } else {
        paddings = PaddingValues(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
        backgroundColor = ColorTokens.dynamicColorLowerA()
    }
    // Despite its name, this holds the banner's top y position in root pixels, written by
    // onGloballyPositioned below.
    var bannerItemVisibility by remember {
        mutableIntStateOf(0)
    }
    var bannerItemHeight by remember {
        mutableFloatStateOf(0f)
    }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Keyed on Unit, so the collector starts once and reads the current position on each emission.
    // The debounce waits until the height has stopped changing for 200 ms. Example: a top of 1500
    // px plus a height of 400 px on a 2000 px screen gives 1900 ≤ 2000, so onBannerVisible fires.
    LaunchedEffect(Unit) {
        snapshotFlow { bannerItemHeight }
            .debounce(200L)
            .collect { bannerHeight ->
                val displayHeight =
                    density.run { configuration.screenHeightDp.dp.toPx() }

                // The banner counts as shown once its bottom edge fits on the screen
                if (bannerItemVisibility + bannerHeight <= displayHeight) {
                    onBannerVisible.invoke()
                }
            }
    }

    bannerActions.BannerContent(
        bannerEntity = item.bannerEntity,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RectangleShape,
            )
            .onGloballyPositioned {
                bannerItemVisibility = it.positionInRoot().y.toInt()
                bannerItemHeight = it.size.height.toFloat()
            },
        paddingValues = paddings,
        hasArrowBackground = true,
        hasDefaultTitle = true,
        onCloseClick = remember(item, onCloseClick) {
            { onCloseClick(item) }
        },
        onActionButtonClick = remember(
            item,
            onActionButtonClick,
        ) {
            { onActionButtonClick(item) }
        },
    )
}
