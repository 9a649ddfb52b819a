/*
 * Serves the details presenter as a stream mapper, a click consumer and a completion action at
 * once, with index picking the branch in each role. apply starts favourite or hide requests and
 * returns their streams for flatMap. accept handles reject, sign-reply and menu clicks, and run
 * loads the dialog's messages after fetchDialog completes.
 */
package app.conversation

import callbackfunctions.CallbackFunction
import com.google.android.material.textfield.i_2
import completionactions.CompletionAction
import dialogtypes.NewDialogType
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import resultfunctions.ResultFunction
import rxerrors.liftWithHandler
import ru.telvoro.torririo.presentation.entity.NewConversationPayload

class DialogPresenterCallback(
    val presenter: ConversationDialogDetailsPresenter,
    val index: Int
) : Function<Any, Any>, Consumer<Any>, Action {

    // 0 toggles the favourite status of the dialog, any other index hides it
    override fun apply(value: Any): Any =
        when (index) {
            0 -> {
                presenter.router.openNewDialog()
                val dialog = presenter.dialog
                // target_status is the negation of the current flag: a dialog with isFavorite
                // false sends true.
                presenter.setDialogFavorite.A(
                    hashMapOf<String, Any>(Pair("dialog_id", dialog.dialogId), Pair("target_status", !dialog.isFavorite))
                )
            }
            else -> {
                presenter.router.openNewDialog()
                val dialog = presenter.dialog
                presenter.hideDialog.A(
                    hashMapOf<String, Any>(Pair("dialog_id", dialog.dialogId))
                )
            }
        }

    override fun accept(value: Any) {
        when (index) {
            // Reloads the current dialog by id; the request joins subscriptions through
            // fetchDialog.
            2 -> presenter.fetchDialog(presenter.dialog.dialogId, CallbackFunction(17))
            3 -> {
                val dialog = presenter.dialog
                presenter.router.openNewConversation(
                    NewConversationPayload(
                        NewDialogType.ANSWER_DIALOG, dialog.dialogId, subject = dialog.dialogSubject.toString()
                    )
                )
            }
            else -> {
                // Index 5 from menu clicks lands here, as does any index other than 2 and 3.
                presenter.router.openDialogList()
                presenter.router.goBack()
            }
        }
    }

    override fun run() {
        presenter.router.openNewDialog()
        // The same set instance is passed to both ResultFunction and CompletionAction, so they
        // share it for this one request.
        val collected = HashSet<Any?>()
        presenter.subscriptions.add(
            presenter.getMessagesList.A(
                hashMapOf<String, Any>(Pair("dialog_id", presenter.dialog.dialogId))
            )
                .liftWithHandler(presenter::handleError)
                .subscribe(
                    i_2(ResultFunction(15, collected, presenter), 9),
                    i_2(CallbackFunction(presenter, 16), 10),
                    CompletionAction(10, presenter, collected)
                )
        )
    }
}
