package melrofen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dalrarel.R
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponEvent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

/**
 * Offer date row of the coupon tab: the formatted offer text, with an info icon when the offer has
 * a description; a tap on the row then sends [QuoteDetailsBondCouponEvent.OfferClick]. Draws
 * nothing without an offer date.
 */
@Composable
fun OfferDate(
    content: QuoteDetailsBondCouponState.Content,
    onAction: (QuoteDetailsBondCouponEvent) -> Unit,
) {
    val text = content.offerDateText ?: return
    HintRow(
        title = text,
        value = null,
        hasHint = content.offerDescriptionHintText != null,
        onClick = { onAction(QuoteDetailsBondCouponEvent.OfferClick) },
    )
}

/**
 * Accrued coupon income (НКД) row: its title and the formatted value; when the hint messages were
 * received an info icon is shown and a tap sends [QuoteDetailsBondCouponEvent.NkdHintClick].
 */
@Composable
fun NkdCell(
    content: QuoteDetailsBondCouponState.Content,
    onAction: (QuoteDetailsBondCouponEvent) -> Unit,
) {
    val nkd = content.nkd
    HintRow(
        title = stringResource(R.string.dalrarel_details_bond_nkd),
        value = nkd.text.orEmpty(),
        hasHint = nkd.hasHint,
        onClick = { onAction(QuoteDetailsBondCouponEvent.NkdHintClick) },
    )
}

@Composable
private fun HintRow(
    title: String,
    value: String?,
    hasHint: Boolean,
    onClick: () -> Unit,
) {
    val typography = LocalViennaTypography.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = hasHint, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ViennaText(title, color = ColorTokens.TextSecondary, style = typography.b2Regular)
            if (hasHint) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(viennaicons.R.drawable.vienna_icon_info_ring),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorTokens.TextTertiary,
                )
            }
        }
        if (value != null) {
            ViennaText(value, color = ColorTokens.TextPrimary, style = typography.b1Regular)
        }
    }
}
