/*
 * Shows up to two popular certificates side by side as cards, with an optional section title above
 * them. popularCertificates chooses the row content: two loading placeholders, nothing, or cards
 * built from the first one or two list entries. popularCertificateItem renders each card inside
 * the row and reports taps through a plain callback, which the section turns into an onEvent call
 * with that entry's model. A loading flag switches both the icon tint and the card colors between
 * a loading set and a loaded set.
 */
package certificate.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import card.ViennaCardContent
import card.ViennaCardDefaults
import ui.cell.CellTitleSizeDefaults
import ui.cell.TitleAndSubtitleContent
import com.bumptech.glide.u
import app.resources8.ViennaIconIds
import paddings.copy
import press.pressAnimation
import ru.telvoro.brarivia.presentation.model.PopularCertificateModel
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables
import certificate2.CertificateStringIds
import ui.text.MaxLinesText
import theme.ColorTokens
import app.ixtario.content.TypographyStyle
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * Every parameter has a default, so a placeholder can be built from isLoading alone. As a RowScope
 * extension, it can use weight inside the parent row.
 */
@Composable
fun RowScope.popularCertificateItem(
    isLoading: Boolean = false,
    title: String = "",
    subtitle: String = "",
    icon: Int = ViennaIconIds.vienna_icon_arrows_diag,
    onClick: () -> Unit = {}
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Loading and loaded cards use different background and icon-tint pairs. backgroundColor also
    // feeds the press animation and, once loaded, the card colors.
    val (backgroundColor, contentColor) = if (isLoading) {
        Pair(ColorTokens.dynamicColorLowerA(), ColorTokens.dynamicColorLowerI())
    } else {
        Pair(ColorTokens.dynamicColorUpperV(), ColorTokens.dynamicColorUpperW())
    }

    val cardModifier = Modifier
        .padding(horizontal = 4.dp)
        .weight(1f)
        .fillMaxHeight()
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = { onClick() }
        )
        .pressAnimation(
            interactionSource,
            backgroundColor,
            backgroundColor,
            tween(durationMillis = 175, easing = LinearOutSlowInEasing),
            RoundedCornerShape(16.dp),
            0.95f,
            tween(durationMillis = 175, easing = LinearOutSlowInEasing)
        )

    val cardContent = ViennaCardContent(AnnotatedString(title), AnnotatedString(subtitle), false)

    val cardStyle = ViennaCardDefaults.style(
        typography = ViennaCardDefaults.typography(
            titleStyle = TypographyStyle.B2_MEDIUM,
            subtitleStyle = TypographyStyle.B3_REGULAR
        )
    )

    // Loading cards keep the default card colors, while loaded cards override the background and
    // set the title color.
    val cardColors = if (isLoading) {
        ViennaCardDefaults.colors()
    } else {
        ViennaCardDefaults.colors(
            backgroundColor = backgroundColor,
            textColors = ViennaCardDefaults.textColors(titleColor = ColorTokens.dynamicColorUpperM0())
        )
    }

    u(
        cardContent,
        cardModifier,
        {
            // The icon has a null content description, so accessibility services skip it, and it
            // is tinted with the content color for the current state.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor)
            )
        },
        isLoading,
        cardStyle,
        cardColors
    )
}

@Composable
fun popularCertificates(
    isLoading: Boolean,
    showAvailableTitle: Boolean,
    popularCertificatesList: List<PopularCertificateModel>,
    onEvent: (PopularCertificateModel) -> Unit
) {
    // The title appears only after loading ends, and only if the caller asks for it.
    if (showAvailableTitle && !isLoading) {

        CellTitleComposables.cellTitle(
            content = TitleAndSubtitleContent(
                title = MaxLinesText(stringResource(CertificateStringIds.brarivia_available_title)),
                subtitle = null
            ),
            size = CellTitleSizeDefaults.compactSize(
                contentPadding = CellTitleSizeDefaults.compactSize().contentPadding.copy(24.dp, 4.dp, 24.dp, 24.dp)
            )
        )
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp)
            .width(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isLoading) {
            // Indices 0 and 1 give two placeholder cards, matching the largest number of cards the
            // loaded state can show.
            for (i in 0..1)
                popularCertificateItem(isLoading = true)
        } else {
            // An empty list leaves the row with no children, and entries after the second are
            // never shown.
            if (popularCertificatesList.isNotEmpty()) {
                popularCertificatesList.first().let {
                    // Each card's click sends that card's own model back to onEvent.
                    popularCertificateItem(
                        title = it.title,
                        subtitle = it.subTitle,
                        icon = it.icon,
                        onClick = {
                            onEvent(it)
                        }
                    )
                }
                // The second card is added only when a second entry exists; with a single entry,
                // the first card fills the row by weight.
                if (popularCertificatesList.size >= 2)
                    popularCertificatesList[1].let {
                        popularCertificateItem(
                            title = it.title,
                            subtitle = it.subTitle,
                            icon = it.icon,
                            onClick = {
                                onEvent(it)
                            }
                        )
                    }
            }
        }
    }
}
