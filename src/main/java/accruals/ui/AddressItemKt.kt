/*
 * Renders one address as a clickable rounded card, with a title, an optional secondary line and an
 * icon carrying a count badge below them. The secondary line and the icon both depend on the
 * model's searching flag, and the badge's increase indicator appears only for a positive count.
 * The card defaults supply the background color, corner rounding and padding, which the outer
 * column applies.
 */
package accruals.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.bumptech.glide.c_2

import app.ui.compose4.IndicatorModel
import app.compose4.IndicatorValue
import ru.telvoro.alrazo.compose.widget.squircle.v3.IndicatorBadge
import app.squircle.compose.createColors
import app.squircle.compose.createStatusBadgeDimensions
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.ucard2.UcardDefaults
import app.utils.ViennaText
import app.utils.localizedString
import app.ixtario.content.TypographyStyle
import app.bundle.BundleFactory
import accruals.AccrualsStrings
import app.resources8.ViennaIconIds

import ru.telvoro.accruals.presentation.model.AddressItemModel

@Composable
public fun AddressItem(
    address: AddressItemModel,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val item = address
    val clickAction = onClick
    val icon = if (item.isSearching) ViennaIconIds.vienna_icon_retry_1progressloading else ViennaIconIds.vienna_icon_home
    // A count of 0 hides the increase indicator, while a count of 3 shows it with the value 3; the
    // separate badge icon stays hidden either way.
    val indicatorBadge = IndicatorBadge(indicatorModel = IndicatorModel(increaseIndicatorVisible = item.count > 0, increaseIndicatorValue = IndicatorValue(item.count), icBadgeVisible = false))
    // While searching, the status text replaces the address detail
    val text: String? = if (item.isSearching) {
        localizedString(AccrualsStrings.accruals_v2_address_accruals_search_status_title)
    } else {
        item.detail
    }
    val ucardData = UcardDefaults.defaultContainerWithColors(backgroundColor = ColorTokens.backgroundPrimary())
    // Only the rounding and padding of this layout are read below, for the outer column's clip and
    // inner spacing.
    val style = UcardDefaults.defaultLayout(textStyles = UcardDefaults.defaultTextStyles(squircleSize = 0.0f, iconTextSpacing = 2, iconSize = 11, textStyle1 = TypographyStyle.B1_MEDIUM, textStyle2 = TypographyStyle.B3_REGULAR))
    // Clipping before the background keeps the fill inside the rounded corners, and putting
    // clickable before padding makes the padded area tappable too. The remembered lambda is
    // rebuilt only when onClick changes.
    Column(modifier = modifier.clip(RoundedCornerShape(style.rounding)).background(ucardData.backgroundColor).clickable(onClick = remember(clickAction) { { clickAction() } }).padding(style.padding), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start) {
        Column {
            ViennaText(text = item.title, modifier = Modifier.fillMaxWidth(), color = ColorTokens.textPrimary(), textStyle = LocalViennaTypography.current.b1Medium)
            // When not searching and the detail is null, the secondary line and its 4 dp top gap
            // are left out.
            if (text != null) {
                ViennaText(text = text, modifier = Modifier.fillMaxWidth().padding(top = 4.dp), color = ColorTokens.textSecondary(), textStyle = LocalViennaTypography.current.b3Regular)
            }
        }
        // SpaceBetween pushes this icon to the bottom edge when the card is taller than its
        // content.
        c_2.r(painter = BundleFactory.painterResource(icon), dimensions = createStatusBadgeDimensions(), modifier = Modifier.padding(top = 16.dp), contentDescription = null, colors = createColors(backgroundColor = ColorTokens.backgroundSecondary(), squircleColor = ColorTokens.textPrimary()), badge = indicatorBadge)
    }
}
