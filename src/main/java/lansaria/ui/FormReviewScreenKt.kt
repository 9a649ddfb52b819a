/*
 * Shows the review screen for a filled form from the view model's LiveData state and turns button
 * presses into FormReviewEvent values passed to onEvent. Events raised inside the PDF content are
 * forwarded to the same callback unchanged.
 */
package lansaria.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import resources.PaperlessFormResources
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent
import app.actions4.FormReviewViewModel

@Composable
fun FormReviewScreen(
    viewModel: FormReviewViewModel,
    onEvent: (FormReviewEvent) -> Unit,
    modifier: Modifier
) {
    val state by viewModel.state().observeAsState()
    // The scope is tied to this composition and is cancelled when the screen leaves it;
    // PdfReviewMainContent receives it to launch its own work.
    val coroutineScope = rememberCoroutineScope()
    // observeAsState starts as null, so nothing is drawn until the LiveData holds a value.
    state?.let {
        PdfReviewMainContent(
            pdfContentState = it.pdfContentState,
            signBtnLoading = it.isSignBtnLoadingActive,
            signBtnTitle = PaperlessFormResources.paperless_form_review_screen_sign_btn_text,
            editBtnTitle = PaperlessFormResources.paperless_form_review_screen_edit_btn_text,
            onSignClickCallback = { onEvent(FormReviewEvent.SignClicked) },
            onEditClickCallback = { onEvent(FormReviewEvent.EditClicked) },
            title = PaperlessFormResources.paperless_form_review_screen_title,
            onBackClickCallback = { onEvent(FormReviewEvent.BackButtonPressed) },
            coroutineScope = coroutineScope,
            modifier = modifier
        ) { event -> onEvent(event) }
    }
}
