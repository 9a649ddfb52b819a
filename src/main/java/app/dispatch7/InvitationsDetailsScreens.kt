/*
 * Connects the invitations-details view model to the sheet UI. The route collects the model's
 * state and draws nothing until a non-null state arrives. It then renders that state's screen
 * type, which supplies the image, title, button text and button style. The type's content goes
 * into BottomSheetContent inside a BottomSheetScreen, and button events flow back to
 * viewModel.perform. InfoList renders plain strings as a numbered list.
 */
package app.dispatch7

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetScreen
import listitem.NumberMarker
import listitem.NumberedListItem
import liststyle.listItemStyle
import listtext.ListText
import ru.telvoro.mimemex.presentation.model.event.InvitationsDetailsEvent
import ru.telvoro.mimemex.presentation.model.state.InvitationsDetailsState
import theme.ViennaColors
import app.referral.InvitationsDetailsViewModel

@Composable
fun InvitationsDetailsSheet(
    imageRes: Int,
    titleRes: Int,
    buttonTextRes: Int,
    isPrimaryButton: Boolean,
    onButtonClick: (InvitationsDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // The sheet screen uses the same secondary background as the outer column of
    // BottomSheetContent.
    BottomSheetScreen(backgroundColor = ViennaColors.backgroundSecondary()) {
        BottomSheetContent(imageRes, titleRes, content, buttonTextRes, onButtonClick, isPrimaryButton)
    }
}

@Composable
fun InvitationsDetailsByType(
    type: InvitationsDetailsState.ScreenType,
    onEvent: (InvitationsDetailsEvent) -> Unit,
) {
    InvitationsDetailsSheet(
        imageRes = type.imageRes,
        titleRes = type.titleRes,
        buttonTextRes = type.buttonTextRes,
        isPrimaryButton = type.isPrimaryButton,
        onButtonClick = onEvent,
    ) {
        InvitationsDetailsContent(type)
    }
}

@Composable
fun InvitationsDetailsRoute(viewModel: InvitationsDetailsViewModel) {
    // Each emission recomposes the route. A null state leaves the screen empty instead of using a
    // default type.
    val state = viewModel.state().collectAsState().value
    if (state != null) {
        InvitationsDetailsByType(state.type, viewModel::perform)
    }
}

@Composable
fun InfoList(items: List<String>, modifier: Modifier = Modifier) {
    // Markers are numbered from one. For ["a", "b"] the markers are 1 and 2, and an empty list
    // draws nothing.
    items.forEachIndexed { index, item ->
        NumberedListItem(
            ListText(item),
            null,
            NumberMarker(index + 1),
            Modifier.fillMaxWidth(),
            listItemStyle(contentPadding = PaddingValues(horizontal = 24.dp)),
        )
    }
}
