/*
 * Holds two icon id arrays, the compact one dropping the deposit icon. Also provides a composable
 * that places a group-type header and content inside a card and forwards the close callback and
 * group type to that content.
 */
package ui.compose2

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.resources8.ViennaIconIds
import theme.ColorTokens

val groupIcons = arrayOf(
    ViennaIconIds.vienna_icon_face_neutral,
    ViennaIconIds.vienna_icon_deposit,
    ViennaIconIds.vienna_icon_chat_group,
)

val groupIconsCompact = arrayOf(
    ViennaIconIds.vienna_icon_face_neutral,
    ViennaIconIds.vienna_icon_chat_group,
)

@Composable
fun showGroupDialog(onCloseClick: () -> Unit, groupType: String) {
    ContainerCard(
        backgroundColor = ColorTokens.cardBackground(),
        header = { GroupTypeHeader() },
    ) {
        GroupTypeContent(groupType = groupType, onCloseClick = onCloseClick)
    }
}
