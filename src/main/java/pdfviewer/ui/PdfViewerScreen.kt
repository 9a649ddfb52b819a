/*
 * Builds the PDF viewer screen: a scaffold with a back-navigating top bar and three full-size
 * layers that fade in or out according to which PdfDownloadModel subtype is current. The progress,
 * error and success layers are stacked in the same content slot, so the layer matching the model
 * fades in while the others fade away. User actions become PdfWidgetEvent values passed to
 * onEvent. The success layer hands the model, cast to SuccessState, to downloadContent.
 */
package pdfviewer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaDefaults
import app.navbar.ViennaTopAppBar
import app.pdfviewer.ui.OnRenderErrorCallback
import app.resources8.ViennaIconIds
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel
import ru.telvoro.pdfviewer.presentation.model.PdfDownloadModel.SuccessState
import ru.telvoro.pdfviewer.presentation.model.pdfwidget.PdfWidgetEvent

@Composable
fun viewerScreen(
    title: String,
    isReadOnly: Boolean,
    model: PdfDownloadModel,
    onEvent: (PdfWidgetEvent) -> Unit,
    scope: CoroutineScope
) {
    // systemBarsPadding keeps the bar and content clear of the status and navigation bars, while
    // the scaffold's own content paddings are applied to each layer separately.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.screenBackground())
            .systemBarsPadding(),
        topBar = {
            topBar(
                title = title,
                onBackClick = { onEvent(PdfWidgetEvent.Back) }
            )
        },
        content = { contentPaddings ->
            animatedScreen(
                modifier = Modifier.padding(contentPaddings),
                isVisible = model is PdfDownloadModel.ProgressState
            ) {
                ProgressBarScreen()
            }

            animatedScreen(
                modifier = Modifier.padding(contentPaddings),
                isVisible = model is PdfDownloadModel.ErrorState
            ) {
                ErrorScreen(onTryAgainClick = { onEvent(PdfWidgetEvent.ClickTryAgain) })
            }

            animatedScreen(
                modifier = Modifier
                    .padding(contentPaddings)
                    .background(ColorTokens.screenBackground()),
                isVisible = model is PdfDownloadModel.SuccessState
            ) {
                // These callbacks are remembered with onEvent as the key. The same lambda
                // instances are reused across recompositions and rebuilt only when onEvent
                // changes, so downloadContent does not receive new lambdas on every pass.
                val onClickSend: () -> Unit = remember(onEvent) {
                    { onEvent(PdfWidgetEvent.ClickSend) }
                }
                val onClickSave: () -> Unit = remember(onEvent) {
                    { onEvent(PdfWidgetEvent.ClickSave) }
                }
                // Forwards the failing page and the throwable reported by the viewer as a
                // RenderError event.
                val onRenderError: OnRenderErrorCallback = remember(onEvent) {
                    { page, throwable -> onEvent(PdfWidgetEvent.RenderError(page, throwable)) }
                }

                // During the fade-out after the model leaves SuccessState, this layer is still
                // composed. The cast then yields null and the flag falls back to true, and
                // downloadContent receives a null state, so it draws neither the PDF nor the
                // buttons.
                val isAndroidSdkBelow34 = (model as? SuccessState)?.isAndroidSdkBelow34 ?: true

                downloadContent(
                    state = model as? SuccessState,
                    onClickSend = onClickSend,
                    onClickSave = onClickSave,
                    onRenderError = onRenderError,
                    scope = scope,
                    isAndroidSdkBelow34 = isAndroidSdkBelow34,
                    isReadOnly = isReadOnly
                )
            }
        }
    )
}

@Composable
fun animatedScreen(
    modifier: Modifier,
    isVisible: Boolean,
    content: @Composable BoxScope.() -> Unit
) {
    // The content stays composed while it fades out and is removed only once the exit animation
    // finishes.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // Each layer fills the available space and paints the screen background, so the visible
        // layer covers whatever layer lies beneath it.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ColorTokens.screenBackground()),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

@Composable
fun topBar(
    title: String,
    onBackClick: () -> Unit
) {
    // The test tag is applied to the whole app bar, not only to the title text.
    ViennaTopAppBar(
        title = AnnotatedText(title),
        navigationIcon = ViennaDefaultClickableIconModel(
            onClick = onBackClick,
            painter = painterResource(ViennaIconIds.vienna_icon_back)
        ),
        colors = ViennaDefaults.colors(
            containerColor = ColorTokens.screenBackground()
        ),
        modifier = Modifier.testTag("pdf_viewer_toolbar_title_tag")
    )
}
