/*
 * Carries out every navigation request of the TorriRio screens, mostly through GlobalNavigator:
 * fragments are shown with showFragment(fragment, true, false), activities are started by passing
 * an Intent to navigate, and errors are shown as MessageBundle messages. Other requests go to the
 * deeplink, web view, PDF viewer or notification collaborators given to the constructor.
 * attachHandler must be called before the methods that use the RouterHandler; until then, or once
 * the handler has been garbage-collected, those methods do nothing. Several method names do not
 * match what the bodies do, so the body, not the name, gives the behaviour.
 */
package app.torririo

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import app.capture.getMimeType
import app.dialog.model.DialogActionType
import app.intents.IntentExtras
import app.logging2.LogBroadcaster
import app.notifications.core.showTopNotification
import app.resources2.StringRes2
import app.resources8.ViennaIconIds
import java.io.File
import java.lang.ref.WeakReference
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.torririo.DeeplinkActions
import ru.telvoro.torririo.PdfViewerActions
import ru.telvoro.torririo.WebViewActions
import ru.telvoro.torririo.presentation.entity.DialogViewEntity
import ru.telvoro.torririo.presentation.entity.NewConversationPayload
import ru.telvoro.torririo.presentation.navigation.Router
import ru.telvoro.torririo.presentation.navigation.RouterHandler
import ru.telvoro.torririo.presentation.ui.activity.ConversationActivity
import ru.telvoro.torririo.presentation.ui.activity.FullScreenImageActivity
import ru.telvoro.torririo.presentation.ui.fragment.ConversationArchiveFragment
import ru.telvoro.torririo.presentation.ui.fragment.ConversationDialogDetailsFragment
import ru.telvoro.torririo.presentation.ui.fragment.ConversationDialogListFragment

/**
 *
 * Роутер для всех экранов модуля TorriRio
 * @param navigator -> GlobalNavigator
 * @param context -> Context
 * @param pdfViewerActions -> PdfViewerActions
 * @param resourceManager -> ResourceManager
 * @param deeplinkActions -> DeeplinkActions
 * @param webViewActions -> WebViewActions
 * @param notificationInteractor -> NotificationInteractor
 *
 */
class TorriRioRouter(
    val navigator: GlobalNavigator,
    val context: Context,
    val pdfViewerActions: PdfViewerActions,
    val resourceManager: ResourceManager,
    val deeplinkActions: DeeplinkActions,
    val webViewActions: WebViewActions,
    val notificationInteractor: NotificationInteractor = NotificationInteractor,
) : Router {

    /**
     * Held weakly so the router does not keep the handler alive; it starts empty, which makes
     * handler.get() return null.
     */
    var handler: WeakReference<RouterHandler?> = WeakReference(null)

    /**
     * Привязать обработчик навигации
     * @param routerHandler -> RouterHandler
     */
    override fun attachHandler(routerHandler: RouterHandler) {
        // The same handler is both kept here and registered with the navigator as its root
        // handler, with the flag passed as true.
        handler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    /**
     * Вернуться назад
     */
    override fun goBack() {
        with(navigator) {
            // Clears the whole back stack instead of popping a single screen.
            clearBackStack()
        }
    }

    /**
     * Открыть главный экран
     */
    override fun openMainScreen() {
        navigator.navigateToMain()
    }

    /**
     * Открыть экран с диалогами
     */
    override fun openDialogs() {
        navigator.exitFlow()
    }

    /**
     * Открыть детали диалога
     * @param dialogId -> ID диалога
     * @see ConversationDialogDetailsFragment()
     */
    override fun openDialogDetails(dialogId: Long) {
        // When the navigator's current handler is already ConversationActivity, the details
        // fragment is shown inside it; otherwise the activity is started. The two paths use
        // different keys, "dialog_id" in the fragment arguments and "dialog_id_key" in the intent
        // extras, so the receiving code must read the matching one.
        when {
            navigator.navigationHandler is ConversationActivity -> {
                val fragment = ConversationDialogDetailsFragment()
                val bundle = Bundle()
                bundle.putLong("dialog_id", dialogId)
                // openDialog stores the same "name_fragment" tag, so both ways of opening dialog
                // details label the fragment identically.
                bundle.putString("name_fragment", ConversationDialogDetailsFragment.TAG)
                fragment.arguments = bundle
                navigator.showFragment(fragment, true, false)
            }
            else -> {
                val intent = Intent(context, ConversationActivity::class.java)
                IntentExtras.putExtras(intent, "dialog_id_key" to dialogId)
                navigator.navigate(intent)
            }
        }
    }

    /**
     * Показать индикатор загрузки
     */
    override fun openNewDialog() {
        navigator.apply {
            // Does nothing if no handler is attached; openDialogList makes the matching call with
            // false.
            handler.get()?.setProgressVisible(true)
        }
    }

    /**
     * Показать сообщение об ошибке
     */
    override fun openSettings() {
        // Also called from the close callback of openSignRequest, so closing the tariff page ends
        // with this error message.
        val error = MessageBundle.Builder.error().setMessageResId(StringRes2.sign_everywhere_error_message).build()
        navigator.showMessage(error)
    }

    /**
     * Открыть экран по url
     * @param url - путь, по которому нужно перейти
     */
    override fun openScreenByName(url: String) {
        deeplinkActions.handleDeeplink(url)
    }

    /**
     * Показать верхнее уведомление
     * @param tabId -> ID строкового ресурса с текстом
     */
    override fun openTab(tabId: Int) {
        // tabId is treated as a string resource id and resolved immediately, so it must be a valid
        // string resource.
        notificationInteractor.showTopNotification(
            text = resourceManager.getString(tabId),
            image = Notification.Picture.Resource(ViennaIconIds.vienna_icon_history),
            textColor = TopNotification.Colors.Neutral
        )
    }

    /**
     * Открыть сообщение
     * @param message -> MessageBundle
     * @see MessageBundle
     */
    override fun openMessage(message: MessageBundle) {
        navigator.showMessage(message)
    }

    /**
     * Открыть экран с полноэкранным просмотром изображения
     * @param fileUri -> Uri изображения, которое нужно открыть
     * @see FullScreenImageActivity()
     */
    override fun openFullScreenImage(fileUri: Uri) {

        val fullScreenIntent = Intent(context, FullScreenImageActivity::class.java)
        fullScreenIntent.putExtra("uri", fileUri)
        // The read grant lets FullScreenImageActivity open a content Uri that it could not
        // otherwise read.
        fullScreenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        navigator.navigate(fullScreenIntent)
    }

    /**
     * Открыть экран с созданием нового диалога
     * @param payload -> параметры создания нового диалога
     */
    override fun openNewConversation(payload: NewConversationPayload) {
        // Silently ignored when no handler is attached.
        handler.get()?.startNewConversation(payload)
    }

    /**
     * Открыть экран списка диалогов
     * @see ConversationDialogListFragment()
     */
    override fun openConversationList() {
        navigator.run {
            showFragment(
                ConversationDialogListFragment(),
                true,
                false
            )
        }
    }

    /**
     * Открыть веб-страницу с условиями тарифов
     */
    override fun openSignRequest() {
        // The url argument is ignored. The order is exitFlow, then onBackPressed, then the error
        // message from openSettings.
        val onClose: (String) -> Unit = {
            with(navigator) {
                exitFlow()
                onBackPressed()
            }
            openSettings()
        }

        // The match is case-sensitive and on the whole string, so a url ending in ".PDF", or one
        // with a query after ".pdf", is not treated as a PDF. For "a/b/terms.pdf" the viewer
        // receives the name "terms.pdf". The function returns whether the url was taken as a PDF.
        val onPdfRequest: (String) -> Boolean = { url ->
            val isPdf = url.endsWith(".pdf")

            if (isPdf) {
                val pdfName = url.substringAfterLast("/")
                pdfViewerActions.openPdf(url, pdfName)
            }
            isPdf
        }

        // The page address comes from a string resource, not from the caller.
        webViewActions.openWebPage(
            url = resourceManager.getString(
                StringRes2.sign_everywhere_tariffs_terms_url
            ),
            onClose = onClose,
            onPdfRequest = onPdfRequest
        )
    }

    /**
     * Открыть архив диалогов
     * @see ConversationArchiveFragment()
     */
    override fun closeScreen() {
        // Shows the conversation archive fragment, using the same flags as the other fragment
        // transitions.
        navigator.run {
            showFragment(
                ConversationArchiveFragment(),
                true,
                false
            )
        }
    }

    /**
     * Скрыть индикатор загрузки
     */
    override fun openDialogList() {
        navigator.apply {
            handler.get()?.setProgressVisible(false)
        }
    }

    /**
     * Открыть экран чата
     * @see ConversationActivity
     */
    override fun openMessageList() {
        // Starts ConversationActivity with no extras, unlike openDialogDetails.
        val intent = Intent(context, ConversationActivity::class.java)
        navigator.navigate(intent)
    }

    /**
     * Открыть диалог
     * @param dialog -> данные диалога
     * @see ConversationDialogDetailsFragment()
     */
    override fun openDialog(dialog: DialogViewEntity) {
        val fragment = ConversationDialogDetailsFragment()
        val bundle = Bundle()
        // The whole DialogViewEntity goes into the arguments as a Parcelable, not just its id.
        bundle.putParcelable("dialog_details", dialog)
        bundle.putString("name_fragment", ConversationDialogDetailsFragment.TAG)
        fragment.arguments = bundle
        navigator.showFragment(fragment, true, false)
    }

    /**
     * Только пишет запись в лог
     */
    override fun openInbox() {
        LogBroadcaster.log()
    }

    /**
     * Начать новый диалог об отказе от подписания
     * @param messageId -> ID сообщения
     */
    override fun openMessageDetails(messageId: Long) {
        // Same handler path as openNewConversation, with the action fixed to SIGN_REJECT and only
        // the message id supplied.
        handler.get()?.startNewConversation(
            NewConversationPayload(
                dialogActionType = DialogActionType.SIGN_REJECT,
                messageId = messageId
            )
        )
    }

    /**
     * Открыть файл из файлового провайдера
     * @param uri -> данные файла
     */
    override fun openFile(uri: Uri) {
        // The MIME type may be null; setDataAndType then sets the data without a type.
        val mimeType: String? = context.getMimeType(uri)
        val file: File = File(uri.path)
        // The uri's path is taken as a local file path and rewrapped as a FileProvider content Uri
        // under the authority "<package name>.provider". getUriForFile throws
        // IllegalArgumentException if the file is outside the paths configured for that provider.
        val tragetUri = FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.provider",
            file
        )
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(tragetUri, mimeType)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // resolveActivityInfo returns null when no activity can handle the intent. Only an
        // exported target is launched; otherwise the no_application_to_view_attachment error is
        // shown through openMessage.
        val activityInfo: ActivityInfo? =
            intent.resolveActivityInfo(context.packageManager, intent.flags)
        if (activityInfo != null && activityInfo.exported) {
            navigator.navigate(intent)
        } else {
            val message = MessageBundle.Builder.error()
                .setMessageResId(StringRes2.no_application_to_view_attachment)
                .build()
            openMessage(message)
        }
    }
}
