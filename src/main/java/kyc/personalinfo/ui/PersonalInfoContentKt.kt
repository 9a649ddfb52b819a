/*
 * Turns the view model's state into the personal-info screen. PersonalInfoRoute collects the state
 * and skips null values, then PersonalInfoStateContent picks a branch: Loading shows the
 * close-only ExitScreen, and Content shows PersonalInfoContent. PersonalInfoContent puts a top
 * bar, the card list and the action buttons inside Screen. Each user action becomes a
 * PersonalInfoEvent sent through onEvent, which is viewModel::perform when the route is used. Each
 * button's enabled and loading flags come from the shared buttonState.
 */
package kyc.personalinfo.ui

import androidx.camera.core.e_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import button.ViennaButton
import torlevia.TorleViaDefaults
import ru.telvoro.kyc.SecureContentPolicyActions
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoEvent
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoState
import scaffold.Screen
import strings.stringFromResource
import theme.ColorTokens
import topbar.rememberFragmentManagerWrapper
import app.kyc.status.PersonalInfoViewModel

@Composable
fun PersonalInfoContent(
    data: PersonalInfoState.Content,
    actions: SecureContentPolicyActions?,
    onEvent: (PersonalInfoEvent) -> Unit,
) {
    // The same wrapper instance supplies Screen's nested scroll connection and is passed to the
    // top bar, so the scrolling and the bar work from one object.
    val fragmentManagerWrapper = rememberFragmentManagerWrapper()

    // One colour is used for the Box, the Screen background and the top bar, so all three show the
    // same surface colour.
    val screenBackgroundColor = ColorTokens.dynamicColorLowerC

    // The lambda passed here sends OnReturnClick through onEvent, and false is the second
    // argument.
    e_2.e({ onEvent(PersonalInfoEvent.OnReturnClick) }, false)

    // The policy is applied only when actions is non-null. PersonalInfoRoute always passes a
    // non-null value, so a null here can only come from other callers.
    actions?.ApplyPolicy()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(screenBackgroundColor, RectangleShape)
    ) {
        Screen(
            modifier = Modifier
                .fillMaxSize()
                .s()
                .nestedScroll(
                    connection = fragmentManagerWrapper.topBarNestedScrollConnection,
                ),
            topBar = {
                PersonalInfoTopBar(screenBackgroundColor, onEvent, fragmentManagerWrapper)
            },
            backgroundColor = screenBackgroundColor,
        ) {
            // The cards are composed first and the action buttons after them, inside Screen's
            // content.
            cardModelsList(
                cardModels = data.model.cardModels
            )
            ActionButtons(
                content = data,
                onEvent = onEvent,
            )
        }
    }

}

@Composable
fun ActionButtons(
    content: PersonalInfoState.Content,
    onEvent: (PersonalInfoEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp).k(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The confirm button is disabled while the secondary action is loading and shows its
        // spinner only while the primary action loads. For example, with SECONDARY_IS_LOADING the
        // confirm button is disabled and not loading, and the reject button is enabled and
        // loading. Any other state leaves both buttons enabled.
        ViennaButton(
            text = stringFromResource(content.model.primaryButtonTitleResId),
            onClick = { onEvent(PersonalInfoEvent.OnButtonClick.OnConfirmAttempt) },
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bottom = 12.dp)
                .testTag("kyc_personal_info_approve_button"),
            enabled = content.buttonState != PersonalInfoState.Content.ButtonState.SECONDARY_IS_LOADING,
            isLoading = content.buttonState == PersonalInfoState.Content.ButtonState.PRIMARY_IS_LOADING,
        )

        // The reject button is composed only when the model has a secondary title resource. When
        // that value is null, only the confirm button appears.
        content.model.secondaryButtonTitleResId?.let { buttonTitleRes ->

            ViennaButton(
                text = stringFromResource(buttonTitleRes),
                onClick = { onEvent(PersonalInfoEvent.OnButtonClick.OnRejectAttempt) },
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 12.dp)
                    .testTag("kyc_personal_info_reject_button"),
                isLoading = content.buttonState == PersonalInfoState.Content.ButtonState.SECONDARY_IS_LOADING,
                enabled = content.buttonState != PersonalInfoState.Content.ButtonState.PRIMARY_IS_LOADING,
                appearance = TorleViaDefaults.TertiaryAppearance()
            )
        }
    }
}

@Composable
fun PersonalInfoStateContent(
    state: PersonalInfoState,
    actions: SecureContentPolicyActions?,
    onEvent: (PersonalInfoEvent) -> Unit,
) {
    // Loading does not show a spinner. It shows ExitScreen, whose close icon sends OnExitClick.
    when (state) {
        PersonalInfoState.Loading -> ExitScreen {
            onEvent(PersonalInfoEvent.OnExitClick)
        }
        is PersonalInfoState.Content -> {
            PersonalInfoContent(
                data = state,
                actions = actions,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
fun PersonalInfoRoute(
    viewModel: PersonalInfoViewModel,
    secureContentPolicyActions: SecureContentPolicyActions,
) {
    // A null state value composes nothing. Each non-null emission recomposes the screen with the
    // new state.
    viewModel.state().collectAsState().value?.let { state ->
        PersonalInfoStateContent(
            state,
            actions = secureContentPolicyActions,
            viewModel::perform
        )
    }
}
