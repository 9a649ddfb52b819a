/*
 * Shows a notification's details inside a dismissible dialog host. NotificationsScreen collects
 * the view model's state, starting from Loading, and passes it with a close callback to
 * NotificationScreenContent, which wraps the item in DismissibleDialog. The dialog keeps a local
 * show flag: the host's dismiss callback and the back handler both clear it and then call
 * onDismiss, after which nothing is drawn. BraviTroNotificationItem draws title, creation time and
 * description for NotificationContent, and placeholder rows for any other state.
 */
package app.melnerex

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import flowstate.collectState
import hostproperties.HostProperties
import app.ui.layout.TextValue
import app.ui.layout.TitleFirstContent
import model.Loading
import app.bravitro.notifications.NotificationContent
import model.ViewState
import ru.telvoro.alrazo.compose.widget.cell.title.v1.TitleAndSubtitleCell
import text.SimpleText
import ui.cell.TitleAndSubtitleContent
import garrovo.ViennaSimpleCell
import viewhost.ComposeViewHost
import bravitro.notifications.NotificationDetailsViewModel

@Composable
fun NotificationsScreen(viewModel: NotificationDetailsViewModel) {
    // Until the view model emits, the state is Loading, so the placeholder rows are drawn first.
    val state = viewModel.state().collectState(Loading).value

    NotificationScreenContent(state, Modifier.fillMaxWidth()) { viewModel.close() }
}

@Composable
fun NotificationScreenContent(
    state: ViewState,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    DismissibleDialog(onDismiss = onDismiss) {
        Box(modifier) { BraviTroNotificationItem(state) }
    }
}

@Composable
fun DismissibleDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    var show by remember { mutableStateOf(true) }
    // The flag is remembered across recompositions, so once it is cleared the dialog stays hidden
    // even if the caller keeps this composable in the tree.
    if (!show) return

    // Host dismissal and back press run the same two steps, so the dialog hides itself before the
    // caller is notified in both cases.
    ComposeViewHost({ show = false; onDismiss() }, HostProperties(false)) {
        BackHandler {
            show = false
            onDismiss()
        }
        content()
    }
}

@Composable
fun BraviTroNotificationItem(state: ViewState) {
    when (state) {
        is NotificationContent -> {
            Column {
                // The title, createdAt and descriptionText fields are read with !!, so a null in
                // any of them throws a NullPointerException during composition.
                val content = state.content
                TitleAndSubtitleCell(
                    TitleAndSubtitleContent(
                        SimpleText(content.title!!),
                        SimpleText(content.createdAt!!)
                    ),
                    null,
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                )
                Spacer(Modifier.height(24.dp))
                ViennaSimpleCell(
                    TitleFirstContent(
                        TextValue(content.descriptionText!!),
                        null
                    )
                )
                Spacer(Modifier.height(8.dp))
            }
        }
        else -> {
            // Loading placeholders
            Column {
                // Any state other than NotificationContent, including Loading, falls through to
                // these three placeholder rows.
                PlaceholderRow(80.dp, 109.dp, 4.dp, modifier = Modifier.fillMaxWidth())
                PlaceholderRow(20.dp, 109.dp, 4.dp, modifier = Modifier.padding(start = 0.dp))
                PlaceholderRow(80.dp, 109.dp, 4.dp, modifier = Modifier.fillMaxWidth())
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
