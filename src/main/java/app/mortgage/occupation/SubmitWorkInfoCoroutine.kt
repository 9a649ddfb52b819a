/*
 * Runs the view model's save or load as a coroutine body. Each path sets state, awaits an
 * interactor call, then sets state again. A load's result reaches the field through
 * WorkInfoStateMapper kind 0, which fills in companyName.
 */
package app.mortgage.occupation

import kotlinx.coroutines.CoroutineScope
import singleinput.SingleInputStateUpdate

// Kind 0 saves the entered value, any other kind loads the saved work info into the screen.
class SubmitWorkInfoCoroutine(
	private val viewModel: OccupationInputViewModel,
	private val kind: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (kind == 0) {
			viewModel.updateState(SingleInputStateUpdate(4))

			viewModel.workInfoInteractor.saveWorkAddress(
				viewModel.appNumber,
				viewModel.stateData.inputValue
			)

			viewModel.updateState(SingleInputStateUpdate(5))

			// Reached only when the save returns normally; a thrown error skips update 5 and the
			// navigation.
			viewModel.router.openItemById(null)
		} else {
			viewModel.updateState(SingleInputStateUpdate(6))

			val entity = viewModel.workInfoInteractor.checkWorkInfo(
				viewModel.appNumber,
				true
			)

			viewModel.updateState(
				WorkInfoStateMapper(
					entity,
					0
				)
			)
		}
	}
}
