/*
 * Packs many small click and callback bodies into one zero-argument function object. Each instance
 * stores an integer tag plus two untyped values, and invoke casts those values to whatever types
 * the chosen branch expects. Most branches wrap a field of the payload in a screen event and pass
 * it to a stored callback; a few drive a presenter, a view model, a fragment or link handling
 * directly. Branches 6, 20 and 23 return a value and the rest return Unit. If the runtime types of
 * target and payload do not match the tag, invoke fails with a ClassCastException.
 */
package subscriptions.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import app.autotest.MockInterceptor
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import app.bravanix.autotest.MockingRestApi
import app.bravanix.autotest.SwitchingRestApi
import app.ui.custombar.CustomBarLayout
import feedback.ui4.ComposeScreenContent
import brinezo.FundOperationClickEvent
import app.identifier.ui.IdentifierDelegateAdapter
import app.vellelin.TellaRexActionHandler
import app.vellelin.TellaRexCallback
import app.vellelin.TellaRexPresenter
import app.pickaddress.ChooseDeliveryClicked
import app.survey.event.SurveyQuestionsState
import app.survey.event.SurveyTestingViewModel
import app.limits.switchmap.CallbackAdapter
import vienna.custombar.DefaultViennaCustomBarSmallStyle
import ru.telvoro.sydetia.presentation.model.retention.closereasonscreen.CloseReasonModel
import ru.telvoro.dordalio.presentation.model.IdentifierModel
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateEvent
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.budget.presentation.model.categoryamount.CategoryAmountState
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesEvent
import ru.telvoro.budget.presentation.model.othercategories.OtherCategoriesState
import ru.telvoro.carddelivery.common.domain.model.AddressEntity
import ru.telvoro.carddelivery.presentation.ui.fragment.ChooseDeliveryFragment
import ru.telvoro.quabebex.presentation.model.CashbackOfferState
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.QuabeBexEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackChipModel
import ru.telvoro.pelbezo.presentation.model.FeedbackEvent
import ru.telvoro.pelbezo.presentation.model.FeedbackState
import ru.telvoro.tellarex.presentation.view.CommonPropositionDetailsView
import ru.telvoro.zalnozo.domain.entity.FundOperationEntity
import ru.telvoro.calvaro.domain.entity.FaqEntity
import ru.telvoro.calvaro.domain.entity.LegalInfoEntity
import ru.telvoro.calvaro.domain.entity.RiskEntity
import ru.telvoro.calvaro.presentation.model.JalmeRenEvent
import ru.telvoro.subscriptions.presentation.model.SbpSubscriptionModel
import ru.telvoro.cytelix.presentation.model.ConditionInfoModel
import ru.telvoro.cytelix.presentation.model.TransactionInfoModel
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailEvent
import ru.telvoro.cytelix.presentation.model.clientdetail.ClientDetailState
import ru.telvoro.cytelix.presentation.model.conditions.CurrentConditionsEvent
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.AnnotatedString
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs one of several callback actions, selected by [tag], on [target] and [payload].
 */
class EventAction(val tag: Int, val target: Any?, val payload: Any?) : Function0<Any?> {

    /**
     * Fixes the tag at 21, so invoke takes the link branch with p as the annotated range and q as
     * the UriHandler; only p and q reach the primary constructor.
     */
    constructor(f: u1.f1_2, p: l4.f_2<*>, q: UriHandler) : this(21, p, q)

    /**
     * Takes the payload before the function and swaps them, so the function lands in target, where
     * the callback branches read it.
     */
    constructor(tag: Int, payload: Any?, function: Function1<*, *>) : this(tag, function, payload)

    /**
     * Reads both fields once into locals and dispatches on tag; any tag not matched by 0 through
     * 28 falls into the final branch.
     */
    override fun invoke(): Any? {
        val p = target
        val q = payload
        return when (tag) {
            // Passes only the subscription model's id to the callback, not the model itself.
            0 -> {
                (p as (Any?) -> Unit)((q as SbpSubscriptionModel).id)
                Unit
            }
            1 -> {
                val b1 = p as IdentifierDelegateAdapter
                val model = q as IdentifierModel
                // Unlike most branches, the callback comes from the adapter and receives the whole
                // identifier model.
                b1.onClick.invoke(model)
                Unit
            }
            2 -> {
                (p as t7.n_2).i(q as r7.l_2, false)
                Unit
            }
            3 -> {
                val state = q as ClientDetailState.DetailState.TipState
                val function = p as (Any?) -> Unit
                val actionType = state.actionType
                // A tip without an action type sends no event, and the callback is not invoked at
                // all.
                if (actionType != null) {
                    function.invoke(ClientDetailEvent.TipActionClickEvent(actionType))
                }
                Unit
            }
            4 -> {
                val function = p as (Any?) -> Unit
                val type = (q as ClientDetailState.DetailState.SettingsState.SettingModel).type
                function.invoke(ClientDetailEvent.SettingClickEvent(type))
                Unit
            }
            5 -> {
                (p as (Any?) -> Unit)((q as TransactionInfoModel).id)
                Unit
            }
            // Returns whatever applyDefaultColor yields for the annotated string and the style's
            // subtitle color, instead of Unit.
            6 -> CustomBarLayout.applyDefaultColor(p as AnnotatedString, (q as DefaultViennaCustomBarSmallStyle).subtitleColor)
            7 -> {
                val function = p as (Any?) -> Unit
                val model = q as CategoryModel
                val categoryId = model.categoryId
                val name = model.name
                // Category id and name are bundled into a single OnCategoryClick event.
                function.invoke(QuabeBexEvent.OnCategoryClick(categoryId, name))
                Unit
            }
            8 -> {
                // Uses the same CategoryModel as tag 7, but here the target takes two arguments
                // and receives categoryId and name separately, with no event object.
                val function = p as (Any?, Any?) -> Unit
                val model = q as CategoryModel
                function.invoke(model.categoryId, model.name)
                Unit
            }
            9 -> {
                val content = q as CashbackOfferState.Content
                val function = p as (Any?) -> Unit
                val promoRulesPdfUrl = content.model.promoRulesPdfUrl
                // When the offer has no rules PDF URL nothing is sent; otherwise the URL value
                // itself is forwarded.
                if (promoRulesPdfUrl != null) {
                    function.invoke(promoRulesPdfUrl)
                }
                Unit
            }
            10 -> {
                val function = p as (Any?) -> Unit
                val name = (q as FeedbackChipModel).name
                function.invoke(FeedbackEvent.ChipClick(name))
                Unit
            }
            11 -> {
                val function = p as (Any?) -> Unit
                val title = (q as FeedbackState.Content).title
                function.invoke(FeedbackEvent.CommentClick(title))
                Unit
            }
            12 -> {
                val presenter = p as TellaRexPresenter
                val view = q as CommonPropositionDetailsView
                // Both lpc and gpc are checked before anything else runs, so a null in either
                // throws IllegalArgumentException and open is never called.
                val lpc = presenter.propositionEntity.lpc
                    ?: throw IllegalArgumentException("Required value was null.")
                val gpc = presenter.propositionEntity.gpc
                    ?: throw IllegalArgumentException("Required value was null.")
                // Debit card actions are opened before the chain below is assembled, so this call
                // has already happened even if that setup throws.
                presenter.openDebitCardActions.open(lpc, gpc)
                val mainScheduler: qo.l_2 = AndroidSchedulers.mainThread()
                val contentAdapter = CallbackAdapter(ComposeScreenContent(view, 5), 7)
                val handler1 = CallbackAdapter(TellaRexActionHandler(presenter, 1), 8)
                val handler2 = CallbackAdapter(TellaRexActionHandler(presenter, 2), 9)
                val callback = TellaRexCallback(presenter, 1)
                // The value built from the two handlers and the callback is the one later passed
                // to presenter.addDisposable.
                val consumers = zo.a_2(handler1, handler2, callback)
                // A NullPointerException is rethrown unchanged; any other Throwable is first
                // passed to j0.d_2.L and then rethrown as a NullPointerException whose cause is
                // the original, so only NullPointerException escapes this block.
                try {
                    val calculator = bp.o_2(2, consumers, contentAdapter)
                    val viewModel = zo.i_2(calculator, mainScheduler)
                    uo.d_2.complete(viewModel)
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    j0.d_2.L(e)
                    throw NullPointerException("subscribeActual failed").apply { initCause(e) }
                }
                // Reached only when the setup above did not throw.
                presenter.addDisposable(consumers)
                Unit
            }
            13 -> {
                (p as (Any?) -> Unit)((q as CloseReasonModel.ReasonModel).type)
                Unit
            }
            14 -> {
                val viewModel = p as SurveyTestingViewModel
                // A copy of the incoming state is wrapped as a successful result inside a
                // StateUpdate, and that update is handed to the view model.
                val copied = (q as SurveyQuestionsState).copy()
                val result = ResultHolder(Result.success(copied))
                val update = StateUpdate(result)
                val initialPosition = SurveyTestingViewModel.INITIAL_POSITION
                viewModel.updateState(update)
                Unit
            }
            15 -> {
                val focusRequester = p as h3.t_2
                val controller = q as SoftwareKeyboardController?
                h3.t_2.b(focusRequester)
                // A null keyboard controller is allowed and only skips this second call.
                controller?.b()
                Unit
            }
            16 -> {
                val function = p as (Any?) -> Unit
                val id = (q as BudgetCreateState.CategoryWithExpenses).id
                function.invoke(BudgetCreateEvent.CategoryClick(id))
                Unit
            }
            17 -> {
                val state = q as BudgetCreateState
                val function = p as (Any?) -> Unit
                // While the state is loading a tap is dropped, so no CreateBudgetClick event is
                // sent until loading ends.
                if (!state.isLoading) {
                    function.invoke(BudgetCreateEvent.CreateBudgetClick)
                }
                Unit
            }
            18 -> {
                val expenses = q as CategoryAmountState.CategoryWithExpenses
                val function = p as (Any?) -> Unit
                // toLong drops any fractional part, and the selection is collapsed at the end of
                // the text: a value of 1250.75 gives text "1250" with the cursor at 4, after the
                // last digit.
                val s = expenses.expenses.toLong().toString()
                val length = s.length
                val f1 = TextRange(length, length)
                function.invoke(TextFieldValue(s, f1))
                Unit
            }
            19 -> {
                val function = p as (Any?) -> Unit
                val id = (q as OtherCategoriesState.Content.CategoryWithExpenses).id
                function.invoke(OtherCategoriesEvent.CategoryClick(id))
                Unit
            }
            20 -> {
                // With a null target the payload is returned unchanged as the result.
                val delivery = p as u1.f1_2?
                var result = q as AnnotatedString?
                if (delivery != null) {
                    val callbacks = delivery.c
                    val text: AnnotatedString?
                    if (callbacks.isEmpty()) {
                        text = delivery.b_3
                    } else {
                        val handler = u1.n0_2(delivery.b_3)
                        val size = callbacks.size
                        // The size is read once before the loop, so the loop covers the callbacks
                        // present at entry.
                        for (i in 0 until size) {
                            (callbacks[i] as (Any?) -> Unit)(handler)
                        }
                        text = handler.b
                    }
                    // The chosen text is written back even when it is null; only a non-null text
                    // replaces the payload as the result.
                    delivery.b_3 = text
                    if (text != null) {
                        result = text
                    }
                }
                result
            }
            21 -> {
                val ranged = p as l4.f_2<*>
                val handler = q as UriHandler
                // Only two annotation kinds act: l4.v_2 opens its a value through the handler, and
                // l4.u_2 calls its listener if one is set. A null or any other annotation does
                // nothing.
                val annotation = ranged.a as l4.w_2?
                if (annotation is l4.v_2) {
                    try {
                        // An IllegalArgumentException from openUri is swallowed, so a bad link
                        // leaves the click with no effect instead of crashing.
                        handler.openUri(annotation.a)
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                } else if (annotation is l4.u_2) {
                    val listener = annotation.c
                    listener?.onClick(annotation)
                }
                Unit
            }
            22 -> {
                val function = p as (Any?) -> Unit
                val entity = q as FundOperationEntity
                // The whole fund operation entity travels inside the event, not just an id.
                function.invoke(FundOperationClickEvent(entity))
                Unit
            }
            23 -> {
                val switching = p as SwitchingRestApi
                val interceptor = q as MockInterceptor
                val restApi = switching.networkRestApi
                // Returns a new MockingRestApi built from the switching API's networkRestApi and
                // the interceptor, rather than Unit.
                MockingRestApi(restApi, interceptor)
            }
            24 -> {
                val function = p as (Any?) -> Unit
                val entity = q as FaqEntity
                // This branch and the next two form one pattern: each wraps its entity in the
                // matching JalmeRen click event.
                function.invoke(JalmeRenEvent.FaqClicked(entity))
                Unit
            }
            25 -> {
                val function = p as (Any?) -> Unit
                val entity = q as RiskEntity
                function.invoke(JalmeRenEvent.RiskClicked(entity))
                Unit
            }
            26 -> {
                val function = p as (Any?) -> Unit
                val entity = q as LegalInfoEntity
                function.invoke(JalmeRenEvent.LegalInfoClicked(entity))
                Unit
            }
            27 -> {
                val fragment = p as ChooseDeliveryFragment
                val state = q as MutableState<*>
                val viewModel = fragment.viewModel
                // The state is read when the click happens, so the index sent is its current
                // value, not one captured when this action was built; the value must be a Number
                // and is converted with toInt.
                val selectedIndex = (state.value as Number).toInt()
                viewModel.handleViewEvent(ChooseDeliveryClicked(selectedIndex))
                Unit
            }
            28 -> {
                (p as (Any?) -> Unit)(q as AddressEntity)
                Unit
            }
            else -> {
                // Serves every tag not matched above, wrapping the condition's type in a
                // ConditionClick event.
                val function = p as (Any?) -> Unit
                val type = (q as ConditionInfoModel).type
                function.invoke(CurrentConditionsEvent.ConditionClick(type))
                Unit
            }
        }
    }
}
