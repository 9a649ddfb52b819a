/*
 * Gathers unrelated suspend actions behind one function type, so that a caller can pass any of
 * them where a suspend (Any?) -> Any? is expected. Each instance holds a branch number and up to
 * two captured values. invoke casts those values to the types its branch needs and runs that
 * branch, so pairing a branch with the wrong values fails with a ClassCastException when invoke
 * runs. Branches 6 and 17 return a computed value. The other branches end with Unit, apart from
 * branch 10 and the last branch, which end only through cancellation. Branch 8 builds and launches
 * a branch 7 instance, and the two share the view model's pending category.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import accrualslist.AccrualsSearchViewModel
import accruals.viewmodel.AccrualsViewModel
import accrualslist.InvoiceViewModel
import accrualslist.InvoicesRemoveViewModel
import accrualslist.RemoveAccrualsViewModel
import android.app.Activity
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableIntState
import androidx.paging.SimpleProducerScope
import androidx.room.EmptyResultSetException
import app.zalvoria.viewmodel.BrokerNotificationsViewModel
import categories.CategoriesLoadedPredicate
import categories.CategoryActionCallback
import categories.CategoryManagementViewModel
import errorhandling.ErrorHandlerContext
import fns.FnsRepository
import fund.exchange.FundExchangeViewModel
import fundexchange.FundSelected
import fundexchange.FundSelectionCleared
import fundexchange.FundSelectionSkipped
import java.math.BigDecimal
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.talvonex.loan.LoanDetailsViewModel
import messages.MessageHelper
import accountpayments.AccountPaymentsViewModel
import payments.FlowValueCollector
import app.strategy.tabs.EldaDexViewModel
import ru.telvoro.accruals.domain.entity.RemoveAccrualsEntity
import ru.telvoro.garlavex.domain.entity.AccrualStatus
import ru.telvoro.zalvoria.domain.entity.NotificationSettings
import ru.telvoro.zalvoria.presentation.model.notifications.BrokerNotificationsState
import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.businessmodel.cylafen.fund.Fund
import ru.telvoro.brimemex.presentation.ui.payments.model.AccountPaymentsEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyEntity
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyOperationParams
import ru.telvoro.sso.domain.entity.LogoutTokenEntity
import ru.telvoro.sso.domain.entity.RefreshTokenEntity
import ru.telvoro.dorlevan.domain.entity.CategoriesEntity
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import sso.LogoutHandler
import sso.QuickLoginHandler
import stateupdates.StateUpdate
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.ScrollState

/**
 * Several suspend actions in one class; [branch] selects the action and
 * [capturedA] / [capturedB] hold the values it works on.
 */
class SuspendActionLambda(
	private val branch: Int,
	private val capturedA: Any?,
	private val capturedB: Any?
) : suspend (Any?) -> Any? {
	/**
	 * The scope argument is read only by branches 10 and 13 and by the else branch, each of which
	 * casts it to the producer or session type it needs; every other branch ignores it.
	 */
	override suspend fun invoke(scope: Any?): Any? {
		when (branch) {
			0 -> {
				// Runs the work on the image proxy on the Default dispatcher instead of the
				// caller's thread, and hands the captured callback along with the proxy.
				withContext(
					Dispatchers.Default,
					ImageProxyAction(
						capturedA as ImageProxy,
						capturedB as Function1<*, *>,
						null
					) as suspend CoroutineScope.() -> Any?
				)
			}
			1 -> {
				val target = capturedA as ScrollState
				val state = capturedB as MutableIntState
				// The index is read once before suspending, so a later change to the state does
				// not affect this call.
				val index = state.intValue
				// The block either returns a result at once or suspends and later resumes through
				// the continuation, without dispatcher interception.
				suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
					ScrollState.f(index, target, continuation)
				}
			}
			2 -> {
				val viewModel = capturedA as EldaDexViewModel
				val contract = capturedB as StrategyContractEntity
				viewModel.operationsActions.openContract(contract)
			}
			3 -> {
				val viewModel = capturedA as EldaDexViewModel
				val strategy = capturedB as StrategyEntity
				// Most parameters come from the strategy's own fields, but the account comes from
				// the view model's screen arguments.
				viewModel.operationsActions.openStrategyOperation(
					StrategyOperationParams(
						strategyId = strategy.id,
						strategyType = strategy.type,
						strategyName = strategy.title,
						accountId = viewModel.arguments.accountId,
						currency = strategy.currency
					)
				)
			}
			4 -> {
				// Only capturedB is used in this branch.
				val viewModel = capturedB as FundExchangeViewModel
				val repository = viewModel.repository
				val fund = viewModel.fund
				// Both lists are loaded before any choice is made, because the target fund depends
				// on funds and the accounts depend on fundAccounts; refreshState runs last, after
				// all five fields are set.
				viewModel.funds = repository.getFundsForExchange(fund.id)
				viewModel.fundAccounts = repository.getFundAccounts()
				// the first fund other than the current one becomes the target
				viewModel.targetFund = viewModel.funds.firstOrNull { it.id != fund.id }
				// compareTo is used so that 0 and 0.00 both count as zero, which equals would not
				// do because it also compares scale; the source is the first account of the
				// current fund that still has shares.
				viewModel.sourceAccount = viewModel.fundAccounts.getAccountsFor(fund).firstOrNull {
					it.shareLeft.compareTo(BigDecimal.ZERO) != 0
				}
				// This uses the targetFund chosen just above, so the target account always belongs
				// to that fund.
				viewModel.targetAccount = viewModel.fundAccounts.getAccountsFor(viewModel.targetFund).firstOrNull()
				viewModel.refreshState()
			}
			5 -> {
				val viewModel = capturedB as FundExchangeViewModel
				// Cleared resets the target fund and account and refreshes, skipped leaves
				// everything unchanged, and selected passes the fund to applyFund.
				when (val fundResult = viewModel.selectFund()) {
					is FundSelectionCleared -> {
						viewModel.targetFund = null
						viewModel.targetAccount = null
						viewModel.refreshState()
					}
					is FundSelectionSkipped -> {}
					is FundSelected -> {
						viewModel.applyFund(fundResult.value as Fund)
					}
				}
			}
			6 -> {
				val repository = capturedA as FnsRepository
				// The API results are kept only when their status id matches UNPAID, and the
				// mapper then converts each one; items it maps to null are dropped. For example,
				// five results with two unpaid give a list of at most two.
				return repository
					.api
					.getFns(capturedB as String)
					.filter {
						it.status.id == AccrualStatus.UNPAID.id
					}
					.mapNotNull {
						repository.mapper.map(it)
					}
			}
			7 -> {
				val viewModel = capturedA as CategoryManagementViewModel
				val category = capturedB as CategoryEntity
				// Clearing the pending category before saving means a later branch 8 run will not
				// launch this save a second time.
				viewModel.pendingCategory = null

				// The chosen category is sent as a one-element list for the model's current
				// transaction.
				viewModel.interactor
					.setCategories(
						viewModel.model.transactionEntity,
						listOf(category)
					)
			}
			8 -> {
				val viewModel = capturedA as CategoryManagementViewModel
				val model = viewModel.model
				val categoryId = capturedB as String

				// Suspends until the predicate accepts an emission, then looks up the parent by
				// id; first throws NoSuchElementException when no user category has that id, and
				// data()!! throws when the accepted emission has no data.
				val categoriesLce = viewModel.interactor
					.getCategories()
					.first(CategoriesLoadedPredicate(2, 0, null) as suspend (Any?) -> Boolean)

				val parentCategory = (categoriesLce.data()!! as CategoriesEntity)
					.userCategories
					.first { it.id == categoryId }

				val pending = viewModel.pendingCategory
				// The pending category is saved in its own coroutine on the view model's scope,
				// with errors routed to the callback, so opening the create screen below does not
				// wait for the save.
				if (pending != null) {
					viewModel.selectionNotifier.notifyChanged()
					viewModel.scope.launch(ErrorHandlerContext(CategoryActionCallback(0, viewModel, pending))) {
						SuspendActionLambda(7, viewModel, pending).invoke(this)
					}
				}
				// The create-category model copies the fields of the current model and adds the
				// found parent category as its last argument.
				viewModel.router
					.openCreateCategory(
						CreateCategoryModel(
							model.transactionEntity,
							model.position,
							model.calendarUsed,
							model.transactionListConfig,
							"",
							model.defaultCategories,
							model.createRule,
							parentCategory
						)
					)
			}
			9 -> {
				val viewModel = capturedA as AccountPaymentsViewModel
				val event = capturedB as AccountPaymentsEvent.Invoice
				viewModel.actionHandler.handle(
					event.action,
					viewModel.account,
					viewModel.accountId
				)
			}
			10 -> {
				val liveData = capturedB as androidx.lifecycle.h0_2
				val producer = scope as ProducerScope<*>
				val observer = a0.l0_2(producer, 1)
				// registers the observer on the main thread and removes it once the producer is cancelled
				try {
					withContext(
						Dispatchers.Main.immediate,
						a00.g_2(liveData, observer, null, 4) as suspend CoroutineScope.() -> Any?
					)
					// awaitCancellation never returns normally, so the finally block is the only
					// way to reach the second call.
					awaitCancellation()
				} finally {
					// NonCancellable lets this main-thread switch run while the coroutine is
					// already being cancelled; without it, withContext would throw at once and the
					// observer would stay registered.
					withContext(
						Dispatchers.Main.immediate + NonCancellable,
						a00.g_2(liveData, observer, null, 5) as suspend CoroutineScope.() -> Any?
					)
				}
			}
			11 -> {
				val lifecycle = (capturedA as androidx.lifecycle.x_2).o
				val action = capturedB as Function2<*, *, *>
				withContext(
					Dispatchers.Main.immediate,
					androidx.lifecycle.m0_2(
						lifecycle,
						androidx.lifecycle.s_2.STARTED,
						action,
						null
					) as suspend CoroutineScope.() -> Any?
				)
			}
			12 -> {
				val flow = capturedA as Flow<*>
				val collector = androidx.paging.h_2(capturedB as ae.g_2, 0)
				// A new IntRef is created on each call, so its value is not shared between
				// collections.
				flow.collect(bq.x1_2(Ref.IntRef(), collector))
			}
			13 -> {
				val fetcher = capturedB as androidx.paging.h1_2
				val producer = scope as SimpleProducerScope<*>
				val source = fetcher.d.q as androidx.paging.k_2
				val retryFlow = androidx.paging.t2_2(androidx.paging.e1_2(2, 0, null), source)
				val operation = androidx.paging.l_2(fetcher, null, 1)
				val eventFlow = androidx.paging.c0_2.j(
					bq.o0_2(bq.d2_2(androidx.paging.b0_2(retryFlow, operation, null)), 1),
					androidx.paging.l_2(null, fetcher, 2)
				)
				eventFlow.collect(androidx.paging.f1_2(producer))
			}
			14 -> {
				val pagingFlow = bq.u_2.l((capturedA as androidx.paging.z1_2).g)
				val producer = capturedB as SimpleProducerScope<*>
				pagingFlow.collect(androidx.paging.h_2(producer, 2))
			}
			15 -> {
				val entity = capturedA as androidx.paging.z1_2
				val snapshot = capturedB as aq.h_2
				entity.d.collect(androidx.paging.h_2(snapshot, 3))
			}
			16 -> {
				val channel = capturedA as aq.h_2
				val block = capturedB as Function2<*, *, *>
				// closes the channel when the block finishes, or with the failure it threw
				try {
					// Because Throwable is caught, a failure from the block, a failure from the
					// normal close, and cancellation all end in the failure path instead of
					// propagating.
					coroutineScope(a2.l_2(channel, block, null) as suspend CoroutineScope.() -> Any?)
					channel.y(null)
				} catch (e: Throwable) {
					channel.j(e, false)
				}
			}
			17 -> {
				val db = capturedA as androidx.room.r0_2
				val block = capturedB as QueryAction
				val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
					q9.o_2.N(db, continuation, block, true, false)
				}
				// A null result is turned into EmptyResultSetException, so callers receive either
				// a non-null value or an exception.
				if (result == null) {
					throw EmptyResultSetException("Query returned empty result set.")
				}
				return result
			}
			18 -> {
				val observer = capturedA as androidx.slidingpanelayout.widget.b
				val activity = capturedB as Activity
				val layoutFlow = bq.u_2.w(
					bq.u_2.i(i1.f3_2(observer.a, activity, null, 23)),
					Dispatchers.Main
				)
				bq.u_2.n(androidx.paging.m3_2(2, layoutFlow, observer))
					.collect(FlowValueCollector(observer, 1))
			}
			19 -> {
				val viewModel = capturedA as BrokerNotificationsViewModel
				val settings = capturedB as NotificationSettings
				// Settings are saved first. The SMS switch is then synced from the current state
				// rather than from the settings object, and the success message appears only if
				// nothing before it threw.
				viewModel.repository.saveNotificationSettings(settings)
				viewModel.smsInforming.setEnabled(
					(viewModel.stateData as BrokerNotificationsState).isSmsInformingEnabled
				)
				viewModel.analytics.trackEvent("notification rules")
				viewModel.updateState(androidx.compose.runtime.j3_2(viewModel, 4))
				val messages = viewModel.messages
				MessageHelper.show(
					messages.host,
					messages.resources.getString(
						zalvoria.R.string.zalvoria_notifications_success_change
					)
				)
			}
			20 -> {
				val viewModel = capturedB as LoanDetailsViewModel
				val repository = viewModel.repository
				// Without a doc number, without a document of type IND_TERMS_PIL, or when the
				// download returns null, no document opens.
				val docNumber = viewModel.getLoan().docNumber
				if (docNumber != null) {
					val documents = repository.getDocuments(docNumber)
					val agreement = documents?.firstOrNull { it.type == "IND_TERMS_PIL" }
					if (agreement != null) {
						viewModel.agreementDocument = agreement
						val cachedDocument = repository.downloadDocument(
							agreement.number,
							viewModel.resources.getString(loandetails.R.string.loandetails_loan_agreement)
						)
						if (cachedDocument != null) {
							viewModel.documentOpener.open(cachedDocument.filePath, cachedDocument.fileName)
						}
					}
				}
				// Runs on every path that does not throw, whether or not a document was opened.
				viewModel.updateState(androidx.compose.foundation.layout.d2_2(20))
			}
			21 -> {
				val handler = capturedB as LogoutHandler
				val tokenRepository = handler.logoutTokenRepository
				val logoutToken = tokenRepository.getToken()
				// The locally stored token is preferred. Only when its value is empty are the
				// external repositories asked, and the first non-null token is taken; if there is
				// none, an entity with an empty value is used.
				val tokenEntity = if (logoutToken.value.isNotEmpty()) {
					logoutToken
				} else {
					handler.externalRepositories
						.mapNotNull { it.getToken() }
						.firstOrNull() ?: LogoutTokenEntity("")
				}
				handler.ssoRepository.logout(tokenEntity)
				// The local token is cleared only after logout returns; if logout throws, the
				// token stays stored.
				tokenRepository.clear()
			}
			22 -> {
				val handler = capturedA as QuickLoginHandler
				val tokenEntity = capturedB as RefreshTokenEntity
				handler.quickLoginInteractor.login(tokenEntity, AuthType.SILENT_BIOMETRICS)
			}
			23 -> {
				val viewModel = capturedA as InvoicesRemoveViewModel
				val invoiceId = capturedB as String
				viewModel.invoicesRemoveInteractor.removeInvoice(invoiceId)
			}
			24 -> {
				val viewModel = capturedA as AccrualsViewModel
				val invoiceId = capturedB as String
				val accruals = viewModel.accrualsInteractor.getAccruals(invoiceId, viewModel.filterType)
				// The loaded accruals reach the screen only through this state update, which is
				// built together with the view model.
				viewModel.updateState(StateUpdate(1, accruals, viewModel))
			}
			25 -> {
				val viewModel = capturedA as AccrualsSearchViewModel
				val screen = capturedB as String

				// Branches 25 and 26 both write to the same query state; branch 26 keeps only the
				// text of the field value and drops its selection.
				viewModel.query.value = screen
			}
			26 -> {
				val viewModel = capturedA as AccrualsSearchViewModel
				val searchQuery = capturedB as TextFieldValue
				viewModel.query.value = searchQuery.text
			}
			27 -> {
				val viewModel = capturedA as InvoiceViewModel
				val invoiceId = capturedB as String
				// collect suspends for as long as the invoice flow stays active, so this branch
				// ends only when the flow completes or the coroutine is cancelled.
				viewModel.interactor
					.observeInvoices()
					.collect(
						androidx.paging.l1_2(
							6,
							viewModel,
							invoiceId
						)
					)
			}
			28 -> {
				val interactor = (capturedA as RemoveAccrualsViewModel).accrualsInteractor
				val entity = capturedB as RemoveAccrualsEntity
				// The refresh runs after the removal and only if the removal returns without
				// throwing.
				interactor.removeAccruals(entity)
				interactor.refreshAccruals(true)
			}
			else -> {
				// Here the scope must be the session type; any other receiver fails this cast.
				val session = scope as b4.n2_2
				val owner = capturedB as b4.b1_2
				// starts text input and keeps the session open until cancelled
				suspendCancellableCoroutine<Nothing> { continuation ->
					val inputService = owner.p
					val platformService = inputService.a
					platformService.e()
					inputService.b.set(q4.b0_2(inputService, platformService))
					// The continuation is never resumed in this block, so the branch ends only
					// through cancellation, which runs the registered handler.
					continuation.invokeOnCancellation(af.g_2(4, session, owner) as (Throwable?) -> Unit)
				}
			}
		}
		return Unit
	}
}
