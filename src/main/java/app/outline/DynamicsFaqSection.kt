/*
 * Builds a row of two equal, clickable cards for the dynamics section: one for the dynamics
 * explanation and one for the FAQ entry. DynamicsFaqCard fills in ContentCardItem twice with the
 * same container and accent colours, so both icons share one look. Each card's click becomes a
 * different JalmeRenEvent passed to onEvent: HintClick for the explanation and FaqClick for the
 * FAQ. The row sizes its height to the taller card and stretches both cards to it.
 */
package app.outline

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import card.ViennaCard
import card.ViennaCardDefaults
import interaction.viennaClickable
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.calvaro.domain.entity.FaqEntity
import ru.telvoro.calvaro.domain.entity.HintCellEntity
import ru.telvoro.calvaro.presentation.JalmeRenEvent
import squircle.SquircleDefaults
import theme.ViennaColors
import app.ixtario.content.TypographyStyle
import viennaicons.R

/**
 * Lays out one clickable card with an icon and a text.
 */
@Composable
fun ContentCardItem(
    text: String,
    icon: Painter,
    containerColor: Color,
    accentColor: Color,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition; a fresh
    // one on each pass would drop an in-progress press highlight. The test tag is added after the
    // clickable, and the caller's modifier comes first, so its weight and height apply to the
    // whole card.
    ViennaCard(
        modifier = modifier
            .viennaClickable(
                ViennaColors.cardHighlight,
                remember { MutableInteractionSource() },
                onClick = onClick,
            )
            .testTag("content_card_item_tag"),
        style = ViennaCardDefaults.style(
            SquircleDefaults.defaultSize,
            text = ViennaCardDefaults.text(type = TypographyStyle.B1_MEDIUM),
        ),
        colors = ViennaCardDefaults.colors(ViennaColors.cardBackground),
    ) {
        // The icon gets containerColor as its background and is tinted with accentColor. Its null
        // content description leaves it unread by screen readers, so the text below is the only
        // spoken label.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.background(containerColor),
            colorFilter = ColorFilter.tint(accentColor),
        )
        BasicText(text = text)
    }
}

/**
 * Shows the dynamics explanation and its FAQ entry.
 */
@Composable
fun DynamicsFaqCard(
    dynamicsExplanation: HintCellEntity,
    faq: FaqEntity,
    containerColor: Color,
    accentColor: Color,
    onEvent: (JalmeRenEvent) -> Unit,
) {
    // IntrinsicSize.Max together with fillMaxHeight on each card makes both cards as tall as the
    // taller one. weight(1f) splits the width evenly. For example, a 360dp row loses 16dp to
    // horizontal padding and 8dp to spacing, leaving 168dp per card.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(ViennaColors.sectionBackground)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The explanation's icon is optional and falls back to the logo drawable, while the FAQ
        // icon below is read without a null check.
        ContentCardItem(
            text = dynamicsExplanation.text,
            icon = painterResource(dynamicsExplanation.icon?.getDrawableRes() ?: R.drawable.vienna_icon_logo),
            containerColor = containerColor,
            accentColor = accentColor,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onEvent(JalmeRenEvent.HintClick(dynamicsExplanation)) },
        )
        // The FAQ card always sends FaqClick with the FAQ entity, whatever its contents.
        ContentCardItem(
            text = faq.text,
            icon = painterResource(faq.icon.getDrawableRes()),
            containerColor = containerColor,
            accentColor = accentColor,
            modifier = Modifier.weight(1f).fillMaxHeight(),
            onClick = { onEvent(JalmeRenEvent.FaqClick(faq)) },
        )
    }
}
