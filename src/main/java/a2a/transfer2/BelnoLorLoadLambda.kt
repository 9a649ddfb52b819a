/*
 * Builds the load coroutine for BelnoLorViewModel. It obtains a template entity by templateId or,
 * failing that, by requestId, and takes the transaction source and destination account from it. It
 * then loads data, fills the form fields, waits for a checker coroutine, selects both accounts and
 * publishes a MultiLambda state.
 */
package a2a.transfer2

import app.lambdas2.MultiLambda
import a2a.state.LoadingState
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.a2a.domain.entity.TransactionSourceEntity
import ru.telvoro.businessmodel.account.Account

internal fun BelnoLorViewModel.belnoLorLoadLambda(): suspend CoroutineScope.() -> Unit = lambda@{
	val templateId = initParams2.templateId
	val templateEntity = if (templateId != null) {
		repository2.getAccountBalance(templateId)
	} else {
		// Without either id there is nothing to load, so the error is shown and the lambda returns
		// early.
		val requestId = initParams2.requestId ?: run {
			showTransferError()
			return@lambda
		}
		repository2.deleteTemplate(requestId)
	}

	// A template with no rules ends loading with the error screen.
	if (templateEntity.rules.isEmpty()) {
		showTransferError()
		return@lambda
	}

	// A null srcAccountId leaves transactionSource null.
	transactionSource = templateEntity.srcAccountId?.let {
		TransactionSourceEntity.AccountIdSource(it.toLong())
	}
	accountId = templateEntity.dstAccountId
	loadData()

	// When this check is true, loading stops in LoadingState without filling fields or selecting
	// accounts.
	if (isAutoTransferAllowed()) {
		reportError("no_accounts_list")
		updateState(LoadingState)
		return@lambda
	}

	belnoLorActions.updateField(
		initParams2.templateName,
		templateEntity.amount,
		templateEntity.rules
	)

	// join() suspends until the launched checker finishes, so account selection below runs only
	// afterwards.
	launchCoroutine(
		block = suspendCoroutineChecker()
	).join()

	onFromAccountSelected(fromAccountsList[retryCount] as Account)
	onToAccountSelected(toAccountsList[sourceOffset] as Account)

	updateState(MultiLambda(20, this@belnoLorLoadLambda, templateEntity))
	amplitudeAnalyticsEventHandler.showSuccessScreen()
}
