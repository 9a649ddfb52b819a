/*
 * Renders the close-account screen. CloseAccountScreen reads the view model's state as Compose
 * state and passes each non-null value to CloseAccountContent, which draws a card holding a title
 * section. ClosingPreview lays out a title section followed by skeleton and button placeholders
 * for the IDE preview.
 */
package zalvinix.closing

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.passport.ui.ContainerCard
import app.ui.state.rememberLiveDataState
import placeholder.ButtonsPlaceholder
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroCloseAccountState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleSection
import skeleton.SkeletonPlaceholder
import skeleton.SkeletonTextLine
import bravitro.closing.BraviTroCloseAccountViewModel

@Preview(
    name = "Closing Content",
    showBackground = true,
    widthDp = 360,
    heightDp = 800
)
@Composable
fun ClosingPreview() {
    CellTitleSection(true) {

    }
    SkeletonPlaceholder()
    SkeletonTextLine()
    ButtonsPlaceholder()
}

@Composable
fun CloseAccountScreen(
    viewModel: BraviTroCloseAccountViewModel
) {
    // The state is re-read on every emission, so the content recomposes with each new state
    // object.
    val state = viewModel.state().rememberLiveDataState()

    // Nothing is drawn until the first state arrives; a null value leaves the screen empty.
    state.value?.let {
        CloseAccountContent(it)
    }
}

@Composable
fun CloseAccountContent(
    state: BraviTroCloseAccountState
) {
    ContainerCard(
        modifier = Modifier
    ) {
        CellTitleSection {

        }
    }
}
