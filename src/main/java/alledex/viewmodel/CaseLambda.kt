/*
 * Bundles many small one-argument callbacks into one Function1, and the integer kind picks which
 * branch runs. Two captured values are carried in firstArg and secondArg, and the call's argument
 * arrives as p1. Some branches are state reducers that return a copied state or model. Others
 * drive fragments, view models, navigation, lazy lists, database helpers or file storage for their
 * side effects and return Unit. Each branch casts the captured values and p1 to the types it
 * expects, so the kind chosen at construction must match what is captured and what the caller
 * passes.
 */
package alledex.viewmodel

import android.os.Environment
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.sqlite.SQLiteConnection
import app.accountdetails2.AccountDetailsViewModel
import app.garronia.ui.ListItemGetterLambda
import app.collections.ImmutableList2
import app.welvitro.mapper.KindComparator
import app.product.ProductsContent
import app.resources.OpenDepositString
import app.transfer.documents.UploadDocumentViewModel
import app.util.ArgumentsHelper
import cashback.events.LoadPdfEvent
import cashback.events.UrlContent
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutorScope
import contenttypes.ContentTypeLambda
import demo.DemoResponses
import melrinex.ui.MelriNexComponentHolder
import file.widget.ErrorState2
import files.FileSaver
import kotlin.jvm.internal.Ref
import layoutbinding.OpenDepositConfigBinding
import lazylists.ListContentTypeLambda
import lazylists.ListItemLambda
import permissions.PermissionsDeniedInfo
import permissions.PlatformMarker
import permissions.PlatformSingleton
import pickeritems.PickerItemLambda
import app.navigation15.b0_2
import app.navigation15.c_2
import app.navigation15.h0_2
import app.navigation15.i0_2
import app.navigation15.q_2
import app.navigation15.r0_2
import app.navigation15.t0_2
import app.navigation15.x_2
import app.navigation15.z_2
import dordelia.network.demo.DemoAwareRestApi
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsEvent
import ru.telvoro.accountdetailsv2.presentation.model.AccountDetailsState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.closingAccountWidget.AccountClosingBannerWidgetState
import ru.telvoro.accountdetailsv2.presentation.model.widgets.pushBannerWidget.PushBannerState
import ru.telvoro.valnovia.presentation.model.pickerfield.PickerFieldState
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel
import ru.telvoro.businessmodel.account.AccountCloseStatus
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao_Impl
import ru.telvoro.brivilix3.presentation.chat.store.WebSocketStore
import ru.telvoro.brivilix3.presentation.chat.store.`WebSocketStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStore
import ru.telvoro.brivilix3.presentation.premium.store.`PremiumWebSocketStoreFactory$create$1`
import ru.telvoro.brivilix3.presentation.premium.store.StoreCallbackFunction
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.melrinex.presentation.model.OfferModel
import ru.telvoro.melrinex.presentation.ui.fragment.CashbackFragment
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment
import ru.telvoro.telratec.domain.entity.OpenSavingsProductDetailsEntity
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.model.OpenRalbeVanEvent
import ru.telvoro.telratec.presentation.model.SavingsProductDetailsTab
import ru.telvoro.telratec.presentation.ui.fragment.OpenDepositConfigFragment
import ru.telvoro.telratec.presentation.ui.fragment.OpenRalbeVanFragment
import ru.telvoro.sybeza.domain.entity.MortgagePositionCodesSuggestionsEntity
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsState
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import ru.telvoro.quickactions.presentation.model.QuickActionsModel
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersState
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsViewModel
import ru.telvoro.rmobile.network.fetchers.LoanEarlyRepayPrintDraftFetcher
import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft
import ru.telvoro.alledex.presentation.model.state.CopyAmountState
import ru.telvoro.stories.presentation.model.PageModel
import ru.telvoro.galrodex.presentation.model.BenefitModel
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewState
import ru.telvoro.valnodexV2.presentation.model.banksearch.BankSearchState
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.DeniedPermissionCallback
import ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker.GrantedPermissionCallback
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent
import ru.telvoro.solmelin.domain.entity.CommissionEntity
import ru.telvoro.solmelin.domain.entity.ExchangeRateEntity
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.document.AboutDocumentsModel
import ru.telvoro.solmelin.presentation.model.document.DocumentInfoModel
import selectors.SelectorLambda
import strategies.StrategiesLambda
import elrerio.ZenbeTraViewModel
import vq.x0_2
import java.util.regex.Pattern
import app.cache.state.ComposableLambda

/**
 * kind picks the branch in invoke. firstArg and secondArg are the captured values that branch
 * reads, and their meaning changes from branch to branch.
 */
class CaseLambda(
	@JvmField val kind: Int,
	@JvmField val firstArg: Any?,
	@JvmField val secondArg: Any?,
) : Function1<Any?, Any?> {

	/**
	 * Secondary constructor that takes its arguments in a different order and limits firstArg to a
	 * nullable String. It forwards to the primary constructor unchanged.
	 */
	constructor(secondArg: Any?, kind: Int, firstArg: String?) : this(kind, firstArg, secondArg)

	/**
	 * Dispatches on kind. A kind outside 0..28, including a negative one, falls to the last
	 * branch. A captured value or p1 of the wrong type makes its cast throw ClassCastException.
	 */
	override fun invoke(p1: Any?): Any? {
		return when (kind) {
			0 -> {
				val amountText = firstArg as String
				// The ref is read when the lambda runs, not when it is built, so a value written
				// into ref.element after construction is the one copied into the state.
				val ref = secondArg as Ref.ObjectRef<String>
				(p1 as CopyAmountState).copy(amountText, ref.element)
			}
			1 -> {
				val viewModel = firstArg as AccountDetailsViewModel
				val event = secondArg as AccountDetailsEvent
				val state = p1 as AccountDetailsState
				// Only BottomSheetVisibilityChanged is expected here; any other event type throws
				// ClassCastException. The banner needs both shouldShowPushBanner true and
				// isVisible false, so the settings check alone can still keep it hidden when the
				// sheet is closed.
				val isVisible = (event as AccountDetailsEvent.BottomSheetVisibilityChanged).isVisible
				// the push banner is hidden while the bottom sheet is shown
				state.copy(
					pushBannerState = PushBannerState(
						viewModel.pushBannerInteractor.settings.shouldShowPushBanner() && !isVisible,
					),
				)
			}
			2 -> {
				val status = secondArg as AccountCloseStatus
				val state = p1 as AccountDetailsState
				state.copy(
					accountClosingBannerState = if (status is AccountCloseStatus.Closing) {
						AccountClosingBannerWidgetState.Visible(status.header, status.description)
					} else {
						AccountClosingBannerWidgetState.Gone
					},
				)
			}
			3 -> {
				val binding = firstArg as OpenDepositConfigBinding
				val fragment = secondArg as OpenDepositConfigFragment
				val isChecked = p1 as Boolean
				// The label follows the switch: checked shows the monthly interest payment string,
				// and unchecked shows the at-the-end string.
				binding.interestPaymentText.setText(
					fragment.getString(
						if (isChecked) {
							OpenDepositString.telratec_deposit_interest_payment_month
						} else {
							OpenDepositString.telratec_deposit_interest_payment_at_the_end
						},
					),
				)
				// The view model receives the same isChecked value only after the label has been
				// updated.
				fragment.viewModel.perform(OpenDepositConfigEvent.CapitalizationSwitched(isChecked))
				Unit
			}
			4 -> {
				val fragment = firstArg as OpenRalbeVanFragment
				val entity = secondArg as OpenSavingsProductDetailsEntity
				val position = p1 as Int
				// Maps the selected page position to a tab. requireNotNull below throws
				// IllegalArgumentException when the position has no tab.
				val tab = SavingsProductDetailsTab.Companion.invoke(position)
				val viewModel = fragment.viewModel
				requireNotNull(tab)
				// The tab click is reported before the content switches.
				viewModel.perform(OpenRalbeVanEvent.TabClick(tab))
				if (tab == SavingsProductDetailsTab.Conditions) {
					fragment.showConditions(entity)
				} else {
					val binding = fragment.binding
					val adapter = fragment.accrualSchemeAdapter
					// Any tab other than Conditions shows a one-item list holding the accrual
					// scheme. The scheme must be present, or requireNotNull throws.
					val accrualScheme = requireNotNull(entity.accrualScheme)
					adapter.setItems(listOf(accrualScheme))
					binding.accrualSchemeList.adapter = fragment.accrualSchemeAdapter
				}
				Unit
			}
			5 -> {
				val strategyType = firstArg as String?
				val api = secondArg as DemoAwareRestApi
				val scope = p1 as ReturnScope
				// Only the two strategy types "iia" and "tm" have a demo response file. A null or
				// any other value throws UnsupportedOperationException.
				val fileName = when (strategyType) {
					"iia" -> "dordelia_get_all_iia_strategies.json"
					"tm" -> "dordelia_get_all_tm_strategies.json"
					else -> throw UnsupportedOperationException()
				}
				// The chosen file name and the api are wrapped in StrategiesLambda and handed to
				// DemoResponses.respond together with the scope.
				DemoResponses.respond(scope, StrategiesLambda(1, api, fileName))
			}
			6 -> {
				val destination = firstArg as z_2
				val controllerImpl = (secondArg as q_2).b_3
				val builder = p1 as i0_2
				// KindLambda(17) receives the c_2 after its a and b are set to -1. Whatever it
				// leaves there is copied to h and i of builder.a, while j and k are fixed at -1.
				val animBuilder = KindLambda(17)
				val anim = c_2()
				anim.a = -1
				anim.b = -1
				animBuilder.invoke(anim)
				val options = builder.a
				options.h = anim.a
				options.i = anim.b
				options.j = -1
				options.k = -1
				if (destination is b0_2) {
					// pop up only when the current destination's parent is not in the destination's hierarchy
					val iterator = x_2.b(destination).iterator()
					var inHierarchy = false
					while (iterator.hasNext()) {
						val hierarchyItem = iterator.next() as z_2
						// controllerImpl.i() is read on each pass, and its q is compared with each
						// z_2 yielded by x_2.b(destination). The loop stops at the first match.
						val current = controllerImpl.i()
						if (hierarchyItem == current?.q) {
							inHierarchy = true
							break
						}
					}
					if (!inHierarchy) {
						// When no match is found, the sequence starting at controllerImpl.j() and
						// stepped by KindLambda(21) is followed to its last element, whose p.e
						// becomes builder.d.
						val graph: b0_2 = controllerImpl.j()
						val popUpToId = (generateSequence<Any>(graph, KindLambda(21)).last() as z_2).p.e
						val popUpToBuilder = KindLambda(18)
						// builder.f is reset to false first. It is then overwritten, together with
						// builder.g, by the values KindLambda(18) leaves in a fresh t0_2.
						builder.d = popUpToId
						builder.f = false
						val popUpTo = t0_2()
						popUpToBuilder.invoke(popUpTo)
						builder.f = popUpTo.a
						builder.g = popUpTo.b
					}
				}
				Unit
			}
			7 -> {
				val navigator = firstArg as r0_2
				val navOptions = secondArg as h0_2?
				val backStackEntry = p1 as r7.l_2
				val destination: z_2? = backStackEntry.p
				val arguments = backStackEntry.v
				// The result stays null when the entry has no destination or when navigator.c
				// returns null for it.
				var result: Any? = null
				if (destination != null) {
					val navigated = navigator.c(destination, arguments.a(), navOptions)
					if (navigated != null) {
						// If navigator.c hands back the same destination, the existing entry is
						// reused. Otherwise a new value is built through navigator.b() from the
						// returned destination and the arguments passed through its d.
						result = if (navigated == destination) {
							backStackEntry
						} else {
							navigator.b().b(navigated, navigated.d(arguments.a()))
						}
					}
				}
				result
			}
			8 -> {
				val viewModel = firstArg as ProductsViewModel
				val filtersState = secondArg as FiltersState
				// Filtering starts from the full viewModel.products and narrows it step by step.
				// Each step produces a new list, so the view model's list itself is not changed
				// here.
				var products: List<ProductModel> = viewModel.products
				val productFiltersState = filtersState.productFiltersState
				// When areAllUnselected reports true, no type filter is applied. Otherwise a
				// product stays only if the flag for its type is set.
				if (!FiltersState.ProductFiltersState.areAllUnselected(productFiltersState)) {
					products = products.filter { product ->
						when (product.productType) {
							ProductEntity.ProductType.TM -> productFiltersState.tmStrategiesSelected
							ProductEntity.ProductType.IIA -> productFiltersState.iiaSelected
							ProductEntity.ProductType.FUND -> productFiltersState.fundsSelected
						}
					}
				}
				// Sorting happens before the amount, period and income filters, and those filters
				// keep the sorted order. DEFAULT keeps the current order.
				products = when (filtersState.propertiesFiltersState.sortTypeSelected) {
					FiltersState.PropertiesFiltersState.SortType.LOW_RISK -> products.sortedWith(KindComparator(17))
					FiltersState.PropertiesFiltersState.SortType.HIGH_RISK -> products.sortedWith(KindComparator(18))
					FiltersState.PropertiesFiltersState.SortType.HIGH_INCOME -> products.sortedWith(KindComparator(19))
					FiltersState.PropertiesFiltersState.SortType.DEFAULT -> products
				}
				val sum = filtersState.propertiesFiltersState.sum
				if (sum != null) {
					// Keeps products whose investAmount does not exceed the entered sum. For a sum
					// of 10000, a product needing 10000 stays and one needing 15000 is dropped.
					products = products.filter { product -> sum >= product.investAmount }
				}
				val periodRange = filtersState.propertiesFiltersState.periodRange
				if (periodRange != null) {
					// Both bounds are inclusive, and a null bound is ignored. With min 12 and max
					// 36, periods 12, 24 and 36 stay, while 6 and 48 are dropped.
					products = products.filter { product ->
						val min = periodRange.min
						if (min != null && min.toInt() > product.investPeriod) {
							return@filter false
						}
						val max = periodRange.max
						!(max != null && max.toInt() < product.investPeriod)
					}
				}
				val returnIncomeType = filtersState.propertiesFiltersState.returnIncomeType
				if (returnIncomeType != null) {
					// When an income type is chosen, a product stays only if its type matches
					// exactly.
					products = products.filter { product -> product.returnIncomeType == returnIncomeType }
				}
				// nothing matched: show the first products instead
				val list = if (products.isEmpty()) {
					viewModel.products.take(viewModel.initialProductsCount)
				} else {
					products
				}
				// The flag comes from the filtered list, so it is true exactly when the fallback
				// list is shown. An initialProductsCount larger than the list simply takes all
				// products.
				ProductsContent(filtersState, products.isEmpty(), list)
			}
			9 -> {
				val onDenied = firstArg as DeniedPermissionCallback
				val onGranted = secondArg as GrantedPermissionCallback
				val result = p1 as PlatformMarker
				// A denied result calls onDenied, and the PlatformSingleton result calls
				// onGranted. Any other PlatformMarker throws NoWhenBranchMatchedException.
				when (result) {
					is PermissionsDeniedInfo -> onDenied.invoke()
					PlatformSingleton -> onGranted.invoke()
					else -> throw NoWhenBranchMatchedException()
				}
				Unit
			}
			10 -> {
				val query = firstArg as String
				// The query and suggestions go positionally into copy, so their order must match
				// the state's first two constructor parameters.
				val suggestions = secondArg as MortgagePositionCodesSuggestionsEntity
				(p1 as SearchPositionCodeSuggestionsState).copy(query, suggestions)
			}
			11 -> {
				var id = firstArg as Long?
				val fragment = secondArg as CashbackFragment
				val component = MelriNexComponentHolder.instance.getComponent()
				// A card id of 0 is treated the same as no id and passed on as null; other values
				// pass through unchanged.
				if (id != null && id == 0L) {
					id = null
				}
				val arguments = fragment.arguments
				// The card is optional, and with no arguments bundle it is simply null.
				val card = if (arguments != null) {
					ArgumentsHelper.getParcelable(arguments, "ARG_CARD_ID", Card::class.java) as Card?
				} else {
					null
				}
				// The entry point, unlike the card, is mandatory. requireArguments throws
				// IllegalStateException when the fragment has no arguments, and a missing or
				// non-string value throws IllegalArgumentException.
				val entryPoint = fragment.requireArguments().get("ARG_ENTRY_POINT") as? String
					?: throw IllegalArgumentException("No value found by key: ARG_ENTRY_POINT. Check argument KEY and value type")
				component.createCashbackViewModel(card, id, entryPoint)
			}
			12 -> {
				val fragment = firstArg as DiscountsOfferFragment
				val offer = secondArg as OfferModel
				// Passes the offer's promo rules PDF link to the view model as a LoadPdfEvent and
				// returns Unit. The next branch does the same with a link wrapped in UrlContent.
				fragment.viewModel.handleEvent(LoadPdfEvent(offer.promoRulesPdfUrl))
				Unit
			}
			13 -> {
				val fragment = secondArg as MilesFragment
				val link = firstArg as String
				fragment.viewModel.handleEvent(UrlContent(link))
				Unit
			}
			14 -> {
				val commission = firstArg as CommissionEntity
				// Only commission and exchangeRate are replaced; every other field of the model is
				// kept.
				val exchangeRate = secondArg as ExchangeRateEntity
				(p1 as AboutAmountModel).copy(commission = commission, exchangeRate = exchangeRate)
			}
			15 -> {
				val targetEvent = firstArg as Lifecycle.Event
				val action = secondArg as Function0<*>
				val event = p1 as Lifecycle.Event
				// Every lifecycle event reaches this branch, but the action runs only for the one
				// equal to targetEvent. All others are ignored.
				if (event == targetEvent) {
					action.invoke()
				}
				Unit
			}
			16 -> {
				val state = firstArg as State<PickerFieldState>
				val viewModel = secondArg as PickerFieldViewModel
				val scope = p1 as LazyListScope
				// The variants are read from the State once per call, so the item count and the
				// item lambdas reflect the value at the moment the list content is built.
				val variants = state.value.variants
				val keySelector = SelectorLambda(22)
				val size = variants.size
				val key = ListItemGetterLambda(0, keySelector, variants)
				val contentType = ContentTypeLambda(variants, 26)
				val itemContent = PickerItemLambda(5, viewModel, variants)
				// Each variant gets a key from SelectorLambda(22) through ListItemGetterLambda, a
				// content type, and a PickerItemLambda body bound to the view model.
				scope.items(size, key, contentType, ComposableLambda(itemContent, true, 802480018))
				Unit
			}
			// Kinds 17 and 18 forward to static PredictiveButtonsDao_Impl helpers, with p1 as the
			// SQLite connection. Kind 18 takes the string first and the DAO second.
			17 -> ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao_Impl.insertPredictiveButtons(
				firstArg as PredictiveButtonsDao_Impl,
				secondArg as List<*>,
				p1 as SQLiteConnection,
			)
			18 -> ru.telvoro.brivilix3.data.database.dao.PredictiveButtonsDao_Impl.getTopPredictiveButtons(
				firstArg as String,
				secondArg as PredictiveButtonsDao_Impl,
				p1 as SQLiteConnection,
			)
			// Kinds 19 and 20 pass the captured intent and executor scope to the matching
			// handleMessageRead, and p1 must be Unit.
			19 -> `WebSocketStoreFactory$create$1`.handleMessageRead(
				firstArg as WebSocketStore.Intent.HandleMessageRead,
				secondArg as CoroutineExecutorScope,
				p1 as Unit,
			)
			20 -> `PremiumWebSocketStoreFactory$create$1`.handleMessageRead(
				firstArg as PremiumWebSocketStore.Intent.HandleMessageRead,
				secondArg as CoroutineExecutorScope,
				p1 as Unit,
			)
			21 -> {
				val fetcher = firstArg as LoanEarlyRepayPrintDraftFetcher
				val draft = secondArg as LoanEarlyRepayPrintDraft
				val body = p1 as x0_2?
				val externalFilesDir = fetcher.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
				val loanId: String = draft.loanId
				requireNotNull(externalFilesDir)
				// remove earlier downloads for this loan before saving the new one
				val files = externalFilesDir.listFiles()
				if (files != null) {
					// The loan id is quoted so its characters match literally, and ^ combined with
					// find matches names that begin with it. For loan 42, both 42.pdf and
					// 42_copy.pdf are deleted.
					val pattern = Pattern.compile("^" + Pattern.quote(loanId))
					for (file in files) {
						if (pattern.matcher(file.name).find()) {
							file.delete()
						}
					}
				}
				requireNotNull(body)
				// The body must be non-null. It is passed to FileSaver.save with the loan id as
				// the name and "pdf" as the extension.
				FileSaver.save(externalFilesDir, loanId, "pdf", body)
			}
			22 -> {
				val onPageShown = firstArg as Function2<Any?, Any?, Any?>
				val page = secondArg as PageModel
				val time = p1 as Long
				// Reports the shown page by its id, along with the Long time passed in.
				onPageShown.invoke(page.id, time)
				Unit
			}
			23 -> {
				val onClick = firstArg as Function2<Any?, Any?, Any?>
				val item = secondArg as QuickActionsModel.Item
				// Both values come from the entity cast to QuickAction, so any other
				// QuickActionButton type throws ClassCastException.
				onClick.invoke(
					(item.quickActionEntity as QuickActionButton.QuickAction).link,
					(item.quickActionEntity as QuickActionButton.QuickAction).actionKey,
				)
				Unit
			}
			24 -> {
				val onEvent = firstArg as Function1<Any?, Any?>
				val data = secondArg as GalroDexOfferViewState.Data
				val benefit = p1 as BenefitModel
				// Combines the offer id from the screen data with the clicked benefit's id,
				// amplitudeName and deeplink into one click event.
				onEvent.invoke(
					GalroDexOfferViewEvent.BenefitClick(
						data.offerId,
						benefit.id,
						benefit.amplitudeName,
						benefit.deeplinkUrl,
					),
				)
				Unit
			}
			25 -> {
				val content = firstArg as BankSearchState.Content
				val onBankClick = secondArg as Function1<Any?, Any?>
				val scope = p1 as LazyListScope
				val banks = content.banks
				val size = banks.size
				val contentType = ListContentTypeLambda(banks, 27)
				val itemContent = ListItemLambda(banks, 14, onBankClick)
				// No key lambda is passed, so Compose keys the items by position. ListItemLambda
				// wires each bank to onBankClick.
				scope.items(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
				Unit
			}
			26 -> {
				val onTransferClick = firstArg as Function0<*>
				val viewModel = secondArg as ZenbeTraViewModel
				val position = p1 as Int
				// onTransferClick runs before the view model receives the click event with the
				// item position.
				onTransferClick.invoke()
				viewModel.perform(ValnoDexWidgetEvent.OnTransferClick(position))
				Unit
			}
			27 -> {
				val viewModel = secondArg as UploadDocumentViewModel
				val fileId = firstArg as String
				val model = p1 as AboutDocumentsModel
				// The list is rebuilt from the view model's current documents, not from model, and
				// every entry with this fileId is removed. An unknown id leaves the list
				// unchanged.
				val documents = viewModel.documentsModel.documents.filter { document -> document.fileId != fileId }
				model.copy(documents = documents)
			}
			28 -> {
				val viewModel = firstArg as UploadDocumentViewModel
				val document = secondArg as DocumentInfoModel
				val model = p1 as AboutDocumentsModel
				// List minus removes the first equal document, and then a copy with
				// ErrorState2(false) is appended. As a result, the document moves to the end of
				// the list.
				model.copy(
					documents = viewModel.documentsModel.documents - document +
						document.copy(errorState = ErrorState2(false)),
				)
			}
			else -> {
				// Reached for any kind not matched above. It lays out list.items with keys from
				// StoreCallbackFunction(25) and routes clicks to onItemClick.
				val list = firstArg as ImmutableList2
				val onItemClick = secondArg as Function1<Any?, Any?>
				val scope = p1 as LazyListScope
				val entries = list.items
				val keySelector = StoreCallbackFunction(25)
				val size = entries.size
				val key = ListItemGetterLambda(4, keySelector, entries)
				val contentType = ListContentTypeLambda(entries, 29)
				val itemContent = ListItemLambda(entries, 16, onItemClick)
				scope.items(size, key, contentType, ComposableLambda(itemContent, true, 2039820996))
				Unit
			}
		}
	}
}
