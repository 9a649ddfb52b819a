/*
 * Maps the three retention grid screen events onto Router calls; it keeps no state of its own and
 * loads nothing.
 */
package accountclose4

import accountclose.data.AccountValidationMap
import ru.telvoro.sydetia.presentation.model.retention.gridscreen.RetentionGridScreenEvent
import ru.telvoro.sydetia.presentation.navigation.Router
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState

class RetentionGridViewModel(
	private val validationData: AccountValidationMap,
	private val router: Router
) : BaseViewModel<CoreViewState, RetentionGridScreenEvent>() {
	override fun perform(event: RetentionGridScreenEvent) {
		handleEvent(event)
	}

	fun handleEvent(event: RetentionGridScreenEvent) {
		when (event) {
			RetentionGridScreenEvent.BackClick -> router.navigateBack()
			RetentionGridScreenEvent.FirstButtonClick -> router.openBraleLorScreen()
			// Both transfer arguments come from the validation map given at construction:
			// validateEntity2 as bik and account2 as account.
			RetentionGridScreenEvent.SecondButtonClick -> router.openTransferMoneyScreen(
				bik = validationData.validateEntity2,
				account = validationData.account2
			)
		}
	}
}
