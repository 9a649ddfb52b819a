/*
 * Declares the dialog and message screen transitions as abstract calls only; what each call shows,
 * and whether it needs the handler first, is decided by the implementation.
 */
package ru.telvoro.torririo.presentation.navigation

import android.net.Uri
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.NewConversationPayload
import ru.telvoro.torririo.presentation.navigation.RouterHandler

/**
 * Navigation of the torririo screens, as TorriRioRouter carries it.
 */
interface Router {
    /**
     * Gives the router the RouterHandler it works with.
     */
    fun attachHandler(routerHandler: RouterHandler)

    fun goBack()

    fun openMainScreen()

    fun openDialogs()

    /**
     * A dialog can be opened by its id here or by its view entity through openDialog.
     */
    fun openDialogDetails(dialogId: Long)

    fun openNewDialog()

    fun openSettings()

    fun openScreenByName(url: String)

    fun openTab(tabId: Int)

    /**
     * Opens a message from its bundle; openMessageDetails opens one by id instead.
     */
    fun openMessage(message: MessageBundle)

    /**
     * Both this call and openFile take only a Uri.
     */
    fun openFullScreenImage(fileUri: Uri)

    fun openNewConversation(payload: NewConversationPayload)

    fun openConversationList()

    fun openSignRequest()

    fun closeScreen()

    fun openDialogList()

    fun openMessageList()

    fun openDialog(dialog: DialogViewEntity)

    fun openInbox()

    fun openMessageDetails(messageId: Long)

    fun openFile(uri: Uri)
}
