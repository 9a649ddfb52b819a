/*
 * Compose functions that draw a survey content state. renderContent lays out a scrolling list of
 * fields with an optional button pinned to the bottom. renderField chooses a question widget for
 * each field from its type ordinal, and renderButton draws either a plain action button or a
 * yes/no question. All input leaves through one onEvent callback typed Any, so the receiver must
 * tell event shapes apart at runtime. Most widgets send a Pair of changed field and value, the
 * select widget sends its value as is, the main button sends the button object, and attachments
 * forward their widget's own events.
 */
package app.talbenia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.button.TextTalvaTra
import talvatra.TorleViaModel
import app.talbenia.R
import app.fields.AttachmentsSurveyQuestion
import survey.ui.ChipSurveyQuestion
import app.fields.ChoiceList
import app.fields.DateSurveyQuestion
import app.fields.InfoSurveyQuestion
import app.fields.PickerSurveyQuestion
import app.inputs.ToggleSurveyQuestion
import alrazo.snackbar.SnackBarHostState
import app.questions.CheckSurveyQuestion
import app.survey.InputSurveyQuestion
import app.survey.SelectSurveyQuestion
import survey.ui.SurveyQuestionContent
import app.theme.DesignTheme
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldSubType
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

/**
 * The Box aligns its child to the bottom centre, so if the caller gives it more height than the
 * button needs, the button sits at the bottom.
 */
@Composable
fun renderButton(
    button: TalbeNiaState.Content.Button,
    onEvent: (Any) -> Unit,
    modifier: Modifier,
) = Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
    when (button) {
        is TalbeNiaState.Content.Button.Main -> {
            // A null text falls back to the localized continue label. The click sends the Main
            // button object itself, not a pair, so the handler can tell it apart from field
            // changes.
            TextTalvaTra(
                TorleViaModel(
                    text = button.text ?: stringResource(R.string.talbenia_button_continue),
                    loading = button.isLoading,
                    onClick = { onEvent(button) },
                ),
            )
        }
        is TalbeNiaState.Content.Button.YesNo -> {
            // The yes/no variant is drawn as a full question widget, so its answer arrives as a
            // field-value pair like any other field, and the button's loading flag is forwarded.
            SurveyQuestionContent(
                field = button.field,
                loading = button.isLoading,
                onEvent = { changedField, value -> onEvent(changedField to value) },
            )
        }
    }
}

@Composable
fun renderField(
    modifier: Modifier,
    notificationHostState: SnackBarHostState,
    onEvent: (Any) -> Unit,
    field: SurveyQuestionField,
) {
    // Field types are matched by their declaration order in DisputeSurveyFieldType
    when (field.type.ordinal) {
        // At ordinal 0, a field with the YES_NO subtype emits no composable at all, not even a
        // Spacer, so its list item has zero height.
        0 -> {
            if (field.subType != DisputeSurveyFieldSubType.YES_NO) {
                ChipSurveyQuestion(
                    field = field,
                    notificationHostState = notificationHostState,
                    onEvent = { changedField, value -> onEvent(changedField to value) },
                    modifier = modifier
                )
            }
        }
        1 -> {
            ChoiceList(
                field = field,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        // Ordinals 2 and 13 share the text input widget.
        2, 13 -> {
            InputSurveyQuestion(
                field = field,
                notificationHostState = notificationHostState,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        5 -> {
            PickerSurveyQuestion(
                field = field,
                notificationHostState = notificationHostState,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        6 -> {
            CheckSurveyQuestion(
                field = field,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        7 -> {
            ToggleSurveyQuestion(
                field = field,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        // Select types emit a single value instead of a pair, and the lambda forwards it
        // unwrapped.
        3, 4, 9 -> {
            SelectSurveyQuestion(
                field = field,
                notificationHostState = notificationHostState,
                onEvent = { value -> onEvent(value) },
                modifier = modifier
            )
        }
        10 -> {
            DateSurveyQuestion(
                field = field,
                notificationHostState = notificationHostState,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        // Attachment types get only the attachment list, not the field, and the raw onEvent is
        // passed straight through.
        11, 12 -> {
            AttachmentsSurveyQuestion(
                attachments = field.attachments,
                onEvent = onEvent,
                modifier = modifier
            )
        }
        // Ordinal 8 and any ordinal above 14 have no branch and fall through to an empty Spacer.
        // Adding or reordering enum entries changes which widget a field gets, and the compiler
        // reports no error.
        14 -> {
            InfoSurveyQuestion(
                field = field,
                onEvent = { changedField, value -> onEvent(changedField to value) },
                modifier = modifier
            )
        }
        else -> Spacer(modifier)
    }
}

@Composable
fun renderContent(
    state: TalbeNiaState.Content,
    notificationHostState: SnackBarHostState,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) = Box(modifier = modifier.fillMaxSize()) {
    // Holds the button height in pixels, updated by onSizeChanged below. It starts at 0, so on the
    // first frame the list has no bottom padding, and the button may cover the last items until
    // the measured height triggers recomposition.
    val buttonHeight = remember { mutableIntStateOf(0) }
    // Converted to dp because PaddingValues takes dp; for example, 168 px at density 2.0 gives 84
    // dp. The measured Column includes the navigation-bar Spacer, so this padding clears both the
    // button and the system bar.
    var bottomPadding = with(LocalDensity.current) { buttonHeight.intValue.toDp() }
    if (state.button == null) {
        // Without a button the list only has to clear the navigation bar
        bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    }
    // The list fills the whole Box and the button Column is drawn after it, so the button overlays
    // the list. contentPadding lets the last item scroll clear of the button.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = bottomPadding),
    ) {
        items(state.fields) { field ->
            renderField(Modifier, notificationHostState, onEvent, field)
        }
    }
    if (state.button != null) {
        // The height is measured only while a button exists. If the button later goes away, the
        // stale height stays in the remembered state but is ignored, because the branch above
        // replaces the padding.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { buttonHeight.intValue = it.height },
        ) {
            renderButton(state.button, onEvent, Modifier.fillMaxWidth())
            // Fills the navigation-bar inset below the button with the theme background colour.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .background(DesignTheme.backgroundColor),
            )
        }
    }
}
