/*
 * Connects a CodeWordViewModel to a bottom sheet whose body is CodeWordHintContent, so events
 * raised there go to the view model's perform; no state is read here.
 */
package app.cardflow.ui

import androidx.compose.runtime.Composable
import app.async.work.CodeWordViewModel
import app.passport.ui.ViennaBottomSheetLayout
import ru.telvoro.garronia.presentation.model.codeword.CodeWordEvent

@Composable
internal fun CodeWordBottomSheetRoute(
    viewModel: CodeWordViewModel,
) {
    CodeWordBottomSheet(
        onAction = viewModel::perform,
    )
}

@Composable
internal fun CodeWordBottomSheet(
    onAction: (CodeWordEvent) -> Unit,
) {
    ViennaBottomSheetLayout(
        content = {
            CodeWordHintContent(onAction = onAction)
        },
    )
}
