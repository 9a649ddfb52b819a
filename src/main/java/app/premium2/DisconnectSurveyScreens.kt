/*
 * Renders the disconnect survey from a view-model state stream. SurveyScreen collects the state
 * and passes it, together with the view model's perform function, to SurveyStateContent.
 * SurveyStateContent picks a screen for the current state and wraps each user action in a
 * DisconnectSurveyViewEvent. The content state goes to SurveyContent, a scaffold with a top bar, a
 * bottom bar and the survey body. SurveyOptionItem draws one checkbox row and, when the option is
 * checked and allows comments, a read-only comment field that reports a tap through a callback.
 */
package app.premium2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import cell.Cell
import cell.cellColors
import cellcontent.CellCheckbox
import app.ui.layout.TextValue as CellText
import app.ui.layout.TitleFirstContent as CellTitle
import checkbox.checkboxColors
import input.inputColors
import input.inputPaddings
import palette.AppColors
import app.privilege.bridge.PrivilegeStrings
import app.utils.StringResources
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import app.privilege.disconnect.DisconnectSurveyViewModel
import systembars.NavigationBarScrimEffect
import textfield.TextInput

@Composable
fun SurveyContent(
    state: DisconnectSurveyViewState.ContentState,
    onBack: () -> Unit,
    onComment: (String) -> Unit,
    onOption: (String) -> Unit,
    onConfirm: () -> Unit
) {
    // The top bar, bottom bar and body all read the same state. The back and confirm callbacks go
    // only to the bars, and the comment and option callbacks go only to the body.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ScreenContentLambda(23, onBack) },
        bottomBar = { SurveyBottomBar(state, onConfirm) },
        backgroundColor = AppColors.Background,
        content = { RenderContent(state, onComment, onOption) }
    )
}

@Composable
fun SurveyStateContent(
    state: DisconnectSurveyViewState,
    onEvent: (DisconnectSurveyViewEvent) -> Unit
) {
    // This is called with false on every composition of the screen, whatever the state.
    NavigationBarScrimEffect(false)

    // Any state other than loading, error and content falls into the empty else branch and draws
    // nothing.
    when (state) {
        DisconnectSurveyViewState.LoadingState -> {
            // While loading, only back is wired, so no other event can be sent from this branch.
            val onBack = remember(onEvent) { { onEvent(DisconnectSurveyViewEvent.Back) } }
            PremiumCard(onBack)
        }

        DisconnectSurveyViewState.ErrorState -> {
            // Each wrapper is remembered with onEvent as its key, so recompositions reuse the same
            // lambda instances and only a new onEvent rebuilds them.
            val onRetry = remember(onEvent) { { onEvent(DisconnectSurveyViewEvent.Retry) } }
            val onClose = remember(onEvent) { { onEvent(DisconnectSurveyViewEvent.Close) } }
            errorContent(onRetry, onClose)
        }

        is DisconnectSurveyViewState.ContentState -> {
            val onBack = remember(onEvent) { { onEvent(DisconnectSurveyViewEvent.Back) } }
            // The typed comment text is forwarded unchanged inside a Comment event.
            val onComment = remember(onEvent) { { comment: String ->
                onEvent(
                    DisconnectSurveyViewEvent.Comment(
                        comment
                    )
                )
            } }
            // The option id string is forwarded as it is; what selecting it changes is decided by
            // whoever handles the Option event.
            val onOption = remember(onEvent) { { optionId: String ->
                onEvent(
                    DisconnectSurveyViewEvent.Option(
                        optionId
                    )
                )
            } }
            val onConfirm = remember(onEvent) { { onEvent(DisconnectSurveyViewEvent.Confirm) } }
            SurveyContent(
                state = state,
                onBack = onBack,
                onComment = onComment,
                onOption = onOption,
                onConfirm = onConfirm
            )
        }

        else -> {}
    }
}

@Composable
fun SurveyScreen(viewModel: DisconnectSurveyViewModel) {
    // LoadingState is the initial value, so the loading branch is shown until the flow emits its
    // first state.
    val state by viewModel.state().collectAsState(DisconnectSurveyViewState.LoadingState)
    // The bound reference is remembered per view model, which gives SurveyStateContent a stable
    // onEvent so its remembered wrappers are not rebuilt on every recomposition.
    val onEvent = remember(viewModel) { viewModel::perform }
    SurveyStateContent(state = state, onEvent = onEvent)
}

@Composable
fun SurveyOptionItem(
    model: DisconnectSurveyOptionModel,
    onClick: () -> Unit,
    onComment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // animateContentSize animates the height change when the comment field below appears or
    // disappears.
    Column(
        modifier = Modifier
            .animateContentSize()
    ) {
        // The whole cell is the click target, and onClick carries no option id, so the caller
        // binds it per option.
        Cell(
            title = CellTitle(CellText(model.text), null),
            control = CellCheckbox(
                model.isChecked,
                checkboxColors(
                    checkedColor = AppColors.Accent,
                    uncheckedColor = AppColors.Outline,
                    disabledColor = AppColors.Disabled
                )
            ),
            onClick = onClick,
            colors = cellColors(AppColors.TextPrimary)
        )
        // Both flags are required: an unchecked option hides its field even when comments are
        // enabled, and a checked option without comment support never shows one.
        if (model.isCommentEnabled && model.isChecked) {
            // The field only opens the comment editor; typing is handled elsewhere
            val commentModifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onComment
                )
            val commentLabel = StringResources.getString(PrivilegeStrings.privilege_disconnect_survey_comment_label)
            // A null comment is shown as an empty field.
            val comment = model.comment ?: ""
            val paddings = inputPaddings(24.dp)
            val colors = inputColors(
                AppColors.TextPrimary,
                AppColors.TextPrimary,
                null,
                AppColors.TextSecondary,
                AppColors.TextSecondary,
                AppColors.Disabled,
                AppColors.TextPrimary
            )
            // The field is read-only, so any edits are dropped; the no-op is remembered so the
            // same instance is passed on each recomposition.
            val onValueChange = remember { { _: String -> } }
            TextInput(
                modifier = commentModifier,
                value = comment,
                onValueChange = onValueChange,
                singleLine = false,
                readOnly = true,
                label = commentLabel,
                colors = colors,
                contentPadding = paddings
            )
        }
    }
}
