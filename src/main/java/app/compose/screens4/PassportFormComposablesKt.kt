/*
 * Renders the passport data form in Compose. PassportDataForm places the form content under a
 * bottom sheet that opens while the state says the field editor is displayed. PassportFormContent
 * lays out a nav bar, one FormField per model and a continue button. Field clicks, back presses
 * and sheet dismissal leave as callbacks to the caller. Incoming commands from the queued live
 * data only trigger a snackbar with the empty-fields error text.
 */
package app.compose.screens4

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.addresssearch.ComposableLambdaWrapper
import app.animation.OffsetLambda
import app.command.observeCommands
import app.common.ui.BottomSheetDialog
import app.events.EventInvoker
import app.fieldeditor.FieldEditorSheetContent
import app.livedata.QueuedLiveData
import app.livedata.RequestQueueHolder
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.clickableicon.ViennaDefaultClickableIconModel
import app.navbar.ViennaDefaults
import app.screen2.NavBarWithPadding
import app.ui.compose11.AnnotatedText
import app.ui.textfield.FormTextField
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import eltavo.R
import app.resources8.ViennaIconIds
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldContentModel
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.passportupdatingv2.presentation.model.state.PassportDataFormState

@Composable
fun PassportTextToggle(text: String) {
    // Starts visible, and each flip below changes the LaunchedEffect key, so the effect restarts
    // and flips it again.
    var isVisible by remember { mutableStateOf(true) }
    // Because every change restarts the effect, the text alternates between shown and hidden every
    // 300 ms for as long as it stays composed.
    LaunchedEffect(isVisible) { delay(300); isVisible = !isVisible }
    AnimatedVisibility(
        visible = isVisible,
        enter = d1.e1_2.o(tween(easing = e1.v_2.c), OffsetLambda(25)),
        exit = d1.e1_2.s(tween(easing = e1.v_2.c), OffsetLambda(26)),
    ) {
        Text(text = text)
    }
}

@Composable
fun FormField(
    model: FormFieldContentModel,
    onFieldClick: (Any?) -> Unit
) {
    // Only Text and Error values are drawn, and any other field value leaves this slot empty.
    when (val field = model.fieldValue) {
        is FormFieldValueModel.Text -> FormTextField(
            value = field.value,
            label = stringResource(model.labelRes),
            onClick = { onFieldClick(model) },
        )
        is FormFieldValueModel.Error -> {
            FormTextField(
                value = field.value,
                label = stringResource(model.labelRes),
                errorText = field.errorTextRes?.let { stringResource(it) } ?: "",
                onClick = { onFieldClick(model) },
            )
        }
        else -> Unit
    }
}

@Composable
fun PassportFormContent(
    @StringRes title: Int,
    @StringRes subtitle: Int?,
    modifier: Modifier = Modifier,
    commands: QueuedLiveData,
    fields: List<FormFieldContentModel>,
    isContinueEnabled: Boolean,
    onContinue: () -> Unit,
    onFieldClick: (Any?) -> Unit,
    onBack: (Any?) -> Unit,
) {
    // Kept across recompositions and records which field was clicked last, set just before the
    // click is forwarded.
    val selectedFieldIndex = remember { mutableIntStateOf(0) }
    val titleText = AnnotatedText(stringResource(title))
    val subtitleText = subtitle?.let { AnnotatedText(stringResource(it)) }
    val emptyFieldsErrorText =
        stringResource(R.string.passport_updating_v2_passport_data_screen_empty_fields_error_text)
    // Remembered so queued snackbars are not lost when the screen recomposes, and the same state
    // is handed to the SnackbarHost in the nav bar.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Each delivered command runs this handler, which shows the same empty-fields message whatever
    // the command holds. showSnackbar suspends until the snackbar is dismissed, so it runs in the
    // composition's scope, which is cancelled when the form leaves the screen.
    observeCommands(RequestQueueHolder(commands)) {
        scope.launch { snackbarHostState.showSnackbar(emptyFieldsErrorText) }
    }
    val backgroundModel = ViennaDefaults.createSquircleCard(
        padding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 20.dp),
    )
    // The same text goes into both arguments of each NavBarCollapsableText, and the subtitle entry
    // is null when no subtitle resource is given.
    val titleContainer = TitleFirstTextContainer(
        NavBarCollapsableText(titleText, titleText),
        null,
        subtitleText?.let { NavBarCollapsableText(it, it) },
    )
    val backIcon = painterResource(ViennaIconIds.vienna_icon_back)
    // Keyed on onBack so the invoker is rebuilt only when the caller passes a new callback.
    val onBackClick = remember(onBack) { EventInvoker(13, onBack) }
    NavBarWithPadding(
        modifier = modifier,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        title = titleContainer,
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackClick, backIcon),
        backgroundModel = backgroundModel,
    ) { contentPadding ->
        Column(modifier = Modifier.padding(contentPadding)) {
            // forEachIndexed captures a separate index for each field, so every click records its
            // own position.
            fields.forEachIndexed { index, field ->
                FormField(model = field) { clicked ->
                    selectedFieldIndex.intValue = index
                    onFieldClick(clicked)
                }
            }
            // The enabled flag comes straight from the caller, and onContinue is passed through
            // unchanged.
            Button(onClick = onContinue, enabled = isContinueEnabled) {}
        }
    }
}

@Composable
fun PassportDataForm(
    @Suppress("UNUSED_PARAMETER") modifier: Modifier = Modifier,
    state: PassportDataFormState,
    commands: QueuedLiveData,
    onEvent: (Any?) -> Unit,
) {
    // The sheet is shown whenever isFieldEditorDisplayed is true, and dismissing it reports back
    // through onEvent.
    BottomSheetDialog(
        isShowing = state.isFieldEditorDisplayed,
        sheetContent = { FieldEditorSheetContent(state = state, onEvent = onEvent) },
        onDismiss = remember(onEvent) { EventInvoker(14, onEvent) },
    ) {
        // The form underneath receives the state, the command queue and onEvent unchanged.
        ComposableLambdaWrapper(target = state, commands = commands, onEvent = onEvent)
    }
}
