/*
 * Runs one of thirty screen-specific suspend routines, picked by an integer selector, against a
 * receiver stored untyped and cast back to that screen's type. Most routines do one of three
 * things: call a repository or interactor and update state around the call, collect a flow into a
 * screen collector until cancellation, or navigate through a router. invoke yields Unit for every
 * selector except 1, which returns the loaded top-up info. A receiver that does not match its
 * selector's type throws at the cast, before any of that routine's work runs.
 */
package a2d.ui

import transactionhistory.ui.LambdaAction
import advent.presenter.AdventStateCollector
import advent.presenter.AdventViewModel
import android.view.View
import androidx.lifecycle.viewModelScope
import animation.AnimationHolder
import app.cylafen.fund.BankAccountsInteractorImpl
import valnovia.documents.ForeignExtendingDocViewModel
import biometricsdocs.ViewStateUpdate
import tortezo.presentation.CardBlockViewModel
import cardblockstate.CardBlockState
import landenex.LandeNexViewModel
import dordaria.DordaRiaLambda
import dordaria.DordaRiaViewModel
import dordaria.PickerStateCollector
import commands.UnavailableCommand
import calriro.presentation.CalriRoViewModel
import app.authsettings.flow.StateEventCollector
import common.StateReducer
import app.payment2.SortComparator
import calviria.CalviRiaViewModel
import app.bravitro.mapping.ZalviNixViewModel
import app.flow.IndexedFlow
import events.IiaHowToTypeBViewModel
import app.inbox.InboxViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import app.coroutines5.BranchingSuspendLambda
import app.model.serialization.StateUpdateLambda
import app.loadfile.LoadFileViewModel
import app.loadfile.UiStateLambda
import mapping.MappingViewModel
import offers.ActiveOffersViewModel
import sylerix.ChatViewModel
import app.payment.providers.ProvidersViewModel
import brarelin.datepicker.RequestDetailsViewModel
import ru.telvoro.a2d.A2aActions
import ru.telvoro.a2d.presentation.ui.fragment.A2DAmountInputFragment
import ru.telvoro.valnovia.domain.entity.UserDocumentType
import ru.telvoro.valnovia.presentation.viewmodel.cybelor.CybeLorFieldViewModel
import ru.telvoro.weltero.WelteRoApi
import ru.telvoro.alrazo.compose.widget.notification.ViennaNotificationData
import tordefen.WelteRoHolder
import profile.viewmodel.SettingsPresenter
import ru.telvoro.lanroria.presentation.viewmodel.sign.DefaultSignState
import torvavo.SignLoadingState
import torvavo.SignViewModel
import app.stories2.StoriesOnboardingInteractor
import renraria.viewmodel.RenraRiaViewModel
import app.async2.SuspendActionLambda
import topup.TopUpInfoLoader
import topupdata.TopUpInfoSource
import app.galvivan.InstantIncreaseViewModel
import app.galvivan.ZaldeMexViewModel

// Suspend bodies run by the screens; switchIndex selects the body and receiver is what it works on.
internal class ScreenActionCoroutine(
	private val switchIndex: Int,
	private val receiver: Any?,
) {
	/**
	 * Wraps a plain suspend lambda under selector 4, so invoke runs the lambda itself; the
	 * lambda's own return value is dropped and invoke still yields Unit.
	 */
	constructor(function: suspend () -> Any?) : this(4, function)

	suspend operator fun invoke(): Any? {
		// The when is used as a statement, so only branch 1 returns its value; any selector
		// outside 0 to 28, negative ones included, falls to the animation branch.
		when (switchIndex) {
			0 -> caseFragmentFlow(receiver as A2DAmountInputFragment)
			1 -> return caseTopUp(receiver as TopUpInfoLoader)
			2 -> caseDelayHide(receiver as View)
			3 -> caseCorporateBlock(receiver as CalviRiaViewModel)
			4 -> (receiver as suspend () -> Any?)()
			5 -> caseBraviTroCount(receiver as ZalviNixViewModel)
			6 -> caseAdventStories(receiver as AdventViewModel)
			// Selector 7 runs inline: it only asks the interactor to update limits and touches no
			// view-model state here.
			7 -> (receiver as InstantIncreaseViewModel).let { viewModel ->
				viewModel.interactor.updateLimits()
			}
			8 -> caseZaldeMex(receiver as ZaldeMexViewModel)
			9 -> caseActiveOffers(receiver as ActiveOffersViewModel)
			10 -> casePassport(receiver as ChatViewModel)
			11 -> caseLoadMapping(receiver as MappingViewModel)
			12 -> caseInbox(receiver as InboxViewModel)
			13 -> caseForeignDoc(receiver as ForeignExtendingDocViewModel)
			14 -> caseLandeNex(receiver as LandeNexViewModel)
			15 -> caseRenraRia(receiver as RenraRiaViewModel)
			16 -> caseSettings(receiver as SettingsPresenter)
			17 -> caseBankAccounts(receiver as BankAccountsInteractorImpl)
			18 -> caseTorvaVo(receiver as SignViewModel)
			19 -> caseRequestDetails(receiver as RequestDetailsViewModel)
			20 -> caseTordeFen(receiver as WelteRoHolder)
			21 -> caseLoadFile(receiver as LoadFileViewModel)
			22 -> caseIiaHowTo(receiver as IiaHowToTypeBViewModel)
			23 -> caseCardBlock(receiver as CardBlockViewModel)
			24 -> caseProviders(receiver as ProvidersViewModel)
			// The only cast that accepts null; a null receiver makes this selector a no-op.
			25 -> caseSnackBar(receiver as ViennaNotificationData?)
			26 -> caseDordaRia(receiver as DordaRiaViewModel)
			27 -> caseStories(receiver as StoriesOnboardingInteractor)
			28 -> caseCommission(receiver as CalriRoViewModel)
			else -> caseAnimate(receiver as AnimationHolder)
		}
		return Unit
	}

	/**
	 * Reading aaActionsLazy.value creates the lazy instance on first use. The actions flow is
	 * built with an AmountInputCallback tagged 3 and passed to c_2.w with 300L. Collecting into
	 * AmountInputCollector suspends until that flow completes or the coroutine is cancelled.
	 */
	private suspend fun caseFragmentFlow(fragment: A2DAmountInputFragment) {
		val flow = com.bumptech.glide.c_2.w(
			(fragment.aaActionsLazy.value as A2aActions).actionsFlow(AmountInputCallback(fragment, 3)),
			300L,
		)
		flow.collect(AmountInputCollector(fragment))
	}

	/**
	 * The repository is cast to TopUpInfoSource, so any other repository implementation throws
	 * here; the result travels back out through invoke.
	 */
	private suspend fun caseTopUp(loader: TopUpInfoLoader): Any? {
		val topUpInfo = (loader.interactor.repository as TopUpInfoSource).getTopUpInfo()
		return topUpInfo
	}

	/**
	 * Only alpha changes, so the view keeps its place in the layout; if the coroutine is cancelled
	 * during the 200 ms delay, alpha is left untouched.
	 */
	private suspend fun caseDelayHide(view: View) {
		delay(200L)
		view.alpha = 0f
	}

	/**
	 * cardId is read once so the same id is blocked and reported. Reducer 14 is applied only after
	 * blockCard and the listener return; if blockCard throws, the listener is not called and the
	 * state stays at reducer 13.
	 */
	private suspend fun caseCorporateBlock(viewModel: CalviRiaViewModel) {
		val cardId = viewModel.cardId
		viewModel.updateState(StateReducer(13))
		val interactor = viewModel.interactor
		interactor.blockCard(cardId)
		viewModel.listener.onCardBlocked(cardId)
		viewModel.updateState(StateReducer(14))
	}

	private suspend fun caseBraviTroCount(viewModel: ZalviNixViewModel) {
		// The count is read once, up front, and cast through Number, so a Long 5 becomes the Int 5
		// handed to BranchingSuspendLambda.
		val unreadCount = (viewModel.unreadCountActions.unreadCount() as Number).toInt()
		val state = viewModel.repository.observe()
		val mapped = IndexedFlow(state, viewModel, 7)
		val action = BranchingSuspendLambda(viewModel, unreadCount, null)
		// The function returns right after launching in viewModelScope, so collection outlives
		// this invoke call and stops only when that scope is cancelled.
		bq.j0_2(mapped, action, 1).launchIn(viewModel.viewModelScope)
	}

	private suspend fun caseAdventStories(viewModel: AdventViewModel) {
		val flow = viewModel.interactor.observe()
		flow.collect(AdventStateCollector(viewModel))
	}

	private suspend fun caseZaldeMex(viewModel: ZaldeMexViewModel) {
		// The loading update is skipped when the list is already loading, so a repeated call does
		// not reapply it.
		if (!viewModel.stateData.limitsListState.status.isLoading) {
			viewModel.updateState(StateUpdateLambda(12))
		}
		val entity = viewModel.interactor.getLimits()
		// The state update carrying the entity runs before limits is assigned, so the reducer
		// cannot see the new entity through that field.
		viewModel.updateState(LambdaAction(27, viewModel, entity))
		viewModel.limits = entity
	}

	/**
	 * When the product is unavailable, only UnavailableCommand is sent and the repository is never
	 * observed.
	 */
	private suspend fun caseActiveOffers(viewModel: ActiveOffersViewModel) {
		if (viewModel.isAvailable()) {
			val flow = viewModel.repository.observe(viewModel.product.id)
			flow.collect(StateEventCollector(viewModel, 2))
		} else {
			viewModel.commands.send(UnavailableCommand)
		}
	}

	private suspend fun casePassport(viewModel: ChatViewModel) {
		val router = viewModel.router
		// In both branches back() runs before the next screen opens; the chosen screen depends
		// only on the CAMERA permission.
		val granted = viewModel.permissionChecker.isGranted("android.permission.CAMERA")
		if (granted) {
			router.back()
			router.openCamera()
		} else {
			router.back()
			router.openPermissionScreen()
		}
	}

	private suspend fun caseLoadMapping(viewModel: MappingViewModel) {
		val state = viewModel.repository.state()
		// Cases 9, 11, 12 and 16 share StateEventCollector, told apart by the values 2, 4, 5 and
		// 7.
		state.o.collect(StateEventCollector(viewModel, 4))
	}

	private suspend fun caseInbox(viewModel: InboxViewModel) {
		val flow = viewModel.repository.observe()
		flow.collect(StateEventCollector(viewModel, 5))
	}

	private suspend fun caseForeignDoc(viewModel: ForeignExtendingDocViewModel) {
		val form = viewModel.form
		val repository = viewModel.repository
		val type = UserDocumentType.EXT_STAY
		// Every form field except CybeLorFieldViewModel contributes its results through putAll, so
		// on a duplicate key the later field's value wins.
		val map = buildMap {
			for (field in form.formFields.value) {
				if (field !is CybeLorFieldViewModel) {
					putAll(field.produceResult())
				}
			}
		}
		val selector = form.documentFields.o.value.firstOrNull { it is CybeLorFieldViewModel }
		// Throws IllegalArgumentException, and nothing is saved, when there is no
		// CybeLorFieldViewModel, its result lacks the EXT_STAY code, or the value is not a String.
		val documentValue = requireNotNull(
			selector?.produceResult()?.get(UserDocumentType.EXT_STAY.code) as? String
		)
		repository.saveDocument(type, documentValue, map)
		viewModel.onDocumentSaved()
	}

	private suspend fun caseLandeNex(viewModel: LandeNexViewModel) {
		val router = viewModel.router
		val interactor = viewModel.interactor
		// trim() on a CharSequence returns a CharSequence, hence toString(); for example "  My
		// card " becomes "My card".
		val newName = viewModel.stateData.cardName.trim().toString()
		// Navigation, the message, the card refresh and the state update all follow only a rename
		// that returns normally.
		interactor.renameCard(viewModel.accountId, viewModel.cardId, newName)
		router.back()
		router.showMessage(viewModel.resources.getString(ccdetails.R.string.ccdetails_rename_card_success_message))
		viewModel.cardsUpdater.refresh()
		viewModel.updateState(ViewStateUpdate(5))
	}

	private suspend fun caseRenraRia(viewModel: RenraRiaViewModel) {
		val repository = viewModel.repository
		val amount = viewModel.amountSource.current()
		repository.update(amount)
	}

	private suspend fun caseSettings(presenter: SettingsPresenter) {
		val flow = presenter.repository.observe()
		flow.collect(StateEventCollector(presenter, 7))
	}

	private suspend fun caseBankAccounts(interactor: BankAccountsInteractorImpl) {
		val repository = interactor.repository
		repository.refresh()
	}

	private suspend fun caseTorvaVo(viewModel: SignViewModel) {
		// The loading state is posted before the fetch; if getSignDetails throws, that loading
		// state remains posted.
		viewModel.state().post(SignLoadingState)
		val repository = viewModel.repository
		val details = repository.getSignDetails()
		val files = details.files
		viewModel.state().post(DefaultSignState(files))
	}

	private suspend fun caseRequestDetails(viewModel: RequestDetailsViewModel) {
		val repository = viewModel.repository
		repository.loadDetails(viewModel.requestId)
	}

	private suspend fun caseTordeFen(holder: WelteRoHolder) {
		// The provider is invoked on every run and its result is cast to WelteRoApi.
		val api = holder.apiProvider.invoke() as WelteRoApi
		api.check(false)
	}

	private suspend fun caseLoadFile(viewModel: LoadFileViewModel) {
		// UiStateLambda 8 is applied before the load and 9 after it; the PDF viewer opens only
		// once loadFile returns.
		viewModel.updateState(UiStateLambda(8))
		val interactor = viewModel.interactor
		val title = viewModel.resources.getString(sybeza.R.string.sybeza_document_type_buisness_questionnaire_title)
		val entity = interactor.loadFile(title)
		viewModel.updateState(UiStateLambda(9))
		viewModel.router.openPdfViewer(entity)
	}

	private suspend fun caseIiaHowTo(viewModel: IiaHowToTypeBViewModel) {
		val contract = viewModel.contract
		val interactor = viewModel.interactor
		// The contract is closed by its id, then the full contract object is passed to the route.
		interactor.close(contract.id)
		viewModel.router.openClosed(contract)
	}

	private suspend fun caseCardBlock(viewModel: CardBlockViewModel) {
		val router = viewModel.router
		val cardBlockActions = viewModel.cardBlockActions
		val card = viewModel.card
		// The block call comes first; the state change, back() and the result screen follow only
		// when it returns.
		cardBlockActions.block(148, card)
		viewModel.updateState(CardBlockState(false))
		router.back()
		router.openResult(viewModel.screenArgs)
	}

	private suspend fun caseProviders(viewModel: ProvidersViewModel) {
		val debounced = com.bumptech.glide.c_2.w(viewModel.queryFlow, 300L)
		val flow = bq.o0_2(debounced, 1)
		val action = SuspendActionLambda(viewModel, null, 26)
		// collectLatest cancels the running SuspendActionLambda whenever a newer value arrives, so
		// only the latest query's action runs to the end.
		flow.collectLatest(action)
	}

	private suspend fun caseSnackBar(data: ViennaNotificationData?) {
		data?.let { snackData ->
			val duration = snackData.durationMillis()
			// Cancellation during this wait leaves the notification undismissed.
			delay(duration)
			snackData.dismiss()
		}
	}

	private suspend fun caseDordaRia(viewModel: DordaRiaViewModel) {
		bq.u_2.z(DordaRiaLambda(2, null), viewModel.formFields)
			.collectLatest(PickerStateCollector(viewModel, null))
	}

	private suspend fun caseStories(interactor: StoriesOnboardingInteractor) {
		val repository = interactor.repository
		val stories = repository.getStories()
		// Sorting happens before groupBy, which keeps element order within each group, so each
		// screen's list stays in comparator order; the whole map is replaced.
		interactor.storiesByScreen = stories.sortedWith(SortComparator(13)).groupBy { it.screenName }
	}

	private suspend fun caseCommission(viewModel: CalriRoViewModel) {
		val repository = viewModel.repository
		val accountId = viewModel.accountId
		val entity = repository.getCommission(accountId)
		// The mapper turns the commission entity into the state passed to updateState.
		viewModel.updateState(viewModel.mapper.map(entity))
	}

	/**
	 * Reached for selector 29 and any other value not matched above.
	 */
	private suspend fun caseAnimate(holder: AnimationHolder) {
		val animation = holder.animation
		animation.c(0f)
	}
}
