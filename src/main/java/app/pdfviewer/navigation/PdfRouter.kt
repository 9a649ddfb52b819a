/*
 * Implements the PDF viewer Router on top of GlobalNavigator, Android intents and notification
 * helpers. Screens and external apps are launched through navigateWithDefaults. The downloads
 * list, the share chooser with a save action and the plain share chooser each catch
 * ActivityNotFoundException and log or record it. bindActivity registers the viewer activity as
 * the navigator's root handler. User messages go out as a top error notification or a snackbar.
 */
package app.pdfviewer.navigation

import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.service.chooser.ChooserAction
import app.logging2.LogBroadcaster
import app.notifications.core.showErrorTop
import app.notifications.core.showSnackbar
import app.pdfviewer.PdfViewerStringIds
import app.resources8.ViennaIconIds
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.pdfviewer.infrastructure.broadcastreceiver.BottomSheetClickBroadcastReceiver
import ru.telvoro.pdfviewer.presentation.model.FileInfoModel
import ru.telvoro.pdfviewer.presentation.navigation.Router
import ru.telvoro.pdfviewer.presentation.ui.activity.PdfViewerActivity

public class PdfRouter(
    private val navigator: GlobalNavigator,
    private val appContext: Context,
    private val crashlytics: Crashlytics,
    private val notificationInteractor: NotificationInteractor,
) : Router {

    override fun closeScreen() {
        navigator.clearBackStack()
    }

    override fun openFileChooser() {
        // DownloadManager.ACTION_VIEW_DOWNLOADS asks the system to show its downloads list. A
        // device may have no app for it, hence the catch.
        val navigationIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        try {
            // Start activity using the ActivityNavigationHandler.
            navigator.navigateWithDefaults(navigationIntent)
        } catch (e: ActivityNotFoundException) {
            // On failure the error is only logged and nothing is shown to the user.
            LogBroadcaster.logError()
        }
    }

    override fun openViewer(fileInfo: FileInfoModel) {
        val intent = Intent(appContext, PdfViewerActivity::class.java).apply {
            // The model travels to PdfViewerActivity as an extra under the key "file_info", so it
            // must be a type putExtra accepts, such as Parcelable or Serializable.
            putExtra("file_info", fileInfo)
        }
        navigator.navigateWithDefaults(intent)
    }

    override fun navigateBack() {
        val successText = appContext.resources.getString(PdfViewerStringIds.pdfviewer_save_success)
        val openText = appContext.resources.getString(PdfViewerStringIds.pdfviewer_open)

        showSnackbar(
            notificationInteractor = notificationInteractor,
            text = successText,
            actionText = openText,
            onActionClick = null,
        )
    }

    override fun openDocument(fileUri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setDataAndType(fileUri, "application/pdf")
            putExtra(Intent.EXTRA_STREAM, fileUri)
            // Grants the receiving app temporary read access to the content URI; without it, other
            // apps cannot open the file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NO_HISTORY keeps the launched activity out of the history stack once the user leaves
            // it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        val saveIntent = Intent(
            appContext.applicationContext,
            BottomSheetClickBroadcastReceiver::class.java
        ).apply {
            // This action string is how BottomSheetClickBroadcastReceiver tells the save click
            // apart.
            action = "intent_action_save"
        }
        // Android 12 and later require an explicit mutability flag on a PendingIntent. With
        // request code 0 and an equal intent, each call matches the same PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            appContext,
            0,
            saveIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // ChooserAction exists from API level 34. It adds a save button to the chooser that fires
        // the broadcast above when tapped.
        val customAction = ChooserAction.Builder(
            Icon.createWithResource(appContext, ViennaIconIds.vienna_icon_save_2),
            appContext.getString(PdfViewerStringIds.pdfviewer_save),
            pendingIntent
        ).build()

        // The chooser gets no title, and EXTRA_CHOOSER_CUSTOM_ACTIONS places the save action
        // beside the share targets.
        val openIntent = Intent.createChooser(shareIntent, null).apply {
            putExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, arrayOf(customAction))
        }

        try {
            navigator.navigateWithDefaults(openIntent)
        } catch (error: ActivityNotFoundException) {
            // The exception is recorded for crash reporting only, and no message is shown.
            crashlytics.recordException(error)
        }
    }

    override fun openUrl(errorMessage: String) {
        notificationInteractor.showErrorTop(errorMessage)
    }

    override fun bindActivity(handler: PdfViewerActivity) {
        navigator.setRootHandler(handler = handler, isAllowReplace = true)
    }

    override fun shareDocument(fileUri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            setDataAndType(fileUri, "application/pdf")
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }

        try {
            // Builds a plain chooser without the custom save action that openDocument adds.
            val chooserIntent = Intent.createChooser(shareIntent, null)

            navigator.navigateWithDefaults(chooserIntent)
        } catch (error: ActivityNotFoundException) {
            crashlytics.recordException(error)
        }
    }
}
