/*
 * ExitDialog passes the view model's perform as the event callback to ExitDialogBody.
 * ExitDialogBody takes only that callback and renders the exit confirmation content inside a
 * ContainerCard.
 */
package app.qualification.sign

import androidx.compose.runtime.Composable
import app.passport.ui.ContainerCard
import app.qualification.QualificationExitConfirmViewModel
import ru.telvoro.valratra.presentation.model.QualificationExitConfirmEvent

@Composable
fun ExitDialog(viewModel: QualificationExitConfirmViewModel) {
    ExitDialogBody(onEvent = viewModel::perform)
}

@Composable
fun ExitDialogBody(onEvent: (QualificationExitConfirmEvent) -> Unit) {
    ContainerCard {
        QualificationExitConfirmContent(onEvent = onEvent)
    }
}
