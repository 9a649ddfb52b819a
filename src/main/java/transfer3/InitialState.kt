/*
 * Screen state for a transfer that can go ahead, with the title for the consent switch.
 */
package transfer3

import ru.telvoro.me2me.presentation.model.InitialStateModel

data class InitialState(
    val initialStateModel: InitialStateModel,
    val cellSwitchTitle: String,
) : TransferViewState()
