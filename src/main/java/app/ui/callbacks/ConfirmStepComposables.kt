/*
 * Builds the confirmation step screen. ConfirmStepScreen puts a top bar over one of three bodies
 * chosen from the state: an error view whose retry and close buttons emit UI events, a centred
 * loader, or the field list. ConfirmFieldsList keeps the list scroll state and two remembered
 * flags and delegates its item content to ComposeLambda, while a launched effect runs
 * OperatorsPollingLambda with the scroll state. ConfirmFieldItem turns one FieldState into a
 * titled cell with an optional error hint.
 */
package app.ui.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.operators.ui.OperatorsPollingLambda
import app.ui.lambdas.ComposeLambda
import dalberel.res.DalbeRelStrings
import garrovo.CellWithError
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import designsystem.error.ErrorState
import designsystem.loader.CircularProgress
import designsystem.progress.CircularProgressDefaults
import app.ui.compose11.AnnotatedText
import theme.ColorTokens
import ru.telvoro.dalberel.presentation.model.confirmstep.FieldState
import ru.telvoro.dalberel.presentation.model.confirmstep.OnboardingConfirmStepState

@Composable
fun ConfirmStepScreen(
    state: OnboardingConfirmStepState,
    onEvent: (OnboardingConfirmStepUiEvent) -> Unit
) {
    // The top bar is built from state and onEvent for all three bodies, but the padding values
    // reach only the list.
    Scaffold(
        topBar = OnboardingConfirmStepContent(state, onEvent),
        content = { paddingValues ->
            when {
                // Error takes precedence over loading: if both flags are set, only the error view
                // is shown.
                state.shouldShowError -> ErrorState(
                    onRetryClicked = { onEvent(OnboardingConfirmStepUiEvent.OnRetryClick) },
                    onCloseClicked = { onEvent(OnboardingConfirmStepUiEvent.OnCloseClick) },
                )
                state.shouldShowLoading -> LoadingIndicator()
                else -> ConfirmFieldsList(state = state, event = onEvent, it = paddingValues)
            }
        }
    )
}

@Composable
fun ConfirmFieldsList(
    state: OnboardingConfirmStepState,
    event: (OnboardingConfirmStepUiEvent) -> Unit,
    it: PaddingValues
) {
    // The mutable holders themselves, not their values, go to ComposeLambda, so it can read and
    // change these flags across recompositions.
    val isJustLaunched = remember { mutableStateOf(true) }
    val scrollStateInProgress = remember { mutableStateOf(false) }
    val lazyState = rememberLazyListState()
    // The effect restarts whenever scrollStateInProgress changes value, cancelling the running
    // call and calling OperatorsPollingLambda again with the same list state.
    LaunchedEffect(scrollStateInProgress.value) {
        OperatorsPollingLambda(lazyState)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.backgroundColor())
            .k()
            .padding(it)
            .testTag("confirm_lazy_column_tag"),
        state = lazyState,
        content = remember(state, event) {
            // Remembered with state and event as keys, so ComposeLambda is rebuilt only when one
            // of them changes; the flags need no key because their holders persist.
            ComposeLambda(
                state,
                event,
                isJustLaunched,
                scrollStateInProgress
            )
        }
    )
}

@Composable
fun LoadingIndicator() {
    // The box aligns to TopStart, but the indicator overrides that with align(Alignment.Center),
    // so the spinner sits in the middle of the full area.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        CircularProgress(
            modifier = Modifier
                .align(Alignment.Center),
            size = CircularProgressDefaults.size
        )
    }
}

// Error fields show the error text both as value and as the hint below the cell.
@Composable
fun ConfirmFieldItem(
    state: FieldState,
    id: Int,
    tag: String
) {
    // Any FieldState other than Error or Value yields an empty string, and this text is resolved
    // even when the cell then stays hidden.
    val text = when (state) {
        FieldState.Error -> stringResource(id = DalbeRelStrings.dalberel_confirmation_field_error)
        is FieldState.Value -> state.value
        else -> ""
    }

    // When shouldShown() is false, nothing is emitted, so the row takes no space in the list.
    if (state.shouldShown()) {
        // errorText is non-null only for Error, so a Value or any other shown state renders
        // without a hint.
        CellWithError(
            TitleFirstContent(
                title = TextValue(
                    stringResource(id = id)
                ),
                value = TextValue(text)
            ),
            null,
            Modifier.testTag(tag),
            errorText = AnnotatedText(
                text = stringResource(
                    id = DalbeRelStrings.dalberel_confirmation_field_error
                )
            ).takeIf { state is FieldState.Error }
        )
    }
}
