/*
 * Runs one of many unrelated callbacks from a single Function1 type, selected by the integer kind:
 * it builds a link-enabled text view, registers observers and returns a result built from them,
 * reports a layout size once, fills lazy lists, rebuilds view-model state and handles clicks. Each
 * branch casts the two captured values to the types it expects and, where it needs one, casts the
 * call argument p1 as well. A kind paired with captured values of the wrong types fails with a
 * ClassCastException at the first cast. Branches without their own return yield Unit, and any kind
 * outside 0 to 18 runs the final else branch.
 */
package app.ui.lambdas4

import ru.telvoro.compositeadapter.getItem
import accruals.ui.SubscriptionIdReference
import activity.Disposable
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.e0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.d0_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t_2
import signing.SyriDorStringIds
import databinding.FragmentAddressBinding
import geometry.OffsetMath
import coroutine.handler.MainHandlerHolder
import app.signing.loan.SigningLoanApplicationViewModel
import app.signing.loan.UpSaleCalculatorViewModel
import app.swipe.math.UnsignedInt
import app.sybeza.ui.PledgeLocationDelegateAdapter
import observer.ObserverAdapter
import ru.telvoro.accruals.presentation.model.AccrualsViewState
import ru.telvoro.accruals.presentation.model.AddAddressViewState
import ru.telvoro.accruals.presentation.model.AddressAccrualsViewState
import ru.telvoro.syridor.domain.entity.RecalculateOfferWithUpSaleConditionsEntity
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorState
import ru.telvoro.syridor.presentation.model.SigningLoanApplicationState
import ru.telvoro.valnovia.presentation.model.checkdata.CheckDataEvent
import ru.telvoro.synonia.presentation.model.AddressEvent
import ru.telvoro.synonia.presentation.ui.fragment.AddressFragment
import ru.telvoro.brivilix3.presentation.ActionRunnable
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.daldevan.presentation.model.list.ListState
import ru.telvoro.daldevan.presentation.model.list.OrderModel
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel
import ru.telvoro.passportupdatingv2.presentation.model.FieldEditorNavigationButton
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity
import ru.telvoro.tortelix.presentation.model.RenraRiaState
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.replaceUrlSpans
import ru.telvoro.alrazo.widget.ViennaTextView
import lifecycle.observer.ScreenLifecycleObserver
import tortelix.viewmodel.RenraRiaViewModel
import zalrera.survey.edit.EditSurveyAnswerState
import zalrera.survey.edit.EditSurveyAnswersState
import systembar.SystemBarLifecycleObserver
import systembar.ui.SystemBarStyle
import app.ui.compose11.AnnotatedText
import app.resources8.ViennaColorIds
import app.resources8.ViennaStyles
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref

// Function1 whose body is chosen by [kind]; [first] and [second] are the captured values.
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * The result depends on the branch: branches 0, 1, 2, 8, 13, 14 and else return a value, and
     * every other branch falls through to the final Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Creates the view from the captured context and text and ignores p1.
            0 -> {
                val context = this.first as Context
                val text = this.second as String
                val textView = ViennaTextView(context)
                textView.setStyle(ViennaStyles.ViennaTextViewB2_regular)
                textView.setTextColor(context.getThemeColor(ViennaColorIds.vienna_text_and_icons_secondary))
                textView.setLinkTextColor(ContextCompat.getColor(context, ViennaColorIds.vienna_text_and_icons_accent))
                textView.setTextIsSelectable(true)
                // The text must be set before Linkify runs, because addLinks scans the view's
                // current text for web URLs.
                textView.text = text
                // Without this movement method the URL spans would be styled but taps on them
                // would not be dispatched to the spans.
                textView.movementMethod = LinkMovementMethod.getInstance()
                Linkify.addLinks(textView, Linkify.WEB_URLS)
                // The linkified text is copied into a SpannableString and passed through
                // replaceUrlSpans, so that step sees the spans Linkify has just added.
                textView.text = SpannableString(textView.text).replaceUrlSpans()
                return textView
            }
            1 -> {
                // The disposable is nullable; when it is null the registration is skipped but a
                // result is still built and returned.
                val disposable = this.first as Disposable?
                val barStyle = this.second as SystemBarStyle
                disposable?.register(barStyle)
                return e0_2(barStyle, 20)
            }
            2 -> {
                val controller = this.first as t_2
                val style = this.second as SystemBarLifecycleObserver
                // Branches 2 and 8 both build their result with n3_2 from the same pair of objects
                // involved in the registration, and differ only in the leading integer.
                controller.a(style)
                return n3_2(26, controller, style)
            }
            3 -> {
                val content = this.first as (UnsignedInt, OffsetMath) -> Unit
                // This MutableState works as a one-shot flag, so only the first layout callback is
                // reported and later layout passes do nothing until something sets it back to
                // false.
                val updated = this.second as MutableState<Boolean>
                val layoutCoordinates = p1 as LayoutCoordinates
            
                if (!updated.value) {
                    // The flag is set before content runs, so a layout callback triggered while
                    // content is running cannot report a second time.
                    updated.value = true
                    val size = layoutCoordinates.a()
                    content(
                        UnsignedInt(size),
                        OffsetMath(d0_2.i(layoutCoordinates)),
                    )
                }
            }
            4 -> {
                // Items are emitted in a fixed order: all-paid header, list header, subscriptions
                // header, second-level header, one row per subscription, then the warning; only
                // the subscriptions header is unconditional.
                val state = this.first as AccrualsViewState.Subscriptions
                val onItemClick = this.second as (Any?) -> Unit
                val scope = p1 as LazyListScope
            
                if (state.allInvoicesPaid) {
                    scope.item { AllPaidHeader() }
                }
            
                // The same flag gates this header and the second-level header below, so both
                // appear or neither does.
                if (state.isItemsHeaderVisible) {
                    scope.item { SubscriptionListHeader() }
                }
            
                scope.item {
                    SubscriptionsHeader(state, onItemClick)
                }
            
                if (state.isItemsHeaderVisible) {
                    scope.item { SecondLevelListHeader() }
                }
            
                // Rows are keyed by item.id.id, and Compose requires each key to be unique within
                // the list, so two subscriptions sharing an id would fail at composition.
                scope.items(
                    items = state.subscriptions,
                    key = { item -> item.id.id },
                    itemContent = { item ->
                        SubscriptionListItem(
                            state = item,
                            onItemClick = onItemClick,
                        )
                    }
                )
            
                if (state.showPartialContentWarning) {
                    scope.item {
                        PartialContentSnackBar(onItemClick)
                    }
                }
            }
            5 -> {
                val state = this.first as AddAddressViewState
                val onItemClick = this.second as (Any?) -> Unit
                val scope = p1 as LazyListScope
            
                // No key is given here, so rows are identified by position and a reorder of the
                // addresses rebinds rows instead of moving them.
                scope.items(
                    items = state.addresses,
                    itemContent = { item ->
                        AddressListItem(
                            address = item,
                            onItemClick = onItemClick,
                        )
                    }
                )
            }
            6 -> {
                val content = this.first as AddressAccrualsViewState.AddressAccrualsContent
                val onItemClick = this.second as (Any?) -> Unit
                val scope = p1 as LazyListScope
            
                // Keys come from the shared SubscriptionIdReference selector rather than the
                // inline lambda used in branch 4.
                scope.items(
                    items = content.subscriptions,
                    key = SubscriptionIdReference,
                    itemContent = { item ->
                        SubscriptionListItem(
                            state = item,
                            onItemClick = onItemClick,
                        )
                    }
                )
            }
            7 -> {
                val state = this.first as ListState.Content
                val onOpenOrderDetails = this.second as (OrderModel) -> Unit
                val scope = p1 as LazyListScope
            
                // Each section, including its header, is emitted only when its list is non-empty,
                // so content with both lists empty adds no items at all.
                if (state.data.internal.isNotEmpty()) {
                    scope.item { OrdersHeader() }
                    // Each row gets a no-argument callback that passes that row's own model to
                    // onOpenOrderDetails.
                    scope.items(
                        items = state.data.internal,
                        itemContent = { item ->
                            OrderItem(
                                model = item,
                                onOpenOrderDetails = { onOpenOrderDetails(item) }
                            )
                        }
                    )
                }
            
                if (state.data.external.isNotEmpty()) {
                    scope.item { ExternalOrdersHeader() }
                    scope.items(
                        items = state.data.external,
                        itemContent = { item ->
                            OrderItem(
                                model = item,
                                onOpenOrderDetails = { onOpenOrderDetails(item) }
                            )
                        }
                    )
                }
            }
            8 -> {
                val lifecycleOwner = this.first as LifecycleOwner
                val screenObserver = this.second as ScreenLifecycleObserver
                // The screen observer is wrapped in an ObserverAdapter before it is added to the
                // owner's lifecycle, and that wrapper, not the original observer, goes into the
                // result.
                val lifecycleObserver = ObserverAdapter(screenObserver, 5)
                lifecycleOwner.lifecycle.a(lifecycleObserver)
                return n3_2(28, lifecycleOwner, lifecycleObserver)
            }
            9 -> {
                val adapter = this.first as PledgeLocationDelegateAdapter
                val holder = this.second as BindingViewHolder<*>
                (getItem(holder) as MortgagePledgeLocationModel?)?.let {
                    adapter.onClick.invoke(it)
                }
            }
            10 -> {
                val state = this.first as EditSurveyAnswerState
                val onAnswerSelect = this.second as (Any?) -> Unit
                val scope = p1 as LazyListScope
            
                // Rows are keyed by the answer variant id, while the selection callback passes the
                // whole answer state rather than just the id.
                scope.items(
                    items = state.answers,
                    key = { item -> item.answerVariant.id },
                    itemContent = { answer ->
                        EditSurveyAnswer(
                            answer = answer,
                            onAnswerSelect = {
                                onAnswerSelect(answer)
                            },
                        )
                    }
                )
            }
            11 -> {
                val state = this.first as EditSurveyAnswersState
                val onAnswerSelect = this.second as (Any?) -> Unit
                val scope = p1 as LazyListScope
            
                // Rows have no key, and each row gets its question's answers and the selection
                // callback unchanged.
                scope.items(
                    items = state.questions,
                    itemContent = { item ->
                        EditSurveyAnswer(
                            question = item.question,
                            answers = item.answers,
                            onAnswerSelect = onAnswerSelect,
                        )
                    }
                )
            }
            12 -> {
                // The BooleanRef is shared with the code that created this lambda and is read on
                // every call, so changing it later turns clicks on or off without a new lambda.
                val isClickable = this.first as Ref.BooleanRef
                val itemClick = this.second as (Int) -> Unit
                val currentIndex = p1 as Int
            
                val index = currentIndex
                if (isClickable.element) {
                    itemClick(index)
                }
            }
            13 -> {
                val viewModel = this.first as UpSaleCalculatorViewModel
                val data = this.second as RecalculateOfferWithUpSaleConditionsEntity
                val state = p1 as LoanAppUpSaleCalculatorState
            
                // The incoming state is stored on the view model first, and it is this state, not
                // the returned one, that calculatorState then holds.
                viewModel.calculatorState = state
                val mapper = viewModel.entityToStateMapper
                val amountSliderModel = state.calculatorModel.amountSliderModel
                val termSliderModel = state.calculatorModel.termSliderModel
                // The amount slider keeps the current value from the state, while the term slider
                // takes data.term, and both keep their existing bounds; for example, an amount of
                // 50000 within 10000 to 100000 stays at 50000, and a term of 12 within 3 to 24
                // moves to 12.
                val mappedAmountSliderModel = mapper.mapAmountSliderModel(
                    amountSliderModel.dynamicModel.value,
                    amountSliderModel.staticModel.minValue,
                    amountSliderModel.staticModel.maxValue
                )
                val mappedTermSliderModel = mapper.mapTermSliderModel(
                    data.term,
                    termSliderModel.staticModel.minValue,
                    termSliderModel.staticModel.maxValue
                )
                // The monthly payment is converted to Double only for formatting; the new state
                // keeps both the raw value and the formatted string.
                val formattedMonthlyPayment = NumberFormats.formatTwoDecimals(3, data.monthlyPayment.toDouble(), null)
                // The up-sale items are derived only from the recalculated amount and the two
                // rates.
                val upSaleItems = mapper.mapUpSaleItems(data.amount, data.rate, data.effectiveRate)
            
                return LoanAppUpSaleCalculatorState(
                    calculatorModel = CalculatorModel(mappedAmountSliderModel, mappedTermSliderModel),
                    rate = data.rate,
                    effectiveRate = data.effectiveRate,
                    monthlyPayment = data.monthlyPayment,
                    amount = data.amount,
                    formattedMonthlyPayment = formattedMonthlyPayment,
                    upSaleItems = upSaleItems,
                )
            }
            14 -> {
                val content = this.first as SigningLoanApplicationState.Content
                val viewModel = this.second as SigningLoanApplicationViewModel
                // copy keeps every other field of the content and replaces only the error with the
                // localized agreement error string.
                return content.copy(
                    error = viewModel.resourceManager.getString(SyriDorStringIds.syridor_agreement_error)
                )
            }
            15 -> {
                val scrollRequest = this.first as MutableState<Pair<Long, Any?>?>
                val fieldEditorModel = this.second as FormEditorModel
                val clickedButton = p1 as FieldEditorNavigationButton
            
                // CENTER clicks are ignored; any other navigation button posts a scroll request
                // for the current field.
                if (clickedButton != FieldEditorNavigationButton.CENTER) {
                    // Pairing the field id with the current time makes each request a different
                    // value, so a repeated request for the same field still changes the state and
                    // notifies its readers.
                    scrollRequest.value = System.currentTimeMillis() to fieldEditorModel.field.id
                }
            }
            16 -> {
                val cashbackCardName = this.first as AnnotatedText
                val onEvent = this.second as (CheckDataEvent) -> Unit
                // The search covers the whole text for any annotation with this tag, and the click
                // argument p1 is ignored, so the event fires on any click whenever such an
                // annotation exists anywhere.
                if (cashbackCardName.findAnnotations(
                        0,
                        cashbackCardName.text.length,
                        "CASHBACK_CARD_CLICK_TAG"
                    ).firstOrNull() != null
                ) {
                    onEvent.invoke(CheckDataEvent.OrderCashbackCardClicked)
                }
            }
            17 -> {
                val input = this.first as AddressFragment
                val binding = this.second as FragmentAddressBinding
                val view = p1 as View
            
                // The keyboard is hidden before the event is sent, and a null input text becomes
                // an empty string, so the event always carries a non-null code.
                view.hideKeyboard()
                val code = binding.amountInput.text?.toString() ?: ""
                input.viewModel.handleEvent(AddressEvent.ProceedClickEvent(code))
            }
            18 -> {
                val holder = this.first as MainHandlerHolder
                val runnable = this.second as ActionRunnable
            
                // Only pending posts of this exact runnable are removed, and the call does nothing
                // when none are queued.
                holder.handler.removeCallbacks(runnable)
            }
            else -> {
                // Runs for every kind outside 0 to 18 and maps each product job with the view
                // model's mapper, keeping the list order.
                val list = this.first as List<ProductJobEntity>
                val viewModel = this.second as RenraRiaViewModel
            
                val products = list.map {
                    viewModel.mapper.map(it)
                }
            
                // The content combines the mapped products with the config flag for showing the
                // order status message, and leaves its third value null.
                return RenraRiaState.Content(
                    products,
                    viewModel.configActions.shouldShowOrderStatusMessage(),
                    null,
                )
            }
        }
        return Unit
    }
}
