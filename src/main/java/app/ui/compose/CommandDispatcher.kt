/*
 * Sends one value to LauncherCallback.launch, with index choosing what gets launched. Indices 0
 * and 2 ignore value and launch a fixed permission list, either LocationPermissions or
 * RequiredPermissions. Every other index casts value to a command type and passes on one field of
 * it: an input, an intent or registration info. For those indices, a null value or a value of
 * another type makes the cast throw rather than being skipped.
 */
package app.ui.compose

import app.compose.host.LauncherCallback
import app.launch.LaunchIntentCommand
import app.permission3.LocationPermissions
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsCommands
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.daldevan.presentation.model.view.ViewOrderCommand
import ru.telvoro.digitalrublec2b.presentation.model.BraviTroC2BCommand
import ru.telvoro.jaltaro.presentation.model.JaltaRoCommand
import ru.telvoro.sollabex.presentation.model.BraviTroEsiaCommand
import ru.telvoro.zalvinix.presentation.model.LaunchCreateSignRequest
import ru.telvoro.galvelix.presentation.model.BraviTroSignRequestCommand
import ru.telvoro.talsara.presentation.model.RequestPermissionCommand

/**
 * One class serves many launcher callbacks. index fixes the type value must have, and any unlisted
 * index falls to the BraviTroC2BCommand branch.
 */
class CommandDispatcher(val launcher: LauncherCallback, val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                launcher.launch(LocationPermissions.permissions)
            }
            1 -> {
                // A ViewCommand other than RequestPermissionCommand is dropped without launching.
                // A value that is not a ViewCommand at all throws here.
                val command = value as ViewCommand
                if (command is RequestPermissionCommand) {
                    launcher.launch(LocationPermissions.permissions)
                }
            }
            2 -> {
                launcher.launch(RequiredPermissions.permissions)
            }
            3 -> {
                val command = value as ViewOrderCommand
                // This when is an expression over ViewOrderCommand with a single branch, so it
                // compiles only while LaunchSignRequest is the only subtype. Adding a subtype
                // breaks the build until a branch for it is added here.
                val input = when (command) {
                    is ViewOrderCommand.LaunchSignRequest -> command.input
                }
                launcher.launch(input)
            }
            4 -> {
                // Indices 4 and 5 run the same code, and both take input from
                // LaunchCreateSignRequest.
                val request = value as LaunchCreateSignRequest
                launcher.launch(request.input)
            }
            5 -> {
                val request = value as LaunchCreateSignRequest
                launcher.launch(request.input)
            }
            6 -> {
                // Only StartMelriRenLauncher launches. Every other ViewCommand is ignored.
                val command = value as ViewCommand
                if (command is CardDetailsCommands.StartMelriRenLauncher) {
                    launcher.launch(command.intent)
                }
            }
            7 -> {
                val command = value as ViewCommand
                if (command is LaunchIntentCommand) {
                    launcher.launch(command.intent)
                }
            }
            8 -> {
                val command = value as JaltaRoCommand
                // As with index 3, a new JaltaRoCommand subtype must be added here before
                // this compiles.
                val input = when (command) {
                    is JaltaRoCommand.LaunchCreateSignRequest -> command.input
                }
                launcher.launch(input)
            }
            9 -> {
                // Unlike indices 1, 6 and 7, the cast here is to one nested subtype, so any other
                // BraviTroEsiaCommand throws instead of being ignored.
                val command = value as BraviTroEsiaCommand.InitRegistrationCommand
                launcher.launch(command.initRegistrationInfoEntity)
            }
            10 -> {
                val request = value as BraviTroSignRequestCommand.LaunchCreateSignRequest
                launcher.launch(request.input)
            }
            else -> {
                // Every index above 10, and every negative index, lands here, so an index outside
                // 0 to 10 shows up as a cast failure on BraviTroC2BCommand.
                val command = value as BraviTroC2BCommand
                // As with index 3, a new BraviTroC2BCommand subtype must be added here before
                // this compiles.
                val input = when (command) {
                    is BraviTroC2BCommand.LaunchCreateSignRequest -> command.input
                }
                launcher.launch(input)
            }
        }
    }
}
