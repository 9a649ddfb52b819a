/*
 * Maps each ComponentEntity variant to the one composable that draws it. Only simple cells get the
 * link callback, and Unknown draws nothing.
 */
package norleren.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ViennaColors
import components.ColoredText
import app.navbar.TitleWithSubtitle
import iconedtext.IconedTextItem
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResOrNull
import ru.telvoro.norleren.domain.entity.ComponentEntity
import simplecell.SimpleCell
import titlecell.TitleCell

@Composable
fun RenderComponent(
    state: ComponentEntity,
    onClickLink: (String) -> Unit
) {
    when (state) {
        ComponentEntity.Unknown -> {}
        is ComponentEntity.CellTitleComponentEntity -> {
            TitleCell(state.title, state.subtitle)
        }

        is ComponentEntity.SimpleCellComponentEntity -> {
            // The click lambda is remembered with state and onClickLink as keys, so SimpleCell
            // gets the same lambda across recompositions until either changes. A click passes this
            // entity's link to onClickLink.
            SimpleCell(
                state.title,
                onClick = remember(state, onClickLink) { { onClickLink(state.link) } },
                startIcon = state.icon?.getDrawableResOrNull()
            )
        }

        is ComponentEntity.SpaceComponentEntity -> {
            // The entity's height is read as dp, so a height of 8 gives an 8.dp gap.
            Spacer(Modifier.height(state.height.dp))
        }

        is ComponentEntity.TextComponentEntity -> {
            ColoredText(
                text = state.text,
                style = 16,
            )
        }

        is ComponentEntity.TitleComponentEntity -> {
            TitleWithSubtitle(
                state.title,
                state.subtitle,
                size = 4
            )
        }

        is ComponentEntity.SquircleCellComponentEntity -> {
            // Squircle cells show number as the secondary text and take fixed primary and
            // secondary colors from ViennaColors; an absent icon passes null.
            IconedTextItem(
                name = state.title,
                icon = state.icon?.getDrawableResOrNull(),
                descr = state.number,
                textColor = ViennaColors.primaryTextColor,
                subTextColor = ViennaColors.secondaryTextColor
            )
        }
    }
}
