/*
 * Two error consumers that reach into RetentionViewModel: one shows a retention error message
 * through its router, the other moves its state to Error.
 */
package accountclose4

import accountclose.StringIds
import ru.telvoro.sydetia.presentation.model.retention.RetentionState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class RetentionErrorHandler(
	private val viewModel: RetentionViewModel
) : ConsumerForAll {
	/**
	 * Leaves the view model state unchanged, so existing content stays on screen.
	 */
	override fun consume(fail: RmException) {
		viewModel.router.showErrorMessage(StringIds.sydetia_retention_error_screen_title)
	}
}

// Switches the screen to the error state when the initial load fails
internal class RetentionLoadErrorHandler(
	private val viewModel: RetentionViewModel
) : ConsumerForAll {
	override fun consume(fail: RmException) {
		viewModel.updateState(RetentionState.Error)
	}
}
