/*
 * Draws a clickable rounded card row with an optional leading icon, a title, optional secondary
 * text and an optional trailing indicator. ProtectionCard builds the row content through
 * protectionCardRowContent and passes it to ProtectionCardContainer, which supplies the padding,
 * click handling and background. ProtectionCardRow picks the trailing indicator by matching the
 * indicator model.
 */
package app.compose.lambdas3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import designsystem.R
import indicators.Spinner
import modifiers.pressable
import theme.AppColors
import ru.telvoro.profile.presentation.ui.compose.ProtectionCardIndicatorModel
import text.AppText
import app.ixtario.content.TypographyStyle

@Composable
fun ProtectionCard(
    title: Int,
    modifier: Modifier,
    indicatorModifier: Modifier,
    iconResId: Int?,
    textResId: Int?,
    model: ProtectionCardIndicatorModel?,
    style: TypographyStyle?,
    onClickEvent: () -> Unit,
) {
    // The content is only a lambda here; ProtectionCardRow runs inside the container's Row.
    ProtectionCardContainer(
        onClickEvent = onClickEvent,
        modifier = modifier,
        content = protectionCardRowContent(title, indicatorModifier, iconResId, textResId, model, style, onClickEvent),
    )
}

@Composable
fun ProtectionCardContainer(
    onClickEvent: () -> Unit,
    modifier: Modifier,
    color: Color = AppColors.cardBackground(),
    content: @Composable RowScope.() -> Unit,
) {
    // Order matters: the outer 8 dp padding comes before pressable and background, so the margin
    // is neither clickable nor painted, and the final 16 dp padding insets the content inside the
    // rounded background.
    Row(
        modifier = modifier
            .padding(horizontal = horizontalPadding.dp)
            .fillMaxWidth()
            .pressable(onClick = onClickEvent)
            .background(color, RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun RowScope.ProtectionCardRow(
    title: Int,
    indicatorModifier: Modifier,
    iconResId: Int?,
    textResId: Int?,
    model: ProtectionCardIndicatorModel?,
    style: TypographyStyle?,
    onClickEvent: () -> Unit,
) {
    // With a null icon, the column starts at the card's inner edge.
    if (iconResId != null) {
        // Top-aligned so it stays level with the title when the secondary text adds height.
        Image(
            painter = painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Top)
                .padding(end = 8.dp),
        )
    }
    // Weight 1 gives the texts all width the icon and indicator leave, which pushes the indicator
    // to the row's end.
    Column(modifier = Modifier.weight(1f)) {
        // The title uses the caller's style, which may be null.
        AppText(text = stringResource(title), style = style, color = AppColors.textPrimary())
        if (textResId != null) {
            AppText(
                stringResource(textResId),
                TypographyStyle.B3_REGULAR,
                Modifier.padding(top = 4.dp),
                AppColors.textSecondary(),
            )
        }
    }
    // Matched by equality; any other model, including null, draws no indicator, and only the
    // spinner receives indicatorModifier.
    when (model) {
        ChevronIndicator -> Image(
            painter = painterResource(R.drawable.vienna_icon_chevron),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(AppColors.textSecondary()),
        )
        SpinnerIndicator -> Spinner(modifier = indicatorModifier, color = null)
        else -> Unit
    }
}
