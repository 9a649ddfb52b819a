/*
 * Runs many different one-argument callbacks through a single class, so each callback is one
 * instance holding a captured object and a fixed selector integer. invoke picks a branch by that
 * selector, casts the captured object and the incoming argument to the types that branch expects,
 * and calls into the code it names. Branches 0 to 14, except 10, build store executors from a
 * factory and a CoroutineExecutorFactory. The remaining branches forward UI events to fragments or
 * view models, set semantics, launch an activity, or copy a state object. Because the selector is
 * set at construction, a given instance always takes the same branch.
 */
package ru.telvoro.brivilix3.presentation.chat.store

import androidx.compose.ui.autofill.FillableData
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import dordalio.event.IdentifierTypeSelectedEvent
import dordalio.event.SuccessCloseEvent
import app.torlemex.ContactsBanksViewModel
import app.compose.SemanticsKeys
import app.compose7.AnimationHolder
import ru.telvoro.torterix.presentation.navigation.TransactionDetails
import app.branezo.Transactions2
import app.funddetails.ViewEventBase
import app.opendeposit.details.OpenDepositConfigViewModel
import app.sort.SemanticsHelper
import app.switchui.toSwitchState
import helpers.AppHelpers
import qualanor.delegates.SliderItemDelegate
import featuredi.FeatureComponentHolder
import zenmetix.CoroutineExecutorFactory
import transfer3.TransferClickEvent
import ru.telvoro.dordalio.presentation.model.IdentifierModel
import ru.telvoro.dordalio.presentation.ui.fragment.IdentifierTypeNewSelectionFragment
import ru.telvoro.dordalio.presentation.ui.fragment.SuccessFragment
import ru.telvoro.ixtario.presentation.model.IxtaRioErrorItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoAppbarItem
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactory
import ru.telvoro.brivilix3.presentation.chats.store.ChatsSessionStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactory
import ru.telvoro.brivilix3.presentation.chats.store.ChatsStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactory
import ru.telvoro.brivilix3.presentation.chats.store.ChatsTabsStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryHistoryStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryMessagingStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactory
import ru.telvoro.brivilix3.presentation.delivery.store.DeliveryTextInputStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactory
import ru.telvoro.brivilix3.presentation.outbound.store.OutboundDetailsStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumHistoryStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumTextInputStoreFactoryCreate1
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactory
import ru.telvoro.brivilix3.presentation.premium.store.PremiumWebSocketStoreFactoryCreate1
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.exception.InvalidDataException
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontState
import ru.telvoro.me2me.presentation.ui.fragment.Me2MeFragment
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState
import ru.telvoro.sybeza.domain.entity.SecuredLoanInfoEntity
import ru.telvoro.sybeza.presentation.model.securedloan.howtoorderreport.HowToOrderReportState
import ru.telvoro.torravan.presentation.ui.fund.details.documents.FundDocumentsFragment
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsEvent
import ru.telvoro.dorlevan.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.dorlevan.presentation.ui.fragment.StatementC2CParamsFragment
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

/**
 * One [Function1] shared by many callbacks: [arity] selects the callback, [target] is the value it captured.
 */
class CallbackDispatcher(
    @JvmField
    val target: Any?,
    @JvmField
    val arity: Int
) : Function1<Any?, Any?> {
    /**
     * Each branch casts before doing anything, so a value of the wrong type throws
     * ClassCastException. Branches that cast with a non-null type fail on null, while those
     * casting to a nullable type pass null on to the called code. The return value is Unit, a
     * Boolean, or whatever the called code produces, depending on the branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                // All executor branches pass target and p1 through unchanged to the static
                // buildExecutor of the matching Create1 holder and return its result, so either
                // value may be null here.
                return InitChatStoreFactoryCreate1.buildExecutor(
                    target as InitChatStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            1 -> {
                return SearchStoreFactoryCreate1.buildExecutor(
                    target as SearchStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            2 -> {
                return TextInputStoreFactoryCreate1.buildExecutor(
                    target as TextInputStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            3 -> {
                return WebSocketStoreFactoryCreate1.buildExecutor(
                    target as WebSocketStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            4 -> {
                return ChatsSessionStoreFactoryCreate1.buildExecutor(
                    target as ChatsSessionStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            5 -> {
                return ChatsStoreFactoryCreate1.buildExecutor(
                    target as ChatsStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            6 -> {
                return ChatsTabsStoreFactoryCreate1.buildExecutor(
                    target as ChatsTabsStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            7 -> {
                return DeliveryHistoryStoreFactoryCreate1.buildExecutor(
                    target as DeliveryHistoryStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            8 -> {
                return DeliveryMessagingStoreFactoryCreate1.buildExecutor(
                    target as DeliveryMessagingStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            9 -> {
                return DeliveryTextInputStoreFactoryCreate1.buildExecutor(
                    target as DeliveryTextInputStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            10 -> {
                // The one branch below 15 that builds no executor: p1 is taken as a nullable
                // String and handed to the fragment's static onTextSelected together with the
                // fragment.
                return OperatorScreenFragment.onTextSelected(target as OperatorScreenFragment?, p1 as String?)
            }

            11 -> {
                return OutboundDetailsStoreFactoryCreate1.buildExecutor(
                    target as OutboundDetailsStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            12 -> {
                return PremiumHistoryStoreFactoryCreate1.buildExecutor(
                    target as PremiumHistoryStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            13 -> {
                return PremiumTextInputStoreFactoryCreate1.buildExecutor(
                    target as PremiumTextInputStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            14 -> {
                return PremiumWebSocketStoreFactoryCreate1.buildExecutor(
                    target as PremiumWebSocketStoreFactory?,
                    p1 as CoroutineExecutorFactory?
                )
            }

            15 -> {
                // p1 is ignored. The delegate's stored onClick lambda runs with no argument and
                // Unit is returned.
                val delegate = target as SliderItemDelegate
                delegate.onClick.invoke()
                return Unit
            }

            16 -> {
                val fragment = target as Me2MeFragment
                // The event carries the opposite of the switch's current checked state, read from
                // the binding at call time. For example, a switch showing checked true sends an
                // event with false. p1 is ignored.
                fragment.viewModel.sendEvent(TransferClickEvent(!fragment.binding().content.switchItem.checked))
                return Unit
            }

            17 -> {
                val fragment = target as BrokerW8AutoInfoFragment
                // Replaces whatever the adapter held with exactly two items, the app bar item
                // followed by the error item. p1 is ignored.
                fragment.adapter.setItems(
                    listOf<DelegateAdapter.ItemType>(W8AutoAppbarItem, IxtaRioErrorItem)
                )
                return Unit
            }

            18 -> {
                val transactions = target as Transactions2
                // The component is fetched from FeatureComponentHolder on every call, and the view
                // model it returns for these params is the branch's result. Whether that is a
                // fresh instance is decided by the component.
                return FeatureComponentHolder.component().transactionsViewModel(transactions.params)
            }

            19 -> {
                val details = target as TransactionDetails
                // Same lookup as the branch above, but both the transaction and the params from
                // the captured details object are passed on.
                return FeatureComponentHolder.component()
                    .transactionDetailsViewModel(details.transaction, details.params)
            }

            20 -> {
                val fragment = target as FundDocumentsFragment
                val event = p1 as ViewEventBase
                // Forwards the view event unchanged to the fragment's view model. p1 must be a
                // non-null ViewEventBase.
                fragment.viewModel.onEvent(event)
                return Unit
            }

            21 -> {
                val content = target as BelneRixStorefrontState.Content
                val receiver = p1 as SemanticsPropertyReceiver
                // The item count is the size of the products list at the moment of the call. For
                // example, a content state with three products sets a count of 3 on the receiver.
                SemanticsHelper.setItemCount(content.products.size, receiver)
                return Unit
            }

            22 -> {
                val receiver = target as SemanticsPropertyReceiver?
                var filled = true
                // Returns true only when the fillable data yields a value and the toggle state has
                // been set. When a() returns null, nothing is set on the receiver and false is
                // returned. Here the receiver, not the data, may be null.
                val value = (p1 as FillableData).a()
                if (value != null) {
                    SemanticsKeys.setToggleState(receiver, value.toSwitchState())
                } else {
                    filled = false
                }
                return filled
            }

            23 -> {
                val fragment = target as IdentifierTypeNewSelectionFragment
                val model = p1 as IdentifierModel
                // A model flagged as exceeded is ignored completely: no event is sent and no
                // activity is started, yet Unit is still returned.
                if (!model.isExceeded) {
                    fragment.viewModel.onEvent(IdentifierTypeSelectedEvent)
                    val activity = fragment.requireActivity()
                    val context = fragment.requireContext()
                    val businessModel = ru.telvoro.businessmodel.accruals.IdentifierModel(
                        model.type,
                        model.isExceeded
                    )
                    val bundle = fragment.requireArguments()
                    // The selection event has already been sent at this point. A missing
                    // entryPoint argument, or one that is not a String, therefore throws
                    // IllegalArgumentException after the view model has been notified.
                    val entryPoint = bundle.get("entryPoint") as? String
                        ?: throw IllegalArgumentException("No value found by key: entryPoint. Check argument KEY and value type")
                    // Started from the hosting activity rather than the fragment, so the result
                    // arrives at the activity with request code 1000.
                    activity.startActivityForResult(
                        AppHelpers.createAddIdentifierIntent(context, businessModel, entryPoint),
                        1000
                    )
                }
                return Unit
            }

            24 -> {
                val fragment = target as SuccessFragment
                // p1 is ignored. Every call sends the same close event to the view model.
                fragment.viewModel.onEvent(SuccessCloseEvent)
                return Unit
            }

            25 -> {
                val fragment = target as PeriodPickerFragment
                val state = p1 as AnimationHolder
                // Closing the picker once its sheet collapses
                if (state == AnimationHolder.Collapsed) {
                    fragment.router.back()
                }
                // The callback returns true whatever the state is. Only the collapsed state
                // triggers the router's back step.
                return true
            }

            26 -> {
                val fragment = target as StatementC2CParamsFragment
                val checked = p1 as Boolean
                // p1 must be a non-null Boolean, and it is wrapped as is into the full-number
                // check event.
                fragment.viewModel.onEvent(StatementC2CParamsEvent.FullNumberCheckClickEvent(checked))
                return Unit
            }

            27 -> {
                val viewModel = target as OpenDepositConfigViewModel
                val error = p1 as RmException
                // Only an InvalidDataException first sends an error message built from its
                // errorMessage. Both paths then post StateError, and the branch returns true
                // either way.
                if (error is InvalidDataException) {
                    viewModel.messageEvent.send(
                        MessageBundle.Builder.error().setMessageString(error.errorMessage).build()
                    )
                    viewModel.state().post(OpenDepositConfigState.StateError)
                } else {
                    viewModel.state().post(OpenDepositConfigState.StateError)
                }
                return true
            }

            28 -> {
                val viewModel = target as ContactsBanksViewModel
                val event = p1 as ContactsBanksFlowEvent.BanksEvent
                // Hands the banks event straight to the view model. p1 must be a non-null
                // BanksEvent.
                viewModel.onBanksEvent(event)
                return Unit
            }

            else -> {
                // Covers every selector outside 0 to 28, negatives included. The state's copy is
                // called with false as its first argument and the possibly null pledge entity as
                // its second. The copy is returned, and the original state object is left
                // untouched.
                val entity = target as SecuredLoanInfoEntity.PledgeEntity?
                return (p1 as HowToOrderReportState).copy(false, entity)
            }
        }
    }
}
