/*
 * Shows address and passport screens. Each screen collects its view model's state and renders its
 * content only once the state is non-null. showText builds one cell whose title is a string
 * resource and whose description is a given raw text.
 */
package app.miverix.listeners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ixrania.AddressViewModel
import app.ixrania.PassportViewModel
import app.passport.ui.ContainerCard
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import app.ui.state.rememberAsState
import app.utils.StringResources
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroAddressState
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroPassportState
import garrovo.CellWithError

@Composable
fun addressScreen(viewModel: AddressViewModel) {
    // While the collected state is null, this composable emits nothing, so there is no
    // placeholder.
    val state = viewModel.state().rememberAsState().value
    if (state != null) {
        addressContent(state = state)
    }
}

@Composable
fun addressContent(
    state: BraviTroAddressState,
    modifier: Modifier = Modifier,
) {
    ContainerCard(modifier = modifier) { }
}

@Composable
fun passportScreen(viewModel: PassportViewModel) {
    val state = viewModel.state().rememberAsState().value
    if (state != null) {
        passportContent(state = state)
    }
}

@Composable
fun passportContent(
    state: BraviTroPassportState,
    modifier: Modifier = Modifier,
) {
    ContainerCard(modifier = modifier) { }
}

@Composable
fun showText(text: String, stringResId: Int) {
    // The title is resolved from stringResId, and the caller's text goes directly into the
    // description. The second positional argument is null.
    CellWithError(
        content = DescriptionFirstContent(
            title = TextValue(text = StringResources.resolve(stringResId)),
            description = TextValue(text = text),
        ),
        null,
    )
}
