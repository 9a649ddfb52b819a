/*
 * Supplies qualification content as a composable. For each screenId it gets a
 * QualificationFilesViewModel and passes it, with the notification interactor, to the files
 * screen.
 */
package app.qualification.sign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import qualification.files.QualificationFilesViewModel
import qualificationfilesui.FilesScreenWithViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.valratra.presentation.ui.compose.QualificationContent

class QualificationScreen(private val notificationInteractor: NotificationInteractor) :
    QualificationContent {

    @Composable
    override fun Content(screenId: String) {
        // The key joins the class simple name and screenId. Each screenId gets its own view model
        // in the owning store, and calls with the same id share one. The factory runs only when no
        // view model exists for the key.
        val viewModel = viewModel(
            key = QualificationFilesViewModel::class.simpleName + screenId
        ) {
            QualificationFilesViewModel(screenId)
        }

        // remember keeps the first interactor across recompositions. The interactor comes from a
        // constructor val, so it stays the same for this screen instance.
        val interactor = remember { notificationInteractor }

        FilesScreenWithViewModel(
            viewModel,
            interactor
        )
    }
}
