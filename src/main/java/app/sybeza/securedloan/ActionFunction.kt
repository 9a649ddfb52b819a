/*
 * Routes each call through a single Function1 class to one of many small actions, such as state
 * copies, view-model events, semantics setup, animation specs and component factories. The
 * constructor's integer picks the branch in invoke, and the stored payload is cast to the type
 * that branch needs. Render-model selection (case 17) builds a second instance through the
 * secondary constructor, so its state list is wrapped by case 18. Each instance is stateless apart
 * from its two constructor values.
 */
package app.sybeza.securedloan

import android.content.Context
import android.os.BaseBundle
import android.os.Bundle
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.map
import app.jalnorix.JalnoRixHolder
import app.screens.BottomSheetState2
import app.auth.state2.PinChangeStep
import app.auth.state2.ScanNfcCardViewState
import app.auth.state2.ShortCodeViewState
import lansaria.ui.CounterState
import belnerix.navigation.BelneRixStorefrontHolder
import app.ui.custombar.CustomBarIconButton
import app.bravitro.transfers.DaldeVanHolder
import minotro.VelveLiaViewModel
import faq.FaqFooter
import faq.FaqHeader
import faq.FaqItem
import faq.FaqTitle
import app.fund.tabs.FundDetailsViewModel
import app.keyboard.KeyboardKey
import keyfeedback.createKeyFeedback
import logout.LogoutConnection
import app.coroutines.tasks.BlockReasonViewModel
import app.coroutines.tasks.BlockTransactionsPresenter
import bottomsheet2.l_2
import belbevik.TelneVexApiImpl
import melrinex.cashback.PromoDetailsViewModel
import app.cashback.state.DefaultViewState
import adapter.CompositeRenderModel
import adapter.ItemTypeWrapper
import renderlist.ItemTypesMapper
import app.zenledex.form.RequisitesViewModel
import requisitesevents.RequisitesBackPressedEvent
import gartero.ui.util.ResultHolder
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.ui.fragment.RequisitesFragment
import ru.telvoro.jalnorix.presentation.ui.fragment.TransferBalanceFragment
import ru.telvoro.zalsavan.TorreTecActions
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.core.exception.RmException
import ru.telvoro.creditproductsstorefront.domain.entity.CreditProductType
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.velveliaV2.presentation.model.VelveLiaCurtainEvent
import ru.telvoro.sybeza.domain.entity.securedloan.AppraiserCompanyListEntity
import ru.telvoro.sybeza.presentation.model.securedloan.recommendedlist.RecommendedListState
import ru.telvoro.lansaria.presentation.model.BankCardRadioButtonModel
import ru.telvoro.lansaria.presentation.model.event.UneditableFormEvent
import ru.telvoro.lansaria.presentation.ui.compose.OnTextInputChangedListener
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.promotions.presentation.model.FaqModel
import ru.telvoro.quarara.presentation.model.SalaryReferenceEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonEvent
import ru.telvoro.securebankmoneyblock.presentation.model.blocktransactions.BlockTransactionsEvent
import ru.telvoro.uiext.pxToDp
import ru.telvoro.alrazo.compose.widget.bottomtabbar.v2.ViennaIconTabStyle
import quarara.viewmodel.SalaryReferenceViewModel
import app.altano.ChipClickEvent
import app.altano.SumFilterState
import app.altano.SumFilterViewModel
import app.actions4.UneditableFormViewModel

/**
 * A payload or input of the wrong type for the chosen case fails with ClassCastException at the
 * cast; any caseId outside 0 to 28 falls to the final branch.
 */
class ActionFunction(private val payload: Any?, private val caseId: Int) : Function1<Any?, Any?> {
	
	/**
	 * The owner argument is not stored; this constructor always selects case 18 with the render
	 * model as payload.
	 */
	constructor(owner: CompositeRenderModel, model: RenderModel) : this(model, 18) {
	}
	
	override fun invoke(input: Any?): Any? {
		return when (caseId) {
			// Replaces only the company list in the incoming state and keeps every other field.
			0 -> (input as RecommendedListState).copy(companyList = payload as AppraiserCompanyListEntity)
			1 -> {
				payload as PromoDetailsViewModel
payload.setStateData(DefaultViewState)
// Case 1 returns true rather than Unit.
true
			}
			2 -> {
				payload as VelveLiaViewModel
val value = input as Boolean
payload.handleViewEvent(VelveLiaCurtainEvent.PushSelected(value))
Unit
			}
			3 -> {
				payload as BankCardRadioButtonModel
val receiver = input as SemanticsPropertyReceiver
receiver.role = Role.RadioButton
// Reports the radio button as selected exactly when the model is checked.
receiver.selected = payload.isChecked
Unit
			}
			4 -> {
				payload as OnTextInputChangedListener
val value = input as String
payload.onTextChanged(value)
Unit
			}
			5 -> {
				payload as CounterState
val coordinates = input as LayoutCoordinates
(payload.counter as MutableIntState).intValue = pxToDp(coordinates.size.height) - 16 * 2
Unit
			}
			6 -> {
				payload as UneditableFormViewModel
payload.handleEvent(UneditableFormEvent.TryAgainToLoadForm)
Unit
			}
			7 -> {
				// Case 7 moves the sheet by a drag delta: the visible offset is clamped, and the
				// part beyond the bounds is kept as overscroll.
				payload as BottomSheetState2
val delta = input as Float
val offset = payload.offset
val newOffset = offset.value + delta
// Example: offset 50, delta 30, bounds 0..60 gives newOffset 80, clampedOffset 60 and overscroll
// 20.
val clampedOffset = newOffset.coerceIn(payload.minOffset, payload.maxOffset)
// state read kept for snapshot tracking
payload.target.value
payload.clampedOffset.value = clampedOffset + 0.0f
payload.overscroll.value = newOffset - clampedOffset
// The raw offset keeps the unclamped sum (80 in the example), so later deltas build on it rather
// than on the clamped value.
offset.value = newOffset
Unit
			}
			8 -> {
				payload as SalaryReferenceViewModel
val refNumber = input as String
payload.perform(SalaryReferenceEvent.ReferenceInput(refNumber))
Unit
			}
			9 -> {
				payload as ViennaIconTabStyle
// Returns the style itself and ignores the input.
payload
			}
			10 -> {
				payload as SuccessScreenTypeModel
val it = input as Bundle
it.putSerializable("arg_success_screen_type_model", payload)
Unit
			}
			11 -> {
				payload as CustomBarIconButton
val receiver = input as SemanticsPropertyReceiver
receiver.role = Role.Button
// Text semantics are set only when the icon container and its content description are both
// non-null; the button role is set either way.
payload.iconContainerType?.contentDescription?.let {
receiver.text = AnnotatedString(it)
}
Unit
			}
			12 -> {
				payload as RequisitesFragment
(payload.viewModel.value as RequisitesViewModel).perform(RequisitesBackPressedEvent)
Unit
			}
			13 -> {
				payload as TransferBalanceFragment
val component = JalnoRixHolder.INSTANCE.component
val bundle: BaseBundle = payload.requireArguments()
// A missing argument or one that is not an AccountModel both end in the IllegalArgumentException
// below.
val model = bundle.get("arg_selected_account") as? AccountModel
?: throw IllegalArgumentException("No value found by key: arg_selected_account. Check argument KEY and value type")
component.createAccountClose(model)
			}
			14 -> {
				payload as BlockReasonViewModel
val event = input as BlockReasonEvent
payload.perform(event)
Unit
			}
			15 -> {
				payload as BlockTransactionsPresenter
val event = input as BlockTransactionsEvent
payload.handleViewEvent(event)
Unit
			}
			16 -> {
				payload as ItemTypesMapper
// A null input yields an empty list instead of calling the mapper.
input?.let { payload.prepareList(it) } ?: emptyList<Any?>()
			}
			17 -> {
				payload as CompositeRenderModel
				// Case 17 picks the render model for the input and maps that model's state into
				// item wrappers through case 18.
				val model = try {
					// A null input throws at the non-null assertion; it is not caught here.
					payload.selector(input!!)
				} catch (e: NoSuchElementException) {
					payload.handleError(e)
					// Falls back to the first render model when the selector finds none; first()
					// throws if the list is empty.
					payload.renderModels.first()
				}
				model.state.map(ActionFunction(payload, model))
			}
			18 -> {
				payload as RenderModel
val models = input as List<DelegateAdapter.ItemType>
// Each item is tagged with the render model's hash code, so items from one model share the same
// tag.
models.map { ItemTypeWrapper(payload.hashCode(), it) }
			}
			19 -> {
				payload as FaqModel
val lazyColumn = input as LazyListScope
// Items are added in order: title, header, one entry per FAQ item, then the footer.
lazyColumn.c(null, null) { FaqTitle() }
lazyColumn.item { FaqHeader(payload) }
lazyColumn.items(payload.items) { item -> FaqItem(item) }
lazyColumn.item { FaqFooter() }
Unit
			}
			20 -> {
				payload as ScanNfcCardViewState
val nfcEnabled = payload.isNFCEnabled
// With NFC enabled, the old content fades and slides out after 300 ms and slides up; otherwise
// after 500 ms and slides down. The new content fades in after 700 or 900 ms. Every tween lasts
// 400.
val slideDelay = if (nfcEnabled) 300 else 500
fadeIn(tween(400, if (nfcEnabled) 700 else 900)) togetherWith
(fadeOut(tween(400, if (nfcEnabled) 300 else 500))
.plus(slideOutVertically(tween(400, slideDelay)) { height -> if (nfcEnabled) -height else height }))
			}
			21 -> {
				payload as ShortCodeViewState
// The faster, upward variant is used only on the new-code step with the back button shown; every
// other state gets the 500/900 delays and a downward slide.
val isNewCodeWithBack = payload.step == PinChangeStep.ENTER_NEW_CODE && payload.showBackButton
val fadeDelay = if (isNewCodeWithBack) 300 else 500
val slideDelay = if (isNewCodeWithBack) 300 else 500
fadeIn(tween(400, if (isNewCodeWithBack) 700 else 900)) togetherWith
(fadeOut(tween(400, fadeDelay))
.plus(slideOutVertically(tween(400, slideDelay)) { height -> if (isNewCodeWithBack) -height else height }))
			}
			22 -> {
				payload as CreditProductType
// Throws IllegalArgumentException if the storefront component is null.
requireNotNull(BelneRixStorefrontHolder.component).createProductComponent(payload)
			}
			23 -> {
				payload as FundDetailsViewModel
val exception = input as RmException
// The order is: shut down the logout connection, track the error with the fund id, then store the
// failure in state.
LogoutConnection.shutdown()
payload.amplitudeAnalytics.trackError(payload.params.fundId)
val data = ResultHolder(Result.failure(exception))
payload.updateState { copy(data = data) }
Unit
			}
			24 -> {
				payload as TorreTecActions
val keyNum = input as KeyboardKey
// The key click is handled before feedback is played for the pressed key.
payload.onKeyClick()
createKeyFeedback().play(keyNum)
Unit
			}
			25 -> {
				payload as SetOrderEntity
DaldeVanHolder.INSTANCE.getDaldeVanComponent2().createSetOrderViewModel(payload)
			}
			26 -> {
				payload as TelneVexApiImpl
payload.viewModelProvider.invoke()
			}
			27 -> {
				payload as Context
val controller = l_2.A(payload)
// The bundle may be null; the configured controller is returned.
controller.e(input as Bundle?)
controller
			}
			28 -> {
				payload as ChipClickEvent
val state = input as SumFilterState
// Selecting a chip takes its value and index and clears any previous validation error.
state.copy(selectedSum = payload.chip.toValue, selectedChipIndex = payload.index, valueToError = null)
			}
			else -> {
				payload as SumFilterViewModel
val state = input as SumFilterState
// Validates the view model's current selected sum rather than the sum in the input state, and
// stores the result as the error value.
state.copy(valueToError = payload.sumValidator.validate(payload.stateData.selectedSum))
			}
		}
	}
}
