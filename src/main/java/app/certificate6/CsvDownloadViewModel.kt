/*
 * Screen model for a CSV download that starts in a progress state and reacts to view events routed
 * through perform. Opening the view or retrying runs a CsvDownloadViewModelExecuteCase, Back pops
 * navigation, and Share opens the file path as a document. In both the download and share
 * branches, an IllegalStateException is turned into the same error statement and error state
 * update, so none escapes handleEvent.
 */
package app.certificate6

import certificatecreate.StringIds
import zalvoria.bridge.ZalvoRiaActionsImpl
import ru.telvoro.businessmodel.certificate.FileModel
import ru.telvoro.certificatecreatev2.FileDownloadActions
import ru.telvoro.certificatecreatev2.presentation.model.event.CsvDownloadEvent
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadState
import ru.telvoro.certificatecreatev2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import sharedactions.CsvDownloadViewModelExecuteCase
import viewstate.ViewStateErrorUpdater

class CsvDownloadViewModel(
  var fileInfo: FileModel,
  val fileDownloadActions: FileDownloadActions,
  val resourceManager: ResourceManager,
  val fileChecker: ZalvoRiaActionsImpl,
  val router: Router
) : BaseViewModel(CsvDownloadState(CsvDownloadModel.ProgressState())) {
  fun handleEvent(viewEvent: CsvDownloadEvent) {
    when (viewEvent) {
      CsvDownloadEvent.ViewOpened, CsvDownloadEvent.Retry -> {
        // A new case object is built for every ViewOpened or Retry event. Only
        // IllegalStateException is caught, so any other exception from invoke reaches the caller.
        val download = CsvDownloadViewModelExecuteCase(this, 25)
        try {
          download.invoke()
        } catch (exception: IllegalStateException) {
          router.openStatement(resourceManager.getString(StringIds.certificatecreatev2_error_data_submission))
          updateState(ViewStateErrorUpdater(22))
        }
      }
      CsvDownloadEvent.Back -> {
        router.goBack()
      }
      CsvDownloadEvent.Share -> {
        try {
          // fileInfo is a var, so path is read once into a local so that the null check and smart
          // cast hold.
          val path = fileInfo.path
          if (path != null) {
            router.openDocument(path)
          } else {
            // A missing path goes through the same catch as an IllegalStateException thrown by
            // openDocument, so both show one error.
            throw IllegalStateException("File info must have a file path on sharing file")
          }
        } catch (exception: IllegalStateException) {
          router.openStatement(resourceManager.getString(StringIds.certificatecreatev2_error_data_submission))
          updateState(ViewStateErrorUpdater(22))
        }
      }
    }
  }

  /**
   * The cast throws ClassCastException for any event that is not a CsvDownloadEvent.
   */
  override fun perform(event: CoreViewEvent) {
    handleEvent(event as CsvDownloadEvent)
  }

  companion object {
    const val DEFAULT_ID = 0
  }
}
