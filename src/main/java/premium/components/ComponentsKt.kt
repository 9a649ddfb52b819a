/*
 * Maps each kind of premium ComponentEntity to the composable that draws it, passing along the
 * fields that kind carries. Clicks from links, buttons and chevron cells all go through
 * onClickLink with the entity's systemCardType, so the caller decides what each card type opens.
 * Copy clicks go through onClickCopy only. shadowedCard and bottomPadding are forwarded only to
 * the components that take them, and the Unknown kind draws nothing.
 */
package premium.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity

/**
 * onClickLink receives systemCardType, never the displayed title. shadowedCard does not reach the
 * spacer, link, primary button, copy or progress components. bottomPadding reaches only the
 * primary and secondary buttons. Both defaults apply only when the caller passes nothing.
 */
@Composable
internal fun RenderComponent(
    state: ComponentEntity,
    onClickLink: (String) -> Unit,
    onClickCopy: (String) -> Unit,
    shadowedCard: Boolean = true,
    bottomPadding: Dp = 12.dp,
) {
    // Each branch smart-casts state, so the fields read inside a branch belong to that subtype.
    // Unknown draws nothing and takes no space in the layout.
    when (state) {
        is ComponentEntity.SpaceComponentEntity ->
            Spacer(
                modifier = Modifier
                    .height(state.height)
                    .fillMaxWidth(),
            )

        is ComponentEntity.TitleComponentEntity ->
            PremiumStatusHeader(
                title = state.title,
                subtitle = state.subtitle,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.TextComponentEntity ->
            PremiumStatusText(
                text = state.text,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.LinkComponentEntity ->
            ClickableLinkText(
                text = state.title,
            ) { onClickLink(state.systemCardType) }

        is ComponentEntity.PrimaryButtonComponentEntity ->
            PremiumPrimaryButton(
                text = state.title,
                onClick = { onClickLink(state.systemCardType) },
                bottomPadding = bottomPadding,
            )

        is ComponentEntity.SecondaryButtonComponentEntity ->
            PremiumSecondaryButton(
                text = state.title,
                onClick = { onClickLink(state.systemCardType) },
                shadowedCard = shadowedCard,
                bottomPadding = bottomPadding,
            )

        is ComponentEntity.CellChevronComponentEntity ->
            PremiumCellChevron(
                text = state.title,
                onClick = { onClickLink(state.systemCardType) },
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.SquircleCellChevronComponentEntity -> {
            // A missing icon, or one that getDrawableResOrNull cannot resolve, falls back to
            // vienna_icon_logo. Example: icon = null shows the logo. The other two squircle
            // branches use the same fallback.
            PremiumSquircleCellChevron(
                text = state.title,
                icon = state.icon?.getDrawableResOrNull() ?: ViennaIconIds.vienna_icon_logo,
                onClick = { onClickLink(state.systemCardType) },
                shadowedCard = shadowedCard,
            )
        }

        is ComponentEntity.SquircleCellComponentEntity ->
            PremiumSquircleCellStatus(
                text = state.title,
                icon = state.icon?.getDrawableResOrNull() ?: ViennaIconIds.vienna_icon_logo,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.HighlightedTextCardComponentEntity ->
            PremiumHighlightedTextCard(
                title = state.title,
                text = state.subtitle,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.CardSelectComponentEntity ->
            PremiumCardSelect(
                title = state.title,
                titleWithCardNumber = state.subtitle,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.BulletPointComponentEntity ->
            BulletPoint(
                index = state.number,
                title = state.title,
                subtitle = state.subtitle,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.SquircleCellCardComponentEntity ->
            PremiumSquircleCellCard(
                text = state.title,
                icon = state.icon?.getDrawableResOrNull() ?: ViennaIconIds.vienna_icon_logo,
                infoTitle = state.subtitle,
                infoText = state.text,
                shadowedCard = shadowedCard,
            )

        is ComponentEntity.CopyComponentEntity ->
            PremiumCopyComponent(
                state = state,
                onClickCopy = onClickCopy,
            )

        is ComponentEntity.ProgressBarComponentEntity ->
            PremiumProgrressBar(state = state)

        is ComponentEntity.Unknown -> Unit
    }
}
