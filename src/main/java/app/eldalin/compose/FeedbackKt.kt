/*
 * Renders the feedback form: a title, a description, a comment input and a next button in one
 * vertically scrolling column. It reads only from EldaLinState and sends every action as an
 * EldaLinEvent through perform. CommentField is a controlled field: it shows state.model.comment
 * and sends each edit as SetComment. The shown text changes only after the state is updated with
 * that edit. The error look comes from state.model.messageError, and the form does no validation
 * of its own.
 */
package app.eldalin.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.eldalin.EldaLinStringRes as StringRes
import app.ixtario.content.TorleVia
import text.ViennaText
import textinput.ViennaTextInputField
import ru.telvoro.eldalin.presentation.model.EldaLinEvent
import ru.telvoro.eldalin.presentation.model.EldaLinState
import theme.LocalViennaTypography
import theme.ViennaColors

@Composable
fun FeedbackForm(
    padding: PaddingValues,
    state: EldaLinState,
    perform: (EldaLinEvent) -> Unit
) {
    // verticalScroll lets the form scroll when its content is taller than the space it gets.
    // Padding comes first, so the scrolled content stays inside the given insets.
    Column(
        modifier = Modifier
            .padding(padding)
            .background(ViennaColors.background())
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        ViennaText(
            text = stringResource(StringRes.eldalin_feedback_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            style = LocalViennaTypography.current.h2
        )

        ViennaText(
            text = stringResource(StringRes.eldalin_feedback_description),
            color = ViennaColors.textSecondary(),
            style = LocalViennaTypography.current.t2,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
        )

        CommentField(
            state = state,
            perform = perform
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button is always enabled and checks nothing itself. Whether the comment is accepted
        // is left to the FilesClicked handler, and any error comes back through messageError.
        TorleVia(
            onClick = { perform(EldaLinEvent.FilesClicked) },
            text = stringResource(
                id = app.eldalin.EldaLinStringRes.eldalin_button_next
            ),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun CommentField(
    state: EldaLinState,
    perform: (EldaLinEvent) -> Unit
) {
    // remember keeps one requester across recompositions, so the instance attached by the modifier
    // below is the same one the effect calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The controller can be null, hence the safe call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current

    ViennaTextInputField(
        modifier = Modifier
            .padding(
                top = 16.dp,
            )
            .bringIntoViewRequester(bringIntoViewRequester),
        value = state.model.comment,
        onValueChange = { comment ->
            perform(EldaLinEvent.SetComment(comment))
        },
        placeholder = stringResource(StringRes.eldalin_feedback_hint),
        errorText = stringResource(StringRes.eldalin_feedback_error),
        isError = state.model.messageError,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController?.hide()
            }
        )
    )

    // Scroll the field into view once it enters the composition
    LaunchedEffect(Unit) {
        // With Unit as key, this runs once each time the field enters the composition, not on
        // every recomposition. bringIntoView suspends inside the effect's coroutine.
        bringIntoViewRequester.bringIntoView()
    }
}
