/*
 * Handles results of the dialog-level use cases. Index 0 reopens the dialog list and hides
 * progress; any other index stores a Boolean result as the dialog's favourite flag.
 */
package app.conversation

import ru.telvoro.torririo.presentation.contract.ConversationDialogDetailsContract

class DialogDetailsFunction(
    val presenter: ConversationDialogDetailsPresenter,
    val view: ConversationDialogDetailsContract.View,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(v: Any?) {
        when (index) {
            0 -> {
                presenter.router.openDialogList()
                view.hideProgress()
            }
            else -> {
                val isFavorite = v as Boolean
                presenter.router.openDialogList()
                // The copy replaces the presenter's dialog, so later toggles invert the new value.
                presenter.dialog = presenter.dialog.copy(isFavorite = isFavorite)
                view.setSignVisible(isFavorite)
            }
        }
    }
}
