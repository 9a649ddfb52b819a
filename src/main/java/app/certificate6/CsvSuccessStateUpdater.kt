/*
 * Reducer for the CSV download state. It returns a copy of the current state whose model is a
 * SuccessState, built from the success title and subtitle strings of the view model's resource
 * manager. It implements Function1 so that an instance can be passed as a state transformation.
 */
package app.certificate6

import certificatecreate.StringIds
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadModel
import ru.telvoro.certificatecreatev2.presentation.model.state.CsvDownloadState

class CsvSuccessStateUpdater(
  private val viewModel: CsvDownloadViewModel,
  private val caseIndex: Int
) : Function1<CsvDownloadState, CsvDownloadState> {

  override fun invoke(current: CsvDownloadState): CsvDownloadState {
    // Every caseIndex gives the same result; for example, 0 and 5 both build a SuccessState from
    // the same two strings.
    when (caseIndex) {
      0 -> {
        // copy keeps every other field of current and replaces only model.
        return current.copy(
          model = CsvDownloadModel.SuccessState(
            viewModel.resourceManager.getString(StringIds.certificatecreatev2_csv_success_title),
            viewModel.resourceManager.getString(StringIds.certificatecreatev2_csv_success_subtitle)
          )
        )
      }
      else -> {
        return current.copy(
          model = CsvDownloadModel.SuccessState(
            viewModel.resourceManager.getString(StringIds.certificatecreatev2_csv_success_title),
            viewModel.resourceManager.getString(StringIds.certificatecreatev2_csv_success_subtitle)
          )
        )
      }
    }
  }
}
