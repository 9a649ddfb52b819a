/*
 * Renders a document picker field driven by a view model's state flow. CybeLorField collects the
 * state and passes the preview and error flag to DocumentPreviewContent, fading in a hint only
 * while nothing is selected. DocumentPreviewContent maps the preview kind to no preview, a text
 * name, or an asynchronously loaded image. It then derives a display state from the preview, the
 * error flag and the image load progress. Image load errors are kept locally and also reported
 * back through onImageLoadFailed, and presses are routed to the view model's handlers.
 */
package cybelor.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.biometrics.auth.BiometricsStringIds
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import file.widget.EmptyFileState
import file.widget.ErrorState
import file.widget.ImagePreview
import file.widget.InitialState
import file.widget.LoadingState
import file.widget.TextPreview
import file.widget.fileItem
import ru.telvoro.valnovia.presentation.model.documentselectorfield.CybeLorState
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFilePreview
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

@Composable
fun CybeLorField(
    viewModel: CybeLorFieldViewModel,
    modifier: Modifier,
) {
    // Each emission of the view model's flow triggers recomposition, so both children below read
    // the same current state.value.
    val state = viewModel.state.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DocumentPreviewContent(
            isError = state.value.isError,
            preview = state.value.preview,
            onClick = viewModel::onClick,
            onRemoveClick = viewModel::onRemoveClick,
            onImageLoadFailed = viewModel::onImageLoadFailed,
        )
        // Shown only while no document has been selected.
        androidx.compose.animation.AnimatedVisibility(
            visible = state.value.preview is CybeLorState.DocumentPreview.None,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The State holder itself is passed rather than a snapshot of its value.
            CybeLorHint(state = state)
        }
    }
}

@Composable
private fun DocumentPreviewContent(
    isError: Boolean,
    preview: CybeLorState.DocumentPreview,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onImageLoadFailed: () -> Unit,
) {
    val emptyTitle = stringResource(BiometricsStringIds.valnovia_field_doc_picker_empty_title)
    val emptyIcon = painterResource(ViennaIconIds.vienna_icon_add_ring)
    // Keyed on preview, so choosing a different document resets the load state to Empty instead of
    // keeping an Error or Success left over from the previous image.
    val imageLoadState = remember(preview) {
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    }

    val filePreview: ViennaFilePreview? = when (preview) {
        is CybeLorState.DocumentPreview.None -> null
        is CybeLorState.DocumentPreview.Name -> TextPreview(text = AnnotatedText(preview.name))
        is CybeLorState.DocumentPreview.Image -> {
            ImagePreview(
                painter = rememberAsyncImagePainter(
                    model = preview.fileUri,
                    onState = { state ->
                        imageLoadState.value = state
                        if (state is AsyncImagePainter.State.Error) {
                            // Runs on each Error state the painter reports, in addition to the
                            // local ErrorState shown below.
                            onImageLoadFailed()
                        }
                    },
                ),
            )
        }
    }

    // Recomputed whenever the image load state, the preview or the error flag changes.
    val composeState: ViennaFileState = remember(imageLoadState.value, preview, isError) {
        // Branches are checked top to bottom, so their order decides the result. For example, an
        // Image preview with isError true shows ErrorState even after a successful load. A Name
        // preview never consults imageLoadState and shows EmptyFileState.
        when {
            preview is CybeLorState.DocumentPreview.None -> {
                InitialState(emptyTitle, emptyIcon)
            }
            isError -> {
                ErrorState(false)
            }
            preview is CybeLorState.DocumentPreview.Name -> {
                EmptyFileState
            }
            imageLoadState.value is AsyncImagePainter.State.Error -> {
                ErrorState(false)
            }
            imageLoadState.value is AsyncImagePainter.State.Loading -> {
                LoadingState()
            }
            // Also catches Empty, the state before the painter starts loading, so a fresh image
            // shows LoadingState. Only Success reaches the else branch.
            imageLoadState.value !is AsyncImagePainter.State.Success -> {
                LoadingState()
            }
            else -> EmptyFileState
        }
    }

    // Border colour animates between paletteY0 while isError is true and transparent otherwise, so
    // an error outline fades in and out instead of switching abruptly.
    fileItem(
        modifier = Modifier
            .height(104.dp)
            .border(
                width = 1.dp,
                color = animateColorAsState(
                    targetValue = if (isError) {
                        ColorTokens.paletteY0
                    } else {
                        Color.Transparent
                    },
                ).value,
                shape = RoundedCornerShape(12.dp),
            ),
        state = composeState,
        preview = filePreview,
        onInitialButtonClick = onRemoveClick,
        onFilePress = onClick,
    )
}
