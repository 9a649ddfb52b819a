/*
 * Turns one bound receiver plus a fixed case index into a single-argument function, so one class
 * can serve as the callback for many unrelated targets. The secondary constructor fills in the
 * reference's owner, name and signature from the index through the companion lookups. invoke
 * switches on that same index to cast the receiver and the argument and call the matching member.
 * Cases 0, 8 and 10 start suspend API calls on the continuation passed as the argument, and cases
 * 2 through 7 render state into an IiaCloseFragment binding. The remaining cases forward events to
 * view models or push values into presenter models and suggestion lists. Because caseIndex is set
 * once at construction, each instance always takes the same branch.
 */
package bravitro.mock2

import accountpicker.AccountPickerState
import android.view.View
import app.approved.ZenveNiaViewModel
import app.belnolor.viewmodel.BelnoLorFormViewModel
import app.belnolor.viewmodel.BelnoLorRulesViewModel
import app.belnolor.viewmodel.LastDatePickerViewModel
import bankaccount.BankAccountModel
import valnodex.checks.ChecksViewModelBase
import app.sylefen.bindings.DispatchingClickListener
import app.oneclick.CreditCardFormPresenter
import app.otp.continuations.ContractInfoState
import app.otp.continuations.FeeInfoState
import iiaclose.VisibilityHidden
import iiaclose.VisibilityShown
import app.otp.continuations.VisibilityState
import iiacloseactions.IiaCloseClickAction
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.compose9.formatMoneyAmount
import app.lazy4.FentaRiaViewModel
import ru.telvoro.belnolor.presentation.model.lastdatepicker.LastDatePickerEvent
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesEvent
import ru.telvoro.belnolor.presentation.model.template.BelnoLorFormEvent
import ru.telvoro.valnovia.presentation.model.offer.FentaRiaViewEvent
import ru.telvoro.zalvinix.data.network.api.RestApi
import ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.close.IiaCloseFragment
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.EmployeePosition
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.view.oneclick.OneClickActualAddressView
import ru.telvoro.rmobile.view.oneclick.OneClickPassportView
import ru.telvoro.rmobile.view.oneclick.walkin.OneClickWalkinJobView
import ru.telvoro.valnodexV2.presentation.model.checks.ChecksEvent
import ru.telvoro.cytelix.presentation.model.zenvenia.ZenveNiaEvent
import ru.telvoro.uiext.getThemeDrawable
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import cylalia.R as CylaLiaR
import suggestadapter.SuggestionsAdapter
import uikit.R as UiKitR

/** Function reference that dispatches to one of several bound receivers, chosen by the case index. */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds a one-argument reference with flags 0, looking up the owner class, name and JVM
     * signature for caseIndex in the companion; the base class keeps the receiver, and invoke
     * reads it back.
     */
    constructor(receiver: Any?, caseIndex: Int) : this(
        1,
        receiver,
        ownerOf(caseIndex),
        nameOf(caseIndex),
        signatureOf(caseIndex),
        0,
        caseIndex
    )

    /**
     * Any index outside 0..28 falls through to FentaRiaViewModel. Each case casts receiver and p1
     * unchecked, so a mismatched pair throws ClassCastException at call time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Suspend calls run on the continuation passed in as the argument.
        0 -> suspend { (receiver as RestApi).getUnreadCount() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // Event-forwarding cases return whatever the target member returns, while the
        // view-updating blocks end in Unit.
        1 -> (receiver as ChecksViewModelBase).perform(p1 as ChecksEvent)
        2 -> {
            val state = p1 as ContractInfoState
            val fragment = receiver as IiaCloseFragment
            val contractInfo = fragment.binding.contractInfo
            val contractNameView = contractInfo.contractNameView
            val contractCostView = contractInfo.contractCostView
            contractNameView.text = state.name
            // Only a strictly positive cost is shown: a cost of 0 or a negative cost hides the
            // view, while a cost of 1500 shows it with the text from formatMoneyAmount.
            if (state.cost.bigDecimalAmount() > BigDecimal.ZERO) {
                contractCostView.show()
                contractCostView.text = formatMoneyAmount(state.cost)
            } else {
                contractCostView.hide()
            }
            Unit
        }
        3 -> {
            val state = p1 as AccountPickerState
            val fragment = receiver as IiaCloseFragment
            // requireContext throws IllegalStateException if the fragment is not attached, and the
            // context is needed to resolve the themed icon from state.iconRes.
            val context = fragment.requireContext()
            val icon = context.getThemeDrawable(state.iconRes)
            // The balance is converted to Double for BankAccountModel, and scale and currency are
            // passed through unchanged.
            val model = BankAccountModel(state.title, state.balance.toDouble(), state.scale, state.currency, icon)
            val selectable = state.isSelectable
            val accountPicker = fragment.binding.accountPicker
            // The dropdown arrow, clickability and focusability all follow isSelectable, so a
            // non-selectable account shows no arrow and does not take taps or focus.
            accountPicker.binding.dropdownImageView.setShownState(selectable)
            accountPicker.setIconBg(UiKitR.drawable.ui_bg_oval_primary)
            accountPicker.bind(model)
            accountPicker.isClickable = selectable
            accountPicker.isFocusable = selectable
            // A new listener built from this state and the fragment replaces the previous one on
            // every state.
            accountPicker.setOnClickListener(DispatchingClickListener(29, state, fragment))
            Unit
        }
        4 -> {
            val state = p1 as VisibilityState
            val selector = (receiver as IiaCloseFragment).binding.cellSelector
            when (state) {
                // VisibilityHidden is matched by equality and VisibilityShown by type; any other
                // VisibilityState leaves the selector unchanged.
                VisibilityHidden -> selector.visibility = View.GONE
                is VisibilityShown -> {
                    selector.visibility = View.VISIBLE
                    if (state.isChecked) {
                        // Only the selector at position 0 is checked or unchecked, mirroring
                        // state.isChecked.
                        selector.setCheckedSelector(0)
                    } else {
                        selector.uncheckSelector(0)
                    }
                }
            }
            Unit
        }
        5 -> {
            val state = p1 as FeeInfoState
            val fragment = receiver as IiaCloseFragment
            val managementFee = state.managementFee
            val resourceManager = state.resourceManager
            val additionalFee = state.additionalFee
            fragment.binding.feeInfo.setTitle(
                if (additionalFee != null) {
                    resourceManager.getString(
                        CylaLiaR.string.rcstrategyoperations_iia_close_full_fee,
                        managementFee,
                        additionalFee
                    )
                } else {
                    resourceManager.getString(
                        CylaLiaR.string.rcstrategyoperations_iia_close_only_management_fee,
                        managementFee
                    )
                }
            )
            // The click handler is reattached each time a fee state arrives, using the fragment
            // with action index 1.
            fragment.binding.feeInfo.setOnClickHandler(IiaCloseClickAction(fragment, 1))
            Unit
        }
        6 -> {
            val fragment = receiver as IiaCloseFragment
            fragment.binding.tips.setTipsText(p1 as String)
            // The tips view is made visible after its text is set, and this case never hides it
            // again.
            fragment.binding.tips.visibility = View.VISIBLE
            Unit
        }
        7 -> {
            val isLoading = p1 as Boolean
            val fragment = receiver as IiaCloseFragment
            // True shows the disabler container and puts the close button into its loading state;
            // false reverses both.
            fragment.binding.disablerContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
            fragment.binding.closeButton.setLoading(isLoading)
            Unit
        }
        // startCoroutineUninterceptedOrReturn returns the result directly when the call finishes
        // without suspending, or COROUTINE_SUSPENDED when the result will arrive later through the
        // continuation in p1.
        8 -> suspend { (receiver as ru.telvoro.authentication.data.network.api.RestApi).getRemoteConfigs() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        9 -> (receiver as ZenveNiaViewModel).perform(p1 as ZenveNiaEvent)
        10 -> suspend { (receiver as ru.telvoro.authsettings.data.network.api.RestApi).getCardsWithAuthState() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // Cases 11 to 13 forward view events through onViewEvent rather than perform.
        11 -> (receiver as BelnoLorRulesViewModel).onViewEvent((p1 as BelnoLorRulesEvent))
        12 -> (receiver as LastDatePickerViewModel).onViewEvent((p1 as LastDatePickerEvent))
        13 -> (receiver as BelnoLorFormViewModel).onViewEvent((p1 as BelnoLorFormEvent))
        // From here, presenter cases emit the argument into model streams with onNext; a null
        // argument fails the cast to the non-null type before anything is emitted.
        14 -> (receiver as CreditCardFormPresenter).actualAddressModel.addressQuery.onNext((p1 as String))
        15 -> (receiver as CreditCardFormPresenter).actualAddressModel.selectedAddress.onNext((p1 as Address))
        // The cast to List<Nothing> is unchecked, so elements are not type-checked here; the
        // adapter receives the list as given.
        16 -> (receiver as OneClickActualAddressView).suggestionsAdapter.setSuggestions((p1 as List<Nothing>))
        17 -> (receiver as OneClickWalkinJobView).binding.jobCompanyView.companySuggestionsAdapter
            .setSuggestions((p1 as List<Nothing>))
        18 -> {
            val positionSuggestions = (receiver as OneClickWalkinJobView).binding.jobCompanyView.positionSuggestions
            val items = positionSuggestions.items
            // The list is cleared before addAll so its contents are replaced rather than appended;
            // an empty argument leaves the suggestions empty before the adapter is notified.
            items.clear()
            items.addAll((p1 as List<Nothing>))
            positionSuggestions.adapter.notifyDataSetChanged()
            Unit
        }
        19 -> {
            val addressSuggestions = (receiver as OneClickWalkinJobView).binding.jobCompanyView.addressSuggestions
            val items = addressSuggestions.items
            items.clear()
            items.addAll((p1 as List<Nothing>))
            // Unlike case 18, the adapter is cast as nullable, so notification is skipped when no
            // adapter is set.
            val adapter = addressSuggestions.adapter as SuggestionsAdapter?
            adapter?.notifyDataSetChanged()
            Unit
        }
        20 -> (receiver as CreditCardFormPresenter).jobModel.companyQuery.onNext((p1 as String))
        21 -> {
            val organization = p1 as Organization
            val jobModel = (receiver as CreditCardFormPresenter).jobModel
            // The selected organization is emitted first, then its current address value goes into
            // companyAddress, so one selection updates both streams.
            jobModel.selectedOrganization.onNext(organization)
            jobModel.companyAddress.onNext(organization.address.value)
            Unit
        }
        22 -> (receiver as CreditCardFormPresenter).jobModel.positionQuery.onNext((p1 as String))
        23 -> (receiver as CreditCardFormPresenter).jobModel.selectedPosition.onNext((p1 as EmployeePosition))
        24 -> (receiver as CreditCardFormPresenter).jobModel.jobAddressQuery.onNext((p1 as String))
        25 -> (receiver as CreditCardFormPresenter).jobModel.selectedJobAddress.onNext((p1 as Address))
        26 -> (receiver as CreditCardFormPresenter).passportModel.registrationAddressQuery.onNext((p1 as String))
        27 -> (receiver as CreditCardFormPresenter).passportModel.selectedRegistrationAddress.onNext((p1 as Address))
        28 -> (receiver as OneClickPassportView).suggestionsAdapter.setSuggestions((p1 as List<Nothing>))
        else -> (receiver as FentaRiaViewModel).perform(p1 as FentaRiaViewEvent)
    }

    /**
     * These lookups are used only by the secondary constructor, and each maps the case index to
     * one piece of the reference's reflective data.
     */
    private companion object {
        /**
         * Only cases 8 and 10 own a different RestApi class. All other indices report the
         * zalvinix RestApi.
         */
        private fun ownerOf(caseIndex: Int): Class<*> =
            when (caseIndex) {
                8 -> ru.telvoro.authentication.data.network.api.RestApi::class.java
                10 -> ru.telvoro.authsettings.data.network.api.RestApi::class.java
                else -> RestApi::class.java
            }

        /**
         * The name for an index must match the owner class that ownerOf picks for the same index.
         */
        private fun nameOf(caseIndex: Int): String =
            when (caseIndex) {
                8 -> "getRemoteConfigs"
                10 -> "getCardsWithAuthState"
                else -> "getUnreadCount"
            }

        private fun signatureOf(caseIndex: Int): String =
            when (caseIndex) {
                // Each signature takes a Continuation and returns Object, which is the JVM form of
                // a suspend function with no other parameters.
                8 -> "getRemoteConfigs(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                10 -> "getCardsWithAuthState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                else -> "getUnreadCount(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            }
    }
}
