/*
 * Shows the operation-type selection screen by feeding view model state into a card scaffold that
 * holds the type list, with user events routed back to the view model.
 */
package app.cytelix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.passport.ui.CardScaffold
import melnovo.SelectOperationTypesViewModel
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesEvent
import ru.telvoro.cytelix.presentation.model.melnovo.SelectOperationTypesState
import app.common.util.observeAsStateWithNull
import theme.ColorTokens

@Composable
fun TypesContent(
    contentState: SelectOperationTypesState,
    dispatch: (SelectOperationTypesEvent) -> Unit
) = CardScaffold(backgroundColor = ColorTokens.backgroundPrimary) {
    TypesList(
        state = contentState,
        onAction = dispatch
    )
}

@Composable
fun TypesScreen(viewModel: SelectOperationTypesViewModel) {
    // Nothing is drawn while the observed state is null, so the screen stays empty until the first
    // state arrives.
    viewModel.state().observeAsStateWithNull()?.let { state ->
        // Кэшируем функцию обработки событий для производительности.
        val handleEvent = remember(viewModel) { viewModel::perform }
        TypesContent(state, handleEvent)
    }
}
