/*
 * Packs a case number and two untyped values into one no-argument callback, so many unrelated
 * click and state handlers can share one class. invoke chooses a branch by caseIndex, casts first
 * and second to the types that branch expects, and mostly forwards an event or value to a
 * callback. Cases 0, 5 and 10 return a built object or a Boolean, and every other case returns
 * Unit. Each caseIndex must be paired with the argument types its branch expects, because a
 * mismatch is not caught until invoke runs. Any index outside 0 to 28 runs the
 * snackbar-and-map-load branch.
 */
package app.compose7

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateSet
import app.compose6.ScrollOffsetState
import app.teltalia.resources.StringIds
import app.notifications.core.showErrorTop
import app.strategy.operations.OperationFilter
import app.navigation15.StackEntry
import app.ui.content3.BottomSheetNavigator2
import app.snackbar2.SnackBarHostState
import app.goal.settings.DispatchingLambda
import app.providers3.ProviderFactory
import app.picker.state.DateRangeSelector
import app.autotest.MockInterceptor
import autotest.zalsavan.DemoAwareRestApi
import autotest.zalsavan.MockZalsaVanRestApi
import brinenor.limitorder.FilterSelected
import brinenor.limitorder.PeriodPreset
import transactionhistory.ui.TransactionItemDelegate
import transactionhistory.ui.TransactionItemDelegate2
import transactionhistory.ui.NtbEmptyStateDelegate
import java.time.LocalDate
import ru.telvoro.addressv2.presentation.model.MapEvent
import ru.telvoro.addressv2.presentation.model.MapSearchResult
import ru.telvoro.addressv2.presentation.model.details.MapDetailsSelectedData
import ru.telvoro.renvinor.presentation.model.RenviNorEvent
import ru.telvoro.renvinor.presentation.model.RenviNorViewState
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroRestriction
import ru.telvoro.businessmodel.filepicker.FileExtensionsEnum
import ru.telvoro.businessmodel.filepicker.FilePickerButtonType
import ru.telvoro.businessmodel.filepicker.FilePickerConfig
import ru.telvoro.carddeliveryv2.domain.model.AddressEntity
import ru.telvoro.carddeliveryv2.presentation.model.FilterModel
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsEvent
import ru.telvoro.carddetailsv2.presentation.model.CardDetailsState
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.getItem
import ru.telvoro.zalvinix.presentation.model.restrictions.BraviTroRestrictionListViewEvent
import ru.telvoro.brarelin.domain.entity.TransactionTypeEntity
import ru.telvoro.brarelin.presentation.model.transactionslist.BrareLinListEvent
import ru.telvoro.brarelin.presentation.model.transactionslist.TransactionTypeFilterEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.lantenex.presentation.model.NsgRouteModel
import ru.telvoro.lantenex.presentation.model.common.EndIconModel
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity
import ru.telvoro.renraria.presentation.model.PribeBexUiModel
import ru.telvoro.eldalin.FilePickerActions
import ru.telvoro.eldalin.presentation.model.EldaLinState
import ru.telvoro.eldalin.presentation.ui.fragment.EldaLinFragment
import ru.telvoro.norlafen.domain.model.PeriodEntity
import ru.telvoro.norlafen.presentation.navigation.Router
import ru.telvoro.norlafen.presentation.ui.history.PeriodPickerFragment
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryModel
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseEvent
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseState
import ru.telvoro.alrazo.compose.widget.base.snackBarHost.ViennaBaseSnackBarData
import ru.telvoro.alrazo.compose.widget.snackBar.v1.ViennaSnackBarData
import ru.telvoro.alrazo.widget.ViennaSquircle

/**
 * caseIndex selects the branch in invoke. first and second are that branch's two inputs, and their
 * meaning changes from case to case.
 */
class ActionCallback(val caseIndex: Int, val first: Any?, val second: Any?) : Function0<Any?> {

	/**
	 * Takes a function as second, widens it to Any? and delegates, so it behaves exactly like the
	 * primary constructor.
	 */
	constructor(caseIndex: Int, first: Any?, second: Function1<*, *>) : this(caseIndex, first, second as Any?)

	override fun invoke(): Any? {
		when (caseIndex) {
			0 -> {
				// Returns a new AnimatedValueState starting from 0 with the given spec and
				// predicate. This object is the result of invoke, not Unit.
				return AnimatedValueState(0, first as AnimationSpec<Float>, second as Function1<Int, Boolean>)
			}
			1 -> {
				val it: MapDetailsSelectedData = first as MapDetailsSelectedData
				val collect: Function1<in MapEvent, Unit> = second as Function1<in MapEvent, Unit>
				collect(MapEvent.DetailsEvent.ClusterDetailsItemSelected(selected = it))
			}
			2 -> {
				val it: BraviTroRestriction = first as BraviTroRestriction
				val viewState: Function1<in BraviTroRestrictionListViewEvent, Unit> = second as Function1<in BraviTroRestrictionListViewEvent, Unit>
				viewState(BraviTroRestrictionListViewEvent.RestrictionItemClicked(restriction = it))
			}
			3 -> {
				val selectedTypes: SnapshotStateSet<TransactionTypeEntity> = first as SnapshotStateSet<TransactionTypeEntity>
				val onEvent: Function1<in BrareLinListEvent, Unit> = second as Function1<in BrareLinListEvent, Unit>
				// Sends the currently selected transaction types as one
				// TransactionFilterAppliedEvent, which wraps an Apply filter event.
				onEvent(BrareLinListEvent.TransactionFilterAppliedEvent(event = TransactionTypeFilterEvent.Apply(filters = selectedTypes)))
			}
			4 -> {
				val filter: TransactionTypeEntity = first as TransactionTypeEntity
				val onTypeClick: Function1<in TransactionTypeEntity, Unit> = second as Function1<in TransactionTypeEntity, Unit>
				onTypeClick(filter)
			}
			5 -> {
				val calculateFabVisibility: ScrollOffsetState = first as ScrollOffsetState
				val state: State<*> = second as MutableState<*>
				// Returns true only when the value read from the offset state is strictly greater
				// than the threshold in state. For example, 300 against 200 gives true and 200
				// against 200 gives false. The threshold is truncated by toInt, so 200.9 counts as
				// 200.
				return (calculateFabVisibility.valueState as androidx.compose.runtime.a3).d() > (state.value as Number).toInt()
			}
			6 -> {
				val action: Function1<AccountDetailsEvent.OnActionItemClick, Unit> = second as Function1<AccountDetailsEvent.OnActionItemClick, Unit>
				val it: AccountDetailsModel = first as AccountDetailsModel
				// Foreign-currency accounts get OpenTopUpsOld. All other accounts get OpenTopUps
				// with no refill type.
				action(AccountDetailsEvent.OnActionItemClick(actionEntity = if (it.isForeignCurrency) AccountActionEntity.OpenTopUpsOld() else AccountActionEntity.OpenTopUps(refillForType = null)))
			}
			7 -> {
				val onTextClick: Function1<in String, Unit> = second as Function1<in String, Unit>
				onTextClick((first as ComponentEntity.CopyComponentEntity).subtitle)
			}
			8 -> {
				val fragment: EldaLinFragment = first as EldaLinFragment
				val listener: EldaLinState = second as EldaLinState
				// While feedback is sending, the tap does nothing.
				if (!listener.model.feedbackSending) {
					// The picker gets this callback and ProviderFactory(12). It allows PNG, JPG,
					// JPEG and MP4 files and offers both a gallery button and a file button.
					val onImagePicker = DispatchingLambda(fragment, 10)
					(fragment.contentLazy.value as FilePickerActions).pickFile(FilePickerConfig.Builder().setAllowedExtensions(listOf(FileExtensionsEnum.PNG, FileExtensionsEnum.JPG, FileExtensionsEnum.JPEG, FileExtensionsEnum.MP4)).setButtons(listOf(FilePickerButtonType.GALLERY, FilePickerButtonType.FILE)).build(), onImagePicker, ProviderFactory(12))
				}
			}
			9 -> {
				val event: Function1<in RenviNorEvent, Unit> = second as Function1<in RenviNorEvent, Unit>
				val viewState: RenviNorViewState.Content = first as RenviNorViewState.Content
				// Ignored while the button is loading. Otherwise it toggles residency by sending
				// the negation of the current confirmed flag.
				if (!viewState.isButtonLoading) {
					event(RenviNorEvent.ResidenceCheckChange(isChecked = !viewState.resident.confirmed))
				}
			}
			10 -> {
				val mockInterceptor: MockInterceptor = second as MockInterceptor
				val it: DemoAwareRestApi = first as DemoAwareRestApi
				// Builds a mock API from the demo-aware API's networkApi and the given
				// interceptor, and returns it as the result of invoke.
				return MockZalsaVanRestApi(networkApi = it.networkApi, mockInterceptor = mockInterceptor)
			}
			11 -> {
				val fragment: PeriodPickerFragment = first as PeriodPickerFragment
				val state: State<*> = second as MutableState<*>
				// monthIndex is shifted by one to match LocalDate's month numbering of 1 to 12, so
				// index 0 becomes January. A missing start or end day stays null.
				val startDate: LocalDate? = (state.value as DateRangeSelector).startDay()?.let { LocalDate.of(it.month.year.toInt(), it.month.monthIndex + 1, it.day) }
				val endDate: LocalDate? = (state.value as DateRangeSelector).endDay()?.let { LocalDate.of(it.month.year.toInt(), it.month.monthIndex + 1, it.day) }
				// If neither end of the range was picked, no period is sent and only the history
				// screen opens.
				if (startDate != null || endDate != null) {
					// If only a start was picked, the range becomes that single day.
					val nonNullEndDate: LocalDate? = endDate ?: startDate
					val newPeriod = PeriodEntity(start = startDate, end = nonNullEndDate, isCustom = true)
					// The range may reach back at most 12 months from its end. A start exactly 12
					// months before the end passes because isBefore is strict, but a start 13
					// months before the end is rejected.
					val minStartDate: LocalDate? = nonNullEndDate?.minusMonths(12L)
					// Whenever startDate is non-null, nonNullEndDate is non-null too, so
					// minStartDate is always set when this comparison runs.
					if (startDate != null && startDate.isBefore(minStartDate)) {
						// For an over-long range, the error is shown at the top and history is not
						// opened. The 12 is also passed as the format argument of the error text.
						val displayError: NotificationInteractor = fragment.periodFormatter.value as NotificationInteractor
						val message: String = fragment.getString(StringIds.norlafen_long_period_error, 12L)
						displayError.showErrorTop(message = message)
					} else {
						// The period callback fires only when the start or end differs from the
						// fragment's current period, but history opens either way.
						if (!(startDate == fragment.getPeriod().start && nonNullEndDate == fragment.getPeriod().end)) {
							val onPeriodSelected = fragment.router
							// If router is null, no callback runs and the new period is not
							// delivered.
							onPeriodSelected?.invoke(newPeriod)
						}

						(fragment.viewModel.value as Router).openHistory()
					}
				} else {
					(fragment.viewModel.value as Router).openHistory()
				}
			}
			12 -> {
				val filter: OperationFilter = first as OperationFilter
				val applyFilters: Function1<in OperationFilter, Unit> = second as Function1<in OperationFilter, Unit>
				applyFilters(filter)
			}
			13 -> {
				val sortFilter: FilterModel = first as FilterModel
				val onSort: Function1<in FilterModel, Unit> = second as Function1<in FilterModel, Unit>
				onSort(sortFilter)
			}
			14 -> {
				val selectedAddress: Function1<AddressEntity?, Unit> = second as Function1<AddressEntity?, Unit>
				val address: AddressEntity = first as AddressEntity
				selectedAddress(address)
			}
			15 -> {
				val onEvent: Function1<in InstantIncreaseEvent, Unit> = second as Function1<in InstantIncreaseEvent, Unit>
				val state: InstantIncreaseState = first as InstantIncreaseState
				// Clicks are ignored while loading.
				if (!state.isLoading) {
					onEvent(InstantIncreaseEvent.IncreaseClick)
				}
			}
			16 -> {
				val event: Function1<in CardDetailsEvent, Unit> = second as Function1<in CardDetailsEvent, Unit>
				val tooltip: CardDetailsScreenTooltip.MireLixTooltip? = first as CardDetailsScreenTooltip.MireLixTooltip?
				if (tooltip != null) {
					event(CardDetailsEvent.OnTooltipDismissed(tooltip = tooltip))
				}
			}
			17 -> {
				val onEvent: Function1<CardDetailsEvent.OnTooltipDismissed, Unit> = second as Function1<CardDetailsEvent.OnTooltipDismissed, Unit>
				val viewState: CardDetailsState = first as CardDetailsState
				// Unlike case 16, this takes the tooltip from the view state without a null check
				// and sends it as it is.
				onEvent(CardDetailsEvent.OnTooltipDismissed(tooltip = viewState.tooltip))
			}
			18 -> {
				val selectedTransactionClick: Function1<in TalbeNiaStatusScreenParams.ItemModel, Unit> = second as Function1<in TalbeNiaStatusScreenParams.ItemModel, Unit>
				selectedTransactionClick(first as TalbeNiaStatusScreenParams.ItemModel)
			}
			19 -> {
				val preset: PeriodPreset = first as PeriodPreset
				val selected: Function1<in FilterSelected, Unit> = second as Function1<in FilterSelected, Unit>
				selected(FilterSelected(preset = preset))
			}
			20 -> {
				val itemClick: Function1<in String, Unit> = second as Function1<in String, Unit>
				val product: PribeBexUiModel.ProductBasicUi = first as PribeBexUiModel.ProductBasicUi
				// Only the product id is passed on, not the whole model.
				itemClick(product.id)
			}
			21 -> {
				val openSuccessRoute: Function1<in NsgRouteModel, Unit> = second as Function1<in NsgRouteModel, Unit>
				val endIcon: EndIconModel = first as EndIconModel
				val successRoute: NsgRouteModel? = endIcon.route
				// An end icon without a route does nothing.
				if (successRoute != null) {
					openSuccessRoute(successRoute)
				}
			}
			22 -> {
				val bottomSheetNavigator: BottomSheetNavigator2 = first as BottomSheetNavigator2
				val value: State<StackEntry?> = second as MutableState<StackEntry?>
				// Requires a current entry, because a null value throws NullPointerException.
				// Since inclusive is false, the stack pops back to this entry and keeps it.
				val entry: StackEntry = value.value!!
				bottomSheetNavigator.routerController().popBackStack(entry = entry, inclusive = false)
			}
			23 -> {
				val onClick = (first as TransactionItemDelegate).onClick
				val holder: BindingViewHolder<*> = second as BindingViewHolder<*>
				// The safe cast means items of any other type are silently ignored.
				val details: TransactionHistoryModel.Item.ItemTransactionDetails? = getItem(holder) as? TransactionHistoryModel.Item.ItemTransactionDetails
				if (details != null) {
					onClick(details)
				}
			}
			24 -> {
				val newIcon: ViennaSquircle = first as ViennaSquircle
				val logoItem: LogoItemHistory.WebLogoItemHistory = second as LogoItemHistory.WebLogoItemHistory
				newIcon.setIcon(logoItem.errorLogo.logo)
			}
			25 -> {
				val onRepeatClick: TransactionItemDelegate2 = first as TransactionItemDelegate2
				val holder: BindingViewHolder<*> = second as BindingViewHolder<*>
				// Unlike case 23, this casts without a check, so any other item type throws
				// ClassCastException.
				onRepeatClick.onRepeatClick.invoke(getItem(holder) as TransactionHistoryModel.Item.ItemTransactionDetails)
			}
			26 -> {
				val delegate: TransactionItemDelegate2 = first as TransactionItemDelegate2
				val logobind: TransactionHistoryModel.Item.ItemTransaction = second as TransactionHistoryModel.Item.ItemTransaction
				// Publishes the bound transaction into the delegate's stateFlow and replaces the
				// previous value.
				delegate.stateFlow.value = logobind
			}
			27 -> {
				val delegate: NtbEmptyStateDelegate = first as NtbEmptyStateDelegate
				val itemTransactionListener: TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel = second as TransactionHistoryModel.CommonState.EmptyState.NtbEmptyStateModel
				// Forwards the button event stored on the empty-state model.
				delegate.onEvent.invoke(itemTransactionListener.buttonEvent)
			}
			28 -> {
				val item: MapSearchResult = first as MapSearchResult
				val itemSearchClickedListener: Function1<in MapSearchResult, Unit> = second as Function1<in MapSearchResult, Unit>
				itemSearchClickedListener(item)
			}
			else -> {
				// Reached for every unmatched index. It dismisses the snackbar currently shown, if
				// there is one, and then always asks for map objects to load.
				val snackbarHostState: SnackBarHostState = first as SnackBarHostState
				val onLoadObjects: Function1<MapEvent.LoadMapObjectsState, Unit> = second as Function1<MapEvent.LoadMapObjectsState, Unit>
				val current: ViennaBaseSnackBarData? = snackbarHostState.getData() as ViennaSnackBarData?
				if (current != null) {
					current.dismiss()
				}

				onLoadObjects(MapEvent.LoadMapObjectsState)
			}
		}
		// Every branch that has not already returned ends here with Unit.
		return Unit
	}
}
