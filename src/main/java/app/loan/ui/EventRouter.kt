/*
 * Routes one call to one of many receivers, chosen by a fixed integer code. An EventRouter pairs
 * an untyped receiver with a kind, and each invoke casts the receiver and argument to the types
 * that kind expects. For screen kinds the event goes to the view model's handler and the call
 * returns Unit. Network kinds ignore the argument and return whatever the API method returns.
 */
package app.loan.ui

import app.torlemex.ContactsBanksFlowViewModel
import app.continuations.TransactionListViewModel
import app.stories.state.StoriesViewModel
import app.subscription.mapping3.GalroDexOfferViewModel
import zennelio.presenter.HistoryDetailsPresenter
import pridavex.presentation.PridaVexSettingsViewModel
import pridavex.presentation.PridaVexViewModel
import pridavex.presentation.ChooseAccountViewModel
import pridavex.presentation.ThirdPersonConfirmViewModel
import pridavex.presentation.ThirdPersonLinkedLoanViewModel
import pridavex.ThirdPersonLinkedValmeZaViewModel
import app.ixtario.w8auto.BrokerW8AutoInfoModel
import notificationspermission.presentation.NotificationsPermissionViewModel
import quickactions.QuickActionsViewModel
import transactionhistory.TransactionHistoryViewModel
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsEvent
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoAppbarItem
import ru.telvoro.ixtario.presentation.ui.fragment.w8auto.BrokerW8AutoInfoFragment
import ru.telvoro.creditproductsstorefront.presentation.model.BelneRixStorefrontEvent
import renbevel.BelneRixStorefrontViewModel
import ru.telvoro.mirovan.data.network.api.LdpApi
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexSettingsEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonChooseAccountEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedLoanEvent
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonLinkedValmeZaEvent
import ru.telvoro.teldara.data.network.api.RestApi
import ru.telvoro.quickactions.presentation.model.QuickActionsEvent
import ru.telvoro.stories.presentation.viewmodel.stories.StoryEvent
import ru.telvoro.galrodex.presentation.model.GalroDexOfferViewEvent
import ru.telvoro.dorlevan.presentation.model.transactionhistory.TransactionHistoryEvent
import ru.telvoro.dorlevan.presentation.model.transactionlist.TransactionListEvent
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.ContactsBanksFlowEvent

/**
 * receiver and kind must be created as a matching pair, because nothing checks that they agree
 * until invoke runs; a mismatch fails at the cast with a ClassCastException.
 */
class EventRouter(val receiver: Any, val kind: Int) {
    /**
     * event is ignored for kinds 7–12, 14, 27 and the else branch, so null is fine there; for
     * handler kinds a null event fails at the non-null cast.
     */
    suspend operator fun invoke(event: Any?): Any? = when (kind) {
        // Kinds 0 and 1 do the same thing, so either code may be used to send PridaVexEvent to
        // this view model.
        0 -> { (receiver as PridaVexViewModel).perform(event as PridaVexEvent); Unit }
        1 -> { (receiver as PridaVexViewModel).perform(event as PridaVexEvent); Unit }
        2 -> { (receiver as PridaVexSettingsViewModel).handleSettingsEvent(event as PridaVexSettingsEvent); Unit }
        3 -> { (receiver as ChooseAccountViewModel).perform(event as ThirdPersonChooseAccountEvent); Unit }
        4 -> { (receiver as ThirdPersonConfirmViewModel).onViewEvent(event as ThirdPersonConfirmEvent); Unit }
        5 -> { (receiver as ThirdPersonLinkedValmeZaViewModel).perform(event as ThirdPersonLinkedValmeZaEvent); Unit }
        6 -> { (receiver as ThirdPersonLinkedLoanViewModel).handleThirdPersonEvent(event as ThirdPersonLinkedLoanEvent); Unit }
        // API kinds return the call's own result rather than Unit, so callers must know which kind
        // they built to use the returned value.
        7 -> (receiver as RestApi).getBanner()
        8 -> (receiver as RestApi).getTeldaRa()
        9 -> (receiver as RestApi).getUpgrade()
        // This RestApi is a different type from the imported one used by kinds 7–9, so it is named
        // by its full package.
        10 -> (receiver as ru.telvoro.telbetec.data.network.api.RestApi).requestLounge()
        11 -> (receiver as ru.telvoro.telbetec.data.network.api.RestApi).requestLoungeLimitRules()
        12 -> (receiver as ru.telvoro.telbetec.data.network.api.RestApi).requestTransactions()
        13 -> { (receiver as HistoryDetailsPresenter).perform(event as HistoryDetailsEvent); Unit }
        14 -> (receiver as LdpApi).getValmeZaV2()
        15 -> { (receiver as StoriesViewModel).handleEvent(event as StoryEvent); Unit }
        16 -> { (receiver as QuickActionsViewModel).handleEvent(event as QuickActionsEvent); Unit }
        17 -> { (receiver as GalroDexOfferViewModel).handleEvent(event as GalroDexOfferViewEvent); Unit }
        // Kind 18 runs the other way round: the argument is a model and the receiver is a
        // fragment, whose adapter gets one list built from the model's fields.
        18 -> { val m = event as BrokerW8AutoInfoModel
            val fragment = receiver as BrokerW8AutoInfoFragment
            // listOfNotNull drops absent fields and keeps the order: W8AutoAppbarItem first, then
            // statusTip through agreement. If only statusTip and agreement are null, the adapter
            // gets 5 items: the app bar item, title, subtitle, content and button.
            fragment.adapter.setItems(
                listOfNotNull(
                    W8AutoAppbarItem,
                    m.statusTip, m.title, m.subtitle, m.content, m.button, m.agreement
                )
            )
            Unit
        }
        // Kinds 19, 20 and 21 are interchangeable, as are 23 with 24 and 25 with 26.
        19 -> { (receiver as NotificationsPermissionViewModel).handleViewEvent(event as NotificationsPermissionEvent); Unit }
        20 -> { (receiver as NotificationsPermissionViewModel).handleViewEvent(event as NotificationsPermissionEvent); Unit }
        21 -> { (receiver as NotificationsPermissionViewModel).handleViewEvent(event as NotificationsPermissionEvent); Unit }
        22 -> { (receiver as BelneRixStorefrontViewModel).perform(event as BelneRixStorefrontEvent); Unit }
        23 -> { (receiver as TransactionHistoryViewModel).handleViewEvent(event as TransactionHistoryEvent); Unit }
        24 -> { (receiver as TransactionHistoryViewModel).handleViewEvent(event as TransactionHistoryEvent); Unit }
        25 -> { (receiver as TransactionListViewModel).perform(event as TransactionListEvent); Unit }
        26 -> { (receiver as TransactionListViewModel).perform(event as TransactionListEvent); Unit }
        27 -> (receiver as ru.telvoro.brarelin.data.network.api.RestApi).getHistoryRequests()
        // Any kind not listed above, including negative values and anything over 28, falls through
        // to the accounts call.
        28 -> { (receiver as ContactsBanksFlowViewModel).handleEvent(event as ContactsBanksFlowEvent); Unit }
        else -> (receiver as ru.telvoro.rcapitalstrategyoperations.data.network.api.RestApi).getAllAccounts()
    }
}
