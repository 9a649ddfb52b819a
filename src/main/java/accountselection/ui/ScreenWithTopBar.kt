/*
 * Draws the account selection nav bar with an empty content area, the title string on both title
 * lines and a back icon that sends AccountSelectionEvent.Back. It serves as the loading
 * placeholder and as the top bar of the error stub. It mirrors the bar in ContentScreen, without
 * the account list.
 */
package accountselection.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaNavBar
import navbarmodel.NavBarTitle
import navbarmodel.TitleLines
import app.navbar.ViennaDefaults
import painter.loadPainter
import resources.stringRes
import ru.telvoro.selfbindingforthecard.presentation.model.acccountselection.AccountSelectionEvent
import app.normelix.resources.AccountSelectionIds
import app.ui.layout.TextValue
import app.resources8.ViennaIconIds

/**
 * The back lambda is created inline rather than remembered, so a new instance is passed on each
 * recomposition.
 */
@Composable
fun ScreenWithTopBar(onEvent: (AccountSelectionEvent) -> Unit) {
    ViennaNavBar(
        modifier = j2_2.s(Modifier),
        title = NavBarTitle(
            TitleLines(
                upper = TextValue(stringRes(AccountSelectionIds.selfbindingforthecard_account_selection_title)),
                lower = TextValue(stringRes(AccountSelectionIds.selfbindingforthecard_account_selection_title))
            )
        ),
        navigationIcon = ViennaDefaultClickableIconModel(
            painter = loadPainter(ViennaIconIds.vienna_icon_back),
            onClick = { onEvent(AccountSelectionEvent.Back) }
        ),
        colors = ViennaDefaults.colors(),
        content = {},
    )
}
