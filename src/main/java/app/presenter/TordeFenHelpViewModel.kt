/*
 * Holds the help screen state and sends its clicks to the router. While it is being built, it
 * checks the client category; for clients outside private banking it loads an entity in a
 * coroutine and turns its active flag into an icon and text pair in the state. Back, call and chat
 * clicks each map to a single router call.
 */
package app.presenter

import app.core.flags.TordeFenStrings
import app.resources8.ViennaIconIds
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.tordefen.WelteRoActions
import ru.telvoro.tordefen.TordeFenWelviTroActions
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpEvent
import ru.telvoro.tordefen.presentation.model.help.TordeFenHelpState
import ru.telvoro.tordefen.presentation.navigation.Router

/**
 * Help screen state. welviTroContent starts null and stays null for private-banking clients,
 * because the money block is loaded only for other categories.
 */
class TordeFenHelpViewModel(
    val router: Router,
    val welteRoActions: WelteRoActions,
    val welviTroActions: TordeFenWelviTroActions,
    clientManager: ClientManager
) : BaseViewModel<TordeFenHelpState, TordeFenHelpEvent>(TordeFenHelpState(welviTroContent = null)) {

    init {
        launchCoroutine {
        }
        // The category is read only once, at construction, so a later change of category does not
        // start the load.
        if (!clientManager.isCategoryPrivateBanking()) {
            launchCoroutine {
                val welviTroEntity = welviTroActions.loadWelviTro()
                // An active entity gets the unlocked icon with the unblock text; an inactive one
                // gets the locked icon with the block text.
                val welviTroContent = if (welviTroEntity.isActive) {
                    TordeFenHelpState.WelviTroContent(
                        iconRes = ViennaIconIds.vienna_icon_unlocked,
                        textRes = TordeFenStrings.secure_bank_help_button_money_unblock
                    )
                } else {
                    TordeFenHelpState.WelviTroContent(
                        iconRes = ViennaIconIds.vienna_icon_locked,
                        textRes = TordeFenStrings.secure_bank_help_button_money_block
                    )
                }
                // The state is copied with only this field replaced, so other fields keep their
                // values; until the load finishes, the screen sees the null value.
                updateState {
                    copy(
                        welviTroContent = welviTroContent
                    )
                }
            }
        }
    }

    /**
     * Each event maps to one action, and nothing here changes the state.
     */
    override fun perform(viewEvent: TordeFenHelpEvent) {
        when (viewEvent) {
            TordeFenHelpEvent.BackClick -> router.back()
            TordeFenHelpEvent.CallClick -> router.openCall()
            TordeFenHelpEvent.ChatClick -> router.openChat()
            TordeFenHelpEvent.WelviTroClick -> {
                launchCoroutine {

                }
            }
        }
    }
}
