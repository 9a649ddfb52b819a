/*
 * Renders one account entry of a chat widget list as a clickable, full-width row. On the left is
 * an icon built from the account's currency, and beside it is a column with the displayed name
 * above the balance. Callers can override the icon colors, which otherwise default to theme
 * tokens, and the click callback defaults to doing nothing. Four previews render the row from mock
 * data, with and without cards, in two theme modes.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.squircle.compose.DefaultViennaSquircleColors
import app.squircle.compose.createDimensions
import text.ViennaText as ThemedText
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import com.bumptech.glide.p
import ru.telvoro.brivilix3.domain.model.WidgetItemAccount
import ru.telvoro.brivilix3.domain.model.WidgetItemCard
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.framework.extension.getDisplayedName
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors

/**
 * Each text and the icon carry a test tag so UI tests can find them, and renaming a tag string
 * breaks those lookups. The default colors are read from theme tokens only when the caller passes
 * none.
 */
@Composable
fun WidgetListItemAccount(
    item: WidgetItemAccount,
    modifier: Modifier = Modifier,
    colors: ViennaSquircleColors = DefaultViennaSquircleColors(
        ColorTokens.fillPrimary(),
        ColorTokens.borderPrimary(),
        ColorTokens.contentSecondary(),
        ColorTokens.borderSecondary()
    ),
    onClick: () -> Unit = {}
) {
    // Modifier order matters here: fillMaxWidth and clickable come before padding, so the whole
    // row, including its 16dp inset, reacts to taps. Moving padding first would shrink the tap
    // area to the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Currency icon inside a squircle contour
        p(
            model = item.currency,
            dimensions = createDimensions(),
            modifier = Modifier.testTag("widget_model_account_currency"),
            colors = colors
        )

        // The 16dp start padding separates the text column from the icon, and the texts stack from
        // the top with the name first.
        Column(
            modifier = Modifier.padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ThemedText(
                text = item.getDisplayedName(),
                modifier = Modifier.testTag("widget_model_account_display_name"),
                color = ColorTokens.contentPrimary(),
                style = LocalViennaTypography.current.b3Regular
            )
            // The balance string is shown as it arrives, with no formatting here, in the secondary
            // content color so it ranks below the name.
            ThemedText(
                text = item.balance,
                modifier = Modifier.testTag("widget_model_account_balance"),
                color = ColorTokens.contentSecondary(),
                style = LocalViennaTypography.current.b2Regular,
            )
        }
    }
}

/**
 * The Dark previews pass true to ChatWidgetPreview, while the Light ones use its default.
 */
@Preview
@Composable
private fun WidgetListItemAccountPreviewNoCardsDark() = ChatWidgetPreview(true) {
    WidgetListItemAccount(
        item = WidgetItemAccount.mock
    )
}

@Preview
@Composable
private fun WidgetListItemAccountPreviewNoCardsLight() = ChatWidgetPreview {
    WidgetListItemAccount(
        item = WidgetItemAccount.mock
    )
}

/**
 * Copies the mock account with the mock card list, so the row can be checked when cards are
 * present.
 */
@Preview
@Composable
private fun WidgetListItemAccountPreviewWithCardsDark() = ChatWidgetPreview(true) {
    WidgetListItemAccount(
        item = WidgetItemAccount.mock.copy(cards = WidgetItemCard.mockList)
    )
}

@Preview
@Composable
private fun WidgetListItemAccountPreviewWithCardsLight() = ChatWidgetPreview {
    WidgetListItemAccount(
        item = WidgetItemAccount.mock.copy(cards = WidgetItemCard.mockList)
    )
}
