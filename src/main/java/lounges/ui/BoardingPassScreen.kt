/*
 * Renders the boarding pass screen and its file fields. The route observes the view model's
 * LiveData state, starting from a state built with an empty list, and hands that state and the
 * view model's perform method to BoardingPassContent. BoardingPassContent wraps the state body in
 * a top bar with a title and subtitle, and sends a Back event from both the system back gesture
 * and the bar's back button. attachFileField draws one fixed-width file field per FileModel. It
 * turns attach and "more" taps into click actions for the caller, and keeps a local progress flag.
 */
package lounges.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileAppearance
import filefield.VisitHistoryFileField
import loungestrings.StringResources
import app.lounge.BoardingPassViewModel
import premiumui.PrivilegeScreenTopBar
import ru.telvoro.telbetec.presentation.model.BoardingPassEvent
import ru.telvoro.telbetec.presentation.model.BoardingPassState
import ru.telvoro.telbetec.presentation.model.FileModel
import lounges.ui.FileModelClickAction
import ru.telvoro.telbetec.presentation.model.asViennaFileState
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import shapes.ViennaShapeValue
import systembar.ui.SystemBarsEffect
import theme.ColorTokens

@Composable
fun BoardingPassContent(
    state: BoardingPassState,
    onEvent: (BoardingPassEvent) -> Unit
) {
    // remember(onEvent) keeps one lambda instance across recompositions while onEvent stays the
    // same. BackHandler and the top bar below each get such a lambda, and both emit the same Back
    // event, so the gesture and the button behave alike.
    BackHandler(onBack = remember(onEvent) { { onEvent(BoardingPassEvent.Back) } })
    PrivilegeScreenTopBar(
        title = stringResource(StringResources.telbetec_boarding_pass_title),
        subtitle = stringResource(StringResources.telbetec_boarding_pass_subtitle),
        onBackClick = remember(onEvent) { { onEvent(BoardingPassEvent.Back) } },
        testTag = "boarding_pass_navbar_tag"
    ) {
        // The body gets the raw state and the event sink, so it can raise its own events through
        // the same perform path.
        BoardingPassStateContent(state, onEvent)
    }
}

@Composable
fun boardingPassRoute(viewModel: BoardingPassViewModel) {
    // Asks for a non-light status bar while this route is shown.
    SystemBarsEffect(
        statusBarLight = false,
    )
    // Until the LiveData emits, the screen renders a state built from an empty list instead of
    // waiting on a null.
    val state by viewModel.state().observeAsState(BoardingPassState(emptyList()))
    BoardingPassContent(state, viewModel::perform)
}

@Composable
internal fun attachFileField(
    model: FileModel,
    modifier: Modifier = Modifier,
    preview: ViennaFilePreview? = null,
    onAction: (FileModelClickAction) -> Unit
) {
    // Reset for every new file
    var progress by remember(model.uri) { mutableStateOf(true) }
    // Progress starts as true for each new uri and turns false only when onPreview fires. The
    // "more" tap is reported as a Remove action, not a menu.
    VisitHistoryFileField(
        modifier = modifier.width(104.dp),
        state = model.state.asViennaFileState(
            defaultTitle = stringResource(StringResources.telbetec_boarding_pass_attach_file_button)
        ),
        preview = preview,
        progress = progress,
        appearance = ViennaFileAppearance(
            containerColor = ColorTokens.paletteE,
            textColor = ColorTokens.paletteF0,
            secondaryTextColor = ColorTokens.paletteF0,
            iconColor = ColorTokens.paletteF0,
            shapeTokens = ViennaShapeValue.Default
        ),
        onAttach = {
            onAction(FileModelClickAction.Attach(model))
        },
        onPreview = {
            progress = false
        },
        onMore = {
            onAction(
                FileModelClickAction.Remove(model)
            )
        }
    )
}
