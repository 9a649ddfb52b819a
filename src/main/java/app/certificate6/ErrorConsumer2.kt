/*
 * Error handler for statement creation that reacts to any RmException by showing the error title
 * through the view model's router. The exception's contents are never read.
 */
package app.certificate6

import certificatecreate.StringIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class ErrorConsumer2(
  private val viewModel: StatementCreateViewModel,
  private val caseIndex: Int
) : ConsumerForAll {

  override fun accept(error: RmException) {
    when (caseIndex) {
      // Shows the error and leaves the screen
      0 -> {
        viewModel.router.openStatement(viewModel.resourceManager.getString(StringIds.certificatecreatev2_error_title))
        viewModel.router.goBack()
      }
      else -> viewModel.router.openStatement(
        viewModel.resourceManager.getString(StringIds.certificatecreatev2_error_title)
      )
    }
  }
}
