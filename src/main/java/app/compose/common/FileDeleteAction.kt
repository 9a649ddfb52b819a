/*
 * A no-argument callback that sends a delete-file event carrying the bound model's URI to the
 * given event handler.
 */
package app.compose.common

import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent

class FileDeleteAction(
    val onDelete: (QualificationFilesEvent) -> Unit,
    val model: FileModel,
) : () -> Unit {

    override fun invoke() {
        onDelete(QualificationFilesEvent.FileEvent.DeleteFile(model.uri))
    }

}
