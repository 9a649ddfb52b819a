/*
 * Draws a rounded card with a title and an icon in one row and, below that row, content that
 * expands and collapses with a spring animation. The resource-based entry point turns a string and
 * a drawable id into an AnnotatedString and a Painter. It then passes everything to
 * horizontalCardContent, which builds the whole layout. Clicks are handled only when onClick is
 * non-null.
 */
package card.size

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import theme.ColorTokens
import app.ui.theme2.textStyle
import app.ui.vienna.viennaClickableItem
import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardSize
import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardStyle

/**
 * Кастомный вариант ViennaHorizontalCard
 * присутствует возможность разворачивать контент под карточкой
 */
@Composable
fun expandableHorizontalCard(
    title: String,
    @DrawableRes iconRes: Int,
    expandedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    expanded: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    size: ViennaHorizontalCardSize = DefaultHorizontalCardSizes.createDefaultCardSize(),
    style: ViennaHorizontalCardStyle = DefaultHorizontalCardStyle(
        backgroundColor = ColorTokens.backgroundColor,
        borderColor = ColorTokens.contentColor,
        titleColor = ColorTokens.contentColor,
    ),
) {
    // painterResource is composable, so the drawable id is resolved here during composition, and
    // the content function receives a ready Painter.
    horizontalCardContent(
        title = AnnotatedString(title),
        painter = painterResource(iconRes),
        expandedContent = expandedContent,
        modifier = modifier,
        onClick = onClick,
        expanded = expanded,
        interactionSource = interactionSource,
        size = size,
        style = style
    )
}

@Composable
fun horizontalCardContent(
    title: AnnotatedString,
    painter: Painter,
    expandedContent: @Composable () -> Unit,
    modifier: Modifier,
    onClick: (() -> Unit)?,
    expanded: Boolean,
    interactionSource: MutableInteractionSource,
    size: ViennaHorizontalCardSize,
    style: ViennaHorizontalCardStyle,
) {
    // When onClick is null the card gets an empty Modifier, so no click handling is attached and
    // interactionSource has no effect.
    val clickableModifier = onClick?.let {
        Modifier.viennaClickableItem(
            interactionSource = interactionSource,
            onClick = onClick
        )
    } ?: Modifier
    // Clip and background use the same corner radius, so the fill matches the clipped outline.
    // animateContentSize animates the card's height as the expanded part appears or disappears. It
    // uses the same spring stiffness as the expand and shrink transitions.
    val baseModifier = modifier
        .then(clickableModifier)
        .clip(RoundedCornerShape(size.cornerRadius))
        .background(
            color = style.backgroundColor,
            shape = RoundedCornerShape(size.cornerRadius)
        )
        .animateContentSize(animationSpec = spring(stiffness = 400f))

    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header row gets contentPadding; expandedContent is placed without it and must
        // supply its own insets.
        Row(
            modifier = Modifier
                .padding(size.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(size.horizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, true) makes the title fill the width the icon leaves, which keeps the
            // icon at the end. The test tags give UI tests fixed handles for the title and the
            // icon.
            Text(
                modifier = Modifier
                    .weight(1f, true)
                    .testTag("ViennaHorizontalCard.TITLE"),
                text = title,
                color = style.titleColor,
                style = size.titleTextStyle.textStyle(),
            )

            // The icon has no content description and is tinted with the style's borderColor, not
            // its titleColor.
            Icon(
                modifier = Modifier.testTag("ViennaHorizontalCard.ICON"),
                painter = painter,
                contentDescription = null,
                tint = style.borderColor,
            )
        }
        // Only the expanded argument controls visibility; the card never changes it, so the caller
        // must update it, for example from onClick, to open or close the section.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(animationSpec = spring(stiffness = 400f)),
            exit = shrinkVertically(animationSpec = spring(stiffness = 400f))
        ) {
            // expandedContent stays in composition only while it is visible or its exit animation
            // is running.
            expandedContent()
        }
    }
}
