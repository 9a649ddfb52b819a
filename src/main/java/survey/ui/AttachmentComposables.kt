/*
 * Renders dispute survey attachments in two ways. One composable draws a single attachment as a
 * file item with delete, retry and icon-toggle actions; the other lays a list of attachments out
 * in a three-column grid whose cells come from ListContentLambda. Callback objects are kept with
 * remember, keyed on their inputs, so they are rebuilt only when those inputs change.
 */
package survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.evdaren.data.ActionLambda
import app.ui.compose.Stepper
import app.lambdas3.FixedCountGridCells
import app.ui.lambdas.ListContentLambda
import app.utils.StringResources
import file.widget.FileAppearanceDefaults
import file.widget.FileComposables
import ru.telvoro.talbenia.presentation.model.DisputeSurveyAttachment
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.asViennaFileState
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview

@Composable
fun attachmentPreview(
    attachment: DisputeSurveyAttachment,
    preview: ViennaFilePreview,
    modifier: Modifier,
    onEvent: (TalbeNiaEvent) -> Unit,
) {
    // The label's string resource supplies the title that the file state is built from.
    val title = StringResources.getString(attachment.attachmentLabel.resId)
    // This fileState is the remember key and the argument for the retry action. The state drawn by
    // fileItem is converted again from the same attachment and title.
    val fileState = attachment.state.asViennaFileState(title)
    // The icon starts expanded and the flag survives recomposition; onIconClick flips it on each
    // tap.
    val iconExpanded = remember { mutableStateOf(true) }

    FileComposables.fileItem(
        modifier = modifier,
        state = attachment.state.asViennaFileState(title),
        preview = preview,
        iconExpanded = iconExpanded.value,
        appearance = FileAppearanceDefaults.createDefault(),
        actionButtonClick = { onEvent(TalbeNiaEvent.DeleteAttachment(attachment.uuidRemote)) },
        onIconClick = { iconExpanded.value = !iconExpanded.value },
        retryButtonClick = remember(fileState, onEvent, attachment) {
            // The retry action is rebuilt only when fileState, onEvent or the attachment changes.
            ActionLambda(fileState, onEvent, attachment, 15)
        }
    )
}

@Composable
fun attachmentList(
    attachments: List<DisputeSurveyAttachment>,
    modifier: Modifier,
    onEvent: (TalbeNiaEvent) -> Unit,
) {
    // Three fixed columns, with 24dp side padding, 16dp top and bottom padding, and 8dp gaps
    // between both items and rows.
    Stepper(
        columns = FixedCountGridCells(3),
        modifier = b3_2.g(b3_2.u(modifier, null, 3), 0.0f, 400f, 1),
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        itemSpacing = Arrangement.spacedBy(8.dp),
        rowSpacing = Arrangement.spacedBy(8.dp),
        content = remember(attachments, onEvent) { ListContentLambda(attachments, 14, onEvent) }
    )
}
