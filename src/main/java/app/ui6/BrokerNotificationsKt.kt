/*
 * Composables for a notifications settings screen. NotificationsScreen reads state from the view
 * model and, once a state is present, hands it to NotificationsContent. NotificationsContent puts
 * a top bar and a list inside a Scaffold and passes the scaffold's inner padding to the list.
 * Every UI event goes back through onEvent to viewModel.perform. NotificationActionButton draws
 * one switch row followed by a caption.
 */
package app.ui6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.j2_2
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsEvent
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import app.zalvoria.viewmodel.BrokerNotificationsViewModel

@Composable
fun NotificationsContent(
    state: BrokerNotificationsState,
    onEvent: (BrokerNotificationsEvent) -> Unit,
) {
    Scaffold(
        modifier = j2_2.s(j2_2.k(Modifier)),
        topBar = { NotificationsTopBar(onEvent) },
        content = { padding ->
            NotificationsList(state, onEvent, padding)
        },
    )
}

@Composable
fun NotificationsScreen(viewModel: BrokerNotificationsViewModel) {
    val state = viewModel.state().collectViennaState()

    // While the collected state is null, nothing is drawn, so the screen stays blank until the
    // first state arrives.
    state?.let {
        NotificationsContent(
            state = it,
            onEvent = viewModel::perform,
        )
    }
}

@Composable
fun NotificationActionButton(
    tag: String,
    checked: Boolean,
    textRes: Int,
    descriptionRes: Int,
    onClick: () -> Unit,
) {
    // The toggle is driven only from outside: checked is just read here, and a click anywhere on
    // the cell calls onClick. The switch therefore shows a new position only after the caller
    // passes a new checked value.
    ViennaSwitchCell(
        leftSide =
            TitleFirstContent(
                title = TextValue(StringResources.getString(textRes)),
                subtitle = null,
            ),
        rightSide = SwitchContent(checked),
        modifier =
            Modifier
                .clickable { onClick() }
                .testTag(tag),
    )

    ViennaText(
        text = StringResources.getString(descriptionRes),
        modifier = j2_2.n(Modifier, 24f, 4),
        color = ColorTokens.textSecondary,
        style = LocalViennaTypography.current.caption,
    )
}
