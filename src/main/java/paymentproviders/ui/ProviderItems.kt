/*
 * Composable rows for a payment providers list, one for each kind of UiProviderItem. The fixed
 * entries (toll road, QR scanner, payment by address, by ELS, by details) and provider rows all go
 * through the private ProviderCell. ProviderCell picks a squircle icon model, lays out a title and
 * optional subtitle, and turns a tap into a PaymentProvidersEvent passed to the caller's onEvent.
 * Headers render as a cell title, loading rows as a skeleton placeholder, and SearchTipsButton as
 * centred hint text above a tertiary button. Nothing here holds state: text comes from string
 * resources or from the item itself.
 */
package paymentproviders.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.image.RemoteImageUtils
import app.paymentproviders.impl.R
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createGrayscaleImageColors
import app.ui.asset.ViennaAsset
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import app.ui.colors.SquircleIconModel
import app.ui.colors.SquircleImageModel
import app.ui.colors.ViennaSquircleCell
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import text.ViennaText
import graphics.paint.ImagePainter
import skeleton.SkeletonPlaceholder
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellContents.ViennaSquircleModel

@Composable
internal fun TollRoadItem(
    item: UiProviderItem.TollRoad,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    // The fixed entries pass only a resource title and icon, so the cell gets no description or
    // URL and always shows the local icon with a title alone; each entry differs only in the event
    // object it sends.
    ProviderCell(
        title = stringResource(item.titleResId),
        iconResId = item.iconResId,
        onClick = { onEvent(PaymentProvidersEvent.TollRoadRequested) }
    )
}

@Composable
internal fun QrScannerItem(
    item: UiProviderItem.QrScanner,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    ProviderCell(
        title = stringResource(item.titleResId),
        iconResId = item.iconResId,
        onClick = { onEvent(PaymentProvidersEvent.QrScannerRequested) }
    )
}

@Composable
internal fun PaymentByAddressItem(
    item: UiProviderItem.PaymentByAddress,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    ProviderCell(
        title = stringResource(item.titleResId),
        iconResId = item.iconResId,
        onClick = { onEvent(PaymentProvidersEvent.PaymentByAddressRequested) }
    )
}

@Composable
internal fun PaymentByElsItem(
    item: UiProviderItem.PaymentByEls,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    ProviderCell(
        title = stringResource(item.titleResId),
        iconResId = item.iconResId,
        onClick = { onEvent(PaymentProvidersEvent.PaymentByElsRequested) }
    )
}

@Composable
internal fun PaymentByDetailsItem(
    item: UiProviderItem.PaymentByDetails,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    ProviderCell(
        title = stringResource(item.titleResId),
        iconResId = item.iconResId,
        onClick = { onEvent(PaymentProvidersEvent.PaymentByDetailsRequested) }
    )
}

@Composable
internal fun HeaderItem(header: UiProviderItem.Header) {
    // The header text goes into the subtitle slot with no title set, so its styling comes from
    // that slot rather than from a title.
    val title = TitleAndSubtitleContent(
        subtitle = MaxLinesText(
            text = stringResource(header.titleResId)
        )
    )
    // The null is passed by position between the named arguments. The padding gives 24dp on both
    // sides, 18dp above and 12dp below, so a header sits closer to the rows under it than to those
    // above.
    CellTitleComposables.cellTitle(
        content = title,
        null,
        size = CellTitleSizeDefaults.skeletonSize(paddings = PaddingValues(start = 24.dp, top = 18.dp, end = 24.dp, bottom = 12.dp))
    )
}

@Composable
internal fun ProviderItem(
    item: UiProviderItem.Provider,
    iconResId: Int,
    onEvent: (PaymentProvidersEvent) -> Unit
) {
    // The icon resource comes from the caller, not the item, and is only the fallback for iconUrl.
    // The event carries the whole item, so the handler knows which provider was tapped.
    ProviderCell(
        title = item.name,
        iconResId = iconResId,
        iconUrl = item.iconUrl,
        description = item.description,
        onClick = { onEvent(PaymentProvidersEvent.ProviderSelected(item)) }
    )
}

@Composable
internal fun LoadingItem() {
    SkeletonPlaceholder()
}

@Composable
private fun ProviderCell(
    title: String,
    iconResId: Int,
    onClick: () -> Unit,
    description: String? = null,
    iconUrl: String? = null
) {
    // The remote icon is preferred; the local resource icon is used until it has loaded or when there is none
    val remoteBitmap = RemoteImageUtils.loadImageState(iconUrl).value
    // A loaded bitmap is drawn with grayscale image colours. The fallback resource icon takes its
    // background and tint, normal and pressed, from the theme colour tokens. When the image state
    // later yields a bitmap, recomposition swaps the model.
    val squircleModel: ViennaSquircleModel = if (remoteBitmap != null) {
        SquircleImageModel(
            imageStore = ImagePainter(remoteBitmap),
            colors = createGrayscaleImageColors(),
            false
        )
    } else {
        SquircleIconModel(
            imageStore = ViennaAsset.iconPainter(iconResId),
            colors = DefaultViennaSquircleColors(
                ColorTokens.iconBackgroundColor(),
                ColorTokens.iconBackgroundPressedColor(),
                ColorTokens.iconColor(),
                ColorTokens.iconPressedColor()
            ),
            null
        )
    }
    // Title and description are each capped at two lines. With a null description the subtitle is
    // null, so the fixed entries show a single title. The whole cell is the click target.
    ViennaSquircleCell(
        model = squircleModel,
        content = TitleFirstContent(
            title = TextValue(value = title, maxLines = 2),
            subtitle = description?.let { TextValue(value = it, maxLines = 2) }
        ),
        null,
        modifier = Modifier.clickable(onClick = { onClick() })
    )
}

@Composable
internal fun SearchTipsButton(onSearchTipsButtonClick: () -> Unit) {
    // The column fills the width with 24dp side and 16dp vertical padding and centres its children
    // horizontally.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ViennaText(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(R.string.payment_providers_search_tips_title),
            textColor = ColorTokens.textColor(),
            style = LocalViennaTypography.current.b2Regular,
            textAlign = TextAlign.Center
        )
        // The button fills the width with 20dp above it, and its click is passed straight to the
        // caller's callback.
        TorleVia(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            appearance = TorleViaDefaults.tertiaryAppearance(),
            text = stringResource(R.string.payment_providers_search_tips_button),
            onClick = onSearchTipsButtonClick
        )
    }
}
