/*
 * Handles message-level clicks and results for the details presenter, choosing by index. Index 0
 * starts a signMessage request whose result comes back to index 1, 2 opens message details, 3
 * opens a downloaded Uri, and any other index opens a screen by name.
 */
package app.conversation

import android.net.Uri
import com.google.android.material.textfield.i_2
import dialogmapping.AttachmentTypes
import fileutils.getMimeType
import rxerrors.liftWithHandler
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.torririo.AmplitudeActions
import ru.telvoro.torririo.presentation.entity.MessageViewEntity
import signresources.R

class MessageActionFunction(
    val presenter: ConversationDialogDetailsPresenter,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val id = (p1 as MessageViewEntity).id
                presenter.router.openNewDialog()
                // Held in destroySubscriptions, so the request outlives detachView and ends only
                // on destroy.
                presenter.destroySubscriptions.add(
                    presenter.signMessage.A(hashMapOf<String, Any>(Pair("message_id", id)))
                        .liftWithHandler(presenter::handleError)
                        .subscribe(i_2(MessageActionFunction(presenter, 1), 11))
                )
            }
            1 -> {
                val route = p1 as OtpConfirmationResult
                presenter.router.openDialogList()
                // On success it opens the sign request and the check tab, logs the sign event and
                // goes back. A Failed cause goes to handleError, and any other result only reopens
                // the dialog list.
                if (route is OtpConfirmationResult.Success) {
                    presenter.router.openSignRequest()
                    presenter.router.openTab(R.id.sign_everywhere_sign_check)
                    (presenter.analyticsEventHandler.target as AmplitudeActions).sendSimpleEvent("TorriRio_Message_Sign")
                    presenter.router.goBack()
                }
                if (route is OtpConfirmationResult.Failed) {
                    presenter.handleError(route.cause)
                }
            }
            2 -> {
                presenter.router.openMessageDetails((p1 as MessageViewEntity).id)
            }
            3 -> {
                val uri = p1 as Uri
                // A MIME type listed in AttachmentTypes.images opens the full-screen viewer; any
                // other type opens as a file.
                when (presenter.context.getMimeType(uri)) {
                    in AttachmentTypes.images -> presenter.router.openFullScreenImage(uri)
                    else -> presenter.router.openFile(uri)
                }
            }
            else ->
                presenter.router.openScreenByName(p1 as String)
        }
    }
}
