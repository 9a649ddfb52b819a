/*
 * Packs one of many click reactions into a single zero-argument function object. p_kind picks the
 * branch, and p_target and p_payload carry the receiver and the data that the branch casts them
 * to. In most branches invoke builds a screen event from the payload and hands it to the target
 * lambda. Other branches write Compose state, call a fragment's view model or router, or navigate.
 * Most kinds return Unit, but kind 7 returns a CallbackSet and kind 2 returns a Boolean, so each
 * kind must be built with a target and payload of exactly the types its branch casts to.
 */
package app.valvovik.ui

import android.view.View
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.accountdetails.AccountActionClicked
import app.accountdetails.AccountActionItem
import app.callbacks.lambda.BoundCallback
import app.callbacks.model.CallbackSet
import app.callbacks.ui.CallbackOwner
import app.callbacks.ui.CallbackSource
import app.carddetails.CardActionClicked
import app.carddetails.CardActionItem
import app.calviria.navigation.CalviRiaCoordinator
import app.calviria.route.ViewResultRoute
import app.items.ItemClicked
import app.items.ItemModel
import app.navbar.NavBarState
import app.prefill.PrefillNeededChanged
import app.prefill.PrefillScreenState
import app.scroll.NavBarScrollBehavior
import kotlin.jvm.internal.Ref
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleCalculatorEvent
import ru.telvoro.syridor.presentation.model.LoanAppUpSaleSquircleModel
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonEvent
import ru.telvoro.syridor.presentation.model.LoanCancellationReasonState
import ru.telvoro.meldalia.domain.entity.GroupReplenishmentsEntity
import ru.telvoro.meldalia.presentation.model.MeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.ReplenishmentModel
import ru.telvoro.meldalia.presentation.model.group.GroupMeldaLiaEvent
import ru.telvoro.meldalia.presentation.model.products.ProductsEvent
import ru.telvoro.meldalia.presentation.model.products.ProductsState
import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioEvent
import ru.telvoro.valnovia.presentation.model.belririo.BelriRioState
import ru.telvoro.mirelix.presentation.model.mirelix.MireLixEvent
import ru.telvoro.mirelix.presentation.model.mirelix.LimitItem
import ru.telvoro.mirelix.presentation.model.mirelix.OperationModel
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.ccdetails.domain.entity.CardActionEntity
import ru.telvoro.dalvaro.presentation.model.ObviRenMainScreenEvent
import ru.telvoro.dalvaro.presentation.navigation.Route
import ru.telvoro.finpicker.presentation.model.FinPickerEvent
import ru.telvoro.finpicker.presentation.model.FinPickerState
import ru.telvoro.finpicker.presentation.model.solrora.SolroRaState
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.model.ocr.OcrEvent
import ru.telvoro.teldedex.presentation.model.ocr.OcrScreenState
import ru.telvoro.teldedex.presentation.navigation.Router
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.teldedex.presentation.ui.fragment.PersonalDataEditingFragment
import ru.telvoro.teldedex.presentation.ui.fragment.ProofIncomeFragment
import ru.telvoro.calvaro.presentation.model.IiaGarneNixDetailsEvent
import ru.telvoro.calvaro.presentation.model.IiaGarneNixInfoModel
import ru.telvoro.norvitro.presentation.model.TemplateModel
import ru.telvoro.cytelix.presentation.model.main.CyteLixEvent
import ru.telvoro.cytelix.presentation.model.main.CyteLixState
import ru.telvoro.welcome.presentation.model.TariffAndConditionsModel

/**
 * The three fields are read-only JVM fields, so an instance runs the same branch on the same
 * objects every time it is invoked. State inside those objects, such as an ObjectRef element or a
 * MutableState value, is still read fresh at each call.
 */
class ClickCallback(
    @JvmField val p_kind: Int,
    @JvmField val p_target: Any?,
    @JvmField val p_payload: Any?,
) : Function0<Any?> {

    /**
     * Builds the kind 11 card-action callback with the argument order swapped: onEvent becomes the
     * target and the item becomes the payload.
     */
    constructor(item: CardActionItem, onEvent: Function1<*, *>) : this(11, onEvent, item)

    /**
     * Casts to function types check only that the target is a function of that arity, because
     * parameter types are erased. A lambda with the wrong parameter type fails only inside the
     * call, while a payload of the wrong class throws ClassCastException at its cast.
     */
    override fun invoke(): Any? {
        // Kinds 0 through 28 each have their own branch. Any other value falls to the final
        // branch, which reads the payload as a term model and sends its month count to the target.
        return when (p_kind) {
            5 -> (p_target as (Any) -> Unit)(MeldaLiaEvent.OnReplenishmentStateClick(p_payload as ReplenishmentModel))
            1 -> (p_target as (Any) -> Unit)(LoanAppUpSaleCalculatorEvent.ConditionItemClicked((p_payload as LoanAppUpSaleSquircleModel).itemType))
            // Kind 10 builds no event; it passes the PDF link and the title resource as two
            // separate arguments to a two-argument target.
            10 -> (p_target as (Any?, Any?) -> Unit)((p_payload as TariffAndConditionsModel).pdfLink, (p_payload).titleRes)
            0 -> (p_target as (Any) -> Unit)((p_payload as LoanCancellationReasonState.Content.ReasonModel).let { reason -> LoanCancellationReasonEvent.ReasonClicked(reason) })
            23 -> (p_target as (Any) -> Unit)((p_payload as LimitItem.NotActivatedLimitItem).let { item -> MireLixEvent.SetLimitClick(item.operationCode, item.period) })
            12 -> {
                // Kinds 12 and 15 behave alike on different fragments. The card type fixed when
                // the callback was built decides which how-it-works event reaches the fragment's
                // view model.
                val type = p_target as OcrCardType
                (p_payload as OcrFragment).let { ocrFragment ->
                    when (type) {
                        OcrCardType.NDFL -> ocrFragment.viewModel.perform(OcrEvent.HowItWorksNdflClicked)
                        OcrCardType.IXBERIX -> ocrFragment.viewModel.perform(OcrEvent.HowItWorksIxberixClicked)
                    }
                }
                Unit
            }
            4 -> (p_target as (Any) -> Unit)((p_payload as GroupReplenishmentsEntity.ReplenishmentGroupEntity).let { entity -> GroupMeldaLiaEvent.ReplenishmentGroupClick(entity) })
            24 -> (p_target as (Any) -> Unit)((p_payload as LimitItem.BlockedLimitItem).let { item -> MireLixEvent.UnblockOperationClick(item.usageId, item.usageCode) })
            // Closing happens in this order: the visibility state becomes CLOSED first, then the
            // transition state's target is set to false.
            28 -> {
                (p_payload as MutableState<MeldeRixVisibilityState>).value = MeldeRixVisibilityState.CLOSED
                (p_target as MutableTransitionState<Boolean>).targetState = false
                Unit
            }
            27 -> (p_target as (Any) -> Unit)((p_payload as ProductsState.Product).let { product -> ProductsEvent.ProductClick(product) })
            // The view is taken from the ObjectRef when the callback runs, not when it is built,
            // so a view assigned to element later is the one that gets bound.
            13 -> (p_target as PersonalDataEditingFragment).torreTecActions.bind((p_payload as Ref.ObjectRef<View>).element)
            // Kind 7 performs no action and returns a new CallbackSet of three bound callbacks.
            // The first and third are bound to the target owner and the second to the payload
            // source.
            7 -> (p_target as CallbackOwner).let { owner ->
                CallbackSet(
                    BoundCallback(owner, 13),
                    BoundCallback(p_payload as CallbackSource, 14),
                    BoundCallback(owner, 15)
                )
            }
            18 -> (p_target as (Any) -> Unit)(p_payload as TemplateModel.TemplateItemModel)
            // When the card item has no action, no event is sent and the click is ignored.
            11 -> {
                val action: CardActionEntity? = (p_payload as CardActionItem).action
                if (action != null) {
                    (p_target as (Any) -> Unit)(CardActionClicked(action))
                }
                Unit
            }
            17 -> (p_target as (Any) -> Unit)(ItemClicked((p_payload as ItemModel).sid))
            19 -> {
                val index = p_target as MutableIntState
                val values = p_payload as Array<*>
                // Advances the index and wraps past the end. With three values an index of 2
                // becomes (2 + 1) % 3 = 0. An empty array makes the remainder divide by zero and
                // throws ArithmeticException.
                index.intValue = (index.intValue + 1) % values.size
                Unit
            }
            3 -> (p_target as (Any) -> Unit)((p_payload as BeltaTixState.Error).event)
            25 -> (p_target as (Any) -> Unit)((p_payload as OperationModel).let { operation -> MireLixEvent.BlockOperationClick(operation.usageCode) })
            26 -> (p_target as (Any) -> Unit)((p_payload as CyteLixState.UserDefenderState.AwaitingApproval).let { approval -> CyteLixEvent.CancelRequestClickEvent(approval.user) })
            // Sends the inverse of the current flag, so each click toggles it. A state with
            // isPrefillNeeded true produces PrefillNeededChanged(false).
            21 -> (p_target as (Any) -> Unit)(PrefillNeededChanged(!((p_payload as State<*>).value as PrefillScreenState).isPrefillNeeded))
            22 -> (p_target as (Any) -> Unit)((p_payload as Route.TestFeatureType).let { type -> ObviRenMainScreenEvent.ItemClick(type) })
            15 -> {
                val type = p_target as OcrCardType
                (p_payload as ProofIncomeFragment).let { proofIncomeFragment ->
                    when (type) {
                        OcrCardType.NDFL -> proofIncomeFragment.viewModel.perform(OcrEvent.HowItWorksNdflClicked)
                        OcrCardType.IXBERIX -> proofIncomeFragment.viewModel.perform(OcrEvent.HowItWorksIxberixClicked)
                    }
                }
                Unit
            }
            // The item is passed twice: its action becomes the event's action, and the item itself
            // supplies the title that the helper copies for payment actions.
            9 -> (p_target as (Any) -> Unit)(toAccountActionEvent((p_payload as AccountActionItem).action, p_payload))
            20 -> (p_target as (Any) -> Unit)((p_payload as IiaGarneNixInfoModel).let { model -> IiaGarneNixDetailsEvent.InfoBlockClick(model) })
            // Kind 2 returns a Boolean instead of acting. It is true only when the target is a
            // BeltaTixState.Data and the nav bar offset is zero or more. Any other target,
            // including null, gives false without the payload ever being cast.
            2 -> p_target is BeltaTixState.Data && ((p_payload as NavBarScrollBehavior).state as NavBarState).offset >= 0.0f
            6 -> (p_target as (Any) -> Unit)((p_payload as FinPickerState.ProductState.Content.AcceptOfferButtonModel).let { model -> FinPickerEvent.AcceptOfferButtonClicked(model.deeplink) })
            8 -> (p_target as (Any) -> Unit)((p_payload as BelriRioState.BelriRioUiModel).let { model -> BelriRioEvent.OnBelriRioSelected(model.name) })
            // Success states send NextEvent first and then navigate back. Ixberix failure states
            // open the NDFL screen instead. All other states do nothing.
            14 -> {
                (p_target as ProofIncomeFragment).let { proofIncomeFragment ->
                    when (p_payload as OcrScreenState.OcrRightsState) {
                        OcrScreenState.OcrRightsState.SUCCESS_IXBERIX_PROOF_INCOME,
                        OcrScreenState.OcrRightsState.SUCCESS_NDFL_INCOME_PROOF -> {
                            proofIncomeFragment.viewModel.perform(OcrEvent.NextEvent)
                            (proofIncomeFragment.router.value as Router).back()
                        }
                        OcrScreenState.OcrRightsState.NO_PERMISSIONS_IXBERIX_PROOF_INCOME,
                        OcrScreenState.OcrRightsState.NO_ACCESS_IXBERIX_PROOF_INCOME,
                        OcrScreenState.OcrRightsState.UNKNOWN_ERROR_IXBERIX_PROOF_INCOME -> proofIncomeFragment.viewModel.perform(OcrEvent.OpenNdflScreen)
                        else -> Unit
                    }
                }
                Unit
            }
            // The payload string becomes the ViewResultRoute argument, and the coordinator's
            // navigator receives that route with false as its second argument.
            16 -> {
                (p_target as CalviRiaCoordinator).navigator.navigate(ViewResultRoute(p_payload as String), false)
                Unit
            }
            else -> (p_target as (Any) -> Unit)((p_payload as SolroRaState.TermModel).monthsCount)
        }
    }

    // A payment action is rebuilt with the title of the item's own action.
    private fun toAccountActionEvent(action: AccountActionEntity?, item: AccountActionItem): AccountActionClicked = when (action) {
        is AccountActionEntity.OpenPaymentByType -> AccountActionClicked(
            AccountActionEntity.OpenPaymentByType(
                action.operationId,
                (item.action as AccountActionEntity.OpenPaymentByType).title
            )
        )
        else -> AccountActionClicked(action)
    }
}
