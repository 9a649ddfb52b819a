/*
 * Routes view-model commands to two targets: a sign-request launcher receives launch commands
 * together with their input, and a transfer destination state receives phone numbers. The mode,
 * fixed at construction, decides which command family is accepted, and invoke casts each argument
 * to match.
 */
package app.transfer.ui

import kotlin.NoWhenBranchMatchedException
import app.compose.host.LauncherCallback
import ru.telvoro.daldevan.presentation.model.create.CreateOrderCommand
import ru.telvoro.brilavik.presentation.model.BrilaVikCommand
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState

/**
 * Both constructors take the same two types, so the argument order picks the mode. (launcher,
 * state) gives mode 0 for BrilaVikCommand. (state, launcher) gives mode 1 for
 * CreateOrderCommand.
 */
class CommandHandlerLambda : Function1<Any?, Unit> {

    /**
     * 0 handles BrilaVikCommand and any other value handles CreateOrderCommand. Only the
     * constructors set it.
     */
    @JvmField
    val mode: Int

    @JvmField
    val signRequestLauncher: LauncherCallback

    @JvmField
    val destinationState: BraviTroTransferDestinationState

    constructor(
        signRequestLauncher: LauncherCallback,
        destinationState: BraviTroTransferDestinationState,
    ) {
        mode = 0
        this.signRequestLauncher = signRequestLauncher
        this.destinationState = destinationState
    }

    constructor(
        destinationState: BraviTroTransferDestinationState,
        signRequestLauncher: LauncherCallback,
    ) {
        mode = 1
        this.destinationState = destinationState
        this.signRequestLauncher = signRequestLauncher
    }

    /**
     * A command from the wrong family fails the cast with a ClassCastException. A subtype of the
     * right family with no branch here throws NoWhenBranchMatchedException, so a new command type
     * needs a branch of its own.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val command = p1 as BrilaVikCommand
                when (command) {
                    is BrilaVikCommand.LaunchCreateSignRequest ->
                        signRequestLauncher.launch(command.input)
                    is BrilaVikCommand.SetPhoneNumber ->
                        destinationState.setPhoneNumber(command.number)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val command = p1 as CreateOrderCommand
                when (command) {
                    is CreateOrderCommand.SetPhoneNumber ->
                        destinationState.setPhoneNumber(command.phoneNumber)
                    is CreateOrderCommand.LaunchSignRequest ->
                        signRequestLauncher.launch(command.input)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
