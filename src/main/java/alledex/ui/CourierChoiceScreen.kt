/*
 * Renders a courier-choice screen: a navigation bar with a resolved title string and a back icon,
 * shown over the choice options. CourierChoiceScreen adapts a PickupPointViewModel by wrapping its
 * command queue and forwarding its perform method as the event sink. CourierChoiceContent then
 * observes those commands with a permission-request handler, while the options and the back icon
 * send their events through that same sink.
 */
package alledex.ui

import app.clickableicon.ViennaDefaultClickableIconModel
import app.ui.compose.ActionInvoker
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ClickEventEmitter
import graphics.vectorPainter
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel
import app.resources8.ViennaIconIds
import app.navbar.NavBarCollapsableText
import navbar.NavBarDefaults
import app.navbar.TitleFirstTextContainer
import observer.observeCommands
import resources.resolveString
import app.livedata.RequestQueueHolder
import ru.telvoro.alledex.presentation.model.event.PickupPointCourierChoiceEvent
import scaffold.navBarWithPadding
import alledex.viewmodel.PickupPointViewModel
import app.alledex.AlleDexStringIds
import app.ui.compose11.AnnotatedText

@Composable
fun CourierChoiceScreen(
    viewModel: PickupPointViewModel,
    requestPermissions: () -> Unit,
) {
    // Remembered with no key, so the holder keeps wrapping the command queue read on first
    // composition even if a different view model is passed later.
    val commandsHolder = remember { RequestQueueHolder(viewModel.commands) }
    CourierChoiceContent(
        commands = commandsHolder,
        onEvent = viewModel::perform,
        requestPermissionCommand = requestPermissions,
    )
}

@Composable
fun CourierChoiceContent(
    commands: RequestQueueHolder<*>,
    onEvent: (PickupPointCourierChoiceEvent) -> Unit,
    requestPermissionCommand: () -> Unit,
) {
    // Keyed on the callback, so the invoker is rebuilt only when a different permission lambda
    // arrives.
    val requestPermissionsHandler = remember(requestPermissionCommand) {
        ActionInvoker(requestPermissionCommand, 25)
    }
    observeCommands(commands, requestPermissionsHandler)
    val courierContent = AnnotatedText(resolveString(AlleDexStringIds.alledex_choice_screen_title))
    val modifier = j2_2.t(b3_2.c)
    val navBarStyle = NavBarDefaults.style(
        contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
    )
    // The same annotated title is passed in both argument positions.
    val title = TitleFirstTextContainer(NavBarCollapsableText(courierContent, courierContent), null, null)
    val backIcon = vectorPainter(ViennaIconIds.vienna_icon_back)
    val onBackAction = remember(onEvent) { ClickEventEmitter(17, onEvent) }
    navBarWithPadding(
        modifier = modifier,
        title = title,
        navigationIcon = ViennaDefaultClickableIconModel(null, null, onBackAction, backIcon),
        style = navBarStyle,
    ) {
        CourierChoiceOptions(onEvent)
    }
}
