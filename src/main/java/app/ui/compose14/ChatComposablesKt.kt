/*
 * Renders a chat search result as one clickable card. The whole column passes onClick to
 * commonModifier, so a tap anywhere on it triggers that callback. Below a title cell, a row shows
 * the description in the h1 style, followed by a chevron when needChevron is set, with a 48dp
 * avatar image on the right.
 */
package app.ui.compose14

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources8.ViennaIconIds
import app.search.SearchDrawables
import app.ui.components.TitleCell
import app.ui.components.commonModifier
import theme.LocalViennaTypography
import theme.ViennaColors
import app.ui.text.Text
import ru.telvoro.search.presentation.model.results.ChatModel

@Composable
internal fun ChatItem(
    chatModel: ChatModel,
    onClick: () -> Unit,
) {
    Column(
        Modifier.commonModifier(
            onClick = onClick
        )

    ) {
        // The "show all" callback is an empty lambda, so any such action in this title cell does
        // nothing.
        TitleCell(
            title = chatModel.title,
            onAllClick = {},
        )

        Row(
            Modifier.padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this inner row all the width the 48dp avatar leaves. Bottom
            // alignment with 4dp of bottom padding keeps the text near the lower edge, while the
            // avatar is centred vertically in the outer row.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 4.dp)
                    .align(Alignment.Bottom)
            ) {


                Text(
                    chatModel.description,
                    modifier = Modifier.alignByBaseline(),
                    style = LocalViennaTypography.current.h1,
                )

                if (chatModel.needChevron) {
                    // alignByBaseline on both the text and this icon lines the 24dp chevron up
                    // with the description's baseline rather than with its top or centre.
                    Icon(
                        painter = painterResource(ViennaIconIds.vienna_icon_chevron),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(24.dp)
                            .alignByBaseline(),
                        tint = ViennaColors.iconSecondary,
                    )
                }
            }

            Image(
                painter = painterResource(SearchDrawables.search_ray_avatar),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        }

    }
}
