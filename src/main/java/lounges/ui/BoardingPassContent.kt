/*
 * Builds the boarding pass screen body as a ColumnScope lambda for the caller to invoke. It lays
 * out a wrapping row of attachment tiles, headed by an attach tile and followed by one tile per
 * entry in state.files, then an optional next button pinned to the bottom. Every tile and the
 * button report through the single onFileAction callback, so the caller tells actions apart by
 * their BaseFileAction type.
 */
package lounges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import app.ixtario.content.TorleVia
import file.widget.ImagePreview
import file.widget.TextPreview
import images.loadImage
import telbetec.R
import ru.telvoro.telbetec.presentation.model.BoardingPassState
import ru.telvoro.telbetec.presentation.model.FileModel

/**
 * Содержимое экрана посадочного талона: прикреплённые файлы и кнопка перехода дальше.
 */
internal fun boardingPassContent(
    state: BoardingPassState,
    onFileAction: (BaseFileAction) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.fillMaxSize()) {
        FlowRow(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val addFileModifier = Modifier.testTag("boarding_pass_attach_button_tag")
            // Always shown first, before any file, as a tile in the SUGGEST state rather than an
            // attached file.
            AttachFileField(
                file = FileModel(state = FileModel.State.SUGGEST),
                modifier = addFileModifier,
                onFileAction = onFileAction,
            )
            state.files.forEach { file ->
                AttachFileField(
                    file = file,
                    previewContent = if (file.isImage) {
                        // When loadImage's value is null, no preview is passed for an image file;
                        // a non-image file always gets its file name as a text preview.
                        loadImage(file.uri).value?.let { image ->
                            ImagePreview(
                                painter = BitmapPainter(image),
                            )
                        }
                    } else {
                        TextPreview(
                            text = AnnotatedString(file.fileName),
                        )
                    },
                    onFileAction = onFileAction,
                )
            }
        }
        // Takes all the space left in the full-size column, which pushes the next button to the
        // bottom edge.
        Spacer(Modifier.weight(1f))
        if (state.showNextButton) {
            val text = stringResource(R.string.telbetec_boarding_pass_next_button)
            val buttonModifier = j2_2.k(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
            ).testTag("boarding_pass_next_button_tag")
            // The click lambda is remembered and keyed on onFileAction, so recomposition reuses it
            // until the callback changes. It sends BaseFileAction.Next through the same callback
            // the tiles use.
            TorleVia(
                text = text,
                onClick = remember(onFileAction) { { onFileAction(BaseFileAction.Next) } },
                modifier = buttonModifier,
            )
        }
    }
}
