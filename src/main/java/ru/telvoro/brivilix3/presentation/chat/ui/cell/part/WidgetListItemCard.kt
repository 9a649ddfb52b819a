/*
 * Renders one bank-card row for a chat widget list: a 60×40 dp card thumbnail on the left and a
 * column with the card-type label and balance on the right, with the whole row clickable. The
 * public composable asks a mapper from ChatInternal for the thumbnail background, text and logo
 * colors, an optional status badge and the payment-system logo, passing it the item's product
 * name, blocked flag and alpha flag. Two previews render a normal and a blocked card from fixed
 * sample items.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.ChatInternal
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.domain.model.WidgetItemCard
import ru.telvoro.brivilix3.domain.model.widget.CardType
import ru.telvoro.brivilix3.domain.model.widget.PaymentSystem
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.alsoIf

@Preview
@Composable
private fun WidgetItemCardPreviewBlocked() {
    ChatWidgetPreview {
        WidgetListItemCard(item = blockedCardPreview)
    }
}

@Preview
@Composable
private fun WidgetItemCardPreviewNormal() {
    ChatWidgetPreview {
        WidgetListItemCard(item = normalCardPreview)
    }
}

/**
 * Leaves isBlocked at its default, while the blocked sample sets it to true and uses VISA instead
 * of MIR, so the two previews send both true and false to getPaymentSystemIcon.
 */
private val normalCardPreview = WidgetItemCard(
    productName = "Test card",
    lastDigits = "2220",
    balance = "180 R",
    cardType = CardType.DEBIT,
    paymentSystem = PaymentSystem.MIR
)

private val blockedCardPreview = WidgetItemCard(
    productName = "Test blocked card",
    lastDigits = "3340",
    balance = "180 R",
    cardType = CardType.DEBIT,
    paymentSystem = PaymentSystem.VISA,
    isBlocked = true
)

/**
 * Card cell item.
 */
@Composable
fun WidgetListItemCard(
    item: WidgetItemCard,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Without keys, remember keeps the mapper obtained on first composition for the life of this
    // cell, so recompositions do not read ChatInternal again.
    val previewMapper = remember { ChatInternal.cardsPreviewMapper }

    // Recomputed on every recomposition from the item's current fields, so a changed name or
    // blocked flag restyles the thumbnail.
    val previewData = previewMapper.getPreviewData(
        productName = item.productName,
        isBlocked = item.isBlocked,
        needAlpha = item.usePaymentSystemAlpha
    )
    // When this is null, no status badge is drawn in the thumbnail.
    val statusIcon = previewMapper.getStatusIcon(item.productName, item.isBlocked)
    // The mapper only learns whether the system is MIR, so VISA and every other non-MIR value get
    // the same logo.
    val paymentSystemIcon = previewMapper.getPaymentSystemIcon(
        item.paymentSystem == PaymentSystem.MIR
    )
    // The card thumbnail gets a thin border only in dark theme
    val useBorder = isSystemInDarkTheme()

    // The caller's modifier comes first, so its size or padding applies outside the clickable area
    // and the inner 16 dp padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Children are drawn in declaration order, so the background image lies beneath the logo,
        // badge and digits. The border follows the clip and uses the same 6 dp rounded shape.
        Box(
            modifier = Modifier
                .size(60.dp, 40.dp)
                .clip(RoundedCornerShape(6.dp))
                .alsoIf(
                    useBorder,
                    Modifier.border(
                        width = 0.75.dp,
                        color = ColorTokens.dynamicColorUpperB0().copy(alpha = 0.06f),
                        shape = RoundedCornerShape(6.dp)
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(previewData.cardSideBackground),
                contentDescription = null
            )
            // Tinted with the mapper's color, unlike the status badge, which keeps its own colors
            // through Color.Unspecified.
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 2.dp)
                    .size(32.dp, 20.dp),
                painter = painterResource(paymentSystemIcon),
                contentDescription = null,
                tint = previewData.paymentSystemIconColor
            )
            statusIcon?.let {
                Icon(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 3.dp, bottom = 4.dp)
                        .size(12.dp),
                    painter = painterResource(id = statusIcon),
                    tint = Color.Unspecified,
                    contentDescription = null
                )
            }
            // softWrap false keeps the digits on one line inside the 60 dp wide thumbnail.
            Text(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 4.dp, top = 2.dp),
                text = item.lastDigits,
                color = previewData.panTextColor,
                softWrap = false,
                style = LocalViennaTypography.current.b3Regular
            )
        }
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only CREDIT shows the credit label, and any other card type falls back to the debit
            // label, so both samples show the debit text.
            Text(
                modifier = Modifier.testTag("widget_model_card_type"),
                text = if (item.cardType == CardType.CREDIT) {
                    stringResource(R.string.widget_card_credit)
                } else {
                    stringResource(R.string.widget_card_debit)
                },
                color = ColorTokens.dynamicColorUpperN0(),
                style = LocalViennaTypography.current.b3Regular
            )
            // The balance string is shown as given, such as "180 R" in the samples, with no
            // formatting here.
            Text(
                modifier = Modifier.testTag("widget_model_card_balance"),
                text = item.balance,
                color = ColorTokens.dynamicColorUpperM0(),
                style = LocalViennaTypography.current.b2Regular
            )
        }
    }
}
