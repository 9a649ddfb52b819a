/*
 * Lays out a title above two squircle cells, a transfer-to-yourself row and a
 * transfer-to-other-people row, each with an icon, a title and a description. TransferOptions
 * fixes the icon and string resource ids for each row and passes the caller's two click lambdas
 * straight through. TransferOptionRow resolves those ids into a painter and localized strings and
 * makes the whole cell clickable.
 */
package zalvinix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bundle.BundleFactory
import graphics.paint.asPainter
import app.brametro.ZalviNixStrings
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import app.ui.colors.SquircleIconModel
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import app.ui.colors.ViennaSquircleCell
import app.squircle.compose.DefaultViennaSquircleColors
import app.ui.text.Text
import androidx.compose.ui.res.stringResource

@Composable
fun TransferOptions(
    title: String,
    onMyTransferClick: () -> Unit,
    onOtherTransferClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading takes a string the caller has already resolved, while the row texts below
        // are resource ids that each row resolves itself.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            color = ColorTokens.primaryTextColor(),
            style = LocalViennaTypography.current.h2
        )

        TransferOptionRow(
            modifier = Modifier.fillMaxWidth(),
            icon = ViennaIconIds.vienna_icon_arrows_left_right,
            title = ZalviNixStrings.zalvinix_transfer_to_yourself_title,
            description = ZalviNixStrings.zalvinix_transfer_to_yourself_description,
            onClick = onMyTransferClick
        )

        TransferOptionRow(
            modifier = Modifier.fillMaxWidth(),
            icon = ViennaIconIds.vienna_icon_to_person,
            title = ZalviNixStrings.zalvinix_transfer_to_other_people_title,
            description = ZalviNixStrings.zalvinix_transfer_to_other_people_description,
            onClick = onOtherTransferClick
        )
    }
}

/**
 * icon, title and description are resource ids, not values. The row loads the icon through
 * BundleFactory.painterResource and the two texts through stringResource.
 */
@Composable
fun TransferOptionRow(
    icon: Int,
    title: Int,
    description: Int,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    ViennaSquircleCell(
        modifier = modifier.clickable(onClick = onClick),
        model = SquircleIconModel(
            icon = BundleFactory.painterResource(icon).asPainter(),
            colors = DefaultViennaSquircleColors(
                ColorTokens.squircleStartColor(),
                ColorTokens.squircleEndColor(),
                ColorTokens.primaryTextColor(),
                ColorTokens.squircleBackgroundColor()
            ),
        ),
        content = TitleFirstContent(
            title = TextValue(stringResource(title)),
            description = TextValue(stringResource(description))
        )
    )
}
